/*
 * Activity that reports an error string, passed in its launching intent, to Sentry and then starts
 * a customer upload. It first tags the report with a fresh error_id, sets the release to the app
 * version number, and sets the user from the stored authentication record and device info. Next it
 * turns each stored log entry into an INFO breadcrumb, using the entry's key as category and its
 * date as timestamp, and then captures the error. The upload runs only after the capture call.
 */
package com.evvenia.retailio.activities.exception;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.retailio.R;
import com.evvenia.retailio.api.communication.upload.CustomerUpload;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Log;
import com.evvenia.retailio.models.log.Logger;
import com.evvenia.retailio.utils.common.DeviceInfo;
import com.evvenia.retailio.utils.common.TimeInfo;
import com.evvenia.retailio.utils.uuid.UUIDGenerator;

import io.sentry.Sentry;
import io.sentry.event.Breadcrumb;
import io.sentry.event.BreadcrumbBuilder;
import io.sentry.event.UserBuilder;

public class Exception extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_exception);
    Bundle extras = getIntent().getExtras();
    // Expects the launching intent to carry extras with an "error" string.
    String error = extras.getString("error");

    R_Log r_log = new R_Log();

    TimeInfo timeInfo =new TimeInfo(this);

    // A new UUID is generated for each report, so every captured event carries its own error_id
    // tag.
    Sentry.getContext().addTag("error_id", UUIDGenerator.getUUID());

    Sentry.getStoredClient().setRelease(timeInfo.getVersionNumber(this));

    R_Authentication r_authentication = new R_Authentication();

    Sentry.getContext().setUser(
            new UserBuilder().setEmail(r_authentication.getAuthentication().getEmail())
                    .setIpAddress(DeviceInfo.getIPAddress(true))
                    .setId(r_authentication.getAuthentication().getPhoneNo())
                    .setUsername(r_authentication.getAuthentication().getName())
                    .setData(DeviceInfo.info)
                    .build());

    // Breadcrumbs are recorded before the capture below, so they are attached to that event.
    for (Logger logger : r_log.getLogs()){
      String message = logger.getValue();
      Sentry.getContext().recordBreadcrumb(
              new BreadcrumbBuilder().setMessage(message)
                      .setCategory(logger.getKey())
                      .setLevel(Breadcrumb.Level.INFO)
                      .setTimestamp(logger.getDate())
                      .build()
      );
    }

    Sentry.capture(error);

    CustomerUpload.uploadResources();

  }

}
