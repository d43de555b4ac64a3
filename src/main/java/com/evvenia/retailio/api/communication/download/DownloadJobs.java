/*
 * Fetches the job list using only the auth token, with no sync date or time, stores it through
 * I_Jobs and then starts the analytics download. downloadJobs wraps the private download in a try,
 * so an exception while building or queueing the request is reported as "Exception". HTTP errors
 * and network failures are reported as "Jobs".
 */
package com.evvenia.retailio.api.communication.download;

import android.content.Context;

import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Jobs;
import com.evvenia.retailio.models.jobs.Jobs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadJobs {
    public static void downloadJobs(HTTPService mService, Context context, DownloadOptions downloadOptions){

        try{
            download(mService, context, downloadOptions);
        }
        catch(Exception e){
            ResourceDownloader.failure(context, "Exception", e);
        }
    }

    private static void download(HTTPService mService, Context context, DownloadOptions downloadOptions){
        mService.getJobs( downloadOptions.getToken()).enqueue(new Callback<Jobs>() {
            @Override
            public void onResponse(Call<Jobs> call, Response<Jobs> response) {
                if (!response.isSuccessful()) {
                    ResourceDownloader.failure(context, "Jobs", response.code());
                    return;
                }
                // The body is passed to insertJobs as Retrofit returns it, including a null body
                // on an empty successful response.
                new I_Jobs().insertJobs(response.body());
                DownloadAnalytics.downloadAnalytics(mService, context, downloadOptions);
            }

            @Override
            public void onFailure(Call<Jobs> call, Throwable t) {
                ResourceDownloader.failure(context, "Jobs", t);
            }
        });
    }
}
