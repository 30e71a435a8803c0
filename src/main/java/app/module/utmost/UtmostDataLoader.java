/*
 * Fetches the list of UtmostBean entries from the matchExtremityUrl endpoint. It turns the HTTP
 * callback into a ResultCallback that gets either that list or an ErrorMessage.
 */
package app.module.utmost;

import com.ralnevan.android.bean.CommonBean;
import com.ralnevan.android.module.utmost.UtmostBean;

import app.api.ApiUrls;
import app.error.ErrorMessage;
import app.error.SimpleErrorMessage;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;

import app.ResultCallback;

import java.util.ArrayList;

public class UtmostDataLoader {

    public static void loadUtmost(ResultCallback<ArrayList<UtmostBean>, ErrorMessage> callback) {
        HttpClient.get(ApiUrls.matchExtremityUrl, "", "", new Callback<CommonBean<ArrayList<UtmostBean>>>() {
            @Override
            public void onSuccess(Params params, CommonBean<ArrayList<UtmostBean>> response) {
                super.onSuccess(params, response);
                // A null body counts as an error with code -1. A non-null body passes its data on
                // as it is, which may still be null or empty, and the caller decides what that
                // means.
                if (response == null) {
                    callback.onError(new SimpleErrorMessage(-1, "数据异常"));
                    return;
                }
                callback.onSuccess(response.getData());
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                // Transport or server failures keep their original code and message.
                callback.onError(new SimpleErrorMessage(errorCode, errorMessage));
            }
        });
    }
}
