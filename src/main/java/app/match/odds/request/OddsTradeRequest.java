/*
 * Fetches trade totals for a match from one of two URLs, picked by a string key. The body carries
 * the match id, the lottery id and the given position under the field "type". The reply is
 * unwrapped like the other odds requests: a nonzero code reports the server's code and msg, a zero
 * code parses data into an OddsTradeTotalBean, and any exception gives failure 20002.
 */
package app.match.odds.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.module.match.detail.odds.bean.bf.OddsTradeTotalBean;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.error.ErrorMessages;
import app.error.SimpleErrorMessage;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;
import app.api.ApiUrls;

public class OddsTradeRequest {

    /**
     * type must be non-null because equals is called on it; position is what the server receives
     * as "type".
     */
    public void fetchTradeOdds(String type, String matchId, String lotteryId, int position, ResultCallback<OddsTradeTotalBean, ErrorMessage> callback) {
        JSONObject jsonObject = new JSONObject(3);
        jsonObject.put("matchId", matchId);
        jsonObject.put("lotteryId", lotteryId);
        jsonObject.put("type", position);

        String url = null;
        if (type.equals("trade_all")) {
            url = ApiUrls.betfairTotalUrl;
        } else if (type.equals("trade_big")) {
            url = ApiUrls.betfairBigUrl;
        }

        // Any other key returns here with no request and no callback, so the caller never gets a
        // result.
        if (url == null) return;

        HttpClient.request(url, "", jsonObject.toJSONString(), new Callback<String>() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                callback.onFailure(new SimpleErrorMessage(errorCode, errorMessage));
            }

            @Override
            public void onSuccess(Params params, String response) {
                super.onSuccess(params, response);
                try {
                    JSONObject obj = JSON.parseObject(response);
                    int code = obj.getIntValue("code");
                    // For example, code 1 with msg "x" calls onFailure with 1 and "x" and stops
                    // there.
                    if (code != 0) {
                        String msg = obj.getString("msg");
                        callback.onFailure(new SimpleErrorMessage(code, msg));
                        return;
                    }

                    String data = obj.getString("data");
                    OddsTradeTotalBean result = JSON.parseObject(data, OddsTradeTotalBean.class);

                    callback.onSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                }
            }
        });
    }
}
