/*
 * Builds JSON request bodies for four attitude queries and sends each through HttpClient.request
 * with a URL constant and a fixed operation code string. The string reply is then turned into
 * beans for a ResultCallback. Each reply is read as an object with an integer code, a msg and a
 * data field: code 0 means data is parsed into the bean type, and any other code goes to onFailure
 * with that code and msg. Transport failures pass through with the HTTP layer's code and message,
 * and any exception while parsing becomes error 20002 with its text from ErrorMessages. The
 * repository keeps no state between calls.
 */
package e.k.a.r.b.attitude;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.bean.MatchAttutideBean;
import com.ralnevan.android.module.home.attitude.bean.AttitudeRankBean;
import com.ralnevan.android.module.home.attitude.bean.HomeAttitudeGodBean;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.error.ErrorMessages;
import app.error.SimpleErrorMessage;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;
import app.api.ApiUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttitudeRepository {

    /**
     * Asks carinaUnctUrl with code 90007 for one page of match attitudes; the caller's pageSize is
     * sent under the key limit and matchId under tournamentId.
     */
    public void loadMatchAttitudes(int page,
                                   int pageSize,
                                   String matchId,
                                   boolean matchBefore,
                                   int attitudeSortType,
                                   final ResultCallback<List<MatchAttutideBean>, ErrorMessage> callback) {
        final JSONObject postData = new JSONObject();
        postData.put("page", page);
        postData.put("limit", pageSize);
        postData.put("tournamentId", matchId);
        // Booleans are sent as 1 or 0 rather than as JSON true or false.
        postData.put("matchBefore", matchBefore ? 1 : 0);
        postData.put("attitudeSortType", attitudeSortType);
        HttpClient.request(ApiUrls.carinaUnctUrl, "90007", postData.toJSONString(),
                new Callback<String>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // The base callback runs first, then the failure is wrapped in a
                        // SimpleErrorMessage for the caller.
                        super.onFailure(code, msg);
                        callback.onFailure(new SimpleErrorMessage(code, msg));
                    }

                    @Override
                    public void onSuccess(Params params, String retData) {
                        super.onSuccess(params, retData);
                        try {
                            // A malformed body, or one that parses to null, ends in an exception
                            // that the catch below reports as 20002.
                            JSONObject result = JSON.parseObject(retData);
                            int code = result.getIntValue("code");
                            // A non-zero code is passed to onFailure with the body's msg, and data
                            // is not read.
                            if (code != 0) {
                                String msg = result.getString("msg");
                                callback.onFailure(new SimpleErrorMessage(code, msg));
                            } else {
                                String dataStr = result.getString("data");
                                List<MatchAttutideBean> matchAttitudes = JSON.parseArray(dataStr, MatchAttutideBean.class);
                                // parseArray gives null when data is missing, so an empty list is
                                // handed on instead; on success this method never passes a null
                                // list.
                                if (matchAttitudes == null) {
                                    matchAttitudes = new ArrayList<>();
                                }
                                callback.onSuccess(matchAttitudes);
                            }
                        } catch (Exception e) {
                            // Any parse error, including a data field that does not fit
                            // MatchAttutideBean, ends here and is reported with code 20002.
                            e.printStackTrace();
                            callback.onFailure(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                        }
                    }
                });
    }


    /**
     * Same flow as loadMatchAttitudes, but sent to carinaCtUrl with code 90008 and with an extra
     * follow flag that is also encoded as 1 or 0.
     */
    public void loadFollowedAttitudes(int page,
                                      int pageSize,
                                      String tournamentId,
                                      boolean follow,
                                      boolean matchBefore,
                                      int attitudeSortType,
                                      final ResultCallback<List<MatchAttutideBean>, ErrorMessage> callback) {
        final JSONObject postData = new JSONObject();
        postData.put("page", page);
        postData.put("limit", pageSize);
        postData.put("tournamentId", tournamentId);
        postData.put("follow", follow ? 1 : 0);
        postData.put("matchBefore", matchBefore ? 1 : 0);
        postData.put("attitudeSortType", attitudeSortType);
        HttpClient.request(ApiUrls.carinaCtUrl, "90008", postData.toJSONString(),
                new Callback<String>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callback.onFailure(new SimpleErrorMessage(code, msg));
                    }

                    @Override
                    public void onSuccess(Params params, String retData) {
                        super.onSuccess(params, retData);
                        try {
                            JSONObject result = JSON.parseObject(retData);
                            int code = result.getIntValue("code");
                            if (code != 0) {
                                String msg = result.getString("msg");
                                callback.onFailure(new SimpleErrorMessage(code, msg));
                            } else {
                                String dataStr = result.getString("data");
                                List<MatchAttutideBean> matchAttitudes = JSON.parseArray(dataStr, MatchAttutideBean.class);
                                // Same null-to-empty rule as in loadMatchAttitudes.
                                if (matchAttitudes == null) {
                                    matchAttitudes = new ArrayList<>();
                                }
                                callback.onSuccess(matchAttitudes);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                        }
                    }
                });
    }


    /**
     * Sends only the page number, built as a map and serialized with JSON.toJSONString, to
     * carinaUnctUrl with code 90011; data is parsed as a single AttitudeRankBean object rather
     * than a list.
     */
    public void loadAttitudeRank(int page, final ResultCallback<AttitudeRankBean, ErrorMessage> callback) {
        final Map<String, Object> postData = new HashMap<>();
        postData.put("page", page);
        String json = JSON.toJSONString(postData);
        HttpClient.request(ApiUrls.carinaUnctUrl, "90011", json, new Callback<String>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                callback.onFailure(new SimpleErrorMessage(code, msg));
            }

            @Override
            public void onSuccess(Params params, String retData) {
                super.onSuccess(params, retData);
                // The body is parsed only when TextUtils.isEmpty reports it as neither null nor
                // zero-length.
                if (!TextUtils.isEmpty(retData)) {
                    try {
                        JSONObject result = JSON.parseObject(retData);
                        int code = result.getIntValue("code");
                        String msg = result.getString("msg");
                        if (code != 0) {
                            callback.onFailure(new SimpleErrorMessage(code, msg));
                        } else {
                            String dataStr = result.getString("data");
                            // No null fallback is applied here, unlike the list loaders, so the
                            // caller receives whatever parseObject returns for data.
                            AttitudeRankBean bean = JSON.parseObject(dataStr, AttitudeRankBean.class);
                            callback.onSuccess(bean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                    }

                }
            }
        });
    }

    /**
     * Requests hot masters from carinaUnctUrl with code 90010 and an empty request body; no paging
     * arguments are sent.
     */
    public void loadHotMasters(ResultCallback<List<HomeAttitudeGodBean.HotMasterListBean>, ErrorMessage> callback) {
        HttpClient.request(ApiUrls.carinaUnctUrl, "90010", "",
                new Callback<String>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callback.onFailure(new SimpleErrorMessage(code, msg));
                    }

                    @Override
                    public void onSuccess(Params params, String retData) {
                        super.onSuccess(params, retData);
                        // Same non-empty guard as in loadAttitudeRank.
                        if (!TextUtils.isEmpty(retData)) {
                            try {
                                JSONObject retJson = JSON.parseObject(retData);
                                int code = retJson.getIntValue("code");
                                String msg = retJson.getString("msg");
                                if (code != 0) {
                                    callback.onFailure(new SimpleErrorMessage(code, msg));
                                } else {
                                    String dataStr = retJson.getString("data");
                                    // The parsed list is passed on without the empty-list fallback
                                    // used by the match loaders.
                                    List<HomeAttitudeGodBean.HotMasterListBean> hotMasterListBeans = JSON.parseArray(dataStr, HomeAttitudeGodBean.HotMasterListBean.class);
                                    callback.onSuccess(hotMasterListBeans);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onFailure(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                            }
                        }
                    }
                });
    }


}
