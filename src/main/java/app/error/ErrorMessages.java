/*
 * Maps error codes to fixed Chinese message strings; 10001 and 20001 return the same text, and any
 * code not listed gets the fallback message.
 */
package app.error;

public class ErrorMessages {

    public static String getErrorMessage(int errorCode) {
        switch (errorCode) {
            case 10001:
                return "数据为空";
            case 10002:
                return "网络错误";
            case 10003:
                return "请求错误";
            case 20001:
                return "数据为空";
            case 20002:
                return "数据异常";
            default:
                return "未知错误"; // Fallback message
        }
    }
}
