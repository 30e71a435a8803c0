/*
 * Turns the events held by EventReporter into a log file and uploads it. Each Intent is handled on
 * the service's worker thread: optionally record an exit event, build a JSON report, save it
 * through LogFileStore, then hand the file path to HttpClient.upload. Only when the server answers
 * with code 0 are pending events cleared and the file deleted, so a failed upload leaves both in
 * place. The uploading flag is shared between the worker and the upload callback.
 */
package com.ralnevan.android.db.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import app.http.Callback;
import app.http.HttpClient;
import app.http.Params;
import app.api.ApiUrls;
import app.event.upload.EventReporter;
import app.event.upload.LogFileStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReportIntentService extends IntentService {

    public boolean destroyFlag = false;
    public boolean uploading = false;

    /**
     * Redelivery makes the system resend the last Intent if the process dies mid-handling, so an
     * interrupted report is handled again.
     */
    public ReportIntentService(){
        super("ReportIntentService");
        //进程被杀后重新投递 Intent
        setIntentRedelivery(true);
    }


    @Override
    public void onHandleIntent(Intent intent) {

        if(intent == null){
            //不应该出现
            return;
        }
        // The extra key is spelled isDestory; senders must use the same spelling or the exit event
        // is never recorded.
        destroyFlag = intent.getBooleanExtra("isDestory", false);
        // 如果是在界面destroy了，生成一个  进入退出APP时生成的事件
        if(destroyFlag){
            EventReporter.recordEvent(EventId.A_YHZX00721060, "");
        }

        // A null report ends handling before any file is written.
        JSONObject eventReport = EventReporter.buildReport();
        if(eventReport == null){
            return;
        }
        String path = buildPayload(eventReport);

        if(TextUtils.isEmpty(path)){
            return;
        }

        uploadFile(path);

    }

    /**
     * 返回的是文件路径
     *
     * @param report
     * @return
     */
    public final String buildPayload(JSONObject report) {

        return LogFileStore.saveLogs(report);
    }

    public final void uploadFile(final String path){
        File file = new File(path);
        List<File> fileList = new ArrayList<>();
        fileList.add(file);

        // Checked after the list is built; while an earlier upload is still open, this call
        // returns and its file stays on disk.
        if (uploading)
            return;


        uploading = true;

        HttpClient.upload(ApiUrls.logUploadUrl, "", "", fileList, new Callback<String>() {
            @Override
            public void onFinish() {
                super.onFinish();
                uploading = false;
            }

            @Override
            public void onSuccess(Params params, String data) {
                super.onSuccess(params, data);
                try {
                    JSONObject obj = new JSONObject(data);
                    if (obj.optInt("code") == 0) {
                        onUploadSucceeded(ReportIntentService.this);
                        LogFileStore.deleteFile(path);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void onUploadSucceeded(ReportIntentService reportIntentService) {
        reportIntentService.clearCachedEvents();
    }

    public final void clearCachedEvents() {
        EventReporter.uploadPending();
    }
}
