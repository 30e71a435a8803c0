/*
 * Turns a raw-string response callback into a typed one. The constructor reads the type argument T
 * from the user callback's subclass and picks a parser for that type. Each later result is parsed
 * on the calling thread and handed to the user callback on the Android main thread. An optional
 * FailureHandler sees each failure or raw success first and can stop delivery by returning true. A
 * parse exception reaches the user as failure 20002.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import app.error.ErrorMessages;
import app.json.parser.GenericJsonParser;
import app.json.parser.JsonObjectParser;
import app.json.parser.OrgJsonObjectParser;
import app.json.parser.Parser;
import app.json.parser.StringParser;
import app.util.LogUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParsingCallback<T> extends Callback<String> {

    public Params params;
    public Handler mainHandler;
    public Callback<T> callback;
    public FailureHandler failureHandler;
    public Parser<T> parser;
    /**
     * The resolved T, or null when it cannot be read; createParser treats null like String.
     */
    public Type dataType;

    public ParsingCallback(Params params, Callback<T> callback, FailureHandler failureHandler) {
        this.params = params;
        this.failureHandler = failureHandler;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.callback = callback;
        // dataType has to be set before createParser runs, because the choice of parser reads it.
        this.dataType = resolveDataType(callback);
        parser = createParser();
    }

    /**
     * Picks a parser by exact type identity: null or String gets StringParser, and each JSONObject
     * class gets its own parser. Any other type, including a parameterized one such as List<User>,
     * goes to GenericJsonParser. The unchecked casts rely on T matching dataType.
     */
    private Parser<T> createParser() {
        Parser<T> parser;
        if (dataType == null || dataType == String.class) {
            parser = (Parser<T>) new StringParser();
        } else if (dataType == JSONObject.class) {
            parser = (Parser<T>) new JsonObjectParser();
        } else if (dataType == org.json.JSONObject.class) {
            parser = (Parser<T>) new OrgJsonObjectParser();
        } else {
            parser = new GenericJsonParser<>();
        }
        return parser;
    }

    /**
     * Works only when the callback is a subclass such as new Callback<User>(){}; a plain new
     * Callback<User>() has Object as its superclass. In that case, or with a null callback, the
     * cast or call throws, the exception is caught and null is returned.
     */
    public final Type resolveDataType(Callback callback) {
        try {
            Type genericSuperclass = callback.getClass().getGenericSuperclass();
            ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
            Type actualType = parameterizedType.getActualTypeArguments()[0];
            return actualType;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onFailure(int code, String errMsg) {
        // The base call runs onFinish first, so it fires even when the failure handler swallows
        // the failure; the handler itself runs on the calling thread, not the main thread.
        super.onFailure(code, errMsg);
        //可以交给错误处理器处理
        if (failureHandler != null && failureHandler.handleError(params, code, errMsg)) {
            return;
        }
        // Delivery goes through the main looper, so the user callback runs on the UI thread; the
        // null check runs when the posted task executes.
        postToMain(() -> {
            if (callback != null) {
                callback.onFailure(code, errMsg);
            }
        });
    }

    @Override
    public void onSuccess(Params params, String data) {
        super.onSuccess(params, data);
        LogUtils.logDebug("----data-----", "data  = " + data);
        // The handler gets the unparsed string together with the params saved at construction, not
        // the ones passed to this method; true skips parsing and delivery.
        if (failureHandler != null && failureHandler.handleError(this.params, data)) {
            return;
        }
        try {
            // Parsing runs on the calling thread, and only the finished object is posted.
            T dataObj = parser.parse(data, dataType);
            postToMain(() -> {
                if (callback != null) {
                    // The params captured here are this method's argument, which shadows the
                    // field.
                    callback.onSuccess(params, dataObj);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            postToMain(() -> {
                if (callback != null) {
                    // Any parse exception becomes code 20002 with its mapped message; the failure
                    // handler is not consulted for it.
                    callback.onFailure(20002, ErrorMessages.getErrorMessage(20002));
                }
            });
        }
    }

    /**
     * Uses the Handler bound to the main Looper in the constructor, so this works from any thread.
     */
    public final void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

}
