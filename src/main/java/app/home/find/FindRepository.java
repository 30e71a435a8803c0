/*
 * Sends three kinds of request to the same API URL, told apart by a code string ("1006", "1005",
 * "12001"), and turns each JSON reply into beans for a ResultCallback. Each reply is read as an
 * envelope: an integer code, where any value but 0 is reported with the server's msg, and a data
 * field parsed into beans. A transport failure passes its code and message straight through. Any
 * exception while handling a reply becomes error 20002 with that code's stored message. News items
 * are stamped with the server time and a top flag before they are delivered.
 */
package app.home.find;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.bean.MatchTypeBean;
import com.ralnevan.android.module.home.find.bean.FindListBean;
import com.ralnevan.android.module.home.find.bean.FindNewsBean;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.error.ErrorMessages;
import app.error.SimpleErrorMessage;
import app.http.HttpClient;
import app.http.Params;
import app.http.Callback;
import app.util.CollectionUtils;
import app.util.ParseUtils;
import app.api.ApiUrls;

import java.util.ArrayList;
import java.util.List;

public class FindRepository {

    /**
     * Fetches a page of news for a channel and lottery, sending size and timeStamp exactly as
     * given.
     */
    public void loadNews(int size, int channelId, int lotteryId, String timeStamp, ResultCallback<List<FindNewsBean>, ErrorMessage> callback) {
        JSONObject json = new JSONObject();
        json.put("channelId", channelId);
        json.put("lotteryId", lotteryId);
        json.put("size", size);
        json.put("timeStamp", timeStamp);
        HttpClient.post(ApiUrls.carinaUnctUrl, "1006", json.toJSONString(), new Callback<String>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                callback.onError(new SimpleErrorMessage(code, msg));
            }

            @Override
            public void onSuccess(Params params, String data) {
                super.onSuccess(params, data);

                try {
                    JSONObject object = JSON.parseObject(data);
                    // getIntValue gives 0 when the key is absent, so a reply with no code field is
                    // handled as a success.
                    int code = object.getIntValue("code");
                    if (code != 0) {
                        String msg = object.getString("msg");
                        callback.onError(new SimpleErrorMessage(code, msg));
                        return;
                    }
                    //{"msg":"","data":"","code":0, "currentTimeStamp": 1601258285117}
                    long currentTimeStamp = ParseUtils.parseLong(object.getString("currentTimeStamp"), System.currentTimeMillis());
                    List<FindNewsBean> list = JSON.parseArray(object.getString("data"), FindNewsBean.class);
                    // A null data array becomes an empty list, so onSuccess never gets null from
                    // this call.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // Every item gets the same stamp: the reply's currentTimeStamp, or the device
                    // clock when that field is missing or can't be parsed. Every item is also
                    // marked not top ("0").
                    CollectionUtils.forEachIndexed(list, (index, count, item) -> {
                        item.setCurrentTime(currentTimeStamp);
                        item.setIsTop("0");
                    });
                    callback.onSuccess(list);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                }
            }
        });
    }

    /**
     * Fetches the channel's list page with a fixed size of 10.
     */
    public void loadFindList(int channelId, int lotteryId, ResultCallback<FindListBean, ErrorMessage> callback) {
        JSONObject json = new JSONObject();
        json.put("channelId", channelId);
        json.put("lotteryId", lotteryId);
        json.put("size", 10);
        HttpClient.post(ApiUrls.carinaUnctUrl, "1005", json.toJSONString(), new Callback<String>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                callback.onError(new SimpleErrorMessage(code, msg));
            }

            @Override
            public void onSuccess(Params params, String data) {
                super.onSuccess(params, data);

                try {
                    JSONObject object = JSON.parseObject(data);
                    int code = object.getIntValue("code");
                    if (code != 0) {
                        String msg = object.getString("msg");
                        callback.onError(new SimpleErrorMessage(code, msg));
                        return;
                    }
                    // If the reply has no data object, list is null and the next line throws; the
                    // catch turns that into error 20002.
                    FindListBean list = JSON.parseObject(object.getString("data"), FindListBean.class);
                    // Regular news are flagged "0" and top news "1", both with the list's current
                    // time. Exposure items only get a server time stamp.
                    CollectionUtils.forEachIndexed(list.getNewsList(), (index, count, item) -> {
                        item.setCurrentTime(list.getCurrentTimeLong());
                        item.setIsTop("0");
                    });
                    CollectionUtils.forEachIndexed(list.getTopNewsList(), (index, count, item) -> {
                        item.setCurrentTime(list.getCurrentTimeLong());
                        item.setIsTop("1");
                    });

                    CollectionUtils.forEachIndexed(list.getExposureNewsList(), (index, count, item) -> {
                        item.setServerTimeStamp(list.getCurrentTimeLong());
                    });

                    callback.onSuccess(list);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                }
            }
        });
    }

    public void loadMatchTypes(ResultCallback<List<MatchTypeBean>, ErrorMessage> callback) {
        // The channel list request sends an empty JSON object as its body.
        HttpClient.post(ApiUrls.carinaUnctUrl, "12001", "{}", new Callback<String>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                callback.onError(new SimpleErrorMessage(code, msg));
            }

            @Override
            public void onSuccess(Params params, String data) {
                super.onSuccess(params, data);

                try {
                    JSONObject object = JSON.parseObject(data);
                    int code = object.getIntValue("code");
                    if (code != 0) {
                        String msg = object.getString("msg");
                        callback.onError(new SimpleErrorMessage(code, msg));
                        return;
                    }
                    List<MatchTypeBean> list = JSON.parseArray(object.getString("data"), MatchTypeBean.class);
                    // A null data array becomes an empty list, so the fragment's observers get an
                    // empty list rather than null.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    callback.onSuccess(list);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                }
            }
        });
    }
}
