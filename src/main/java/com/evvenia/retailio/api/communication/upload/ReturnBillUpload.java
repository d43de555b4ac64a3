/*
 * Uploads pending sales-return bills and then passes the leads payload to LeadUpload.
 * postReturnBill reads the leads payload first and opens a spinner in its static dialog for
 * direct-to-cloud calls that have a context. It then sends the return-bill JSON to postReturnBill
 * asynchronously. A reply of any status continues to leads, and sales returns are marked uploaded
 * only on success. A transport failure or an exception before enqueue ends the chain through
 * CustomerUpload.uploadFailure.
 */
package com.evvenia.retailio.api.communication.upload;

import android.app.ProgressDialog;
import android.content.Context;

import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_SalesReturn;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.controllers.data.read.R_Lead_Upload;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnBillUpload {

    /**
     * The callbacks read this shared static dialog after postReturnBill has returned, so they
     * cancel whatever dialog it holds at that moment.
     */
    public static ProgressDialog pdWorkInProgress;
    public static void postReturnBill(final String return_bill_payload, final Context context, final boolean isDirectToCloud)
    {
        try {
            // Fetched before the request; the callback uses this captured value, not a fresh read
            // made after the returns are marked.
            String leadPayload = new R_Lead_Upload().getUnsyncedLeads();

            if (context != null) {
                // A spinner appears only for direct-to-cloud calls with a context, and only while
                // no earlier spinner is still showing.
                if (isDirectToCloud && (pdWorkInProgress == null || !pdWorkInProgress.isShowing())) {
                    pdWorkInProgress = new ProgressDialog(context);
                    pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    pdWorkInProgress.setIndeterminate(true);
                    pdWorkInProgress.setMessage("Uploading Return Bills...");
                    pdWorkInProgress.setCancelable(false);
                    pdWorkInProgress.show();
                }
            }

            // equals on a null payload throws and sends control to the catch; an empty payload
            // skips the network entirely.
            if(!return_bill_payload.equals("")){
                HTTPService service = ApiUtils.getSOService();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), return_bill_payload);
                String token = new R_Firebase().getFirebaseConfig().getFirebaseToken();

                Call<ResponseBody> call = service.postReturnBill(token, body);
                // Asynchronous: postReturnBill returns before either callback runs.
                call.enqueue(new Callback<ResponseBody>()
                {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                    {
                        if (response.isSuccessful()) {
                            // Only a 2xx status marks the returns uploaded.
                            new I_SalesReturn().updateSalesReturnUploadedToCloud();

                            // Cancels only under the same context and direct-to-cloud conditions
                            // that allowed the spinner to be created.
                            if (context != null &&  isDirectToCloud && pdWorkInProgress != null &&
                                    pdWorkInProgress.isShowing()) {
                                pdWorkInProgress.cancel();
                            }
                        } else {
                            CustomerUpload.uploadFailure(context, pdWorkInProgress);
                        }

                        // Runs after both success and error statuses, so an HTTP error here does
                        // not block the lead upload.
                        LeadUpload.postLeads(leadPayload,context, isDirectToCloud);


                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                        // There is no LeadUpload call here, so a transport failure stops every
                        // stage after this one.
                        CustomerUpload.uploadFailure(context, pdWorkInProgress);

                    }
                });
            }
            else{
                if (context != null &&  isDirectToCloud && pdWorkInProgress != null &&
                        pdWorkInProgress.isShowing()) {
                    pdWorkInProgress.cancel();
                }

                // Nothing to send: the lead upload starts immediately on the calling thread.
                LeadUpload.postLeads(leadPayload,context, isDirectToCloud);
            }

        }catch (Exception e){
            // Only exceptions thrown before enqueue land here.
            CustomerUpload.uploadFailure(context, pdWorkInProgress);
        }
    }

}
