/*
 * Loads odds lists for two view models from the same URL and reports each outcome through an
 * integer event on the view model. The request body is built with org.json, whose put can throw a
 * checked exception, while the reply is parsed with fastjson. The event is set to 0 after the list
 * is filled and to 1 when data holds no entries. It is set to 2 on a transport failure, a nonzero
 * code or a parse error. The loading dialog is dismissed from onFinish.
 */
package app.match.odds.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.module.match.detail.odds.bean.OddsListBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsListViewModel;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsOPViewModel;

import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;
import app.api.ApiUrls;
import app.dialog.LoadingDialogHelper;
import app.match.attitude.AttitudeToast;

import java.util.List;

import org.json.JSONObject;

public class OddsListLoader {

    public static void loadOddsList(OddsListViewModel vm) {
        JSONObject jsonObject = new JSONObject();
        // A failing put is only logged; the request still goes out with the fields added before
        // it.
        try {
            jsonObject.put("matchId", vm.matchId);
            jsonObject.put("lotteryId", vm.lotteryId);
            jsonObject.put("oddsType", vm.oddsType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpClient.request(ApiUrls.oddsListUrl, "", jsonObject.toString(), new Callback<String>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // The dialog is dismissed here, in onFinish, rather than in each outcome branch.
                LoadingDialogHelper.dismiss();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                // setValue is LiveData's main-thread setter, so this callback must run on the main
                // thread.
                vm.refreshEvent.setValue(2);
            }

            @Override
            public void onSuccess(Params headers, String body) {
                super.onSuccess(headers, body);
                // An empty body shows a toast and returns before any event is set, so observers
                // get no status for this request.
                if (TextUtils.isEmpty(body)) {
                    AttitudeToast.showAttitudeResultToast(App.getInstance(), 0);
                    return;
                }

                try {
                    com.alibaba.fastjson.JSONObject obj = JSON.parseObject(body);
                    int code = obj.getIntValue("code");
                    // Only code 0 reaches applyOddsList, and a missing code also reads as 0.
                    if (code == 0) {
                        String data = obj.getString("data");
                        applyOddsList(vm, data);
                    } else {
                        vm.refreshEvent.setValue(2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    vm.refreshEvent.setValue(2);
                }
            }
        });
    }


    /**
     * 赔率页面配置
     *
     * @param vm viewModel
     * @param data json string
     */
    public static void applyOddsList(OddsListViewModel vm, String data) {
        setOddsListData(vm, data);
    }

    /**
     * Follows the same flow as loadOddsList, but always asks for odds type 1 and reports through
     * resetEvent instead of refreshEvent.
     */
    public static void loadOddsOPList(OddsOPViewModel vm) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("matchId", vm.matchId);
            jsonObject.put("lotteryId", vm.lotteryId);
            jsonObject.put("oddsType", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpClient.request(ApiUrls.oddsListUrl, "", jsonObject.toString(), new Callback<String>() {
            @Override
            public void onFinish() {
                super.onFinish();
                LoadingDialogHelper.dismiss();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                vm.resetEvent.setValue(2);
            }

            @Override
            public void onSuccess(Params headers, String body) {
                super.onSuccess(headers, body);
                if (TextUtils.isEmpty(body)) {
                    AttitudeToast.showAttitudeResultToast(App.getInstance(), 0);
                    return;
                }

                try {
                    com.alibaba.fastjson.JSONObject obj = JSON.parseObject(body);
                    int code = obj.getIntValue("code");
                    if (code == 0) {
                        String data = obj.getString("data");
                        List<OddsListBean> dataList = JSON.parseArray(data, OddsListBean.class);
                        // A null or empty array reports 1 and leaves the previous list contents
                        // untouched.
                        if (dataList == null || dataList.size() == 0) {
                            vm.resetEvent.setValue(1);
                            return;
                        }

                        // Clears and refills the view model's own list rather than replacing it
                        // with a new one.
                        vm.getOddsList().clear();
                        vm.getOddsList().addAll(dataList);
                        // With two or more entries, selectOdds(1, null, false) runs before the
                        // event, so observers of event 0 find the selection already made. With a
                        // single entry the call is skipped.
                        if (vm.getOddsList().size() > 1) {
                            vm.selectOdds(1, null, false);
                        }

                        vm.resetEvent.setValue(0);
                    } else {
                        vm.resetEvent.setValue(2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    vm.resetEvent.setValue(2);
                }
            }
        });
    }

    /**
     * Parses data as an array. Null data or an empty array reports 1 and keeps the old rows;
     * otherwise the rows are replaced, and 0 is posted only after the list is complete. A
     * malformed array throws to the caller, and loadOddsList turns that into 2.
     */
    public static void setOddsListData(OddsListViewModel vm, String data) {
        List<OddsListBean> dataList = JSON.parseArray(data, OddsListBean.class);
        if (dataList == null || dataList.size() == 0) {
            vm.refreshEvent.setValue(1);
            return;
        }

        vm.getOddsList().clear();
        vm.getOddsList().addAll(dataList);
        vm.refreshEvent.setValue(0);
    }
}
