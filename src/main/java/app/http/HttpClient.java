package app.http;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONValidator;

import app.error.ErrorMessages;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;

/**
 * The app's network layer. Every call is asynchronous; its Callback is wrapped in a
 * ParsingCallback, which lets the FailureHandler see each body first and delivers on the main
 * thread.
 * <p>
 * Gateway and data calls are a POST of application/json to the URL with the body
 * {"header": common request JSON, "body": the call's body}. The body goes in as a JSON value
 * when it is valid JSON text, otherwise as a JSON string. Bodies are sent unencrypted.
 */
public class HttpClient {

    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");

    /**
     * The device id (ANDROID_ID), set by execute. Empty until then.
     */
    public static String imei = "";

    public static Context context;
    public static ResponseParser commonParser;
    public static FailureHandler failureHandler;
    public static String[] whitelist = new String[0];
    public static OkHttpClient client;

    /**
     * One-time configuration: the builder's parser builds the common request JSON for an api
     * number, and its failure handler sees every response.
     */
    public static void execute(RequestBuilder builder) {
        context = builder.getContext();
        commonParser = builder.getParser();
        failureHandler = builder.getFailureHandler();
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id != null) {
                imei = id;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only records the api numbers.
     */
    public static void setWhitelist(String[] apiNos) {
        whitelist = apiNos == null ? new String[0] : apiNos;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            // System trust store (on the JVM javax.net.ssl.trustStore decides it).
            SslUtils.SslConfig ssl = SslUtils.createSslConfig(null, null, null);
            client = new OkHttpClient.Builder()
                    .sslSocketFactory(ssl.socketFactory, ssl.trustManager)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static <T> void request(String url, String apiNo, String body, Callback<T> callback) {
        ParsingCallback<T> wrapped = new ParsingCallback<>(new Params(), callback, failureHandler);
        Request request;
        try {
            String json = "{\"header\":" + commonHeader(apiNo).toJSONString() + ",\"body\":" + bodyValue(body) + "}";
            request = new Request.Builder().url(url).post(RequestBody.create(JSON_TYPE, json)).build();
        } catch (Exception e) {
            e.printStackTrace();
            wrapped.onFailure(10003, ErrorMessages.getErrorMessage(10003));
            return;
        }
        enqueue(request, wrapped);
    }

    public static <T> void post(String url, String apiNo, String body, Callback<T> callback) {
        request(url, apiNo, body, callback);
    }

    /**
     * A plain GET of the URL; apiNo and body are not sent.
     */
    public static <T> void get(String url, String apiNo, String body, Callback<T> callback) {
        ParsingCallback<T> wrapped = new ParsingCallback<>(new Params(), callback, failureHandler);
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (Exception e) {
            e.printStackTrace();
            wrapped.onFailure(10003, ErrorMessages.getErrorMessage(10003));
            return;
        }
        enqueue(request, wrapped);
    }

    /**
     * multipart/form-data: a part "header" (the common JSON text), a part "body" and each file
     * as a part "file".
     */
    public static void upload(String url, String apiNo, String body, List<File> files, Callback<String> callback) {
        ParsingCallback<String> wrapped = new ParsingCallback<>(new Params(), callback, failureHandler);
        Request request;
        try {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("header", commonHeader(apiNo).toJSONString())
                    .addFormDataPart("body", body == null ? "" : body);
            if (files != null) {
                for (File file : files) {
                    multipart.addFormDataPart("file", file.getName(), RequestBody.create(FILE_TYPE, file));
                }
            }
            request = new Request.Builder().url(url).post(multipart.build()).build();
        } catch (Exception e) {
            e.printStackTrace();
            wrapped.onFailure(10003, ErrorMessages.getErrorMessage(10003));
            return;
        }
        enqueue(request, wrapped);
    }

    /**
     * Sends a text frame; false when there is no socket or it does not take the message.
     */
    public static boolean send(WebSocket webSocket, String text) {
        return webSocket != null && webSocket.send(text);
    }

    public static JSONObject commonHeader(String apiNo) {
        JSONObject header = commonParser == null ? null : commonParser.parse(apiNo == null ? "" : apiNo);
        return header == null ? new JSONObject() : header;
    }

    /**
     * Valid JSON text goes in as it is; anything else (also "") as a JSON string.
     */
    public static String bodyValue(String body) {
        if (body == null) {
            body = "";
        }
        if (!TextUtils.isEmpty(body.trim()) && JSONValidator.from(body).validate()) {
            return body;
        }
        return JSON.toJSONString(body);
    }

    /**
     * An HTTP 2xx delivers the body whatever its envelope code; other statuses give 10003 and
     * transport errors 10002.
     */
    public static void enqueue(Request request, ParsingCallback<?> wrapped) {
        getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                wrapped.onFailure(10002, ErrorMessages.getErrorMessage(10002));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try {
                    if (!response.isSuccessful()) {
                        wrapped.onFailure(10003, ErrorMessages.getErrorMessage(10003));
                        return;
                    }
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    wrapped.onFailure(10002, ErrorMessages.getErrorMessage(10002));
                    return;
                } finally {
                    response.close();
                }
                wrapped.onSuccess(wrapped.params, text);
            }
        });
    }
}
