/*
 * Backs the user center page. It exposes LiveData for update checks, the user-center payload, its
 * first operation entry and a loading flag, which the fragment observes. Its click handlers open
 * screens from the view, sending users who are not logged in to login first where an entry needs
 * an account. loadUserCenter fetches the page data for the logged-in account and publishes it.
 */
package app.user.center;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ralnevan.android.bean.AccountBean;
import com.ralnevan.android.bean.CommonBean;
import com.ralnevan.android.bean.OperationBean;
import com.ralnevan.android.bean.UpdateData;
import com.ralnevan.android.bean.UserCenterBean;
import com.ralnevan.android.module.user.about.AboutActivity;
import com.ralnevan.android.module.user.feedback.FeedBackActivity;
import com.ralnevan.android.module.user.login.LoginActivity;
import com.ralnevan.android.module.user.message.SysMessageActivity;
import com.ralnevan.android.module.user.pushset.PushSetActivity;
import com.ralnevan.android.module.user.record.RecordActivity;
import com.ralnevan.android.module.user.usercenter.UserCenterActivity;
import com.ralnevan.android.module.user.usercenter.UserInfoEditActivity;
import com.ralnevan.android.module.wab.WebPageActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.databinding.UserSession;
import app.api.ApiClient;
import app.api.ApiUrls;
import app.api.HelpUrls;
import app.api.JsonParams;
import app.base.BaseViewModel;
import app.dialog.DialogHelper;
import app.session.LoginManager;
import app.ResultCallback;
import app.error.ErrorMessage;
import app.util.DeviceUtils;

import java.util.List;

public class UserViewModel extends BaseViewModel {
    /**
     * The fragment observes all four streams. Only the user-center and operation streams are
     * written in this class.
     */
    public MutableLiveData<CommonBean<UpdateData>> updateLiveData = new MutableLiveData<>();
    public MutableLiveData<OperationBean> operationLiveData = new MutableLiveData<>();
    public MutableLiveData<UserCenterBean> userCenterLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    public UserViewModel(Application application) {
        super(application);
    }

    public void setWxApi(IWXAPI wxApi) {
    }

    /**
     * The span starts at a fixed index of 2 and runs to the end. For the title "AB" and a count of
     * 5 the text is "AB 5", and " 5" is drawn at 80% size. When the user is logged out, only the
     * title is returned, without the count.
     */
    public CharSequence formatTitleWithCount(String title, int count) {
        if (UserSession.getInstance().isLogin()) {
            SpannableString spanString = new SpannableString(title + " " + count);
            spanString.setSpan(new RelativeSizeSpan(0.8f), 2, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spanString;
        } else {
            return title;
        }
    }

    public void onEditProfileClick(View v) {
        // The context is resolved from the clicked view so that the activity can be started from
        // it.
        Context context = DeviceUtils.getActivity(v);
        if (!UserSession.getInstance().isLogin()) {
            LoginActivity.start(context);
        } else {
            UserInfoEditActivity.start(context);
        }
    }

    public void onMessageClick(View v) {
        SysMessageActivity.start(DeviceUtils.getActivity(v));
    }

    public void onAboutClick(View v) {
        AboutActivity.start(DeviceUtils.getActivity(v));
    }

    public void onPushSettingClick(View v) {
        PushSetActivity.start(DeviceUtils.getActivity(v));
    }

    public void onLogoutClick(View v) {
        Context context = DeviceUtils.getActivity(v);
        // Logout runs only from the positive button. The negative button has no listener, so it
        // just closes the dialog.
        DialogHelper.getInstance().showChoiceDialog(context, "温馨提示", "确定退出登录？",
                "确定", "取消", (dialog, which) -> LoginManager.getInstance().logout(), null);
    }

    public void onFeedbackClick(View v) {
        FeedBackActivity.start(DeviceUtils.getActivity(v));
    }

    public void onRecordClick(View v) {
        Context context = DeviceUtils.getActivity(v);
        // Users who are logged out are sent to login instead of the record screen.
        context.startActivity(new Intent(context, UserSession.getInstance().isLogin() ? RecordActivity.class : LoginActivity.class));
    }


    /**
     * A shared route for the profile, order and collection entries. The tab index (0, 1 or 2)
     * picks the opening tab, and the user id comes from the session account.
     */
    public final void openUserCenter(View v, int tab) {
        Context context = DeviceUtils.getActivity(v);
        if (!UserSession.getInstance().isLogin()) {
            LoginActivity.start(context);
        } else {
            UserCenterActivity.start(context, UserSession.getInstance().account.getUserId(), tab);
        }
    }

    public void onProfileClick(View v) {
        openUserCenter(v, 0);
    }

    public void onOrderClick(View v) {
        openUserCenter(v, 1);
    }

    public void onCollectionClick(View v) {
        openUserCenter(v, 2);
    }

    public void onAgreementClick(View v) {
        // Both agreement pages open in the web page activity with a fixed title and a URL taken
        // from HelpUrls.
        WebPageActivity.openInNavigator("用户协议", HelpUrls.userAgreementUrl);
    }

    public void onPrivacyClick(View v) {
        WebPageActivity.openInNavigator("隐私协议", HelpUrls.privacyPolicyUrl);
    }

    /**
     * Does nothing when the user is logged out or the session has no account. Otherwise it
     * requests action "13002" with a JSON body built from the user id.
     */
    public void loadUserCenter() {
        AccountBean account = UserSession.getInstance().account;
        if (UserSession.getInstance().isLogin() && account != null) {
            String param = JsonParams.buildUserPageJson(account.getUserId(), "1", 1);
            ApiClient.requestTyped(ApiUrls.carinaUnctUrl, "13002", param, new ResultCallback<UserCenterBean, ErrorMessage>() {
                @Override
                public void onSuccess(UserCenterBean response) {
                    // setValue is used instead of postValue, so this callback must be delivered on
                    // the main thread.
                    userCenterLiveData.setValue(response);
                    List<OperationBean> list = response.getOperationList();
                    // Only the first operation entry is published. A null or empty list leaves the
                    // previous operation value in place.
                    if (list != null && list.size() > 0) {
                        OperationBean operationBean = list.get(0);
                        operationLiveData.setValue(operationBean);

                    }
                }

                @Override
                public void onError(ErrorMessage error) {

                }
            }, UserCenterBean.class);
        }

    }
}
