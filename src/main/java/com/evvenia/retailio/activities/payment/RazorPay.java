/*
 * Inflates the activity_razor_pay layout when created and defines no other behavior.
 */
package com.evvenia.retailio.activities.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.retailio.R;

public class RazorPay extends AppCompatActivity {
    private static final String TAG = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_razor_pay);


    }



}
