/*
 * Runs the same "Auto-Resync" full resource download as DownloadWorker, with no context, and
 * reports success without checking the download's outcome.
 */
package com.evvenia.retailio.workers.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evvenia.retailio.api.communication.download.ResourceDownloader;

public class PeriodicDownloadWorker extends Worker {
    public PeriodicDownloadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
    @NonNull
    @Override
    public Result doWork() {
        ResourceDownloader.downloaAll(null,"Auto-Resync");
        return Result.success();
    }
}
