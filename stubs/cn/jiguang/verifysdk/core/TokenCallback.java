// Stand-in for the JVerification SDK (cn.jiguang.verifysdk), which no registry serves.
// TokenCallback: the answer to SdkConfig.requestPreCode.
package cn.jiguang.verifysdk.core;

public interface TokenCallback {
    void onResult(int code, String token, String message, String operator);

    void onFailure(int code, String message);
}
