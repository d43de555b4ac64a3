/*
 * Shows a single azure marker at the location stored on BillView and frames the camera around it.
 * onCreate hands the map fragment and this activity to OnMapAndViewReadyListener. onMapReady then
 * reads BillView.latitude and longtitude into BRISBANE, adds the marker and moves the camera. The
 * marker, info-window, drag and seek-bar callbacks are empty or return defaults. Location
 * permission results are handled for request code 1, and back navigation is delegated to
 * Transition.goToHome.
 */
package com.evvenia.retailio.activities.map;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.sales.BillView;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.utils.common.PermissionUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class Map extends AppCompatActivity implements
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnMarkerDragListener,
        SeekBar.OnSeekBarChangeListener,
        GoogleMap.OnInfoWindowLongClickListener,
        GoogleMap.OnInfoWindowCloseListener, OnMapAndViewReadyListener.OnGlobalLayoutAndMapReadyListener {
    /**
     * onRequestPermissionsResult matches this code to recognise the fine-location request made by
     * enableMyLocation.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    /**
     * Although it is static, onMapReady overwrites it from BillView's coordinates on each call,
     * before the marker reads it.
     */
    private static LatLng BRISBANE;
    private GoogleMap mMap;
    private boolean mPermissionDenied = false;
    private Marker billLocation;
    private Context context;
    private TransitLoader transitLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        context = this;
        // The camera move in onMapReady uses newLatLngBounds with padding, which the Maps API
        // rejects before the map view has been laid out, so setup goes through this combined
        // readiness listener.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        new OnMapAndViewReadyListener(mapFragment, this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        BRISBANE = new LatLng(BillView.latitude, BillView.longtitude);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        // mMap and BRISBANE must already be set here, because addMarkersToMap reads both.
        addMarkersToMap();
        // Bounds built from a single point only fix the centre, so the camera centres on the
        // bill's location, with 150 pixels of padding on each side.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(BRISBANE);
        LatLngBounds bounds = builder.build();
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(
                bounds, 150));
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    /**
     * Returning false keeps the map's default marker-click behaviour, which moves the camera to
     * the marker and opens its info window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onInfoWindowLongClick(Marker marker) {

    }

    @Override
    public void onInfoWindowClose(Marker marker) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUEST_CODE: {
                // A grant turns on the my-location layer through enableMyLocation; a denial only
                // records mPermissionDenied.
                if (PermissionUtils.isPermissionGranted(permissions, grantResults,
                        android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Permission was granted.
                    enableMyLocation();
                } else {
                    // Permission was denied.
                    mPermissionDenied = true;
                }
                break;
            }
        }
    }

    /**
     * Requests fine location when it is missing. Once the permission is granted, it enables the
     * my-location layer only if the map is already ready, so a grant that arrives before
     * onMapReady changes nothing.
     */
    private void enableMyLocation() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission to access the location is missing; request it
            PermissionUtils.requestPermission(this, LOCATION_PERMISSION_REQUEST_CODE,
                    android.Manifest.permission.ACCESS_FINE_LOCATION, true);
        } else if (mMap != null) {
            // Access to the location has been granted to the app.
            mMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Keeps the returned marker in billLocation; the title and snippet appear in its info window.
     */
    private void addMarkersToMap() {
        billLocation = mMap.addMarker(new MarkerOptions()
                .position(BRISBANE)
                .title("Bill")
                .snippet("Location")
                .icon(BitmapDescriptorFactory
                        .defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
    }

    /**
     * Back is overridden to call Transition.goToHome with the saved context.
     */
    @Override
    public void onBackPressed() {
        Transition.goToHome(context);
    }
}
