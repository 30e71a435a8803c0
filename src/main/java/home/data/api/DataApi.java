/*
 * Two static fetchers request a tournament's integral table and its goals ranking over HttpClient,
 * sending the tournament id as the third request argument. Each relays the outcome to a
 * ResultCallback. A transport failure is passed on as a SimpleErrorMessage with the server's code
 * and message. A null response body becomes an error with code -1. Any other response hands over
 * the unwrapped list from getData(). In each handler the base Callback method runs before the
 * caller is notified.
 */
package home.data.api;

import com.ralnevan.android.bean.CommonBean;
import com.ralnevan.android.bean.TableData;
import com.ralnevan.android.module.home.data.bean.RankBean;

import app.ResultCallback;
import app.api.ApiUrls;
import app.error.ErrorMessage;
import app.error.SimpleErrorMessage;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;

import java.util.ArrayList;

public class DataApi {
    /**
     * Failure and success each call the callback once, so callers can end their loading state in
     * either branch.
     */
    public static void fetchTableData(String tournamentId, final ResultCallback<ArrayList<TableData>, ErrorMessage> callback) {
        HttpClient.request(ApiUrls.tournamentIntegralUrl, "", tournamentId, new Callback<CommonBean<ArrayList<TableData>>>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                callback.onError(new SimpleErrorMessage(code, msg));
            }

            @Override
            public void onSuccess(Params params, CommonBean<ArrayList<TableData>> data) {
                super.onSuccess(params, data);
                // Only a missing body counts as an error here; a body whose data list is null
                // still goes to onSuccess.
                if (data == null) {
                    callback.onError(new SimpleErrorMessage(-1, "数据异常"));
                } else {
                    callback.onSuccess(data.getData());
                }
            }
        });
    }

    public static void fetchRankData(String tournamentId, final ResultCallback<ArrayList<RankBean>, ErrorMessage> callback) {
        HttpClient.request(ApiUrls.tournamentGoalsUrl, "", tournamentId, new Callback<CommonBean<ArrayList<RankBean>>>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                callback.onError(new SimpleErrorMessage(code, msg));
            }

            @Override
            public void onSuccess(Params params, CommonBean<ArrayList<RankBean>> data) {
                super.onSuccess(params, data);
                if (data == null) {
                    callback.onError(new SimpleErrorMessage(-1, "数据异常"));
                } else {
                    callback.onSuccess(data.getData());
                }
            }
        });
    }
}
