/*
 * Background job that performs no backup itself; it sets the shared "backup" boolean to true
 * through SharedData and always reports success.
 */
package com.evvenia.retailio.workers.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evvenia.retailio.shared.SharedData;

public class BackupWorker extends Worker {
    private Context context;

    public BackupWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }


    @NonNull
    @Override
    public Result doWork() {
        SharedData.storeBool("backup", true, context);
        return Result.success();
    }
}
