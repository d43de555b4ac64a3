/*
 * Shows the activity_report_view_bill layout and does nothing else; it reads no extras and binds
 * no views.
 */
package com.evvenia.retailio.activities.reports;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.retailio.R;

public class ReportViewBill extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_view_bill);
    }
}
