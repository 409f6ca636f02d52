/*
 * Receives start intents that describe an image job, reads its parameters from the extras and
 * hands them to processImage. processImage logs them, then starts a new thread that first reports
 * a log entry through HandleLogRequest and then runs ProcessManager.processImage. The service
 * keeps no state between starts, and every intent with a valid type gets its own thread.
 */
package com.example.light_year.view.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.example.light_year.manager.ProcessManager;
import com.example.light_year.utils.Loger;
import com.example.light_year.view.activity.HandleLogRequest;

public class GetPictureService extends Service {

    private static final String TAG = "GetPictureService";


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        if (intent != null) {
            int type = intent.getIntExtra("type", -1);  //服务类型
            int subType = intent.getIntExtra("subType", 0);
            int fromPage = intent.getIntExtra("fromPage", 0);
            String path = intent.getStringExtra("path");  //图片路径
            long id = intent.getLongExtra("id", -1);
            String processId = intent.getStringExtra("processId");  //处理图片的ID
            boolean isDailyTask = intent.getBooleanExtra("isDailyTask", false);
            boolean isBlackWhite = intent.getBooleanExtra("isBlackWhite", false);  //是不是黑白处理
            // A missing "type" extra defaults to -1 and skips all work. The other extras fall back
            // to 0, -1, null or false and are passed on as they are.
            if (type != -1) {
                processImage(processId, type, subType, fromPage, path, id, isDailyTask,isBlackWhite);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 在后台线程中上报日志并处理图片
     */
    public void processImage(String processId, int type, int subType, int fromPage, String path, long id, boolean isDailyTask,boolean isBlackWhite) {
        Loger.e(TAG, "processImageByCode processId = " + processId + ", type = " + type + ", subType = " + subType + ", path = " + path + ", id = " + id);
        // On the worker thread the log request comes first, so image processing begins only after
        // requestHandlerLog returns. The calling thread returns at once.
        new Thread(() -> {
            HandleLogRequest.requestHandlerLog(GetPictureService.this, 0, "", "", type, processId);
            ProcessManager.processImage(GetPictureService.this, processId, type, subType, fromPage, path, id, isDailyTask, isBlackWhite);
        }).start();
    }



}
