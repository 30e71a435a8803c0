package app.databinding;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.ralnevan.android.App;
import com.ralnevan.android.bean.AccountBean;
import com.ralnevan.android.bean.User;
import com.ralnevan.android.setting.SettingBean;

import app.util.DeviceUtils;

/**
 * The one session of the app: device identity (static fields), the channel, the logged-in user
 * with its account, and the app setting.
 */
public class UserSession {

    /**
     * The installation's UUID (see DeviceUtils.getDeviceUuid); deviceUuid holds the same value once
     * startup has read it.
     */
    public static String uuid = "";
    /**
     * The telephony device id, read at startup when the phone-state permission is granted.
     */
    public static String imei = "";
    public static String deviceUuid = "";
    public static String appKey = "";

    public static volatile UserSession instance;

    public User user;
    public AccountBean account;
    public SettingBean setting;
    public int cmdId = 100000;
    public String cmdName = "szcapp1_android_zz";

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    public UserSession() {
        App app = App.getInstance();
        if (app == null) {
            return;
        }
        uuid = DeviceUtils.getDeviceUuid(app);
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString("JPUSH_APPKEY") != null) {
                appKey = info.metaData.getString("JPUSH_APPKEY");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logged in means a user with a token is held.
     */
    public boolean isLogin() {
        return user != null && !TextUtils.isEmpty(user.token);
    }

    public String getToken() {
        return user == null ? "" : user.token;
    }

    public String getUserId() {
        return user == null ? "" : user.id;
    }

    /**
     * Drops the user and the account; device identity and channel stay.
     */
    public void clear() {
        user = null;
        account = null;
    }

    public int getCmdId() {
        return cmdId;
    }

    public void setCmdId(int cmdId) {
        this.cmdId = cmdId;
    }

    public String getCmdName() {
        return cmdName;
    }

    public void setCmdName(String cmdName) {
        this.cmdName = cmdName;
    }

    /**
     * The channel is the market tag the app was packaged with.
     */
    public String getChannel() {
        return cmdName;
    }

    public String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public int getScreenWidth() {
        return App.getInstance().getResources().getDisplayMetrics().widthPixels;
    }
}
