// Stand-in for the JPush SDK's JPushInterface (cn.jpush.android.api), which no registry serves.
// There is no push server: init registers this device at once under a registration id and tells
// the app's JPushMessageReceiver through its onRegister and onConnected callbacks (a broadcast with
// action ACTION_RECEIVE, which the manifest's receiver must declare). setAlias and addTags are
// taken at once and answered with success (error code 0) to onAliasOperatorResult/onTagOperatorResult.
// Setting (Java system property): jpush.registration.id, the id to register under; without it an
// id is made once and kept in the app's preferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_RECEIVE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_OP = "jpush.op";
    public static final String EXTRA_VALUE = "jpush.value";
    public static final String EXTRA_SEQUENCE = "jpush.sequence";
    private static final String PREFS = "jpush_stand_in";
    private static boolean debug;
    private static String registrationId = "";

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        String id = System.getProperty("jpush.registration.id");
        if (id == null || id.isEmpty()) {
            SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            id = prefs.getString("registration_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
                prefs.edit().putString("registration_id", id).apply();
            }
        }
        registrationId = id;
        if (debug) Log.d("JPush", "registered: " + id);
        send(app, "register", id);
        send(app, "connected", "true");
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    /**
     * Takes the alias at once and answers success to onAliasOperatorResult under sequence.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        Intent intent = operation(context, "alias", sequence);
        intent.putExtra(EXTRA_VALUE, alias);
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Takes the tags at once and answers success to onTagOperatorResult under sequence.
     */
    public static void addTags(Context context, int sequence, java.util.Set<String> tags) {
        Intent intent = operation(context, "tags", sequence);
        intent.putExtra(EXTRA_VALUE, tags == null ? "" : String.join(",", tags));
        context.getApplicationContext().sendBroadcast(intent);
    }

    private static Intent operation(Context context, String op, int sequence) {
        Intent intent = new Intent(ACTION_RECEIVE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_OP, op);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        return intent;
    }

    private static void send(Context context, String op, String value) {
        Intent intent = new Intent(ACTION_RECEIVE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_OP, op);
        intent.putExtra(EXTRA_VALUE, value);
        context.sendBroadcast(intent);
    }
}
