package com.evvenia.retailio.utils.common;

import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * Helpers for asking for one runtime permission and reading the answer.
 */
public class PermissionUtils {

    /**
     * Asks the user for a permission; the answer arrives in the activity's
     * onRequestPermissionsResult with requestCode. When the user refused it before, a short
     * explanation is shown first: OK asks again, Cancel leaves it refused and, when
     * finishActivity is true (the screen cannot work without it), closes the activity.
     */
    public static void requestPermission(final AppCompatActivity activity, final int requestCode,
                                         final String permission, final boolean finishActivity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            new AlertDialog.Builder(activity)
                    .setMessage("This permission is needed for this screen.")
                    .setPositiveButton("OK", (dialog, which) ->
                            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode))
                    .setNegativeButton("Cancel", (dialog, which) -> {
                        if (finishActivity) activity.finish();
                    })
                    .setCancelable(false)
                    .show();
            return;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /**
     * True when the answer to a permission request granted the given permission.
     */
    public static boolean isPermissionGranted(String[] grantPermissions, int[] grantResults,
                                              String permission) {
        for (int i = 0; i < grantPermissions.length && i < grantResults.length; i++) {
            if (permission.equals(grantPermissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }
}
