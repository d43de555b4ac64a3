/*
 * Fetches vendor orders changed since the last sync. They arrive as the same Orders type as
 * customer orders and go through the same I_Order.prepareAllOrders, after which the cheque
 * download starts. Non-2xx responses and network failures are reported under "Vendor Orders" and
 * end the chain at this step.
 */
package com.evvenia.retailio.api.communication.download;

import android.content.Context;

import com.evvenia.retailio.api.communication.post.order.Orders;
import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Order;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadVendorOrders {
        public static void downloadVendorOrders(HTTPService mService, Context context, DownloadOptions downloadOptions){
            try{
                mService.getVendorOrders(downloadOptions.getToken(), downloadOptions.getLast_synced_date(), downloadOptions.getLast_synced_time()).enqueue(new Callback<Orders>() {

                    @Override
                    public void onResponse(Call<Orders> call, Response<Orders> response) {

                        if(!response.isSuccessful()){
                            // The tag appears in the failure toast as "Download Failed for Vendor
                            // Orders Error code - " followed by the HTTP status.
                            ResourceDownloader.failure(context, "Vendor Orders", response.code());
                            return;
                        }

                        new I_Order().prepareAllOrders(response.body());
                        DownloadCheques.downloadCheques(mService, context, downloadOptions);
                    }

                    @Override
                    public void onFailure(Call<Orders> call, Throwable t) {
                        ResourceDownloader.failure(context, "Vendor Orders", t);
                    }
                });
            }
            catch(Exception e){

            }
    }
}
