/*
 * Persists the logged-in user as a JSON string under one preference key and parses it back into a
 * User. Clearing writes an empty string, which loadUser treats as no user and returns null.
 */
package app.session;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.User;

import app.storage.PreferenceStore;

public class UserCache {

    public static void clearUser() {
        PreferenceStore.getInstance(App.getInstance()).putString("shared_key_user", "");
    }


    public static void saveUser(String data) {
        PreferenceStore.getInstance(App.getInstance()).putString("shared_key_user", data);
    }

    public static User loadUser() {
        String userJsonString = PreferenceStore.getInstance(App.getInstance()).getString("shared_key_user");
        User user = null;
        if (!TextUtils.isEmpty(userJsonString)) {
            user = JSON.parseObject(userJsonString, User.class);
        }
        return user;
    }
}
