/*
 * Fetches a match's base info and live info over HTTP and hands the parsed bean, or an error, to a
 * ResultCallback. Both loaders send the same JSON body holding matchId and lotteryId and differ
 * only in URL and target bean type. Each response is checked for a code field, then its data field
 * is parsed into the bean. Transport failures, nonzero codes and parse errors all end in
 * callback.onError.
 */
package app.match.detail.databinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.module.match.detail.DataFootballMatchBaseInfoBean;
import com.ralnevan.android.module.match.detail.DataFootballMatchLiveInfoBean;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.error.ErrorMessages;
import app.error.SimpleErrorMessage;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;
import app.api.ApiUrls;

/**
 * 赛事基础信息以及直播信息仓库
 */
public class MatchInfoRepository {

    /**
     * 加载赛事基础信息
     */
    public void loadMatchBaseInfo(
            String lotteryId,
            String matchId,
            final ResultCallback<DataFootballMatchBaseInfoBean, ErrorMessage> callback) {
        // Holds two entries, so the capacity is set to 2; the map is passed to HttpClient.request
        // as a JSON string.
        JSONObject params = new JSONObject(2);
        params.put("matchId", matchId);
        params.put("lotteryId", lotteryId);
        HttpClient.request(ApiUrls.matchBaseUrl, "", params.toJSONString(),
                new Callback<String>() {

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        // Failures reported by HttpClient pass their code and message through
                        // unchanged.
                        callback.onError(new SimpleErrorMessage(code, message));
                    }

                    @Override
                    public void onSuccess(Params responseParams, String s) {
                        super.onSuccess(responseParams, s);
                        try {
                            JSONObject dataJson = JSON.parseObject(s);
                            // fastjson's getIntValue yields 0 when code is absent, so a body
                            // without a code field is handled as success.
                            int code = dataJson.getIntValue("code");
                            if (code != 0) {
                                String msg = dataJson.getString("msg");
                                callback.onError(new SimpleErrorMessage(code, msg));
                                return;
                            }
                            // The data field is read as a string and parsed again into the bean;
                            // when data is absent, the bean passed to onSuccess can be null.
                            DataFootballMatchBaseInfoBean data = JSON.parseObject(dataJson.getString("data"), DataFootballMatchBaseInfoBean.class);
                            callback.onSuccess(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                        }
                    }
                });
    }

    /**
     * 加载赛事直播信息
     */
    public void loadMatchLiveInfo(String lotteryId,
                                  String matchId,
                                  final ResultCallback<DataFootballMatchLiveInfoBean, ErrorMessage> callback) {
        JSONObject params = new JSONObject(2);
        params.put("matchId", matchId);
        params.put("lotteryId", lotteryId);
        // Same request and response handling as loadMatchBaseInfo, aimed at the live-info URL and
        // DataFootballMatchLiveInfoBean.
        HttpClient.request(ApiUrls.matchLiveUrl, "", params.toJSONString(),
                new Callback<String>() {

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        callback.onError(new SimpleErrorMessage(code, message));
                    }

                    @Override
                    public void onSuccess(Params responseParams, String s) {
                        super.onSuccess(responseParams, s);
                        try {
                            JSONObject dataJson = JSON.parseObject(s);
                            int code = dataJson.getIntValue("code");
                            if (code != 0) {
                                String msg = dataJson.getString("msg");
                                callback.onError(new SimpleErrorMessage(code, msg));
                                return;
                            }
                            DataFootballMatchLiveInfoBean data = JSON.parseObject(dataJson.getString("data"), DataFootballMatchLiveInfoBean.class);
                            callback.onSuccess(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                        }
                    }
                });
    }
}
