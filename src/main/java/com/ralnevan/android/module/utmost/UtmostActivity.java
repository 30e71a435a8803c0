/*
 * Loads data through UtmostViewModel and shows it in a RecyclerView with a vertical
 * LinearLayoutManager. initData gets the view model and binds it as the layout's presenter.
 * initView builds the adapter and list. onViewReady subscribes to the view model's list and state
 * LiveData and then asks it to load.
 */
package com.ralnevan.android.module.utmost;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.base.BaseActivity;

import app.databinding2.ActivityUtmostBinding;
import app.module.utmost.UtmostAdapter;
import app.module.utmost.UtmostViewModel;

@Route(path = "/module/utmost/UtmostActivity")
public class UtmostActivity extends BaseActivity<ActivityUtmostBinding> {

    public UtmostAdapter adapter;
    public UtmostViewModel viewModel;

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(UtmostViewModel.class);
        binding.setPresenter(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_utmost;
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // The observer uses the adapter built in initView, so initView must have run before the
        // first list arrives. Both observers are tied to this activity's lifecycle.
        viewModel.listLiveData.observe(this, list -> adapter.setItems(list));
        viewModel.stateLiveData.observe(this, state -> binding.setCount(state));
        viewModel.loadData();
    }

    @Override
    public void initView() {
        setupToolbarTitle("极限提点");
        adapter = new UtmostAdapter();
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
    }
}
