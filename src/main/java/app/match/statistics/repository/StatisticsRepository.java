/*
 * Fetches a match's analysis data. It builds a JSON body holding the match id, sends it to
 * ApiUrls.matchAnalyzeUrl through HttpClient, and reports back through the given ResultCallback. A
 * transport failure and a response without data both go to onError, so the caller handles a single
 * error path.
 */
package app.match.statistics.repository;

import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.bean.CommonBean;
import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.error.SimpleErrorMessage;
import app.http.HttpClient;
import app.http.Params;
import app.http.Callback;
import app.api.ApiUrls;

public class StatisticsRepository {

    public static void loadStatistics(String matchId, ResultCallback<StatisticsBean, ErrorMessage> callback) {
        JSONObject object = new JSONObject();
        object.put("matchId", matchId);

        String jsonStr = object.toJSONString();
        String url = ApiUrls.matchAnalyzeUrl;
        HttpClient.request(url, "", jsonStr, new Callback<CommonBean<StatisticsBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                // super is called first so the base Callback still runs its own handling before
                // the result is passed on.
                super.onFailure(code, msg);
                callback.onError(new SimpleErrorMessage(code, msg));
            }

            @Override
            public void onSuccess(Params params, CommonBean<StatisticsBean> commonBean) {
                super.onSuccess(params, commonBean);
                StatisticsBean statistics = commonBean.getData();
                // A response whose data is null is reported as an error with code -1. The caller
                // can tell it from a transport failure only by that code.
                if (statistics == null) {
                    callback.onError(new SimpleErrorMessage(-1, "数据异常"));
                } else {
                    callback.onResult(statistics);
                }
            }
        });
    }
}
