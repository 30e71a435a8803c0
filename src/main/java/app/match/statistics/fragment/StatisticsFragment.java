/*
 * Wires a StatisticsMatchViewModel to one layout in four steps. initData reads the match id and
 * hands the view model to three bindings. initView creates the adapters and attaches them.
 * initObservers connects each LiveData to an adapter or to a layout flag. onResume starts the
 * single load. The home and away lists use two StatisticsAdapter instances that differ only in
 * their flag; the third list uses UtmostStatisticsAdapter.
 */
package app.match.statistics.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;

import app.base.BaseFragment;
import app.databinding2.RankListBinding;
import app.match.statistics.adapter.StatisticsAdapter;
import app.match.statistics.adapter.UtmostStatisticsAdapter;
import app.match.statistics.viewmodel.StatisticsMatchViewModel;

/**
 * Analysis tab for one match. Data is requested once, on the first onResume, and the observers in
 * initObservers feed the three lists and the section flags.
 */
public class StatisticsFragment extends BaseFragment<RankListBinding> {

    /**
     * Created in initData; both the observers and onResume dereference it.
     */
    public StatisticsMatchViewModel viewModel;
    public StatisticsAdapter homeAdapter;
    public StatisticsAdapter awayAdapter;
    public UtmostStatisticsAdapter utmostAdapter;

    /**
     * A recreated fragment starts again with true and loads once more, even when its retained view
     * model already holds data.
     */
    public boolean isFirstResume = true;

    public static StatisticsFragment newInstance(String matchId) {
        StatisticsFragment fragment = new StatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_match_id", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(StatisticsMatchViewModel.class);
        // Without arguments matchId stays null and is passed to the repository as null.
        if (getArguments() != null) {
            String matchId = getArguments().getString("arg_match_id");
            viewModel.matchId = matchId;
        }
        // The same view model serves as rank model, page handler and double-list view model, so
        // all three bound layouts read and call one instance.
        binding.setRankModel(viewModel);
        binding.statisticsPage.setHandler(viewModel);
        binding.doubleList.setViewModel(viewModel);
    }

    /**
     * Each RecyclerView gets its own new LinearLayoutManager, because a layout manager can be
     * attached to only one RecyclerView.
     */
    public final void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_match_detail_fragment_statistics;
    }

    @Override
    public CharSequence getTitle() {
        return "分析";
    }

    @Override
    public void initObservers() {
        // These observers call homeAdapter, awayAdapter and utmostAdapter, so initView must
        // have run before any list value arrives.
        viewModel.loadState.observe(StatisticsFragment.this,
                state -> binding.setRankCount(state));
        // A null selection clears rank flag one and passes null on to the statistics page.
        viewModel.selectedInfo.observe(StatisticsFragment.this, selectedInfo -> {
            binding.setRankFlagOne(selectedInfo != null);
            binding.statisticsPage.setStatisticsInfo(selectedInfo);
        });
        // homeStatistics and awayStatistics are only posted with one to three entries, so these
        // calls never receive null.
        viewModel.homeStatistics.observe(StatisticsFragment.this,
                list -> homeAdapter.setData(list));
        viewModel.awayStatistics.observe(StatisticsFragment.this,
                list -> awayAdapter.setData(list));
        // updateStatistics posts only non-empty lists here, so in practice this sets rank flag
        // three to true.
        viewModel.limitStatistics.observe(StatisticsFragment.this, list -> {
            binding.setRankFlagThree(list.size() > 0);
            utmostAdapter.setData(list);
        });
        // hasStatistics is posted on every non-null response, unlike the lists, so rank flag two
        // follows the latest load.
        viewModel.hasStatistics.observe(StatisticsFragment.this,
                has -> binding.setRankFlagTwo(has));
    }

    @Override
    public void initView() {
        // true makes every home row bind showPie true; the away adapter below gets false.
        homeAdapter = new StatisticsAdapter(true);
        awayAdapter = new StatisticsAdapter(false);
        utmostAdapter = new UtmostStatisticsAdapter();

        setupRecyclerView(binding.doubleList.rvLeft, homeAdapter);
        setupRecyclerView(binding.doubleList.rvRight, awayAdapter);
        setupRecyclerView(binding.rvRank, utmostAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads. Later resumes keep the current data, and further reloads go
        // through onRetryClick.
        if (isFirstResume) {
            isFirstResume = false;
            viewModel.loadStatistics();
        }
    }
}
