/*
 * Shows one user's articles in a list with pull-to-refresh and load-more. newInstance stores the
 * user id in the arguments; initData gets a fragment-scoped ArticleListViewModel, builds the
 * adapter and passes the id on. initView wires the list, retry button and refresh callbacks to the
 * ViewModel, and initObservers pushes its loading state, article list and two flags to the views.
 * Loading starts on the first onResume only.
 */
package app.user.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ddyc.lotterytool.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import app.base.BaseFragment;
import app.databinding2.RefreshRecyclerBinding;
import app.user.adapter.ArticleAdapter;
import app.user.relation.ArticleListViewModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

public class ArticleListFragment extends BaseFragment<RefreshRecyclerBinding> {
    public ArticleListViewModel viewModel;
    public ArticleAdapter adapter;

    public static ArticleListFragment newInstance(String userId) {
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so the adapter and
        // listeners share one instance.
        viewModel = ViewModelProviders.of(this).get(ArticleListViewModel.class);
        adapter = new ArticleAdapter(viewModel);

        Bundle arguments = getArguments();
        // Reads the argument stored by newInstance; the fragment expects to be created through it.
        String userId = arguments.getString("userId");
        // The user id is handed to setArticleId.
        viewModel.setArticleId(userId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // firstLoad comes from BaseFragment; only the first resume starts loading, and later
        // resumes do nothing here, unlike the fans and follow lists.
        if (firstLoad) {
            firstLoad = false;
            viewModel.startLoading();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_loading_recycler_fragment;
    }

    @Override
    public void initObservers() {
        viewModel.getStateLiveData().observe(this, state -> {
            // The state value goes straight to the loading layout, which picks the loading, empty
            // or error view.
            binding.loadingLayout.setStatus(state);
        });
        viewModel.getArticles().observe(this, articles -> {
            // Each emission replaces the whole adapter list, so the ViewModel must emit the full
            // accumulated list, not one page.
            adapter.setArticles(articles);
        });

        viewModel.getEmptyLiveData().observe(this, aBoolean -> {
            // finishRefreshing() runs only when the flag is null or false. A true value leaves the layout as it
            // is.
            if (aBoolean == null || !aBoolean) {
                binding.refreshLayout.finishRefreshing();
            }
        });
        viewModel.getLoadingLiveData().observe(this, aBoolean -> {
            // finishLoadmore() runs only when the flag is null or false.
            if (aBoolean == null || !aBoolean) {
                binding.refreshLayout.finishLoadmore();
            }
        });

    }

    /**
     * Static accessor the anonymous refresh listener uses to reach the current ViewModel field.
     */
    public static ArticleListViewModel getViewModel(ArticleListFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Declares the list's size independent of its content.
        binding.recyclerView.setHasFixedSize(true);

        // The adapter is created in initData, so initData must run before this method.
        binding.recyclerView.setAdapter(adapter);
        // The retry button calls restartLoading.
        binding.loadingLayout.setOnRetryListener(v -> viewModel.restartLoading());
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The field is read at callback time, so the listener uses the ViewModel set in
                // initData.
                ArticleListViewModel viewModel = getViewModel(ArticleListFragment.this);
                viewModel.loadMore();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                ArticleListViewModel viewModel = getViewModel(ArticleListFragment.this);
                // Pull-to-refresh calls reloadData; the refreshing spinner is stopped by the
                // empty-flag observer.
                viewModel.reloadData();
            }
        });
    }


}
