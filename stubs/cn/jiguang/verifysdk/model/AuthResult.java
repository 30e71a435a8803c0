// Stand-in for the JVerification SDK (cn.jiguang.verifysdk), which no registry serves.
// AuthResult: one carrier answer, read from the carrier SDK's JSON by the parse method for that
// step. The JSON is that of the stand-in carrier SDKs in this folder:
//   CU (com.unicom.xiaowo.login): {"resultCode":0,"resultMsg":..,"resultData":{"mobile","accessCode","token"}}
//   CT (cn.com.chinatelecom.account.api): {"result":0,"msg":..,"data":{"number","accessCode","operatorType","accessToken"}}
//   CM (com.cmic.sso.sdk): {"resultCode":"103000","desc":..,"token":..}
package cn.jiguang.verifysdk.model;

import org.json.JSONObject;

public class AuthResult {
    public int code = -1;
    public String message;
    public String mobile;
    public String token;
    public String operator;

    public AuthResult(String operator) {
        this.operator = operator;
    }

    /** CU pre-login: the masked number and the access code; true on success. */
    public boolean parsePhoneInfo(JSONObject json) {
        readCu(json);
        JSONObject data = json.optJSONObject("resultData");
        if (code != 0 || data == null) return false;
        mobile = data.optString("mobile");
        token = data.optString("accessCode");
        return !token.isEmpty();
    }

    /** CU number-verification token; true on success. */
    public boolean parseAccessCode(JSONObject json) {
        readCu(json);
        JSONObject data = json.optJSONObject("resultData");
        if (code != 0 || data == null) return false;
        token = data.optString("accessCode");
        return !token.isEmpty();
    }

    /** CU login: true when the answer could be read; code says how it went. */
    public boolean parseLoginResult(JSONObject json) {
        if (!json.has("resultCode")) return false;
        readCu(json);
        JSONObject data = json.optJSONObject("resultData");
        if (code == 0 && data != null) token = data.optString("token");
        return true;
    }

    private void readCu(JSONObject json) {
        code = json.optInt("resultCode", -1);
        message = json.optString("resultMsg");
        operator = "CU";
    }

    /** CT pre-login: the masked number and the access code; true on success. */
    public boolean parseCtPreLogin(JSONObject json) {
        code = json.optInt("result", -1);
        message = json.optString("msg");
        JSONObject data = json.optJSONObject("data");
        if (code != 0 || data == null) return false;
        mobile = data.optString("number");
        token = data.optString("accessCode");
        operator = data.optString("operatorType", "CT");
        return !token.isEmpty();
    }

    /** CT login: true when the answer could be read; code says how it went. */
    public boolean parseCtLogin(JSONObject json) {
        if (!json.has("result")) return false;
        code = json.optInt("result", -1);
        message = json.optString("msg");
        JSONObject data = json.optJSONObject("data");
        if (code == 0 && data != null) token = data.optString("accessToken");
        operator = "CT";
        return true;
    }

    /** CM login (loginAuth); true on success (103000). */
    public boolean parseCmLogin(JSONObject json) {
        return parseCm(json);
    }

    /** CM number-verification token (mobileAuth); true on success (103000). */
    public boolean parseCmToken(JSONObject json) {
        return parseCm(json);
    }

    private boolean parseCm(JSONObject json) {
        code = json.optInt("resultCode", -1);
        message = json.optString("desc");
        operator = "CM";
        token = json.optString("token");
        return code == 103000 && !token.isEmpty();
    }

    /** CT pre-code (SdkConfig); true on success. */
    public boolean parsePreCode(int code, String token, String message, String operator) {
        setResult(operator == null ? this.operator : operator, code, message, token);
        return code == 0 && token != null && !token.isEmpty();
    }

    public void setResult(String operator, int code, String message, String token) {
        this.operator = operator;
        this.code = code;
        this.message = message;
        this.token = token;
    }

    public void update(String operator, int code, String message, String token) {
        setResult(operator, code, message, token);
    }
}
