/*
 * Wraps two chat-room server calls on the shared HttpClient and reduces each reply to a String or
 * an ErrorMessage for a ResultCallback. Both methods follow the same path. A transport failure
 * passes its code and message through, and a parsed reply with a nonzero code becomes an error
 * carrying the server's msg. A zero code hands that msg to onSuccess, so neither method returns
 * any other field of the reply.
 */
package app.chatroom;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.ResultCallback;
import app.api.ApiUrls;
import app.error.ErrorMessage;
import app.error.ErrorMessages;
import app.error.SimpleErrorMessage;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;

public class ChatRoomApi {
    /**
     * Sends the group id itself as the request body, not wrapped in JSON.
     */
    public void getRoomStatus(String groupId, ResultCallback<String, ErrorMessage> callback) {
        HttpClient.request(ApiUrls.infoCtUrl, "30003", groupId, new Callback<String>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                callback.onError(new SimpleErrorMessage(code, msg));
            }

            @Override
            public void onSuccess(Params params, String response) {
                super.onSuccess(params, response);
                // Any parsing failure here, including a null or malformed body, goes to the caller as
                // error 20002 instead of being thrown.
                int code;
                String msg;
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    code = jsonObject.getIntValue("code");
                    msg = jsonObject.getString("msg");
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                    return;
                }
                // getIntValue yields 0 when the key is absent, so a reply with no code field
                // counts as success.
                if (code != 0) {
                    callback.onError(new SimpleErrorMessage(code, msg));
                } else {
                    callback.onSuccess(msg);
                }
            }
        });
    }

    /**
     * Builds a JSON body holding blackTenantId and blackUserId; the initial capacity of 2 matches
     * these two fields.
     */
    public void blockUser(String tenantId, String userId, ResultCallback<String, ErrorMessage> callback) {
        JSONObject jsonObject = new JSONObject(2);
        jsonObject.put("blackTenantId", tenantId);
        jsonObject.put("blackUserId", userId);
        HttpClient.request(ApiUrls.infoCtUrl, "50001", jsonObject.toJSONString(), new Callback<String>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                callback.onError(new SimpleErrorMessage(code, msg));
            }

            @Override
            public void onSuccess(Params params, String response) {
                super.onSuccess(params, response);
                int code;
                String msg;
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    code = jsonObject.getIntValue("code");
                    msg = jsonObject.getString("msg");
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                    return;
                }
                if (code != 0) {
                    callback.onError(new SimpleErrorMessage(code, msg));
                } else {
                    callback.onSuccess(msg);
                }
            }
        });
    }
}
