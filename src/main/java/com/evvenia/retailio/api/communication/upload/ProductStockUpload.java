/*
 * Uploads the pending stock-update payload and then hands off to the cheque stage. postStockUpload
 * reads the cheque payload up front and shows its own spinner for direct-to-cloud calls that have
 * a context. It then either enqueues a POST to postStockUpdate or, when the payload is empty,
 * calls ChequeUpload.postCheque at once. Any HTTP reply moves on to cheques, and stock updates are
 * marked uploaded only on success. A transport failure or an early exception stops at
 * CustomerUpload.uploadFailure.
 */
package com.evvenia.retailio.api.communication.upload;

import android.app.ProgressDialog;
import android.content.Context;

import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Stock_Update;
import com.evvenia.retailio.controllers.data.read.R_Cheque_Upload;
import com.evvenia.retailio.controllers.data.read.R_Firebase;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductStockUpload {

    /**
     * A static field of its own, independent of OrderUpload.pdWorkInProgress; this class only
     * checks and cancels this one.
     */
    public static ProgressDialog pdWorkInProgress;

    public static void postStockUpload(final String ps_payload, final Context context, final boolean isDirectToCloud)
    {
        try {

            // Read before the request, so the cheque payload is fixed at call time and captured by
            // the callback.
            String chequePayload = new R_Cheque_Upload().getUnsycedCheuque();

            // A null context means no spinner here and no cancel attempts later.
            if (context != null) {
                if (isDirectToCloud && (pdWorkInProgress == null || !pdWorkInProgress.isShowing())) {
                    pdWorkInProgress = new ProgressDialog(context);
                    pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    pdWorkInProgress.setIndeterminate(true);
                    pdWorkInProgress.setMessage("Uploading Stock Updates...");
                    pdWorkInProgress.setCancelable(false);
                    pdWorkInProgress.show();
                }
            }

            // A null ps_payload throws here and reaches the catch; an empty one skips the POST.
            if(!ps_payload.equals("")){
                HTTPService service = ApiUtils.getSOService();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), ps_payload);
                String token = new R_Firebase().getFirebaseConfig().getFirebaseToken();

                Call<ResponseBody> call = service.postStockUpdate(token, body);
                call.enqueue(new Callback<ResponseBody>()
                {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                    {
                        if (response.isSuccessful()) {
                            // Marking happens only on a 2xx status.
                            new I_Stock_Update().updatePSUploadedToCloud();

                            if (context != null &&  isDirectToCloud && pdWorkInProgress != null &&
                                    pdWorkInProgress.isShowing()) {
                                pdWorkInProgress.cancel();
                            }
                        } else {
                            CustomerUpload.uploadFailure(context, pdWorkInProgress);
                        }

                        // Reached for any HTTP status, including an error already reported just
                        // above.
                        ChequeUpload.postCheque(chequePayload,context, isDirectToCloud);

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                        // There is no ChequeUpload call here, so a network failure ends the chain
                        // at this stage.
                        CustomerUpload.uploadFailure(context, pdWorkInProgress);

                    }
                });
            }else{
                if (context != null &&  isDirectToCloud && pdWorkInProgress != null &&
                        pdWorkInProgress.isShowing()) {
                    pdWorkInProgress.cancel();
                }
                // Hands off synchronously when there is nothing to send.
                ChequeUpload.postCheque(chequePayload,context, isDirectToCloud);
            }

        }catch(Exception e){

            // Exceptions raised before enqueue, whether from the payload read, the token or the
            // service, end the chain; those thrown inside the callbacks are not caught by this
            // block.
            CustomerUpload.uploadFailure(context, pdWorkInProgress);
        }
    }


}
