/*
 * Backs a user profile screen. loadUserInfo fetches the user-center record for userId into
 * userInfoLiveData, and onFollowClick follows or unfollows the shown user. Follow changes are
 * written into the passed UserCenterBean itself and are not re-published through userInfoLiveData.
 * isSelf compares the signed-in account with userId, and onEditClick opens the edit screen.
 */
package app.user.relation;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.android.App;
import com.ralnevan.android.bean.AccountBean;
import com.ralnevan.android.bean.UserCenterBean;
import com.ralnevan.android.module.user.login.LoginActivity;
import com.ralnevan.android.module.user.usercenter.UserInfoEditActivity;

import app.ResultCallback;
import app.api.ApiClient;
import app.api.ApiUrls;
import app.api.JsonParams;
import app.base.BaseViewModel;
import app.databinding.UserSession;
import app.dialog.LoadingDialogHelper;
import app.error.ErrorMessage;
import app.util.DeviceUtils;

public class UserProfileViewModel extends BaseViewModel {

    public androidx.lifecycle.MutableLiveData<UserCenterBean> userInfoLiveData = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Integer> stateLiveData = new androidx.lifecycle.MutableLiveData<>();
    public int followStatus;

    /**
     * Read by isSelf and loadUserInfo, so it must be set before loadUserInfo is called.
     */
    public String userId;

    public UserProfileViewModel(@NonNull Application application) {
        super(application);
    }

    public void onEditClick(View view) {
        UserInfoEditActivity.start(DeviceUtils.getActivity(view));
    }


    /**
     * 关注或取消关注
     */
    public void onFollowClick(@NonNull View v, @Nullable UserCenterBean userInfoBean) {
        if (DeviceUtils.isRepeatCall(v, 1000)) {
            return;
        }
        if (userInfoBean == null) {
            return;
        }

        Context host = DeviceUtils.getActivity(v);
        // Signed-out users are sent to login, and no request is made.
        if (!UserSession.getInstance().isLogin()) {
            LoginActivity.start(host);
        } else {
            // A status of 0 targets 1, and any other value targets 0. For example, a status of 2
            // sends 0.
            int aim = userInfoBean.getFollowStatus() == 0 ? 1 : 0;

            String data = JsonParams.buildUserStatusJson(userInfoBean.getUserId(), aim);
            LoadingDialogHelper.show(host);
            ApiClient.fetchPushStatus(data, bean -> {
                LoadingDialogHelper.dismiss();
                if (bean.getCode() == 0) {
                    // The bean's status changes only after a code 0 response, so a failed request
                    // leaves it as it was.
                    userInfoBean.setFollowStatus(aim);
                } else {
                    DeviceUtils.showToast(App.getInstance(), bean.getMsg());
                }
            });
        }
    }

    /**
     * 是否是我自己
     *
     * @return 是否是我自己
     */
    public boolean isSelf() {
        AccountBean accountBean = UserSession.getInstance().account;
        // Returns false when no account is stored. equals is called on the account's user id, so a
        // null userId field yields false.
        return accountBean != null && accountBean.getUserId().equals(userId);
    }


    public void loadUserInfo() {
        stateLiveData.setValue(4);
        // Requests page 1 with type "1". Request "13002" goes to ApiUrls.carinaUnctUrl, and the
        // reply is read as UserCenterBean.
        String data = JsonParams.buildUserPageJson(userId, "1", 1);
        ApiClient.requestTyped(ApiUrls.carinaUnctUrl, "13002", data, new ResultCallback<UserCenterBean, ErrorMessage>() {
            @Override
            public void onSuccess(@NonNull UserCenterBean result) {
                stateLiveData.setValue(0);
                userInfoLiveData.setValue(result);
            }

            @Override
            public void onError(@NonNull ErrorMessage errorMessage) {
                // A failure also publishes 0 and leaves userInfoLiveData as it was, with no
                // message shown.
                stateLiveData.setValue(0);
            }
        }, UserCenterBean.class);
    }

}
