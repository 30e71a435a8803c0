/*
 * Hosts one find tab as a pull-to-refresh list. The view model publishes the item list, the
 * refresh and load-more flags, the page state and one-off activity events as live data. This
 * fragment forwards the list to FindAdapter and the states to the loading and refresh layouts.
 * User gestures go back to the view model: retry or a tap on the empty page reloads the first
 * page, pull-down refreshes, and pull-up loads the next page. The adapter and every holder share
 * the single view model created here.
 */
package home.find.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnevan.android.module.home.find.common.FindCommonTabViewModel;

import app.base.BaseFragment;
import app.ui.binding2.AbstractListBinding;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

public class FindTabFragment extends BaseFragment<AbstractListBinding> {

    public FindAdapter adapter;

    public LoadingLayout loadingLayout;

    public TwinklingRefreshLayout refreshLayout;

    public FindCommonTabViewModel viewModel;

    /**
     * Stores five arguments under these keys in the fragment arguments, which survive fragment
     * re-creation, unlike constructor parameters.
     */
    public static FindTabFragment newInstance(int type, int lotteryId, int channelId, String channelName, String imageUrl){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("lotteryId", lotteryId);
        bundle.putInt("channelId", channelId);
        bundle.putString("channelName", channelName);
        bundle.putString("imageUrl", imageUrl);
        FindTabFragment fragment = new FindTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_main_home_tab_common_fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The view model is scoped to this fragment and must exist before initView, because the
        // adapter keeps this reference.
        viewModel = ViewModelProviders.of(this).get(FindCommonTabViewModel.class);
        // Registering the view model as a lifecycle observer lets it react to this fragment's
        // lifecycle events.
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public void initObservers() {

        // Uses adapter and loadingLayout, so initView must already have run. A null list is
        // ignored. An empty list sets status 1, any other list sets 0.
        viewModel.getItemsLiveData().observe(this, items -> {
            if (items != null) {
                adapter.setItems(items);
                loadingLayout.setStatus(items.isEmpty() ? LoadingLayout.STATUS_EMPTY : LoadingLayout.STATUS_CONTENT);
            }
        });

        // Only an explicit true starts the refresh animation. Both false and null stop it, so a
        // cleared value never leaves the spinner running.
        viewModel.getRefreshingLiveData().observe(this, isRefreshing -> {
            if (isRefreshing != null && isRefreshing) {
                refreshLayout.startRefresh();
            } else {
                refreshLayout.finishRefreshing();
            }
        });

        // True is ignored, and only false or null end the load-more indicator. Starting it is left
        // to the user's pull-up gesture.
        viewModel.getLoadMoreLiveData().observe(this, loadMore -> {
            if (loadMore == null || !loadMore) {
                refreshLayout.finishLoadmore();
            }
        });

        viewModel.getPageStateLiveData().observe(this, pageState -> {
            if (pageState != null) {
                // The page state is passed straight to the loading layout as a status value. It
                // can override the status the items observer set from the list size.
                loadingLayout.setStatus(pageState);
            }
        });

        viewModel.getActivityEventLiveData().observe(this, event -> {
            // Events are dropped when no activity is attached or it is finishing, so handlers that
            // start screens or dialogs never get a dead activity.
            if (event == null) return;

            Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) return;

            event.onResult(activity);
        });
    }

    @Override
    public void initView() {

        // The adapter keeps the view model reference, so initData must have set it first or every
        // holder would get null.
        adapter = new FindAdapter(getHostContext(), viewModel);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        loadingLayout = binding.loadingLayout;
        loadingLayout.setOnRetryListener(v -> viewModel.loadFirstPage());
        // The empty page is optional in the loading layout, so its tap-to-reload listener is
        // attached only when one exists.
        if (loadingLayout.getEmptyPage() != null) {
            loadingLayout.getEmptyPage().setOnClickListener(v -> viewModel.loadFirstPage());
        }

        refreshLayout = binding.refreshLayout;
        // Over-scroll is turned off, so the list stops at its edges instead of bouncing. Refresh
        // and load-more stay driven by the listener below.
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getViewModel(FindTabFragment.this).loadNextPage();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getViewModel(FindTabFragment.this).refreshPage();
            }
        });

    }

    /**
     * Static accessor the anonymous refresh listener uses to reach this fragment's current view
     * model field at gesture time.
     */
    public static FindCommonTabViewModel getViewModel(FindTabFragment fragment) {
        return fragment.viewModel;
    }

}
