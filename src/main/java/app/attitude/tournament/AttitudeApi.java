/*
 * Sends two list requests for attitudes tied to a tournament and turns each reply into a
 * List<AttitudeBean> or an ErrorMessage, delivered through the ResultCallback. Each method packs
 * its arguments into a JSON body and posts it through HttpClient.request with a URL and a request
 * code. Both handle the reply the same way: a nonzero "code" field becomes an error carrying the
 * server's "msg", and a null data array becomes an empty list. Any exception while reading the
 * reply becomes error 20002.
 */
package app.attitude.tournament;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.module.attitude.tournament.AttitudeBean;

import app.api.ApiUrls;
import app.error.ErrorMessage;
import app.error.ErrorMessages;
import app.error.SimpleErrorMessage;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;

import app.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class AttitudeApi {
    /**
     * 获取锦标赛态度列表
     */
    public void fetchTournamentAttitudes(
        int page,
        int limit,
        String tournamentId,
        boolean matchBefore,
        int sortType,
        ResultCallback<List<AttitudeBean>, ErrorMessage> callback
    ) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("limit", limit);
        json.put("tournamentId", tournamentId);
        // The body carries an integer here, so true is sent as 1 and false as 0.
        json.put("matchBefore", matchBefore ? 1 : 0);
        json.put("attitudeSortType", sortType);
        HttpClient.request(
            ApiUrls.carinaUnctUrl,
            "90007",
            json.toJSONString(),
            new Callback<String>() {
                @Override
                public void onFailure(int errorCode, String message) {
                    // Transport failures pass their own code and message straight to the caller.
                    super.onFailure(errorCode, message);
                    callback.onError(new SimpleErrorMessage(errorCode, message));
                }

                @Override
                public void onSuccess(Params params, String s) {
                    super.onSuccess(params, s);
                    try {
                        JSONObject jsonObject = JSON.parseObject(s);
                        int code = jsonObject.getIntValue("code");
                        // Zero is the only success code. For example, a reply whose code is 5
                        // yields SimpleErrorMessage(5, msg), and onResult is not called.
                        if (code != 0) {
                            String msg = jsonObject.getString("msg");
                            callback.onError(new SimpleErrorMessage(code, msg));
                            return;
                        }
                        List<AttitudeBean> data = JSON.parseArray(jsonObject.getString("data"), AttitudeBean.class);
                        // When the data array parses to null, the caller gets an empty list
                        // instead, so onResult never receives null.
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        callback.onResult(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(
                            new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002))
                        );
                    }
                }
            }
        );
    }

    /**
     * 获取锦标赛关注态度列表
     */
    public void fetchFollowedAttitudes(
        int page,
        int limit,
        String tournamentId,
        boolean ifFollowed,
        boolean matchBefore,
        int sortType,
        ResultCallback<List<AttitudeBean>, ErrorMessage> callback
    ) {
        // Builds the same body as fetchTournamentAttitudes plus a "follow" flag sent as 1 or 0,
        // and posts it to a different URL and request code. Reply handling is identical.
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("limit", limit);
        json.put("tournamentId", tournamentId);
        json.put("follow", ifFollowed ? 1 : 0);
        json.put("matchBefore", matchBefore ? 1 : 0);
        json.put("attitudeSortType", sortType);
        HttpClient.request(
            ApiUrls.carinaCtUrl,
            "90008",
            json.toJSONString(),
            new Callback<String>() {
                @Override
                public void onFailure(int errorCode, String message) {
                    super.onFailure(errorCode, message);
                    callback.onError(new SimpleErrorMessage(errorCode, message));
                }

                @Override
                public void onSuccess(Params params, String s) {
                    super.onSuccess(params, s);
                    try {
                        JSONObject jsonObject = JSON.parseObject(s);
                        int code = jsonObject.getIntValue("code");
                        if (code != 0) {
                            String msg = jsonObject.getString("msg");
                            callback.onError(new SimpleErrorMessage(code, msg));
                            return;
                        }
                        List<AttitudeBean> data = JSON.parseArray(jsonObject.getString("data"), AttitudeBean.class);
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        callback.onResult(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(
                            new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002))
                        );
                    }
                }
            }
        );
    }
}
