/*
 * Sends the pending vendor-order payload and then hands the return-bill payload to
 * ReturnBillUpload, which in turn continues to leads. postVendorOrder reads the return-bill
 * payload first and may show a spinner in its static dialog. It then either enqueues a POST to
 * postVendorOrder or, for an empty payload, moves on at once. Orders are marked with "vendor" only
 * after a 2xx reply. A transport failure or an early exception stops at
 * CustomerUpload.uploadFailure.
 */
package com.evvenia.retailio.api.communication.upload;

import android.app.ProgressDialog;
import android.content.Context;

import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Order;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.controllers.data.read.R_Return_Bill_Upload;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VendorOrderUpload {
    /**
     * A static dialog separate from OrderUpload's, even though both show the same message.
     */
    public static ProgressDialog pdWorkInProgress;

    public static void postVendorOrder(final String vendor_order_payload, final Context context, final boolean isDirectToCloud)
    {
        try{

            // Read up front and captured by the callback, so the return-bill stage gets what was
            // unsynced when this method started.
            String returnBillPayload = new R_Return_Bill_Upload().getUnsyncedReturnBills();

            if (context != null) {
                if (isDirectToCloud && (pdWorkInProgress == null || !pdWorkInProgress.isShowing())) {
                    pdWorkInProgress = new ProgressDialog(context);
                    pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    pdWorkInProgress.setIndeterminate(true);
                    pdWorkInProgress.setMessage("Uploading Vendor Orders...");
                    pdWorkInProgress.setCancelable(false);
                    pdWorkInProgress.show();
                }
            }

            // A null payload throws NullPointerException here, and the catch handles it.
            if(!vendor_order_payload.equals("")){
                HTTPService service = ApiUtils.getSOService();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), vendor_order_payload);
                String token = new R_Firebase().getFirebaseConfig().getFirebaseToken();

                Call<ResponseBody> call = service.postVendorOrder(token, body);
                // enqueue hands the request to the HTTP client and returns at once.
                call.enqueue(new Callback<ResponseBody>()
                {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                    {
                        if (response.isSuccessful()) {
                            // The "vendor" argument sets this apart from OrderUpload, which passes
                            // "direct" to the same method.
                            new I_Order().updateOrdersUploadedToCloud("vendor");

                            if (context != null &&  isDirectToCloud && pdWorkInProgress != null &&
                                    pdWorkInProgress.isShowing()) {
                                pdWorkInProgress.cancel();
                            }
                        } else {
                            // An error status is reported, but the chain still continues below.
                            CustomerUpload.uploadFailure(context, pdWorkInProgress);
                        }

                            ReturnBillUpload.postReturnBill(returnBillPayload, context, isDirectToCloud);

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Transport failure: ReturnBillUpload is not called, so return bills and
                        // leads are not attempted from this call.
                        CustomerUpload.uploadFailure(context, pdWorkInProgress);
                    }
                });
            }else {
                if (context != null &&  isDirectToCloud && pdWorkInProgress != null &&
                        pdWorkInProgress.isShowing()) {
                    pdWorkInProgress.cancel();
                }

                    // Empty payload: the next stage runs synchronously, before postVendorOrder
                    // returns.
                    ReturnBillUpload.postReturnBill(returnBillPayload, context, isDirectToCloud);
            }
        }catch (Exception e){
            // Catches only exceptions raised before enqueue, and it also ends the chain.
            CustomerUpload.uploadFailure(context, pdWorkInProgress);
        }
    }



}
