// Stand-in for the JVerification SDK (cn.jiguang.verifysdk), which no registry serves.
// VerifyListener: the answer to loginAuth: code (6000 success, 6001 failure, 6002 cancelled,
// 2005 timeout), content (the login token on success, else a message) and operator (CM/CU/CT).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
