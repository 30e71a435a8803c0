/*
 * Exposes native app functions to JavaScript running in a WebView: each @JavascriptInterface
 * method can be called from the page, and several return JSON strings. These calls arrive on a
 * WebView background thread. login, navigate and shareNewsActivityByWays hop to the UI thread
 * through the activity; the read-only methods answer directly. The activity given at construction
 * is the context for preferences, navigation and sharing. The WeChat API handle made in the
 * constructor is reused for every share.
 */
package app.module.web;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.ralnevan.android.bean.User;
import com.ralnevan.android.common.share.SharePlatform;
import com.ralnevan.android.module.user.login.LoginActivity;
import com.ralnevan.android.module.user.usercenter.UserCenterActivity;
import com.ralnevan.android.navigator.NavigatorBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.databinding.UserSession;
import app.api.ApiUrls;
import app.storage.PreferenceStore;
import share.ShareHelper;
import app.navigator.NavigatorManager;
import app.session.UserCache;
import app.ui.util.NotificationHelper;
import app.util.CollectionUtils;
import app.util.DeviceUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;
import org.json.JSONTokener;

public class NativeJsBridge {
    public FragmentActivity activity;

    public IWXAPI wxApi;

    /**
     * Request code used when login starts LoginActivity for a result, so the hosting activity can
     * match the reply in onActivityResult.
     */
    public static int REQUEST_LOGIN_CODE = 102;


    public NativeJsBridge(FragmentActivity act) {
        this.activity = act;
        wxApi = WXAPIFactory.createWXAPI(activity, "WECHAT_APP_ID");
    }


    /**
     * Builds a flat JSON object of device, app and session fields for the page. Any exception
     * while building gives an empty string instead of a JSON object. A key whose value is null,
     * such as an unset uuid, is left out, because JSONObject.put with null removes the key.
     */
    @JavascriptInterface
    public String getProductData() {
        String uuid = UserSession.uuid;
        String osVersion = Build.VERSION.RELEASE;
        int cmdId = UserSession.getInstance().getCmdId();
        String cmdName = UserSession.getInstance().getCmdName();
        String cmdDomain = ApiUrls.getApiHost();
        try {
            JSONObject json = new JSONObject();
            json.put("uuid", uuid);
            json.put("deviceId", DeviceUtils.getDeviceUuid(activity));
            json.put("platformCode", "Android");
            json.put("platformVersion", osVersion);
            json.put("appVersion", "2.1.3");
            json.put("cmdId", cmdId);
            json.put("cmdName", cmdName);
            json.put("server", cmdDomain);
            json.put("imei", UserSession.imei);
            json.put("idfa", "");
            json.put("bc", "szcapp01");
            json.put("brand", "szcapp01");

            return json.toString();
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * With no cached user, userId is null, so the key is missing from the result rather than
     * written as null. The userParam argument is not read.
     */
    @JavascriptInterface
    public String getRequestSign(String userParam) {
        String uuid = UserSession.uuid;
        String osVersion = Build.VERSION.RELEASE;
        User user = UserCache.loadUser();
        String userId = user == null ? null : user.id;
        int cmdId = UserSession.getInstance().getCmdId();
        String cmdName = UserSession.getInstance().getCmdName();
        try {
            JSONObject json = new JSONObject();
            json.put("uuid", uuid);
            json.put("platformCode", "Android");
            json.put("platformVersion", osVersion);
            json.put("appVersion", "2.1.3");
            json.put("userId", userId);
            json.put("cmdId", cmdId);
            json.put("cmdName", cmdName);
            json.put("sign", "");
            json.put("bc", "szcapp01");
            return json.toString();
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * @return 包括: userId, userToken, userType
     */
    @JavascriptInterface
    public String getUserData() {
        // With no cached user, an empty User is used, so the keys take that object's default
        // values. userType is sent as 0 when empty and otherwise parsed as an int. For example,
        // "2" becomes 2, while a non-numeric value throws NumberFormatException, which is caught
        // below and gives an empty string.
        User userInfo = UserCache.loadUser();
        try {
            if (userInfo == null) {
                userInfo = new User();
            }
            JSONObject json = new JSONObject();
            json.put("userId", userInfo.id);
            json.put("userToken", userInfo.token);
            json.put("userType", TextUtils.isEmpty(userInfo.userType) ? 0 : Integer.valueOf(userInfo.userType));
            return json.toString();
        } catch (Exception e) {
        }

        return "";
    }

    @JavascriptInterface
    public void h5StorageDeleteObject(String key) {
        // Page storage shares one key space with everything else that uses
        // PreferenceStore.getInstance.
        PreferenceStore.getInstance(activity).remove(key);
    }

    @JavascriptInterface
    public String h5StorageGetObject(String key) {
        return PreferenceStore.getInstance(activity).getString(key);
    }

    @JavascriptInterface
    public boolean h5StorageSetObject(String object) {
        try {
            JSONObject json = new JSONObject(object);
            Iterator<String> keys = json.keys();
            String value;
            while (keys.hasNext()) {
                String key = keys.next();
                value = json.optString(key);
                PreferenceStore.getInstance(activity).putString(key, value);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @JavascriptInterface
    public boolean isUserLogin() {
        boolean login = UserSession.getInstance().isLogin();
        return login;
    }

    /**
     * 打开用户中心
     */
    @JavascriptInterface
    public void jumpUserCenter(String param) {
        UserCenterActivity.start(activity, param);
    }

    /**
     * jsbridge,h5调用登录
     */
    @JavascriptInterface
    public void login() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(activity, LoginActivity.class);
                intent.putExtra("from_tag", "NativeCall");
                activity.startActivityForResult(intent, REQUEST_LOGIN_CODE);
            }
        });
    }

    /**
     * 根据json参数跳转
     */
    @JavascriptInterface
    public void navigate(String jsonStr) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            try {
                // Fastjson maps the JSON onto NavigatorBean. Malformed JSON throws JSONException,
                // which is ignored, and a null result leads to no navigation.
                NavigatorBean info = JSON.parseObject(jsonStr, NavigatorBean.class);
                if (info != null) {
                    NavigatorManager.getInstance().navigate(info);
                }
            } catch (JSONException e1) {
            }
        });
    }

    /**
     * 微信分享
     */
    @JavascriptInterface
    public void shareByWechat(String param) {
        try {
            // title, content, url and picUrl each default to empty. A param that is not a JSON
            // object fails the parse or the cast, is caught below, and no dialog is shown.
            JSONObject json = (JSONObject) new JSONTokener(param).nextValue();
            String title = json.optString("title", "");
            String content = json.optString("content", "");
            String url = json.optString("url", "");
            String picUrl = json.optString("picUrl", "");
            // The dialog callback receives the chosen type. The thumbnail download runs on an io
            // thread, since opening a URL stream on the main thread is not allowed there, and the
            // share itself is sent back on the main thread.
            ShareHelper.showShareDialog(activity, wxApi, type -> Observable.create((ObservableOnSubscribe<ShareHelper.ShareContent>) e -> {
                ShareHelper.ShareContent share = new ShareHelper.ShareContent();
                share.setTitle(title);
                share.setDescription(content);
                share.setUrl(url);
                if (!TextUtils.isEmpty(picUrl)) {
                    // A download failure makes the emitter throw, so the error consumer prints the
                    // trace and nothing is shared. If decodeStream returns null, the share goes
                    // ahead with a null thumbnail.
                    try (InputStream inputStream = new URL(picUrl).openStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        share.setThumbnail(bitmap);
                    }
                }
                e.onNext(share);
            })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((Consumer<ShareHelper.ShareContent>) content1 -> ShareHelper.shareWebpage(wxApi, type == 1 ? 0 : 1, content1), Throwable::printStackTrace));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * ways 为逗号分隔的分享平台名称
     */
    @JavascriptInterface
    public void shareNewsActivityByWays(String param) {
        if (activity == null || TextUtils.isEmpty(param)) {
            return;
        }
        activity.runOnUiThread(() -> {
            try {
                JSONObject json = (JSONObject) new JSONTokener(param).nextValue();
                String title = json.optString("title", "");
                String content = json.optString("content", "");
                String url = json.optString("url", "");
                String ways = json.optString("ways", "");
                String picUrl = json.optString("picUrl", "");
                SharePlatform[] shareTypes = null;
                if (!TextUtils.isEmpty(ways)) {
                    ArrayList<SharePlatform> platforms = new ArrayList<>();
                    // Each comma-separated name is looked up through SharePlatform.valueByName
                    // without trimming, so " b" is looked up with its space. Unknown names are
                    // skipped. Example: "a,b" with only b known gives one platform.
                    CollectionUtils.forEachIndexed(ways.split(","), (i, len, item) -> {
                        SharePlatform type = SharePlatform.valueByName(item);
                        if (type != null) {
                            platforms.add(type);
                        }
                    });
                    // If ways is empty or no name matched, shareTypes stays null when passed to
                    // shareText.
                    if (!platforms.isEmpty()) {
                        shareTypes = new SharePlatform[platforms.size()];
                        platforms.toArray(shareTypes);
                    }
                }

                ShareHelper.ShareContent share = new ShareHelper.ShareContent();
                share.setTitle(title);
                share.setDescription(content);
                share.setUrl(url);
                // Here picUrl only goes into setLink; it is not downloaded as a thumbnail as in
                // shareByWechat.
                share.setLink(picUrl);
                ShareHelper.shareText(activity, share, shareTypes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @JavascriptInterface
    public void checkPushAuth() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!NotificationHelper.isNotificationEnabled()) {
            NotificationHelper.showNotificationDialog(activity, new NotificationHelper.NotificationDialogListener() {
                @Override
                public void onPositiveClick(DialogInterface d) {
                    d.dismiss();
                }

                @Override
                public void onNegativeClick(DialogInterface d) {
                    d.dismiss();
                    NotificationHelper.openNotificationSettings();
                }
            });
        }
    }
}
