/*
 * Shows one tab of live matches as day header rows, each followed by its match rows, fed by
 * LiveTabViewModel's LiveData streams. initData creates the view model and adapter and applies the
 * tab argument. initView and the observers then use that adapter, so initData must run before
 * them. Each response's days go through buildItems and then replace, prepend or append the
 * adapter's rows, and each observer clears the shared loading flag. Pull gestures page back and
 * forward through preDate and nextDate, a scroll listener keeps the floating title on the topmost
 * day, and EventBus events drive follow-tab reloads and score updates.
 */
package app.live.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.EventLiveDataCareChange;
import com.ralnevan.android.bean.EventLiveDataUpdate;
import com.ralnevan.android.bean.LiveAttitudeEvent;
import com.ralnevan.android.bean.LiveBaseBean;
import com.ralnevan.android.bean.LiveDataBean;
import com.ralnevan.android.bean.LiveIssueBean;
import com.ralnevan.android.bean.LiveScoreBean;
import com.ralnevan.android.bean.TabBean;
import com.ralnevan.android.module.user.login.LoginActivity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import app.base.BaseFragment;
import app.databinding2.TwinklingListBinding;
import app.dialog.LoadingDialogHelper;
import app.util.DateUtils;
import app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.ralrarix.base.ui.widget.LoadingLayout;

public class LiveTabFragment extends BaseFragment<TwinklingListBinding> {

    /**
     * Created in initData from the view model. initView, the observers and scrollToInProgress use
     * it without a null check, so they depend on initData having run first.
     */
    public LiveListAdapter adapter;

    public LiveTabViewModel viewModel;
    /**
     * Last text written to the floating title. updateHeader compares against it so that scrolling
     * within one day does not call setText again.
     */
    public String headerDate;

    /**
     * Stores the tab under the "tab" key, which initData reads back. A fragment created any other
     * way has no arguments for initData to read.
     */
    public static LiveTabFragment newInstance(TabBean tab) {
        LiveTabFragment fragment = new LiveTabFragment();
        Bundle args = new Bundle();
        args.putParcelable("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.module_live_view_fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so it is kept across configuration changes.
        // Handing it to the binding as presenter lets the layout call its click handlers.
        viewModel = ViewModelProviders.of(this).get(LiveTabViewModel.class);
        binding.setPresenter(viewModel);

        adapter = new LiveListAdapter(viewModel);


        // getArguments() is null unless newInstance set it, and this line would then throw.
        TabBean tab = getArguments().getParcelable("tab");
        setTab(tab);
    }

    /**
     * Builds the title from day, date and a weekday label. The week value is taken modulo 7 first,
     * so for example week 7 and week 0 get the same label. The view is only touched when the text
     * differs from headerDate.
     */
    public final void updateHeader(LiveIssueBean titleItem) {
        String title = titleItem.getDay() + titleItem.getDate() + DateUtils.weekdayLabel(titleItem.getWeek() % 7);
        if (!title.equals(headerDate)) {
            headerDate = title;
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(headerDate);
        }
    }

    /**
     * The channel named "关注" turns off both pull gestures, switches the view model to careMode and
     * always reloads. Any other tab reloads only when the adapter holds no rows, and otherwise
     * just redraws what it has. The null guard covers calls made before initData has set up the
     * view model and binding.
     */
    public final void setTab(TabBean tab) {
        if (viewModel == null || binding == null) {
            return;
        }
        viewModel.tab = tab;
        if ("关注".equals(tab.getChannelName())) {
            binding.refreshLayout.setEnableLoadmore(false);
            binding.refreshLayout.setEnableRefresh(false);
            viewModel.careMode = true;
            binding.layoutLoading.setStatus(LoadingLayout.STATUS_LOADING);
            viewModel.refresh();
            return;
        }
        // For example, returning to a tab that already holds rows redraws it instead of fetching
        // its first page again.
        if (adapter == null || adapter.getItemCount() == 0) {
            binding.layoutLoading.setStatus(LoadingLayout.STATUS_LOADING);
            viewModel.refresh();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each day becomes its header row followed by its matches. A null match list is treated as
     * empty.
     */
    public final List<LiveBaseBean> buildItems(LiveDataBean dayBean) {
        // The header goes first so that every day block starts with a LiveIssueBean. The scroll
        // listener and scrollToInProgress walk backwards looking for that header.
        List<LiveBaseBean> list = new ArrayList<>();
        LiveIssueBean issueBean = createIssueBean(dayBean);
        list.add(issueBean);

        List<LiveScoreBean> scores = dayBean.getCoolMatchListBoList();
        if (scores != null) {
            list.addAll(scores);
        }

        // A size of 1 means the list holds only the header. A day with no matches becomes [header,
        // placeholder with liveType 2], and a day with three matches becomes [header, m1, m2, m3].
        if (list.size() <= 1) {
            LiveBaseBean space = new LiveBaseBean();
            space.liveType = 2;
            list.add(space);
        }
        return list;
    }

    /**
     * Copies the three fields that updateHeader later combines into the title text.
     */
    public final LiveIssueBean createIssueBean(LiveDataBean dayBean) {
        LiveIssueBean issueBean = new LiveIssueBean();
        issueBean.setDate(dayBean.getCurrentDate());
        issueBean.setWeek(dayBean.getWeek());
        issueBean.setDay(dayBean.getDay());
        return issueBean;
    }

    /**
     * Walks backwards from the end, and the comparison with 4 marks a match in progress. 0 doubles
     * as "none found", which is fine because row 0 is always a day header. The walk stops at the
     * first other match above that block and aims one row above it (two when that row is a header).
     */
    public final void scrollToInProgress() {
        List<LiveBaseBean> items = adapter.getItems();
        int firstInProgress = 0;
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) instanceof LiveScoreBean) {
                // For example, with rows [header, live, live, finished], the result is index 1.
                if (((LiveScoreBean) items.get(i)).getMatchInProgressCool() == 4) {
                    // 在进行中，记录直到没有进行中为止
                    if (firstInProgress == 0 || i < firstInProgress) {
                        firstInProgress = i;
                    }
                } else if (firstInProgress > 0) {
                    // 不在进行中，说明是前一个的进行中
                    if (i > 0) {
                        firstInProgress = i - 1;
                        // 把前一个的日期也显示出来
                        if (!(items.get(firstInProgress) instanceof LiveScoreBean)) {
                            firstInProgress -= 1;
                        }
                    } else {
                        firstInProgress = 0;
                    }
                    break;
                }
            }
        }

        // This cast relies on initView having installed a LinearLayoutManager. The target row is
        // placed 28dp below the top of the list.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(firstInProgress, DeviceUtils.dp2px(App.getInstance(), 28.0F));
    }

    /**
     * Repeats setTab's follow-channel branch using the tab already stored in the view model. Other
     * tabs only redraw, for example to show a changed follow state on their rows. Nothing happens
     * until setTab has stored a tab.
     */
    public void refreshCareTab() {
        if (viewModel == null || binding == null) {
            return;
        }
        if (viewModel.tab == null) {
            return;
        }
        if ("关注".equals(viewModel.tab.getChannelName())) {
            binding.refreshLayout.setEnableLoadmore(false);
            binding.refreshLayout.setEnableRefresh(false);
            viewModel.careMode = true;
            binding.layoutLoading.setStatus(LoadingLayout.STATUS_LOADING);
            viewModel.refresh();
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void initObservers() {
        // Code 0 with data builds the rows. Code -100 is the result loadData posts itself when the
        // user is not logged in. Any other code shows the error state.
        viewModel.careData.observe(this, data -> {
            if (data.getCode() == 0 && data.getData() != null) {
                List<LiveBaseBean> items = new ArrayList<>();

                for (LiveDataBean dayBean : data.getData()) {
                    // Days whose match list is null are dropped entirely, whereas initialData
                    // keeps them as header plus placeholder. A non-null empty list still yields a
                    // header and a placeholder.
                    if (dayBean.getCoolMatchListBoList() == null) {
                        continue;
                    }

                    items.addAll(buildItems(dayBean));
                }
                adapter.replaceItems(items);
                scrollToInProgress();
                // The count is 0 only when the response had no days or every day was skipped
                // above.
                if (adapter.getItemCount() == 0) {
                    binding.layoutLoading.setStatus(LoadingLayout.STATUS_EMPTY);
                    binding.layoutLoading.setEmptyText("暂无数据");
                    binding.layoutLoading.getEmptyBtn().setVisibility(View.INVISIBLE);
                } else {
                    binding.layoutLoading.setStatus(LoadingLayout.STATUS_CONTENT);
                }
            } else if (data.getCode() == -100) {
                binding.layoutLoading.setStatus(LoadingLayout.STATUS_EMPTY);
                binding.layoutLoading.setEmptyText("请登录");
                binding.layoutLoading.setButtonText("立即登录");
                binding.layoutLoading.getEmptyBtn().setVisibility(View.VISIBLE);
                // The login button is shown only in this branch. The empty state above hides it
                // again.
                binding.layoutLoading.getEmptyBtn().setOnClickListener(v -> LoginActivity.start(getActivity()));
            } else {
                binding.layoutLoading.setStatus(LoadingLayout.STATUS_ERROR);
            }
            // Closes the dialog that the careChangeEvent observer opens before reloading.
            LoadingDialogHelper.dismiss();
            // Every branch reaches this line, including the -100 result that loadData posts while
            // loading is still true. Without it, every later loadData would only show its
            // already-loading toast.
            viewModel.loading = false;
        });

        // Fires only when the view model is in careMode and a follow toggle has succeeded. The
        // list is rebuilt so that it matches the new set of followed matches.
        viewModel.careChangeEvent.observe(this, data -> {
            // 如果是关注模式，则刷新数据
            LoadingDialogHelper.show(getActivity());
            viewModel.refresh();
        });

        // The first day's preDate and the last day's nextDate become the paging bounds. The
        // setters accept them only if they extend the current bounds or are empty.
        viewModel.initialData.observe(this, data -> {
            if (data.getCode() == 0 && data.getData() != null) {
                if (data.getData() != null && data.getData().size() > 0) {
                    viewModel.setPreDate(data.getData().get(0).getPreDate());
                    viewModel.setNextDate(data.getData().get(data.getData().size() - 1).getNextDate());
                }
                List<LiveBaseBean> items = new ArrayList<>();

                for (LiveDataBean dayBean : data.getData()) {
                    // Unlike the follow tab, days with a null match list are kept here, as a
                    // header plus a placeholder.
                    items.addAll(buildItems(dayBean));
                }
                adapter.replaceItems(items);
                scrollToInProgress();
                if (adapter.getItemCount() == 0) {
                    binding.layoutLoading.setStatus(LoadingLayout.STATUS_EMPTY);
                    binding.layoutLoading.setEmptyText("暂无数据");
                    binding.layoutLoading.getEmptyBtn().setVisibility(View.INVISIBLE);
                } else {
                    binding.layoutLoading.setStatus(LoadingLayout.STATUS_CONTENT);
                }
            } else {
                binding.layoutLoading.setStatus(LoadingLayout.STATUS_ERROR);
            }
            // Cleared after both success and error, so pull paging and refresh work again.
            viewModel.loading = false;
        });

        // The refresh indicator is stopped and loading is cleared before the result is checked, so
        // a failed page still ends the gesture. Only a non-null data list is used here; the code
        // is not read.
        viewModel.prevData.observe(this, data -> {
            binding.refreshLayout.finishRefreshing();
            viewModel.loading = false;
            if (data.getData() != null) {
                if (data.getData() != null && data.getData().size() > 0) {
                    viewModel.setPreDate(data.getData().get(0).getPreDate());
                }
                List<LiveBaseBean> items = new ArrayList<>();
                for (LiveDataBean dayBean : data.getData()) {
                    items.addAll(buildItems(dayBean));
                }
                // Rows are inserted above the existing ones. Scrolling to items.size() keeps the
                // previously first row at the top: after prepending 5 rows, the old row 0 is at
                // index 5.
                adapter.prependItems(items);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(items.size(), 0);
            }
        });

        // Mirror of prevData for the forward direction. New rows go below the visible ones, so no
        // scroll correction is needed.
        viewModel.nextData.observe(this, data -> {
            binding.refreshLayout.finishLoadmore();
            viewModel.loading = false;
            if (data.getData() != null) {
                if (data.getData() != null && data.getData().size() > 0) {
                    viewModel.setNextDate(data.getData().get(data.getData().size() - 1).getNextDate());
                }
                List<LiveBaseBean> items = new ArrayList<>();

                for (LiveDataBean dayBean : data.getData()) {
                    items.addAll(buildItems(dayBean));
                }
                adapter.appendItems(items);

            }
        });

        // Posted by loadAttitudes after attitudeCounts changes. Every row is redrawn because any
        // match may have a new count.
        viewModel.dataChangeEvent.observe(this, integer -> {
            if (adapter == null) {
                return;
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // RecyclerView throws if stable ids are turned on after the adapter has observers, so this
        // has to come before setAdapter.
        adapter.setHasStableIds(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();

                // Probes the list row just under the bottom edge of the floating title. Here, as
                // below, a row whose view has a content description is treated as a header row.
                View view = recyclerView.findChildViewUnder(binding.tvTitle.getMeasuredWidth() / 2, binding.tvTitle.getMeasuredHeight() - 5);
                // 如果第一个item是第一个且是issueBean
                if (firstItemPosition == 0 && view != null && view.getContentDescription() != null) {
                    // At the very top of the list, the real header sits under the title, so the
                    // floating copy is hidden rather than shown twice.
                    binding.tvTitle.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    // Walks up from the first visible row to the nearest header. For example, if
                    // the first visible row is index 7 and the header is at index 4, the title
                    // shows the day of row 4.
                    for (int i = firstItemPosition; i >= 0; i--) {
                        LiveBaseBean bean = adapter.getItem(i);
                        if (bean instanceof LiveIssueBean) {
                            updateHeader((LiveIssueBean) bean);
                            break;
                        }
                    }
                }
                // Probes 1px below the title. A header found there pushes the title upward by the
                // overlap.
                View stickyView = recyclerView.findChildViewUnder(binding.tvTitle.getMeasuredWidth() / 2, binding.tvTitle.getMeasuredHeight() + 1);
                float translationY = 0;
                TextView tv;
                if (stickyView != null && stickyView.getContentDescription() != null) {
                    //得到ItemView的顶部与标题底部之间的距离
                    int dealtY = stickyView.getTop() - binding.tvTitle.getMeasuredHeight();
                    if (stickyView.getTop() > 0) {
                        tv = binding.tvTitle;
                        translationY = dealtY;
                    } else {
                        // Once the header's top has reached the list top or gone above it, the
                        // translation stays 0 and the title sits in place again.
                        tv = binding.tvTitle;
                    }
                } else {
                    tv = binding.tvTitle;
                }
                tv.setTranslationY(translationY);
            }

        });
        // Shows the spinner and repeats the full load.
        binding.layoutLoading.setOnRetryListener(v -> {
            binding.layoutLoading.setStatus(LoadingLayout.STATUS_LOADING);
            viewModel.refresh();
        });

        binding.vBack.setOnClickListener(v -> {
            // Clearing both bounds lets the setters accept whatever the fresh first page returns.
            // Otherwise they would keep any older bounds that lie further out.
            viewModel.preDate = "";
            viewModel.nextDate = "";
            viewModel.refresh();
            // Only a parent that implements LiveTabListener hears about the reset.
            if (getParentFragment() instanceof LiveTabListener) {
                ((LiveTabListener) getParentFragment()).onReset();
            }
        });


        // onLoadMore pages forward using nextDate, and onRefresh pages back using preDate. An empty bound means
        // nothing more to load, and the loading flag prevents overlapping requests.
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (viewModel.loading || TextUtils.isEmpty(viewModel.nextDate)) {
                    binding.refreshLayout.finishLoadmore();
                    DeviceUtils.showToast(App.getInstance(), "已加载到最下面");
                } else {
                    viewModel.loadNextPage();
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (viewModel.loading || TextUtils.isEmpty(viewModel.preDate)) {
                    binding.refreshLayout.finishRefreshing();
                    DeviceUtils.showToast(App.getInstance(), "已加载到最上面");
                } else {
                    viewModel.loadPrePage();
                }
            }
        });
    }

    /**
     * Events are delivered on the main thread, so views and LiveData can be updated directly.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventLiveDataCareChange eventLiveDataCareChange) {
        refreshCareTab();
    }

    /**
     * A tab that has only ever loaded through careData leaves initialData null, so it ignores
     * these updates.
     */
    public void updateAttitude(String MatchId) {
        // Scores are only updated once initialData.getValue() returns a non-null value.
        if (viewModel != null && viewModel.initialData.getValue() != null) {
            adapter.updateScores(MatchId);
        }
    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventLiveDataUpdate eventLiveDataUpdate) {
        // The event's data field is passed on as the match id.
        updateAttitude(eventLiveDataUpdate.data);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveAttitudeEvent liveAttitudeEvent) {
        // The event's payload is the same JSON format that the view model's constructor reads from
        // preferences.
        if (liveAttitudeEvent != null) {
            viewModel.loadAttitudes(liveAttitudeEvent.getData());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate until onDestroy, so events can arrive while no view exists.
        // setTab and refreshCareTab check for a null binding for that case.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
