/*
 * Loads a remote settings blob into the shared UserSession and reads an on/off flag either from a
 * second remote config or from that blob. fetchSetting posts a request; on a zero response code it
 * parses the data string into a SettingBean on the session and caches the raw string in
 * preferences. A failure, a non-zero code or a parse error falls back to loadCachedSetting, which
 * restores the last cached string. checkExponent posts a separate request and stores its answer in
 * exponentEnabled, which isExponentEnabled returns; hasExponentSetting instead reads the exponent
 * field out of the session's setting content.
 */
package app.exponent;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.setting.SettingBean;
import com.ralnevan.android.setting.SettingContentBean;

import app.databinding.UserSession;
import app.api.ApiUrls;
import app.storage.PreferenceStore;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.error.SimpleErrorMessage;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;
import app.util.ParseUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 描述 指数开关的数据管理类
 */
public class ExponentManager {

    // 指数开关是否开启
    public boolean exponentEnabled = false;

    /**
     * Created on the first getInstance call and shared by every later caller.
     */
    public static ExponentManager instance;

    public static ExponentManager getInstance() {
        if (instance != null) {
            return instance;
        }
        // The unlocked check avoids locking once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each building an instance.
        synchronized (ExponentManager.class) {
            if (instance != null) {
                return instance;
            }
            instance = new ExponentManager();
        }
        return instance;
    }


    /**
     * 获取全局设置
     */
    public void fetchSetting() {
        // 指定参数
        Map<String, String> params = new HashMap<>(2);
        // 业务码
        params.put("action", "61002");
        // 业务内部的code码
        params.put("code", "EXPONENT_ANDROID");
        // The two entries are serialized into one JSON string, which is handed to post together
        // with the separate action argument.
        String paramsStr = JSON.toJSONString(params);

        HttpClient.post(ApiUrls.appAdminUnctUrl, "61002", paramsStr, new Callback<String>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                // A failed request still leaves the session with the last cached setting, if one
                // was ever saved.
                loadCachedSetting();
            }

            @Override
            public void onSuccess(Params rawParams, String string) {
                super.onSuccess(rawParams, string);
                try {
                    JSONObject obj = new JSONObject(string);
                    // optInt and optString fall back to -1 and empty defaults, so a body without a
                    // code counts as a failure instead of throwing.
                    int statusCode = obj.optInt("code", -1);
                    String content = obj.optString("data", "");
                    String msg = obj.optString("msg", "");
                    // Only code 0 replaces the session setting; the raw data string is cached so
                    // loadCachedSetting can later rebuild the same SettingBean.
                    if (statusCode == 0) {
                        UserSession session = UserSession.getInstance();
                        session.setting = JSON.parseObject(content, SettingBean.class);
                        saveSetting(content);
                    } else {
                        loadCachedSetting();
                    }
                } catch (Exception e) {
                    // A body that is not valid JSON lands here and also falls back to the cache.
                    loadCachedSetting();
                }
            }
        });
    }


    /**
     * 指数开关的具体配置
     */
    public void checkExponent(ResultCallback<Boolean, ErrorMessage> callback) {
        // Unlike fetchSetting, the body carries only the code entry; the same action string is
        // passed to post as its own argument.
        com.alibaba.fastjson.JSONObject configJson = new com.alibaba.fastjson.JSONObject(1);
        configJson.put("code", "MATCH_LIVE");

        HttpClient.post(ApiUrls.appAdminUnctUrl, "61002", configJson.toJSONString(), new Callback<String>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                if (callback != null) {
                    callback.onError(new SimpleErrorMessage(statusCode, error_msg));
                }
            }

            @Override
            public void onSuccess(Params rawParams, String string) {
                super.onSuccess(rawParams, string);
                try {
                    com.alibaba.fastjson.JSONObject result = JSON.parseObject(string);
                    int statusCode = result.getIntValue("code");
                    // A non-zero code is reported with the server's own message, and
                    // exponentEnabled keeps its previous value.
                    if (statusCode != 0) {
                        String msg = result.getString("msg");
                        if (callback != null) {
                            callback.onError(new SimpleErrorMessage(statusCode, msg));
                        }
                        return;
                    }

                    // data is an object whose content field is itself a JSON string, so it is
                    // parsed a second time to read video.
                    com.alibaba.fastjson.JSONObject settingContent = result.getJSONObject("data");
                    String configStr = settingContent.getString("content");
                    String video = JSON.parseObject(configStr).getString("video");
                    // The flag is stored before the callback runs, so isExponentEnabled already
                    // reflects the new value inside onSuccess.
                    exponentEnabled = ParseUtils.equalsSafe(video, "1");
                    if (callback != null) {
                        callback.onSuccess(exponentEnabled);
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onError(new SimpleErrorMessage(20002, e.getMessage()));
                    }
                }
            }


        });
    }


    /**
     * 缓存配置
     */
    public final void saveSetting(String content) {
        // Writes under the same key that loadCachedSetting reads, replacing any earlier cache.
        PreferenceStore store = PreferenceStore.getInstance(App.getInstance());
        store.putString("shared_key_app_setting", content);
    }

    public boolean isExponentEnabled() {
        return exponentEnabled;
    }

    /**
     * Parses the session setting's content string on every call; only an exponent value of exactly
     * "1" gives true, while a null setting, null content or a parse exception gives false.
     */
    public boolean hasExponentSetting() {
        try {
            UserSession session = UserSession.getInstance();
            SettingBean setting = session.setting;
            if (setting != null && setting.getContent() != null) {
                SettingContentBean contentBean = JSON.parseObject(setting.getContent(), SettingContentBean.class);
                if (contentBean.getExponent() != null) {
                    if ("1".equals(contentBean.getExponent())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    /**
     * 加载本地配置
     */
    public void loadCachedSetting() {
        // An empty or absent cache leaves session.setting untouched, and parse errors are
        // swallowed, so the session keeps whatever it held before.
        try {
            PreferenceStore store = PreferenceStore.getInstance(App.getInstance());
            String configStr = store.getString("shared_key_app_setting");
            if (!TextUtils.isEmpty(configStr)) {
                UserSession session = UserSession.getInstance();
                session.setting = JSON.parseObject(configStr, SettingBean.class);
            }
        } catch (Exception e) {
        }
    }


}
