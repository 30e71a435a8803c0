// Stand-in for China Mobile's one-key login SDK helper (com.cmic.sso.sdk.auth.AuthnHelper), which no
// registry serves; used by the app's cn.jiguang.verifysdk.login.CmAuthManager. There is no carrier:
// each token call answers its TokenListener at once with {"resultCode", "desc", "token"}.
// Setting (Java system property): cmic.resultCode, the code to answer with (103000 is success; the
// default 200020 is the user-cancel code).
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public class AuthnHelper {

    public static AuthnHelper instance;

    public static synchronized AuthnHelper getInstance() {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    public void loginAuth(String appId, String appKey, TokenListener listener) {
        answer(listener);
    }

    public void mobileAuth(String appId, String appKey, TokenListener listener) {
        answer(listener);
    }

    /**
     * Drops the cached pre-login number; the stand-in keeps none.
     */
    public void delScrip() {
    }

    /**
     * Closes the SDK's login page; the stand-in shows none.
     */
    public void quitAuthActivity() {
    }

    public void answer(TokenListener listener) {
        int code = Integer.parseInt(System.getProperty("cmic.resultCode", "200020"));
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", code);
            result.put("desc", code == 103000);
            if (code == 103000) {
                result.put("token", "cm-" + Long.toHexString(System.nanoTime()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        listener.onGetTokenComplete(code, result);
    }
}
