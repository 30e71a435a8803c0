/*
 * Shows a match's record tab. One AnalysisViewModel holds the load status and the fetched history
 * data. Four section view models are each bound to one or two parts of the layout, and three of
 * them are handed that same AnalysisViewModel. initData runs in a fixed order: the shared model is
 * created first, then initViewModels builds the section models and their RecyclerView adapters,
 * and only then does observeData subscribe, because its callbacks write into those adapters. When
 * historyData changes, the fragment asks each section model for its list, sets the team names and
 * fills the fixture adapters directly.
 */
package match.detail.analysis;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.MatchDetailActivity;
import com.ralnevan.android.module.match.detail.analysis.bean.FutureMatchesBean;
import com.ralnevan.android.module.match.detail.analysis.bean.HistoryMatchesBean;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.AnalysisViewModel;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.BaseAnalysisViewModel;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.MatchFutureViewModel;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.MatchHistoryViewModel;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.MatchPointsRankViewModel;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.MatchRecentViewModel;

import app.base.BaseFragment;
import app.databinding2.MatchFutureBinding;
import app.databinding2.MatchHistoryBinding;
import app.databinding2.MatchRecentBinding;
import app.match.detail.databinding.AnalysisContentBinding;
import app.signature.recycler.BindingListAdapter;
import app.signature.recycler.RecyclerItemConfig;

public class AnalysisFragment extends BaseFragment<AnalysisContentBinding> {
    /**
     * Host activity, set in onAttach. createAdapter uses it as the layout managers' context, so it
     * must be set before initData builds the lists.
     */
    public MatchDetailActivity activity;
    /**
     * Created first in initData, because the section models are given this instance and
     * observeData reads its status and historyData.
     */
    public AnalysisViewModel analysisViewModel;
    public MatchPointsRankViewModel pointsRankViewModel;
    public MatchHistoryViewModel historyViewModel;
    public MatchRecentViewModel recentViewModel;
    public MatchFutureViewModel futureViewModel;

    /**
     * Fills recentItem's list from historyViewModel.historyMatches through an observer in
     * observeData.
     */
    public BindingListAdapter<HistoryMatchesBean> pastMatchesAdapter;
    /**
     * Fills upcomingItem.secondList from recentViewModel.recentMatchesMid.
     */
    public BindingListAdapter<HistoryMatchesBean> homeHistoryAdapter;
    /**
     * Fills upcomingItem.firstList from recentViewModel.recentMatchesUnder.
     */
    public BindingListAdapter<HistoryMatchesBean> awayHistoryAdapter;
    /**
     * Not fed by LiveData: the historyData observer sets the home team's future matches here
     * directly, shown in futureItem.
     */
    public BindingListAdapter<FutureMatchesBean> homeFutureAdapter;
    /**
     * Also set directly by the historyData observer: the away team's future matches, shown in
     * historyItem.
     */
    public BindingListAdapter<FutureMatchesBean> awayFutureAdapter;

    /**
     * Packs the six ids and names under the extra_* keys. setListener hands this same bundle to
     * PointsRankDialogFragment.
     */
    public static AnalysisFragment newInstance(String matchId, String lotteryId, String homeTeamId,
            String guestTeamId, String tournamentId, String tournamentName) {
        Bundle args = new Bundle(6);
        args.putString("extra_match_id", matchId);
        args.putString("extra_lottery_id", lotteryId);
        args.putString("extra_tournament_id", tournamentId);
        args.putString("extra_tournament_name", tournamentName);
        args.putString("extra_id_homeTeam", homeTeamId);
        args.putString("extra_id_guestTeam", guestTeamId);
        AnalysisFragment fragment = new AnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_match_detail_fragment_analysis;
    }

    @Override
    public CharSequence getTitle() {
        return "战绩";
    }

    @Override
    public void setListener() {
        // Retry from the loading layout reloads through the shared model only, not through any
        // section model.
        getBinding().loadingLayout.setOnRetryListener(v -> analysisViewModel.loadData());
        // The full table opens over the page with this page's arguments.
        getBinding().pointsItem.tvPointRank.setOnClickListener(v -> PointsRankDialogFragment.newInstance(getArguments())
                .show(getChildFragmentManager(), PointsRankDialogFragment.class.getSimpleName()));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        analysisViewModel = ViewModelProviders.of(this).get(AnalysisViewModel.class);
        // Each view model is registered as a lifecycle observer of this fragment, and the section
        // models below are registered the same way.
        getLifecycle().addObserver(analysisViewModel);
        getBinding().setViewModel(analysisViewModel);
        initViewModels();
        observeData();
    }

    /**
     * futureViewModel is bound to two sections, futureItem and historyItem, each with its own
     * adapter. Which team each one shows is decided by the historyData observer, not by the model.
     */
    public final void initViewModels() {

        pointsRankViewModel = ViewModelProviders.of(this).get(MatchPointsRankViewModel.class);
        getLifecycle().addObserver(pointsRankViewModel);
        getBinding().pointsItem.setViewModel(pointsRankViewModel);

        historyViewModel = ViewModelProviders.of(this).get(MatchHistoryViewModel.class);
        historyViewModel.setAnalysisViewModel(analysisViewModel);
        getLifecycle().addObserver(historyViewModel);
        getBinding().recentItem.setViewModel(historyViewModel);
        bindPastList(getBinding().recentItem, historyViewModel);


        recentViewModel = ViewModelProviders.of(this).get(MatchRecentViewModel.class);
        recentViewModel.setAnalysisViewModel(analysisViewModel);
        getLifecycle().addObserver(recentViewModel);
        getBinding().upcomingItem.setViewModel(recentViewModel);
        bindHistoryLists(getBinding().upcomingItem, recentViewModel);


        futureViewModel = ViewModelProviders.of(this).get(MatchFutureViewModel.class);
        futureViewModel.setAnalysisViewModel(analysisViewModel);
        getLifecycle().addObserver(futureViewModel);
        getBinding().futureItem.setViewModel(futureViewModel);
        homeFutureAdapter = bindFutureList(getBinding().futureItem, futureViewModel);
        getBinding().historyItem.setViewModel(futureViewModel);
        awayFutureAdapter = bindFutureList(getBinding().historyItem, futureViewModel);

    }

    public final void observeData() {
        // Null statuses are skipped, so loadingLayout keeps its last state.
        analysisViewModel.status.observe(this, it -> {
            if (it != null) {
                getBinding().loadingLayout.setStatus(it);
            }
        });
        // Rebuilds every section from the new data. The three list LiveData values come from
        // getHistoryList with the arguments 100, 200 and 300. The points section gets the score
        // stats through its binding. The future lists go straight into their adapters, each under
        // a heading built from a team name.
        analysisViewModel.historyData.observe(this, it -> {
            historyViewModel.historyMatches.setValue(historyViewModel.getHistoryList(100));
            getBinding().pointsItem.setScoreStats(it.getScoreStats());
            recentViewModel.recentMatchesMid.setValue(recentViewModel.getHistoryList(200));
            //设置球队名称
            getBinding().upcomingItem.thirdTitle.setText(it.getHomeTeamName());
            recentViewModel.recentMatchesUnder.setValue(recentViewModel.getHistoryList(300));
            getBinding().upcomingItem.firstTitle.setText(it.getAwayTeamName());


            homeFutureAdapter.setItems(it.getHomeFutureMatches());
            getBinding().futureItem.summaryText.setText(String.format("%s未来三场比赛", it.getHomeTeamName()));
            awayFutureAdapter.setItems(it.getAwayFutureMatches());
            getBinding().historyItem.summaryText.setText(String.format("%s未来三场比赛", it.getAwayTeamName()));

        });
        // A change to the history display limit rebuilds that list at once, without the
        // historyData check that the recent lists use below.
        historyViewModel.displayLimit.observe(this, it -> historyViewModel.historyMatches.setValue(historyViewModel.getHistoryList(100)));
        recentViewModel.displayLimit.observe(this, it -> {
            // The recent lists are rebuilt here only when historyData.getValue() is non-null. Otherwise
            // the historyData callback above fills them.
            if (analysisViewModel.historyData.getValue() != null) {
                recentViewModel.recentMatchesMid.setValue(recentViewModel.getHistoryList(200));
                recentViewModel.recentMatchesUnder.setValue(recentViewModel.getHistoryList(300));
            }
        });
        // These three observers are the only path from the list LiveData into the adapters. A
        // value set before they register is still delivered, because LiveData sends its latest
        // value to a newly active observer.
        historyViewModel.historyMatches.observe(this, it -> pastMatchesAdapter.setItems(it));
        recentViewModel.recentMatchesMid.observe(this, it -> homeHistoryAdapter.setItems(it));
        recentViewModel.recentMatchesUnder.observe(this, it -> awayHistoryAdapter.setItems(it));

    }


    /**
     * Builds two adapters on the same item layout for upcomingItem. Each list needs its own
     * SparseArray because the lists differ in the value under key 17: statTab for secondList and
     * resultTab for firstList. Key 33 holds the view model in both.
     */
    public final void bindHistoryLists(MatchRecentBinding binding, BaseAnalysisViewModel vm) {
        SparseArray<Object> binds = new SparseArray<>();
        binds.put(33, vm);
        binds.put(17, vm.statTab);
        homeHistoryAdapter = createAdapter(binding.secondList, R.layout.item_analysis_match_item_history, binds);

        SparseArray<Object> binds1 = new SparseArray<>();
        binds1.put(33, vm);
        binds1.put(17, vm.resultTab);
        awayHistoryAdapter = createAdapter(binding.firstList, R.layout.item_analysis_match_item_history, binds1);
    }

    /**
     * Future lists set only key 33, with no tab value, and use the future item layout. The caller
     * keeps the returned adapter so the historyData observer can fill it.
     */
    public final BindingListAdapter<FutureMatchesBean> bindFutureList(MatchFutureBinding binding, MatchFutureViewModel vm) {
        SparseArray<Object> binds1 = new SparseArray<>();
        binds1.put(33, vm);
        return createAdapter(binding.recyclerView, R.layout.item_analysis_match_item_future, binds1);
    }

    /**
     * Uses the same keys as secondList in bindHistoryLists: key 33 for the view model and key 17
     * for statTab.
     */
    public final void bindPastList(MatchHistoryBinding binding, BaseAnalysisViewModel vm) {
        SparseArray<Object> binds = new SparseArray<>();
        binds.put(33, vm);
        binds.put(17, vm.statTab);
        pastMatchesAdapter = createAdapter(binding.recyclerView, R.layout.item_analysis_match_item_history, binds);
    }

    public final <T> BindingListAdapter<T> createAdapter(RecyclerView recyclerView, int layout,
            SparseArray<Object> binds) {
        // Overriding canScrollVertically to return false stops each list from scrolling vertically
        // on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        RecyclerItemConfig config = new RecyclerItemConfig(layout, binds);
        BindingListAdapter<T> adapter = new BindingListAdapter<>(config);
        // The adapter is attached here and also returned, so callers can push rows into it later
        // with setItems.
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException for any other host, so this fragment can only be
        // attached to a MatchDetailActivity.
        activity = (MatchDetailActivity) context;
    }
}
