/*
 * Shows a paged list of attitude posts for one tournament. initData creates the ViewModel,
 * initView wires the list, loading layout and pull-to-refresh to it, and onViewReady binds it and
 * observes its LiveData for title, items, refresh state, page status and one-shot actions run
 * against this activity. The listeners and observers all read the viewModel field, so initData
 * must have run before any of them fires. start() opens the screen with the tournament id and name
 * as extras.
 */
package com.ralnevan.android.module.attitude.tournament;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnevan.android.base.BaseActivity;

import app.recycler.MarginDecoration;
import app.attitude.binding.TournamentAttitudeBinding;
import app.attitude.tournament.AttitudeAdapter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

public class TournamentAttitudeActivity extends BaseActivity<TournamentAttitudeBinding> {

    public AttitudeAdapter adapter;
    public LoadingLayout loadingLayout;
    public TwinklingRefreshLayout refreshLayout;
    public TournamentAttitudeViewModel viewModel;

    /**
     * Static accessor the refresh listener uses to reach the ViewModel field through the activity.
     */
    public static TournamentAttitudeViewModel viewModelOf(TournamentAttitudeActivity activity){
        return activity.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_attitude_activity_tournament_attitude;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // ViewModelProviders scopes the ViewModel to this activity, so the same instance survives
        // a configuration change; registering it as an observer lets it react to lifecycle events.
        viewModel = ViewModelProviders.of(this).get(TournamentAttitudeViewModel.class);
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public void initView() {
        adapter = new AttitudeAdapter();
        // dp_10 in pixels; the last item's margins repeat the value in the fourth position, where
        // the other items have 0.
        int margin = getResources().getDimensionPixelSize(R.dimen.dp_10);
        MarginDecoration decoration = new MarginDecoration(0, margin, 0, 0);
        decoration.setLastMargins(0, margin, 0, margin);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        loadingLayout = binding.loadingLayout;
        loadingLayout.setOnRetryListener(v -> viewModel.reload());
        // Guarded because the layout may have no empty page; when present, tapping it reloads just
        // like the retry button.
        if(loadingLayout.getEmptyPage() != null){
            loadingLayout.getEmptyPage().setOnClickListener(v -> viewModel.reload());
        }

        refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter(){

            @Override
            public void onLoadMore(TwinklingRefreshLayout view) {
                viewModelOf(TournamentAttitudeActivity.this).loadMore();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout view) {
                // Pull-to-refresh calls retry, not the reload used by the retry button and the
                // empty page.
                viewModelOf(TournamentAttitudeActivity.this).retry();
            }
        });
    }

    @Override
    public void onViewReady() {
        binding.setViewModel(viewModel);

        // An empty or null title is ignored, leaving the toolbar title unchanged.
        viewModel.getTitleLiveData().observe(this, title -> {
            if(!TextUtils.isEmpty(title)){
                setupToolbarTitle(title);
            }
        });

        viewModel.getActivityLiveData().observe(this, action -> {
            if(action != null){
                // Consumed first, so a recreated activity does not run it again.
                viewModel.activityLiveData.setValue(null);
                action.onResult(this);
            }
        });

        viewModel.getAttitudeLiveData().observe(this, list -> {
            // A null list changes nothing, while an empty list clears the adapter and switches to
            // the empty status.
            if(list != null){
                adapter.setItems(list);
                // 1 为空页面，0 为正常内容
                loadingLayout.setStatus(list.isEmpty() ? LoadingLayout.STATUS_EMPTY : LoadingLayout.STATUS_CONTENT);
            }
        });

        // true starts the refresh animation from code, while false or null ends it, so the
        // ViewModel drives the spinner both ways.
        viewModel.getEmptyLiveData().observe(this, empty -> {
            if(empty == null || !empty){
                refreshLayout.finishRefreshing();
            }else{
                refreshLayout.startRefresh();
            }
        });

        // true is ignored; this observer only ends the load-more state.
        viewModel.getLoadingLiveData().observe(this, loading -> {
            if(loading == null || !loading){
                refreshLayout.finishLoadmore();
            }
        });

        // Sets the same status as the list observer, so whichever LiveData updates last decides
        // what the loading layout shows.
        viewModel.getPageLiveData().observe(this, page -> {
            if(page == null){
                return;
            }
            loadingLayout.setStatus(page);
        });
    }

    public static void start(Context context, String tournamentId, String tournamentName){
        Intent intent = new Intent(context, TournamentAttitudeActivity.class);
        intent.putExtra("tournamentId", tournamentId);
        intent.putExtra("tournamentName", tournamentName);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context, such as a service or the application.
        if(!(context instanceof Activity))  {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
