/*
 * Collects feedback text and submits it through a view model bound to the layout. Typed text is
 * copied into the view model's feedbackContent on every edit. The activity watches submitLiveData:
 * each non-null reply closes the loading dialog and shows the returned message, and the screen
 * ends only when the code is 0. Users who are not signed in are sent to login instead.
 */
package com.ralnevan.android.module.user.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.module.user.login.LoginActivity;

import app.util.DeviceUtils;
import app.databinding.UserSession;
import app.databinding2.SearchInputBinding;
import app.dialog.LoadingDialogHelper;
import app.user.feedback.FeedbackViewModel;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity<SearchInputBinding> {

    public FeedbackViewModel viewModel;

    public static void start(Context context) {
        // Signed-out users get the login screen rather than this one, and the check runs only when
        // start is called.
        context.startActivity(UserSession.getInstance().isLogin() ? new Intent(context, FeedBackActivity.class) : new Intent(context, LoginActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(FeedbackViewModel.class);
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_feed_back_activity;
    }

    @Override
    public void onViewReady() {
        viewModel.submitLiveData.observe(this, commonBean -> {
            // A null value is ignored entirely, which leaves any loading dialog open. A non-zero
            // code keeps the screen and the typed text, so the user can send again.
            if (commonBean != null) {
                LoadingDialogHelper.dismiss();
                DeviceUtils.showToast(App.getInstance(), commonBean.getMsg());
                if (commonBean.getCode() == 0) {
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        setupToolbarTitle("意见反馈");
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty also covers null, so this assignment never stores null.
                viewModel.feedbackContent = TextUtils.isEmpty(s) ? "" : s.toString();
            }
        });
    }
}
