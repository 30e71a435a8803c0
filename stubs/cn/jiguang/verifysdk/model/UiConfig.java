// Stand-in for the JVerification SDK (cn.jiguang.verifysdk), which no registry serves.
// UiConfig: a custom view on the login page and what its click does.
package cn.jiguang.verifysdk.model;

import android.view.View;

import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;

public class UiConfig {
    public View clickView;
    public JVerifyUIClickCallback clickCallback;
    /** Whether a click ends the login as cancelled (6002). */
    public boolean cancelOnClick;
}
