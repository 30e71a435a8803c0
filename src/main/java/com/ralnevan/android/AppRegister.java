/*
 * Registers the app with the WeChat open SDK whenever this receiver gets any broadcast; the intent
 * itself is not read.
 */
package com.ralnevan.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 注册微信
 */

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null, false);
        msgApi.registerApp("WECHAT_APP_ID");
    }
}
