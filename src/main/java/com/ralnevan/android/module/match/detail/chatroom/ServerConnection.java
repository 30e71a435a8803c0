/*
 * Wraps an OkHttp WebSocket for one chat room and hands its traffic to a single MessageListener.
 * connect builds the query string from the caller's params plus the session token, creates two
 * Handlers on the calling thread's Looper, then opens the socket. SocketListener runs on OkHttp's
 * threads and forwards text and status changes through those Handlers, so the listener is called
 * on the thread that called connect. onOpen starts a 30-second heartbeat on a one-thread executor.
 * disconnect cancels the socket, drops the listener and queued messages, and stops the executor.
 */
package com.ralnevan.android.module.match.detail.chatroom;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import app.databinding.UserSession;
import app.http.HttpClient;
import app.http.SslUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

/**
 * 聊天室 web socket连接
 */
public class ServerConnection {
    public OkHttpClient okHttpClient;
    public WebSocket webSocket;

    public ScheduledExecutorService heartBeatExecutor;

    public MessageListener listener;
    public String url;
    public Handler messageHandler;
    public Handler statusHandler;

    /**
     * Field initializers run before the constructor body, so sslConfig is already built when the
     * builder uses it below.
     */
    public SslUtils.SslConfig sslConfig = SslUtils.createSslConfig(null, null, null);

    public ServerConnection(String url) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A connect attempt that takes longer than 3 seconds fails and is reported through
        // onFailure.
        builder.connectTimeout(3, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager);
        okHttpClient = builder.build();
        this.url = url;

        // The pool has one daemon thread, so heartbeats run one at a time and do not keep the
        // process alive.
        heartBeatExecutor = new ScheduledThreadPoolExecutor(1, new BasicThreadFactory.Builder().namingPattern("webSocet-pool-%d").daemon(true).build());
    }

    /**
     * socket接谷监听
     */
    public class SocketListener extends WebSocketListener {

        // 连接打开
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            // The status is carried in msg.obj with what = 0; statusHandler delivers it on the
            // thread that called connect.
            Message msg = statusHandler.obtainMessage(0, ConnectionStatus.ONOPEN);
            statusHandler.sendMessage(msg);
            // The heartbeat is scheduled every time onOpen fires.
            startHeartBeat();
        }

        // 收到消息
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Message msg = messageHandler.obtainMessage(0, text);
            messageHandler.sendMessage(msg);
        }

        // 连接关闭
        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            Message msg = statusHandler.obtainMessage(0, ConnectionStatus.ONCLOSED);
            statusHandler.sendMessage(msg);
        }

        // 连接失败
        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            Message msg = statusHandler.obtainMessage(0, ConnectionStatus.ONFAILURE);
            statusHandler.sendMessage(msg);
            // Failure also tears the connection down on the handler's thread, after the failure
            // status is delivered, clearing the listener and any still-queued messages.
            statusHandler.post(ServerConnection.this::disconnect);
        }
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        // Only a live socket is torn down, so a second call, or a call before connect, does
        // nothing.
        if (webSocket != null) {
            // cancel drops the connection at once without a close handshake and discards messages
            // still queued for sending.
            webSocket.cancel();
            webSocket = null;
            listener = null;
            // A null token removes every pending message and callback, so nothing reaches a
            // listener after disconnect.
            messageHandler.removeCallbacksAndMessages(null);
            statusHandler.removeCallbacksAndMessages(null);
            heartBeatExecutor.shutdown();
        }
    }

    /**
     * 连接服务器
     */
    public void connect(MessageListener listener, Map<String, String> params) {
        // Without a listener or a URL, nothing is set up and no socket is opened.
        if (listener == null || TextUtils.isEmpty(url)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            // The token is written into the caller's own map, and an empty string is used when no
            // user is logged in. With null params, no token is sent and the URL ends with a bare
            // "?".
            params.put("token", UserSession.getInstance().user == null ? "" : UserSession.getInstance().user.token);
            int i = 0;
            for (String k : params.keySet()) {
                // A "&" goes before every pair but the first. For {room=a b, token=x}, the result
                // is "room=a+b&token=x", in the map's iteration order.
                if (i > 0)
                    sb.append("&");

                try {
                    // Only values are URL-encoded, not keys. If encoding throws (a null value, for
                    // example), that pair is left out, but i still advances.
                    sb.append(String.format("%s=%s", k, URLEncoder.encode(params.get(k), "utf-8")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i++;
            }
        }
        String urlParam = sb.toString();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(String.format("%s?%s", url, urlParam));
        Request request = requestBuilder.build();

        // The handlers read this field each time they deliver, so clearing it in disconnect stops
        // delivery even for messages already posted.
        this.listener = listener;
        // Returning true marks the message as handled, so the Handler's own handleMessage is
        // skipped.
        messageHandler = new Handler(msg -> {
            MessageListener current = ServerConnection.this.listener;
            if (current != null)
            current.onMessage((String) msg.obj);
            return true;
        });

        statusHandler = new Handler(msg -> {
            MessageListener current = ServerConnection.this.listener;
            if (current != null)
            current.onStatusChanged((ConnectionStatus) msg.obj);
            return true;
        });

        // The connection opens asynchronously, and every outcome arrives through SocketListener.
        webSocket = okHttpClient.newWebSocket(request, new SocketListener());
    }

    /**
     * 发送消息
     */
    public Boolean sendMessage2(String content) {
        // Returns false when no socket is open; otherwise it returns whatever HttpClient.send
        // reports.
        boolean isSend = false;
        if (webSocket != null) {
            JSONObject param = new JSONObject(2);
            param.put("msgType", "SPEECH");
            param.put("content", content);

            isSend = HttpClient.send(webSocket, param.toJSONString());
        }
        return isSend;
    }

    public void sendWhoAmI() {
        if (webSocket != null) {
            JSONObject param = new JSONObject(1);
            param.put("msgType", "WHOAMI");
            HttpClient.send(webSocket, param.toJSONString());
        }
    }

    public interface MessageListener {
        void onMessage(String text);
        void onStatusChanged(ConnectionStatus status);
    }

    /**
     * 心跳处理
     */
    public final void startHeartBeat() {
        // The heartbeat JSON is built once and reused for every tick.
        JSONObject param = new JSONObject(1);
        param.put("msgType", "HEART_BEAT");//心跳
        String heartBeatMsg = param.toJSONString();

        // The first beat is sent right away and then every 30 seconds. The field is copied into a
        // local so that a disconnect nulling it between the check and the send cannot pass null.
        heartBeatExecutor.scheduleAtFixedRate(() -> {
            WebSocket socket = webSocket;
            if (socket != null)
                HttpClient.send(socket, heartBeatMsg);
        }, 0, 30, TimeUnit.SECONDS);
    }

    public enum ConnectionStatus {
        ONOPEN,//连接成功
        ONCLOSED,//连接关闭
        ONFAILURE//连接失败
    }
}
