// Stand-in for the JVerification SDK (cn.jiguang.verifysdk), which no registry serves.
// JVerificationInterface: one-key login with the number of this device's SIM. The stand-in's SIM
// is the Java system property verify.phone (an 11-digit number): its segment picks the carrier
// flow (CU: 130-132,145,155,156,166,167,171,175,176,185,186,196; CT: 133,149,153,162,173,174,177,
// 180,181,189,190,191,193,199; any other: CM), which runs the SDK's carrier steps
// (cn.jiguang.verifysdk.login) over the stand-in carrier SDKs and their login page. Logging in
// there answers 6000 with the token "stub-" + number; going back answers 6002; with no number
// set loginAuth answers 6001. The stand-in always has a mobile network, so checkVerifyEnable is
// true.
package cn.jiguang.verifysdk.api;

import android.content.Context;

import com.cmic.sso.sdk.auth.AuthnHelper;

import cn.jiguang.verifysdk.login.AuthController;
import cn.jiguang.verifysdk.login.CmAuthManager;
import cn.jiguang.verifysdk.login.CmPhoneInfoListener;
import cn.jiguang.verifysdk.login.CtAuthManager;
import cn.jiguang.verifysdk.login.UnicomLoginManager;
import cn.jiguang.verifysdk.model.AuthSession;
import cn.jiguang.verifysdk.util.Logger;

public class JVerificationInterface {
    public static final String PHONE_SETTING = "verify.phone";
    /** The app's carrier credentials, which the SDK fetches from its service. */
    private static final String APP_ID = "stand-in";
    private static final String APP_SECRET = "stand-in";
    private static final long LOGIN_TIMEOUT = 10000;
    private static final String CU_SEGMENTS = " 130 131 132 145 155 156 166 167 171 175 176 185 186 196 ";
    private static final String CT_SEGMENTS = " 133 149 153 162 173 174 177 180 181 189 190 191 193 199 ";
    private static Context appContext;
    private static JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder().build();

    public static void setDebugMode(boolean debug) {
        Logger.debugMode = debug;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        AuthnHelper.getInstance(appContext);
    }

    public static boolean checkVerifyEnable(Context context) {
        return true;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    /** The config set with setCustomUIWithConfig, for the login page. */
    public static JVerifyUIConfig getCustomUIConfig() {
        return uiConfig;
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        if (appContext == null) init(context);
        String phone = System.getProperty(PHONE_SETTING);
        String segment = phone == null || phone.length() < 3 ? null : " " + phone.substring(0, 3) + " ";
        AuthController[] page = new AuthController[1];
        AuthSession session = new AuthSession(autoFinish, LOGIN_TIMEOUT, (code, content, operator) -> {
            // The page of a CT or CU login closes when it ends (CM's closes itself).
            if (autoFinish && page[0] != null) page[0].closeAuthActivity();
            listener.onResult(code, content, operator);
        });
        if (segment == null) {
            session.content = "no SIM card";
            session.complete(6001);
        } else if (CT_SEGMENTS.contains(segment)) {
            CtAuthManager manager = CtAuthManager.getInstance();
            page[0] = manager;
            manager.loginAuth(appContext, APP_ID, APP_SECRET, session);
        } else if (CU_SEGMENTS.contains(segment)) {
            UnicomLoginManager manager = UnicomLoginManager.getInstance(appContext);
            page[0] = manager;
            manager.startAuth(APP_ID, APP_SECRET, session);
        } else {
            AuthnHelper.getInstance().getPhoneInfo(APP_ID, APP_SECRET,
                    new CmPhoneInfoListener(CmAuthManager.getInstance(), session, APP_ID, APP_SECRET));
        }
    }
}
