/*
 * Shows the odds of one type in a list. The view model loads the odds and emits a status, and each
 * status updates the loading layout and redraws the whole list; a retry requests the odds again.
 * oddsType picks the tab title and is stored in the arguments, so a recreated instance gets it
 * back.
 */
package app.match.detail.odds.op;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsListViewModel;

import app.base.BaseFragment;
import app.databinding2.LoadingListBinding;
import app.odds.detail.adapter.OddsContentAdapter;

public class OddsListFragment extends BaseFragment<LoadingListBinding> {

    public OddsListViewModel oddsListViewModel;
    public OddsContentAdapter oddsListAdapter;

    /**
     * Stays 0 when the no-argument constructor is used, until onCreate reads the stored argument.
     */
    public int oddsType;

    public OddsListFragment(int oddsType) {
        this.oddsType = oddsType;
    }

    public OddsListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to the current field value when the key is missing. For example, a
            // recreated instance starts at 0 and gets 3 back from arguments holding 3.
            oddsType = getArguments().getInt("extra_odds_type", oddsType);
        }
    }

    public static OddsListFragment newInstance(String matchId, String lotteryId, int oddsType) {
        OddsListFragment fragment = new OddsListFragment(oddsType);
        Bundle args = new Bundle();
        args.putString("extra_match_id", matchId);
        args.putString("extra_lottery_id", lotteryId);
        args.putInt("extra_odds_type", oddsType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        oddsListViewModel = androidx.lifecycle.ViewModelProviders.of(this).get(OddsListViewModel.class);
        getLifecycle().addObserver(oddsListViewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_odds_list_layout;
    }

    @Override
    public CharSequence getTitle() {
        // Types 2 and 3 each have their own title; every other value, including 4 and the default
        // 0, gets the third title.
        if (oddsType == 2) {
            return "亚盘";
        } else if (oddsType == 3) {
            return "让球";
        }
        return "大小球";
    }

    @Override
    public void setListener() {
        // Redraws every row on each status, whatever its value.
        oddsListViewModel.refreshEvent.observe(this, status -> {
            // 更新loading state
            getBinding().loadingLayout.setStatus(status);
            oddsListAdapter.notifyDataSetChanged();
        });

        getBinding().loadingLayout.setOnRetryListener(view -> oddsListViewModel.requestOdds());
    }

    @Override
    public void initView() {
        // Needs oddsListViewModel from initData, so initData must have run first.
        oddsListAdapter = new OddsContentAdapter(getHostContext(), oddsListViewModel);
        getBinding().rvList.setLayoutManager(new LinearLayoutManager(getHostContext()));
        getBinding().rvList.setAdapter(oddsListAdapter);

        oddsListViewModel.requestOdds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData.
        getLifecycle().removeObserver(oddsListViewModel);
    }
}
