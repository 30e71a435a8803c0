/*
 * Posts a user-center query built as a JSON object and reports the outcome through a
 * ResultCallback. A transport failure goes to onError with the client's code and message. A
 * response is parsed with fastjson: a nonzero "code" goes to onError, otherwise the "data" field
 * becomes a UserCenterBean passed to onSuccess. Any exception during parsing or in onSuccess is
 * caught and reported as error 20002.
 */
package app.user.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.bean.UserCenterBean;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.error.ErrorMessages;
import app.error.SimpleErrorMessage;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;
import app.api.ApiUrls;

public class UserCenterRequest {
    /**
     * 查询个人中心信息
     */
    public void requestUserCenter(String userId, String cat, int page, int limit, ResultCallback<UserCenterBean, ErrorMessage> callback) {
        JSONObject json = new JSONObject();
        // The tenant code is a fixed constant and is not taken from a parameter.
        json.put("tenantCode", "YOUR_TENANT_CODE");
        json.put("userId", userId);
        json.put("limit", limit);
        // operationLimit is always sent as 1.
        json.put("operationLimit", 1);
        // The cat argument travels under the key "type".
        json.put("type", cat);
        json.put("page", page);


        // The request body is the JSON text; "13002" is passed as the client's second argument.
        HttpClient.post(ApiUrls.carinaUnctUrl, "13002", json.toJSONString(), new Callback<String>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                callback.onError(new SimpleErrorMessage(errorCode, msg));
            }

            @Override
            public void onSuccess(Params params, String response) {
                super.onSuccess(params, response);
                try {
                    JSONObject commonBean = JSON.parseObject(response);
                    // fastjson's getIntValue returns 0 when "code" is absent, so a response
                    // without a code counts as success.
                    int code = commonBean.getIntValue("code");
                    String msg = commonBean.getString("msg");
                    if (code != 0) {
                        callback.onError(new SimpleErrorMessage(code, msg));
                        return;
                    }
                    // The data field is taken as text and parsed again into the bean.
                    String newData = commonBean.getString("data");
                    UserCenterBean explorePage = JSON.parseObject(newData, UserCenterBean.class);
                    callback.onSuccess(explorePage);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                }
            }
        });
    }
}
