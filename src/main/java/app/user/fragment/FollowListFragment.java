/*
 * Shows the users a given user follows, in a refreshable, paged list. newInstance stores the user
 * id in the arguments; initData gets a fragment-scoped FollowListViewModel, creates the adapter
 * and calls setUserId. initView wires retry, pull-to-refresh and load-more to the ViewModel, and
 * initObservers forwards its state, follow list and two flags to the views. The first resume calls
 * startLoading; each later resume calls retryLoad.
 */
package app.user.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ddyc.lotterytool.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import app.base.BaseFragment;
import app.databinding2.RefreshRecyclerBinding;
import app.user.adapter.FollowAdapter;
import app.user.relation.FollowListViewModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

public class FollowListFragment extends BaseFragment<RefreshRecyclerBinding> {
    public FollowListViewModel viewModel;
    public FollowAdapter adapter;

    public static FollowListFragment newInstance(String userId) {
        FollowListFragment fragment = new FollowListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Scoped to this fragment so every listener and observer uses the same instance.
        viewModel = ViewModelProviders.of(this).get(FollowListViewModel.class);
        adapter = new FollowAdapter(viewModel);

        Bundle arguments = getArguments();
        // Expects the argument set by newInstance.
        String userId = arguments.getString("userId");
        viewModel.setUserId(userId);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            // firstLoad belongs to BaseFragment; clearing it makes startLoading run once.
            firstLoad = false;
            viewModel.startLoading();
        } else {
            // Returning to the fragment re-requests the list through retryLoad.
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
            // The posted state drives which view the loading layout shows.
            binding.loadingLayout.setStatus(state);
        });
        viewModel.getFollowList().observe(this, fans -> {
            // Each emission replaces the adapter's entire list.
            adapter.setFollows(fans);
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
     * Static accessor used by the anonymous refresh listener.
     */
    public static FollowListViewModel getViewModel(FollowListFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter is created in initData, so initData must run before initView.
        binding.recyclerView.setAdapter(adapter);

        // The retry button calls restartLoading.
        binding.loadingLayout.setOnRetryListener(v -> viewModel.restartLoading());
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                FollowListViewModel viewModel = getViewModel(FollowListFragment.this);
                // Load-more fetches the next page; the loading flag observer closes the footer.
                viewModel.loadMore();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                FollowListViewModel viewModel = getViewModel(FollowListFragment.this);
                // Pull-to-refresh calls reloadData.
                viewModel.reloadData();
            }
        });

    }
}
