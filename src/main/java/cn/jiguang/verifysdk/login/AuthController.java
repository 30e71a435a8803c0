package cn.jiguang.verifysdk.login;

import cn.jiguang.verifysdk.AuthPage;

/**
 * What a carrier login manager does for its login page: hold it weakly, close and drop it, and end
 * the pending session when the page finishes with a code (6002 cancel, 6003 UI resource error).
 */
public interface AuthController {

    void setAuthPage(AuthPage authPage);

    void closeAuthActivity();

    void clearAuthPage();

    void onAuthFinished(int code);
}
