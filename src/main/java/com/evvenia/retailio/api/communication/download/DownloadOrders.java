/*
 * Fetches orders changed since the last sync, hands them to I_Order.prepareAllOrders and then
 * starts the vendor order download, which follows the same pattern. HTTP errors and network
 * failures are reported through ResourceDownloader.failure under "Orders" and stop the chain at
 * this step.
 */
package com.evvenia.retailio.api.communication.download;

import android.content.Context;

import com.evvenia.retailio.api.communication.post.order.Orders;
import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Order;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadOrders {
    public static void downloadOrders(HTTPService mService, Context context, DownloadOptions downloadOptions){
        try{
            // The callback runs after this method returns, so the try only covers building and
            // queueing the request.
            mService.getOrders(downloadOptions.getToken(), downloadOptions.getLast_synced_date(), downloadOptions.getLast_synced_time()).enqueue(new Callback<Orders>() {

                @Override
                public void onResponse(Call<Orders> call, Response<Orders> response) {

                    if(!response.isSuccessful()){
                        ResourceDownloader.failure(context, "Orders", response.code());
                        return;
                    }

                    new I_Order().prepareAllOrders(response.body());
                    DownloadVendorOrders.downloadVendorOrders(mService, context, downloadOptions);

                }

                @Override
                public void onFailure(Call<Orders> call, Throwable t) {
                    ResourceDownloader.failure(context, "Orders", t);
                }
            });
        }
        catch(Exception e){

        }
    }
}
