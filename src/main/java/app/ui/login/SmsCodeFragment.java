/*
 * Hosts the phone-and-code form: text watchers copy both fields into LoginViewModel, and the
 * model's send-code request reports back through sendCodeResult. A reply with code 0 starts a
 * 60-second countdown on sendCodeText, driven by a self-reposting Runnable on a Handler, and any
 * other reply shows the server message or a default toast. Login events from the model are run
 * against the host LoginActivity the same way OneKeyLoginFragment does.
 */
package app.ui.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.module.user.login.LoginActivity;

import app.databinding2.InputFormBinding;
import app.util.DeviceUtils;
import app.base.BaseFragment;

public class SmsCodeFragment extends BaseFragment<InputFormBinding> {

    public LoginViewModel viewModel;
    public Handler handler = new Handler();
    public int countdownSeconds = 60;

    public static SmsCodeFragment newInstance() {
        return new SmsCodeFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Scoped to this fragment, so phone and code written here are visible only to this
        // fragment's model instance.
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        binding.setLoginViewModel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_login_sms_code;
    }

    @Override
    public void initObservers() {
        viewModel.getSendCodeResult().observe(this, commonBean -> {
            // Focus moves to the code field on every reply, whether the send succeeded or failed.
            binding.codeEdit.requestFocus();
            if (commonBean != null && commonBean.getCode() == 0) {
                startCountdown();
            } else {
                String error = "获取验证码失败";
                // A null reply or an empty msg falls back to the built-in failure text.
                if (commonBean != null && !TextUtils.isEmpty(commonBean.getMsg())) {
                    error = commonBean.getMsg();
                }
                DeviceUtils.showToast(App.getInstance(), error);
            }
        });

        viewModel.getLoginEvent().observe(this, callback -> {

            if (callback == null) {
                return;
            }

            FragmentActivity context = getActivity();
            if (context == null) {
                return;
            }

            if (context instanceof LoginActivity) {
                callback.onResult((LoginActivity) context);
            }

        });
    }

    @Override
    public void setListener() {
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores an empty string rather than null, so the model's isEmpty checks see the
                // same value either way.
                viewModel.phone = TextUtils.isEmpty(s) ? "" : s.toString();
                onInputChanged();
            }
        });
        binding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.code = TextUtils.isEmpty(s) ? "" : s.toString();
                onInputChanged();
            }
        });
    }

    /**
     * Called after every edit of either field; its body is empty, so edits only update the model.
     */
    public final void onInputChanged() {
    }

    /**
     * The count is reset before posting, so a new successful send restarts from 60 even while a
     * countdown is running.
     */
    public final void startCountdown() {
        countdownSeconds = 60; // 倒计时秒数
        handler.post(countdownTask);
    }

    public final void stopCountdown() {
        handler.removeCallbacks(countdownTask);
    }

    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // The next tick is scheduled before the stop check; at zero, stopCountdown removes
            // this same pending post, so the order still ends the loop.
            handler.postDelayed(this, 1000L);
            binding.sendCodeText.setText(Html.fromHtml(
                    String.format(App.getInstance().getString(R.string.shop_code_running), countdownSeconds + "S", "后重新获取")));
            // Selecting the text makes the model's onSendCodeClick ignore taps on it until the
            // countdown ends.
            binding.sendCodeText.setSelected(true);
            // Ticks show 60S down to 0S; on the zero tick the label is replaced by the send
            // prompt, the text is deselected and the loop stops, leaving the counter at -1.
            if (countdownSeconds <= 0) {
                binding.sendCodeText.setText("获取验证码");
                binding.sendCodeText.setSelected(false);
                stopCountdown();
            }
            countdownSeconds--;
        }
    };
}
