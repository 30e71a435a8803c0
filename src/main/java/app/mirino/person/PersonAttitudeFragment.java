/*
 * Shows a refreshable list of attitude items whose kind arrives as the "extra_type" argument.
 * initData creates the view model and copies that type into pageNumber. initView then configures
 * refresh, item spacing, the adapter and observers before starting the first load. Load-more is
 * enabled only when pageNumber is not 0. attitudeList feeds the adapter, and refreshEvent tells
 * which spinner to stop.
 */
package app.mirino.person;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.mirino.bean.MiriNoAttitudeBean;
import com.ralnevan.android.module.mirino.vm.MiriNoPersonPageAttitudeViewModel;

import app.signature.recycler.BindingListAdapter;
import app.signature.recycler.RecyclerBinder;
import app.databinding2.PersonPageAttitudeBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.base.BaseFragment;

public class PersonAttitudeFragment extends BaseFragment<PersonPageAttitudeBinding> {
  public MiriNoPersonPageAttitudeViewModel viewModel;
  public BindingListAdapter<MiriNoAttitudeBean> adapter;

  @Override
  public void initData(Bundle savedInstanceState) {
    // The view model is also added as a lifecycle observer and bound to the layout. initView later
    // reads it and its pageNumber.
    viewModel = ViewModelProviders.of(this).get(MiriNoPersonPageAttitudeViewModel.class);
    getLifecycle().addObserver(viewModel);
    getBinding().setViewModel(viewModel);
    // Without arguments, pageNumber keeps the view model's own default.
    if (getArguments() != null) {
      viewModel.pageNumber = getArguments().getInt("extra_type", 0);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_shu_jia_attitude;
  }

  @Override
  public void setListener() {

  }

  @Override
  public void initView() {
    // Auto load-more is off, so a load only starts when the user pulls up.
    getBinding().refreshLayout.setEnableAutoLoadMore(false);
    if (viewModel.pageNumber == 0) {
      getBinding().refreshLayout.setEnableLoadMore(false);
    } else {
      getBinding().refreshLayout.setEnableLoadMore(true);
    }
    getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh clears lastIssueId so the next load starts over. Load-more keeps it, and both
        // pass false.
        getViewModel(PersonAttitudeFragment.this).lastIssueId = null;
        getViewModel(PersonAttitudeFragment.this).loadAttitudes(false);
      }

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        getViewModel(PersonAttitudeFragment.this).loadAttitudes(false);
      }
    });
    getBinding().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Adds an 8dp top gap above every item, including the first.
        outRect.top = (int) getResources().getDimension(R.dimen.dp_8);
      }
    });
    SparseArray<Object> viewModels = new SparseArray<>();
    viewModels.put(33, viewModel);
    adapter = RecyclerBinder.setup(getContext(), getBinding().recyclerView, R.layout.item_shu_jia_person_page_attitude, viewModels);
    // Observers are attached before the first load, so its results reach the adapter and the
    // refresh layout.
    observeData();
    viewModel.loadAttitudes(true);
  }

  public final void observeData() {
    viewModel.attitudeList.observe(this, attitudeBeans -> adapter.setItems(attitudeBeans));

    // True ends the pull-to-refresh spinner and false ends load-more; null is ignored.
    viewModel.refreshEvent.observe(this, refreshing -> {
      if (refreshing != null) {
        if (refreshing) {
          getBinding().refreshLayout.finishRefresh();
        } else {
          getBinding().refreshLayout.finishLoadMore();
        }
      }
    });
  }

  /**
   * Static accessor used by the anonymous refresh listener to reach the fragment's view model.
   */
  public static MiriNoPersonPageAttitudeViewModel getViewModel(PersonAttitudeFragment attitudeFragment) {
    return attitudeFragment.viewModel;
  }

  /**
   * type is stored under "extra_type" and read back in initData.
   */
  public static PersonAttitudeFragment newInstance(int type) {
    Bundle bundle = new Bundle();
    PersonAttitudeFragment fragment = new PersonAttitudeFragment();
    bundle.putInt("extra_type", type);
    fragment.setArguments(bundle);
    return fragment;
  }
}
