/*
 * Lists system messages in a pull-to-refresh RecyclerView backed by MessageViewModel. Refresh and
 * load-more gestures call loadMessages, and two LiveData streams report back. The load state
 * drives the loading layout and redraws the list on status 0, and the refreshing flag stops the
 * matching refresh or load-more animation. The activity listens to LoginManager and finishes on
 * logout, and start sends signed-out users to login.
 */
package com.ralnevan.android.module.user.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.module.user.login.LoginActivity;

import app.databinding.UserSession;
import app.databinding2.RefreshLoadingBinding;
import app.ui.message.MessageViewModel;
import app.ui.message.SysMessageAdapter;
import app.session.LoginManager;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.ralrarix.base.ui.widget.LoadingLayout;

/**
 * 系统消息
 */
public class SysMessageActivity extends BaseActivity<RefreshLoadingBinding> implements LoginManager.LoginListener {

    public SysMessageAdapter adapter;
    public MessageViewModel viewModel;

    public static void start(Context context) {
        context.startActivity(UserSession.getInstance().isLogin() ? new Intent(context, SysMessageActivity.class) : new Intent(context, LoginActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The listener registered here is removed in onDestroy, and onLogout is the only callback
        // that does anything.
        LoginManager.getInstance().addListener(this);
        setupToolbar(binding.header.toolbar, "系统消息");
        viewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
    }

    @Override
    public void onResult(int code, String msg) {

    }

    @Override
    public void onLogout() {
       finish();
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginManager.getInstance().removeListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_message;
    }

    @Override
    public void onViewReady() {
        viewModel.getLoadState().observe(this, status -> {
            binding.loadingLayout.setStatus(status);
            // Status 0 is the only value that redraws the list. Other values only change what the
            // loading layout shows.
            if (status == 0) {
                adapter.notifyDataSetChanged();
            }
        });

        viewModel.getRefreshing().observe(this, isLoadMore -> {
            // A true value ends the pull-to-refresh animation and false ends the load-more one.
            if (isLoadMore) {
                binding.refreshLayout.finishRefreshing();
            } else {
                binding.refreshLayout.finishLoadmore();
            }
        });

        // The two callbacks differ only in the flag passed to loadMessages, false for the
        // first and true for the second. Each calls super before making the request.
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                viewModel.loadMessages(false);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                viewModel.loadMessages(true);
            }
        });

        // Retry restarts the pull-to-refresh and puts the loading layout back into its loading
        // state at once.
        binding.loadingLayout.setOnRetryListener(v -> {
            binding.refreshLayout.startRefresh();
            binding.loadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
        });
    }

    @Override
    public void initView() {
        // A zero change duration removes the item change animation, so rows updated by a reload do
        // not cross-fade.
        binding.recyclerView.getItemAnimator().setChangeDuration(0L);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is built only once and reused if initView runs again. It receives the view
        // model as well as this activity.
        if (adapter == null) {
            adapter = new SysMessageAdapter(this, viewModel);
        }
        binding.recyclerView.setAdapter(adapter);
        // Starting a refresh here loads the first page without a user gesture.
        getBinding().refreshLayout.startRefresh();
    }
}
