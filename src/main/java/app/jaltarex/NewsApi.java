/*
 * Requests the news list for a match, named by home team, away team and match time, and parses the
 * reply into NewsBean objects for a ResultCallback. Every bean gets a timestamp through
 * setCurrentTime. It is the server's currentTimeStamp, with the device clock as the fallback.
 */
package app.jaltarex;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.module.match.detail.news.bean.NewsBean;

import app.ResultCallback;
import app.api.ApiUrls;
import app.error.ErrorMessage;
import app.error.ErrorMessages;
import app.error.SimpleErrorMessage;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;
import app.util.CollectionUtils;
import app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsApi {
    public void fetchNews(String homeTeamId, String awayTeamId, String matchTime, ResultCallback<List<NewsBean>, ErrorMessage> callback) {
        JSONObject jsonObject = new JSONObject();
        // The action code goes both inside the JSON body and as the request argument.
        jsonObject.put("action", "1007");
        jsonObject.put("homeTeam", homeTeamId);
        jsonObject.put("awayTeam", awayTeamId);
        jsonObject.put("dateTime", matchTime);
        HttpClient.request(ApiUrls.carinaUnctUrl, "1007", jsonObject.toJSONString(), new Callback<String>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                callback.onError(new SimpleErrorMessage(code, msg));
            }

            @Override
            public void onSuccess(Params params, String response) {
                super.onSuccess(params, response);
                // Any exception here, such as a null body or a missing data object, is reported as
                // error 20002. A nonzero code instead returns the server's msg.
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        callback.onError(new SimpleErrorMessage(code, msg));
                        return;
                    }

                    JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                    // The device time is passed as the default value for when currentTimeStamp
                    // cannot be used.
                    long currentMills = DeviceUtils.parseLongOrDefault(dataJsonObject.getString("currentTimeStamp"), System.currentTimeMillis());
                    List<NewsBean> dataList = JSON.parseArray(dataJsonObject.getString("newsList"), NewsBean.class);
                    // A missing newsList becomes an empty list, so success always delivers a
                    // non-null list.
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }

                    CollectionUtils.forEach(dataList, (index, count, newsBean) -> newsBean.setCurrentTime(currentMills));

                    callback.onSuccess(dataList);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                }
            }
        });
    }
}
