// Stand-in for the JVerification SDK (cn.jiguang.verifysdk), which no registry serves.
// AuthPage: an open login page, which the carrier managers close when the login ends.
package cn.jiguang.verifysdk;

public interface AuthPage {
    void close();
}
