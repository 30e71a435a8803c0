/*
 * Loads pages of the users that userId follows and lets the viewer unfollow and re-follow them.
 * loadData posts the response on EventBus as EventUserCenterNum and parses the follow JSON. It
 * then remaps each followStatus, seeds showFollowStatus from it, and hands the list to the base
 * delegate, whose result reaches onResult. toggleFollow flips only showFollowStatus and, on
 * success, posts EventUserCare with the value it sent.
 */
package app.user.relation;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.EventUserCare;
import com.ralnevan.android.bean.EventUserCenterNum;
import com.ralnevan.android.bean.FansBean;
import com.ralnevan.android.bean.UserCenterBean;

import app.ResultCallback;
import app.api.ApiClient;
import app.api.JsonParams;
import app.dialog.LoadingDialogHelper;
import app.error.ErrorMessage;
import app.ui.navigation.ViewNavigator;
import app.util.DeviceUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FollowListViewModel extends BaseListViewModel<FansBean> {

    public androidx.lifecycle.MutableLiveData<List<FansBean>> followList = new androidx.lifecycle.MutableLiveData<>();

    public String userId;

    public FollowListViewModel(@NonNull Application application) {
        super(application);
    }



    @Override
    public void loadData(int userPage, int pageSize, @NonNull ResultCallback<List<FansBean>, ErrorMessage> callback) {
        requestHelper.requestUserCenter(userId, "3", userPage, pageSize, new ResultCallback<UserCenterBean, ErrorMessage>() {
            @Override
            public void onSuccess(@NonNull UserCenterBean result) {
                // 发布事件
                EventBus.getDefault().post(new EventUserCenterNum(result));

                List<FansBean> list = JSON.parseArray(result.getFollowList(), FansBean.class);
                if (list != null && list.size() > 0) {
                    for (FansBean fansBean : list) {
                        // Remaps the loaded value: 0 becomes 2, and any other value becomes 1. For
                        // example, a loaded 0 stores 2, a loaded 1 stores 1, and a loaded 5 stores
                        // 1. Every item therefore ends with a positive followStatus.
                        fansBean.setFollowStatus(fansBean.getFollowStatus() == 0 ? 2 : 1);
                        // showFollowStatus starts equal to the remapped value, so every row starts
                        // positive and the first tap sends 0.
                        fansBean.setShowFollowStatus(fansBean.getFollowStatus());
                    }
                }
                callback.onSuccess(list);
            }

            @Override
            public void onError(@NonNull ErrorMessage errorMessage) {
                callback.onFailure(errorMessage);
            }
        });
    }

    public void toggleFollow(@NonNull View v, @NonNull FansBean item) {
        if (DeviceUtils.isRepeatCall(v, 1000)) {
            return;
        }
        Context host = DeviceUtils.getActivity(v);
        // A positive shown status targets 0; otherwise the target is 1.
        int s = item.getShowFollowStatus() > 0 ? 0 : 1;
        String data = JsonParams.buildUserStatusJson(item.getUserId(), s);
        LoadingDialogHelper.show(host);
        ApiClient.fetchPushStatus(data, bean -> {
            // Dismissed before the code check, so the dialog closes on both outcomes.
            LoadingDialogHelper.dismiss();
            if (bean.getCode() == 0) {
                // On success, a follow restores the remapped followStatus rather than the 1 that
                // was sent, and an unfollow shows 0. For example, with followStatus 2 and shown 2,
                // a tap sends 0 and shows 0; tapping again sends 1 and shows 2.
                item.setShowFollowStatus(s > 0 ? item.getFollowStatus() : s);

                // Posted only on success, carrying the value that was sent.
                EventBus.getDefault().post(new EventUserCare(s));
            } else {
                DeviceUtils.showToast(App.getInstance(), bean.getMsg());
            }
        });
    }

    public void openUserProfile(View view, String userId) {
        ViewNavigator.navigateToUserPage(view, userId);
    }

    @Override
    public void onResult(List<FansBean> data, ErrorMessage om) {
        if (om != null) {
            DeviceUtils.showToast(App.getInstance(), om.getMessage());
            // State 2 is published only while followList.getValue() returns null.
            if (followList.getValue() == null) {
                stateLiveData.setValue(2);
            }
            return;
        }
        // An empty page keeps the stored followList and publishes state 1.
        if (data != null && data.size() > 0) {
            followList.setValue(data);
            stateLiveData.setValue(0);
        } else {
            stateLiveData.setValue(1);
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public androidx.lifecycle.MutableLiveData<List<FansBean>> getFollowList() {
        return followList;
    }
}
