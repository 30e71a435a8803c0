/*
 * Writes an upload report as a JSON file under the app cache directory and deletes such files
 * later. saveLogs returns the file path, or an empty string when any step inside it throws.
 */
package app.event.upload;

import android.os.Environment;

import com.ralnevan.android.App;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

public class LogFileStore {
    public static String cacheDir;

    static {
        // Computed once when the class loads, so App must already be initialised by then.
        cacheDir = App.getInstance().getCacheDir() + "/jdd/userdao/";
    }

    /**
     * For example, 12 events at time t give the fixed prefix followed by -t-12.
     */
    public static String buildFileName(int eventCnt) {
        return "szcapp01-" + System.currentTimeMillis() + "-" + eventCnt;
    }

    public static String saveLogs(JSONObject report) {
        String filename = "";
        try {
            filename = cacheDir + buildFileName(report.optJSONArray("logs").length());

            // The file is written only when external storage is mounted; otherwise the path is
            // returned with nothing written.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File dir = new File(cacheDir);
                if (!dir.exists()) dir.mkdirs();
                // Closed in the finally block, so the stream is released even if the write fails.
                FileOutputStream fout = new FileOutputStream(filename);
                try {
                    fout.write(report.toString().getBytes("UTF-8"));
                } finally {
                    fout.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            filename = "";
        }

        return filename;
    }

    public static boolean deleteFile(String filename) {
        boolean deletedFlag = false;

        File file = new File(filename);
        // True means a regular file existed at the path when delete was called; the result of
        // delete itself is not checked.
        if (file.isFile() && file.exists()) {
            file.delete();
            deletedFlag = true;
        }

        return deletedFlag;
    }
}
