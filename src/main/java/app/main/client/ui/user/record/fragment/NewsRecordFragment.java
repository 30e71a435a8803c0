/*
 * Shows the news history list: it creates a fragment-scoped RecordViewModel, attaches
 * NewsRecordAdapter and the refresh layout, and triggers a first refresh from initView. Pulling
 * down sets the page index to 1 before loadNews, and loading more calls loadNews with the index as
 * it stands. Status and refreshDone LiveData then redraw the rows and close the active gesture. A
 * scroll listener drives a pinned date header from the first visible row and offsets it as the
 * next row comes under it.
 */
package app.main.client.ui.user.record.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnevan.android.bean.RecordNewsBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import app.base.BaseFragment;
import app.databinding2.DateListBinding;
import app.main.client.ui.user.record.adapter.NewsRecordAdapter;
import app.main.core.module.mine.record.viewmodel.RecordViewModel;
import com.ralrarix.base.ui.widget.LoadingLayout;

public class NewsRecordFragment extends BaseFragment<DateListBinding> {

    /**
     * Last date shown in the header, used to skip redundant setText calls.
     */
    public String lastFormatTime;
    public LinearLayoutManager layoutManager;
    public NewsRecordAdapter adapter;
    public RecordViewModel viewModel;

    public static Fragment newInstance() {
        Fragment fragment = new NewsRecordFragment();
        Bundle args = new Bundle();
        // An empty Bundle is attached; nothing in this class reads arguments.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // ViewModelProviders.of(this) ties the instance to this fragment, separate from the
        // attitude fragment's instance.
        viewModel = ViewModelProviders.of(this).get(RecordViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_layout;
    }

    @Override
    public void setListener() {

        viewModel.getStatus().observe(this, integer -> {
            ((DateListBinding) getBinding()).loadingLayout.setStatus(integer);
            // Any status change redraws all rows, so the adapter must already be set by initView.
            adapter.notifyDataSetChanged();
        });

        viewModel.getRefreshDone().observe(this, refreshDone -> {
            // True (page 1) calls finishRefreshing(); false calls finishLoadmore().
            if (refreshDone) {
                binding.refreshLayout.finishRefreshing();
            } else {
                binding.refreshLayout.finishLoadmore();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                viewModel.loadNews();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Page 1 makes the loader drop the old list; onLoadMore leaves the index where the
                // last successful load put it.
                viewModel.getPageIndex().set(1);
                viewModel.loadNews();
            }
        });

        // Retry calls startRefresh() on the refresh layout and sets loading status 4.
        binding.loadingLayout.setOnRetryListener(v -> {
            binding.refreshLayout.startRefresh();
            binding.loadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
        });

        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //获取可视的第一个view
                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                // Row 0's view, or null when it is off screen, giving topY -1.
                View view = layoutManager.findViewByPosition(0);
                //一般通过此判断是否滑动
                int topY = view != null ? (int) view.getY() : -1;

                // Hidden only at rest at the very top, e.g. first visible 0 with top 0; otherwise
                // shown and filled from the first visible row.
                if (firstVisible == 0 && topY == 0) {
                    binding.tvTitleDate.setVisibility(View.INVISIBLE);
                } else {

                    binding.tvTitleDate.setVisibility(View.VISIBLE);
                    //通过index 获取数据
                    if (firstVisible >= 0) {
                        // Guarded against -1, the value returned when no row is visible.
                        RecordNewsBean recordNewsBean = viewModel.getNewsList().get(firstVisible);
                        updateTimeHeader(recordNewsBean);
                    }


                }
                //根据日期标题下方的子项调整日期标题的偏移
                View childView = recyclerView.findChildViewUnder(binding.tvTitleDate.getMeasuredWidth() / 2, binding.tvTitleDate.getMeasuredHeight() + 1);
                // If the row under the header's bottom edge has a content description and its top
                // is greater than 0, the header is offset to top minus header height, e.g. 25
                // minus 40 gives -15; in every other case it resets to 0.
                float translationY = 0;
                if (childView != null && childView.getContentDescription() != null) {
                    int tagPosition = childView.getTop() - binding.tvTitleDate.getMeasuredHeight();
                    if (childView.getTop() > 0) {
                        translationY = tagPosition;
                        binding.tvTitleDate.setTranslationY(translationY);
                    } else {
                        binding.tvTitleDate.setTranslationY(translationY);
                    }

                } else {
                    binding.tvTitleDate.setTranslationY(translationY);
                }
            }
        });
    }

    public final void updateTimeHeader(RecordNewsBean bean) {
        // Requires a non-null formatTime; the text changes only when the date differs from
        // lastFormatTime.
        String formatTime = bean.getFormatTime();
        if (!formatTime.equals(lastFormatTime)) {
            lastFormatTime = formatTime;
            binding.tvTitleDate.setVisibility(View.VISIBLE);
            binding.tvTitleDate.setText(lastFormatTime);
        }
    }


    @Override
    public void initView() {

        layoutManager = new LinearLayoutManager(getContext());
        getBinding().rvList.setLayoutManager(layoutManager);
        // Created once and reused if the view is rebuilt, since rows are read from the view model.
        if (adapter == null) {
            adapter = new NewsRecordAdapter(getContext(), viewModel);
        }
        getBinding().rvList.setAdapter(adapter);
        // Programmatic refresh, so the first page arrives through onRefresh.
        binding.refreshLayout.startRefresh();

    }


}
