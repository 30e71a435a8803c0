/*
 * Loads pages of a user's fans for userId and lets the viewer follow or unfollow each fan from the
 * list. loadData posts the whole user-center response on EventBus as EventUserCenterNum, then
 * parses the fan JSON. It copies each fan's followStatus into showFollowStatus and hands the list
 * to the base delegate, whose result reaches onResult. toggleFollow then changes only
 * showFollowStatus and leaves followStatus as loaded.
 */
package app.user.relation;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.EventUserCenterNum;
import com.ralnevan.android.bean.FansBean;
import com.ralnevan.android.bean.UserCenterBean;
import com.ralnevan.android.module.user.usercenter.UserCenterActivity;

import app.ResultCallback;
import app.api.ApiClient;
import app.api.JsonParams;
import app.dialog.LoadingDialogHelper;
import app.error.ErrorMessage;
import app.util.DeviceUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FansListViewModel extends BaseListViewModel<FansBean> {

    public androidx.lifecycle.MutableLiveData<List<FansBean>> fans = new androidx.lifecycle.MutableLiveData<>();

    public String userId;

    public FansListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(int userPage, int pageSize, @NonNull ResultCallback<List<FansBean>, ErrorMessage> callback) {
        requestHelper.requestUserCenter(userId, "4", userPage, pageSize, new ResultCallback<UserCenterBean, ErrorMessage>() {
            @Override
            public void onSuccess(@NonNull UserCenterBean result) {
                // 发布事件
                EventBus.getDefault().post(new EventUserCenterNum(result));

                List<FansBean> list = JSON.parseArray(result.getFanList(), FansBean.class);
                if (list != null && list.size() > 0) {
                    for (FansBean fansBean : list) {
                        // showFollowStatus is the value the toggle flips. Seeding it from
                        // followStatus makes the first tap act on the loaded state.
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
        // Taps that DeviceUtils.isRepeatCall flags with the 1000 argument are dropped, because
        // each accepted tap starts a network request.
        if (DeviceUtils.isRepeatCall(v, 1000)) {
            return;
        }
        Context host = DeviceUtils.getActivity(v);
        LoadingDialogHelper.show(host);

        // Any positive shown status counts as followed and targets 0; zero or below targets 1. For
        // example, a shown status of 1 sends 0, and after success the item shows 0.
        int s = item.getShowFollowStatus() > 0 ? 0 : 1;
        ApiClient.fetchPushStatus(JsonParams.buildUserStatusJson(item.getUserId(), s), bean -> {
            // Dismissed before the code check, so the dialog closes on both outcomes.
            LoadingDialogHelper.dismiss();
            if (bean.getCode() == 0) {
                // Only the shown status changes; followStatus keeps the loaded value.
                item.setShowFollowStatus(s);
            } else {
                DeviceUtils.showToast(App.getInstance(), bean.getMsg());
            }
        });
    }
    public void openUserCenter(View view, String userId) {
        UserCenterActivity.start(DeviceUtils.getActivity(view), userId);
    }
    @Override
    public void onResult(List<FansBean> data, ErrorMessage om) {
        if (om != null) {
            DeviceUtils.showToast(App.getInstance(), om.getMessage());
            // State 2 is published only while fans.getValue() returns null.
            if (fans.getValue() == null) {
                stateLiveData.setValue(2);
            }
            return;
        }
        // An empty page keeps the stored fans and publishes state 1.
        if (data != null && data.size() > 0) {
            fans.setValue(data);
            stateLiveData.setValue(0);
        } else {
            stateLiveData.setValue(1);
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public androidx.lifecycle.MutableLiveData<List<FansBean>> getFans() {
        return fans;
    }
}
