package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store, one SharedPreferences file. A missing string reads as "", a missing
 * boolean as false.
 */
public class PreferenceStore {

    public static final String FILE_NAME = "app_preferences";

    public static volatile PreferenceStore instance;

    public Context appContext;
    public SharedPreferences preferences;

    public PreferenceStore(Context context) {
        appContext = context.getApplicationContext();
        preferences = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One store per application; a new application (as in a new test) gets a new one.
     */
    public static PreferenceStore getInstance(Context context) {
        synchronized (PreferenceStore.class) {
            if (instance == null || instance.appContext != context.getApplicationContext()) {
                instance = new PreferenceStore(context);
            }
            return instance;
        }
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
