/*
 * One link in the download chain. During an "INITIAL" sync it fetches analytics, stores them
 * through I_BillManager, and then continues with DownloadBrand. For any other type it goes
 * straight to DownloadBrand. Error statuses and transport failures are reported to
 * ResourceDownloader.failure and stop the chain.
 */
package com.evvenia.retailio.api.communication.download;

import android.content.Context;

import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_BillManager;
import com.evvenia.retailio.models.home.Analytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadAnalytics {

    public static void downloadAnalytics(HTTPService mService, final Context context, DownloadOptions downloadOptions) {
        try {
            // Calling equals on getType means a null type throws here; the exception is caught
            // below and reported as "Exception".
            if (downloadOptions.getType().equals("INITIAL")) {
                mService.getAnalytics(downloadOptions.getToken()).enqueue(new Callback<Analytics>() {
                    @Override
                    public void onResponse(Call<Analytics> call, Response<Analytics> response) {
                        if (!response.isSuccessful()) {
                            ResourceDownloader.failure(context, "Analytics", response.code());
                            return;
                        }
                        Analytics analytics = response.body();
                        I_BillManager i_billManager = new I_BillManager();
                        i_billManager.insertAnalytics(analytics);
                        // Brands are requested only after the analytics insert has run.
                        DownloadBrand.downloadBrands(mService, context, downloadOptions);

                    }

                    @Override
                    public void onFailure(Call<Analytics> call, Throwable t) {
                        ResourceDownloader.failure(context, "Analytics", t);
                    }
                });
            } else DownloadBrand.downloadBrands(mService, context, downloadOptions);

        } catch (Exception e) {
            // Covers exceptions during call setup, not those raised later inside the callbacks.
            ResourceDownloader.failure(context, "Exception", e);
        }

    }
}
