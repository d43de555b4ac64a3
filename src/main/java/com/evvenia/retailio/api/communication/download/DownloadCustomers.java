/*
 * Fetches customer records changed since the last sync. On success it stores them through I_Shop
 * and then starts the product download, so each step of the chain begins only after the previous
 * one's data is saved. HTTP errors and network failures go to ResourceDownloader.failure under
 * "Customers", and an exception while building the request goes under "Exception"; in every
 * failure case nothing further is queued from here.
 */
package com.evvenia.retailio.api.communication.download;

import android.content.Context;

import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Shop;
import com.evvenia.retailio.models.customers.CustomerMetaList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadCustomers {

    public static void downloadCustomers(HTTPService mService, Context context, DownloadOptions downloadOptions){
        try{

            // The callback runs after this method returns, so the surrounding try only sees errors
            // raised while building or queueing the call.
            mService.getCustomers( downloadOptions.getToken(),downloadOptions.getLast_synced_date(), downloadOptions.getLast_synced_time()).enqueue(new Callback<CustomerMetaList>() {

                @Override
                public void onResponse(Call<CustomerMetaList> call, Response<CustomerMetaList> response) {

                    if(!response.isSuccessful()){
                        ResourceDownloader.failure(context, "Customers", response.code());
                        return;
                    }

                    new I_Shop().insertShops(response.body(), downloadOptions);
                    DownloadProducts.downloadProducts(mService, context, downloadOptions);

                }

                @Override
                public void onFailure(Call<CustomerMetaList> call, Throwable t) {
                    ResourceDownloader.failure(context, "Customers", t);
                }
            });
        }
        catch(Exception e){
            ResourceDownloader.failure(context, "Exception", e);
        }
    }
}
