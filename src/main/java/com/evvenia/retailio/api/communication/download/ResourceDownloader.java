/*
 * Starts a download run and handles the errors of every download step. downloaAll shows a spinner
 * for non-initial runs, builds DownloadOptions from the stored sync date and time, unsynced jobs,
 * token and type, and then starts the auth download. failure closes the shared spinner and then
 * ignores 403, clears the database on 401, and otherwise shows a toast and resets the download_job
 * worker status.
 */
package com.evvenia.retailio.api.communication.download;

import android.app.ProgressDialog;
import android.content.Context;

import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Worker;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.controllers.data.read.R_Job;
import com.evvenia.retailio.controllers.data.read.R_Worker;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.ui.Toaster;

public class ResourceDownloader {
    /**
     * Shared by all steps and nulled whenever it is closed, so a non-null value means a spinner
     * may still be open and downloaAll will not create another.
     */
    public static ProgressDialog pdWorkInProgress;
    static I_Worker i_worker = new I_Worker();
    static R_Worker r_worker = new R_Worker();

    public static void downloaAll(Context context, String type) {

        try {

            HTTPService mService = ApiUtils.getSOService();

            // Initial runs get no spinner here; type must be non-null because equals is called on
            // it.
            if(context != null && pdWorkInProgress == null && !(type.equals("INITIAL"))) {
                pdWorkInProgress = new ProgressDialog(context);
                pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pdWorkInProgress.setIndeterminate(true);
                pdWorkInProgress.setMessage("Downloading...");
                pdWorkInProgress.setCancelable(false);
                pdWorkInProgress.show();
            }

            R_Firebase r_firebase = new R_Firebase();
            R_Job r_job = new R_Job();

            // The token read from the Firebase config is sent with each request of the run.
            String token = r_firebase.getFirebaseConfig().getFirebaseToken();

            DownloadOptions downloadOptions = new DownloadOptions();
            downloadOptions.setLast_synced_date(r_worker.lastDateSynced());
            downloadOptions.setLast_synced_time(r_worker.lastTimeSynced());
            downloadOptions.setJobs(r_job.getUnSyncedJobs());
            downloadOptions.setToken(token);
            downloadOptions.setType(type);

            DownloadAuth.downloadAuth(mService, context, downloadOptions);

        }
        catch(Exception e){
            failure(context, "Exception", e);
        }
    }

    public static void failure(Context context, String tag, Throwable t){
        if(context != null){
            if(pdWorkInProgress != null && pdWorkInProgress.isShowing()){
                pdWorkInProgress.cancel();

                pdWorkInProgress = null;
            }
        }

        // Network and exception failures are passed on with code -1, so they get the toast and
        // status reset, never the 401 wipe or the 403 early return.
        failure(context, tag, -1);
    }

    public static void failure(Context context, String tag, Integer code){

        if(context != null){
            if(pdWorkInProgress != null && pdWorkInProgress.isShowing()){
                pdWorkInProgress.cancel();

                pdWorkInProgress = null;
            }
        }

        // A 403 returns silently, with no toast and no status reset, once the spinner is closed.
        if(code.equals(403))
            return;

        // 401 means the session is no longer valid, so local data is wiped
        if(code.equals(401)){
            GlobalCommon.clearDatabase();
        }
        else{

            if(context != null)
                Toaster.toastInfo(context, "Download Failed for " + tag + " Error code - " + code);

            i_worker.insertWorkerStaus("download_job", false);
        }
    }
}
