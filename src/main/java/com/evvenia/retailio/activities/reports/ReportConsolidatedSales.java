/*
 * Hosts the consolidated sales report screen: it sets the reports layout and then hands every view
 * and request to ConsolidatedHelper, whose constructor needs that layout in place. The base
 * context is wrapped by ViewPump, and back navigation goes home.
 */
package com.evvenia.retailio.activities.reports;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.retailio.R;
import com.evvenia.retailio.intents.Transition;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ReportConsolidatedSales extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);

        ConsolidatedHelper consolidatedHelper = new ConsolidatedHelper(this);

    }

    @Override
    public void onBackPressed() {
        Transition.goToHome(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
