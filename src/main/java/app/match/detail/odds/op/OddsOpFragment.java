/*
 * Fragment page listing odds for a match in a vertical RecyclerView. newInstance packs the match
 * id, lottery id and base match info into arguments; initData obtains the fragment-scoped
 * OddsOPViewModel, registers it as a lifecycle observer and copies those arguments onto it.
 * initView then builds the adapter around that view model, attaches observers and requests a
 * refresh, so the code needs initData to have run before initView or the adapter and observers
 * would see a null view model. View model events drive the adapter and the loading layout.
 */
package app.match.detail.odds.op;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.databinding2.OddsOPBinding;
import app.odds.detail.adapter.OddsOpAdapter;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.DataFootballMatchBaseInfoBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsOPViewModel;

import androidx.lifecycle.ViewModelProviders;

public class OddsOpFragment extends BaseFragment<OddsOPBinding> {

    public OddsOPViewModel viewModel;
    public OddsOpAdapter adapter;

    public static OddsOpFragment newInstance(String matchId, String lotteryId, DataFootballMatchBaseInfoBean baseBean) {
        OddsOpFragment fragment = new OddsOpFragment();
        // Capacity 3 matches the three extras put below; the keys must match the ones initData
        // reads back.
        Bundle bundle = new Bundle(3);
        bundle.putString("extra_match_id", matchId);
        bundle.putString("extra_lottery_id", lotteryId);
        bundle.putSerializable("extra_base_bean", baseBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(OddsOPViewModel.class);
        getLifecycle().addObserver(viewModel);
        getDataBinding().setViewModel(viewModel);
        if (getArguments() != null) {
            viewModel.lotteryId = getArguments().getString("extra_lottery_id");
            viewModel.matchId = getArguments().getString("extra_match_id");
            // The cast assumes the serialized extra is this bean type; when the key is absent the
            // field becomes null.
            viewModel.matchInfo = (DataFootballMatchBaseInfoBean) getArguments().getSerializable("extra_base_bean");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_match_detail_odds_op;
    }

    @Override
    public CharSequence getTitle() {
        return "欧赔";
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {
        adapter = new OddsOpAdapter(viewModel, getActivity());
        getDataBinding().oddsOPRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Tells the RecyclerView that adapter changes do not alter its own size, so item updates
        // need not relayout the list itself.
        getDataBinding().oddsOPRecyclerView.setHasFixedSize(true);
        getDataBinding().oddsOPRecyclerView.setAdapter(adapter);
        // Observers are attached before the refresh is requested, so the adapter and loading
        // layout are listening when the request's events arrive.
        observeData();
        viewModel.requestRefresh();
    }

    public final void observeData() {

        // Chart, check and refresh events all just rebuild the adapter's folding map; the posted
        // status is ignored.
        viewModel.chartEvent.observe(this, status -> adapter.refreshFoldingMap());

        viewModel.checkEvent.observe(this, status -> adapter.refreshFoldingMap());

        // Only status 0 triggers a full adapter redraw, while every status, 0 included, is handed
        // to the loading layout.
        viewModel.resetEvent.observe(this, status -> {
            if (status == 0) {
                adapter.notifyDataSetChanged();
            }
            getDataBinding().loadingLayout.setStatus(status);
        });

        viewModel.refreshEvent.observe(this, status -> adapter.refreshFoldingMap());

    }
}
