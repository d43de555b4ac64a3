package com.evvenia.retailio.activities.reports;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.reports.OrderReportAdapter;
import com.evvenia.retailio.api.communication.helper.reports.OrderProductsReport;
import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.controllers.data.read.R_Firebase;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sale-by-item report: each product ordered between two dates with its count.
 */
public class ReportOrderProducts extends DateRangeReport {

    /**
     * Backs the adapter, so it is refilled in place on every answer.
     */
    private final ArrayList<OrderProductsReport> reportItems = new ArrayList<>();
    private OrderReportAdapter reportAdapter;
    private Call<List<OrderProductsReport>> reportCall;

    @Override
    protected int layout() {
        return R.layout.activity_report_order_products;
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        reportAdapter = new OrderReportAdapter(context, reportItems);
        return reportAdapter;
    }

    @Override
    protected void setupReport(String fromDate, String toDate) {
        String token = new R_Firebase().getFirebaseConfig().getFirebaseToken();
        Call<List<OrderProductsReport>> call = ApiUtils.getSOService().getOrdertReports(token, fromDate, toDate);
        reportCall = call;
        call.enqueue(new Callback<List<OrderProductsReport>>() {
            @Override
            public void onResponse(Call<List<OrderProductsReport>> call, Response<List<OrderProductsReport>> response) {
                // Only a successful answer to the latest request replaces the rows; an error or
                // an older answer that arrives late leaves them.
                if (response.isSuccessful() && response.body() != null && call == reportCall) {
                    reportItems.clear();
                    reportItems.addAll(response.body());
                    reportAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<List<OrderProductsReport>> call, Throwable error) {
                Log.d("ReportOrderProducts", "onFailure: " + error.getMessage());
            }
        });
    }
}
