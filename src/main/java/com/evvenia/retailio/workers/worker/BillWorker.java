/*
 * Background job that uploads each order's signature image to Firebase Storage and then posts the
 * customers not yet synced. Signature uploads are started inside an async Realm transaction, and
 * each successful upload queues another async transaction that marks the order's signature as
 * uploaded by its local UUID. doWork returns success once both transactions are queued, so
 * failures inside them do not cause a retry; only an exception thrown while queuing them returns
 * retry.
 */
package com.evvenia.retailio.workers.worker;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evvenia.retailio.api.communication.upload.CustomerUpload;
import com.evvenia.retailio.controllers.data.insert.I_Order;
import com.evvenia.retailio.controllers.data.insert.I_Worker;
import com.evvenia.retailio.controllers.data.read.R_Customer_Upload;
import com.evvenia.retailio.controllers.data.read.R_Order;
import com.evvenia.retailio.models.order.Order;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import io.realm.Realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BillWorker extends Worker {
    public BillWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            I_Worker _i_worker = new I_Worker();
            I_Order _i_order = new I_Order();
            _i_order.getRealm().executeTransactionAsync(i -> {
                R_Order _r_order = new R_Order();
                for (Order order : _r_order.getSignatureNotUploadedOrders()) {
                    if (order.getSignature_path() == null) continue; // unsigned: nothing to upload
                    String orderNo = order.getOrderNo();
                    String localUuid = order.getLocalUuid();
                    File signatureFile = null;
                    InputStream stream = null;
                    try {
                        signatureFile = new File(order.getSignature_path());
                        stream = new FileInputStream(signatureFile);
                        FirebaseStorage storage = FirebaseStorage.getInstance();
                        // Each file is stored under the path prefix followed by the order number,
                        // so a second upload for the same order number replaces the earlier
                        // object.
                        StorageReference signatureRef = storage.getReference().child("siganture/" + orderNo);
                        // Copied into a final local so the completion lambda can capture it; the
                        // stream is closed when the upload completes, whether it succeeded or
                        // failed.
                        final InputStream uploadStream = stream;
                        UploadTask uploadTask = signatureRef.putStream(uploadStream);
                        uploadTask.addOnCompleteListener(task -> closeStream(uploadStream));
                        uploadTask.addOnFailureListener((@NonNull Exception exception) -> {
                            // Handle unsuccessful uploads
                            Log.d("", "onFailure: " + String.valueOf(exception));
                        }).addOnSuccessListener(taskSnapshot -> {
                            // Marks the order by the local UUID read into a plain string before
                            // the upload, so this later callback does not touch the Realm order
                            // object.
                            _r_order.getRealm().executeTransactionAsync((Realm realm) -> {
                                _i_order.updateSignatureInfo(localUuid);
                            });
                        });
                    } catch (FileNotFoundException e) {
                        // A missing signature file skips only that order, which is left unmarked.
                        e.printStackTrace();
                    }
                }
            });
            _i_worker.getRealm().executeTransactionAsync((Realm realm) -> {
                R_Customer_Upload _r_customerUpload = new R_Customer_Upload();
                CustomerUpload.postCustomers(_r_customerUpload.getUnsycedCustomers(), null, false);
            });
        } catch (Exception exp) {
            return Result.retry();
        }
        return Result.success();
    }

    /**
     * Close failures are only printed, so the completion callback never throws from here.
     */
    private static void closeStream(InputStream stream) {
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
