/*
 * Uploads unsynced cheques as JSON and then continues the upload chain with vendor orders.
 * postCheque captures the pending vendor orders, may show a shared spinner, and posts the cheques
 * with the Firebase token when the payload is non-empty. A successful response marks cheques as
 * uploaded. An error status reports the failure but still moves on to
 * VendorOrderUpload.postVendorOrder, as an empty payload does, while a transport failure or an
 * exception stops after CustomerUpload.uploadFailure.
 */
package com.evvenia.retailio.api.communication.upload;

import android.app.ProgressDialog;
import android.content.Context;

import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Cheque;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.controllers.data.read.R_Order_Upload;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChequeUpload {

    /**
     * Shared across calls and read by the callbacks when the response arrives.
     */
    public static ProgressDialog pdWorkInProgress;

    public static void postCheque(String listItems, final Context context, final boolean showMessage) {
        try {
            R_Order_Upload orderUpload = new R_Order_Upload();
            // Vendor orders are captured before the request, so the next step posts this snapshot.
            String vendorOrders = orderUpload.getUnsyncedVendorOrders();
            // A new dialog is built only when none exists or the previous one is no longer
            // showing, so a call made while one is visible reuses it.
            if (context != null && showMessage && (pdWorkInProgress == null || !pdWorkInProgress.isShowing())) {
                pdWorkInProgress = new ProgressDialog(context);
                pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pdWorkInProgress.setIndeterminate(true);
                pdWorkInProgress.setMessage("Uploading Cheques...");
                pdWorkInProgress.setCancelable(false);
                pdWorkInProgress.show();
            }
            // Unlike in BillUpload, the service and token are fetched only inside this branch, so
            // an empty payload never reaches the token lookup.
            if (!listItems.equals("")) {
                HTTPService service = ApiUtils.getSOService();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), listItems);
                R_Firebase firebaseConfigRepository = new R_Firebase();

                String token = firebaseConfigRepository.getFirebaseConfig().getFirebaseToken();
                Call<ResponseBody> chequesCall = service.postCheque(token, body);
                chequesCall.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            I_Cheque chequeRepository = new I_Cheque();
                            // Takes no ids, unlike the bill step, which marks only the returned
                            // ids; which cheques get flagged is decided inside I_Cheque.
                            chequeRepository.updateChequesUploadedToCloud();
                            if (context != null ? showMessage : false) {
                                if (pdWorkInProgress != null) {
                                    if (pdWorkInProgress.isShowing()) {
                                        pdWorkInProgress.cancel();
                                    }
                                }
                            }
                        } else {
                            CustomerUpload.uploadFailure(context, pdWorkInProgress);
                        }
                        //Call Into String Orders Post
                        VendorOrderUpload.postVendorOrder(vendorOrders, context, showMessage);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // On a transport failure the vendor order step is not reached from here.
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
                VendorOrderUpload.postVendorOrder(vendorOrders, context, showMessage);
            }
        } catch (Exception e) {
            CustomerUpload.uploadFailure(context, pdWorkInProgress);
        }
    }
}
