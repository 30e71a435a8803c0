/*
 * Lets callers intercept failures or raw responses; returning true marks them handled.
 */
package app.http;

/**
 * 异常处理器接口
 */
public interface FailureHandler {

    boolean handleError(Params params, int errorCode, String errorMessage);

    boolean handleError(Params params, String response);

}
