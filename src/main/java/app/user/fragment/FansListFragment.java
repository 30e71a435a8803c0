/*
 * Shows a user's fans in a refreshable, paged list. newInstance stores the user id in the
 * arguments; initData gets a fragment-scoped FansListViewModel, creates the adapter and passes the
 * id through setUserId. initView wires the list, retry and refresh callbacks to the ViewModel, and
 * initObservers forwards its state, fans list and two flags to the views. The first resume starts
 * loading and every later resume calls retryLoad.
 */
package app.user.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ddyc.lotterytool.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import app.base.BaseFragment;
import app.databinding2.RefreshRecyclerBinding;
import app.user.adapter.FansAdapter;
import app.user.relation.FansListViewModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.ralrarix.base.ui.widget.LoadingLayout;

public class FansListFragment extends BaseFragment<RefreshRecyclerBinding> {
    public FansListViewModel viewModel;
    public FansAdapter adapter;

    public static FansListFragment newInstance(String userId) {
        FansListFragment fragment = new FansListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Scoped to this fragment, so the adapter, observers and listeners all see one instance.
        viewModel = ViewModelProviders.of(this).get(FansListViewModel.class);
        adapter = new FansAdapter(viewModel);

        Bundle arguments = getArguments();
        // Expects the argument written by newInstance.
        String userId = arguments.getString("userId");
        viewModel.setUserId(userId);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            firstLoad = false;
            // firstLoad comes from BaseFragment and is cleared here so the start happens once.
            viewModel.startLoading();
        } else {
            // Each return to the fragment requests again through retryLoad, which the article list
            // does not do.
            viewModel.retryLoad();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.module_loading_recycler_fragment;
    }

    @Override
    public void initObservers() {
        viewModel.getStateLiveData().observe(this, state -> {
            // The loading layout shows whichever state the ViewModel posts.
            binding.loadingLayout.setStatus(state);
        });
        viewModel.getFans().observe(this, fans -> {
            // Every emission replaces the adapter's whole list.
            adapter.setFans(fans);
        });

        viewModel.getEmptyLiveData().observe(this, aBoolean -> {
            // finishRefreshing() and finishLoadmore() below run only when their flag is null or false.
            if (aBoolean == null || !aBoolean) {
                binding.refreshLayout.finishRefreshing();
            }
        });
        viewModel.getLoadingLiveData().observe(this, aBoolean -> {
            if (aBoolean == null || !aBoolean) {
                binding.refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * Static accessor used by the refresh listener below.
     */
    public static FansListViewModel getViewModel(FansListFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Unlike the article list, setHasFixedSize is not called here.
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter is created in initData, so initData must run before initView.
        binding.recyclerView.setAdapter(adapter);

        binding.loadingLayout.setOnRetryListener(v -> {
            // The retry button switches the layout to loading itself before reloadData, rather
            // than calling restartLoading as the other two lists do.
            binding.loadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
            viewModel.reloadData();
        });
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                FansListViewModel viewModel = getViewModel(FansListFragment.this);
                // Load-more asks the ViewModel for the next page; the loading flag observer stops
                // the footer.
                viewModel.loadMore();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                FansListViewModel viewModel = getViewModel(FansListFragment.this);
                // Pull-to-refresh reloads from the start through reloadData.
                viewModel.reloadData();
            }
        });

    }
}
