/*
 * Loads pages of match attitudes for matchId through the user-center request and publishes them to
 * attitudes and the shared stateLiveData. The base class's delegate calls loadData, which parses
 * the scheme attitude JSON and passes the list on unchanged. The delegate then delivers the
 * outcome to onResult. openAttitudePage opens the attitude web page for a given match id.
 */
package app.user.relation;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.MatchAttutideBean;
import com.ralnevan.android.bean.UserCenterBean;
import com.ralnevan.android.module.wab.WebPageActivity;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.util.DeviceUtils;

import java.util.List;

public class AttitudeViewModel extends BaseListViewModel<MatchAttutideBean> {


    public androidx.lifecycle.MutableLiveData<List<MatchAttutideBean>> attitudes = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Read by loadData at request time, so it must be set before the first load.
     */
    public String matchId;

    public AttitudeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(int userPage, int pageSize, @NonNull ResultCallback<List<MatchAttutideBean>, ErrorMessage> callback) {
        // Passes "1". Only getSchemeAttitudeVOList is read from the response, and, unlike the
        // article list, the items are not changed.
        requestHelper.requestUserCenter(matchId, "1", userPage, pageSize, new ResultCallback<UserCenterBean, ErrorMessage>() {
            @Override
            public void onSuccess(@NonNull UserCenterBean result) {
                List<MatchAttutideBean> list = JSON.parseArray(result.getSchemeAttitudeVOList(), MatchAttutideBean.class);
                callback.onSuccess(list);
            }

            @Override
            public void onError(@NonNull ErrorMessage errorMessage) {
                callback.onFailure(errorMessage);
            }
        });
    }

    /**
     * The matchId parameter, not the field of the same name, goes into the URL.
     */
    public void openAttitudePage(@NonNull View v, String matchId) {
        if (DeviceUtils.isRepeatCall(v)) {
            return;
        }
        String url = String.format("https://web.example/communal/attitude/?source=app&id=%s", matchId);
        WebPageActivity.openInNavigator("酷迷态度", url);
    }

    @Override
    public void onResult(List<MatchAttutideBean> data, ErrorMessage om) {
        if (om != null) {
            DeviceUtils.showToast(App.getInstance(), om.getMessage());
            // State 2 is published only while attitudes.getValue() returns null. Later failures only show
            // a toast.
            if (attitudes.getValue() == null) {
                stateLiveData.setValue(2);
            }
            return;
        }
        // A null or empty page keeps the last stored attitudes and publishes state 1.
        if (data != null && data.size() > 0) {
            attitudes.setValue(data);
            stateLiveData.setValue(0);
        } else {
            stateLiveData.setValue(1);
        }
    }
}
