/*
 * Shows the profile settings screen for the signed-in account. The layout is bound to a
 * UserEditViewModel as its presenter and to the session account. Activity results and permission
 * results are forwarded to the view model together with this activity. The page registers for
 * login changes in initData, closes itself on logout and unregisters in onDestroy.
 */
package com.ralnevan.android.module.user.usercenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.base.BaseActivity;

import app.databinding.UserSession;
import app.databinding2.AccountBinding;
import app.user.relation.UserEditViewModel;
import app.session.LoginManager;

public class UserInfoEditActivity extends BaseActivity<AccountBinding> implements LoginManager.LoginListener {
    public static void start(Context context) {
        context.startActivity(new Intent(context, UserInfoEditActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_user_edit_activity;
    }

    @Override
    public void initView() {
        setupToolbarTitle("个人资料设置");
    }

    @Override
    public void onViewReady() {
    }

    public UserEditViewModel viewModel;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with removeListener in onDestroy.
        LoginManager.getInstance().addListener(this);
        viewModel = ViewModelProviders.of(this).get(UserEditViewModel.class);
        binding.setAccountPresenter(viewModel);
        binding.setAccount(UserSession.getInstance().account);
    }

    @Override
    public void onLogout() {
        finish();
    }

    @Override
    public void onResult(int resultCode, String message) {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view model receives this activity so it can act on results of requests it started.
        viewModel.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginManager.getInstance().removeListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded after the default handling, with the same arguments.
        viewModel.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
