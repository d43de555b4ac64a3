package com.evvenia.retailio.activities.Main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.retailio.intents.Transition;

/**
 * Reached only through Transition.goToOneTime, which nothing calls. It shows nothing and hands on
 * to Main, which picks the screen from the stored state.
 */
public class OneTime extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Transition.goToMain(this);
    }
}
