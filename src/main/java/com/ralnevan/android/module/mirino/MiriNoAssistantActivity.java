/*
 * Match assistant screen whose content comes entirely from observed view model state. start() puts
 * a match id, a lottery id and a parcelable match bean into the launching intent. initData gets
 * the view model, registers it for lifecycle events and binds it. onViewReady then connects the
 * loading layout, the retry action, the pie charts and the header to the view model's observables,
 * so viewModel must already be assigned when onViewReady runs.
 */
package com.ralnevan.android.module.mirino;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.module.mirino.bean.ExternalMatchDataBean;
import com.ralnevan.android.module.mirino.vm.MiriNoAssistantViewModel;

import app.util.DeviceUtils;
import app.util.ImageUtils;
import app.databinding2.DataMatchDetailBinding;

/**
 * Match assistant screen. All chart and header content comes from MiriNoAssistantViewModel, held
 * in the viewModel field.
 */
public class MiriNoAssistantActivity extends BaseActivity<DataMatchDetailBinding> {

    /**
     * Assigned in initData. It stays null if the activity is destroyed before then, which is why
     * onDestroy checks it.
     */
    public MiriNoAssistantViewModel viewModel;

    /**
     * The three extras are stored under fixed string keys, so any reader must use the same keys.
     * The bean travels through its Parcelable implementation.
     */
    public static void start(Context context, String matchId, String lotteryId, ExternalMatchDataBean externalMatchDataBean) {
        Intent intent = new Intent(context, MiriNoAssistantActivity.class);
        intent.putExtra("exter_match_id", matchId);
        intent.putExtra("exter_lottery_id", lotteryId);
        intent.putExtra("exter_match_data", externalMatchDataBean);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbarTitle("\u6570\u52a0\u5c0f\u52a9\u624b");
        // ViewModelProviders scopes the instance to this activity, so a recreated activity gets
        // the same view model back.
        viewModel = ViewModelProviders.of(this).get(MiriNoAssistantViewModel.class);
        // Registered so the view model receives this activity's lifecycle events. onDestroy
        // removes the registration.
        getLifecycle().addObserver(viewModel);

        binding.setViewModel(viewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getBinding().scrollView.removeAllViews();
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shu_jia_assistant;
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // Each emitted page index is passed unchanged to setStatus, so the view model must emit
        // values the loading layout accepts.
        viewModel.getPageIndex().observe(this, pageIndex -> getBinding().loadingLayout.setStatus(pageIndex));

        getBinding().loadingLayout.setOnRetryListener(view -> viewModel.subscribeUpdates());

        // The emitted value is not used. Every pie is refilled from the view model's list fields,
        // so those lists must be filled before the emission. Only three of the seven pies animate.
        viewModel.getMiriNoData().observe(this, mirinoData -> {
            // The binding's homePie is mpv_ball_diff (净球数) and awayPie mpv_spf_rate (胜平负概率).
            binding.awayPie.setEntities(viewModel.homeStatPies);
            binding.homePie.setEntities(viewModel.awayStatPies);
            binding.assistantBottom.pieView.setEntities(viewModel.homeOddsPies);
            binding.assistantTop.bottomPie.setEntities(viewModel.homeStatPies);
            binding.assistantTop.topPie.setEntities(viewModel.awayOddsPies);
            binding.assistantPanel.secondPieView.setEntities(viewModel.homeRecentPies);
            binding.assistantPanel.firstPieView.setEntities(viewModel.awayRecentPies);

            binding.homePie.startAnimation();
            binding.awayPie.startAnimation();
            binding.assistantBottom.pieView.startAnimation();
        });

        viewModel.matchHead.observe(this, matchHead ->
                binding.setHead(matchHead));

    }

    @Override
    public void initView() {
        // The corner radius is 8 dp converted to pixels for the current device.
        ImageUtils.loadRoundedResource(this, getBinding().ivAwayIcon, R.drawable.bg_match_detail_head, DeviceUtils.dp2px(this, 8));
    }
}
