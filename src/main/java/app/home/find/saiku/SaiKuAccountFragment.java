/*
 * Shows the account list with pull-to-refresh and load-more, driven by SaiKuAccountViewModel.
 * initData creates the view model and registers it for lifecycle events. initView builds the
 * adapter, the list and the refresh controls. initObservers maps the view model's LiveData onto
 * the adapter, the loading layout and the refresh layout. initView passes the viewModel field to
 * the adapter, so initData must run first. The observers also use loadingLayout and refreshLayout,
 * which initView assigns.
 */
package app.home.find.saiku;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnevan.android.module.home.find.saiku.SaiKuAccountViewModel;

import app.base.BaseFragment;
import app.recycler.MarginDecoration;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

public class SaiKuAccountFragment extends BaseFragment<SaiKuAccountFragmentBinding> {

    public LoadingLayout loadingLayout;
    public TwinklingRefreshLayout refreshLayout;
    public SaiKuAccountAdapter accountAdapter;

    public SaiKuAccountViewModel viewModel;

    public static SaiKuAccountFragment newInstance() {
        return new SaiKuAccountFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // ViewModelProviders scopes the view model to this fragment, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(SaiKuAccountViewModel.class);
        // As a lifecycle observer, the view model receives this fragment's lifecycle events.
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_home_find_fragment_sai_ku_account;
    }

    @Override
    public void initObservers() {
        // A non-null list replaces the adapter rows. An empty list switches the loading layout to
        // its empty page instead of the content.
        viewModel.getAccounts().observe(this, news -> {
            if (null != news) {
                accountAdapter.setAccounts(news);
                loadingLayout.setStatus(news.isEmpty() ? LoadingLayout.STATUS_EMPTY : LoadingLayout.STATUS_CONTENT);
            }
        });
        viewModel.hasMore().observe(this, hasMore -> {
            // Load-more is enabled only for an explicit true; null counts as no more pages. In
            // every case the refresh indicator is closed afterward, so each hasMore update also
            // ends a pull-down refresh.
            if (null != hasMore && hasMore) {
                refreshLayout.setEnableLoadmore(true);
            } else {
                refreshLayout.setEnableLoadmore(false);
            }
            refreshLayout.finishRefreshing();
        });
        viewModel.isLoading().observe(this, isLoading -> {
            // A null or false value ends the load-more indicator, while true leaves it running.
            if (null == isLoading || !isLoading) {
                refreshLayout.finishLoadmore();
            }
        });
        viewModel.getLoadState().observe(this, loadState -> {
            if (null != loadState) {
                loadingLayout.setStatus(loadState);
            }
        });
    }

    @Override
    public void initView() {
        accountAdapter = new SaiKuAccountAdapter(viewModel);

        MarginDecoration decoration = new MarginDecoration(0, 0, 0, 0);
        // Only the first row gets a top margin of dp_8; every other margin is zero.
        decoration.setFirstMargins(0, getResources().getDimensionPixelSize(R.dimen.dp_8), 0, 0);
        binding.recyclerView.addItemDecoration(decoration);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(accountAdapter);

        loadingLayout = binding.loadingLayout;
        // The retry button and a tap on the empty page both call refresh, while a pull-down calls
        // retry instead.
        loadingLayout.setOnRetryListener(view -> viewModel.refresh());
        if (null != loadingLayout.getEmptyPage()) {
            loadingLayout.getEmptyPage().setOnClickListener(view -> viewModel.refresh());
        }

        refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                viewModel.loadMore();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewModel.retry();
            }
        });
    }
}
