// Stand-in for China Telecom's account SDK (cn.com.chinatelecom.account.api), which no registry
// serves. CtAuth: one-key login over the mobile network. The stand-in's network is this machine:
// the SIM's number is the Java system property verify.phone. Pre-login answers (on the main
// thread) {"result":0,"msg":"success","data":{"number":masked,"accessCode":..,"operatorType":"CT"}}
// or, with no number set, {"result":-8001,"msg":"no SIM card"}; login with that access code
// answers {"result":0,..,"data":{"accessToken":"stub-" + number}}, with another -8004.
package cn.com.chinatelecom.account.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class CtAuth {
    private static final CtAuth INSTANCE = new CtAuth();
    private final Handler main = new Handler(Looper.getMainLooper());
    private TraceLogger logger;
    private String accessCode;
    private String accessPhone;

    public static CtAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appSecret, TraceLogger traceLogger) {
        logger = traceLogger;
    }

    public void requestPreLogin(CtSetting setting, ResultListener listener) {
        String phone = System.getProperty("verify.phone");
        JSONObject answer = new JSONObject();
        try {
            if (phone == null || phone.isEmpty()) {
                answer.put("result", -8001).put("msg", "no SIM card");
            } else {
                accessCode = UUID.randomUUID().toString();
                accessPhone = phone;
                String masked = phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
                answer.put("result", 0).put("msg", "success").put("data", new JSONObject()
                        .put("number", masked).put("accessCode", accessCode).put("operatorType", "CT"));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (logger != null) logger.debug("CtAuth", "preLogin: " + answer);
        main.post(() -> listener.onResult(answer.toString()));
    }

    public void requestLogin(String accessCode, CtSetting setting, ResultListener listener) {
        JSONObject answer = new JSONObject();
        try {
            if (accessCode == null || !accessCode.equals(this.accessCode)) {
                answer.put("result", -8004).put("msg", "invalid accessCode");
            } else {
                this.accessCode = null;
                answer.put("result", 0).put("msg", "success")
                        .put("data", new JSONObject().put("accessToken", "stub-" + accessPhone));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (logger != null) logger.debug("CtAuth", "login: " + answer.optInt("result"));
        main.post(() -> listener.onResult(answer.toString()));
    }
}
