package com.evvenia.retailio.activities.reports;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.intents.Transition;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A report over a range of dates (the expense and sale-by-item reports): its rows are fetched
 * again whenever either end of the range changes.
 */
public abstract class DateRangeReport extends AppCompatActivity {

    protected Context context;
    private TextView fromDate;
    private TextView toDate;
    private String from_date;
    private String to_date;

    /** The screen's layout: home, fromDate, toDate, filterFrom, filterTo and report_recycler_view. */
    protected abstract int layout();

    /** The adapter of the report's rows. */
    protected abstract RecyclerView.Adapter<?> adapter();

    /** Fetches the report for the range and shows its rows. */
    protected abstract void setupReport(String fromDate, String toDate);

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        context = this;

        TextView home = findViewById(R.id.home);
        fromDate = findViewById(R.id.fromDate);
        toDate = findViewById(R.id.toDate);
        Button filterFrom = findViewById(R.id.filterFrom);
        Button filterTo = findViewById(R.id.filterTo);
        RecyclerView reportRecyclerView = findViewById(R.id.report_recycler_view);

        reportRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        reportRecyclerView.setItemAnimator(new DefaultItemAnimator());
        reportRecyclerView.setAdapter(adapter());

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
}
