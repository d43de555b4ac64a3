/*
 * Starts the download chain for an "INITIAL" sync by fetching the user's authentication data since
 * the last synced date and time, then storing it through I_UserInfo. What it stores decides the
 * route: a failed insert leads to access denied, an incomplete profile leads to registration, and
 * otherwise a login event is logged, two timestamps are stored and DownloadConfigs runs. Any other
 * sync type skips straight to DownloadConfigs.
 */
package com.evvenia.retailio.api.communication.download;

import android.content.Context;
import android.os.Bundle;

import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.app.App;
import com.evvenia.retailio.controllers.data.insert.I_Store;
import com.evvenia.retailio.controllers.data.insert.I_UserInfo;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.auth.Authentication;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadAuth {

    public static void downloadAuth(HTTPService mService, final Context context, DownloadOptions downloadOptions) {
        try {

            if (downloadOptions.getType().equals("INITIAL")) {

                mService.getUsers(downloadOptions.getToken(), downloadOptions.getLast_synced_date(), downloadOptions.getLast_synced_time()).enqueue(new Callback<Authentication>() {
                    @Override
                    public void onResponse(Call<Authentication> call, Response<Authentication> response) {
                        if (!response.isSuccessful()) {
                            ResourceDownloader.failure(context, "Auth", response.code());
                            // A 401 wiped the stored sign-in: there is no account left to show as
                            // not registered, and the next start asks to sign in again.
                            if (response.code() == 401) {
                                return;
                            }
                        }
                        Authentication auth_details = response.body();
                        I_UserInfo inserted_user = new I_UserInfo();
                        boolean authSuccessful = inserted_user.insertUserInfo(auth_details);
                        // With a null context both transition checks are skipped, and the chain
                        // goes on even when the insert failed.
                        if (context != null && !authSuccessful) {
                            // The chain ends at this transition: no user was stored, so the
                            // profile check and later steps cannot run.
                            Transition.goToAccessDenied(context);
                            return;
                        }

                        // Reads back the authentication just stored, so the checks below see the
                        // saved record.
                        R_Authentication r_auth = new R_Authentication();
                        if (context != null && !r_auth.getAuthentication().isProfileCompleted()) {
                            Transition.goToRegister(context);
                            return;
                        }

                        I_Store store = new I_Store();
                        // Analytics logging sits in its own try; any exception from it, such as a
                        // missing agent, is swallowed so the sync continues.
                        try {
                            //analytics setup
                            Authentication authentication = r_auth.getAuthentication();
                            // TypeConvertor turns the user id into the string form setUserId
                            // takes.
                            App.analytics.setUserId(TypeConvertor.parseString(authentication.getUserId()));
                            Bundle bundle = new Bundle();
                            bundle.putString("email", authentication.getEmail());
                            bundle.putString("phone_number", authentication.getPhoneNo());
                            bundle.putString("agent_name", authentication.getAgent().getName());
                            App.analytics.logEvent("login", bundle);
                        } catch (Exception e) {
                        }

                        // Both keys receive the current date and time from
                        // GlobalCommon.getDateWithTime().
                        store.insertStore("subs-days", GlobalCommon.getDateWithTime(), true);
                        store.insertStore("date-now", GlobalCommon.getDateWithTime(), true);


                        // Reached only when the profile is complete or the context is null; each
                        // earlier branch returns first.
                        DownloadConfigs.downloadConfigs(mService, context, downloadOptions);

                    }

                    @Override
                    public void onFailure(Call<Authentication> call, Throwable t) {
                        ResourceDownloader.failure(context, "Auth", t);
                    }
                });
            } else DownloadConfigs.downloadConfigs(mService, context, downloadOptions);

        } catch (Exception e) {
            // Catches only exceptions during call setup; errors inside the callbacks are not
            // caught here.
            ResourceDownloader.failure(context, "Exception", e);
        }

    }
}
