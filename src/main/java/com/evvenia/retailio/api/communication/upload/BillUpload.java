/*
 * Uploads unsynced sales bills as a JSON body and then hands off to the order upload, as one step
 * of a chained upload. postBill reads the pending orders, may show a shared spinner, posts the
 * bills with the Firebase token and, on success, marks the returned ids as uploaded. Empty bills,
 * a successful post and an error status all continue to OrderUpload.postOrder. A transport failure
 * or a thrown exception stops at CustomerUpload.uploadFailure.
 */
package com.evvenia.retailio.api.communication.upload;

import android.app.ProgressDialog;
import android.content.Context;

import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_SalesBill;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.controllers.data.read.R_Order_Upload;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillUpload {

    /**
     * Static and shared by every call; the async callbacks read the field when the response
     * arrives, not the dialog present when the call started.
     */
    public static ProgressDialog pdWorkInProgress;

    public static void postBill(String listItems, final Context context, final boolean showMessage){
        try {
            R_Order_Upload orderUpload = new R_Order_Upload();
            // Orders are read before the bill request is sent, so the order step later uses the
            // snapshot taken here.
            String orders = orderUpload.getUnsyncedOrders();
            // The dialog is static and shared across calls. A new one is built while the
            // field is null or holds a dialog that is no longer showing.
            if (context != null && showMessage && (pdWorkInProgress == null || !pdWorkInProgress.isShowing())) {
                pdWorkInProgress = new ProgressDialog(context);
                pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pdWorkInProgress.setIndeterminate(true);
                pdWorkInProgress.setMessage("Uploading Bills...");
                pdWorkInProgress.setCancelable(false);
                pdWorkInProgress.show();
            }


            HTTPService service = ApiUtils.getSOService();
            R_Firebase firebaseConfigRepository = new R_Firebase();

            String token = firebaseConfigRepository.getFirebaseConfig().getFirebaseToken();

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), listItems);

            // An empty string means there are no bills; the request is skipped, but the chain
            // still moves on to orders.
            if (!listItems.equals("")) {
                Call<BillProcessed> billsCall = service.postBill(token, body);
                billsCall.enqueue(new Callback<BillProcessed>() {
                    @Override
                    public void onResponse(Call<BillProcessed> call, Response<BillProcessed> response) {
                        if (response.isSuccessful()) {
                            I_SalesBill salesBillRepository = new I_SalesBill();
                            // Marks as uploaded only the ids the server returns, so bills it
                            // leaves out stay unsynced for the next run.
                            salesBillRepository.updateBillsUploadedToCloud(response.body().getIds());
                            if (context != null ? showMessage : false) {
                                if (pdWorkInProgress != null) {
                                    if (pdWorkInProgress.isShowing()) {
                                        pdWorkInProgress.cancel();
                                    }
                                }
                            }
                        } else {
                            // On an error status, uploadFailure cancels the dialog, shows a toast
                            // and resets the job status, and then execution continues below to
                            // post orders.
                            CustomerUpload.uploadFailure(context, pdWorkInProgress);
                        }
                        //Call Into String Orders Post
                        OrderUpload.postOrder(orders, context, showMessage);

                    }

                    @Override
                    public void onFailure(Call<BillProcessed> call, Throwable t) {
                        // A transport failure ends the chain here: orders are not posted from this
                        // path.
                        CustomerUpload.uploadFailure(context, pdWorkInProgress);
                    }
                });
            } else {
                if (context != null ? showMessage : false) {
                    if (pdWorkInProgress != null) {
                        if (pdWorkInProgress.isShowing()) {
                            pdWorkInProgress.cancel();
                        }
                    }
                }
                //Call Into String Orders Post
                OrderUpload.postOrder(orders, context, showMessage);

            }
        }catch (Exception e){
            // Catches errors thrown while building or sending the request; orders are then not
            // posted.
            CustomerUpload.uploadFailure(context, pdWorkInProgress);
        }
    }

}
