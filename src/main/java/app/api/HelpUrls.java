/*
 * Holds two fixed help-page addresses as mutable static strings, using http and not built from
 * ApiUrls.apiHost.
 */
package app.api;

public class HelpUrls {

    /**
     * 隐私协议
     */
    public static String privacyPolicyUrl = "http://h5.sportsapp.example/communal/help/universal?k=PRIVACY_COMMUNITY&source=app";

    /**
     * 用户协议
     */
    public static String userAgreementUrl = "http://h5.sportsapp.example/communal/help/protocol/user?source=app";

}
