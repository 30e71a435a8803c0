/*
 * Shows the about screen: a view model from this activity's ViewModel store is bound to the
 * layout, and long-pressing the icon shows the signed-in user id as a toast.
 */
package com.ralnevan.android.module.user.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.base.BaseActivity;

import app.util.DeviceUtils;
import app.databinding.UserSession;
import app.databinding2.IconTextBinding;
import app.user.about.AboutViewModel;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity<IconTextBinding> {

    public AboutViewModel viewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(AboutViewModel.class);
        binding.setIconModel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_about_activity;
    }

    @Override
    public void initView() {
        setupToolbarTitle("关于我们");
        // The listener returns false, so the long press is not consumed and any other long-click
        // handling on the icon still runs.
        binding.ivIcon.setOnLongClickListener(v -> {
            DeviceUtils.showToast(activity, String.valueOf(UserSession.getInstance().getUserId()));
            return false;
        });
    }
}
