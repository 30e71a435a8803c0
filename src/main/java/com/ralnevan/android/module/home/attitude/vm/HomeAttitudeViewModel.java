/*
 * Backs the home attitude screen: a paged feed of MatchAttutideBean entries, a row of ladder
 * leaders and a row of hot users, plus follow, share, sort and login actions. loadDelegate loads
 * the feed in pages of 10 and reads followOnly and sortType at each request. reloadList restarts
 * the feed whenever the filter, the sort or the login state changes. godData holds the two user
 * rows, which loadLadder and loadHotMasters fill separately. A successful follow request changes
 * the follow flag in place in all three lists instead of reloading.
 */
package com.ralnevan.android.module.home.attitude.vm;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.ralnevan.android.App;
import com.ralnevan.android.bean.MatchAttutideBean;
import com.ralnevan.android.module.home.attitude.RankActivity;
import com.ralnevan.android.module.home.attitude.bean.AttitudeRankBean;
import com.ralnevan.android.module.home.attitude.bean.HomeAttitudeGodBean;
import com.ralnevan.android.module.home.attitude.bean.RankLadderListBean;
import com.ralnevan.android.module.home.attitude.bean.RankUserInfoBean;
import com.ralnevan.android.module.user.login.LoginActivity;
import com.ralnevan.android.module.wab.WebPageActivity;
import com.ralnevan.android.utils.BaseLoadDelegate;
import com.ralnevan.android.utils.BaseLoadDelegate.RequestType;

import app.databinding.UserSession;
import app.api.ApiClient;
import app.api.JsonParams;
import app.dialog.LoadingDialogHelper;
import app.session.LoginManager;
import e.k.a.r.b.attitude.AttitudeBottomSelectDialog;
import e.k.a.r.b.attitude.AttitudeRepository;
import app.ui.navigation.ViewNavigator;
import app.ResultCallback;
import app.error.ErrorMessage;
import app.util.CollectionUtils;
import app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeAttitudeViewModel extends BaseAttitudeViewModel implements LoginManager.LoginListener {

    public final AttitudeRepository repository;

    /**
     * When true and logged in, the feed shows only followed users. When true and logged out,
     * reloadList asks for login instead of loading.
     */
    public ObservableBoolean followOnly = new ObservableBoolean(false);
    /**
     * Only ever set to true in this class, as the signal for the view to ask for login.
     */
    public MutableLiveData<Boolean> needLogin = new MutableLiveData<>();

    /**
     * Posted true after each successful LOAD request. refreshDone, by contrast, is set on every
     * reloadList call, whether or not a request is made.
     */
    public MutableLiveData<Boolean> loadFinished = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshDone = new MutableLiveData<>();
    public MutableLiveData<List<MatchAttutideBean>> attitudeList = new MutableLiveData<>();

    /**
     * The sort choice as the dialog reports it, 0 to 2; loadData converts it into the request's
     * sort code.
     */
    public ObservableInt sortType = new ObservableInt(1);

    public final BaseLoadDelegate<MatchAttutideBean> loadDelegate;

    /**
     * Created on the first sort click and reused afterwards.
     */
    public AttitudeBottomSelectDialog sortDialog;

    /**
     * Shared by loadLadder and loadHotMasters, each of which replaces only its own list.
     */
    public MutableLiveData<HomeAttitudeGodBean> godData = new MutableLiveData<>();


    public HomeAttitudeViewModel(Application application) {
        super(application);

        new MutableLiveData<>();

        repository = new AttitudeRepository();

        // Page size 10. The delegate calls loadData for each page and reports back through
        // onRequestResult.
        loadDelegate = new BaseLoadDelegate<MatchAttutideBean>(10) {
            @Override
            public void loadData(int pageIndex, int pageSize, ResultCallback<List<MatchAttutideBean>, ErrorMessage> callback) {

                // Both filters are read at request time, so a reload after changing them uses the
                // new values.
                boolean followOnly = HomeAttitudeViewModel.this.followOnly.get();

                int sort;

                // Shifts the dialog value by one for the request: sortType 1, the default, sends
                // sort 2, and anything outside 0 to 2 sends 0.
                if (sortType.get() == 0) {
                    sort = 1;
                } else if (sortType.get() == 1) {
                    sort = 2;
                } else if (sortType.get() == 2) {
                    sort = 3;
                } else {
                    sort = 0;
                }

                // Logged-out users get the general list, where followOnly is not sent. reloadList
                // stops a logged-out followOnly reload before it reaches this point.
                if (UserSession.getInstance().isLogin()) {
                    repository.loadFollowedAttitudes(pageIndex, pageSize, "", followOnly, true, sort, callback);
                } else {
                    repository.loadMatchAttitudes(pageIndex, pageSize, "", true, sort, callback);
                }
            }

            @Override
            public void onRequestResult(RequestType requestType, List<MatchAttutideBean> data, ErrorMessage errorMessage) {
                // The superclass handles the result first. An error then only shows a toast and
                // returns, so loadFinished is not posted and attitudeList keeps its value.
                super.onRequestResult(requestType, data, errorMessage);

                if (errorMessage != null) {
                    showToast(errorMessage.getMessage());
                    return;
                } else {
                    // postValue allows this to run off the main thread; the posted value is
                    // whatever list the delegate passes in.
                    attitudeList.postValue(data);
                }

                // Only LOAD requests mark loading as finished; other request types just update the
                // list.
                if (requestType == RequestType.LOAD) {
                    loadFinished.postValue(true);
                }
            }
        };

        sortType.set(1);
    }

    /**
     * Labels for the three sort values; any other type gives an empty string.
     */
    public String getSortText(int type) {
        String result = "";
        switch (type) {
            case 0:
                result = "按时间排序";
                break;
            case 1:
                result = "按比赛排序";
                break;
            case 2:
                result = "按战绩排序";
                break;
        }
        return result;
    }

    @Override
    public void onLogout() {
        // Logging out reloads the feed because follow flags and the followOnly filter depend on
        // the user.
        reloadList();
    }

    @Override
    public void onResult(int result, String msg) {
        // result and msg are not checked, so every login result reloads the feed.
        reloadList();
    }

    public void onRankClick(View view) {

        // Opens the full ladder ranking; nothing happens when no host context is found.
        Context context = ViewNavigator.getHostContext(view);
        if (context != null) {
            context.startActivity(new Intent(context, RankActivity.class));
        }
    }

    public void onShareClick(View view, String recommendId) {
        // Repeated taps are dropped, and recommendId is placed into the share page address.
        if (DeviceUtils.isRepeatCall(view)) {
            return;
        }
        WebPageActivity.openInNavigator("酷迷态度", String.format("https://h5.app.example/communal/attitude/?source=app&id=%s", recommendId));
    }

    public void onFollowClick(View view, String userId, int followState) {
        if (DeviceUtils.isRepeatCall(view, 500)) {
            return;
        }

        /*判断登录*/
        Context context = DeviceUtils.getActivity(view);
        if (context == null) return;

        // Logged-out users are sent to login and no request is made.
        if (!UserSession.getInstance().isLogin()) {
            LoginActivity.start(context);
            return;
        }

        LoadingDialogHelper.show(context);
        // The request asks for the opposite state: followState 0 sends 1, and any other value,
        // such as 1, sends 0.
        int follow = followState == 0 ? 1 : 0;
        ApiClient.fetchPushStatus(JsonParams.buildUserStatusJson(userId, follow), bean -> {
            int code = bean.getCode();
            // On code 0 the lists are updated locally without a reload; any other code shows the
            // server's message. The dialog closes in both branches.
            if (code == 0) {
                /*更新界面,本地更新，免网络请求*/
                updateFollowState(userId, follow);

            } else {
                String msg = bean.getMsg();
                DeviceUtils.showToast(App.getInstance(), msg);
            }
            LoadingDialogHelper.dismiss();
        });

    }

    /**
     * Changes rows in place without posting new LiveData values; the god-data rows redraw through
     * setFollow's notifyPropertyChanged. User ids are compared as strings, so int ids go through
     * String.valueOf: 42 matches "42".
     */
    public final void updateFollowState(String userId, int follow) {
        HomeAttitudeGodBean bean = godData.getValue();
        if (bean != null) {
            List<HomeAttitudeGodBean.HotMasterListBean> hotMasterList = bean.getHotMasterList();
            if (hotMasterList != null) {
                CollectionUtils.forEach(hotMasterList, (position, total, item) -> {
                    if (String.valueOf(item.getUserId()).equals(userId))
                        item.setFollow(follow);
                });
            }

            List<HomeAttitudeGodBean.LadderListBean> ladderList = bean.getLadderList();
            if (ladderList != null) {
                CollectionUtils.forEach(ladderList, (position, total, item) -> {
                    if (String.valueOf(item.getUserId()).equals(userId))
                        item.setFollow(follow);
                });
            }
        }

        List<MatchAttutideBean> matchAttutideBeans = attitudeList.getValue();

        if (matchAttutideBeans != null) {
            CollectionUtils.forEach(matchAttutideBeans, (position, total, item) -> {

                // Feed ids are compared with equals against the same userId string.
                if (item.getUserId().equals(userId))
                    item.setFollow(follow);

            });
        }
    }

    /**
     * The listener is added on ON_CREATE and removed on ON_DESTROY, so login events reach the
     * model only while its owner is alive. HomeAttitudeViewModel_LifecycleAdapter calls both
     * methods.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LoginManager.getInstance().addListener(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LoginManager.getInstance().removeListener(this);
    }


    public void onLoginClick(View view) {
        if (DeviceUtils.isRepeatCall(view, 500)) {
            return;
        }
        LoginActivity.start(ViewNavigator.getHostContext(view));
    }

    /**
     * Shows a loading dialog while fetching hot users and closes it on success or error. On
     * success only hotMasterList is replaced, and godData is reposted so observers see the change.
     */
    public void loadHotMasters(View view) {

        if (DeviceUtils.isRepeatCall(view, 500)) {
            return;
        }
        Context context = DeviceUtils.getActivity(view);
        if (context == null) return;
        LoadingDialogHelper.show(context);

        repository.loadHotMasters(new ResultCallback<List<HomeAttitudeGodBean.HotMasterListBean>, ErrorMessage>() {
            @Override
            public void onSuccess(List<HomeAttitudeGodBean.HotMasterListBean> data) {

                // Reuses the current bean so that a ladder list loaded earlier is kept.
                HomeAttitudeGodBean temp = godData.getValue();
                if (temp == null) {
                    temp = new HomeAttitudeGodBean();
                }
                temp.setHotMasterList(data);
                godData.setValue(temp);
                LoadingDialogHelper.dismiss();
            }

            @Override
            public void onError(ErrorMessage error) {
                LoadingDialogHelper.dismiss();
            }
        });

    }

    /**
     * The ladder row's three: the first three of the ladder's first page, by the ladder screen's
     * request, with the caller's follow flag of each. Like loadHotMasters, it replaces only
     * ladderList and keeps the rest of godData.
     */
    public void loadLadder() {
        repository.loadAttitudeRank(1, new ResultCallback<AttitudeRankBean, ErrorMessage>() {
            @Override
            public void onSuccess(AttitudeRankBean data) {
                List<HomeAttitudeGodBean.LadderListBean> top = new ArrayList<>();
                List<RankLadderListBean> ladder = data == null ? null : data.getLadderList();
                if (ladder != null) {
                    // Takes at most three rows: a ladder of 2 yields 2 and a ladder of 10 yields
                    // 3. An empty or missing ladder yields an empty list, which still replaces the
                    // previous one.
                    for (RankLadderListBean row : ladder.subList(0, Math.min(3, ladder.size()))) {
                        RankUserInfoBean user = row.getUserInfo();
                        HomeAttitudeGodBean.LadderListBean item = new HomeAttitudeGodBean.LadderListBean();
                        // Without userInfo, the identity fields stay 0 and null.
                        if (user != null) {
                            item.setUserId(user.getUserId());
                            item.setTenantId(user.getTenantId());
                            item.setTenantCode(user.getTenantCode());
                            item.setNickName(user.getNickName());
                            item.setUserFace(user.getFaceUrl());
                        }
                        item.setMainLevel(row.getMainLvel());
                        item.setSubLevel(row.getSubLevel());
                        item.setFollow(row.getFollow());
                        top.add(item);
                    }
                }
                HomeAttitudeGodBean temp = godData.getValue();
                if (temp == null) {
                    temp = new HomeAttitudeGodBean();
                }
                temp.setLadderList(top);
                godData.setValue(temp);
            }

            // On error, godData is left unchanged.
            @Override
            public void onError(ErrorMessage error) {
            }
        });
    }

    public void onSortClick(View v) {

        Context hostContext = ViewNavigator.getHostContext(v);
        // Only a FragmentActivity host can show the dialog; any other host does nothing.
        if (hostContext instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) hostContext;
            if (sortDialog == null) {
                sortDialog = AttitudeBottomSelectDialog.newInstance();
                sortDialog.setSelectListener(new AttitudeBottomSelectDialog.AttitudeSelectListener() {
                    @Override
                    public void onSelected(int type) {
                        sortType.set(type);
                        reloadList();
                        sortDialog.dismiss();
                    }

                    @Override
                    public void onDismissed(int type) {

                    }
                });
            }

            // The current sortType is passed so the dialog opens with it selected.
            sortDialog.showWithSelection(activity.getSupportFragmentManager(), "AttitudeBottomSelectDialogFragmentHome", sortType.get());

        }
    }


    /**
     * Reloads the list, or asks for login when only followed users are shown while logged out.
     */
    public final void reloadList() {
        if (followOnly.get() && !UserSession.getInstance().isLogin()) {
            needLogin.setValue(true);
        } else {
            loadDelegate.reload();
        }
        // Set true in both branches; as a LiveData.setValue call, it must run on the main thread.
        refreshDone.setValue(true);
    }

    @Override
    public void onRequestStart() {

    }

    public void toggleFollowOnly() {
        // Flips the filter and reloads. Turning it on while logged out raises needLogin instead of
        // loading.
        boolean newState = !followOnly.get();
        followOnly.set(newState);
        reloadList();
    }
}
