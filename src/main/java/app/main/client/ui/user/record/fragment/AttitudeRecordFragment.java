/*
 * Hosts the attitude history list with its own RecordViewModel, adapter and pull-to-refresh
 * layout, and starts a refresh once the view is built. A refresh resets the page index to 1 and
 * calls loadAttitudes, while load-more calls it with the current index. Results arrive through the
 * status and refreshDone LiveData, which redraw the list and end the active gesture. A scroll
 * listener keeps a floating date header showing the first visible row's date and slides it up as
 * the row beneath it arrives.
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
import com.ralnevan.android.bean.RecordAttutideBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import app.base.BaseFragment;
import app.databinding2.DateListBinding;
import app.main.client.ui.user.record.adapter.AttitudeRecordAdapter;
import app.main.core.module.mine.record.viewmodel.RecordViewModel;
import com.ralrarix.base.ui.widget.LoadingLayout;

public class AttitudeRecordFragment extends BaseFragment<DateListBinding> {


    /**
     * Holds the date currently written to the header, so the text is reset only when the first
     * visible row's date changes.
     */
    public String lastFormatTime;
    public LinearLayoutManager layoutManager;

    public AttitudeRecordAdapter adapter;
    public RecordViewModel viewModel;

    public static Fragment newInstance() {
        return new AttitudeRecordFragment();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Scoped to this fragment, so the news and attitude fragments each get their own view
        // model instance.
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
            // Every status value redraws the whole list. The adapter is created in initView, so it
            // must exist before a status arrives.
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
                viewModel.loadAttitudes();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes the loader clear the list; load-more reuses the index that
                // nextPage left after the last success.
                viewModel.getPageIndex().set(1);
                viewModel.loadAttitudes();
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
                // Null once row 0 is scrolled out or not yet laid out, which makes topY -1.
                View view = layoutManager.findViewByPosition(0);
                //一般通过此判断是否滑动
                int topY = view != null ? (int) view.getY() : -1;

                // The header hides only when row 0 is first and sits exactly at y 0; any scroll
                // away from the top shows it.
                if (firstVisible == 0 && topY == 0) {
                    binding.tvTitleDate.setVisibility(View.INVISIBLE);
                } else {

                    binding.tvTitleDate.setVisibility(View.VISIBLE);
                    //通过index 获取数据
                    if (firstVisible >= 0) {
                        // The check above skips -1, which findFirstVisibleItemPosition returns
                        // when no row is laid out.
                        RecordAttutideBean recordNewsBean = viewModel.getAttitudeList().get(firstVisible);
                        updateTimeHeader(recordNewsBean);
                    }


                }
                //根据日期标题下方的子项调整日期标题的偏移
                View childView = recyclerView.findChildViewUnder(binding.tvTitleDate.getMeasuredWidth() / 2, binding.tvTitleDate.getMeasuredHeight() + 1);
                // The row under the header's lower edge can push it. If that row has a content
                // description and a positive top, the header moves to top minus its height, e.g.
                // top 30 and height 40 give -10; otherwise it returns to 0.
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

    public final void updateTimeHeader(RecordAttutideBean bean) {
        // formatTime must be non-null, since equals is called on it.
        String formatTime = bean.getFormatTime();
        if (!formatTime.equals(lastFormatTime)) {
            lastFormatTime = formatTime;
            binding.tvTitleDate.setVisibility(View.VISIBLE);
            binding.tvTitleDate.setText(bean.getFormatTime());
        }
    }

    @Override
    public void initView() {


        layoutManager = new LinearLayoutManager(getContext());
        getBinding().rvList.setLayoutManager(layoutManager);
        // Kept across view rebuilds, which works because it holds no items of its own.
        if (adapter == null) {
            adapter = new AttitudeRecordAdapter(getContext(), viewModel);
        }
        getBinding().rvList.setAdapter(adapter);
        // Starts the refresh in code so the first page loads through the same onRefresh path as a
        // pull.
        binding.refreshLayout.startRefresh();
    }
}
