/*
 * Keeps one shared instance that loads the signed-in account from the server, stores it on
 * UserSession and reports the result to registered AccountListeners. refreshAccount uses the
 * loading flag to ignore calls while a fetch is pending, and notifyListeners clears that flag on
 * every outcome. fetchStatus and verifyCode are separate requests that report through a
 * ResultCallback instead of the listeners. A successful verifyCode also clears the local login
 * session through LoginManager.
 */
package app.session;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.bean.AccountBean;
import com.ralnevan.android.bean.CommonBean;

import app.api.ApiUrls;
import app.databinding.UserSession;
import app.error.ErrorMessage;
import app.error.ErrorMessages;
import app.error.SimpleErrorMessage;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;

import app.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class AccountManager {

    public static AccountManager INSTANCE;

    /**
     * Only notifyListeners clears this flag; if a fetch never reported back, refreshAccount would
     * keep returning early.
     */
    public boolean loading = false;
    public List<AccountListener> listeners = new ArrayList<>();

    public static AccountManager getInstance() {
        if (INSTANCE == null) {
            synchronized (AccountManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AccountManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Calls made while a fetch is pending are dropped, and their callers learn the outcome from
     * the single notifyListeners round.
     */
    public void refreshAccount() {
        if (loading) return;
        loading = true;
        fetchAccount();
    }

    /**
     * loading is cleared before the listeners run, so a listener that calls refreshAccount from
     * its callback starts a new fetch.
     */
    public final void notifyListeners(int code, String message) {
        loading = false;
        for (AccountListener accountListener : listeners) {
            accountListener.onAccountResult(code, message);
        }
    }

    /**
     * Succeeds with an empty string when the body's code is 0. A non-zero code goes to onError
     * with the server's code and msg, and a body that fails to parse maps to error 20002.
     */
    public void fetchStatus(final ResultCallback<String, ErrorMessage> callback) {
        HttpClient.request(ApiUrls.userCtUrl, "10034", "", new Callback<String>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                callback.onError(new SimpleErrorMessage(code, message));
            }

            @Override
            public void onSuccess(Params req, String bean) {
                super.onSuccess(req, bean);
                try {
                    JSONObject jsonObject = JSON.parseObject(bean);
                    // fastjson's getIntValue returns 0 when code is absent, so a body without a
                    // code counts as success.
                    int code = jsonObject.getIntValue("code");
                    String msg = jsonObject.getString("msg");
                    if (code != 0) {
                        callback.onError(new SimpleErrorMessage(code, msg));
                        return;
                    }
                    callback.onSuccess("");
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                }
            }
        });
    }

    public void addListener(AccountListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void verifyCode(String code, final ResultCallback<String, ErrorMessage> callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("verifyCode", code);
        HttpClient.request(ApiUrls.userCtUrl, "10024", jsonObject.toJSONString(), new Callback<String>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                callback.onError(new SimpleErrorMessage(code, message));
            }

            @Override
            public void onSuccess(Params req, String bean) {
                super.onSuccess(req, bean);
                try {
                    JSONObject jsonObject = JSON.parseObject(bean);
                    int code = jsonObject.getIntValue("code");
                    String msg = jsonObject.getString("msg");
                    if (code != 0) {
                        callback.onError(new SimpleErrorMessage(code, msg));
                        return;
                    }
                    // Passing false skips the server call but still clears the cached user and
                    // UserSession and sends onLogout to every LoginListener.
                    LoginManager.getInstance().clearSession(false);
                    callback.onSuccess("");
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
                }
            }
        });
    }

    /**
     * Every path ends in notifyListeners: -2 on network failure, -1 for a null body, otherwise the
     * server's code and msg. Only code 0 replaces UserSession.account, so a failed fetch keeps the
     * previous account.
     */
    public final void fetchAccount() {
        HttpClient.request(ApiUrls.userCtUrl, "10015", "{}", new Callback<CommonBean<AccountBean>>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                notifyListeners(-2, "网络异常");
            }

            @Override
            public void onSuccess(Params req, CommonBean<AccountBean> bean) {
                super.onSuccess(req, bean);
                if (bean == null) {
                    notifyListeners(-1, "数据异常");
                    return;
                }
                if (bean.getCode() == 0) {
                    UserSession.getInstance().account = bean.getData();
                }
                notifyListeners(bean.getCode(), bean.getMsg());
            }
        });
    }

    public void removeListener(AccountListener listener) {
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }
    }

    public interface AccountListener {
        void onAccountResult(int code, String message);
    }
}
