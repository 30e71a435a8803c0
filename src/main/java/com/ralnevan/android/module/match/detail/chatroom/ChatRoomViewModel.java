/*
 * Backs a match chat room screen: it opens a socket connection for the match id taken from the
 * fragment arguments, parses incoming JSON frames into chat messages and publishes them through
 * LiveData and observable fields bound to the view. Lifecycle callbacks set the order: ON_CREATE
 * builds the request parameters, ON_RESUME connects once, ON_DESTROY disconnects and unregisters
 * the login listener. Sending, reporting and blocking each pass a chain of login, debounce and
 * state checks before calling the connection or the chat API.
 */
package com.ralnevan.android.module.match.detail.chatroom;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.chatroom.bean.ChatResponseBean;
import com.ralnevan.android.module.user.login.LoginActivity;
import com.ralnevan.android.module.wab.WebPageActivity;

import app.databinding.UserSession;
import app.base.BaseViewModel;
import app.dialog.LoadingDialogHelper;
import app.session.LoginManager;
import app.chatroom.ChatPopMenu;
import app.chatroom.ChatRoomApi;
import app.chatroom.ChatRoomCallback;
import app.chatroom.ReportDialog;
import app.ui.util.SpeakNormDialog;
import toast.StyledToast;
import app.ResultCallback;
import app.error.ErrorMessage;
import app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChatRoomViewModel extends BaseViewModel implements LifecycleObserver, ServerConnection.MessageListener, LoginManager.LoginListener {
    private static final String URL = "wss://chat.example/ods/info/public/chat/ws";

    public final ObservableField<String> inputText = new ObservableField<>("");
    public final MutableLiveData<List<ChatResponseBean.ChatMsgBean>> messageLiveData = new MutableLiveData<>();
    public final ObservableField<String> hintText = new ObservableField<>("欢迎来到示例聊天室\n聊天室连接中...");
    public final ObservableField<Boolean> reconnectVisible = new ObservableField<>(false);
    public final ObservableField<String> lastMessageText = new ObservableField<>("");
    /**
     * Starts at 0; only the value 2 changes behaviour, making the CONNECT history also update
     * lastMessageText.
     */
    public final ObservableField<Integer> chatMode = new ObservableField<>(0);
    public String matchId;
    public ServerConnection serverConnection;
    /**
     * Null until the first status callback; onResume and sendComment treat null as not yet
     * connected. Reconnect does not reset it, so it keeps the last reported status.
     */
    public ServerConnection.ConnectionStatus connectionStatus;
    /**
     * The same list instance is passed to messageLiveData on every update, so observers always
     * receive this mutable list rather than a copy.
     */
    public final List<ChatResponseBean.ChatMsgBean> messages = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ChatRoomApi chatRepository;

    public Map<String, String> requestParams;
    public MessageUpdateListener messageListener;

    /**
     * Creates the connection object but does not connect; that waits for onResume, after onCreate
     * has built requestParams.
     */
    public ChatRoomViewModel(Application application) {
        super(application);
        this.serverConnection = new ServerConnection(URL);
        this.chatRepository = new ChatRoomApi();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner source) {
        // The cast requires the lifecycle owner to be a Fragment; any other owner throws
        // ClassCastException here.
        Bundle arguments = ((Fragment) source).getArguments();
        if (arguments != null) {
            matchId = arguments.getString("extra_match_id", "");
            requestParams = new HashMap<>(2);
            requestParams.put("matchId", matchId);
            requestParams.put("brand", "qkdata");
        } else {
            showToast("参数错误，请重试");
        }
        LoginManager.getInstance().addListener(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        serverConnection.disconnect();
        LoginManager.getInstance().removeListener(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner source) {
        // Connects only before any status has arrived; later resumes, including after a failure,
        // leave recovery to the reconnect button.
        if (connectionStatus == null) {
            connect();
        }
    }

    /**
     * 建立连接
     */
    public void connect() {
        if (requestParams != null) {
            serverConnection.connect(this, requestParams);
        }
    }

    @Override
    public void onStatusChanged(ServerConnection.ConnectionStatus status) {
        // Stored on the calling thread, while the view fields are updated inside a main-thread
        // post. Statuses other than ONOPEN and ONFAILURE are recorded but leave the hint
        // unchanged.
        connectionStatus = status;
        runOnMainThread(() -> {
            if (status == ServerConnection.ConnectionStatus.ONOPEN) {
                hintText.set("欢迎来到示例聊天室\n聊天室连接中...\n聊天室连接成功");
                reconnectVisible.set(false);
            } else if (status == ServerConnection.ConnectionStatus.ONFAILURE) {
                hintText.set("欢迎来到示例聊天室\n聊天室连接失败\n请重新连接");
                reconnectVisible.set(true);
            }
        });
    }


    @Override
    public void onLogout() {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onResult(int type, String message) {
        // Only a result type of 0 triggers sendWhoAmI on the current connection; other types are
        // ignored.
        if (type == 0) {
            if (serverConnection != null) {
                serverConnection.sendWhoAmI();
            }
        }
    }

    @Override
    public void onMessage(String message) {
        // Each frame is a JSON envelope whose code must be 0; its data field is itself a JSON
        // string, parsed a second time to read msgType. Other msgType values are dropped, a
        // non-zero code toasts the envelope's msg, and a JSONException from either parse is
        // swallowed without a toast.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        try {
            JSONObject responseJSONObject = JSON.parseObject(message);
            int code = responseJSONObject.getIntValue("code");
            if (code == 0) {
                String data = responseJSONObject.getString("data");
                if (!TextUtils.isEmpty(data)) {
                    JSONObject mainJSONObject = JSON.parseObject(data);
                    String msgType = mainJSONObject.getString("msgType");
                    if ("CONNECT".equals(msgType)) {
                        runOnMainThread(() -> {
                            ChatResponseBean chatResponse = JSON.parseObject(data, ChatResponseBean.class);
                            messages.addAll(chatResponse.getLastMsgDTOlist());
                            messageLiveData.setValue(messages);
                            // in mode 2, show the latest system message (user id -1)
                            if (chatMode.get() == 2) {
                                // Walks from newest to oldest: with 3 messages, i = 0 reads index
                                // 2, i = 1 reads index 1, and the loop stops at the first match.
                                int length = messages.size();
                                for (int i = 0; i < length; i++) {
                                    ChatResponseBean.ChatMsgBean msg = messages.get(length - 1 - i);
                                    if (msg.getUserId() == -1) {
                                        lastMessageText.set(msg.getContent() + " >>");
                                        break;
                                    }
                                }
                            }
                            if (messageListener != null) {
                                messageListener.onMessageUpdated(true);
                            }
                        });
                    } else if ("SPEECH".equals(msgType)) {
                        // Unlike CONNECT, this single message is parsed on the calling thread;
                        // only the list update is posted.
                        ChatResponseBean.ChatMsgBean chatMsg = mainJSONObject.getObject("chatMsgDTO", ChatResponseBean.ChatMsgBean.class);
                        if (chatMsg == null) {
                            return;
                        }
                        runOnMainThread(() -> {
                            messages.add(chatMsg);
                            messageLiveData.setValue(messages);
                            // A message with user id -1 updates lastMessageText whatever chatMode
                            // is, unlike the CONNECT branch.
                            if (chatMsg.getUserId() == -1) {
                                lastMessageText.set(chatMsg.getContent() + " >>");
                            }
                            if (messageListener != null) {
                                messageListener.onMessageUpdated(false);
                            }
                        });
                    }
                }
            } else {
                showToast(responseJSONObject.getString("msg"));
            }
        } catch (JSONException ignored) {
        }
    }

    public void sendComment(Activity activity) {
        // The checks run in order and each returns early: repeat taps within 1500 ms, no login,
        // unaccepted speaking rules, empty text, unknown status, no network, then a failed
        // connection.
        if (DeviceUtils.isRepeatCall((Object) activity, 1500L)) {
            return;
        }
        if (!UserSession.getInstance().isLogin()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        if (!SpeakNormDialog.isSpeakNormAgreed(activity)) {
            // The callback is empty, so agreeing does not send; the user must tap send again.
            SpeakNormDialog.showSpeakNormDialog(activity, () -> {
            });
            return;
        }
        String text = inputText.get();
        if (TextUtils.isEmpty(text)) {
            showToast("不能发送空评论");
            return;
        }
        if (connectionStatus == null) {
            showToast("连接聊天室中...");
            return;
        }
        if (!DeviceUtils.isNetworkConnected(activity)) {
            showToast("请检查网络");
            return;
        }
        if (connectionStatus == ServerConnection.ConnectionStatus.ONFAILURE) {
            showToast("请重新连接聊天室");
            return;
        }
        // On true the input is cleared; on false the text stays in the box and onStatusChanged is
        // called with ONFAILURE, which shows the failure hint and the reconnect button.
        if (serverConnection.sendMessage2(text)) {
            inputText.set("");
        } else {
            onStatusChanged(ServerConnection.ConnectionStatus.ONFAILURE);
        }
    }

    public interface MessageUpdateListener {
        void onMessageUpdated(boolean isHistory);
    }

    public void showMessageMenu(Activity activity, View v, ChatResponseBean.ChatMsgBean bean) {
        // Debounced per view for 1500 ms; report and shield go to reportMessage and deleteMessage
        // for the tapped message.
        if (DeviceUtils.isRepeatCall(v, 1500L)) {
            return;
        }
        new ChatPopMenu(activity, new ChatPopMenu.MenuListener() {
            @Override
            public void onReport() {
                reportMessage(bean, activity);
            }

            @Override
            public void onShield() {
                deleteMessage(bean, activity);
            }
        }).showMenu(v);
    }

    public void openLiveWebPage(View view) {
        if (DeviceUtils.isRepeatCall((Object) view)) {
            return;
        }
        // matchId fills the mid query value; if onCreate found no arguments it is null and
        // String.format writes "null".
        WebPageActivity.openInNavigator("赛事直播", String.format("https://h5.example/communal/cartoon/fulllive?mid=%s", matchId));
    }

    public void reportMessage(ChatResponseBean.ChatMsgBean bean, Activity activity) {
        if (!UserSession.getInstance().isLogin()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // The request is built only after the dialog returns a reason: the loading dialog is shown
        // then, and the JSON is passed to getRoomStatus with a ChatRoomCallback bound to this view
        // model.
        ReportDialog reportDialog = new ReportDialog(activity, reason -> {
            LoadingDialogHelper.show(activity);
            JSONObject obj = new JSONObject(2);
            obj.put("complaintMsg", bean.getContent());
            obj.put("complaintReason", reason);
            obj.put("complaintTenantId", bean.getTenantId());
            obj.put("complaintType", 2);
            obj.put("complaintUserId", bean.getUserId());

            String json = obj.toString();
            chatRepository.getRoomStatus(json, new ChatRoomCallback(this));
        });
        reportDialog.show();
    }

    public void deleteMessage(ChatResponseBean.ChatMsgBean bean, Activity activity) {
        if (!UserSession.getInstance().isLogin()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        LoadingDialogHelper.show(activity);
        // Both ids are converted to strings for the call; both callbacks dismiss the loading
        // dialog before showing their result.
        chatRepository.blockUser(String.valueOf(bean.getTenantId()), String.valueOf(bean.getUserId()), new ResultCallback<String, ErrorMessage>() {

            @Override
            public void onError(ErrorMessage error) {
                LoadingDialogHelper.dismiss();
                showToast(ChatRoomViewModel.this, error.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                LoadingDialogHelper.dismiss();
                StyledToast.show(ChatRoomViewModel.this.getContext(), R.drawable.ic_send_success, result, 1);
                // Removes every message from the blocked user through the iterator, which avoids
                // ConcurrentModificationException; blocking A in [A, B, A] leaves [B]. The list is
                // then republished so observers refresh.
                for (Iterator<ChatResponseBean.ChatMsgBean> iterator = ChatRoomViewModel.this.getMessageList(ChatRoomViewModel.this).iterator(); iterator.hasNext(); ) {
                    ChatResponseBean.ChatMsgBean msgBean = iterator.next();
                    if (msgBean.getUserId() == bean.getUserId()) {
                        iterator.remove();
                    }
                }
                getMessageLiveData(ChatRoomViewModel.this).setValue(getMessageList(ChatRoomViewModel.this));
            }
        });
    }

    public int getMessageVisibility(ChatResponseBean.ChatMsgBean bean) {
        String userId = UserSession.getInstance().user == null ? "" : UserSession.getInstance().user.id;
        // && binds tighter than ||, so a user id of -1 is hidden even when nobody is logged in;
        // otherwise only the logged-in user's own messages are hidden.
        boolean isMine = !TextUtils.isEmpty(userId) && userId.equals(String.valueOf(bean.getUserId())) || bean.getUserId() == -1;
        return isMine ? View.GONE : View.VISIBLE;
    }

    public String formatNickname(ChatResponseBean.ChatMsgBean bean) {
        if (bean == null) {
            return "";
        }
        String colorStr;
        String userId = UserSession.getInstance().user == null ? "" : UserSession.getInstance().user.id;
        // Three colours: the logged-in user's own messages get green, user id -1 gets black, and
        // any other user blue.
        if (TextUtils.isEmpty(userId) || !userId.equals(String.valueOf(bean.getUserId()))) {
            if (bean.getUserId() == -1) {
                colorStr = "#000000";
            } else {
                colorStr = "#3775ff";
            }
        } else {
            colorStr = "#06B588";
        }
        // The nickname is HTML-escaped so characters such as < and & show as text inside the font
        // tag; a null nickname becomes the text "null".
        return "<font color = '" + colorStr + "'>" + TextUtils.htmlEncode(String.valueOf(bean.getNickName())) + "</font>";
    }

    public void reconnect(View v) {
        if (requestParams == null) {
            return;
        }
        if (DeviceUtils.isRepeatCall(v, 2000L)) {
            return;
        }
        if (!DeviceUtils.isNetworkConnected(v.getContext())) {
            showToast("请检查网络");
            return;
        }
        hintText.set("欢迎来到示例聊天室\n聊天室连接中...");
        serverConnection.disconnect();
        // A new instance replaces the old one after disconnect, and the same requestParams are
        // reused.
        serverConnection = new ServerConnection(URL);
        serverConnection.connect(this, requestParams);
        // Emptying the list keeps the history from the next CONNECT message from being appended
        // after the old messages; messageLiveData is not set again here.
        messages.clear();
    }

    public final void runOnMainThread(Runnable runnable) {
        // Always posts, even from the main thread, so the runnable runs after the current call
        // returns.
        mainHandler.post(runnable);
    }

    /**
     * These static helpers forward to the instance; the anonymous callback in deleteMessage
     * reaches the list and LiveData through them.
     */
    public static void showToast(ChatRoomViewModel viewModel, String msg) {
        viewModel.showToast(msg);
    }

    public static void showMessage(ChatRoomViewModel viewModel, String msg) {
        viewModel.showToast(msg);
    }

    public static MutableLiveData<List<ChatResponseBean.ChatMsgBean>> getMessageLiveData(ChatRoomViewModel viewModel) {
        return viewModel.messageLiveData;
    }

    public static List<ChatResponseBean.ChatMsgBean> getMessageList(ChatRoomViewModel viewModel) {
        return viewModel.messages;
    }
}
