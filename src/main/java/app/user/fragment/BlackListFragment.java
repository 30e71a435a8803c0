/*
 * Connects a BlackListViewModel to a recycler and a loading layout. initData creates the ViewModel
 * and the adapter and passes the userId argument in as sourceId; initView and initObservers use
 * both objects, so initData has to run first. Loading starts in every onResume, so the list is
 * fetched again each time the fragment comes back to the front, and the retry button restarts it.
 */
package app.user.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ddyc.lotterytool.R;

import app.base.BaseFragment;
import app.databinding2.RefreshRecyclerBinding;
import app.user.adapter.BlackListAdapter;
import app.user.relation.BlackListViewModel;
import com.ralrarix.base.ui.widget.LoadingLayout;

/**
 * The users one has blocked (own profile only), each with its unblock button. Create it through
 * newInstance so the userId argument exists.
 */
public class BlackListFragment extends BaseFragment<RefreshRecyclerBinding> {
    public BlackListViewModel viewModel;
    public BlackListAdapter adapter;

    public static BlackListFragment newInstance(String userId) {
        BlackListFragment fragment = new BlackListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(BlackListViewModel.class);
        // sourceId is whatever was given to newInstance, null included.
        viewModel.sourceId = getArguments().getString("userId");
        adapter = new BlackListAdapter(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_loading_recycler_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.startLoading();
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.loadingLayout.setOnRetryListener(v -> viewModel.restartLoading());
    }

    @Override
    public void initObservers() {
        // The loading layout mirrors each status the ViewModel posts.
        viewModel.getStateLiveData().observe(this, state -> binding.loadingLayout.setStatus(state));
        // Each new list replaces all rows; the adapter copies it.
        viewModel.blackList.observe(this, users -> adapter.setUsers(users));
        // An unblocked user's row goes; the last one leaves the empty state.
        viewModel.statusLiveData.observe(this, position -> {
            // The posted value is a row position as the adapter bound it.
            adapter.remove(position);
            // Example: unblocking the only user removes row 0, getItemCount gives 0, and the
            // layout switches to STATUS_EMPTY without waiting for the ViewModel.
            if (adapter.getItemCount() == 0) {
                binding.loadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
            }
        });
    }
}
