// Stand-in for the JVerification SDK (cn.jiguang.verifysdk), which no registry serves.
// AuthSession: one loginAuth call. The carrier steps fill content and operator and end it once
// with complete(code), which tells the VerifyListener on the main thread. Message 2005 is the
// deadline for reaching the login page; the steps remove it (removeMessage / markStep) when they
// get there, and if it fires first the session ends with 2005.
package cn.jiguang.verifysdk.model;

import android.os.Handler;
import android.os.Looper;

import cn.jiguang.verifysdk.api.VerifyListener;

public class AuthSession {
    public static final int TIMEOUT = 2005;

    public final Results results = new Results();
    public final Report report = new Report();
    public final boolean autoFinish;
    public String content;
    public String operator;
    public volatile boolean finished;
    private final VerifyListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        complete(message.what);
        return true;
    });

    /** The per-carrier results of the session's steps. */
    public static class Results {
        public AuthResult cmResult;
        public AuthResult ctResult;
    }

    /** The CU result of the session's last step. */
    public static class Report {
        public AuthResult authResult;
    }

    public AuthSession(boolean autoFinish, long timeoutMillis, VerifyListener listener) {
        this.autoFinish = autoFinish;
        this.listener = listener;
        handler.sendEmptyMessageDelayed(TIMEOUT, timeoutMillis);
    }

    public void complete(int code) {
        synchronized (this) {
            if (finished) return;
            finished = true;
        }
        handler.removeCallbacksAndMessages(null);
        String content = this.content;
        String operator = this.operator;
        handler.post(() -> listener.onResult(code, content, operator));
    }

    public void removeMessage(int what) {
        handler.removeMessages(what);
    }

    /** The session got to step what, so that step's deadline is off. */
    public void markStep(int what) {
        handler.removeMessages(what);
    }
}
