/*
 * Application singleton that sets up app-wide services at startup and sends the user to the login
 * screen when a response reports an auth error. onCreate stores the instance. It runs
 * initComponents only in the main process, but sets the refresh-layout defaults in every process.
 * initComponents registers activity tracking, routing, the HTTP client, channel detection,
 * loading-layout styling and the video player. The lifecycle callbacks keep flags for whether a
 * login or startup screen is alive. showLoginOnExpired reads those flags so it does not open a
 * second login screen. initChannel stores the channel id and name in UserSession, and the request
 * parser reads them back when it runs.
 */
package com.ralnevan.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnevan.android.module.startup.StartupActivity;
import com.ralnevan.android.module.user.login.LoginActivity;
import com.ralnevan.android.player.IjkPlayer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syviZo.SmartRefreshFooter;
import com.syviZo.SmartRefreshHeader;

import app.thread.AppExecutors;
import app.http.RequestBuilder;
import app.http.ResponseParser;
import app.http.FailureHandler;
import app.http.HttpClient;
import app.http.Params;
import app.util.DeviceUtils;
import app.databinding.UserSession;
import app.session.LoginManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 应用单例
 */
public class App extends Application {
	/**
	 * Assigned in onCreate, so it is null until Application.onCreate has run.
	 */
	public static App instance;
	/**
	 * Gets one weak reference per created activity, so an entry's get() returns null once its
	 * activity has been collected.
	 */
	public List<WeakReference<Activity>> activityRefs = new ArrayList<>();
	/**
	 * Also set by showLoginOnExpired before LoginActivity exists, so a second expiry queued in
	 * between does not launch another login screen.
	 */
	public boolean loginShown = false;
	/**
	 * While true, an expired session clears the session but does not open the login screen.
	 */
	public boolean startupShown = false;

	/**
	 * Registered only from initComponents, so activities are tracked in the main process only.
	 */
	public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

		@Override
		public void onActivityCreated(Activity activity, Bundle bundle) {
			activityRefs.add(new WeakReference<>(activity));
			// Uses an exact class comparison, so subclasses of LoginActivity or StartupActivity do
			// not set the flags.
			if (activity.getClass() == LoginActivity.class) {
				loginShown = true;
			} else if (activity.getClass() == StartupActivity.class) {
				startupShown = true;
			}
		}

		@Override
		public void onActivityStarted(Activity activity) {

		}

		@Override
		public void onActivityResumed(Activity activity) {

		}

		@Override
		public void onActivityPaused(Activity activity) {

		}

		@Override
		public void onActivityStopped(Activity activity) {

		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			// Each flag is a boolean, not a count: destroying any one instance of the class clears
			// it.
			if (activity.getClass() == LoginActivity.class) {
				loginShown = false;
			} else if (activity.getClass() == StartupActivity.class) {
				startupShown = false;
			}
		}
	};

	public static App getInstance() {
		return instance;
	}

	public final void initWhitelist() {
	    HttpClient.setWhitelist(new String[]{"1001", "1002"});
	}

	/**
	 * Posts to the main looper so that it can be called from any thread. The session is cleared on
	 * every call, but the login screen opens only if neither the login nor the startup flag is
	 * set.
	 */
	public final void showLoginOnExpired() {
		new Handler(getMainLooper()).post(() -> {
			// 清除
			LoginManager.getInstance().clearSession(false);
			if (!App.getInstance().loginShown && !App.getInstance().startupShown) {
				// Set here because onActivityCreated runs only after startActivity has taken
				// effect, which is later than this line.
				App.getInstance().loginShown = true;
				Intent intent = new Intent(App.getInstance(), LoginActivity.class);
				intent.putExtra("isTokenOver",true);
				// Needed because the activity is started from the Application context, not from an
				// activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				App.getInstance().startActivity(intent);
			}
		});
	}

	public final void initNetwork() {
		// Reads UserSession each time the lambda runs, so the token and ids reflect the current
		// login, and each falls back to "" when no user is set. The argument s goes into "action".
		ResponseParser parser = s -> {
			String token = UserSession.getInstance().user == null ? "" : UserSession.getInstance().user.token;
			String userType = UserSession.getInstance().user == null ? "" : UserSession.getInstance().user.userType;
			String userId = UserSession.getInstance().user == null ? "" : UserSession.getInstance().user.id;

			JSONObject jsonObject = new JSONObject();
			jsonObject.put("platformVersion", Build.VERSION.RELEASE);
			jsonObject.put("platformCode", "Android");
			// Set by initChannel, which initComponents calls after initNetwork; the lambda reads
			// these values when it runs, not when it is created.
			jsonObject.put("cmdID", UserSession.getInstance().getCmdId());
			jsonObject.put("cmdName", UserSession.getInstance().getCmdName());
			jsonObject.put("appVersion", "2.1.3");
			jsonObject.put("uuid", UserSession.uuid);
			jsonObject.put("action", s);
			jsonObject.put("imei", UserSession.imei);
			// 硬编码
			jsonObject.put("idfa", "");
			jsonObject.put("phoneName", Build.BRAND);
			// A fixed tag, unlike phoneName, which carries the device brand from Build.
			jsonObject.put("brand", "szcapp01");
			jsonObject.put("userID", userId);
			jsonObject.put("token", token);
			jsonObject.put("userType", userType);
			return jsonObject;
		};
		// Status-based failures are passed through untouched. Body failures are parsed for a
		// "code" that LoginManager judges.
		FailureHandler failureHandler = new FailureHandler() {
			@Override
            public boolean handleError(Params params, int status, String error) {
                return false;
            }

			@Override
			public boolean handleError(Params params, String response) {
				try {
					JSONObject object = JSON.parseObject(response);
					// getIntValue yields 0 when "code" is absent. A body that is not a JSON object
					// ends up in the catch below and is only printed.
					int code = object.getIntValue("code");
					if (LoginManager.isAuthError(code)) {
						// Goes through AppExecutors and then forceLogout, which hops again to the
						// main looper inside showLoginOnExpired.
						AppExecutors.post(() -> App.forceLogout(App.this));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return false;
			}
		};
		// The parser and failure handler must be set on the builder before it is handed to
		// HttpClient.execute.
		RequestBuilder requestBuilder = new RequestBuilder(App.this);
		requestBuilder.setUrl("AES");
		requestBuilder.setTag("d3YmI1BUOSE2S2YmalBVZUQ=");
		requestBuilder.setFailureHandler(failureHandler);
		requestBuilder.setParser(parser);
		HttpClient.execute(requestBuilder);
	}

	@Override
	public void onCreate() {
	    super.onCreate();
	    // Assigned first because code reached from initComponents, such as initChannel, calls
	    // App.getInstance().
	    instance = this;

	    // A null process name also skips initComponents.
	    String processName = DeviceUtils.getProcessName(this, android.os.Process.myPid());
	    String packageName = getPackageName();
	    if (processName != null && processName.equals(packageName)) {
		    initComponents();
	    }
		// Given as class-name strings, so renaming those view classes is not caught by the
		// compiler.
		TwinklingRefreshLayout.setDefaultFooter("com.ralnevan.android.widget.RefreshFooterView");
		TwinklingRefreshLayout.setDefaultHeader("com.ralnevan.android.widget.RefreshHeaderView");
		SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new SmartRefreshHeader(context));
	    SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new SmartRefreshFooter(context));
    }

    public final void initComponents() {
	    // initNetwork runs before initChannel, so the cmd values are filled in only after the
	    // parser has been installed.
	    registerActivityLifecycleCallbacks(lifecycleCallbacks);
	    ARouter.init(this);
	    initNetwork();
	    initWhitelist();
	    initChannel();
	    initLoadingLayout();
	    initPlayer();
    }

    public final void initLoadingLayout() {
    	LoadingLayout.Config config = LoadingLayout.getConfig();
    	config.setEmptyImage(R.drawable.ic_loading_status_empty);
		config.setErrorImage(R.drawable.ic_loading_status_empty);
		config.setReloadButtonBackground(R.drawable.bg_btn_rect_round_accent_stroke);
		config.setReloadButtonTextColor(R.color.color_accent);
		config.setReloadButtonSize(180, 32);
    }

	public final void initPlayer() {
		// The id given to setDefaultPlanId must match the id of the DecoderPlan added just before.
		com.kk.taurus.playerbase.config.PlayerConfig.addDecoderPlan(new com.kk.taurus.playerbase.entity.DecoderPlan(1, IjkPlayer.class.getName(), "IjkPlayer"));
		com.kk.taurus.playerbase.config.PlayerConfig.setDefaultPlanId(1);
		IjkPlayer.init(this);
		com.kk.taurus.playerbase.config.PlayerLibrary.init(this);
	}

	/**
	 * 获取渠道信息
	 */
	public void initChannel() {
		// Scans the installed APK as a zip for the first entry whose name contains "jddchannel__"
		// and splits it on "__". For example, "x/jddchannel__123__abc" gives code 123 and tag
		// "abc", and any parts after the third are ignored. With no match, fewer than three parts,
		// or an error opening the file, the defaults 100000 and "szcapp1_android_zz" are kept.
		ApplicationInfo applicationInfo = App.getInstance().getApplicationInfo();
		String channelStr = "";
		ZipFile apkZip = null;
		try {
			apkZip = new ZipFile(applicationInfo.sourceDir);
			Enumeration<? extends ZipEntry> entries = apkZip.entries();
			while (entries.hasMoreElements()) {
				String entryName = entries.nextElement().getName();
				if (entryName.contains("jddchannel__")) {
					channelStr = entryName;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closing in finally releases the zip handle even when the scan throws.
			if (apkZip != null) {
				try {
					apkZip.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		int code = 100000;
		String marketTag = "szcapp1_android_zz";
		if (!TextUtils.isEmpty(channelStr)) {
			String[] strings = channelStr.split("__");
			if (strings.length >= 3) {
				code = DeviceUtils.parseIntOrZero(strings[1].trim());
				marketTag = strings[2].trim();
			}
		}
		UserSession.getInstance().setCmdId(code);
		UserSession.getInstance().setCmdName(marketTag);
	}

	public static void forceLogout(App app) {
		app.showLoginOnExpired();
	}


	/**
	 * Returns the live list itself, as a raw List, so callers see later additions.
	 */
	public static List getActivityRefs(App app) {
		return app.activityRefs;
	}
}
