/*
 * Captures a one-time snapshot map when constructed, holding the stored authentication's phone
 * number and name, the current Date and the app_version string resource.
 */
package com.evvenia.retailio.utils.common;

import android.content.Context;

import com.evvenia.retailio.R;
import com.evvenia.retailio.controllers.data.read.R_Authentication;

import java.util.Calendar;
import java.util.HashMap;

public class TimeInfo {
    /**
     * Filled once by the constructor; the "time" entry is not refreshed afterwards.
     */
    public HashMap<String, Object> info = new HashMap<>();
    private Context context;

    public TimeInfo(Context context) {
        this.context = context;
        // Runs while the instance is constructed, so the map is complete once the constructor
        // returns.
        getLastLogin();
    }

    private void getLastLogin() {

        info.put("mobile_number", getMobileNumber());
        info.put("name", getName());
        info.put("time", Calendar.getInstance().getTime());
        info.put("version_number",getVersionNumber(context));
    }

    public String getMobileNumber() {

        R_Authentication r = new R_Authentication();
        return r.getAuthentication().getPhoneNo();
    }

    public String getName() {
        R_Authentication r = new R_Authentication();
        return r.getAuthentication().getName();
    }

    public String getVersionNumber(Context context) {
        return context.getResources().getString(R.string.app_version);
    }


}
