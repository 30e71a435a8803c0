/*
 * Fetches a match's history analysis and its points table by posting matchId and lotteryId as a
 * JSON body to two API URLs. Both methods unwrap the same response envelope. A non-zero code
 * becomes an error carrying msg, and code 0 parses the data field into the matching bean. Any
 * exception thrown while handling the response becomes error 20002. Results reach the caller only
 * through the given ResultCallback.
 */
package match.detail.analysis;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.module.match.detail.analysis.bean.AnalysisHistoryBean;
import com.ralnevan.android.module.match.detail.analysis.bean.PointsRankBean;

import app.api.ApiUrls;
import app.ResultCallback;
import app.error.ErrorMessage;
import app.error.ErrorMessages;
import app.error.SimpleErrorMessage;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;

public class AnalysisRemoteSource {
    public void fetchAnalysisHistory(String matchId, String lotteryId,
            ResultCallback<AnalysisHistoryBean, ErrorMessage> callback) {
        // The initial capacity of 2 fits the two fields sent.
        JSONObject bodyObj = new JSONObject(2);
        bodyObj.put("matchId", matchId);
        bodyObj.put("lotteryId", lotteryId);
        HttpClient.post(ApiUrls.matchHistoryUrl, "", bodyObj.toJSONString(), new Callback<String>() {
            @Override
            public void onFailure(int code, String reason) {
                super.onFailure(code, reason);
                // Transport failures pass the HTTP client's code and reason through unchanged.
                callback.onError(new SimpleErrorMessage(code, reason));
            }

            @Override
            public void onSuccess(Params req, String content) {
                super.onSuccess(req, content);
                try {
                    JSONObject json = JSON.parseObject(content);
                    // fastjson's getIntValue yields 0 when code is absent, so a response with no
                    // code field is handled as a success.
                    int code = json.getIntValue("code");
                    if (code != 0) {
                        String message = json.getString("msg");
                        callback.onError(new SimpleErrorMessage(code, message));
                    } else {
                        // data is read back as a string and parsed a second time into
                        // AnalysisHistoryBean.
                        AnalysisHistoryBean historyBean = JSON.parseObject(json.getString("data"), AnalysisHistoryBean.class);
                        callback.onSuccess(historyBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                }
            }
        });
    }

    /**
     * Same envelope handling as fetchAnalysisHistory, but this posts to matchTableUrl and parses
     * data into PointsRankBean.
     */
    public void fetchPointsRank(String matchId, String lotteryId,
            ResultCallback<PointsRankBean, ErrorMessage> callback) {
        JSONObject bodyObj = new JSONObject(2);
        bodyObj.put("matchId", matchId);
        bodyObj.put("lotteryId", lotteryId);
        HttpClient.post(ApiUrls.matchTableUrl, "", bodyObj.toJSONString(), new Callback<String>() {
            @Override
            public void onFailure(int code, String reason) {
                super.onFailure(code, reason);
                callback.onError(new SimpleErrorMessage(code, reason));
            }

            @Override
            public void onSuccess(Params req, String content) {
                super.onSuccess(req, content);
                try {
                    JSONObject json = JSON.parseObject(content);
                    int code = json.getIntValue("code");
                    if (code != 0) {
                        String message = json.getString("msg");
                        callback.onError(new SimpleErrorMessage(code, message));
                    } else {
                        PointsRankBean rankBean = JSON.parseObject(json.getString("data"), PointsRankBean.class);
                        callback.onSuccess(rankBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                }
            }
        });
    }
}
