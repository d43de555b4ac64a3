package com.evvenia.retailio.utils.common;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.evvenia.retailio.utils.ui.Toaster;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

/**
 * Takes one location fix for a screen (the order and lead forms), as Customer and BillView do: the
 * first result is handed on and updates stop. The "Locating ..." dialog can be cancelled and
 * closes on failure, so the screen is never blocked when no location service answers.
 */
public class LocationFix {

    /** Receives the fix. */
    public interface Listener {
        void onFix(double latitude, double longitude);
    }

    private final Activity activity;
    private final ProgressDialog pdWorkInProgress;
    private final FusedLocationProviderClient mFusedLocationClient;
    private final LocationRequest mLocationRequest;
    private final LocationCallback locationCallback;

    public LocationFix(Activity activity, ProgressDialog pdWorkInProgress, Listener listener) {
        this.activity = activity;
        this.pdWorkInProgress = pdWorkInProgress;
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(30000);
        mLocationRequest.setFastestInterval(20000);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null && locationResult.getLastLocation() != null) {
                    listener.onFix(locationResult.getLastLocation().getLatitude(), locationResult.getLastLocation().getLongitude());
                    if (pdWorkInProgress.isShowing())
                        pdWorkInProgress.cancel();
                    stop();
                }
            }
        };
    }

    /** Asks for the fix, or first for the location permission (request code 1). */
    public void start() {
        if (hasLocationPermission()) {
            startLocationUpdates();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    private boolean hasLocationPermission() {
        return ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for updates once the permission is there (also after the permission answer). */
    public void startLocationUpdates() {
        if (!hasLocationPermission()) {
            return;
        }
        pdWorkInProgress.setIndeterminate(true);
        pdWorkInProgress.setMessage("Locating ...");
        pdWorkInProgress.setCancelable(true);
        pdWorkInProgress.show();
        mFusedLocationClient
                .requestLocationUpdates(mLocationRequest, locationCallback, null)
                .addOnFailureListener(e -> {
                    if (pdWorkInProgress.isShowing())
                        pdWorkInProgress.cancel();
                    Toaster.toastInfo_(activity, "Location not available");
                });
    }

    /** Stops the updates. */
    public void stop() {
        mFusedLocationClient.removeLocationUpdates(locationCallback);
    }
}
