/*
 * Lineup tab of a match page. newInstance and setFormation put match ids, team names, a formation
 * and a current-match flag into the arguments. initData copies them into a BattleArrayViewModel
 * and starts two loads. initView and setListener wire two player lists, two formation views and
 * two loading layouts to the view model, whose LiveData then drives the bound lineup, the adapters
 * and the layouts' states. setFormation only takes effect if it is called before initData reads
 * the arguments.
 */
package app.match.battle.api;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.battlearray.BattleArrayViewModel;
import com.ralnevan.android.module.match.detail.battlearray.formation.BattleArrayFormationBean;

import app.base.BaseFragment;
import app.match.detail.databinding.BattleArrayBinding;

import java.io.Serializable;

/**
 * 阵容
 */
public class BattleArrayFragment extends BaseFragment<BattleArrayBinding> {
    /**
     * Created in initData and used by setListener, initView and observeViewModel, so initData has
     * to run first.
     */
    public BattleArrayViewModel viewModel;
    public BattleArrayPlayerAdapter homeAdapter;
    public BattleArrayPlayerAdapter awayAdapter;

    public static BattleArrayFragment newInstance(String matchId, String lotteryId, String homeTeamName, String awayTeamName) {
        BattleArrayFragment fragment = new BattleArrayFragment();
        Bundle args = new Bundle(6);
        args.putString("extra_match_id", matchId);
        args.putString("extra_lottery_id", lotteryId);
        args.putString("extra_home_team_name", homeTeamName);
        args.putString("extra_away_team_name", awayTeamName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The view model is also registered as an observer of this fragment's lifecycle.
        viewModel = ViewModelProviders.of(this).get(BattleArrayViewModel.class);
        getLifecycle().addObserver(viewModel);
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys fall back to empty strings.
            viewModel.matchId = args.getString("extra_match_id", "");
            viewModel.lotteryId = args.getString("extra_lottery_id", "");
            String homeTeamName = args.getString("extra_home_team_name", "");
            String awayTeamName = args.getString("extra_away_team_name", "");
            viewModel.getHomeLabel().set(homeTeamName);
            viewModel.getAwayLabel().set(awayTeamName);
            // A formation is applied only when setFormation stored one of the expected type; a
            // missing key gives null and is skipped.
            Serializable formation = args.getSerializable("extra_formation");
            if (formation instanceof BattleArrayFormationBean) {
                viewModel.setFormation((BattleArrayFormationBean) formation);
            }

            // Defaults to false when setFormation was never called.
            boolean isCurrentPlay = args.getBoolean("extra_current_match", false);
            viewModel.showExtra.set(isCurrentPlay);
        }
        // Both loads start even when there were no arguments, in which case the view model's ids
        // are left unset here.
        viewModel.loadBattleArray();
        viewModel.loadOtherInfo();
    }

    public void setFormation(BattleArrayFormationBean formationBean, boolean isCurrentPlay) {
        // Reuses the existing arguments so the values from newInstance are kept, and creates a
        // bundle only when none exists.
        Bundle bundle = getArguments();
        if (bundle == null){
            bundle = new Bundle();
        }
        bundle.putSerializable("extra_formation", formationBean);
        bundle.putBoolean("extra_current_match", isCurrentPlay);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_match_detail_fragment_battlearray;
    }

    @Override
    public CharSequence getTitle() {
        return "阵容";
    }

    @Override
    public void setListener() {
        // Each retry repeats only its own load: the home layout reloads the lineup and the away
        // layout reloads the other info.
        getBinding().homeLoadingLayout.setOnRetryListener(v -> viewModel.loadBattleArray());
        getBinding().awayLoadingLayout.setOnRetryListener(v -> viewModel.loadOtherInfo());
        // One listener instance serves both formation views.
        BattleArrayClickListener panelClickListener = new BattleArrayClickListener(this);
        getBinding().awayView.setOnBallViewClickListener(panelClickListener);
        getBinding().homeView.setOnBallViewClickListener(panelClickListener);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView;
        recyclerView = getBinding().awayRecycler;
        // Nested scrolling is turned off on both lists, and each list gets a vertical linear
        // layout.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        homeAdapter = new BattleArrayPlayerAdapter();
        recyclerView.setAdapter(homeAdapter);

        recyclerView = getBinding().homeRecycler;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        awayAdapter = new BattleArrayPlayerAdapter();
        recyclerView.setAdapter(awayAdapter);

        // Both formation views get the same formation data; the flag is true for the away view and
        // false for the home view.
        binding.awayView.setData(true, viewModel.getFormationData());
        binding.homeView.setData(false, viewModel.getFormationData());

        // Observers are registered last, after the adapters exist, because the player observers
        // call into them.
        observeViewModel();
    }

    public final void observeViewModel() {
        binding.setViewModel(viewModel);
        // Each observer uses this fragment as its lifecycle owner, so updates only arrive while
        // the fragment is active.
        viewModel.getBattleArray().observe(this, battleArrayBean -> binding.setBattleArray(battleArrayBean));
        viewModel.getHomePlayers().observe(this, players -> homeAdapter.setPlayers(players));
        viewModel.getAwayPlayers().observe(this, players -> awayAdapter.setPlayers(players));
        viewModel.getLoadState().observe(this, integer -> {
            // Null load states are ignored; any other value is passed to the loading layout as its
            // status.
            if (integer != null) {
                getBinding().homeLoadingLayout.setStatus(integer);
            }
        });
        viewModel.otherLoadStateLive.observe(this, i -> {
            if (i != null) {
                getBinding().awayLoadingLayout.setStatus(i);
            }
        });
    }
}
