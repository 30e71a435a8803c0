/*
 * Hosts the sign-in flow in one container. It starts with the one-key login fragment and swaps to
 * the SMS code fragment on request. The activity registers with LoginManager while alive.
 * onRequestStart shows a loading dialog, and onResult dismisses it and then shows a failure toast,
 * prompts for a nickname or finishes. A touch outside the focused text field hides the keyboard.
 */
package com.ralnevan.android.module.user.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.bean.User;
import com.ralnevan.android.module.user.usercenter.UserInfoEditActivity;

import app.util.DeviceUtils;
import app.util.KeyboardUtils;
import app.databinding.UserSession;
import app.databinding2.FrameBinding;
import app.signature.ProfileEditDialog;
import app.dialog.LoadingDialogHelper;
import app.ui.login.OneKeyLoginFragment;
import app.ui.login.SmsCodeFragment;
import app.session.LoginManager;

public class LoginActivity extends BaseActivity<FrameBinding> implements LoginManager.LoginListener {

    /**
     * Both fragments are created once in initView and reused each time the container is swapped.
     */
    public SmsCodeFragment passwordFragment;
    public OneKeyLoginFragment quickFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void onResult(int code, String msg) {
        LoadingDialogHelper.dismiss();
        // Any non-zero code is a failure, and an empty or null message falls back to a fixed toast
        // text.
        if (code != 0) {
            DeviceUtils.showToast(App.getInstance(), TextUtils.isEmpty(msg) ? "登录失败" : msg);
        } else {
            User user = UserSession.getInstance().user;
            // Only a known user whose bindNickName is 0 gets the nickname prompt. A null user
            // finishes like an ordinary success.
            if (user != null && user.bindNickName == 0) {
                // 绑定昵称提示
                showBindTip();
            } else {
                finish();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onLogout() {

    }

    /**
     * Compares the raw touch point with the view's on-screen bounds. For a field at (100, 200)
     * sized 300 by 50, the box spans x 100–400 and y 200–250, so a touch at (50, 220) is outside
     * and one at (150, 220) is inside. Points exactly on an edge count as outside, and a null or
     * non-EditText view returns false.
     */
    public final boolean isOutsideEditText(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationOnScreen(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a gesture hides the keyboard once. The event is still
        // dispatched, so the tapped view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isOutsideEditText(getCurrentFocus(), ev)) {
            KeyboardUtils.hideKeyboard(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRequestStart() {
        LoadingDialogHelper.show(this);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With more than one back stack entry the top one is popped. Otherwise the default back
        // handling closes the activity.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and removing in onDestroy keeps the shared LoginManager from calling
        // back into a destroyed activity.
        LoginManager.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginManager.getInstance().removeListener(this);
        passwordFragment.stopCountdown();
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_login_activity;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void initView() {
        setupToolbarTitle("注册/登录");
        passwordFragment = SmsCodeFragment.newInstance();
        quickFragment = OneKeyLoginFragment.newInstance();
        showQuickLogin();
    }

    public void showPasswordLogin() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_top, R.anim.slide_in_top, R.anim.slide_out_bottom);
        transaction.replace(R.id.fl_container,passwordFragment);
        transaction.commit();
    }

    public void showQuickLogin() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, quickFragment);
        transaction.commit();
    }

    public final void showBindTip() {
        ProfileEditDialog signatureEditDialog = ProfileEditDialog.newInstance();
        // Confirming opens the profile editor and leaves this activity open, while cancelling
        // finishes it.
        signatureEditDialog.setListener(new ProfileEditDialog.ProfileEditListener() {
            @Override
            public void onConfirm() {
                // 去绑定
                UserInfoEditActivity.start(LoginActivity.this);
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        signatureEditDialog.show(getSupportFragmentManager(), "");
    }
}
