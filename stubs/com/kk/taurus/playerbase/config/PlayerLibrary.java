// Stand-in for PlayerBase (com.kk.taurus.playerbase), which no registry serves.
// PlayerLibrary: keeps the application context the library works with.
package com.kk.taurus.playerbase.config;

import android.content.Context;

public class PlayerLibrary {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
