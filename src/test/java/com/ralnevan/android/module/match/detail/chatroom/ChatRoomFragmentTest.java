/*
 * Drives the match-detail chat room under Robolectric. setUp signs out, and a test may then log in
 * before it opens a match's detail screen. open switches to the chat tab and waits until the view
 * model's message LiveData holds a value. Tests read the loaded messages as "userId:content"
 * strings through contents, tap views by their text through Host, and inspect the latest dialog,
 * popup or toast. A login, the agreement to the speaking rules and a shielded author stay in force
 * across later opens in the same test, so the order of steps in each test matters.
 */
package com.ralnevan.android.module.match.detail.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.match.detail.MatchDetailActivity;
import com.ralnevan.android.module.match.detail.MatchDetailActivityTest;
import com.ralnevan.android.module.match.detail.chatroom.bean.ChatResponseBean;
import com.ralnevan.android.module.user.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.match.chatroom.binding.ChatMessageBinding;
import app.signature.recycler.BindingViewHolder;
import app.ui.util.SpeakNormDialog;

/** The chat room page of match detail, over the server's chat socket. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomFragmentTest {

    /**
     * Expected hint once the socket has connected; compared against hintText both after the first
     * load and after a reconnect.
     */
    private static final String CONNECTED = "欢迎来到示例聊天室\n聊天室连接中...\n聊天室连接成功";

    private App app;

    @Before
    public void setUp() {
        Host.start();
        // Each test starts with no logged-in user; tests that need one call Host.login themselves.
        Host.signOut();
        app = App.getInstance();
    }

    /** Match detail of the match, turned to its chat room, once the room's history is in. */
    static ChatRoomFragment open(String matchId) {
        MatchDetailActivity detail = MatchDetailActivityTest.open(matchId, "score", false);
        // Selects the tab at the chat room fragment's index in the pager adapter, so the test does
        // not depend on tab order.
        detail.binding.tabLayout.getTabAt(detail.pagerAdapter.fragments.indexOf(detail.chatRoomFragment)).select();
        // Gives the tab switch time to create the fragment and its view model before viewModel is
        // read.
        Host.idleFor(500);
        ChatRoomViewModel viewModel = detail.chatRoomFragment.viewModel;
        // Idles for up to 10 s until the history arrives; a value still null then fails the test
        // here.
        assertTrue(Host.idleUntil(() -> viewModel.messageLiveData.getValue() != null, 10_000));
        // Short extra idle so the adapter has bound the loaded messages before callers look up
        // view holders.
        Host.idleFor(100);
        return detail.chatRoomFragment;
    }

    private static List<String> contents(ChatRoomFragment page) {
        List<String> out = new ArrayList<>();
        for (ChatResponseBean.ChatMsgBean message : page.viewModel.messages) {
            // A room notice is listed with user id -1, as in "-1:首发阵容已公布".
            out.add(message.getUserId() + ":" + message.getContent());
        }
        return out;
    }

    private static String toast() {
        // Flattens the latest toast's view into its texts, for toasts that carry a custom view
        // instead of plain text.
        return Host.texts(ShadowToast.getLatestToast().getView()).toString();
    }

    /** Long-presses the newest message and taps the menu's item. */
    private void menuOnLastMessage(ChatRoomFragment page, String item) {
        // Waits first so the list has laid out; findViewHolderForAdapterPosition returns null for
        // a position with no bound holder.
        Host.idleFor(1_600);
        // getItemCount() - 1 is the newest message, e.g. position 1 when two messages are loaded.
        BindingViewHolder holder = (BindingViewHolder) page.binding.chatRecycler.findViewHolderForAdapterPosition(page.adapter.getItemCount() - 1);
        ((ChatMessageBinding) holder.binding).bubbleLayout.performLongClick();
        // The long click opens a popup window; its content view is searched for the item's text,
        // which is tapped.
        Host.tap(shadowOf(app).getLatestPopupWindow().getContentView(), item);
    }

    @Test
    public void roomShowsItsLastMessagesAndASpeechAfterTheRulesComesBack() {
        Host.login("13800000035");
        ChatRoomFragment page = open("30007");
        assertEquals(CONNECTED, page.viewModel.hintText.get());
        // containsAll instead of equality, because the room may hold more history than these three
        // entries.
        assertTrue(contents(page).containsAll(List.of("-1:首发阵容已公布", "1001:今晚客队稳了", "1002:主队主场不好打")));

        page.binding.inputEdit.setText("客队今晚有戏");
        // Before the rules are agreed, the send tap opens the speaking-rules dialog instead of
        // sending.
        Host.tap(page.getView(), "发送");
        Dialog rules = ShadowDialog.getLatestDialog();
        View view = rules.getWindow().getDecorView();
        // All five rule items are tapped before submitting.
        for (String rule : List.of("发言规范一", "发言规范二", "发言规范三", "发言规范四", "发言规范五")) {
            Host.tap(view, rule);
        }
        Host.tap(view, "提交");
        assertFalse(rules.isShowing());

        // Agreed once: the next tap sends, and the room sends the speech back to everyone in it.
        Host.idleFor(1_600);
        Host.tap(page.getView(), "发送");
        // Waits for the broadcast speech to arrive as the newest message; the author prefix is not
        // checked.
        assertTrue(Host.idleUntil(() -> contents(page).get(contents(page).size() - 1).endsWith(":客队今晚有戏"), 10_000));
        Host.idleFor(100);
        // The same dialog object as before shows that the second send opened no new rules dialog.
        assertSame(rules, ShadowDialog.getLatestDialog());
        // A successful send clears the input.
        assertEquals("", page.viewModel.inputText.get());
        assertTrue(Host.texts(page.getView()).contains("客队今晚有戏"));
    }

    @Test
    public void longPressReportsAMessageAndShieldHidesItsAuthor() {
        Host.login("13800000036");
        ChatRoomFragment page = open("40005");
        // Exact order as loaded, with author 1001's message newest and so last.
        assertEquals(List.of("1002:红山竞技主场很强", "1001:金城必输，不服来辩"), contents(page));

        menuOnLastMessage(page, "举报");
        View report = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Submitting with no reason chosen is refused with a plain-text toast.
        Host.tap(report, "提交");
        assertEquals("请选择举报内容", ShadowToast.getTextOfLatestToast());
        Host.tap(report, "举报理由二");
        Host.tap(report, "提交");
        // Lets the report request finish before the custom toast is read.
        Host.settle();
        assertTrue(toast(), toast().contains("举报成功，我们会尽快处理"));

        menuOnLastMessage(page, "屏蔽");
        Host.settle();
        assertTrue(toast(), toast().contains("已屏蔽该用户"));
        // Shielding removes the author's message from the list right away.
        assertEquals(List.of("1002:红山竞技主场很强"), contents(page));
        // Read back: the server keeps the blacklist, a new connection leaves the author out.
        assertEquals(List.of("1002:红山竞技主场很强"), contents(open("40005")));
    }

    @Test
    public void loggedOutSendOpensLoginAndAnEmptySpeechIsRefused() {
        // Without a login the room still loads for reading, and the send tap goes to the login
        // screen instead.
        ChatRoomFragment page = open("40005");
        Host.tap(page.getView(), "发送");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        Host.login("13800000037");
        // Marks the rules as agreed in advance, so the send reaches the empty-input check instead
        // of the rules dialog.
        SpeakNormDialog.saveSpeakNormAgreed(app);
        page = open("40005");
        Host.tap(page.getView(), "发送");
        // An empty input is refused with a toast.
        assertEquals("不能发送空评论", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedConnectionOffersReconnectWhichLoadsTheRoomAgain() {
        ChatRoomFragment page = open("40005");
        int history = page.viewModel.messages.size();
        // Simulates a socket failure by passing the status straight to the view model.
        page.viewModel.onStatusChanged(ServerConnection.ConnectionStatus.ONFAILURE);
        page.binding.chatRecycler.scrollToPosition(0);
        Host.idleFor(100);
        assertEquals("欢迎来到示例聊天室\n聊天室连接失败\n请重新连接", page.viewModel.hintText.get());

        Host.tap(page.getView(), "重新连接");
        // The reconnect reloads the history instead of adding to it: the message count returns to
        // its value before the failure.
        assertTrue(Host.idleUntil(() -> CONNECTED.equals(page.viewModel.hintText.get()) && page.viewModel.messages.size() == history, 10_000));
        // The reconnect button hides again once connected.
        assertFalse(page.viewModel.reconnectVisible.get());
    }
}
