/*
 * Holds the system-message list plus its paging state and exposes them to MessageApi, which reads
 * pageNo and pageSize and writes the list, loadState and refreshing after each request. Clicking a
 * message marks it read locally and on the server, and messages flagged for redirect are first
 * turned into a NavigatorBean and handed to NavigatorManager.
 */
package app.ui.message;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.ralnevan.android.bean.SysMessageEntity;
import com.ralnevan.android.navigator.NavigatorBean;

import app.navigator.NavigatorManager;
import app.util.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageViewModel extends ViewModel {

    /**
     * An ObservableArrayList lets bound views react when MessageApi clears the list or appends to
     * it.
     */
    public ObservableList<SysMessageEntity> messages = new ObservableArrayList<>();
    public int pageSize = 10;
    public MutableLiveData<Integer> loadState = new MutableLiveData<>();
    public int pageNo = 1;
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void onMessageClick(View view, SysMessageEntity message) {

        if (DeviceUtils.isRepeatCall(view)) {
            return;
        }

        // The local read flag is set before any request, and setting loadState to 0 notifies its
        // observers immediately.
        message.setIsRead("1");
        loadState.setValue(0);

        // Only an isRedirect value of exactly 1 navigates; every clicked message is still marked
        // read below.
        if (message.getIsRedirect() == 1) {

            NavigatorBean bean = new NavigatorBean();

            bean.setId(message.getActionId());

            // The navigator param is a JSON string with title and url; a failed put is only
            // logged, and the bean is still sent.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("title", message.getTitle());
                jsonObject.put("url", message.getMhref());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            bean.setParam(jsonObject.toString());

            bean.setDescription(message.getTitle());
            bean.setBusiness(message.getActionBusiness());
            bean.setCategory(message.getActionCategory());
            NavigatorManager.getInstance().navigate(bean);
        }

        // Runs after navigation is started, and the reply is ignored.
        markAsRead(message.getId());
    }

    public void loadMessages(boolean refresh) {
        MessageApi.loadMessages(refresh, this);
    }

    public void markAsRead(String id) {
        MessageApi.markAsRead(id);
    }

    public MutableLiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public MutableLiveData<Integer> getLoadState() {
        return loadState;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ObservableList<SysMessageEntity> getMessages() {
        return messages;
    }

    public void incrementPageNo() {
        this.pageNo++;
    }
}
