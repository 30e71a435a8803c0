/*
 * Click hook registered on the CM auth page. It first runs the configured click callback with the
 * context and the configured view. Then, if cancelOnClick is set, it completes the session with
 * 6002.
 */
package cn.jiguang.verifysdk.login;

import android.content.Context;

import cn.jiguang.verifysdk.model.AuthSession;
import cn.jiguang.verifysdk.model.UiConfig;

import com.cmic.sso.sdk.utils.rglistener.CustomInterface;

public class UiClickListener implements CustomInterface {
    public final CmAuthManager owner;
    public final UiConfig uiConfig;
    public final AuthSession authSession;

    public UiClickListener(CmAuthManager owner, UiConfig uiConfig, AuthSession authSession) {
        this.owner = owner;
        this.uiConfig = uiConfig;
        this.authSession = authSession;
    }

    @Override
    public void onClick(Context context) {
        if (uiConfig.clickCallback != null) {
            uiConfig.clickCallback.onClicked(context, uiConfig.clickView);
        }
        // The callback runs even when cancelOnClick is set, and it runs before the completion.
        if (uiConfig.cancelOnClick) {
            authSession.complete(6002);
        }
    }
}
