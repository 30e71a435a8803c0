/*
 * Records analytics events into the event_point table and turns the stored rows into an upload
 * payload. recordEvent inserts each event on BackgroundExecutor and starts ReportIntentService
 * when the new row id ends in 9. buildReport reads all rows on the caller's thread and wraps them
 * in a JSON object with device details. uploadPending deletes every stored row in the background.
 */
package app.event.upload;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralnevan.android.App;
import com.ralnevan.android.db.BaseAppDatabase;
import com.ralnevan.android.db.entity.EventPointEntity;
import com.ralnevan.android.db.entity.EventUploadBean;
import com.ralnevan.android.db.service.ReportIntentService;

import app.databinding.UserSession;
import app.event.EventDatabase;
import app.ui.util.BackgroundExecutor;
import app.http.HttpClient;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventReporter {

    public static void uploadPending() {
        // Only the submission is inside this try; an exception thrown by clear happens on the
        // executor and is not caught here.
        try {
            BackgroundExecutor.getInstance().execute(() -> {
                BaseAppDatabase db = EventDatabase.getDatabase();
                db.eventPointDao().clear();
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void recordEvent(String eventId, String eventContent) {
        LogUtils.logVerbose("EventService", eventId + " " + eventContent);
        // Logs at once, then inserts on BackgroundExecutor, so this call returns before the row is
        // stored.
        BackgroundExecutor.getInstance().execute(() -> {
            try {
                EventPointEntity entity = new EventPointEntity(eventId, eventContent);
                BaseAppDatabase eventDb = EventDatabase.getDatabase();
                // lines[0] is the new row id: for example, ids 9, 19 and 29 start the service, and
                // id 10 does not.
                long[] lines = eventDb.eventPointDao().insert(entity);
                // every tenth stored row starts an upload
                if (lines.length > 0 && lines[0] % 10 == 9) {
                    Intent reportIntent = new Intent(App.getInstance(), ReportIntentService.class);
                    App.getInstance().startService(reportIntent);
                }
            } catch (Exception ex) {
                // A failed insert or service start is printed and dropped; the caller never sees
                // it.
                ex.printStackTrace();
            }
        });
    }

    public static JSONObject buildReport() {
        try {
            BaseAppDatabase eventDb = EventDatabase.getDatabase();
            // Reads on the calling thread, unlike the other two methods, which hand their work to
            // BackgroundExecutor.
            List<EventPointEntity> pendingEvents = eventDb.eventPointDao().getAll();

            // With no stored rows the method returns null rather than an empty report.
            if (pendingEvents == null || pendingEvents.size() == 0) {
                return null;
            }

            List<EventUploadBean> events = new ArrayList<>();
            for (EventPointEntity event : pendingEvents) {
                events.add(new EventUploadBean(event));
            }

            JSONObject report = new JSONObject();
            if (events.size() > 0) {
                // Falls back to HttpClient.imei when UserSession.imei is null or empty.
                report.put("deviceid", TextUtils.isEmpty(UserSession.imei)
                        ? HttpClient.imei
                        : UserSession.imei);
                report.put("plateform", "android");
                report.put("version", UserSession.getInstance().getVersionName(App.getInstance()));
                report.put("channel", UserSession.getInstance().getChannel());
                report.put("client", Build.MODEL);
                report.put("os", Build.VERSION.RELEASE);

                // Gson turns the bean list into JSON text, which is parsed back into a JSONArray
                // so it can sit inside the org.json report.
                JSONArray logsArray = new JSONArray(new Gson().toJson(events));
                report.put("logs", logsArray);
            }

            return report;
        } catch (Exception ex) {
            // Any failure, such as a database or JSON error, ends in a null return, the same
            // result as having no rows.
            ex.printStackTrace();
        }
        return null;
    }
}
