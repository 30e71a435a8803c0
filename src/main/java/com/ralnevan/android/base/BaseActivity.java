/*
 * Abstract data-binding base for activities. onCreate pushes the activity onto ActivityStack,
 * inflates getLayoutId into binding unless a subclass already set it, then calls initData,
 * initView and onViewReady in that order. onDestroy pops the activity from the stack again, and
 * onResume and onPause report to the MobclickAgent analytics. It also provides a toolbar helper
 * with a back arrow and a single loading dialog that is built lazily and reused.
 */
package com.ralnevan.android.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;
import com.umeng.analytics.MobclickAgent;

import app.ui.util.StatusBarUtils;
import app.ui.dialog.LoadingDialog;
import app.base.ActivityStack;

/**
 * 基类Activity
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

	public T binding;
	public Activity activity;

	public LoadingDialog loadingDialog;

	/**
	 * 设置 Toolbar 标题与返回按钮
	 */
	public void setupToolbar(Toolbar toolbar, String title){
		// The status bar is styled even when the toolbar is null, which then returns early.
		setStatusBarColor();
		if (toolbar == null) {
			return;
		}
		toolbar.setTitleTextAppearance(this, R.style.ToolbarTitleStyle);
		toolbar.setTitle(title);
		toolbar.setNavigationIcon(R.drawable.icon_toolbar_back_gray);
		// The arrow calls finish() directly, while onSupportNavigateUp goes through onBackPressed.
		toolbar.setNavigationOnClickListener(v -> finish());
		setSupportActionBar(toolbar);
	}

	public void setupToolbarTitle(String title) {
		// Expects the layout to contain a view with id toolbar; without one, only the status bar
		// is styled.
		Toolbar toolbar = findViewById(R.id.toolbar);
		setupToolbar(toolbar, title);
	}

	/**
	 * 获取布局ID
	 */
	public abstract int getLayoutId();

	/**
	 * 初始化数据
	 */
	public abstract void initData(Bundle savedInstanceState);

	/**
	 * 初始化控件
	 */
	public abstract void initView();

	public void onViewReady() {
	    
    }

    public void setStatusBarColor() {
		try {
			// Failures here are printed and swallowed, so a styling error cannot abort setup.
			StatusBarUtils.applyStatusBarStyle(this, R.color.white);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void showLoading(String message) {
		// Skipped once the activity is finishing or destroyed, because showing a dialog on a dead
		// window can fail with a window token error.
		if (isFinishing() || isDestroyed()) {
			return;
		}
		// Built once and reused: the back key cancels it, but a touch outside does not.
		if (loadingDialog == null) {
			LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(this);
			builder.setCancelable(true);
			builder.setCanceledOnTouchOutside(false);
			loadingDialog = builder.build();
		}
		if (TextUtils.isEmpty(message)) {
			message = "加载中...";
		}
		loadingDialog.setMessage(message);
		if (!loadingDialog.isShowing() ) {
			loadingDialog.show();
		}
	}

	public void dismissLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	public T getBinding() {
		return binding;
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		// 把当前的Activity压入到栈中
		ActivityStack.getInstance().push(this);
		// The null check lets a subclass assign binding before calling super.onCreate.
		if (binding == null) {
			binding = DataBindingUtil.setContentView(this, getLayoutId());
		}
		// initData runs before initView, so views can be set up from data that is already loaded.
		initData(savedInstanceState);
		initView();
		onViewReady();
    }

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ActivityStack.getInstance().remove(this);
	}
}
