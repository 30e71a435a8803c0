// Stand-in for the JVerification SDK (cn.jiguang.verifysdk), which no registry serves.
// SdkConfig: asks China Telecom's service for a number-verification token (getToken's CT step).
// The stand-in's carrier is this machine: the token is "stub-" + the number set in the Java
// system property verify.phone; without it the request fails with -8001 (no SIM).
package cn.jiguang.verifysdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appSecret) {
    }

    public void requestPreCode(TokenCallback callback) {
        String phone = System.getProperty("verify.phone");
        main.post(() -> {
            if (phone == null || phone.isEmpty()) {
                callback.onFailure(-8001, "no SIM card");
            } else {
                callback.onResult(0, "stub-" + phone, "success", "CT");
            }
        });
    }
}
