/*
 * Backs a person page: it loads the person's profile, tracks whether the current user follows
 * them, and switches between two tabs. The view state is INVISIBLE while loading, 1 when loading
 * fails or returns nothing, and 0 once a profile is shown. Following requires a login and a loaded
 * profile, and the local flag changes only after the server accepts the request.
 */
package com.ralnevan.android.module.mirino.vm;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager.widget.ViewPager;

import com.ralnevan.android.App;
import com.ralnevan.android.module.mirino.bean.MiriNoPersonBean;
import com.ralnevan.android.module.user.login.LoginActivity;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.util.DeviceUtils;
import app.databinding.UserSession;
import app.api.ApiClient;
import app.api.JsonParams;
import app.base.BaseViewModel;
import app.mirino.person.MiriNoDataHelper;
import app.dialog.LoadingDialogHelper;

public class MiriNoPersonPageViewModel extends BaseViewModel implements LifecycleObserver {

    public ObservableBoolean followed = new ObservableBoolean(false);

    /**
     * Tab ids 100 and 200 stand for pages 0 and 1 of the pager. The first tab is selected at the
     * start.
     */
    public ObservableInt tabIndex = new ObservableInt(100);

    public ObservableInt viewState = new ObservableInt(View.INVISIBLE);

    public ObservableField<MiriNoPersonBean> personInfo = new ObservableField<>();

    public final MiriNoDataHelper repository = new MiriNoDataHelper();

    public MiriNoPersonPageViewModel(Application application) {
        super(application);
    }

    /**
     * Any index other than 100 or 200 updates tabIndex but leaves the pager where it is.
     */
    public void selectTab(int index, ViewPager viewPager) {
        tabIndex.set(index);
        switch (index) {
            case 100:
                viewPager.setCurrentItem(0);
                break;

            case 200:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    public void onFollowClick(View view) {
        // A second tap on the same view within 500 ms is ignored.
        if (DeviceUtils.isRepeatCall(view, 500L)) {
            return;
        }
        Context activity = DeviceUtils.getActivity(view);
        if (activity == null) return;
        if (!UserSession.getInstance().isLogin()) {
            LoginActivity.start(activity);
            return;
        }
        MiriNoPersonBean bean = personInfo.get();
        if (bean == null) return;
        String userId = String.valueOf(bean.getUserId());
        LoadingDialogHelper.show(activity);
        // The target state is taken before the request, so the response sets followed to this
        // value rather than flipping it again.
        boolean follow = !followed.get();
        ApiClient.fetchPushStatus(JsonParams.buildUserStatusJson(userId, follow ? 1 : 0),
                response -> {
                    LoadingDialogHelper.dismiss();
                    // Any non-zero response code shows the server message and leaves followed
                    // unchanged.
                    if (response.getCode() != 0) {
                        DeviceUtils.showToast(App.getInstance(), response.getMsg());
                    } else {
                        followed.set(follow);
                    }
                });
    }

    public void retry() {
        loadPersonInfo();
    }

    public void loadPersonInfo() {
        viewState.set(View.INVISIBLE);
        repository.loadPersonInfo(new ResultCallback<MiriNoPersonBean, ErrorMessage>() {
            @Override
            public void onError(ErrorMessage errorMessage) {
                viewState.set(1);
            }

            @Override
            public void onSuccess(MiriNoPersonBean miriNoPersonBean) {
                if (miriNoPersonBean == null) {
                    viewState.set(1);
                    return;
                }
                viewState.set(0);
                personInfo.set(miriNoPersonBean);
                // Only a follow status of exactly 1 counts as followed.
                followed.set(miriNoPersonBean.getFollowStatus() == 1);
            }
        });
    }
}
