/*
 * Inflates the activity_thermal layout when created and has no other state, behavior or
 * navigation.
 */
package com.evvenia.retailio.activities.printer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.retailio.R;

public class Thermal extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thermal);


    }
}
