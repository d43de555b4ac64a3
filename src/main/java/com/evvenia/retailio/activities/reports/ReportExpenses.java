package com.evvenia.retailio.activities.reports;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.reports.ReportExpenseAdapter;
import com.evvenia.retailio.models.reports.expense.Expense;
import com.evvenia.retailio.models.reports.expense.Expenses;
import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.controllers.data.read.R_Firebase;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expense report: the expenses between two dates, as user, amount and reason rows.
 */
public class ReportExpenses extends DateRangeReport {

    /**
     * Backs the adapter, so it is refilled in place on every answer.
     */
    private final ArrayList<Expense> reportItems = new ArrayList<>();
    private ReportExpenseAdapter reportAdapter;
    private Call<Expenses> reportCall;

    @Override
    protected int layout() {
        return R.layout.activity_report_expenses;
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        reportAdapter = new ReportExpenseAdapter(context, reportItems);
        return reportAdapter;
    }

    @Override
    protected void setupReport(String fromDate, String toDate) {
        String token = new R_Firebase().getFirebaseConfig().getFirebaseToken();
        Call<Expenses> call = ApiUtils.getSOService().getExpenseReports(token, fromDate, toDate);
        reportCall = call;
        call.enqueue(new Callback<Expenses>() {
            @Override
            public void onResponse(Call<Expenses> call, Response<Expenses> response) {
                // Only a successful answer to the latest request replaces the rows; an error or
                // an older answer that arrives late leaves them.
                if (response.isSuccessful() && response.body() != null && call == reportCall) {
                    reportItems.clear();
                    if (response.body().getExpenses() != null) {
                        reportItems.addAll(response.body().getExpenses());
                    }
                    reportAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Expenses> call, Throwable error) {
                Log.d("ReportExpenses", "onFailure: " + error.getMessage());
            }
        });
    }
}
