/*
 * Drives a WebPageActivity's JavaScript bridge through its WeChat share paths under Robolectric.
 * setUp opens the page through the app's navigator and builds the activity from the intent that
 * starts. Each test then calls a bridge method; the first test also taps a target in the chooser
 * dialog that chooser() finds among the page's fragments. Results are read from the latest toast,
 * from the requests a proxy WeChat API records, or from the started chooser intent.
 */
package share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.wab.WebPageActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** A page shares itself to WeChat through the chooser and the WeChat SDK. */
@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    /**
     * The share payload for the first test: its title, content and url are checked field by field
     * against the request that reaches WeChat.
     */
    private static final String SHARE = "{\"title\":\"周末焦点战\",\"content\":\"赛前分析\",\"url\":\"https://h5.app.example/a\","
            + "\"picUrl\":\"https://img.sportsapp.example/icon/data/team/1_101.png\"}";

    private WebPageActivity page;

    @Before
    public void setUp() {
        Host.start();
        Host.routeHere();
        WebPageActivity.openInNavigator("", "https://h5.app.example/a");
        Intent[] got = new Intent[1];
        // A one-slot array lets the lambda keep the intent it polls for. idleUntil retries until
        // the navigator has started an activity, and the assertion fails if none starts within
        // 5,000 ms.
        assertTrue(Host.idleUntil(() -> (got[0] = shadowOf(App.getInstance()).getNextStartedActivity()) != null, 5_000));
        page = Robolectric.buildActivity(WebPageActivity.class, got[0]).setup().get();
    }

    @Test
    public void pageSharesWebPageWithThumbnailToWechatAndSaysWhenWechatIsMissing() {
        // The real SDK finds no WeChat on this device: the chooser closes with the app's notice.
        page.jsBridge.shareByWechat(SHARE);
        Host.tap(chooser(), "微信好友");
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

        // With WeChat present (a recording API in place of the device's WeChat), the page goes to the moments.
        List<BaseReq> sent = new ArrayList<>();
        // Every boolean method of this proxy answers true and every int method answers 0, so the
        // bridge sees WeChat as present. sendReq calls are also recorded. A method returning any
        // other primitive type would throw, since the handler gives null for it.
        page.jsBridge.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, args) -> {
            if (m.getName().equals("sendReq")) {
                sent.add((BaseReq) args[0]);
            }
            Class<?> type = m.getReturnType();
            return type == boolean.class ? Boolean.TRUE : type == int.class ? 0 : null;
        });
        page.jsBridge.shareByWechat(SHARE);
        Host.tap(chooser(), "朋友圈");
        // The request may come only after the tap returns, so the test polls for up to 10,000 ms
        // instead of reading sent at once.
        assertTrue(Host.idleUntil(() -> !sent.isEmpty(), 10_000));
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("周末焦点战", req.message.title);
        assertEquals("赛前分析", req.message.description);
        assertEquals("https://h5.app.example/a", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData != null && req.message.thumbData.length > 0);
        assertTrue(req.transaction.startsWith("webpage"));
    }

    @Test
    public void shareByWaysSendsTitleAndUrlThroughTheSystemChooser() {
        page.jsBridge.shareNewsActivityByWays("{\"title\":\"周末焦点战\",\"content\":\"\",\"url\":\"https://h5.app.example/a\",\"ways\":\"wechat,qq\"}");
        Intent chooser = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // An empty description adds no line.
        assertEquals("周末焦点战\nhttps://h5.app.example/a", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private View chooser() {
        // Idling first runs posted work, so a dialog just shown is among the fragments. The loop
        // keeps the last ShareChooserDialog whose dialog is live; if it finds none, the next line
        // throws a NullPointerException.
        Host.idleFor(0);
        ShareChooserDialog dialog = null;
        for (Object f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareChooserDialog && ((ShareChooserDialog) f).getDialog() != null) {
                dialog = (ShareChooserDialog) f;
            }
        }
        return dialog.getDialog().getWindow().getDecorView();
    }
}
