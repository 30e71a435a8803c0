/*
 * Shows the odds detail screen for one match: a bookmaker list, and the odds-change rows for the
 * chosen bookmaker, both fed by OddsDetailsViewModel. start packs an OddsDetailExtra into the
 * intent. The view model, added as a lifecycle observer, reads that extra on ON_CREATE and starts
 * loading. initView then binds the two RecyclerViews and the loading view to the view model's
 * LiveData, so initData must have set viewModel first. Tab clicks go through the view model, which
 * posts the new position back to refresh the highlighted rows.
 */
package com.ralnevan.android.module.match.detail.odds.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.module.match.detail.odds.bean.OddsDetailExtra;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsDetailsViewModel;

import app.odds.detail.adapter.OddsChangeAdapter;
import app.odds.detail.adapter.OddsCompanyAdapter;
import app.match.detail.odds.op.OddsDetailsBinding;

public class OddsDetailsActivity extends BaseActivity<OddsDetailsBinding> {

    public OddsDetailsViewModel viewModel;

    public static void start(Context context, OddsDetailExtra extra) {
        Intent intent = new Intent(context, OddsDetailsActivity.class);
        // The key must match the one OddsDetailsViewModel.onCreate reads, or the view model gets a
        // null extra.
        intent.putExtra("odds_details_info", extra);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(OddsDetailsViewModel.class);
        // Registering lets the view model's ON_CREATE handler read the intent extra and load data;
        // onDestroy removes it again.
        getLifecycle().addObserver(viewModel);
        getBinding().setViewModel(viewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_odds_details;
    }

    @Override
    public void initView() {
        setupToolbarTitle("赔率详情");
        initBookmakerList();

        LinearLayoutManager oddsLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvOdds.setLayoutManager(oddsLayoutManager);
        OddsChangeAdapter oddsChangeAdapter = new OddsChangeAdapter(this, viewModel);
        binding.rvOdds.setAdapter(oddsChangeAdapter);
        // Each new change list replaces the rows and jumps back to the top, so a bookmaker switch
        // never opens mid-list.
        viewModel.changeList.observe(this, changes -> {
            oddsChangeAdapter.setChanges(changes);
            oddsLayoutManager.scrollToPosition(0);
        });

        viewModel.loadState.observe(this, state -> getBinding().loading.setStatus(state));
        // Retry re-requests details for the currently selected bookmaker only; the bookmaker list
        // is not reloaded.
        getBinding().loading.setOnRetryListener(view -> viewModel.loadDetails());
    }

    public final void initBookmakerList() {
        LinearLayoutManager companyLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvCompany.setLayoutManager(companyLayoutManager);
        OddsCompanyAdapter oddCompanyAdapter = new OddsCompanyAdapter(viewModel);
        binding.rvCompany.setAdapter(oddCompanyAdapter);
        viewModel.bookmakerList.observe(this, company -> {
            oddCompanyAdapter.setCompanies(company);
            int postion = 0;
            for (int i = 0; i < company.size(); i++) {
                // Finds the row of the preselected bookmaker. If no id matches, the scroll goes to
                // row 0 and selectedPosition keeps its old value.
                if (viewModel.selectedBookmakerId.equals(company.get(i).getBookmakerId())) {
                    postion = i;
                    viewModel.selectedPosition = postion;
                    break;
                }
            }
            companyLayoutManager.scrollToPosition(postion);
        });
        viewModel.selectedTab.observe(this, position -> {
            // The old row is refreshed before selectedPosition is overwritten, so both the
            // previously highlighted row and the new one redraw.
            oddCompanyAdapter.notifyItemChanged(viewModel.selectedPosition);
            oddCompanyAdapter.notifyItemChanged(position);
            viewModel.selectedPosition = position;
        });
    }
}
