/*
 * Fetches products changed since the last sync, stores them through I_Product and then starts the
 * bills download, continuing the chain that the vendor and customer steps begin. Response and
 * network errors are reported under "Products", and an exception while building or queueing the
 * request goes out under "Exception".
 */
package com.evvenia.retailio.api.communication.download;

import android.content.Context;

import com.evvenia.retailio.api.communication.helper.product.ProductIncludedMeta;
import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Product;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadProducts {
    public static void downloadProducts(HTTPService mService, Context context, DownloadOptions downloadOptions){

        try{


            mService.getProducts( downloadOptions.getToken(), downloadOptions.getLast_synced_date(), downloadOptions.getLast_synced_time()).enqueue(new Callback<ProductIncludedMeta>() {

                @Override
                public void onResponse(Call<ProductIncludedMeta> call, Response<ProductIncludedMeta> response) {

                    if(!response.isSuccessful()){
                        ResourceDownloader.failure(context, "Products", response.code());
                        return;
                    }

                    // An unsuccessful response returns before this line, so only bodies from HTTP
                    // 2xx responses reach the product insert.
                    new I_Product().insertProducts(response.body());
                    DownloadBills.downloaBills(mService, context, downloadOptions);
                }

                @Override
                public void onFailure(Call<ProductIncludedMeta> call, Throwable t) {

                    ResourceDownloader.failure(context, "Products", t);
                }
            });
        }
        catch(Exception e){
            ResourceDownloader.failure(context, "Exception", e);
        }
    }
}
