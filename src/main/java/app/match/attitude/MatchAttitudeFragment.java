/*
 * Hosts the match attitude list. It reads the match and lottery id from its arguments, binds them
 * to a MatchAttitudeViewModel and shows the view model's data through AttitudeAdapter inside a
 * loading layout and a refresh layout. Every reload resets the page to 1 and calls loadAttitudes,
 * except load-more, which keeps the current page. AttitudeApi answers through two events: the
 * status event redraws the list, and the refresh event ends the matching refresh or load-more
 * gesture. The fragment registers as a login listener in initData and unregisters in onDestroy.
 */
package app.match.attitude;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.DataFootballMatchBaseInfoBean;

import app.base.BaseFragment;
import app.databinding2.LoadingRefreshListBinding;
import app.match.attitude.viewmodel.MatchAttitudeViewModel;
import app.session.LoginManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ralrarix.base.ui.widget.LoadingLayout;

public class MatchAttitudeFragment extends BaseFragment<LoadingRefreshListBinding> implements LoginManager.LoginListener {
    public AttitudeAdapter adapter;
    public MatchAttitudeViewModel viewModel;
    public DataFootballMatchBaseInfoBean matchInfo;
    public String lotteryId;

    public static MatchAttitudeFragment newInstance(DataFootballMatchBaseInfoBean matchInfo, String lotteryId) {
        Bundle args = new Bundle();
        args.putString("json", JSON.toJSONString(matchInfo));
        // The key is spelled lottoryId, and initData reads it back with the same spelling.
        args.putString("lottoryId", lotteryId);
        MatchAttitudeFragment fragment = new MatchAttitudeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_match_attitude_layout;
    }

    @Override
    public CharSequence getTitle() {
        return "态度";
    }


    @Override
    public void setListener() {
        viewModel.getStatusEvent().observe(this, i -> {
            ((LoadingRefreshListBinding) binding).loadingLayout.setStatus(i);
            // Rebuilds all rows, since getItemCount recomputes the fixed rows from the view model
            // on each pass.
            adapter.notifyDataSetChanged();
        });
        ((LoadingRefreshListBinding) binding).loadingLayout.setOnRetryListener(v -> {
            // Retry starts over from the first page and shows the loading state until the next
            // status event.
            viewModel.getPageNum().set(1);
            viewModel.loadAttitudes();
            ((LoadingRefreshListBinding) binding).loadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
        });
        ((LoadingRefreshListBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getPageNum().set(1);
                viewModel.loadAttitudes();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No page reset here, so it asks for whatever page the view model holds after the
                // last successful load.
                viewModel.loadAttitudes();
            }
        });
        viewModel.getRefreshEvent().observe(this, itemData -> {
            // true comes from a page-1 response, false from any later page.
            if (itemData) {
                ((LoadingRefreshListBinding) binding).refreshLayout.finishRefresh();
            } else {
                ((LoadingRefreshListBinding) binding).refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        LoginManager.getInstance().addListener(this);
        // initView and setListener use viewModel, so it must be assigned before they run.
        viewModel = ViewModelProviders.of(this).get(MatchAttitudeViewModel.class);
        // Without arguments, matchInfo and lotteryId stay null and no match is bound to the view
        // model.
        if (getArguments() != null) {
            String json = getArguments().getString("json");
            matchInfo = JSON.parseObject(json, DataFootballMatchBaseInfoBean.class);
            lotteryId = getArguments().getString("lottoryId");
            viewModel.bindMatch(matchInfo, lotteryId);
        }
    }

    @Override
    public void initView() {
        ((LoadingRefreshListBinding) binding).refreshLayout.setEnableAutoLoadMore(false);
        ((LoadingRefreshListBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        // The adapter outlives view recreation, so it is created once and reattached to each new
        // RecyclerView.
        if (adapter == null) {
            adapter = new AttitudeAdapter(getHostContext(), viewModel,this);
        }
        ((LoadingRefreshListBinding) getBinding()).recyclerView.setAdapter(adapter);
        // Each new view loads from page 1 and shows the loading state until the first status event
        // arrives.
        viewModel.getPageNum().set(1);
        viewModel.loadAttitudes();
        ((LoadingRefreshListBinding) binding).loadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onResult(int result, String msg) {
        // Any login result reloads the first page, whatever result and msg hold.
        viewModel.getPageNum().set(1);
        viewModel.loadAttitudes();
    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair triggers a reload from page 1.
        if (requestCode == 1001 && resultCode == 1100) {
            viewModel.getPageNum().set(1);
            viewModel.loadAttitudes();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginManager.getInstance().removeListener(this);
    }
}
