/*
 * Sends the refresh broadcast to the app, runs the main looper so its receiver reacts, then
 * collects the message content of every app-register broadcast the app sent and expects exactly
 * one, carrying the registerapp URI with the app's configured id.
 */
package com.ralnevan.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** WeChat's refresh broadcast makes the app register its id with WeChat through the SDK. */
@RunWith(RobolectricTestRunner.class)
public class AppRegisterTest {

    @Test
    public void wechatRefreshBroadcastRegistersTheAppId() {
        App app = App.getInstance();
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        // Broadcast receivers run on the main looper, so until it is idled no register broadcast
        // has been sent.
        ShadowLooper.idleMainLooper();

        List<String> toWechat = new ArrayList<>();
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(sent.getAction())) {
                toWechat.add(sent.getStringExtra("_mmessage_content"));
            }
        }
        // Comparing whole lists also fails if the register broadcast went out twice.
        assertEquals(List.of("weixin://registerapp?appid=WECHAT_APP_ID"), toWechat);
    }
}
