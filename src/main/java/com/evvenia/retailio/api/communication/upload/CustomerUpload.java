/*
 * Starts the upload chain with customers and also holds the shared failure handler and the
 * scheduler entry point. uploadResources schedules the one-time uploader unless R_Worker already
 * returns an "upload_job" record for the true flag. postCustomers posts the customers and, on
 * success or when the list is empty, moves on to BillUpload.postBill with the bills read before
 * the request. uploadFailure, which the bill, cheque and lead uploads also call, records
 * "upload_job" as false and may cancel a dialog and show a retry toast.
 */
package com.evvenia.retailio.api.communication.upload;

import android.app.ProgressDialog;
import android.content.Context;

import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Shop;
import com.evvenia.retailio.controllers.data.insert.I_Worker;
import com.evvenia.retailio.controllers.data.read.R_Bill_Upload;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.controllers.data.read.R_Worker;
import com.evvenia.retailio.models.addcustomer.Customers;
import com.evvenia.retailio.models.customers.CustomerMetaList;
import com.evvenia.retailio.utils.ui.Toaster;
import com.evvenia.retailio.workers.ServiceWorkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerUpload {

    /**
     * Unlike in the other steps, this dialog is set back to null after each outcome; postCustomers
     * checks only for null, so this reset is what lets the next call build a fresh dialog.
     */
    public static ProgressDialog pdWorkInProgress;

    public static void uploadResources() {
        R_Worker r_worker = new R_Worker();
        // Looks up a worker record for "upload_job" with the flag true, and a non-null result
        // skips scheduling; uploadFailure and LeadUpload write ("upload_job", false).
        if (r_worker.getWorker("upload_job", true) == null) {
            ServiceWorkManager.resourceUploaderOneTime();
        }
    }

    public static void postCustomers(Customers customer, final Context context, final boolean showMessage) {
        try {
            // Builds a dialog only when the field is null, whether or not an earlier dialog is
            // still showing.
            if (context != null && showMessage && pdWorkInProgress == null) {
                pdWorkInProgress = new ProgressDialog(context);
                pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pdWorkInProgress.setIndeterminate(true);
                pdWorkInProgress.setMessage("Uploading Customers...");
                pdWorkInProgress.setCancelable(false);
                pdWorkInProgress.show();
            }

            HTTPService service = ApiUtils.getSOService();

            R_Firebase firebaseConfigRepository = new R_Firebase();

            String token = firebaseConfigRepository.getFirebaseConfig().getFirebaseToken();
            R_Bill_Upload billUpload = new R_Bill_Upload();
            // Bills are read before the request, so BillUpload receives the state from this
            // moment.
            String bills = billUpload.getUnsyncedBills();

            // A null Customers object or a null inner list throws here, and the catch handles it
            // as a failure.
            if (customer.getCustomers().size() > 0) {
                Call<CustomerMetaList> customerCall = service.addCustomer(token, customer);
                customerCall.enqueue(new Callback<CustomerMetaList>() {
                    @Override
                    public void onResponse(Call<CustomerMetaList> call, Response<CustomerMetaList> response) {
                        if (response.isSuccessful()) {
                            I_Shop i_shop = new I_Shop();
                            i_shop.updateCustomersUploadedToCloud();
                            if (context != null ? showMessage : false) {
                                if (pdWorkInProgress != null) {
                                    if (pdWorkInProgress.isShowing()) {
                                        pdWorkInProgress.cancel();
                                    }
                                    // Cleared after cancelling so that the next postCustomers call
                                    // builds a new dialog.
                                    pdWorkInProgress = null;
                                }
                            }
                            BillUpload.postBill(bills, context, showMessage);
                        } else {
                            // An error status ends the chain here, whereas the bill and cheque
                            // steps go on after one.
                            uploadFailure(context, pdWorkInProgress);
                            if (context != null) {
                                pdWorkInProgress = null;
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerMetaList> call, Throwable t) {
                        uploadFailure(context, pdWorkInProgress);
                        if (context != null) {
                            pdWorkInProgress = null;
                        }
                    }
                });
            } else {
                if (context != null ? showMessage : false) {
                    if (pdWorkInProgress != null) {
                        if (pdWorkInProgress.isShowing()) {
                            pdWorkInProgress.cancel();
                        }
                        pdWorkInProgress = null;
                    }
                }
                BillUpload.postBill(bills, context, showMessage);
            }

        } catch (Exception e) {
            uploadFailure(context, pdWorkInProgress);
            if (context != null) {
                pdWorkInProgress = null;
            }
        }
    }

    /**
     * The parameter hides the static field, so this cancels whichever dialog the caller passes,
     * such as BillUpload's, and never resets any static field. With a null context, only the
     * worker status is written and no toast appears.
     */
    public static void uploadFailure(Context context, ProgressDialog pdWorkInProgress) {
        I_Worker worker = new I_Worker();
        worker.insertWorkerStaus("upload_job", false);

        if (context != null ? pdWorkInProgress != null : false) {
            pdWorkInProgress.cancel();
            Toaster.toastInfo(context, "Changes not uploaded. Try again.");
        }
    }
}
