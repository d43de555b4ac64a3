/*
 * Downloads sales bills and stores them through I_SalesBill before continuing with DownloadOrders.
 * downloaBills chooses between two paths. An "INITIAL" sync fetches bills once by last synced date
 * and time. Any other sync first looks for pending "Bill" jobs: if there are none, it does the
 * same single fetch, and if there are some, it fetches bills once per job id. Only when every job
 * request has succeeded does it mark all those jobs PROCESSED and move on to orders.
 */
package com.evvenia.retailio.api.communication.download;

import android.content.Context;

import com.evvenia.retailio.api.communication.post.sales.Bills;
import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Jobs;
import com.evvenia.retailio.controllers.data.insert.I_SalesBill;
import com.evvenia.retailio.models.jobs.Job;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadBills {

    public static void downloaBills(HTTPService service, Context context, DownloadOptions options) {
        // A null type throws NullPointerException here, because this method has no try.
        if (options.getType().equals("INITIAL")) {
            initalDownload(service, context, options);
        } else download(service, context, options);
    }

    private static void initalDownload(HTTPService mService, final Context context, DownloadOptions downloadOptions) {
        try {

            mService.getSalesBills(downloadOptions.getToken(), downloadOptions.getLast_synced_date(), downloadOptions.getLast_synced_time()).enqueue(new Callback<Bills>() {
                @Override
                public void onResponse(Call<Bills> call, Response<Bills> response) {
                    if (!response.isSuccessful()) {
                        ResourceDownloader.failure(context, "Bills", response.code());
                        return;
                    }
                    Bills bills = response.body();
                    I_SalesBill i_salesBill = new I_SalesBill();
                    i_salesBill.insertSalesBills(bills);
                    DownloadOrders.downloadOrders(mService, context, downloadOptions);

                }

                @Override
                public void onFailure(Call<Bills> call, Throwable t) {
                    ResourceDownloader.failure(context, "Bills", t);
                }
            });

        } catch (Exception e) {
            ResourceDownloader.failure(context, "Exception", e);
        }
    }

    private static void download(HTTPService mService, final Context context, DownloadOptions downloadOptions) {
        try {
            // A null or empty result falls back to the single date-based fetch below.
            RealmResults<Job> jobs = downloadOptions.getJobs("Bill");

            if (jobs == null || jobs.isEmpty()) {
                mService.getSalesBills(downloadOptions.getToken(), downloadOptions.getLast_synced_date(), downloadOptions.getLast_synced_time()).enqueue(new Callback<Bills>() {
                    @Override
                    public void onResponse(Call<Bills> call, Response<Bills> response) {
                        if (!response.isSuccessful()) {
                            ResourceDownloader.failure(context, "Bills", response.code());
                            return;
                        }
                        Bills bills = response.body();
                        I_SalesBill i_salesBill = new I_SalesBill();
                        i_salesBill.insertSalesBills(bills);

                        DownloadOrders.downloadOrders(mService, context, downloadOptions);

                    }

                    @Override
                    public void onFailure(Call<Bills> call, Throwable t) {
                        ResourceDownloader.failure(context, "Bills", t);
                    }
                });
                // Returns so the job-based loop does not run as well.
                return;
            }
            I_Jobs i_jobs = new I_Jobs();

            // counts finished responses; the jobs are marked processed once all have answered
            int[] count = {0};
            List<Long> jobIds = new ArrayList<>();

            for (Job job : jobs) {

                jobIds.add(job.getId());

                // One request per job, each using the job id in place of the date and time window.
                mService.getSalesBills(downloadOptions.getToken(), job.getId()).enqueue(new Callback<Bills>() {
                    @Override
                    public void onResponse(Call<Bills> call, Response<Bills> response) {
                        if (!response.isSuccessful()) {
                            ResourceDownloader.failure(context, "Bills", response.code());
                            // A failed response returns before counting, so the count never
                            // reaches the job total; the jobs then stay unmarked and orders are
                            // not downloaded.
                            return;
                        }
                        Bills bills = response.body();
                        I_SalesBill i_salesBill = new I_SalesBill();
                        i_salesBill.insertSalesBills(bills);

                        count[0]++;
                        // With 3 jobs, the third successful response lifts the count to 3, which
                        // equals jobIds.size(), so jobs are marked and orders run exactly once.
                        if (count[0] == jobIds.size()) {
                            // toArray(new Long[0]) builds a Long[] of the right size for
                            // updateJobsStatus.
                            i_jobs.updateJobsStatus(jobIds.toArray(new Long[0]), "PROCESSED");
                            DownloadOrders.downloadOrders(mService, context, downloadOptions);
                        }

                    }

                    @Override
                    public void onFailure(Call<Bills> call, Throwable t) {
                        ResourceDownloader.failure(context, "Bills", t);
                    }
                });

            }
        } catch (Exception e) {
            ResourceDownloader.failure(context, "Exception", e);
        }
    }


}
