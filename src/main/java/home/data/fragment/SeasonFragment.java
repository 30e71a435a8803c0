/*
 * Schedule page: a list of rounds in rvRight beside the matches of the selected round in rvLeft,
 * inside a pull layout whose header and footer step to the previous and next round. ItemViewModel
 * owns the data and selectedRoundIndex, and loadData hands it the tournament and season. The
 * observers redraw both lists, move the round highlight, and turn pull-down or pull-up on or off
 * as navState requests.
 */
package home.data.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnevan.android.module.home.data.widget.DataLastRoundHeaderView;
import com.ralnevan.android.module.home.data.widget.DataNextRoundFooterView;
import com.ralnevan.android.widget.CenterLayoutManager;

import app.databinding2.DualRefreshBinding;
import app.lottery.viewmodel.ItemViewModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import e.k.a.r.b.h.adapter.RoundAdapter;
import e.k.a.r.b.h.adapter.SeasonAdapter;

public class SeasonFragment extends DataChildFragment<DualRefreshBinding> {

    public ItemViewModel viewModel;
    /**
     * roundAdapter is the SeasonAdapter on rvLeft that lists matches; seasonAdapter is the
     * RoundAdapter on rvRight that lists rounds.
     */
    public SeasonAdapter roundAdapter;
    public RoundAdapter seasonAdapter;
    public CenterLayoutManager seasonLayoutManager;
    public LinearLayoutManager roundLayoutManager;

    public static SeasonFragment newInstance() {
        return new SeasonFragment();
    }

    @Override
    public void initData(Bundle args) {
        viewModel = androidx.lifecycle.ViewModelProviders.of(this).get(ItemViewModel.class);
        binding.setPresenter(viewModel);
    }

    @Override
    public void loadData(String tournamentId, String seasonId) {
        viewModel.setSeason(tournamentId, seasonId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_data_season_fragment;
    }

    @Override
    public void setListener() {
        viewModel.emptyState.observe(this, data -> {
            binding.setCount(data);
        });
        viewModel.loadState.observe(this, position -> {
            binding.setPage(position);
        });
        viewModel.matches.observe(this, matches -> {
            roundAdapter.setMatches(matches);
            // A new match list always starts scrolled to its top.
            roundLayoutManager.scrollToPosition(0);
        });
        viewModel.rounds.observe(this, rounds -> {
            seasonAdapter.setRounds(rounds);
            // When rounds arrive, the selected round is placed at the top of the round list.
            seasonLayoutManager.scrollToPositionWithOffset(viewModel.selectedRoundIndex, 0);
        });
        // The old row (still in selectedRoundIndex) and the new row are both redrawn before the
        // index is updated. For example, moving from round 2 to 3 notifies rows 2 and 3 and then
        // stores 3. Assigning first would redraw row 3 twice and leave the old highlight on row 2.
        viewModel.matchesState.observe(this, position -> {
            seasonAdapter.notifyItemChanged(viewModel.selectedRoundIndex);
            seasonAdapter.notifyItemChanged(position);
            seasonLayoutManager.smoothScrollToPosition(binding.rvRight, new RecyclerView.State(), position);
            viewModel.selectedRoundIndex = position;
        });
        // 1/2 switch pull-to-refresh / load-more off, 3/4 switch them back on
        viewModel.navState.observe(this, position -> {
            switch (position) {
                case 3:
                    binding.refreshLayout.setEnableLoadmore(true);
                    break;
                case 4:
                    binding.refreshLayout.setEnableRefresh(true);
                    break;
                case 1:
                    binding.refreshLayout.setEnableRefresh(false);
                    break;
                case 2:
                    binding.refreshLayout.setEnableLoadmore(false);
                    break;
            }
        });
    }

    @Override
    public void initView() {
        seasonAdapter = new RoundAdapter(viewModel);
        seasonLayoutManager = new CenterLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.rvRight.setLayoutManager(seasonLayoutManager);
        binding.rvRight.setAdapter(seasonAdapter);

        roundAdapter = new SeasonAdapter(viewModel);
        roundLayoutManager = new LinearLayoutManager(getContext());
        binding.rvLeft.setLayoutManager(roundLayoutManager);
        binding.rvLeft.setAdapter(roundAdapter);

        setupRefresh();
    }

    public final void setupRefresh() {
        Context ctx = getContext();
        // Without a context the header and footer views are not set, but the refresh listener is
        // still attached.
        if (ctx != null) {
            binding.refreshLayout.setHeaderView(new DataLastRoundHeaderView(ctx));
            binding.refreshLayout.setBottomView(new DataNextRoundFooterView(ctx));
        }
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Pulling up (onLoadMore, the "next round" footer) selects the next round, pulling down the
                // previous. Both finish calls are called right after the selection, not when the data arrives.
                viewModel.selectNextRound();
                binding.refreshLayout.finishLoadmore();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                viewModel.selectPrevRound();
                binding.refreshLayout.finishRefreshing();
            }
        });
    }
}
