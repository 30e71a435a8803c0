// Stand-in for China Mobile's SSO SDK (com.cmic.sso.sdk), which no registry serves.
// CustomInterface: a click on a custom view of the SDK's login page.
package com.cmic.sso.sdk.utils.rglistener;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
