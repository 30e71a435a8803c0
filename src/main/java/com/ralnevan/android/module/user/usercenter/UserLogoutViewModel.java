/*
 * Drives the account-cancellation screen. The user requests a code, a 60-second countdown then
 * blocks repeat requests, and submitting a non-empty code calls AccountManager.verifyCode. UI
 * actions are sent to the activity as callbacks through activityEvent. Lifecycle events fill in
 * the mobile number on create and stop the countdown on destroy.
 */
package com.ralnevan.android.module.user.usercenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.ralnevan.android.base.BaseActivity;

import app.databinding.UserSession;
import app.session.AccountManager;
import app.api.ResultCallback;
import app.base.BaseViewModel;
import app.error.ErrorMessage;
import app.util.HtmlUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class UserLogoutViewModel extends BaseViewModel implements LifecycleObserver {
    public ObservableField<String> verifyCode = new ObservableField<>("");
    public ObservableField<String> sendCodeText = new ObservableField<>("发送验证码");
    /**
     * Each value is a callback that the activity runs against itself. LiveData keeps only the
     * latest value, so a newer value set before delivery replaces an older one.
     */
    public MutableLiveData<ResultCallback<BaseActivity>> activityEvent = new MutableLiveData<>();
    public ObservableField<String> mobileNumber = new ObservableField<>("");

    public UserLogoutViewModel(Application application) {
        super(application);
    }

    /**
     * An empty code only shows a toast. Otherwise loading is shown; success dismisses it and
     * closes the screen, and failure dismisses it and shows the error message.
     */
    public void onLogoutClick(View view) {
        String code = verifyCode.get();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        activityEvent.setValue(activity -> activity.showLoading("正在注销..."));
        AccountManager.getInstance().verifyCode(code, new app.ResultCallback<String, ErrorMessage>() {
            @Override
            public void onError(ErrorMessage error) {
                activityEvent.setValue(BaseActivity::dismissLoading);
                showToast(error.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                activityEvent.setValue(activity -> {
                    activity.dismissLoading();
                    activity.finish();
                });
            }
        });
    }

    /**
     * Once the countdown completes or is disposed, a new request is allowed.
     */
    public void onSendCodeClick(View view) {
        if (null != countdownDisposable && !countdownDisposable.isDisposed()) {
            // 如果正在倒计时则不继续发布请求
            return;
        }
        requestVerifyCode();
    }

    /**
     * The countdown starts only after a successful response, so a failed request can be retried at
     * once.
     */
    public final void requestVerifyCode() {
        activityEvent.setValue(activity -> activity.showLoading("正在请求..."));
        AccountManager.getInstance().fetchStatus(new app.ResultCallback<String, ErrorMessage>() {
            @Override
            public void onError(ErrorMessage error) {
                showToast(error.getMessage());
                activityEvent.setValue(BaseActivity::dismissLoading);
            }

            @Override
            public void onSuccess(String response) {
                startCountdown();
                showToast(response);
                activityEvent.setValue(BaseActivity::dismissLoading);
            }
        });
    }

    /**
     * Null until the first countdown, and reset to null on destroy.
     */
    public Disposable countdownDisposable = null;

    public final void startCountdown() {
        // Emits 0 through 59 one second apart with no initial delay, so the button reads
        // "60s后重新发送" down to "1s后重新发送". After the last emission it goes back to "发送验证码" in colour
        // #333333.
        countdownDisposable = Flowable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    String remainingTime = toText(60L - aLong + "s后重新发送");
                    sendCodeText.set(remainingTime);
                })
                .doOnComplete(() -> sendCodeText.set(HtmlUtils.wrapColor("发送验证码", "#333333")))
                .subscribe();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        mobileNumber.set(UserSession.getInstance().account.getMobileNumberText());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Stops the countdown so that it no longer updates sendCodeText after the screen is gone.
        // A configuration change keeps it running, since this view model outlives the activity.
        if (owner instanceof Activity && ((Activity) owner).isChangingConfigurations()) {
            return;
        }
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }
}
