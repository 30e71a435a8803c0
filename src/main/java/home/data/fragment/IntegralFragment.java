/*
 * Standings page. loadData asks TableViewModel for the table of a tournament and season. The
 * observers push the resulting rows into TableAdapter and the load state into the binding's
 * position variable.
 */
package home.data.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ddyc.lotterytool.R;

import app.databinding2.LoadingRecyclerBinding;
import app.lottery.viewmodel.TableViewModel;
import e.k.a.r.b.h.adapter.TableAdapter;

public class IntegralFragment extends DataChildFragment<LoadingRecyclerBinding> {

    public TableViewModel viewModel;

    public TableAdapter adapter;

    public static IntegralFragment newInstance() {
        return new IntegralFragment();
    }

    @Override
    public void initData(Bundle args) {
        viewModel = androidx.lifecycle.ViewModelProviders.of(this).get(TableViewModel.class);
    }

    @Override
    public void loadData(String tournamentId, String seasonId) {
        // The page keeps no ids; DataHomeFragment calls this again whenever the channel or season
        // changes.
        viewModel.loadTable(tournamentId, seasonId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_data_integral_fragment;
    }

    @Override
    public void setListener() {
        viewModel.loadState.observe(this, position -> {
            binding.setPosition(position);
        });
        viewModel.tableData.observe(this, tables -> {
            adapter.setTables(tables);
        });
    }

    @Override
    public void initView() {
        adapter = new TableAdapter();
        binding.rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvItems.setAdapter(adapter);
    }
}
