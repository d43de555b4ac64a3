/*
 * Opens Main after a 100 ms delay posted on this thread's handler, then finishes itself so that
 * back does not return to this screen.
 */
package com.evvenia.retailio.activities.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.retailio.activities.Main.Main;

public class Splash extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    new Handler().postDelayed(() -> {
      Intent starter = new Intent(this, Main.class);
      startActivity(starter);
      finish();
    }, 100);
  }
}
