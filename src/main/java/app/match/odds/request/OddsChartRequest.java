/*
 * Posts two odds lookups as JSON bodies and turns each reply into a typed result for the callback.
 * Both methods read the same reply format: a numeric code, a msg and a data string. A nonzero code
 * reports the server's code and msg, while a zero code parses data into the result bean. Transport
 * failures pass their code and message through unchanged, and any exception while handling a reply
 * becomes failure 20002 with the message ErrorMessages holds for it.
 */
package app.match.odds.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.module.match.detail.odds.bean.OddsDetailsBean;
import com.ralnevan.android.module.match.detail.odds.bean.OddsOPSingleChartBean;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.error.ErrorMessages;
import app.error.SimpleErrorMessage;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;
import app.api.ApiUrls;

public class OddsChartRequest {

    /**
     * Sends the bookmaker, match and lottery ids to the chart URL; the data field of the reply
     * becomes an OddsOPSingleChartBean.
     */
    public void fetchOPSingleChart(String bookmakerId, String matchId, String lotteryId, ResultCallback<OddsOPSingleChartBean, ErrorMessage> callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bookmakerId", bookmakerId);
        jsonObject.put("matchId", matchId);
        jsonObject.put("lotteryId", lotteryId);

        HttpClient.request(ApiUrls.chartOddsUrl, "", jsonObject.toJSONString(), new Callback<String>() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                callback.onFailure(new SimpleErrorMessage(errorCode, errorMessage));
            }

            @Override
            public void onSuccess(Params params, String response) {
                super.onSuccess(params, response);
                try {
                    // A body that is not a JSON object, or an empty body for which parseObject
                    // yields null, ends in the catch below. For example, a body of
                    // {"code":3,"msg":"m"} reports failure 3 with "m".
                    JSONObject obj = JSON.parseObject(response);
                    // A missing code reads as 0 and therefore counts as success.
                    int code = obj.getIntValue("code");
                    if (code != 0) {
                        String msg = obj.getString("msg");
                        callback.onFailure(new SimpleErrorMessage(code, msg));
                        return;
                    }

                    String data = obj.getString("data");
                    // A missing data field gives a null string, which can produce a null result
                    // passed to onSuccess.
                    OddsOPSingleChartBean result = JSON.parseObject(data, OddsOPSingleChartBean.class);
                    callback.onSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The code here is fixed at 20002, and its text comes from ErrorMessages;
                    // fetchOddsDetails uses the same fallback.
                    callback.onFailure(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                }
            }
        });
    }


    /**
     * Handles the request and reply like fetchOPSingleChart, adding oddsType and handicap to the
     * body and returning an OddsDetailsBean.
     */
    public void fetchOddsDetails(String bookmakerId, String matchId, String lotteryId, String oddsType, String handicap, ResultCallback<OddsDetailsBean, ErrorMessage> callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bookmakerId", bookmakerId);
        jsonObject.put("matchId", matchId);
        jsonObject.put("lotteryId", lotteryId);
        jsonObject.put("oddsType", oddsType);
        jsonObject.put("handicap", handicap);

        HttpClient.request(ApiUrls.oddsDetailUrl, "", jsonObject.toJSONString(), new Callback<String>() {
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
                    if (code != 0) {
                        String msg = obj.getString("msg");
                        callback.onFailure(new SimpleErrorMessage(code, msg));
                        return;
                    }

                    String data = obj.getString("data");
                    OddsDetailsBean result = JSON.parseObject(data, OddsDetailsBean.class);

                    callback.onSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                }
            }
        });
    }
}
