/*
 * Wraps two message-center requests sent to ApiUrls.slCtUrl with a JSON string body. markAsRead
 * sends a message id and ignores the reply. loadMessages sends the page position held in
 * MessageViewModel, then writes results back into that model: it replaces or appends to the list,
 * sets loadState, advances pageNo and reports the refresh flag through refreshing. Paging state
 * lives only in the view model, so this class holds no state of its own.
 */
package app.ui.message;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.SysMessageEntity;

import app.api.ApiUrls;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;
import app.util.DeviceUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageApi {

    public static void markAsRead(String id) {

        // A failed put is only logged, and the request is still sent with whatever the object
        // holds.
        JSONObject params = new JSONObject();
        try {
            params.put("messageId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String content = params.toString();

        HttpClient.request(ApiUrls.slCtUrl, "101", content, new Callback<String>() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int errorNo, String message) {
                super.onFailure(errorNo, message);

            }

            @Override
            public void onSuccess(Params requestParam, String data) {

                super.onSuccess(requestParam, data);
            }
        });
    }

    /**
     * refresh true reloads from page 1 and replaces the list; false fetches the next page and
     * appends to it.
     */
    public static void loadMessages(boolean refresh, MessageViewModel viewModel) {

        if (refresh) {
            viewModel.setPageNo(1);
        }

        JSONObject params = new JSONObject();
        try {
            params.put("pageSize", viewModel.getPageSize());
            params.put("pageNo", viewModel.getPageNo());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String content = params.toString();
        HttpClient.request(ApiUrls.slCtUrl, "100", content, new Callback<String>() {

            @Override
            public void onSuccess(Params requestParam, String data) {
                super.onSuccess(requestParam, data);

                // An empty body returns without touching loadState, though onFinish still updates
                // refreshing.
                if (TextUtils.isEmpty(data)) {
                    return;
                }

                try {
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(data);

                    int code = jsonObject.getIntValue("code");
                    String msg = jsonObject.getString("msg");
                    // A non-zero code shows the server's msg and leaves the list and page number
                    // unchanged.
                    if (code != 0) {
                        DeviceUtils.showToast(App.getInstance(), msg);
                        return;
                    }

                    // The payload is nested: data is itself parsed as an object, and its item
                    // field holds the array of messages.
                    com.alibaba.fastjson.JSONObject dataObject = JSON.parseObject(jsonObject.getString("data"));

                    List<SysMessageEntity> messages = JSON.parseArray(dataObject.getString("item"), SysMessageEntity.class);

                    // Clearing happens only after a successful parse, so a failed refresh keeps
                    // the old list on screen.
                    if (refresh) {
                        viewModel.getMessages().clear();
                    }

                    // The threshold 10 is fixed here and matches the default pageSize; a load-more
                    // returning, say, 7 items shows the no-more toast but still appends them.
                    if (!refresh && (messages == null || messages.size() < 10)) {
                        DeviceUtils.showToast(App.getInstance(), "没有更多数据~");
                    }

                    if (messages != null) {
                        viewModel.getMessages().addAll(messages);
                    }

                    // loadState becomes 1 when the merged list is empty and 0 otherwise. pageNo
                    // advances whenever the list is non-empty, for example from 1 to 2 after a
                    // refresh that returned items.
                    if (viewModel.getMessages() == null || viewModel.getMessages().size() == 0) {
                        viewModel.getLoadState().setValue(1);
                    } else {
                        viewModel.getLoadState().setValue(0);
                        viewModel.incrementPageNo();
                    }
                } catch (Exception e) {
                    viewModel.getLoadState().setValue(2);
                    e.printStackTrace();
                    DeviceUtils.showToast(App.getInstance(), "数据异常");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish receives no outcome, so refreshing is set to the refresh flag itself
                // rather than to whether the load succeeded.
                viewModel.getRefreshing().setValue(refresh);
            }

            @Override
            public void onFailure(int errorNo, String message) {
                super.onFailure(errorNo, message);
                viewModel.getLoadState().setValue(2);
            }
        });
    }


}
