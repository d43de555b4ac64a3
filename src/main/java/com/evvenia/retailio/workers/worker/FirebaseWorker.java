/*
 * Background job that subscribes this device to the "salesbill1" Firebase Cloud Messaging topic so
 * it receives messages sent to that topic.
 */
package com.evvenia.retailio.workers.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseWorker extends Worker {
    public FirebaseWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
    @NonNull
    @Override
    public Result doWork() {
        // Subscribing completes asynchronously and the listener ignores the result, so success is
        // reported before the subscription is known to have worked.
        FirebaseMessaging.getInstance().subscribeToTopic("salesbill1")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
        return Result.success();
    }
}
