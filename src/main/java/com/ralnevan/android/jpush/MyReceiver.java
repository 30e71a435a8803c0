/*
 * Receives JPush callbacks: most only write a debug log, opening a notification navigates using
 * its extras, and tag, alias and mobile-number results go to PushHandler before the base receiver
 * sees them. No state is kept here; each callback works only on its arguments and the shared
 * PushHandler instance.
 */
package com.ralnevan.android.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import app.util.LogUtils;
import app.navigation.NavigatorHelper;
import app.client.core.push.PushHandler;

public class MyReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtils.logDebug("PushMessageReceiver", "[onMessage] " + customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogUtils.logDebug("PushMessageReceiver", "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtils.logDebug("PushMessageReceiver", "[onNotifyMessageDismiss] " + notificationMessage);
    }

    /**
     * The registration id is only logged; this receiver neither stores nor forwards it.
     */
    @Override
    public void onRegister(Context context, String s) {
        LogUtils.logDebug("PushMessageReceiver", "[onRegister] " + s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        LogUtils.logDebug("PushMessageReceiver", "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.logDebug("PushMessageReceiver", "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogUtils.logDebug("PushMessageReceiver", "[onNotifyMessageOpened] " + notificationMessage);
        // The notification's extras go unchanged to NavigatorHelper, which picks the destination;
        // notificationMessage must be non-null or the field access throws.
        NavigatorHelper.navigate(context, notificationMessage.notificationExtras);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        // The Intent of the clicked button is not read; the click is only logged.
        LogUtils.logDebug("PushMessageReceiver", "[onMultiActionClicked] " + "用户点击了通知栏按钮");
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Forwarded to PushHandler first, then to the base receiver; the check-tag, alias and
        // mobile-number results below use the same order.
        PushHandler.getInstance().onTagResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushHandler.getInstance().onCheckTagResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        PushHandler.getInstance().onAliasResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        PushHandler.getInstance().onMobileNumberResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // Here the base class runs first and the log line follows, the reverse of the result
        // callbacks above.
        super.onNotificationSettingsCheck(context, isOn, source);
        LogUtils.logDebug("PushMessageReceiver", "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
