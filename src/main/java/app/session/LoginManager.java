/*
 * Manages the login session as a shared instance: it restores a cached user, logs in by jgToken or
 * by mobile and verification code, and clears the session on logout. Login responses are handled
 * the same way. Code 0 stores the parsed User on UserSession and caches the raw data through
 * UserCache, and any other result clears that cache. onLoginResult then informs the
 * LoginListeners. The requesting flag ignores new login requests until onLoginResult resets it. A
 * successful login refreshes the account through AccountManager and registers the device for push.
 */
package app.session;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.User;

import app.api.ApiClient;
import app.api.ApiUrls;
import app.api.JsonParams;
import app.databinding.UserSession;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;
import app.storage.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager {

    public static LoginManager INSTANCE;

    public List<LoginListener> listeners = new ArrayList<>();

    /**
     * Set by loginWithJgToken and postRequest and reset only in onLoginResult, which every success
     * and failure path reaches.
     */
    public boolean requesting = false;

    /**
     * -2 is also the code these login paths report on network failure, so that case counts as an
     * auth error under this check.
     */
    public static boolean isAuthError(int code) {
        return code == -96 ||
                code == -90 ||
                code == -91 ||
                code == -2 ||
                code == -97;
    }

    public static LoginManager getInstance() {
        if (INSTANCE == null) {
            synchronized (LoginManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoginManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 恢复会话
     */
    public void restoreSession() {
        // clearUser stores an empty string, which loadUser reads as null, so a logged-out state
        // returns here. With a cached user and a non-empty token, the session is revalidated
        // through postRequest, whose failure clears the cache.
        if (UserCache.loadUser() == null) {
            return;
        }
        UserSession.getInstance().user = UserCache.loadUser();
        String userToken = UserSession.getInstance().user.token;
        if (TextUtils.isEmpty(userToken)) {
            return;
        }
        String api = "10016";
        postRequest(ApiUrls.userCtUrl, api, "");
    }

    public void loginWithJgToken(String jgToken) {
        // Listeners get onRequestStart even when a request is already running and the next line
        // returns.
        notifyRequestStart();
        if (requesting) return;
        requesting = true;
        String api = "10009";
        JSONObject jo = new JSONObject();
        try {
            jo.put("jgToken", jgToken);
            jo.put("type", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.request(ApiUrls.userUnctUrl, api, jo.toString(), new Callback<String>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // A network failure reports -2 and drops the cached user, so a later
                // restoreSession has nothing to restore.
                onLoginResult(-2, "网络异常");
                UserCache.clearUser();
            }

            @Override
            public void onSuccess(Params req, String bean) {
                super.onSuccess(req, bean);
                // These defaults stand if parsing fails: code -1 with a fixed message, which takes
                // the clear-cache branch. A body without code also yields -1 through optInt's
                // default.
                int code = -1;
                String msg = "";
                String data = "";
                try {
                    JSONObject jsonObject = new JSONObject(bean);
                    code = jsonObject.optInt("code", -1);
                    msg = jsonObject.optString("msg", "");
                    data = jsonObject.optString("data");
                } catch (Exception e) {
                    msg = "数据异常";
                }
                if (code == 0) {
                    // data is cached exactly as received, so UserCache.loadUser can parse it back
                    // into the same User.
                    UserSession.getInstance().user = JSON.parseObject(data, User.class);
                    UserCache.saveUser(data);
                } else {
                    UserCache.clearUser();
                }
                onLoginResult(code, msg);
            }
        });
    }

    public void loginWithCredentials(String mobile, String code) {
        String json = JsonParams.buildMobileVerifyJson(mobile, code);
        postRequest(ApiUrls.userUnctUrl, "10003", json);
    }

    /**
     * Uses the same guard and result handling as loginWithJgToken for any endpoint; restoreSession
     * and loginWithCredentials both go through here.
     */
    public final void postRequest(String url, String api, String data) {
        notifyRequestStart();
        if (requesting) return;
        requesting = true;
        HttpClient.request(url, api, data, new Callback<String>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                onLoginResult(-2, "网络异常");
                UserCache.clearUser();
            }

            @Override
            public void onSuccess(Params req, String bean) {
                super.onSuccess(req, bean);
                int code = -1;
                String msg = "";
                String data = "";
                try {
                    JSONObject jsonObject = new JSONObject(bean);
                    code = jsonObject.optInt("code", -1);
                    msg = jsonObject.optString("msg", "");
                    data = jsonObject.optString("data");
                } catch (Exception e) {
                    msg = "数据异常";
                }
                if (code == 0) {
                    UserSession.getInstance().user = JSON.parseObject(data, User.class);
                    UserCache.saveUser(data);
                } else {
                    UserCache.clearUser();
                }
                onLoginResult(code, msg);
            }
        });
    }

    /**
     * When withServer is true, it also fires a server request with no callback and does not wait
     * for it. In either case it clears the cached user, UserSession and one stored preference
     * entry, then sends onLogout to each listener.
     */
    public void clearSession(boolean withServer) {
        if (withServer) {
            ApiClient.fetchStringBean("", null);
        }
        UserCache.clearUser();
        UserSession.getInstance().clear();
        PreferenceStore.getInstance(App.getInstance()).putString("shared_key_live_care_match", "");
        for (LoginListener listener : listeners) {
            listener.onLogout();
        }
    }

    public void logout() {
        clearSession(true);
    }

    /**
     * Listeners hear the result before requesting is reset, so a listener that starts another
     * login from onResult is ignored.
     */
    public final void onLoginResult(int code, String message) {
        for (LoginListener listener : listeners) {
            listener.onResult(code, message);
        }
        requesting = false;
        if (code == 0) {
            AccountManager.getInstance().refreshAccount();
            registerPush();
        }
    }

    public void addListener(LoginListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(LoginListener listener) {
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }
    }

    public void notifyRequestStart() {
        for (LoginListener listener : listeners) {
            listener.onRequestStart();
        }
    }

    /**
     * Reads the JPush registration ID and submits it with UserSession.appKey. It passes no
     * callback, so the outcome is not observed.
     */
    public void registerPush() {
        String registrationID = JPushInterface.getRegistrationID(App.getInstance());
        String json = JsonParams.buildPushRegisterJson(registrationID, UserSession.appKey);
        ApiClient.fetchPushSetString(json, null);
    }

    public interface LoginListener {
        void onResult(int code, String message);

        void onRequestStart();

        void onLogout();
    }
}
