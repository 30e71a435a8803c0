// Stand-in for China Unicom's login SDK (com.unicom.xiaowo.login), which no registry serves.
// UniAuthHelper: one-key login over the mobile network. The stand-in's network is this machine:
// the SIM's number is the Java system property verify.phone. Answers come on the main thread:
//   getLoginPhone: {"resultCode":0,"resultMsg":"success","resultData":{"mobile":masked,"accessCode":..}}
//   getLoginToken with that access code: {"resultCode":0,..,"resultData":{"token":"stub-" + number}}
//   getAccessCode (number verification): {"resultCode":0,..,"resultData":{"accessCode":"stub-" + number}}
// With no number set, or a wrong access code: {"resultCode":1,"resultMsg":..}.
package com.unicom.xiaowo.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class UniAuthHelper {
    private static UniAuthHelper instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String accessCode;
    private String accessPhone;

    public static synchronized UniAuthHelper getInstance(Context context) {
        if (instance == null) instance = new UniAuthHelper();
        return instance;
    }

    public void getLoginPhone(String appId, String appKey, ResultListener listener) {
        String phone = phone();
        JSONObject data = null;
        if (phone != null) {
            accessCode = UUID.randomUUID().toString();
            accessPhone = phone;
            String masked = phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
            data = put(put(new JSONObject(), "mobile", masked), "accessCode", accessCode);
        }
        answer(listener, data, "no SIM card");
    }

    public void getLoginToken(String appId, String appKey, String accessCode, ResultListener listener) {
        JSONObject data = null;
        if (accessCode != null && accessCode.equals(this.accessCode)) {
            this.accessCode = null;
            data = put(new JSONObject(), "token", "stub-" + accessPhone);
        }
        answer(listener, data, "invalid accessCode");
    }

    public void getAccessCode(String appId, String appKey, ResultListener listener) {
        String phone = phone();
        answer(listener, phone == null ? null : put(new JSONObject(), "accessCode", "stub-" + phone), "no SIM card");
    }

    private static String phone() {
        String phone = System.getProperty("verify.phone");
        return phone == null || phone.isEmpty() ? null : phone;
    }

    /** Answers resultCode 0 with data, or 1 with failure when data is null. */
    private void answer(ResultListener listener, JSONObject data, String failure) {
        JSONObject answer = new JSONObject();
        put(answer, "resultCode", data == null ? 1 : 0);
        put(answer, "resultMsg", data == null ? failure : "success");
        if (data != null) put(answer, "resultData", data);
        main.post(() -> listener.onResult(answer.toString()));
    }

    private static JSONObject put(JSONObject json, String key, Object value) {
        try {
            return json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
