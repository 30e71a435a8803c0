/*
 * Hosts five odds child fragments in one container and shows one at a time, chosen by tab
 * position. initFragments reuses each child that the child fragment manager already holds under
 * its tag, or else creates a new one from the stored match id, lottery id and base info. Selecting
 * a tab hides all five children, adds the chosen one on first use and shows it, and the
 * transaction is applied at once. The tab titles and the switch cases follow the same order, so
 * both must change together.
 */
package app.match.detail.odds.op;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.MTabLayout;
import com.ralnevan.android.module.match.detail.DataFootballMatchBaseInfoBean;

import app.base.BaseFragment;
import app.databinding2.TabLayoutFrameBinding;

public class OddsTabFragment extends BaseFragment<TabLayoutFrameBinding> {

    public String lotteryId;
    public String matchId;
    public DataFootballMatchBaseInfoBean matchBaseInfo;

    public OddsOpFragment opFragment;
    public OddsListFragment ypFragment;
    public OddsListFragment rqFragment;
    public OddsListFragment dxFragment;

    public OddsBFFragment bfFragment;

    /**
     * Stores the inputs as arguments, which initData reads back.
     */
    public static OddsTabFragment newInstance(String matchId, String lotteryId, DataFootballMatchBaseInfoBean matchBaseInfo) {
        OddsTabFragment fragment = new OddsTabFragment();
        Bundle args = new Bundle(3);
        args.putString("extra_match_id", matchId);
        args.putString("extra_lottery_id", lotteryId);
        args.putSerializable("extra_base_bean", matchBaseInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments the three fields stay null and are passed on as null to every child
        // factory.
        if (getArguments() != null) {
            lotteryId = getArguments().getString("extra_lottery_id");
            matchId = getArguments().getString("extra_match_id");
            matchBaseInfo = (DataFootballMatchBaseInfoBean) getArguments().getSerializable("extra_base_bean");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_match_detail_odds;
    }

    @Override
    public CharSequence getTitle() {
        return "指数";
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {
        initFragments();
        setupTabLayout(getBinding().tabLayout);
    }

    /**
     * Looks up each child by the same tag switchFragment adds it under, so after a recreation the
     * restored instance is reused and no second copy is added. Children already held in fields are
     * kept. The list children get odds types 2, 3 and 4, in tab order.
     */
    public final void initFragments() {
        if (opFragment == null) {
            Fragment restored = getChildFragmentManager().findFragmentByTag("mOPFragment");
            // The cast assumes this tag only ever holds an OddsOpFragment.
            opFragment = restored != null ? (OddsOpFragment) restored : OddsOpFragment.newInstance(matchId, lotteryId, matchBaseInfo);
        }

        if (ypFragment == null) {
            Fragment restored = getChildFragmentManager().findFragmentByTag("mYPFragment");
            ypFragment = restored != null ? (OddsListFragment) restored : OddsListFragment.newInstance(matchId, lotteryId, 2);
        }

        if (rqFragment == null) {
            Fragment restored = getChildFragmentManager().findFragmentByTag("mRQFragment");
            rqFragment = restored != null ? (OddsListFragment) restored : OddsListFragment.newInstance(matchId, lotteryId, 3);
        }

        if (dxFragment == null) {
            Fragment restored = getChildFragmentManager().findFragmentByTag("mDXFragment");
            dxFragment = restored != null ? (OddsListFragment) restored : OddsListFragment.newInstance(matchId, lotteryId, 4);
        }

        if (bfFragment == null) {
            Fragment restored = getChildFragmentManager().findFragmentByTag("mBFFragment");
            bfFragment = restored != null ? (OddsBFFragment) restored : OddsBFFragment.newInstance(matchId, lotteryId, matchBaseInfo);
        }
    }

    public void setupTabLayout(MTabLayout tabLayout) {
        // The listener is added before the tabs, and it handles only selection; reselecting or
        // leaving a tab does nothing.
        tabLayout.addOnTabSelectedListener(new MTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MTabLayout.Tab tab) {
                int position = tab.getPosition();
                OddsTabFragment.this.onTabSelected(position);
            }

            @Override
            public void onTabUnselected(MTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(MTabLayout.Tab tab) {

            }
        });
        // Clearing first keeps a repeated call from adding the five titles twice.
        tabLayout.removeAllTabs();

        // The index order here must match the cases in onTabSelected.
        final String[] titles = {"欧赔", "亚盘", "让球", "大小球", "必发"};

        for (String title : titles) {
            MTabLayout.Tab tab = tabLayout.newTab();
            tab.setText(title);
            tabLayout.addTab(tab);
        }
    }

    public final void onTabSelected(int position) {
        // A position outside 0 to 4 matches no case and leaves the shown child unchanged.
        switch (position) {
            case 0:
                switchFragment(opFragment, "mOPFragment");
                break;

            case 1:
                switchFragment(ypFragment, "mYPFragment");
                break;

            case 2:
                switchFragment(rqFragment, "mRQFragment");
                break;

            case 3:
                switchFragment(dxFragment, "mDXFragment");
                break;

            case 4:
                switchFragment(bfFragment, "mBFFragment");
                break;
        }
    }

    /**
     * All five children are hidden in one transaction, so every child field must be non-null;
     * initFragments ensures that.
     */
    public final void switchFragment(Fragment f, String tag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.hide(opFragment);
        transaction.hide(ypFragment);
        transaction.hide(rqFragment);
        transaction.hide(dxFragment);
        transaction.hide(bfFragment);

        // Adds the fragment only when it is not yet added and its tag is free, which keeps one
        // instance per tag in the container.
        if (!f.isAdded() && getChildFragmentManager().findFragmentByTag(tag) == null) {
            transaction.add(getBinding().flContainer.getId(), f, tag);
        }
        transaction.show(f);
        transaction.commit();

        // Runs the committed transaction right away instead of leaving it queued, so the shown
        // child is in place when this method returns.
        getChildFragmentManager().executePendingTransactions();
    }
}
