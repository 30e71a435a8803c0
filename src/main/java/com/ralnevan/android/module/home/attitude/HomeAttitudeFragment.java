/*
 * Builds the home attitude feed on top of HomeAttitudeViewModel, which is registered as a
 * lifecycle observer. initObservers connects the view model's LiveData to the loading cover, the
 * refresh layout and FeedAdapter, then starts three loads: the attitude list, the hot masters and
 * the ladder. Pull-to-refresh reloads the list, pull-up pages through loadDelegate, and the
 * adapter rebuilds its rows whenever a list or a login requirement is posted.
 */
package com.ralnevan.android.module.home.attitude;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnevan.android.bean.MatchAttutideBean;
import com.ralnevan.android.module.home.attitude.bean.HomeAttitudeGodBean;
import com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel;

import app.base.BaseFragment;
import app.databinding2.HomeAttitudeFragmentBinding;
import app.signature.recycler.BindingViewHolder;
import app.signature.recycler.RecyclerBinder;

import java.util.ArrayList;
import java.util.List;
import com.ralrarix.base.ui.widget.LoadingLayout;

/**
 * 酷迷态度: the home attitude feed of HomeAttitudeViewModel. The head sorts and filters to followed
 * authors; the list holds the ladder entry, the hot masters and the paged attitudes. It is the
 * Find pager's page for channels of type 4.
 */
public class HomeAttitudeFragment extends BaseFragment<HomeAttitudeFragmentBinding> {

    public HomeAttitudeViewModel viewModel;
    public FeedAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab_attitude;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // ViewModelProviders scopes the model to this fragment, so a recreated view gets the same
        // instance with its loaded data.
        viewModel = ViewModelProviders.of(this).get(HomeAttitudeViewModel.class);
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public void initView() {
        // 33: the view model's binding variable id in every layout of the feed
        binding.attitudeLayout.setVariable(33, viewModel);
        adapter = new FeedAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Retry and pull-to-refresh both go through reloadList, so a failed first load and a
        // manual refresh follow the same path.
        binding.loadingLayout.setOnRetryListener(v -> viewModel.reloadList());
        binding.refreshLayout.setEnableOverScroll(false);
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewModel.reloadList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Paging belongs to loadDelegate; the load-more spinner is closed when its loading
                // flag turns false, as set up in initObservers.
                viewModel.loadDelegate.loadMore();
            }
        });
    }

    @Override
    public void initObservers() {
        // Only loading and failure cover the list; an empty feed keeps the ladder entry and the hot
        // masters and shows its own row.
        viewModel.loadDelegate.getLoadStatusLiveData().observe(this, status ->
                binding.loadingLayout.setStatus(status == LoadingLayout.STATUS_LOADING || status == LoadingLayout.STATUS_ERROR
                        ? status : LoadingLayout.STATUS_CONTENT));
        viewModel.attitudeList.observe(this, list -> adapter.show(list, false));
        // The posted value is ignored: any needLogin emission clears the list and swaps the empty
        // row for the login prompt.
        viewModel.needLogin.observe(this, need -> adapter.show(null, true));
        // Rows 0 and 1 are the ladder and the hot masters, and both read godData in
        // onBindViewHolder, so only those two rows are rebound.
        viewModel.godData.observe(this, god -> adapter.notifyItemRangeChanged(0, 2));
        viewModel.refreshDone.observe(this, done -> binding.refreshLayout.finishRefreshing());
        viewModel.loadDelegate.getLoadingLiveData().observe(this, loading -> {
            if (!loading) {
                binding.refreshLayout.finishLoadmore();
            }
        });
        // Each of these loads reports back through its own LiveData observed above.
        viewModel.reloadList();
        viewModel.loadHotMasters(binding.getRoot());
        viewModel.loadLadder();
    }

    /**
     * Rows: the ladder entry, the hot masters, then the attitudes, or one row saying there are none
     * or asking to log in. A row's view type is its layout.
     */
    public class FeedAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        /**
         * The adapter keeps its own copy of the latest list, because show() clears and refills it;
         * later changes to the posted list object do not reach the adapter.
         */
        public List<MatchAttutideBean> attitudes = new ArrayList<>();
        /**
         * The placeholder row's layout, used while attitudes is empty; show() chooses either the
         * login prompt or the no-data row.
         */
        public int emptyLayout = R.layout.item_attitude_no_data;

        public void show(List<MatchAttutideBean> list, boolean needLogin) {
            attitudes.clear();
            if (list != null) {
                attitudes.addAll(list);
            }
            emptyLayout = needLogin ? R.layout.item_attitude_no_login : R.layout.item_attitude_no_data;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // At least one feed row always exists, and with no attitudes it is the placeholder.
            // For example, 0 attitudes gives 3 rows and 5 attitudes give 7.
            return 2 + Math.max(1, attitudes.size());
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return R.layout.item_attitude_rank;
            }
            if (position == 1) {
                return R.layout.item_attitude_hot_master;
            }
            return attitudes.isEmpty() ? emptyLayout : R.layout.item_home_attitude_layout;
        }

        @Override
        public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewDataBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            // Every row gets the view model under id 33, even a layout that does not declare that
            // variable; in that case setVariable just returns false.
            row.setVariable(33, viewModel);
            if (viewType == R.layout.item_attitude_no_login) {
                row.getRoot().setOnClickListener(viewModel::onLoginClick);
            }
            return new BindingViewHolder(row);
        }

        @Override
        public void onBindViewHolder(BindingViewHolder holder, int position) {
            if (position == 0) {
                HomeAttitudeGodBean god = viewModel.godData.getValue();
                // Missing ladder data is treated as an empty list, so the loop below can still
                // clear all three slots.
                List<HomeAttitudeGodBean.LadderListBean> ladder = god == null || god.getLadderList() == null
                        ? new ArrayList<>() : god.getLadderList();
                // 3, 2, 76: the row's first, second and third of the ladder
                int[] variables = {3, 2, 76};
                for (int i = 0; i < variables.length; i++) {
                    // Slots beyond the ladder's size get null, so a ladder of 2 entries fills
                    // variables 3 and 2 and clears 76.
                    holder.binding.setVariable(variables[i], i < ladder.size() ? ladder.get(i) : null);
                }
            } else if (position == 1) {
                HomeAttitudeGodBean god = viewModel.godData.getValue();
                SparseArray<Object> variables = new SparseArray<>();
                variables.put(33, viewModel);
                // A nested list for the hot masters is set up each time this row binds, with the
                // view model passed to each item under id 33; when godData is missing, the list
                // gets null items.
                RecyclerBinder.<HomeAttitudeGodBean.HotMasterListBean>setup(getContext(), holder.binding.getRoot().findViewById(R.id.rv_list),
                        R.layout.item_attitude_hot_master_item, variables, false).setItems(god == null ? null : god.getHotMasterList());
            } else if (position > 1 && !attitudes.isEmpty()) {
                // 18: the attitude row's bean
                holder.binding.setVariable(18, attitudes.get(position - 2));
            }
            // The bindings are applied at once so the row has its final content before
            // RecyclerView measures it.
            holder.binding.executePendingBindings();
        }
    }
}
