/*
 * Background job that starts a full resource download tagged "Auto-Resync" with no context and
 * reports success as soon as downloaAll returns, without checking its outcome.
 */
package com.evvenia.retailio.workers.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evvenia.retailio.api.communication.download.ResourceDownloader;

public class DownloadWorker extends Worker {
    public DownloadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
    @NonNull
    @Override
    public Result doWork() {
        ResourceDownloader.downloaAll(null,"Auto-Resync");
        return Result.success();
    }
}
