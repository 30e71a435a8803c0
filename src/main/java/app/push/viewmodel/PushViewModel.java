/*
 * Holds the LiveData for push settings and for toggle results, and issues both requests through
 * ApiClient after showing a loading dialog. requestPushData fills pushLiveData; toggleSelection
 * turns a tapped switch into a two-value filter and sends it, with the reply going to
 * toggleLiveData.
 */
package app.push.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ralnevan.android.bean.CommonBean;
import com.ralnevan.android.bean.PushData;

import app.util.DeviceUtils;
import app.base.BaseViewModel;
import app.api.JsonParams;
import app.api.ApiClient;
import app.dialog.LoadingDialogHelper;

public class PushViewModel extends BaseViewModel {

    public MutableLiveData<CommonBean<PushData>> pushLiveData = new MutableLiveData<>();
    public MutableLiveData<CommonBean<PushData>> toggleLiveData = new MutableLiveData<>();

    public PushViewModel(Application application) {
        super(application);
    }


    public void requestPushData(Context context) {
        // The dialog is shown here and is not dismissed anywhere in this class.
        LoadingDialogHelper.show(context);
        ApiClient.fetchPushData("", pushLiveData);
    }


    /**
     * 点击切换开关
     */
    public void toggleSelection(View view, int index) {
        // Returns early when DeviceUtils.isRepeatCall flags the tap within its 1000 ms window.
        if (DeviceUtils.isRepeatCall(view, 1000L)) return;
        boolean currentSelect = view.isSelected();
        // The tapped slot gets the inverse of the view's selection and the other slot gets -1,
        // e.g. index 1 on an unselected view gives {-1, 1}; an index outside 0 or 1 gives {-1,
        // -1}.
        int[] arrays = {0, 1};
        int changeIndex = index;
        for (int i = 0; i < arrays.length; i++) {
            if (changeIndex == i) {
                arrays[i] = currentSelect ? 0 : 1;
            } else {
                arrays[i] = -1;
            }
        }

        LoadingDialogHelper.show(DeviceUtils.getActivity(view));

        ApiClient.fetchPushMessage(JsonParams.buildNewsFilterJson(arrays[0], arrays[1]), toggleLiveData);
    }


}
