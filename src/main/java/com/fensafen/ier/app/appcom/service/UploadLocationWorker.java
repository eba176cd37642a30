package com.fensafen.ier.app.appcom.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * 定时任务：上传一次当前位置
 */
public class UploadLocationWorker extends Worker {

    public UploadLocationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        UploadLocationService.uploadOnce(getApplicationContext());
        return Result.success();
    }
}
