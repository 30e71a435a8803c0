// Stand-in for the JPush SDK's JPushMessageReceiver: a BroadcastReceiver (declared in the manifest
// with action cn.jpush.android.intent.RECEIVE_MESSAGE) that turns the stand-in JPushInterface's
// broadcasts into its callbacks. The callbacks do nothing by default; the app overrides them.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /**
     * Only the register, connected, alias and tags broadcasts reach a callback. onMessage, the
     * notification callbacks, onCommandResult and the other callbacks are never called here,
     * whereas the SDK calls them as pushes and results arrive.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String value = intent.getStringExtra(JPushInterface.EXTRA_VALUE);
        String op = intent.getStringExtra(JPushInterface.EXTRA_OP);
        if ("register".equals(op)) {
            onRegister(context, value);
        } else if ("connected".equals(op)) {
            onConnected(context, Boolean.parseBoolean(value));
        } else if ("alias".equals(op) || "tags".equals(op)) {
            JPushMessage message = new JPushMessage();
            message.sequence = intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0);
            if ("alias".equals(op)) {
                message.alias = value;
                onAliasOperatorResult(context, message);
            } else {
                message.tags = new java.util.LinkedHashSet<>(java.util.Arrays.asList(value.split(",")));
                onTagOperatorResult(context, message);
            }
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
