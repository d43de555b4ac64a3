// Stand-in for Cloud Storage for Firebase's UploadTask (com.google.firebase.storage), which is not served here.
package com.google.firebase.storage;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * The outcome of an upload, as a Task of {@link TaskSnapshot}. Listeners run as on any Play
 * services Task (on the main thread unless an executor is given).
 */
public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    private final Task<TaskSnapshot> task;

    private UploadTask(Task<TaskSnapshot> task) {
        this.task = task;
    }

    static UploadTask succeeded(TaskSnapshot snapshot) {
        TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
        source.setResult(snapshot);
        // The task is already complete here, since the bytes were stored before this returns; in
        // Firebase an upload runs in the background and its task completes later.
        return new UploadTask(source.getTask());
    }

    static UploadTask failed(Exception e) {
        TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
        source.setException(e);
        return new UploadTask(source.getTask());
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        // Always false in this stub, because the source is only ever given a result or an
        // exception; a Firebase upload task can be cancelled.
        return task.isCanceled();
    }

    @Override
    public TaskSnapshot getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X {
        return task.getResult(type);
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public UploadTask addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public UploadTask addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public UploadTask addOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    /** What an upload produced. */
    public static class TaskSnapshot {
        private final String path;

        TaskSnapshot(String path) {
            this.path = path;
        }

        /** Names the finished upload: memory://storage/&lt;object path&gt;. */
        public Uri getUploadSessionUri() {
            // Firebase returns the server's resumable upload session here, not a memory URI.
            return new Uri.Builder().scheme("memory").authority("storage").path(path).build();
        }
    }
}
