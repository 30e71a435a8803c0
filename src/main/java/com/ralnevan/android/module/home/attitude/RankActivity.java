/*
 * Shows the ladder ranking screen: a pull-to-refresh list of RankLadderListBean rows backed by
 * AttitudeRankModel, plus a toolbar item that opens an explanation web page. initData gets the
 * view model and binds it to the layout. initView connects the refresh and load-more gestures to
 * the model's page counter, builds the list adapter, subscribes to the model's LiveData and starts
 * the first load. Data flows one way: the model fills ladderList, and the observer hands it to the
 * adapter. The model's two loading flags close the refresh or load-more animation when they turn
 * false.
 */
package com.ralnevan.android.module.home.attitude;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.module.home.attitude.bean.RankLadderListBean;
import com.ralnevan.android.module.home.attitude.vm.AttitudeRankModel;
import com.ralnevan.android.module.wab.WebPageActivity;

import app.signature.recycler.BindingListAdapter;
import app.signature.recycler.RecyclerBinder;
import app.databinding2.AttitudeRankBinding;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

public class RankActivity extends BaseActivity<AttitudeRankBinding> {

    public AttitudeRankModel rankModel;

    public BindingListAdapter<RankLadderListBean> adapter;

    @Override
    public void initData(Bundle bundle) {

        // ViewModelProviders scopes the model to this activity, so it survives configuration
        // changes. It is also registered as a lifecycle observer, and setModel exposes it to the
        // layout's bindings.
        rankModel = ViewModelProviders.of(this).get(AttitudeRankModel.class);
        getLifecycle().addObserver(rankModel);
        binding.setModel(rankModel);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_right, menu);
        // The shared toolbar menu is reused, and only its first right-hand item gets a title and
        // is made visible.
        MenuItem item = menu.findItem(R.id.action_right_one);
        item.setTitle("榜单说明");
        item.setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        if (id == R.id.action_right_one) {
            WebPageActivity.openInNavigator("榜单说明",
                    "https://h5.app.example/communal/help/explain/tt-list?source=app");
        }
        // After the help page opens, the event still passes to the superclass, and the
        // superclass's result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attitude_rank;
    }

    @Override
    public void initView() {

        // rankModel is read below and inside the listeners, so initData must already have run.
        setupToolbarTitle("天梯榜");
        final TwinklingRefreshLayout refreshLayout = getBinding().refreshLayout;
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more advances the page before loading, so the model appends the next page.
                // false keeps the current content visible instead of switching viewState to
                // loading.
                rankModel.page++;
                rankModel.loadRank(false);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh goes back to page 1, which makes the model clear the list and replace
                // the current user's score before adding new rows.
                rankModel.page = 1;
                rankModel.loadRank(false);
            }
        });

        SparseArray<Object> map = new SparseArray<>();
        // 33: binding variable id used by the item layout
        map.put(33, rankModel);

        // The adapter is created before bindObservers, so the ladderList observer never runs with
        // a null adapter.
        adapter = RecyclerBinder.setup(this, getBinding().recyclerView, R.layout.item_rank, map);
        getBinding().recyclerView.setAdapter(adapter);
        bindObservers();
        // true shows the loading state for the first request. On a fresh model, page starts at 1,
        // so the result fills the list from scratch.
        rankModel.loadRank(true);
    }

    public final void bindObservers() {
        // Only a false value ends the animation; the true sent when a load starts is ignored, and
        // so is null. The model picks the flag by page, so refresh and load-more each close their
        // own indicator.
        rankModel.firstPageLoading.observe(this, aBoolean -> {
            if (aBoolean != null && !aBoolean) {
                getBinding().refreshLayout.finishRefreshing();
            }
        });

        rankModel.morePageLoading.observe(this, aBoolean -> {
            if (aBoolean != null && !aBoolean) {
                getBinding().refreshLayout.finishLoadmore();
            }
        });

        // Each emission passes the model's whole accumulated list to the adapter, not just the
        // newest page.
        rankModel.ladderList.observe(this, rankLadderListBeans -> adapter.setItems(rankLadderListBeans));
    }

}
