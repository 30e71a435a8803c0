package com.ralnevan.android;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowChoreographer;

import app.databinding.UserSession;
import app.http.HttpClient;
import app.session.AccountManager;
import app.session.LoginManager;
import app.session.UserCache;
import okhttp3.Dispatcher;
import stubserver.StubServer;

/**
 * Test support, the host's part: the backend stand-in (stubs/server) started once per JVM, on the ports and folders
 * the -Dstub.* settings name (443/80, stubs/server/data, target/stub-state), with an empty state.
 * The JVM must already point jdk.net.hosts.file and javax.net.ssl.trustStore into that state
 * folder (surefire's argLine); the server writes both files when it starts. Also drives the main
 * looper and reads and taps what a screen shows, as a user would.
 */
public final class Host {

    private Host() {
    }

    public static synchronized void start() {
        // A system property, not a static field: every Robolectric sandbox has its own copy of
        // this class, but all share one JVM and so one server.
        if (System.getProperty("stub.running") != null) {
            return;
        }
        try {
            Path state = Paths.get(System.getProperty("stub.state", "target/stub-state"));
            Files.deleteIfExists(state.resolve("state.json"));
            StubServer.main(new String[0]);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
        System.setProperty("stub.running", "true");
    }

    /**
     * Runs the main looper until the condition holds, giving network threads time to answer; false
     * after the timeout. With a paused Choreographer the looper's clock moves one frame a step, so
     * that its frames (and the layout barriers they lift) still come.
     */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            if (ShadowChoreographer.isPaused()) {
                shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Lets the app finish what it asked of the network: runs the main looper until the HTTP
     * client has had no call running or queued for 300 ms (at most 15 s).
     */
    public static void settle() {
        int[] quiet = {0};
        idleUntil(() -> {
            Dispatcher d = HttpClient.getClient().dispatcher();
            quiet[0] = d.runningCallsCount() + d.queuedCallsCount() == 0 ? quiet[0] + 1 : 0;
            return quiet[0] > 15;
        }, 15_000);
    }

    /**
     * Logs in as the stand-in's user of this phone number (the token the one-key login's carrier
     * gives, "stub-" + number) and waits for the account.
     */
    public static void login(String phone) {
        signOut();
        LoginManager.getInstance().loginWithJgToken("stub-" + phone);
        if (!idleUntil(() -> UserSession.getInstance().account != null, 10_000)) {
            throw new AssertionError("no login for " + phone);
        }
    }

    /**
     * Forgets the session and the login and account managers with the listeners that earlier
     * screens registered: tests of one JVM share these singletons.
     */
    public static void signOut() {
        UserCache.clearUser();
        UserSession.getInstance().clear();
        LoginManager.INSTANCE = null;
        AccountManager.INSTANCE = null;
    }

    /**
     * Points ARouter at this test's Application: ARouter initialises once per JVM and keeps the
     * Application of the first test, whose started activities later tests don't see.
     */
    public static void routeHere() {
        org.robolectric.util.ReflectionHelpers.setStaticField(org.robolectric.util.ReflectionHelpers.loadClass(
                Host.class.getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter"), "mContext", App.getInstance());
    }

    /** The stand-in's saved state (state.json) as text. */
    public static String serverState() throws java.io.IOException {
        return new String(Files.readAllBytes(Paths.get(System.getProperty("stub.state", "target/stub-state"), "state.json")), "UTF-8");
    }

    /** Moves the main looper's clock on, running what falls due (countdowns, animations). */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The text of every shown TextView under root, in layout order. */
    public static List<String> texts(View root) {
        return texts(root, false);
    }

    /** As texts(root); onScreen leaves out views laid out outside the window (other pager pages). */
    public static List<String> texts(View root, boolean onScreen) {
        List<String> out = new ArrayList<>();
        collect(root, onScreen, out);
        return out;
    }

    private static void collect(View view, boolean onScreen, List<String> out) {
        if (view.getVisibility() != View.VISIBLE || (onScreen && !view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), onScreen, out);
            }
        }
    }

    /** Taps the shown view whose text is exactly text (the click lands on it or its clickable row); fails when there is none. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View && view != root) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown TextView under view whose text is exactly text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
