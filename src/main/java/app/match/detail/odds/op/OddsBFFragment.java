/*
 * Builds a five-page chart pager and two trade lists, all fed by one shared view model that holds
 * the match identifiers and publishes load states and data. initData creates the view model,
 * copies the arguments into it and starts three loads. initView then builds the pages, the list
 * adapters and the observers, in that order. Each observer pushes a non-null value into its list,
 * chart or loading view, and the retry listeners re-run the loads. The context stored in onAttach
 * is used for every inflation and layout manager.
 */
package app.match.detail.odds.op;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.DataFootballMatchBaseInfoBean;
import com.ralnevan.android.module.match.detail.odds.bean.bf.BetFairTradeBigDetailBean;
import com.ralnevan.android.module.match.detail.odds.bean.bf.BetFairTradeStatisticsBoListBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsBFViewModel;

import app.base.BaseFragment;
import app.databinding2.FoldingMapBinding;
import app.databinding2.OddsBFBinding;
import app.databinding2.OddsBinding;
import app.databinding2.OddsDetailBinding;
import app.odds.detail.adapter.ViewListPagerAdapter;
import app.signature.recycler.BindingListAdapter;
import app.signature.recycler.RecyclerItemConfig;

import java.util.ArrayList;
import java.util.List;

public class OddsBFFragment extends BaseFragment<OddsBinding> {

    /**
     * Set in onAttach and null before attachment, so inflation and list setup must run only after
     * it.
     */
    public Context context;
    public BindingListAdapter<BetFairTradeStatisticsBoListBean> tradeAllAdapter;
    public BindingListAdapter<BetFairTradeBigDetailBean> tradeRecentAdapter;
    public OddsBFViewModel oddsBFViewModel;

    public OddsDetailBinding allTradeBinding;
    public FoldingMapBinding chartAllBinding;
    public OddsBFBinding chartBindingOne;
    public OddsBFBinding chartBindingTwo;
    public OddsBFBinding chartBindingThree;


    public OddsBFFragment() {
    }

    /**
     * Stores the three inputs as fragment arguments, which the system keeps when it recreates the
     * fragment, and initData reads them back from there.
     */
    public static OddsBFFragment newInstance(String matchId, String lotteryId,
                                             DataFootballMatchBaseInfoBean matchBaseInfo) {
        OddsBFFragment fragment = new OddsBFFragment();
        Bundle args = new Bundle(3);
        args.putString("extra_match_id", matchId);
        args.putString("extra_lottery_id", lotteryId);
        args.putSerializable("extra_base_bean", matchBaseInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the adapter so callers can later push rows with setItems. Rows are inflated from
     * resId and receive every entry of bindVariables, keyed by binding variable id.
     */
    public final <T extends Object> BindingListAdapter<T> createRecyclerView(RecyclerView recyclerView, int resId, SparseArray<Object> bindVariables) {
        // The layout manager reports that it cannot scroll vertically, so the list never scrolls
        // on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        RecyclerItemConfig config = new RecyclerItemConfig(resId, bindVariables);
        BindingListAdapter<T> adapter = new BindingListAdapter<>(config);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The view model must exist before initView, because the pages, adapters and observers all
        // read this field. Adding it as a lifecycle observer lets it receive this fragment's
        // lifecycle events.
        oddsBFViewModel = androidx.lifecycle.ViewModelProviders.of(this).get(OddsBFViewModel.class);
        getLifecycle().addObserver(oddsBFViewModel);

        getBinding().setViewModel(oddsBFViewModel);

        // Without arguments the fields are left as they are, and the loads below still run with
        // whatever the view model already holds.
        if (getArguments() != null) {
            oddsBFViewModel.matchId = getArguments().getString("extra_lottery_id");
            oddsBFViewModel.lotteryId = getArguments().getString("extra_match_id");
            oddsBFViewModel.matchBaseInfo = (DataFootballMatchBaseInfoBean) getArguments().getSerializable("extra_base_bean");
        }

        // Starts two statistics loads, with arguments 1 and 2, and one large-trade load. The retry
        // listeners re-issue only loadTrades(1) and loadBigTrades(1).
        oddsBFViewModel.loadTrades(1);
        oddsBFViewModel.loadTrades(2);
        oddsBFViewModel.loadBigTrades(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_match_detail_odds_bf;
    }

    @Override
    public CharSequence getTitle() {
        return "必发";
    }

    @Override
    public void setListener() {
        // Each loading view retries the load whose state it shows: leftList follows allTradeState
        // and loadingView follows bigTradeState.
        getBinding().leftList.setOnRetryListener(view -> oddsBFViewModel.loadTrades(1));
        getBinding().loadingView.setOnRetryListener(view -> {
            oddsBFViewModel.loadBigTrades(1);
        });
    }

    @Override
    public void initView() {

        // Keeps up to three pages on each side of the current one alive; with five pages, the
        // middle page keeps every other page alive.
        getBinding().viewPager.setOffscreenPageLimit(3);
        ViewListPagerAdapter adapter = new ViewListPagerAdapter(createViewPagerPages());
        getBinding().viewPager.setAdapter(adapter);
        getBinding().indicator.setPager(getBinding().viewPager);
        // Adapters are created before observeData so that the observers calling setItems never see
        // a null adapter.
        setupAdapters();

        observeData();
    }

    /**
     * Inflates five pages in pager order: the all-trade list, the combined chart, then three
     * copies of one chart layout. Every binding gets the shared view model, so this must run after
     * initData. The three copies differ only by the position values 100, 200 and 300. Views are
     * inflated without a parent and reach the pager only through the returned list.
     */
    public final List<View> createViewPagerPages() {
        List<View> pages = new ArrayList<>();
        // all trade
        allTradeBinding = (OddsDetailBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_odds_bf_trade_viewpager_all, null, false);
        // chart all
        chartAllBinding = (FoldingMapBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_odds_bf_trade_viewpager_chart_all, null, false);
        // chart one
        chartBindingOne = (OddsBFBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_odds_bf_trade_viewpager_chart, null, false);
        // chart two
        chartBindingTwo = (OddsBFBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_odds_bf_trade_viewpager_chart, null, false);
        // chart three
        chartBindingThree = (OddsBFBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_odds_bf_trade_viewpager_chart, null, false);


        allTradeBinding.setViewModel(oddsBFViewModel);

        chartAllBinding.setViewModel(oddsBFViewModel);

        chartBindingOne.setViewModel(oddsBFViewModel);
        chartBindingOne.setPosition(100);

        chartBindingTwo.setViewModel(oddsBFViewModel);
        chartBindingTwo.setPosition(200);

        chartBindingThree.setViewModel(oddsBFViewModel);
        chartBindingThree.setPosition(300);

        pages.add(allTradeBinding.getRoot());
        pages.add(chartAllBinding.getRoot());
        pages.add(chartBindingOne.getRoot());
        pages.add(chartBindingTwo.getRoot());
        pages.add(chartBindingThree.getRoot());

        return pages;
    }

    /**
     * Each observer is tied to this fragment's lifecycle and skips null values, so a null emission
     * leaves the last shown state or list in place.
     */
    public final void observeData() {
        oddsBFViewModel.allTradeState.observe(this, s -> {
            if (s != null) {
                // The Integer status is unboxed only after the null check, which avoids a
                // NullPointerException.
                getBinding().leftList.setStatus(s.intValue());
            }
        });

        oddsBFViewModel.bigTradeState.observe(this, s -> {
            if (s != null) {
                getBinding().loadingView.setStatus(s.intValue());
            }
        });

        oddsBFViewModel.tradeStatistics.observe(this, allList -> {
            if (allList != null) {
                tradeAllAdapter.setItems(allList);
            }
        });

        oddsBFViewModel.blockTradeDetails.observe(this, blockList -> {
            if (blockList != null) {
                tradeRecentAdapter.setItems(blockList);
            }
        });

        oddsBFViewModel.wdlChartLines.observe(this, list -> {
            if (list != null) {
                // Only the combined chart page is fed here; the three per-position chart pages
                // receive nothing from this method.
                chartAllBinding.foldingMap.setRealData(list, null, null, false);
            }
        });


    }

    /**
     * Each list gets its own map holding the view model under binding variable id 33, so every row
     * layout can reach the view model.
     */
    public final void setupAdapters() {
        // 33: variable id of the view model
        SparseArray<Object> bindingVariables = new SparseArray<>();
        bindingVariables.put(33, oddsBFViewModel);
        // The all-trade statistics go into rightList and the large-trade details into secondList.
        tradeAllAdapter = createRecyclerView(getBinding().rightList, R.layout.item_odds_bf_trade_all, bindingVariables);

        SparseArray<Object> recentBindingVariables = new SparseArray<>();
        recentBindingVariables.put(33, oddsBFViewModel);
        tradeRecentAdapter = createRecyclerView(getBinding().secondList, R.layout.item_odds_bf_trade_recent, recentBindingVariables);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before initView runs, because every inflation and layout manager in this class
        // reads this field.
        this.context = context;
    }
}
