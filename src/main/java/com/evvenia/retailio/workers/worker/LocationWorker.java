/*
 * Background job that obtains one high-accuracy location fix through the fused location provider
 * and keeps it in the public latitude and longitude fields. The constructor builds a Google API
 * client; doWork first sets up the location manager, fused client, settings client, request and
 * callback, then connects the client. A successful connection calls onConnected, which checks
 * location permission and requests updates; the first usable result stores the coordinates,
 * removes the updates and disconnects. If GPS is off, initialization also asks the settings API
 * whether location settings can be fixed. doWork returns success right after connect is called,
 * before any location arrives.
 */
package com.evvenia.retailio.workers.worker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;

import java.text.DateFormat;
import java.util.Date;

public class LocationWorker extends Worker implements LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Receives fused-location results; created in initializeMap and removed after the first fix or
     * when the worker stops.
     */
    private LocationCallback locationCallback;
    /**
     * Its connection drives the flow: onConnected starts location updates, and most paths that end
     * tracking disconnect it.
     */
    private GoogleApiClient mGoogleApiClient;

    private LocationManager locationManager;
    /**
     * Start at 0.0 and hold the coordinates of the fix from the fused callback, so before a result
     * arrives they read as 0.0, not null.
     */
    public Double latitude = 0.0;
    public Double longitude = 0.0;
    /**
     * Field initializers run after the Worker constructor, so the application context is available
     * here; it is used for system services, permission checks and the toast.
     */
    private Context context = this.getApplicationContext();
    private static final String TAG = "LocationWorker";

    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private FusedLocationProviderClient mFusedLocationClient;
    private SettingsClient mSettingsClient;
    /**
     * Last location received.
     */
    Location mCurrentLocation;
    /**
     * Time when the location was updated represented as a String.
     */
    String mLastUpdateTime;

    /**
     * Registers this worker for connection callbacks and a lambda that only logs failed
     * connections.
     */
    public LocationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        // Connection starts in doWork, after initializeMap, not at construction.
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(connectionResult -> {
                    Log.d(TAG, "initializeMap: " + String.valueOf(connectionResult));
                })
                .addApi(LocationServices.API)
                .build();
    }

    @NonNull
    @Override
    public Result doWork() {
        // initializeMap must run before connect, because onConnected uses the fused client,
        // request and callback it creates; reversed, a fast connection could find them null.
        try {
            initializeMap();
            mGoogleApiClient.connect();
        } catch (Exception exp) {
            // Only exceptions thrown synchronously by setup or connect lead to a retry;
            // permission, settings and location failures later are handled in callbacks.
            return Result.retry();
        }
        return Result.success();
    }

    /**
     * Synchronized on the worker instance; sets every field that startLocationUpdates and the
     * callback rely on, then checks GPS.
     */
    private synchronized void initializeMap() {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        mSettingsClient = LocationServices.getSettingsClient(context);
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Updates are requested every 30 seconds and accepted as often as every 20 seconds, though
        // the callback stops them after the first usable fix.
        mLocationRequest.setInterval(30000);
        mLocationRequest.setFastestInterval(20000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        // Flags location as required, which changes how the settings resolution dialog is
        // presented.
        builder.setAlwaysShow(true);
        mLocationSettingsRequest = builder.build();
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Empty results are ignored; the first result with a location stores its
                // coordinates, then removes updates, flushes pending locations and disconnects, so
                // only one fix is kept.
                if (locationResult != null && locationResult.getLastLocation() != null) {
                    latitude = locationResult.getLastLocation().getLatitude();
                    longitude = locationResult.getLastLocation().getLongitude();
                    mFusedLocationClient.removeLocationUpdates(locationCallback);
                    mFusedLocationClient.flushLocations();
                    mGoogleApiClient.disconnect();
                }
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
            }
        };
        turnGPSOn();
    }

    public void turnGPSOn() {
        // Only the GPS provider is checked; with GPS on, the settings check is skipped entirely.
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isGPSEnabled) {
            mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                    .addOnSuccessListener(locationSettingsResponse -> {
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // The status code decides between prompting the user to change
                            // settings and only reporting the problem.
                            int statusCode = ((ApiException) e).getStatusCode();
                            switch (statusCode) {
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    // The resolution dialog can only be launched from an Activity;
                                    // with any other context this case does nothing.
                                    if (context instanceof Activity) {
                                        try {
                                            //Show the dialog by calling startResolutionForResult().
                                            ResolvableApiException rae = (ResolvableApiException) e;
                                            // 1001 is the request code the Activity receives back
                                            // in its result callback.
                                            rae.startResolutionForResult(((Activity) context), 1001);
                                        } catch (IntentSender.SendIntentException sie) {
                                            Log.i(TAG, "PendingIntent unable to execute request.");
                                        }
                                    }
                                    break;
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    String errorMessage = "Location settings are inadequate, and cannot be " +
                                            "fixed here. Fix in Settings.";
                                    Log.e(TAG, errorMessage);
                                    // Task listeners added without an executor run on the main
                                    // thread, so the toast can be shown here.
                                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }

    }

    @Override
    public void onConnected(Bundle bundle) {
        // Requires fine or coarse location permission; without either it disconnects at once,
        // leaving latitude and longitude unchanged.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mGoogleApiClient.disconnect();
            return;
        }
        startLocationUpdates();
    }


    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects right after a suspension; the next onConnected requests updates again.
        mGoogleApiClient.connect();
    }

    @Override
    public void onStopped() {
        // Called when WorkManager stops the work; updates are removed only if initializeMap
        // created both the fused client and the callback, but the API client is disconnected in
        // every case.
        super.onStopped();
        if (mFusedLocationClient != null && locationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
        mGoogleApiClient.disconnect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed: " + connectionResult);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Keeps a non-null location and the local time of the update as formatted text; null
        // updates are ignored.
        if (location != null) {
            mCurrentLocation = location;
            mLastUpdateTime = DateFormat.getTimeInstance().format(new Date());
        }
    }

    protected void startLocationUpdates() {
        // Repeats the permission check before the request; without permission it returns and
        // leaves the client connected.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // A null Looper delivers callbacks on the calling thread's looper.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, null)
                .addOnSuccessListener(v -> {
                    Log.d(TAG, "onSuccess: ");
                })
                .addOnFailureListener(e -> {
                    Log.d(TAG, "onFailure: " + e.getLocalizedMessage());
                    // A failed request disconnects the client so no connection is left open.
                    mGoogleApiClient.disconnect();
                });
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }
}
