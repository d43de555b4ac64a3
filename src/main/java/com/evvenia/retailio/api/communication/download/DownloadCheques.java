/*
 * Fetches cheque details since the last synced date and time, stores them through I_Cheque, and
 * then continues with DownloadLeads. An error status or transport failure is reported to
 * ResourceDownloader.failure under "Cheques" and ends the chain at this step.
 */
package com.evvenia.retailio.api.communication.download;

import android.content.Context;

import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Cheque;
import com.evvenia.retailio.models.cheque.Cheques;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadCheques {

    public static void downloadCheques(HTTPService mService, final Context context, DownloadOptions downloadOptions) {
        try {

            // The request is queued asynchronously, so this method returns before any cheques are
            // stored.
            mService.getChequeDetails(downloadOptions.getToken(), downloadOptions.getLast_synced_date(), downloadOptions.getLast_synced_time()).enqueue(new Callback<Cheques>() {
                @Override
                public void onResponse(Call<Cheques> call, Response<Cheques> response) {
                    if (!response.isSuccessful()) {
                        ResourceDownloader.failure(context, "Cheques", response.code());
                        return;
                    }
                    Cheques cheques = response.body();
                    I_Cheque i_cheque = new I_Cheque();
                    i_cheque.insertCheques(cheques);
                    // Leads are requested only after the insert, so they never arrive before the
                    // cheques are stored.
                    DownloadLeads.downloadLeads(mService, context, downloadOptions);

                }

                @Override
                public void onFailure(Call<Cheques> call, Throwable t) {
                    ResourceDownloader.failure(context, "Cheques", t);
                }
            });

        } catch (Exception e) {
        }

    }
}
