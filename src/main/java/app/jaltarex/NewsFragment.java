/*
 * Hosts the news list of a match screen by wiring a RecyclerView and a pull-to-refresh layout to a
 * NewsViewModel and copying its LiveData into the views. User actions flow the other way: refresh,
 * retry and empty-page taps call into the view model. initData must create the view model before
 * initView runs, because the adapter and listeners capture it. initView must run before observed
 * data arrives, because the observers use the adapter and layouts it assigns.
 */
package app.jaltarex;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralnevan.android.module.match.detail.news.NewsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseFragment;
import app.match.detail.databinding.SmartListBinding;
import app.recycler.MarginDecoration;

public class NewsFragment extends BaseFragment<SmartListBinding> {

    public LoadingLayout loadingLayout;
    public SmartRefreshLayout refreshLayout;

    public NewsViewModel viewModel;

    public NewsAdapter adapter;

    /**
     * Keeps the match parameters in the argument bundle, which the system keeps when it recreates
     * the fragment.
     */
    public static NewsFragment newInstance(String homeTeamId, String awayTeamId, String matchTime) {
        NewsFragment fragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("homeTeamId", homeTeamId);
        bundle.putString("awayTeamId", awayTeamId);
        bundle.putString("matchTime", matchTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(NewsViewModel.class);
        // Registering the view model as a lifecycle observer lets it react to this fragment's
        // lifecycle events.
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_match_detail_fragment_news;
    }

    @Override
    public CharSequence getTitle() {
        return "资讯";
    }

    @Override
    public void initObservers() {
        // Jump events run against the host activity and are dropped when the fragment has no
        // activity.
        viewModel.getJumpLiveData().observe(this, jumpModel -> {
            if (jumpModel != null && getActivity() != null) {
                jumpModel.onResult(getActivity());
            }
        });
        viewModel.getNewsListLiveData().observe(this, newsBeans -> {
            if (newsBeans != null) {
                adapter.setItems(newsBeans);
                // 1: empty page, 0: content
                loadingLayout.setStatus(newsBeans.isEmpty()
                        ? 1
                        : 0);
            }
        });
        // A null or false value stops the refresh spinner, while true leaves it running.
        viewModel.getHasMoreLiveData().observe(this, hasMore -> {
            if (hasMore == null || !hasMore) {
                refreshLayout.finishRefresh();
            }
        });
        // When loading ends, or the value is null, both the refresh and load-more indicators stop.
        viewModel.isLoading().observe(this, isLoading -> {
            if (isLoading == null || !isLoading) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
        viewModel.getLoadStatus().observe(this, loadingStatus -> {
            if (loadingStatus != null) {
                loadingLayout.setStatus(loadingStatus);
            }
        });
    }

    @Override
    public void initView() {
        adapter = new NewsAdapter(viewModel);
        MarginDecoration itemDecoration = new MarginDecoration(0, 0, 0, 0);
        // Only the first item gets a top margin, the dp_8 dimension; every other margin is zero.
        itemDecoration.setFirstMargins(0, getResources().getDimensionPixelSize(R.dimen.dp_8), 0, 0);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        loadingLayout = binding.loadingLayout;
        loadingLayout.setOnRetryListener(v -> viewModel.reload());
        if (loadingLayout.getEmptyPage() != null) {
            loadingLayout.getEmptyPage().setOnClickListener(view -> viewModel.reload());
        }

        refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        // Load more is disabled, so the gesture does not trigger the load-more listener set below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.refresh());
    }
}
