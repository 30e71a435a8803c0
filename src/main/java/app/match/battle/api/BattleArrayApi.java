/*
 * Fetches three views of a match's lineup data from the server, each as a JSON body holding the
 * match id and the lottery id. Each method builds the body and hands it to HttpClient.request with
 * its own ApiUrls endpoint. Its anonymous Callback then unwraps an envelope with code, msg and
 * data fields. A zero code binds data to the method's bean type and passes it to the
 * ResultCallback's onSuccess; a non-zero code, a parse error or a transport failure ends in
 * onError with a SimpleErrorMessage. The methods share no state and can be called in any order.
 */
package app.match.battle.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.module.match.detail.battlearray.BattleArrayBean;
import com.ralnevan.android.module.match.detail.battlearray.BattleOtherBean;
import com.ralnevan.android.module.match.detail.battlearray.formation.BattleArrayFormationBean;

import app.ResultCallback;
import app.api.ApiUrls;
import app.error.ErrorMessage;
import app.error.ErrorMessages;
import app.error.SimpleErrorMessage;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;

public class BattleArrayApi {

    /**
     * Posts to matchLineupUrl and delivers the data object as a BattleArrayBean; results reach the
     * caller only through the callback.
     */
    public void fetchBattleArray(String matchId, String lotteryId, final ResultCallback<BattleArrayBean, ErrorMessage> callback) {
        // Capacity 2 fits the two keys put below; the body sent is a single object such as
        // {"matchId":"123","lotteryId":"7"}.
        JSONObject object = new JSONObject(2);
        object.put("matchId", matchId);
        object.put("lotteryId", lotteryId);
        HttpClient.request(ApiUrls.matchLineupUrl, "", object.toJSONString(), new Callback<String>(){

            @Override
            public void onSuccess(Params params, String response) {
                super.onSuccess(params, response);
                try {
                    JSONObject object = JSON.parseObject(response);
                    // getIntValue yields 0 when the code field is missing, so a response without a
                    // code is handled as a success.
                    int code = object.getIntValue("code");
                    if (code != 0) {
                        String msg = object.getString("msg");
                        // The server's own code and msg are passed through unchanged, so a
                        // response with code 1 reaches the caller as code 1 with that msg text.
                        callback.onError(new SimpleErrorMessage(code, msg));
                        return;
                    }
                    // data is turned back into text with getString and then bound to
                    // BattleArrayBean by field name.
                    BattleArrayBean inspirationBean = JSON.parseObject(object.getString("data"), BattleArrayBean.class);
                    callback.onSuccess(inspirationBean);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while parsing the envelope or data, such as malformed JSON,
                    // becomes the fixed code 20002 with the text ErrorMessages holds for it; the
                    // cause appears only in the printed stack trace.
                    callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                }
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                // Transport failures reuse the code and error text that HttpClient reports.
                callback.onError(new SimpleErrorMessage(code, error));
            }
        });
    }

    /**
     * Same flow as fetchBattleArray, but against matchLineup3Url with data bound to
     * BattleOtherBean; error codes are handled identically.
     */
    public void fetchBattleOther(String matchId, String lotteryId, final ResultCallback<BattleOtherBean, ErrorMessage> callback) {
        JSONObject object = new JSONObject(2);
        object.put("matchId", matchId);
        object.put("lotteryId", lotteryId);
        HttpClient.request(ApiUrls.matchLineup3Url, "", object.toJSONString(), new Callback<String>(){

            @Override
            public void onSuccess(Params params, String response) {
                super.onSuccess(params, response);
                try {
                    JSONObject object = JSON.parseObject(response);
                    int code = object.getIntValue("code");
                    if (code != 0) {
                        String msg = object.getString("msg");
                        callback.onError(new SimpleErrorMessage(code, msg));
                        return;
                    }
                    BattleOtherBean inspirationBean = JSON.parseObject(object.getString("data"), BattleOtherBean.class);
                    callback.onSuccess(inspirationBean);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                }
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                callback.onError(new SimpleErrorMessage(code, error));
            }
        });
    }

    /**
     * Same flow again against matchLineup4Url, binding data to BattleArrayFormationBean.
     */
    public void fetchBattleFormation(String matchId, String lotteryId, final ResultCallback<BattleArrayFormationBean, ErrorMessage> callback) {
        JSONObject object = new JSONObject(2);
        object.put("matchId", matchId);
        object.put("lotteryId", lotteryId);
        HttpClient.request(ApiUrls.matchLineup4Url, "", object.toJSONString(), new Callback<String>(){

            @Override
            public void onSuccess(Params params, String response) {
                super.onSuccess(params, response);
                try {
                    JSONObject object = JSON.parseObject(response);
                    int code = object.getIntValue("code");
                    if (code != 0) {
                        String msg = object.getString("msg");
                        callback.onError(new SimpleErrorMessage(code, msg));
                        return;
                    }
                    BattleArrayFormationBean inspirationBean = JSON.parseObject(object.getString("data"), BattleArrayFormationBean.class);
                    callback.onSuccess(inspirationBean);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                }
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                callback.onError(new SimpleErrorMessage(code, error));
            }
        });
    }
}
