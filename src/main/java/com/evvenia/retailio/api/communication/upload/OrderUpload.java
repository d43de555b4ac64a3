/*
 * Sends the pending order payload to the backend and then hands off to the stock-update stage, as
 * one link in a chain of uploads. postOrder first reads the next stage's payload and may show a
 * spinner in the shared static dialog. It then either enqueues an asynchronous POST or, when the
 * payload is empty, goes straight to ProductStockUpload. The chain continues after any HTTP reply,
 * whatever its status. A transport failure, or an exception thrown before the request is enqueued,
 * ends the chain at CustomerUpload.uploadFailure.
 */
package com.evvenia.retailio.api.communication.upload;

import android.app.ProgressDialog;
import android.content.Context;

import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Order;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.controllers.data.read.R_Stock_Update_Upload;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderUpload {
    /**
     * Static, so the callbacks cancel whatever dialog the field holds when the reply arrives, not
     * necessarily the one their own call created.
     */
    public static ProgressDialog pdWorkInProgress;

    public static void postOrder(final String order_payload, final Context context, final boolean isDirectToCloud)
    {
        try{

            // Read before this stage's request is sent, so the stock payload is whatever
            // getUnsyncedPS returns when postOrder starts, and the callback uses this captured
            // value.
            String productStockUpload = new R_Stock_Update_Upload().getUnsyncedPS();

            if (context != null) {
                // A spinner appears only for direct-to-cloud calls with a context. The shared
                // static dialog is built again whenever none is currently showing.
                if (isDirectToCloud && (pdWorkInProgress == null || !pdWorkInProgress.isShowing())) {
                    pdWorkInProgress = new ProgressDialog(context);
                    pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    pdWorkInProgress.setIndeterminate(true);
                    pdWorkInProgress.setMessage("Uploading Vendor Orders...");
                    pdWorkInProgress.setCancelable(false);
                    pdWorkInProgress.show();
                }
            }

            // A null payload makes equals throw NullPointerException, which the catch below turns
            // into uploadFailure; an empty string skips the request.
            if(!order_payload.equals("")){
                HTTPService service = ApiUtils.getSOService();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), order_payload);
                String token = new R_Firebase().getFirebaseConfig().getFirebaseToken();

                // enqueue returns immediately, and the callbacks run later outside this try, so
                // exceptions thrown in them are not caught here.
                Call<ResponseBody> call = service.postOrder(token, body);
                call.enqueue(new Callback<ResponseBody>()
                {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                    {
                        if (response.isSuccessful()) {
                            // Only a successful status marks orders with "direct"; a non-2xx reply
                            // leaves them unmarked.
                            new I_Order().updateOrdersUploadedToCloud("direct");

                            if (context != null &&  isDirectToCloud && pdWorkInProgress != null &&
                                    pdWorkInProgress.isShowing()) {
                                pdWorkInProgress.cancel();
                            }
                        } else {
                            // Unlike onFailure, a non-2xx reply still falls through to the stock
                            // upload below.
                            CustomerUpload.uploadFailure(context, pdWorkInProgress);
                        }

                        // Continue the upload chain with stock updates
                        ProductStockUpload.postStockUpload(productStockUpload, context, isDirectToCloud);

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // ProductStockUpload is not called from here, so a transport-level failure
                        // stops the rest of the chain.
                        CustomerUpload.uploadFailure(context, pdWorkInProgress);
                    }
                });
            }else {
                if (context != null &&  isDirectToCloud && pdWorkInProgress != null &&
                        pdWorkInProgress.isShowing()) {
                    pdWorkInProgress.cancel();
                }
                // Empty payload: the next stage starts synchronously on this thread, before
                // postOrder returns.
                ProductStockUpload.postStockUpload(productStockUpload, context, isDirectToCloud);
            }
        }catch (Exception e){
            // Catches failures raised before enqueue, such as reading the stock payload or the
            // token, and ends the chain.
            CustomerUpload.uploadFailure(context, pdWorkInProgress);
        }
    }


}
