// Stand-in for China Unicom's login SDK (com.unicom.xiaowo.login), which no registry serves.
// ResultListener: a request's answer as a JSON string.
package com.unicom.xiaowo.login;

public interface ResultListener {
    void onResult(String json);
}
