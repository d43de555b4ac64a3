/*
 * Fetches the abilities payload with the sync token, stores it as roles through I_Roles, and only
 * then continues the download chain with DownloadConfigs. Any error status, transport failure or
 * exception while setting up the call is reported to ResourceDownloader.failure, and the chain
 * stops there.
 */
package com.evvenia.retailio.api.communication.download;

import android.content.Context;

import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Roles;
import com.evvenia.retailio.models.roles.Abilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadAbilities {

    public static void downloadAbilitites(HTTPService mService, final Context context, DownloadOptions downloadOptions) {
        try {

            // enqueue is asynchronous: this method returns at once, and the callbacks run later.
            mService.getAbilities(downloadOptions.getToken()).enqueue(new Callback<Abilities>() {
                @Override
                public void onResponse(Call<Abilities> call, Response<Abilities> response) {
                    if (!response.isSuccessful()) {
                        ResourceDownloader.failure(context, "Abilities", response.code());
                        return;
                    }
                    Abilities abilities = response.body();
                    I_Roles i_roles = new I_Roles();
                    i_roles.insertRoles(abilities);
                    // The next step starts only after the roles are inserted, so the steps run one
                    // after another.
                    DownloadConfigs.downloadConfigs(mService, context, downloadOptions);

                }

                @Override
                public void onFailure(Call<Abilities> call, Throwable t) {
                    ResourceDownloader.failure(context, "Abilities", t);
                }
            });

        } catch (Exception e) {
            // This catch covers only exceptions thrown while building or enqueuing the call;
            // exceptions inside the callbacks happen later, outside this try.
            ResourceDownloader.failure(context, "Exception", e);
        }

    }
}
