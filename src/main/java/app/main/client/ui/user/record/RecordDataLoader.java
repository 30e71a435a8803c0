/*
 * Loads one page of a user's news or attitude history from the server and merges it into a shared
 * RecordViewModel. Both loaders send the same JSON fields (action, type, page, limit) through
 * HttpClient.post. On success they replace the list for page 1 or append for later pages, stamp
 * every item with the response's server time, mark date runs via the matching assign method, then
 * set status 0 and advance the page. Empty, nonzero-code or unparsable responses set status 2, and
 * an empty merged list sets status 1. onFinish closes the loading dialog and posts refreshDone as
 * page == 1 so the fragment ends the right gesture.
 */
package app.main.client.ui.user.record;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.RecordAttutideBean;
import com.ralnevan.android.bean.RecordBean;
import com.ralnevan.android.bean.RecordNewsBean;

import app.http.HttpClient;
import app.http.Params;
import app.http.Callback;
import app.api.ApiUrls;
import app.util.DeviceUtils;
import app.dialog.LoadingDialogHelper;
import app.main.core.module.mine.record.viewmodel.RecordViewModel;

import java.util.List;

import org.json.JSONObject;

/**
 * 历史足迹数据加载
 */
public class RecordDataLoader {

    /**
     * 获取用户足迹消息
     *
     * @param type    资讯类型
     * @param page    当前页数
     * @param limit   每页条数
     * @param viewModel 足迹页面的 ViewModel
     */
    public static void loadNewsRecords(String type, final int page, final int limit, final RecordViewModel viewModel) {
        // If a put throws, the exception is only printed and the body is still sent with whatever
        // fields were set before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", "100001");
            jsonObject.put("type", type);
            jsonObject.put("page", page);
            jsonObject.put("limit", limit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String jsonData = jsonObject.toString();

        // The same action string goes both in the body and as the second argument of post. The
        // callbacks call LiveData.setValue, which must run on the main thread.
        HttpClient.post(ApiUrls.carinaCtUrl, "100001", jsonData, new Callback<String>() {

            @Override
            public void onSuccess(Params params, String s) {
                super.onSuccess(params, s);
                // A null or empty body is treated as a failure: status 2, with the list left as it
                // was.
                if (TextUtils.isEmpty(s)) {
                    viewModel.getStatus().setValue(2);
                    return;
                }
                try {
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(s);
                    // fastjson's getIntValue reads a missing code as 0, so only an explicit
                    // nonzero code counts as an error.
                    if (jsonObject.getIntValue("code") != 0) {
                        viewModel.getStatus().setValue(2);
                        return;
                    }
                    // A missing data field parses to null, so the getters below throw and the
                    // outer catch sets status 2; on page 1 that happens after the list has already
                    // been cleared.
                    RecordBean data = JSON.parseObject(jsonObject.getString("data"), RecordBean.class);
                    // Page 1 is a refresh, so earlier items are dropped; later pages append to
                    // what is already there.
                    if (page == 1) {
                        viewModel.getNewsList().clear();
                    }
                    // Only a later page with no items shows the no-more-data toast; an empty first
                    // page instead falls through to status 1.
                    if (page != 1 && (data.getNewsFootprintVOList() == null ||
                            data.getNewsFootprintVOList().size() == 0)) {
                        DeviceUtils.showToast(App.getInstance(), "没有更多数据~");
                    }
                    if (data.getNewsFootprintVOList() != null) {
                        viewModel.getNewsList().addAll(data.getNewsFootprintVOList());
                    }
                    // Checked on the merged list, so status 1 means there is nothing at all to
                    // show, and the page index is not advanced.
                    if (viewModel.getNewsList() == null || viewModel.getNewsList().size() == 0) {
                        viewModel.getStatus().setValue(1);
                        return;
                    }
                    // A missing or non-numeric timestamp leaves 0 instead of failing the load.
                    long currentTime = 0;
                    try {
                        currentTime = Long.parseLong(data.getCurrentTimeStamp());
                    } catch (Exception ignored) {
                    }
                    // Items kept from earlier pages are restamped too, so the whole list carries
                    // this response's time.
                    for (int i = 0; i < viewModel.getNewsList().size(); i++) {
                        viewModel.getNewsList().get(i).setCurrentTime(currentTime);
                    }

                    // Types are computed over the full merged list, not just the new page. This
                    // happens before status 0 because the fragment's status observer redraws the
                    // list.
                    applyNewsTypes(viewModel.getNewsList());
                    viewModel.getStatus().setValue(0);
                    // nextPage is reached only on this success path, so an empty, failed or error
                    // load asks for the same page again next time.
                    viewModel.nextPage();
                } catch (Exception e) {
                    viewModel.getStatus().setValue(2);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, String s) {
                super.onFailure(i, s);
                // A transport failure sets status 2 and keeps the current list.
                viewModel.getStatus().setValue(2);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // refreshDone is derived from the page, e.g. page 3 posts false, so the listener
                // ends a load-more rather than a refresh.
                LoadingDialogHelper.dismiss();
                viewModel.getRefreshDone().setValue(page == 1);
            }


        });
    }

    /**
     * 设置项目类型
     *
     * @param data 资讯数据
     */
    public static void applyNewsTypes(List<RecordNewsBean> data) {
        // Thin wrapper; the grouping work is done in place by assignNewsTypes.
        assignNewsTypes(data);
    }

    /**
     * 获取用户态度消息
     *
     * @param type    资讯类型
     * @param page    当前页数
     * @param limit   每页条数
     * @param viewModel 足迹页面的 ViewModel
     */
    public static void loadAttitudeRecords(final String type, final int page, final int limit, final RecordViewModel viewModel) {

        // The request body is identical to the news loader's; the two differ only in reading
        // attitudeFootprintVOList and filling the attitude list.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", "100001");
            jsonObject.put("type", type);
            jsonObject.put("page", page);
            jsonObject.put("limit", limit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String jsonData = jsonObject.toString();


        HttpClient.post(ApiUrls.carinaCtUrl, "100001", jsonData, new Callback<String>() {

            @Override
            public void onSuccess(Params params, String s) {
                super.onSuccess(params, s);
                if (TextUtils.isEmpty(s)) {
                    viewModel.getStatus().setValue(2);
                    return;
                }
                try {
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(s);
                    if (jsonObject.getIntValue("code") != 0) {
                        viewModel.getStatus().setValue(2);
                        return;
                    }
                    // Same paging rules as the news path: page 1 clears, later pages append, and a
                    // missing data field ends in the catch with status 2.
                    RecordBean data = JSON.parseObject(jsonObject.getString("data"), RecordBean.class);
                    if (page == 1) {
                        viewModel.getAttitudeList().clear();
                    }
                    if (page != 1 && (data.getAttitudeFootprintVOList() == null ||
                            data.getAttitudeFootprintVOList().size() == 0)) {
                        DeviceUtils.showToast(App.getInstance(), "没有更多数据~");
                    }
                    if (data.getAttitudeFootprintVOList() != null) {
                        viewModel.getAttitudeList().addAll(data.getAttitudeFootprintVOList());
                    }
                    if (viewModel.getAttitudeList() == null || viewModel.getAttitudeList().size() == 0) {
                        viewModel.getStatus().setValue(1);
                        return;
                    }
                    long currentTime = 0;
                    try {
                        currentTime = Long.parseLong(data.getCurrentTimeStamp());
                    } catch (Exception ignored) {
                    }
                    for (int i = 0; i < viewModel.getAttitudeList().size(); i++) {
                        viewModel.getAttitudeList().get(i).setCurrentTime(currentTime);
                    }
                    // Grouping runs over the merged attitude list before status 0 triggers the
                    // redraw.
                    applyAttitudeTypes(viewModel.getAttitudeList());
                    viewModel.getStatus().setValue(0);
                    viewModel.nextPage();
                } catch (Exception e) {
                    e.printStackTrace();
                    viewModel.getStatus().setValue(2);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                super.onFailure(i, s);
                viewModel.getStatus().setValue(2);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingDialogHelper.dismiss();
                viewModel.getRefreshDone().setValue(page == 1);
            }
        });


    }

    /**
     * 设置项目类型
     *
     * @param data 态度数据
     */
    public static void applyAttitudeTypes(List<RecordAttutideBean> data) {
        // Thin wrapper; assignAttitudeTypes does the work in place.
        assignAttitudeTypes(data);
    }


    /**
     * 分配项目类型
     *
     * @param data 态度数据列表
     */
    public static void assignAttitudeTypes(List<RecordAttutideBean> data) {
        // First item is always 1. Any later item gets 1 when its date differs from the previous
        // one; else the last item gets -1, and a middle one -1 when it closes a run and 0 inside
        // one, so an item that closed the last page is reopened when the next page goes on with
        // its date. Example dates A,A,A,B give 1, 0, -1, 1. A single item gets 1.
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                data.get(i).setType(1);
            } else if (i == data.size() - 1) {
                data.get(i).setType(data.get(i - 1).getFormatTime().equals(data.get(i).getFormatTime()) ? -1 : 1);
            } else {
                // Items after the first are compared with the one before, so formatTime must not be
                // null, or equals throws.
                if (data.get(i - 1).getFormatTime().equals(data.get(i).getFormatTime())) {
                    // Looking at i + 1 is safe here because the last index is taken by the branch
                    // above.
                    if (!data.get(i + 1).getFormatTime().equals(data.get(i).getFormatTime())) {
                        data.get(i).setType(-1);
                    } else {
                        data.get(i).setType(0);
                    }
                } else {
                    data.get(i).setType(1);
                }
            }
        }
    }

    /**
     * 分配资讯项目类型
     *
     * @param data 足迹资讯数据
     */
    public static void assignNewsTypes(List<RecordNewsBean> data) {
        // Uses the same 1, 0, -1 run marking as assignAttitudeTypes, e.g. dates A, B, B, C give 1,
        // 1, -1, 1. An empty list is left untouched, and the compared formatTime values must be
        // non-null.
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                data.get(i).setType(1);
            } else if (i == data.size() - 1) {
                data.get(i).setType(data.get(i - 1).getFormatTime().equals(data.get(i).getFormatTime()) ? -1 : 1);
            } else {
                if (data.get(i - 1).getFormatTime().equals(data.get(i).getFormatTime())) {
                    if (!data.get(i + 1).getFormatTime().equals(data.get(i).getFormatTime())) {
                        data.get(i).setType(-1);
                    } else {
                        data.get(i).setType(0);
                    }
                } else {
                    data.get(i).setType(1);
                }
            }
        }
    }

}
