/*
 * Fetches the brand list with the sync token, stores it through I_Brand, and then continues the
 * chain with DownloadVendors. An error status or transport failure is reported to
 * ResourceDownloader.failure under the "Brand" label and ends the chain, as does an exception
 * while setting up the call.
 */
package com.evvenia.retailio.api.communication.download;

import android.content.Context;

import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Brand;
import com.evvenia.retailio.models.vendor.Brand;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadBrand {

    public static void downloadBrands(HTTPService mService, final Context context, DownloadOptions downloadOptions) {
        try {

            // The response body is a bare list of brands, not a wrapper object.
            mService.getBrands(downloadOptions.getToken()).enqueue(new Callback<List<Brand>>() {
                @Override
                public void onResponse(Call<List<Brand>> call, Response<List<Brand>> response) {
                    if (!response.isSuccessful()) {
                        ResourceDownloader.failure(context, "Brand", response.code());
                        return;
                    }
                    List<Brand> brands = response.body();
                    I_Brand i_brand = new I_Brand();
                    i_brand.insertBrands(brands);
                    // Vendors are requested only after the brands are inserted.
                    DownloadVendors.downloadVendors(mService, context, downloadOptions);

                }

                @Override
                public void onFailure(Call<List<Brand>> call, Throwable t) {
                    ResourceDownloader.failure(context, "Brand", t);
                }
            });

        } catch (Exception e) {
            ResourceDownloader.failure(context, "Exception", e);
        }

    }
}
