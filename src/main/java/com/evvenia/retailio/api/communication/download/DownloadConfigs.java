/*
 * Fetches configuration with the sync token, stores it through I_Config, and then continues the
 * chain with DownloadJobs. DownloadAuth and DownloadAbilities both lead into this step. An error
 * status, transport failure or setup exception is reported to ResourceDownloader.failure and ends
 * the chain here.
 */
package com.evvenia.retailio.api.communication.download;

import android.content.Context;

import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Config;
import com.evvenia.retailio.models.config.Configs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadConfigs {

    public static void downloadConfigs(HTTPService mService, final Context context, DownloadOptions downloadOptions) {
        try {

            mService.getConfigs(downloadOptions.getToken()).enqueue(new Callback<Configs>() {
                @Override
                public void onResponse(Call<Configs> call, Response<Configs> response) {
                    if (!response.isSuccessful()) {
                        ResourceDownloader.failure(context, "Configs", response.code());
                        return;
                    }
                    Configs configs = response.body();
                    I_Config i_config = new I_Config();
                    i_config.insertConfig(configs);

                    // Jobs are fetched only after the config insert, so that step runs with the
                    // new configuration already stored.
                    DownloadJobs.downloadJobs(mService, context, downloadOptions);

                }

                @Override
                public void onFailure(Call<Configs> call, Throwable t) {
                    ResourceDownloader.failure(context, "Configs", t);
                }
            });

        } catch (Exception e) {
            // Catches only exceptions raised while building or enqueuing the call, not those
            // inside the callbacks.
            ResourceDownloader.failure(context, "Exception", e);
        }
    }
}
