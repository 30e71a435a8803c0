/*
 * Gates app startup on acceptance of the privacy terms, stored as a boolean preference under
 * "shared_key_home_privacy_tips". The host calls checkPrivacyAccepted, and once this object is
 * registered as a lifecycle observer, each ON_RESUME shows a non-cancelable tips dialog while the
 * flag is unset. Rejecting the tips leads to a disagree dialog, and rejecting again leads to an
 * exit dialog. Accepting stores the flag and calls the listener. The three dialog fields are
 * shared state: each show method dismisses the other two first, so only one is on screen at a
 * time.
 */
package com.ralnevan.android.module.startup;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.view.Gravity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.module.wab.WebPageCleanActivity;
import com.ralnevan.android.utils.SpanUtils;

import app.common.lib.util.ResUtils;
import app.api.HelpUrls;
import app.ui.dialog.TipDialog;
import app.storage.PreferenceStore;
import app.base.ActivityStack;

import java.lang.ref.WeakReference;

public class PrivacyAcceptDelegate implements LifecycleObserver {

    /**
     * Called once the terms are accepted, either at once by checkPrivacyAccepted when the flag is
     * already stored or after the agree button saves it.
     */
    public interface PrivacyAcceptListener {
        void onAccepted();
    }
    /**
     * Held weakly so the delegate does not keep a finished activity alive; every show method
     * checks get() for null before building a dialog.
     */
    public final WeakReference<Activity> activityRef;
    public final PrivacyAcceptListener acceptListener;
    /**
     * The three steps of the flow; they stay null until first shown, serve as the is-it-showing
     * check, and are cleared in onDestroy.
     */
    public Dialog tipsDialog;
    public Dialog disagreeDialog;
    public Dialog exitDialog;

    public PrivacyAcceptDelegate(Activity activity, PrivacyAcceptListener acceptListener) {
        this.activityRef = new WeakReference<>(activity);
        this.acceptListener = acceptListener;
    }

    public void checkPrivacyAccepted() {
        PreferenceStore preferenceStore = PreferenceStore.getInstance(App.getInstance());
        boolean privacyTipsAccept = preferenceStore.getBoolean("shared_key_home_privacy_tips");
        if (privacyTipsAccept) {
            acceptListener.onAccepted();
        } else {
            // Nothing is shown from here; the dialog appears from onResume, so the listener is not
            // called until the user agrees.
            onPrivacyNotAccepted();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {
        // A tips dialog that exists but was dismissed passes this check, for example after the
        // view button sent the user to the policy page and they came back, so the tips are shown
        // again on each return until the user agrees.
        if (tipsDialog == null || !tipsDialog.isShowing()) {
            PreferenceStore preferenceStore = PreferenceStore.getInstance(App.getInstance());
            boolean privacyTipsAccept = preferenceStore.getBoolean("shared_key_home_privacy_tips");
            //未接受隐私协议则弹窗
            if (!privacyTipsAccept) {
                showPrivacyTips();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Dismissing any showing dialog before the activity goes away avoids leaking its window,
        // and clearing the fields drops the dialogs' references to the activity.
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
        if (disagreeDialog != null && disagreeDialog.isShowing()) {
            disagreeDialog.dismiss();
        }
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        tipsDialog = null;
        disagreeDialog = null;
        exitDialog = null;
    }

    //未接受时的弹窗在onResume中展示
    public final void onPrivacyNotAccepted() {

    }
    

    public final void showPrivacyTips() {
        Activity activity = activityRef.get();
        // A missing, finishing or destroyed activity cannot host a dialog, so the call does
        // nothing.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (disagreeDialog != null && disagreeDialog.isShowing()) {
            disagreeDialog.dismiss();
        }
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        // Returns here so repeated resumes do not stack a second copy of the tips.
        if (tipsDialog != null && tipsDialog.isShowing()) {
            return;
        }
        int color = activity.getResources().getColor(R.color.color_accent2);
        // The two bracketed titles are made tappable in the accent colour and open the user
        // agreement and privacy policy pages.
        SpannableStringBuilder spb = new SpanUtils()
                .append("为更好的服务用户，星河助手特向您做如下信息说明：\n")
                .append("1、我们将会遵循隐私政策收集、使用必要的信息;")
                .append("\n")
                .append("2、在仅浏览时，为保障服务，我们会收集设备信息与日志信息用于资讯推送和数据统计；")
                .append("\n")
                .append("3、我们会采取业界先进的安全措施保护您的信息安全；")
                .append("\n")
                .append("4、未经您的同意，我们不会从第三方出获取、共享或向其提供您的信息；")
                .append("\n")
                .append("5、通讯录、GPS、摄像头、麦克风、相册权限均不会默认开启，只有经过明示授权才会在实现功能或服务时使用，不会在功能或服务不需要时而通过您的授权的权限收集信息。")
                .append("\n")
                .append("6、您可以查询、更正、删除您的个人信息。")
                .append("\n\n")
                .append("您可以查看完整版")
                .append("《用户协议》")
                .setClickSpan(color, false, view -> WebPageCleanActivity.start(activity,"用户协议", HelpUrls.userAgreementUrl))
                .append("及")
                .append("《隐私协议》")
                .setClickSpan(color, false, view -> WebPageCleanActivity.start(activity,"隐私协议", HelpUrls.privacyPolicyUrl))
                .append("了解详细内容").create();
        // Non-cancelable, so back or outside taps cannot close it; the user must pick one of the
        // two buttons.
        TipDialog.TipDialogBuilder builder = TipDialog.builder(activity);
        tipsDialog = builder
                .setTitle("温馨提示")
                .setMessage(spb)
                .setMessageSize(activity.getResources().getDimensionPixelSize(R.dimen.sp_14))
                .setMessageGravity(Gravity.START)
                .setLinkEnabled(true)
                .setCancelable(false)
                .setNegativeButton("不同意", (dialog, which) -> {
                    dialog.dismiss();
                    //拒绝协议
                    showDisagreeDialog();
                }).setPositiveButton("同意", (dialog, which) -> {
                    dialog.dismiss();
                    //接受协议
                    PreferenceStore preferenceStore1 = PreferenceStore.getInstance(App.getInstance());
                    // The flag is written before the listener runs, so any later onResume or
                    // checkPrivacyAccepted sees the terms as accepted and shows nothing.
                    preferenceStore1.putBoolean("shared_key_home_privacy_tips", true);
                    acceptListener.onAccepted();
                }).create();
        
        tipsDialog.show();
    }

    //不同意协议时的提示dialog
    public final void showDisagreeDialog() {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // This is also reached from the tips dialog's negative button, which has already dismissed
        // it, so the check usually finds nothing showing.
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        if (disagreeDialog != null && disagreeDialog.isShowing()) {
            return;
        }
        TipDialog.TipDialogBuilder builder = TipDialog.builder(activity);
        disagreeDialog = builder
                .setTitle("您需要同意隐私政策才可继续使用" + ResUtils.getString(activity, com.ddyc.lotterytool.R.string.app_name, new Object[0]))
                .setMessage("若您不同意隐私政策，很遗憾我们将无法为您提供服务")
                .setMessageSize(activity.getResources().getDimensionPixelSize(R.dimen.sp_14))
                .setCancelable(false)
                .setNegativeButton("仍不同意", (dialog, which) -> {
                    // A second refusal moves on to the exit confirmation.
                    dialog.dismiss();
                    showExitDialog();
                })
                .setPositiveButton("查看协议", (dialog, which) -> {
                    dialog.dismiss();
                    // The tips dialog is not reopened here; it returns through onResume when the
                    // user comes back from the policy page.
                    WebPageCleanActivity.start(activity, "隐私协议", HelpUrls.privacyPolicyUrl);
                }).create();
        disagreeDialog.show();
    }

    //确认退出/取消dialog
    public final void showExitDialog() {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
        if (disagreeDialog != null && disagreeDialog.isShowing()) {
            disagreeDialog.dismiss();
        }
        if (exitDialog != null && exitDialog.isShowing()) {
            return;
        }
        TipDialog.TipDialogBuilder builder = TipDialog.builder(activity);
        exitDialog = builder
                .setTitle("亲，要不要再想想？")
                .setMessage("若您不同意隐私政策，很遗憾我们将无法为您提供服务")
                .setMessageSize(activity.getResources().getDimensionPixelSize(R.dimen.sp_14))
                .setCancelable(false)
                .setNegativeButton("退出应用", (dialog, which) -> {
                    dialog.dismiss();
                    // Finishes this activity, then calls ActivityStack finishAll to close the
                    // others.
                    activity.finish();
                    ActivityStack.getInstance().finishAll();
                })
                .setPositiveButton("再次查看", (dialog, which) -> {
                    dialog.dismiss();
                    // As with the disagree dialog, returning from the policy page lets onResume
                    // bring back the tips dialog.
                    WebPageCleanActivity.start(activity, "隐私协议", HelpUrls.privacyPolicyUrl);
                }).create();
        exitDialog.show();
    }


}
