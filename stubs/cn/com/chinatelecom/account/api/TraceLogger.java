// Stand-in for China Telecom's account SDK (cn.com.chinatelecom.account.api), which no registry
// serves. TraceLogger: where the SDK writes its trace.
package cn.com.chinatelecom.account.api;

public interface TraceLogger {
    void info(String tag, String message);

    void debug(String tag, String message);

    void warn(String tag, String message, Throwable exception);
}
