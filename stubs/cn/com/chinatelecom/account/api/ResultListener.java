// Stand-in for China Telecom's account SDK (cn.com.chinatelecom.account.api), which no registry
// serves. ResultListener: a request's answer as a JSON string.
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String json);
}
