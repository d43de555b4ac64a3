/*
 * Posts unsynced leads and calls no further upload step. postLeads may show a shared spinner, and
 * it sends the lead JSON with the Firebase token when that JSON is non-empty. On success it marks
 * leads as uploaded and shows a success toast. Every path writes "upload_job" as false, directly
 * or through CustomerUpload.uploadFailure: a successful or error response, an empty payload, a
 * transport failure and an exception.
 */
package com.evvenia.retailio.api.communication.upload;

import android.app.ProgressDialog;
import android.content.Context;

import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Lead;
import com.evvenia.retailio.controllers.data.insert.I_Worker;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.models.addlead.DistributorLeads;
import com.evvenia.retailio.utils.ui.Toaster;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeadUpload {

    public static ProgressDialog pdWorkInProgress;

    public static void postLeads(String leadJson, final Context context, final boolean showMessage) {
        try {
            // The dialog is only built when there is a context, showMessage is set, and no static
            // dialog is showing yet.
            if (context != null && showMessage) {
                if (pdWorkInProgress == null || !pdWorkInProgress.isShowing()) {
                    pdWorkInProgress = new ProgressDialog(context);
                    pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    pdWorkInProgress.setIndeterminate(true);
                    pdWorkInProgress.setMessage("Uploading Leads");
                    pdWorkInProgress.setCancelable(false);
                    pdWorkInProgress.show();
                }
            }
            // An empty string skips the request but still shows the success toast and resets the
            // job status, so a run with nothing to send ends the same way as a successful one.
            if (!leadJson.equals("")) {
                HTTPService service = ApiUtils.getSOService();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), leadJson);
                R_Firebase firebaseConfigRepository = new R_Firebase();
                String firebaseToken = firebaseConfigRepository.getFirebaseConfig().getFirebaseToken();
                Call<DistributorLeads> distributorLeadsCall = service.postLeads(firebaseToken, body);
                distributorLeadsCall.enqueue(new Callback<DistributorLeads>() {
                    @Override
                    public void onResponse(Call<DistributorLeads> call, Response<DistributorLeads> response) {
                        if (response.isSuccessful()) {
                            I_Lead leadRepository = new I_Lead();
                            // Takes no ids from the DistributorLeads response; which leads get
                            // flagged is decided inside I_Lead.
                            leadRepository.updateLeadUploadedToCloud();
                            if (context != null ? showMessage : false) {
                                if (pdWorkInProgress != null) {
                                    if (pdWorkInProgress.isShowing()) {
                                        pdWorkInProgress.cancel();
                                    }
                                }
                                // Shown only when there is a context and showMessage is set;
                                // background runs finish without a toast.
                                Toaster.toastInfo(context, "All were uploaded successfully.");
                            }
                        } else {
                            // After an error status, uploadFailure already writes the job status,
                            // and the lines below write it again.
                            CustomerUpload.uploadFailure(context, pdWorkInProgress);
                        }
                        // Runs after both successful and error responses, so the job status is
                        // reset either way once this callback finishes.
                        I_Worker worker = new I_Worker();
                        worker.insertWorkerStaus("upload_job", false);
                    }

                    @Override
                    public void onFailure(Call<DistributorLeads> call, Throwable t) {
                        // No separate status write is needed here, because uploadFailure records
                        // "upload_job" as false.
                        CustomerUpload.uploadFailure(context, pdWorkInProgress);
                    }
                });

            } else {
                if (context != null && showMessage) {
                    if (pdWorkInProgress != null) {
                        if (pdWorkInProgress.isShowing()) {
                            pdWorkInProgress.cancel();
                        }
                    }
                    Toaster.toastInfo(context, "All were uploaded successfully.");
                }
                I_Worker worker = new I_Worker();
                worker.insertWorkerStaus("upload_job", false);
            }
        } catch (Exception e) {
            CustomerUpload.uploadFailure(context, pdWorkInProgress);
        }
    }
}
