/*
 * Checks the feedback text that the page has stored in feedbackContent and submits it. Empty or
 * null text shows a toast and stops. Otherwise it shows a loading dialog and sends the text, with
 * the result delivered through submitLiveData.
 */
package app.user.feedback;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ralnevan.android.bean.CommonBean;

import app.api.ApiClient;
import app.api.JsonParams;
import app.base.BaseViewModel;
import app.dialog.LoadingDialogHelper;
import app.util.DeviceUtils;

public class FeedbackViewModel extends BaseViewModel {
    public String feedbackContent;
    public MutableLiveData<CommonBean<String>> submitLiveData = new MutableLiveData<>();

    public FeedbackViewModel(Application application) {
        super(application);
    }

    public void onSubmitClick(View view) {
        Context context = DeviceUtils.getActivity(view);
        String feedback = feedbackContent;
        if (TextUtils.isEmpty(feedback)) {
            DeviceUtils.showToast(context, "请输入意见或建议");
            return;
        }
        // The dialog is shown only after validation passes. Nothing in this class dismisses it;
        // the result arrives asynchronously through submitLiveData.
        LoadingDialogHelper.show(context);
        String param = JsonParams.buildContentJson(feedback);
        ApiClient.fetchAppAdminString(param, submitLiveData);
    }
}
