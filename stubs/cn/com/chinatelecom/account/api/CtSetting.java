// Stand-in for China Telecom's account SDK (cn.com.chinatelecom.account.api), which no registry
// serves. CtSetting: a request's connect, read and total timeouts in ms. The stand-in answers at
// once, so they are kept only.
package cn.com.chinatelecom.account.api;

public class CtSetting {
    public final int connTimeout;
    public final int readTimeout;
    public final int totalTimeout;

    public CtSetting(int connTimeout, int readTimeout, int totalTimeout) {
        this.connTimeout = connTimeout;
        this.readTimeout = readTimeout;
        this.totalTimeout = totalTimeout;
    }
}
