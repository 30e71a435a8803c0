/*
 * Turns a JSON payload into a NavigatorBean and hands it to NavigatorManager. If the payload has a
 * zero or missing id, or fails to parse, it launches StartupActivity instead. The "content" field
 * is itself a JSON document stored as a string, so it is parsed in a second step. isValid checks a
 * string against a character whitelist.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.ralnevan.android.module.startup.StartupActivity;
import com.ralnevan.android.navigator.NavigatorBean;

import app.navigator.NavigatorManager;

import java.util.regex.Pattern;

import org.json.JSONObject;

public class NavigatorHelper {

    /**
     * Accepts one or more ideographs in U+4E00–U+9FA5, ASCII letters and digits, or any of
     * _!@#$&*+=.|. For example, "abc_1" matches, while "a b" and the empty string do not.
     */
    public static final Pattern VALID_PATTERN = Pattern.compile("^[\u4e00-\u9fa50-9a-zA-Z_!@#$&*+=.|]+$");

    public static void navigate(Context context, String schemaUrl) {
        try {
            JSONObject jsonObject = new JSONObject(schemaUrl);
            // A missing content field gives the empty string from optString, and org.json rejects
            // it, so the catch below opens StartupActivity.
            JSONObject contentJsonObject = new JSONObject(jsonObject.optString("content"));
            NavigatorBean bean = new NavigatorBean();
            bean.setId(contentJsonObject.optInt("id", 0));
            bean.setCategory(contentJsonObject.optInt("category"));
            bean.setBusiness(contentJsonObject.optInt("business"));
            bean.setParam(contentJsonObject.optString("param"));
            bean.setDescription(contentJsonObject.optString("description"));
            // optInt falls back to 0, so a payload without an id takes this startup branch.
            if (bean.getId() == 0) {
                Intent intent = new Intent(context, StartupActivity.class);
                // This flag is required when context is not an Activity, such as an Application
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            } else {
                String msgId = contentJsonObject.optString("msgId");
                sendMessageAck(msgId);
                NavigatorManager.getInstance().navigate(bean);
            }
        } catch (Exception e) {
            Intent intent = new Intent(context, StartupActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void sendMessageAck(String msgId) {
        try {
            JSONObject jo = new JSONObject();
            jo.put("msgId", msgId);
            jo.put("systemCode", "szcapp01");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isValid(String string) {
        return VALID_PATTERN.matcher(string).matches();
    }
}
