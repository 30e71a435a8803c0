/*
 * Fetches a match's skill data by posting the match and lottery ids as JSON to the technique stats
 * endpoint, then reports through the callback. Transport failures pass their code and message
 * straight on. A response is read as an envelope whose code must be 0 before its data field is
 * mapped to a SkillBean, and any exception while parsing becomes error 20002.
 */
package app.match.detail.skill;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.module.match.detail.skill.bean.SkillBean;

import app.api.ApiUrls;
import app.ResultCallback;
import app.error.ErrorMessage;
import app.error.ErrorMessages;
import app.error.SimpleErrorMessage;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;

public class SkillRepository {

    public void requestSkill(String matchId, String lotteryId, ResultCallback<SkillBean, ErrorMessage> callback) {
        // Capacity 2 for the two fields put below.
        JSONObject jsonObject = new JSONObject(2);
        jsonObject.put("matchId", matchId);
        jsonObject.put("lotteryId", lotteryId);

        HttpClient.post(ApiUrls.techniqueStatsUrl, "", jsonObject.toJSONString(), new Callback<String>() {

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                callback.onError(new SimpleErrorMessage(code, error));
            }

            @Override
            public void onSuccess(Params params, String response) {
                super.onSuccess(params, response);
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    // A non-zero code is a server-side error: its msg goes to onError with that
                    // code, and data is never read.
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        callback.onError(new SimpleErrorMessage(code, msg));
                        return;
                    }
                    String data = jsonObject.getString("data");
                    SkillBean skillBean = JSON.parseObject(data, SkillBean.class);
                    callback.onSuccess(skillBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                }
            }
        });
    }
}
