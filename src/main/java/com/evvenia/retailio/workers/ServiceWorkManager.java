package com.evvenia.retailio.workers;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.evvenia.retailio.controllers.data.insert.I_Worker;
import com.evvenia.retailio.settings.name.Props;
import com.evvenia.retailio.workers.worker.BillWorker;
import com.evvenia.retailio.workers.worker.LocationWorker;

/**
 * Enqueues the background workers. Each method first records its WorkerConfig status as true, so
 * the callers' "no running job" check skips a second enqueue; the worker's chain sets it back to
 * false when it ends.
 */
public class ServiceWorkManager {

    /**
     * Runs the upload chain once in the background (BillWorker: order signatures, then customers,
     * bills, orders, stock, cheques, vendor orders, returns and leads).
     */
    public static void resourceUploaderOneTime() {
        new I_Worker().insertWorkerStaus(Props.UPLOAD_JOB, true);
        WorkManager.getInstance().enqueue(new OneTimeWorkRequest.Builder(BillWorker.class).build());
    }

    /**
     * Takes one location fix in the background with LocationWorker.
     */
    public static void locationTracker() {
        new I_Worker().insertWorkerStaus(Props.LOCATION_JOB, true);
        WorkManager.getInstance().enqueue(new OneTimeWorkRequest.Builder(LocationWorker.class).build());
    }
}
