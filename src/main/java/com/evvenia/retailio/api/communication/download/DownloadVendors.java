/*
 * Fetches vendors changed since the last sync, stores them through I_Vendor and then starts the
 * customer download. In this way vendors, customers, products and bills are fetched one after
 * another, each after the previous one succeeded. Response and network errors are reported as
 * "Vendors", and an exception while building the request as "Exception".
 */
package com.evvenia.retailio.api.communication.download;

import android.content.Context;

import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Vendor;
import com.evvenia.retailio.models.vendor.Vendors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadVendors {

    public static void downloadVendors(HTTPService mService, Context context, DownloadOptions downloadOptions){
        try{

            mService.getVendors( downloadOptions.getToken(), downloadOptions.getLast_synced_date(), downloadOptions.getLast_synced_time()).enqueue(new Callback<Vendors>() {

                @Override
                public void onResponse(Call<Vendors> call, Response<Vendors> response) {

                    if(!response.isSuccessful()){
                        // response.code() is the HTTP status, so a 401 here makes failure clear
                        // the local database instead of showing a toast.
                        ResourceDownloader.failure(context, "Vendors", response.code());
                        return;
                    }

                    new I_Vendor().insertVendors(response.body());
                    DownloadCustomers.downloadCustomers(mService, context, downloadOptions);
                }

                @Override
                public void onFailure(Call<Vendors> call, Throwable t) {
                    ResourceDownloader.failure(context, "Vendors", t);
                }
            });
        }
        catch(Exception e){
            ResourceDownloader.failure(context, "Exception", e);
        }
    }
}
