/*
 * Schedules the location tracker through ServiceWorkManager unless R_Worker already returns a
 * "location_job" record for the true flag.
 */
package com.evvenia.retailio.api.communication.upload;

import android.app.ProgressDialog;

import com.evvenia.retailio.controllers.data.read.R_Worker;
import com.evvenia.retailio.workers.ServiceWorkManager;

public class LocationUpload {

    public static ProgressDialog pdWorkInProgress;

    public static void uploadLocation() {
        R_Worker r_worker = new R_Worker();
        if (r_worker.getWorker("location_job", true) == null) {
            ServiceWorkManager.locationTracker();
        }
    }

}
