/*
 * Shows push notification settings from PushViewModel, and requests the data as soon as the view
 * model exists. Two LiveData streams, one for the initial load and one for toggle results, are
 * handled the same way. The data is bound to the layout, the root layout is shown only when
 * getIfNews() is 1, and the loading dialog is dismissed.
 */
package com.ralnevan.android.module.user.pushset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.module.user.login.LoginActivity;

import app.databinding.UserSession;
import app.databinding2.PushItemBinding;
import app.dialog.LoadingDialogHelper;
import app.push.viewmodel.PushViewModel;

/**
 * 推送设置
 */
public class PushSetActivity extends BaseActivity<PushItemBinding> {

    public PushViewModel viewModel;

    public static void start(Context context) {
        // Signed-out users get the login screen instead.
        context.startActivity(UserSession.getInstance().isLogin() ? new Intent(context, PushSetActivity.class) : new Intent(context, LoginActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(PushViewModel.class);
        binding.setPushViewModel(viewModel);
        viewModel.requestPushData(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_user_pushset_activity;
    }

    @Override
    public void onViewReady() {
        viewModel.pushLiveData.observe(this, pushBaseBean -> {
            binding.setPushData(pushBaseBean.getData());
            // When the data is null the binding gets null, and the root layout keeps whatever
            // visibility it had.
            if (pushBaseBean.getData() != null) {
                binding.rootLayout.setVisibility(pushBaseBean.getData().getIfNews() == 1 ? View.VISIBLE : View.GONE);
            }
            LoadingDialogHelper.dismiss();
        });

        // Toggle results replace the whole bound data, so the screen shows the values the toggle
        // reply carries.
        viewModel.toggleLiveData.observe(this, pushBaseBean -> {
            binding.setPushData(pushBaseBean.getData());
            if (pushBaseBean.getData() != null) {
                binding.rootLayout.setVisibility(pushBaseBean.getData().getIfNews() == 1 ? View.VISIBLE : View.GONE);
            }
            LoadingDialogHelper.dismiss();
        });
    }

    @Override
    public void initView() {
        setupToolbarTitle("推送设置");
    }
}
