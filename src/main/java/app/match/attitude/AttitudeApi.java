/*
 * Sends the two attitude requests for a match through HttpClient and pushes the outcomes into view
 * models. loadAttitudeList fetches one page of attitudes. Its callback rewrites the
 * MatchAttitudeViewModel's list, counts and ad bean, sets a status event and advances the page.
 * When the request finishes, it also reports whether a refresh or a load-more has ended.
 * submitAttitude posts the user's option and description, sets AttitudeReasonViewModel.stance on
 * success and otherwise shows a failure toast.
 */
package app.match.attitude;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.MatchAttitudeListBean;

import app.api.ApiUrls;
import app.dialog.LoadingDialogHelper;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;
import app.match.attitude.viewmodel.AttitudeReasonViewModel;
import app.match.attitude.viewmodel.MatchAttitudeViewModel;
import app.util.DeviceUtils;

import org.json.JSONObject;

public class AttitudeApi {

    public static void loadAttitudeList(String matchId, int page, int pageSize, MatchAttitudeViewModel viewModel) {
        JSONObject jsonObject = new JSONObject();
        // A failed put is only logged; the request still goes out with whatever fields were added
        // before it.
        try {
            jsonObject.put("action", "90009");
            jsonObject.put("matchId", matchId);
            jsonObject.put("page", page);
            jsonObject.put("limit", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();

        HttpClient.request(ApiUrls.carinaUnctUrl, "90009", json, new Callback<String>() {
            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                // Status 2 is set on every failure path of this request: transport failure, empty
                // body, non-zero code or a parse exception.
                viewModel.getStatusEvent().setValue(2);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingDialogHelper.dismiss();
                // Page 1 is a first load or pull-to-refresh, so true tells the fragment to end the
                // refresh; later pages send false to end a load-more.
                if (page == 1) {
                    viewModel.getRefreshEvent().setValue(true);
                } else {
                    viewModel.getRefreshEvent().setValue(false);
                }
            }


            @Override
            public void onSuccess(Params params, String resultJson) {
                super.onSuccess(params, resultJson);
                if (TextUtils.isEmpty(resultJson)) {
                    viewModel.getStatusEvent().setValue(2);
                    return;
                }
                try {
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(resultJson);
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {
                        String data = jsonObject.getString("data");
                        MatchAttitudeListBean bean = JSON.parseObject(data, MatchAttitudeListBean.class);
                        // The first page replaces the ad bean and the whole list; later pages only
                        // append to it.
                        if (page == 1) {
                            viewModel.getAdBean().set(bean.getAttitudeTip());
                            viewModel.getAttitudeList().clear();
                        }
                        // An empty later page shows a no-more-data toast but still follows the
                        // success path below.
                        if (page != 1 && (bean.getSchemeAttitudeVOList() == null || bean.getSchemeAttitudeVOList().size() == 0))
                            DeviceUtils.showToast(App.getInstance(),"没有更多数据~");
                        if (bean.getSchemeAttitudeVOList() != null)
                            viewModel.getAttitudeList().addAll(bean.getSchemeAttitudeVOList());
                        // Totals and the user's own option are overwritten from every page, not
                        // just the first.
                        viewModel.winCount.set(bean.getWinCount());
                        viewModel.drawCount.set(bean.getDrawCount());
                        viewModel.loseCount.set(bean.getLossCount());
                        viewModel.scoreText.set(bean.getMyOption());
                        // Setting status makes the fragment's observer call notifyDataSetChanged,
                        // so the list and counts must already be filled before this line.
                        viewModel.getStatusEvent().setValue(0);
                        // Reached only when code is 0 and parsing succeeded; every failure path
                        // leaves the page state as it was.
                        viewModel.nextPage();
                    } else {
                        viewModel.getStatusEvent().setValue(2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    viewModel.getStatusEvent().setValue(2);
                }
            }
        });
    }

    public static void submitAttitude(String matchId, int stance, String matchDate,String description, AttitudeReasonViewModel viewModel) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", "90001");
            jsonObject.put("attitude", description);
            jsonObject.put("matchId", matchId);
            jsonObject.put("option", stance);
            jsonObject.put("startDate", matchDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();

        HttpClient.request(ApiUrls.carinaCtUrl, "90001", json, new Callback<String>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // The loading dialog is dismissed whether the submission succeeds or fails.
                LoadingDialogHelper.dismiss();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                // Type 0 selects the failure icon and default failure text.
                AttitudeToast.showAttitudeResultToast(App.getInstance(), 0);
            }

            @Override
            public void onSuccess(Params params, String string) {
                super.onSuccess(params, string);
                if (TextUtils.isEmpty(string)) {
                    AttitudeToast.showAttitudeResultToast(App.getInstance(), 0);
                    return;
                }
                try {
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(string);
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {
                        // Success shows no toast here; the change to stance is left to observers
                        // of AttitudeReasonViewModel.
                        viewModel.stance.setValue(1);
                    } else {
                        // A non-zero code shows the server's msg, or the default failure text when
                        // msg is empty.
                        String msg = jsonObject.getString("msg");
                        AttitudeToast.showAttitudeResultToastWithMessage(App.getInstance(), 0, msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AttitudeToast.showAttitudeResultToast(App.getInstance(), 0);
                    // A parse error shows the failure toast and then a second, plain toast.
                    DeviceUtils.showToast(App.getInstance(), "数据异常");
                }
            }
        });
    }
}
