/*
 * Requests a page of accounts from the server and reports the result through a ResultCallback. The
 * request body sends the size and a timestamp. A reply whose code is not zero is passed on as a
 * failure carrying the server's message. On success, each parsed account is stamped with the
 * server's current time.
 */
package app.home.find.saiku;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.module.home.find.saiku.SaiKuAccountBean;

import app.ResultCallback;
import app.api.ApiUrls;
import app.error.ErrorMessage;
import app.error.ErrorMessages;
import app.error.SimpleErrorMessage;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;
import app.util.CollectionUtils;
import app.util.ParseUtils;

import java.util.ArrayList;
import java.util.List;

public class SaiKuAccountApi {

    public void requestAccounts(int size, String lastTimeStamp, ResultCallback<List<SaiKuAccountBean>, ErrorMessage> callback) {
        JSONObject params = new JSONObject();
        params.put("size", size);
        // lastTimeStamp is sent exactly as given under the key timeStamp.
        params.put("timeStamp", lastTimeStamp);
        HttpClient.request(ApiUrls.carinaUnctUrl, "1008", params.toJSONString(), new Callback<String>() {
            @Override
            public void onFailure(int code, String msg) {
                // In both paths the base callback runs first, and only then is the result
                // forwarded to the caller.
                super.onFailure(code, msg);
                callback.onFailure(new SimpleErrorMessage(code, msg));
            }

            @Override
            public void onSuccess(Params param, String jsonStr) {
                super.onSuccess(param, jsonStr);
                // The try also covers callback.onSuccess, so an exception thrown there, like
                // malformed JSON, ends as a failure with code 20002.
                try {
                    JSONObject json = JSON.parseObject(jsonStr);
                    int code = json.getIntValue("code");
                    if (0 != code) {
                        String msg = json.getString("msg");
                        callback.onFailure(new SimpleErrorMessage(code, msg));
                        return;
                    }

                    // The device's current time is the fallback when currentTimeStamp cannot be
                    // read as a long.
                    long currentTimeStamp = ParseUtils.parseLong(json.getString("currentTimeStamp"), System.currentTimeMillis());
                    List<SaiKuAccountBean> data = JSON.parseArray(json.getString("data"), SaiKuAccountBean.class);
                    // Every account gets the same server time, so the relative times shown later
                    // are all measured from one reference.
                    CollectionUtils.forEach(data, (index, childCount, child) -> child.setServerTimeStamp(currentTimeStamp));

                    // A missing data array becomes an empty list, so a successful call always
                    // hands the caller a non-null list.
                    if (null == data) {
                        data = new ArrayList<>();
                    }
                    callback.onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                }
            }
        });
    }
}
