/*
 * Wraps backend endpoints as static calls to HttpClient.request, each identified by a base URL
 * from ApiUrls and an api number string, and hands the outcome back in one of three shapes. The
 * MutableLiveData and single-parameter ResultCallback variants deliver a CommonBean whenever a
 * target is given. They substitute a synthetic bean with a negative code when the transport fails
 * or no bean arrives, so receivers handle one type. loadRawData and requestTyped instead take the
 * body as text, read its code/msg/data envelope with fastjson, and split the outcome between
 * onSuccess and onError of app.ResultCallback. No state is kept between calls; each request builds
 * its own anonymous Callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.bean.CommonBean;
import com.ralnevan.android.bean.HomeDialogData;
import com.ralnevan.android.bean.LiveDataBean;
import com.ralnevan.android.bean.PushData;
import com.ralnevan.android.bean.SeasonBean;
import com.ralnevan.android.bean.TabBean;
import com.ralnevan.android.bean.UpdateData;

import app.error.ErrorMessage;
import app.error.ErrorMessages;
import app.error.SimpleErrorMessage;
import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * Holds no fields and every member is static, so callers need no instance and concurrent requests
 * share nothing here.
 */
public class ApiClient {
	/**
	 * Returns the envelope's data field as text without typing it. Example:
	 * {"code":0,"data":{"a":1}} gives onSuccess with the text {"a":1}, while {"code":3,"msg":"x"}
	 * gives onError(3, "x").
	 */
	public static void loadRawData(app.ResultCallback<String, ErrorMessage> cb) {
		// The callback is typed on String, so onSuccess receives the body text and the envelope is
		// read by hand below.
		HttpClient.request(ApiUrls.carinaUnctUrl, "32004", "", new Callback<String>() {
			@Override
			public void onFailure(int code, String message) {
				// The base Callback's failure handling runs first. The caller then gets the
				// transport code and message unchanged, wrapped as an ErrorMessage.
				super.onFailure(code, message);
				cb.onError(new SimpleErrorMessage(code, message));
			}

			@Override
			public void onSuccess(Params params, String t) {
				super.onSuccess(params, t);
				try {
					JSONObject object = JSON.parseObject(t);
					// fastjson's getIntValue yields 0 when the key is absent, so a body with no
					// code field is treated as success.
					int code = object.getIntValue("code");
					// Any non-zero code, negatives included, is reported with the server's msg,
					// which is null if that key is missing.
					if (code != 0) {
						String message = object.getString("msg");
						cb.onError(new SimpleErrorMessage(code, message));
					} else {
						cb.onSuccess(object.getString("data"));
					}
				} catch (Exception e) {
					// Reached when the body is null or not a JSON object, since getIntValue on a
					// null object throws. Both cases map to the fixed code 20002, whose text comes
					// from ErrorMessages.
					e.printStackTrace();
					cb.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
				}
			}
		});
	}

	/**
	 * Goes through requestStringBean, so the LiveData receives either the server's bean or a
	 * synthetic one with code -2 or -1.
	 */
	public static void getStringData(String body, MutableLiveData<CommonBean<String>> liveData) {
		requestStringBean(ApiUrls.userUnctUrl, "10002", body, liveData);
	}

	/**
	 * This ResultCallback is the single-parameter type with onResult, not app.ResultCallback;
	 * requestStringCallback applies the same -2/-1 substitutes.
	 */
	public static void getStringDataCallback(String body, ResultCallback<CommonBean<String>> cb) {
		requestStringCallback(ApiUrls.userCtUrl, "10005", body, cb);
	}

	// Failures are delivered as a bean: code -2 for a network error, -1 for an empty response.
	public static void requestStringBean(String url, String apiNo, String body, MutableLiveData<CommonBean<String>> liveData) {
		// Both branches return early when liveData is null, so a null target still fires the
		// request but drops its outcome. LiveData.setValue is only legal on the main thread, so
		// this callback must be invoked there.
		HttpClient.request(url, apiNo, body, new Callback<CommonBean<String>>() {
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				if (liveData == null) return;
				CommonBean<String> bean = new CommonBean<>();
				bean.setCode(-2);
				bean.setMsg("网络异常");
				liveData.setValue(bean);
			}

			@Override
			public void onSuccess(Params params, CommonBean<String> bean) {
				super.onSuccess(params, bean);
				if (liveData == null) return;
				// Only a null bean is replaced. A non-null bean passes through even when its own
				// code signals an error, leaving that check to the observer.
				if (bean == null) {
					bean = new CommonBean<>();
					bean.setCode(-1);
					bean.setMsg("数据异常");
				}
				liveData.setValue(bean);
			}
		});
	}

	/**
	 * Same contract as requestStringBean, but the bean goes to cb.onResult; a null cb likewise
	 * discards the result.
	 */
	public static void requestStringCallback(String url, String apiNo, String body, ResultCallback<CommonBean<String>> cb) {
		HttpClient.request(url, apiNo, body, new Callback<CommonBean<String>>() {
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				if (cb == null) return;
				CommonBean<String> bean = new CommonBean<>();
				bean.setCode(-2);
				bean.setMsg("网络异常");
				cb.onResult(bean);
			}

			@Override
			public void onSuccess(Params params, CommonBean<String> bean) {
				super.onSuccess(params, bean);
				if (cb == null) return;
				if (bean == null) {
					bean = new CommonBean<>();
					bean.setCode(-1);
					bean.setMsg("数据异常");
				}
				cb.onResult(bean);
			}
		});
	}
	/**
	 * Generic form of loadRawData that maps the data field onto clazz. Example: with
	 * UpdateData.class and {"code":0,"data":{...}}, the data object becomes a new UpdateData
	 * passed to onSuccess. A non-zero code still goes to onError with the server's msg.
	 */
	public static <T> void requestTyped(String url, String apiNo, String body, app.ResultCallback<T, ErrorMessage> cb, Class<T> clazz) {
		HttpClient.request(url, apiNo, body, new Callback<String>() {
			@Override
			public void onFailure(int code, String message) {
				super.onFailure(code, message);
				cb.onError(new SimpleErrorMessage(code, message));
			}

			@Override
			public void onSuccess(Params params, String t) {
				super.onSuccess(params, t);
				try {
					JSONObject object = JSON.parseObject(t);
					int code = object.getIntValue("code");
					if (code != 0) {
						String message = object.getString("msg");
						cb.onError(new SimpleErrorMessage(code, message));
					} else {
						// getString turns a nested data object back into JSON text, which is then
						// parsed a second time into clazz. If the data cannot map onto clazz, the
						// throw lands in the catch below and is reported as 20002, not as a server
						// error.
						T result = JSON.parseObject(object.getString("data"), clazz);
						cb.onSuccess(result);
					}
				} catch (Exception e) {
					e.printStackTrace();
					cb.onError(new SimpleErrorMessage(20002, ErrorMessages.getErrorMessage(20002)));
				}
			}
		});
	}

	/**
	 * Same URL as getStringDataCallback; only the api number (10004 versus 10005) and the delivery
	 * shape differ.
	 */
	public static void fetchStringBean(String body, MutableLiveData<CommonBean<String>> liveData) {
		requestStringBean(ApiUrls.userCtUrl, "10004", body, liveData);
	}

	public static void fetchStringTask(String body, ResultCallback<CommonBean<String>> cb) {
		requestStringCallback(ApiUrls.userCtUrl, "10017", body, cb);
	}

	/**
	 * Repeats requestStringBean's pattern inline because that helper is fixed to
	 * CommonBean<String> and cannot carry a list bean.
	 */
	public static void fetchHomeDialogs(String body, MutableLiveData<CommonBean<ArrayList<HomeDialogData>>> liveData) {
		HttpClient.request(ApiUrls.appAdminUnctUrl, "21001", body, new Callback<CommonBean<ArrayList<HomeDialogData>>>() {
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				if (liveData == null) return;
				CommonBean<ArrayList<HomeDialogData>> bean = new CommonBean<>();
				bean.setCode(-2);
				bean.setMsg("网络异常");
				liveData.setValue(bean);
			}

			@Override
			public void onSuccess(Params params, CommonBean<ArrayList<HomeDialogData>> bean) {
				super.onSuccess(params, bean);
				if (liveData == null) return;
				if (bean == null) {
					bean = new CommonBean<>();
					bean.setCode(-1);
					bean.setMsg("数据异常");
				}
				liveData.setValue(bean);
			}
		});
	}

	public static void fetchUserString(String body, ResultCallback<CommonBean<String>> cb) {
		requestStringCallback(ApiUrls.userCtUrl, "10018", body, cb);
	}

	/**
	 * fetchPushData and fetchPushMessage share carinaCtUrl and the PushData bean type, differing
	 * only in api number, 32001 versus 32002.
	 */
	public static void fetchPushData(String body, MutableLiveData<CommonBean<PushData>> liveData) {
		HttpClient.request(ApiUrls.carinaCtUrl, "32001", body, new Callback<CommonBean<PushData>>() {
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				if (liveData == null) return;
				CommonBean<PushData> bean = new CommonBean<>();
				bean.setCode(-2);
				bean.setMsg("网络异常");
				liveData.setValue(bean);
			}

			@Override
			public void onSuccess(Params params, CommonBean<PushData> bean) {
				super.onSuccess(params, bean);
				if (liveData == null) return;
				if (bean == null) {
					bean = new CommonBean<>();
					bean.setCode(-1);
					bean.setMsg("数据异常");
				}
				liveData.setValue(bean);
			}
		});
	}

	public static void fetchPushResult(String body, ResultCallback<CommonBean<String>> cb) {
		requestStringCallback(ApiUrls.userCtUrl, "10019", body, cb);
	}

	public static void fetchPushMessage(String body, MutableLiveData<CommonBean<PushData>> liveData) {
		HttpClient.request(ApiUrls.carinaCtUrl, "32002", body, new Callback<CommonBean<PushData>>() {
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				if (liveData == null) return;
				CommonBean<PushData> bean = new CommonBean<>();
				bean.setCode(-2);
				bean.setMsg("网络异常");
				liveData.setValue(bean);
			}

			@Override
			public void onSuccess(Params params, CommonBean<PushData> bean) {
				super.onSuccess(params, bean);
				if (liveData == null) return;
				if (bean == null) {
					bean = new CommonBean<>();
					bean.setCode(-1);
					bean.setMsg("数据异常");
				}
				liveData.setValue(bean);
			}
		});
	}

	public static void fetchPushStatus(String body, ResultCallback<CommonBean<String>> cb) {
		requestStringCallback(ApiUrls.carinaCtUrl, "11001", body, cb);
	}

	public static void fetchConfigString(String body, ResultCallback<CommonBean<String>> cb) {
		requestStringCallback(ApiUrls.carinaCtUrl, "32000", body, cb);
	}

	/**
	 * The observer gets the list bean as sent. An empty list is not replaced; only a missing bean
	 * becomes code -1.
	 */
	public static void fetchTabs(String body, MutableLiveData<CommonBean<ArrayList<TabBean>>> liveData) {
		HttpClient.request(ApiUrls.carinaUnctUrl, "32502", body, new Callback<CommonBean<ArrayList<TabBean>>>() {
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				if (liveData == null) return;
				CommonBean<ArrayList<TabBean>> bean = new CommonBean<>();
				bean.setCode(-2);
				bean.setMsg("网络异常");
				liveData.setValue(bean);
			}

			@Override
			public void onSuccess(Params params, CommonBean<ArrayList<TabBean>> bean) {
				super.onSuccess(params, bean);
				if (liveData == null) return;
				if (bean == null) {
					bean = new CommonBean<>();
					bean.setCode(-1);
					bean.setMsg("数据异常");
				}
				liveData.setValue(bean);
			}
		});
	}

	public static void fetchSettingString(String body, ResultCallback<CommonBean<String>> cb) {
		requestStringCallback(ApiUrls.carinaCtUrl, "32003", body, cb);
	}

	/**
	 * Delivers the UpdateData bean unchanged, so an observer must check its code before reading
	 * data, because a server error arrives as a normal bean.
	 */
	public static void fetchUpdate(String body, MutableLiveData<CommonBean<UpdateData>> liveData) {
		HttpClient.request(ApiUrls.appAdminUnctUrl, "51002", body, new Callback<CommonBean<UpdateData>>() {
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				if (liveData == null) return;
				CommonBean<UpdateData> bean = new CommonBean<>();
				bean.setCode(-2);
				bean.setMsg("网络异常");
				liveData.setValue(bean);
			}

			@Override
			public void onSuccess(Params params, CommonBean<UpdateData> bean) {
				super.onSuccess(params, bean);
				if (liveData == null) return;
				if (bean == null) {
					bean = new CommonBean<>();
					bean.setCode(-1);
					bean.setMsg("数据异常");
				}
				liveData.setValue(bean);
			}
		});
	}

	public static void fetchAppAdminString(String body, MutableLiveData<CommonBean<String>> liveData) {
		requestStringBean(ApiUrls.appAdminCtUrl, "71001", body, liveData);
	}

	/**
	 * Differs from fetchTabs in api number (32504 versus 32502) and in delivering through
	 * cb.onResult instead of LiveData; a null cb drops the result.
	 */
	public static void fetchTabsCallback(String body, ResultCallback<CommonBean<ArrayList<TabBean>>> cb) {
		HttpClient.request(ApiUrls.carinaUnctUrl, "32504", body, new Callback<CommonBean<ArrayList<TabBean>>>() {
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				if (cb == null) return;
				CommonBean<ArrayList<TabBean>> bean = new CommonBean<>();
				bean.setCode(-2);
				bean.setMsg("网络异常");
				cb.onResult(bean);
			}

			@Override
			public void onSuccess(Params params, CommonBean<ArrayList<TabBean>> bean) {
				super.onSuccess(params, bean);
				if (cb == null) return;
				if (bean == null) {
					bean = new CommonBean<>();
					bean.setCode(-1);
					bean.setMsg("数据异常");
				}
				cb.onResult(bean);
			}
		});
	}

	public static void fetchPushSetString(String body, MutableLiveData<CommonBean<String>> liveData) {
		requestStringBean(ApiUrls.pushSetUrl, "8000", body, liveData);
	}

	public static void fetchSeasons(String body, MutableLiveData<CommonBean<ArrayList<SeasonBean>>> liveData) {
		// fetchSeasons, fetchLiveData and fetchFollowedLiveData pass an empty api number and each
		// use their own URL from ApiUrls.
		HttpClient.request(ApiUrls.tournamentSeasonsUrl, "", body, new Callback<CommonBean<ArrayList<SeasonBean>>>() {
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				if (liveData == null) return;
				CommonBean<ArrayList<SeasonBean>> bean = new CommonBean<>();
				bean.setCode(-2);
				bean.setMsg("网络异常");
				liveData.setValue(bean);
			}

			@Override
			public void onSuccess(Params params, CommonBean<ArrayList<SeasonBean>> bean) {
				super.onSuccess(params, bean);
				if (liveData == null) return;
				if (bean == null) {
					bean = new CommonBean<>();
					bean.setCode(-1);
					bean.setMsg("数据异常");
				}
				liveData.setValue(bean);
			}
		});
	}

	public static void fetchLiveData(String body, MutableLiveData<CommonBean<ArrayList<LiveDataBean>>> liveData) {
		HttpClient.request(ApiUrls.matchListV2Url, "", body, new Callback<CommonBean<ArrayList<LiveDataBean>>>() {
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				if (liveData == null) return;
				CommonBean<ArrayList<LiveDataBean>> bean = new CommonBean<>();
				bean.setCode(-2);
				bean.setMsg("网络异常");
				liveData.setValue(bean);
			}

			@Override
			public void onSuccess(Params params, CommonBean<ArrayList<LiveDataBean>> bean) {
				super.onSuccess(params, bean);
				if (liveData == null) return;
				if (bean == null) {
					bean = new CommonBean<>();
					bean.setCode(-1);
					bean.setMsg("数据异常");
				}
				liveData.setValue(bean);
			}
		});
	}

	/**
	 * Same as fetchLiveData apart from the URL, so both fill LiveData of the same list type with
	 * the same -2/-1 substitutes, and one observer can handle either.
	 */
	public static void fetchFollowedLiveData(String body, MutableLiveData<CommonBean<ArrayList<LiveDataBean>>> liveData) {
		HttpClient.request(ApiUrls.followMatchListUrl, "", body, new Callback<CommonBean<ArrayList<LiveDataBean>>>() {
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				if (liveData == null) return;
				CommonBean<ArrayList<LiveDataBean>> bean = new CommonBean<>();
				bean.setCode(-2);
				bean.setMsg("网络异常");
				liveData.setValue(bean);
			}

			@Override
			public void onSuccess(Params params, CommonBean<ArrayList<LiveDataBean>> bean) {
				super.onSuccess(params, bean);
				if (liveData == null) return;
				if (bean == null) {
					bean = new CommonBean<>();
					bean.setCode(-1);
					bean.setMsg("数据异常");
				}
				liveData.setValue(bean);
			}
		});
	}
}
