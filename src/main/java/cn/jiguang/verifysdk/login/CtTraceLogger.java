/*
 * Adapter that forwards CtAuth's trace log calls to the SDK Logger with the same tag and message;
 * the warn variant logs only tag and message.
 */
package cn.jiguang.verifysdk.login;

import cn.com.chinatelecom.account.api.TraceLogger;

import cn.jiguang.verifysdk.util.Logger;

public class CtTraceLogger implements TraceLogger {
    public final CtAuthManager owner;

    public CtTraceLogger(CtAuthManager owner) {
        this.owner = owner;
    }

    @Override
    public void warn(String tag, String message, Throwable exception) {
        Logger.warn(tag, message);
    }

    @Override
    public void info(String tag, String message) {
        Logger.info(tag, message);
    }

    @Override
    public void debug(String tag, String message) {
        Logger.debug(tag, message);
    }
}
