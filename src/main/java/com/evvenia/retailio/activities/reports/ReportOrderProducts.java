package com.evvenia.retailio.activities.reports;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.reports.OrderReportAdapter;
import com.evvenia.retailio.api.communication.helper.reports.OrderProductsReport;
import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.intents.Transition;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sale-by-item report: each product ordered between two dates with its count.
 */
public class ReportOrderProducts extends AppCompatActivity {

    private Context context;
    private TextView home;
    private TextView fromDate;
    private TextView toDate;
    private Button filterFrom;
    private Button filterTo;
    private RecyclerView reportRecyclerView;
    private OrderReportAdapter reportAdapter;
    /**
     * Backs the adapter, so it is refilled in place on every answer.
     */
    private ArrayList<OrderProductsReport> reportItems;
    private String from_date;
    private String to_date;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_order_products);
        context = this;

        home = findViewById(R.id.home);
        fromDate = findViewById(R.id.fromDate);
        toDate = findViewById(R.id.toDate);
        filterFrom = findViewById(R.id.filterFrom);
        filterTo = findViewById(R.id.filterTo);
        reportRecyclerView = findViewById(R.id.report_recycler_view);

        reportItems = new ArrayList<>();
        reportAdapter = new OrderReportAdapter(context, reportItems);
        reportRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        reportRecyclerView.setItemAnimator(new DefaultItemAnimator());
        reportRecyclerView.setAdapter(reportAdapter);

        // Both ends start on today, written day/month/year without zero padding ("5/3/2024"), as
        // in the consolidated report.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        from_date = calendar.get(Calendar.DAY_OF_MONTH) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR);
        to_date = from_date;
        fromDate.setText(from_date);
        toDate.setText(to_date);

        home.setOnClickListener(view -> Transition.goToHome(context));
        fromDate.setOnClickListener(view -> pickDate(true));
        filterFrom.setOnClickListener(view -> pickDate(true));
        toDate.setOnClickListener(view -> pickDate(false));
        filterTo.setOnClickListener(view -> pickDate(false));

        setupReport(from_date, to_date);
    }

    @Override
    public void onBackPressed() {
        Transition.goToHome(this);
    }

    /**
     * Dates from 1 January 2018 through today, opening on today. Each pick changes its own end of
     * the range and fetches the report again.
     */
    private void pickDate(final boolean isFrom) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DAY_OF_MONTH);

        new SpinnerDatePickerDialogBuilder()
                .context(context)
                .spinnerTheme(R.style.NumberPickerStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(year, month, date)
                .maxDate(year, month, date)
                .minDate(2018, 0, 1)
                .callback(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String picked = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        if (isFrom) {
                            from_date = picked;
                            fromDate.setText(from_date);
                        } else {
                            to_date = picked;
                            toDate.setText(to_date);
                        }
                        setupReport(from_date, to_date);
                    }
                })
                .build()
                .show();
    }

    private void setupReport(String fromDate, String toDate) {
        String token = new R_Firebase().getFirebaseConfig().getFirebaseToken();
        Call<List<OrderProductsReport>> call = ApiUtils.getSOService().getOrdertReports(token, fromDate, toDate);
        call.enqueue(new Callback<List<OrderProductsReport>>() {
            @Override
            public void onResponse(Call<List<OrderProductsReport>> call, Response<List<OrderProductsReport>> response) {
                // Only a successful answer replaces the rows; an error leaves the last ones.
                if (response.isSuccessful() && response.body() != null) {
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
