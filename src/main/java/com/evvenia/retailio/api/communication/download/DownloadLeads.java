/*
 * Fetches leads changed since the last sync, saves them, then finishes the download run in one of
 * two ways chosen by the options' type. "INITIAL" resets initial job statuses, acknowledges
 * processed jobs, stores the sync status and last sync, then either offers a pending-bills
 * download or goes home. Any other type acknowledges jobs, clears the download_job worker status,
 * closes the shared spinner and goes home with an "up to date" toast.
 */
package com.evvenia.retailio.api.communication.download;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.evvenia.retailio.activities.Main.Main;
import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Jobs;
import com.evvenia.retailio.controllers.data.insert.I_Lead;
import com.evvenia.retailio.controllers.data.insert.I_Store;
import com.evvenia.retailio.controllers.data.insert.I_Worker;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Config;
import com.evvenia.retailio.controllers.data.read.R_Job;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.addlead.DistributorLeads;
import com.evvenia.retailio.models.jobs.Job;
import com.evvenia.retailio.settings.name.FireStore;
import com.evvenia.retailio.shared.SharedData;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.ui.Toaster;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadLeads {
    static I_Worker i_worker = new I_Worker();
    public static void downloadLeads(HTTPService mService, Context context, DownloadOptions downloadOptions){
        try {
            mService.getLeads(downloadOptions.getToken(), downloadOptions.getLast_synced_date(), downloadOptions.getLast_synced_time())
                    .enqueue(new Callback<DistributorLeads>() {
                        @Override
                        public void onResponse(Call<DistributorLeads> call, Response<DistributorLeads> response) {

                            if (!response.isSuccessful()) {
                                ResourceDownloader.failure(context, "Leads", response.code());
                                return;
                            }

                            new I_Lead().insertLeads(response.body());

                            // equals is called on the type, so it must be set on the options; the
                            // match with "INITIAL" is case-sensitive.
                            if(downloadOptions.getType().equals("INITIAL")) {
                                new I_Jobs().updateInitalJobsStatus();
                                // updateJobs only queues its requests and returns, so the sync
                                // status and navigation below go ahead without waiting for the job
                                // acknowledgements.
                                updateJobs(mService, context, downloadOptions);
                                R_Config r_config = new R_Config();
                                SharedData.storeSyncStatus(true, context);

                                new I_Worker().insertLastSync();

                                // The writes above happen even with a null context; the store
                                // entry, login info and all dialog or navigation steps are skipped
                                // without one.
                                if (context != null) {
                                    I_Store i_store = new I_Store();
                                    Date date = new Date();
                                    // The "free-up" store entry is keyed by the start of today as
                                    // produced by GlobalCommon.getStartOfDay.
                                    String todayDate = GlobalCommon.getStartOfDay(date);
                                    i_store.insertStore("free-up", todayDate, true);

                                    Main.getTimeInfo(FireStore.LOGIN_INFO, context);

                                    // haveAccess yields a nullable Boolean, so the null check
                                    // guards the unboxing in the second call; with no entry the
                                    // run goes straight home.
                                    if (r_config.haveAccess("DownloadConfig PendingBills") != null && r_config.haveAccess("DownloadConfig PendingBills")) {

                                        // One listener serves both buttons: Yes opens the
                                        // downloader with a null argument, No goes home.
                                        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                                            switch (which) {
                                                case DialogInterface.BUTTON_POSITIVE:
                                                    Transition.goToDownloader(context, null);
                                                    break;
                                                case DialogInterface.BUTTON_NEGATIVE:
                                                    Transition.goToHome(context);
                                                    break;
                                            }
                                        };
                                        R_Authentication r_authentication = new R_Authentication();
                                        // The dialog appears only when the stored authentication
                                        // reports at least one pending bill; a count of 0 goes
                                        // home directly.
                                        if (r_authentication.getAuthentication().getPendingBillsCount() > 0L) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                            builder.setTitle("Download Pending Bills...").setMessage("Do you want to download your pending bills?").setPositiveButton("Yes", dialogClickListener)
                                                    .setNegativeButton("No", dialogClickListener)
                                                    .setCancelable(false)
                                                    .show();
                                        } else {
                                            Transition.goToHome(context);
                                        }
                                    }
                                    else {
                                        Transition.goToHome(context);
                                    }
                                }
                            }
                            else{
                                updateJobs(mService, context, downloadOptions);
                                // Sets the download_job worker status to false, the same reset
                                // ResourceDownloader.failure makes for errors other than 401 and
                                // 403.
                                i_worker.insertWorkerStaus("download_job", false);
                                i_worker.insertLastSync();

                                if (context != null) {
                                    // pdWorkInProgress is the spinner
                                    // ResourceDownloader.downloaAll shows for non-initial runs;
                                    // nulling it lets the next downloaAll call create a fresh one.
                                    if (ResourceDownloader.pdWorkInProgress != null && ResourceDownloader.pdWorkInProgress.isShowing()) {
                                        ResourceDownloader.pdWorkInProgress.cancel();
                                        ResourceDownloader.pdWorkInProgress = null;
                                    }
                                    Toaster.toastInfo_(context, "Everything is up to date...");
                                    Transition.goToHome(context);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<DistributorLeads> call, Throwable t) {
                            ResourceDownloader.failure(context, "Leads", t);
                        }
                    });
        } catch (Exception e) {

        }
    }


    /**
     * Acknowledges on the server each job R_Job reports as processed, then sets all of them to
     * ACKNOWLEDGED locally in one batch.
     */
    private static void updateJobs(HTTPService mService, Context context, DownloadOptions downloadOptions){
        R_Job r_job = new R_Job();
        RealmResults<Job> processedJobs = r_job.getProcessedJobs();

        if(processedJobs == null || processedJobs.isEmpty())
            return;

        I_Jobs i_job = new I_Jobs();

        // A one-element array lets the anonymous callbacks increment a counter shared across all
        // requests, since captured locals must be effectively final.
        final int[] count = {0};
        ArrayList<Long> jobIds = new ArrayList<>();

        for(Job job : processedJobs){

            // The comparison with jobIds.size() relies on the loop having added every id before
            // the first callback runs.
            jobIds.add(job.getId());

            mService.updateJob(downloadOptions.getToken(), job.getId()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    // A failed HTTP status is reported but still counted, so the batch update can
                    // run even if some jobs were rejected.
                    if(!response.isSuccessful()){
                        ResourceDownloader.failure(context, "Jobs", response.code());
                    }

                    // With 3 processed jobs, each answered response adds one, and only the third,
                    // reaching 3, triggers the single batch update.
                    count[0]++;

                    // Mark all jobs acknowledged once every update call has answered
                    if(count[0] == jobIds.size())
                        i_job.updateJobsStatus(jobIds.toArray(new Long[0]), "ACKNOWLEDGED");
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    ResourceDownloader.failure(context, "Jobs", t);
                }
            });
        }
    }
}
