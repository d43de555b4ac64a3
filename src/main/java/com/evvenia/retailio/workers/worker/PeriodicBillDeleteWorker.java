/*
 * Background job whose doWork deletes nothing and always reports success, so a run only completes
 * the scheduled WorkManager request.
 */
package com.evvenia.retailio.workers.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class PeriodicBillDeleteWorker extends Worker {
    public PeriodicBillDeleteWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }
}
