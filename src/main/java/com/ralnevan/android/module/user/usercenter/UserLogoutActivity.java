/*
 * Hosts the account-cancellation screen, binding the layout to a UserLogoutViewModel that this
 * activity also attaches as a lifecycle observer. The view model posts callbacks through
 * activityEvent, and this activity runs each one against itself to show or dismiss loading and to
 * finish.
 */
package com.ralnevan.android.module.user.usercenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.base.BaseActivity;

import app.databinding2.UserLogoutBinding;

public class UserLogoutActivity extends BaseActivity<UserLogoutBinding> {

    public UserLogoutViewModel viewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserLogoutActivity.class));
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(UserLogoutViewModel.class);
        // Lets the view model's ON_CREATE and ON_DESTROY handlers run with this activity's
        // lifecycle.
        getLifecycle().addObserver(viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_user_logout_activity;
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // Each posted callback runs on the main thread with this activity as its argument.
        viewModel.activityEvent.observe(this, result -> result.onResult(this));
    }

    @Override
    public void initView() {
        setupToolbarTitle("注销帐户");
    }

}
