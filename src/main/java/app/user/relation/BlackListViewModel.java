/*
 * Loads pages of blacklisted users for sourceId and lets the user remove an entry. The base
 * delegate calls loadData, which takes the already typed list from the response, and onResult
 * publishes it to blackList and stateLiveData. A tap on an entry goes through onUnblockClick to
 * blockUser, which posts the entry's tenant and user ids. On success, statusLiveData receives the
 * clicked position, so observers learn which row succeeded.
 */
package app.user.relation;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralnevan.android.App;
import com.ralnevan.android.bean.BlackListBean;
import com.ralnevan.android.bean.UserCenterBean;

import app.ResultCallback;
import app.api.ApiClient;
import app.api.ApiUrls;
import app.api.JsonParams;
import app.error.ErrorMessage;
import app.util.DeviceUtils;

import java.util.List;

/**
 * 黑名单列表ViewModel，管理黑名单用户列表数据与状态。
 * 支持分页加载和取消拉黑操作。
 */
public class BlackListViewModel extends BaseListViewModel<BlackListBean> {

    // 被拉黑用户列表，装载具体项内容
    public androidx.lifecycle.MutableLiveData<List<BlackListBean>> blackList = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Carries the adapter position of the last entry whose request succeeded, not a load state;
     * stateLiveData holds the load state.
     */
    public androidx.lifecycle.MutableLiveData<Integer> statusLiveData = new androidx.lifecycle.MutableLiveData<>();

    // 用户ID，用于分页拉取黑名单列表
    public String sourceId;

    /**
     * 构造器，传入应用上下文。
     */
    public BlackListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载黑名单列表数据。
     *
     * @param currentPage 当前页码
     * @param pageSize    每页大小
     * @param callback    回调接口
     */
    @Override
    public void loadData(int currentPage, int pageSize, @NonNull ResultCallback<List<BlackListBean>, ErrorMessage> callback) {
        // Unlike the article and fan lists, the response here already exposes a typed list, so no
        // JSON parsing is done.
        requestHelper.requestUserCenter(sourceId, "5", currentPage, pageSize, new ResultCallback<UserCenterBean, ErrorMessage>() {
            @Override
            public void onSuccess(@NonNull UserCenterBean result) {
                List<BlackListBean> list = result.getBlacklistUserList();
                callback.onSuccess(list);
            }

            @Override
            public void onError(@NonNull ErrorMessage errorMessage) {
                callback.onFailure(errorMessage);
            }
        });
    }

    /**
     * 取消拉黑操作。
     *
     * @param v     视图
     * @param item  被取消拉黑的用户项
     * @param position 位置索引
     */
    public void onUnblockClick(@NonNull View v, @NonNull BlackListBean item, int position) {
        if (DeviceUtils.isRepeatCall(v)) {
            return;
        }
        blockUser(item, position);
    }

    /**
     * 发送取消拉黑请求。
     */
    public final void blockUser(BlackListBean item, int position) {
        String data = JsonParams.buildBlacklistJson(item.getTenantId(), item.getUserId());
        // Request "50002" goes to ApiUrls.infoCtUrl and its result is read as a plain String. The
        // body itself is ignored.
        ApiClient.requestTyped(ApiUrls.infoCtUrl, "50002", data, new ResultCallback<String, ErrorMessage>() {
            @Override
            public void onError(@NonNull ErrorMessage errorMessage) {
                // A failure only shows the message. statusLiveData is not touched, so observers
                // see no change for that row.
                DeviceUtils.showToast(App.getInstance(), errorMessage.getMessage());
            }

            @Override
            public void onSuccess(@NonNull String result) {
                // setValue dispatches even when the same position is posted twice in a row.
                statusLiveData.setValue(position);
            }
        }, String.class);
    }

    /**
     * 处理加载结果，更新业务数据和状态。
     */
    @Override
    public void onResult(List<BlackListBean> data, ErrorMessage om) {
        if (om != null) {
            DeviceUtils.showToast(App.getInstance(), om.getMessage());
            // 若首次加载失败则显示错误状态
            if (blackList.getValue() == null) {
                stateLiveData.setValue(2);
            }
            return;
        }
        // An empty page keeps the previous blackList and publishes state 1.
        if (data != null && data.size() > 0) {
            blackList.setValue(data);
            stateLiveData.setValue(0);
        } else {
            stateLiveData.setValue(1);
        }
    }
}
