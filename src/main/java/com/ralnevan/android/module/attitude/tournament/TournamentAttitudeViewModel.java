/*
 * Backs a tournament's attitude list screen: it keeps the sort label and the follow filter as
 * observable fields, builds each paged query from them, and publishes the results, the title and
 * activity-bound actions through LiveData. On create it reads the tournament id and name from the
 * host activity's intent, loads the first page, and subscribes to login changes and follow-status
 * events; onDestroy undoes both subscriptions. Login, logout and filter toggles all recompute
 * showFollowTip and then call updateFollowState. That method refreshes the list behind a loading
 * dialog unless the tip is showing.
 */
package com.ralnevan.android.module.attitude.tournament;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.lifecycle.MutableLiveData;

import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.bean.EventUserCare;
import com.ralnevan.android.module.user.login.LoginActivity;
import com.ralnevan.android.utils.BaseLoadDelegate;
import com.ralnevan.android.utils.BaseLoadDelegate.RequestType;

import app.databinding.UserSession;
import app.base.BaseViewModel;
import app.dialog.LoadingDialogHelper;
import app.attitude.tournament.AttitudeApi;
import app.attitude.tournament.SortDialogListener;
import e.k.a.r.b.attitude.AttitudeBottomSelectDialog;
import app.session.LoginManager;
import app.api.ResultCallback;
import app.ui.navigation.ViewNavigator;
import app.error.ErrorMessage;
import app.util.CollectionUtils;
import app.util.DeviceUtils;
import app.util.ParseUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TournamentAttitudeViewModel extends BaseViewModel
        implements LifecycleObserver, LoginManager.LoginListener {

    public AttitudeApi attitudeRepository;

    public String tournamentId;

    public String tournamentName;

    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    /**
     * Holds the display label of the current sort. The constructor, loadData and onSortClick all
     * compare it against the same three literal labels, so those labels must stay identical in
     * every place.
     */
    public ObservableField<String> sortType = new ObservableField<>("");

    public ObservableBoolean followFilter = new ObservableBoolean(false);

    /**
     * True only when the user is logged out and the follow filter is on; updateFollowState skips
     * its refresh while this is set.
     */
    public ObservableBoolean showFollowTip = new ObservableBoolean(false);

    public BaseLoadDelegate<AttitudeBean> loadDelegate;

    public MutableLiveData<List<AttitudeBean>> attitudeLiveData = new MutableLiveData<>();

    /**
     * Carries work that needs an activity, such as showing the loading or sort dialog, as a
     * callback receiving a BaseActivity, so the view model itself holds no activity.
     */
    public MutableLiveData<ResultCallback<BaseActivity>> activityLiveData = new MutableLiveData<>();

    public ObservableBoolean getShowFollowTip() {
        return showFollowTip;
    }

    public TournamentAttitudeViewModel(Application application) {
        super(application);
        sortType.set("按比赛排序");

        followFilter.set(false);

        attitudeRepository = new AttitudeApi();
        // 多类型加载：按类型分页加载，使用 BaseLoadDelegate
        loadDelegate = new BaseLoadDelegate<AttitudeBean>(10) {
            @Override
            public void loadData(int page, int pageSize, app.ResultCallback<List<AttitudeBean>, ErrorMessage> resultCallback) {
                // The filter and sort label are read on every page request, so a refresh after
                // changing either uses the new values. The time label gives type 1, the match
                // label 2 and the record label 3; a label matching none of them leaves type 0.
                boolean filter = followFilter.get();
                int type = 0;
                if ("按时间排序".equals(sortType.get())) {
                    type = 1;
                } else if ("按比赛排序".equals(sortType.get())) {
                    type = 2;
                } else if ("按战绩排序".equals(sortType.get())) {
                    type = 3;
                }
                // Logged-in users get the follow-aware query, which receives the filter;
                // logged-out users get the plain tournament query, which ignores followFilter.
                if (UserSession.getInstance().isLogin()) {
                    attitudeRepository.fetchFollowedAttitudes(page, pageSize, tournamentId, filter, true, type, resultCallback);
                } else {
                    attitudeRepository.fetchTournamentAttitudes(page, pageSize, tournamentId, true, type, resultCallback);
                }

            }

            @Override
            public void onRequestResult(RequestType requestType, List<AttitudeBean> data, ErrorMessage errorMessage) {
                // The base delegate handles the result first; then an error is shown as a toast
                // and a successful result replaces the value of attitudeLiveData.
                super.onRequestResult(requestType, data, errorMessage);
                if (errorMessage != null) {
                    // 显示错误信息
                    showToast(errorMessage.getMessage());
                } else {
                    // 更新数据
                    attitudeLiveData.setValue(data);
                }
            }
        };
    }

    public LiveData<List<AttitudeBean>> getAttitudeLiveData() {
        return attitudeLiveData;
    }

    public ObservableField<String> getSortTypeField() {
        return sortType;
    }

    public ObservableBoolean getFollowFilterField() {
        return followFilter;
    }

    public LiveData<Boolean> getLoadingLiveData() {
        return loadDelegate.getLoadingLiveData();
    }

    public LiveData<Integer> getPageLiveData() {
        return loadDelegate.getPageLiveData();
    }

    public LiveData<Boolean> getEmptyLiveData() {
        return loadDelegate.getEmptyLiveData();
    }

    public LiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public LiveData<ResultCallback<BaseActivity>> getActivityLiveData() {
        return activityLiveData;
    }

    @Override
    public void onResult(int code, String msg) {
        // Login listener callback that recomputes the tip the same way as onToggleFilter and
        // onLogout, then refreshes unless the tip is shown.
        boolean login = UserSession.getInstance().isLogin();
        showFollowTip.set(!login && followFilter.get());
        updateFollowState();
    }

    public void onToggleFilter(View view) {
        // A click within 500 ms of the previous one on this view is dropped. Example: when logged
        // out, toggling the filter on sets the tip and skips the refresh; toggling it off clears
        // the tip and reloads through the tournament query.
        if (DeviceUtils.isRepeatCall(view, 500L)) return;
        followFilter.set(!followFilter.get());
        boolean login = UserSession.getInstance().isLogin();
        showFollowTip.set(! login && followFilter.get());
        updateFollowState();

    }

    public void onLoginClick(View view) {
        if (DeviceUtils.isRepeatCall(view, 500L)) return;
        LoginActivity.start(ViewNavigator.getHostContext(view));
    }

    public void onSortClick(View view) {
        activityLiveData.setValue(activity -> {
            // Maps the label to the dialog's preselected row, which is one less than the type
            // loadData sends: time 0, match 1, record 2; an unknown label falls back to row 1.
            int initIndex = 1;
            if ("按时间排序".equals(sortType.get())) {
                initIndex = 0;
            } else if ("按比赛排序".equals(sortType.get())) {
                initIndex = 1;
            } else if ("按战绩排序".equals(sortType.get())) {
                initIndex = 2;
            }
            AttitudeBottomSelectDialog dialog = AttitudeBottomSelectDialog.newInstance();
            dialog.setSelectListener(new SortDialogListener(this, dialog));
            dialog.showWithSelection(activity.getSupportFragmentManager(), "AttitudeBottomSelectDialogFragmentHome", initIndex);
        });

    }

    @Override
    public void onLogout() {
        boolean login = UserSession.getInstance().isLogin();
        showFollowTip.set(! login && followFilter.get());
        updateFollowState();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        // The lifecycle owner must be an Activity, because its intent supplies the tournament id
        // that every request uses.
        Intent intent = ((Activity)owner).getIntent();
        tournamentId = intent.getStringExtra("tournamentId");
        tournamentName = intent.getStringExtra("tournamentName");
        titleLiveData.setValue(tournamentName + "态度");
        // The first page is requested before the listeners are registered; onDestroy removes both
        // registrations.
        reload();
        LoginManager.getInstance().addListener(this);
        EventBus.getDefault().register(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner){
        LoginManager.getInstance().removeListener(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollowStatusChange(EventUserCare event) {
        // A positive status means followed. Every loaded item with the same user id is updated in
        // place, and no new list is posted to attitudeLiveData.
        final boolean follow = event.status > 0;
        CollectionUtils.forEach(attitudeLiveData.getValue(), (index, size, item) -> {
            if (ParseUtils.equalsSafe(item.getUserId(), event.getUserId())) {
                item.setFollow(follow ? 1 : 0);
            }
        });
    }

    public void reload() {
        loadDelegate.reload();
    }

    public void loadMore() {
        loadDelegate.loadMore();
    }

    public void retry() {
        loadDelegate.retry();
    }

    public final void updateFollowState() {
        if (showFollowTip.get()) {
            // 未登录状态下
            return;
        }
        // Shows the loading dialog through activityLiveData, refreshes the list, and dismisses the
        // dialog from the refresh callback.
        activityLiveData.setValue(LoadingDialogHelper::show);
        loadDelegate.refresh((item) -> {
            activityLiveData.setValue(activity -> LoadingDialogHelper.dismiss());
        });
    }

    @Override
    public void onRequestStart() {

    }
}
