/*
 * Lets the user add a new customer or edit an existing one, stored in a Realm database through
 * R_Shop. onCreate reads a TransitLoader from the JSON "TRANSIT" extra; type "edit_customer" loads
 * the stored customer into the form and preselects its route and price bucket, while any other
 * type starts with an empty form. The binding's spinner listeners fill selectedRouteId and
 * selectedPriceId, and onAddCustomer validates the form, writes the record in one Realm
 * transaction and then opens the product or home screen. Checking the map box builds a Google API
 * client and a fused location request, and the first fix it delivers fills latitude/longtitude for
 * the save.
 */
package com.evvenia.retailio.activities.customer;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.Main.Main;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Config;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.customers.CustomerAttributes;
import com.evvenia.retailio.models.customers.CustomerIncluded;
import com.evvenia.retailio.models.customers.CustomerRelationship;
import com.evvenia.retailio.models.customers.PriceBucketAttributes;
import com.evvenia.retailio.models.customers.Route;
import com.evvenia.retailio.models.customers.Routes;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.ui.Toaster;
import com.evvenia.retailio.utils.uuid.UUIDGenerator;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.checkbox.MaterialCheckBox;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The activity is its own GoogleApiClient connection callback: connecting the client leads to
 * onConnected, which starts the fused location updates.
 */
public class Customer extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    private static final String TAG = "";

    // Map.

    public MaterialCheckBox enableMap;
    /**
     * These stay 0.0 until a location fix arrives, and are reset to 0.0 when the map checkbox is
     * cleared. Both are saved with a new customer as they stand, so 0.0/0.0 means no location was
     * captured; an edit keeps the stored location unless a fix was captured.
     */
    public Double longtitude = 0.0, latitude = 0.0;

    /**
     * Holds this activity, which toasts and adapters use and which turnGPSOn casts back to
     * Activity for its task listeners.
     */
    private Context context;
    /**
     * Stays null until the map box is first checked, so onStart and onStop touch it only once it
     * exists; initializeMap disconnects and replaces it each time the box is checked again.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Receives fused location results and removes itself after the first usable fix, so each
     * request captures a single location.
     */
    private LocationCallback locationCallback;
    private LocationSettingsRequest mLocationSettingsRequest;
    private LocationRequest mLocationRequest;
    private FusedLocationProviderClient mFusedLocationClient;
    private SettingsClient mSettingsClient;
    private LocationManager locationManager;
    /**
     * Spinner dialog shown while locating; it is cancelled by the first fix, by a report that
     * location is unavailable, or in onDestroy.
     */
    ProgressDialog pdWorkInProgress;

    // Map.

    @BindView(R.id.home)
    TextView home;

    @BindView(R.id.settingTitle)
    TextView title;

    @BindView(R.id.contact_person)
    EditText contact_person;

    @BindView(R.id.shop_name)
    EditText shop_name;

    @BindView(R.id.phoneNumber)
    EditText phoneNumber;

    @BindView(R.id.address)
    EditText address;

    @BindView(R.id.area)
    EditText area;

    @BindView(R.id.gst)
    EditText gst;

    @BindView(R.id.submit)
    @Nullable
    Button submit;

    @BindView(R.id.routeChooser)
    Spinner routeChooser;

    @BindView(R.id.classChooser)
    Spinner classChooser;

    /**
     * routes and routesList are parallel lists: index i holds a route id string and the name shown
     * at position i of routeChooser.
     */
    List<String> routes;
    List<String> routesList;
    /**
     * Parallel label and id lists for classChooser; position 0 is always "General" with id -1,
     * which the save turns into a null price bucket.
     */
    List<String> priceBuckets;
    List<Integer> priceBucketList;
    /**
     * Set only by the spinner selection handlers, so each stays null until its spinner reports a
     * selection.
     */
    private Integer selectedRouteId;
    private Integer selectedPriceId;

    /**
     * The stored customer being edited; it is loaded only in edit mode and reused by
     * onAddCustomer.
     */
    com.evvenia.retailio.models.customers.Customer customer;
    R_Shop r_shop;
    private R_Config r_config;
    TransitLoader transitLoader;
    /**
     * Creates the read helpers; onCreate calls it before anything reads r_shop or r_config.
     */
    private void setupRealm() {
        r_shop = new R_Shop();
        r_config = new R_Config();
    }
    /**
     * Becomes true only when prices() finds "MobileProduct MultiPricing" granted; while it is
     * false, the save leaves price_bucket_id untouched on an edit and unset on a new customer.
     */
    private boolean isMultiPricing = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation for this activity passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reconnecting here calls onConnected again, which goes on to startLocationUpdates, where
        // the checkbox state decides whether a fix is taken.
        if (mGoogleApiClient != null)
            mGoogleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        context = this;
        ButterKnife.bind(this);
        setupRealm();

        // The extra is expected to be present; its type picks edit or add mode, and its onboard
        // flag later picks the next screen.
        transitLoader = GSONConvertor.getObjectFromJson(getIntent().getExtras().getString("TRANSIT"), TransitLoader.class);
        pdWorkInProgress = new ProgressDialog(this);
        pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // The checkbox is looked up directly because it has no @BindView.
        enableMap = findViewById(R.id.enableMap);
        // Checking the box starts the location flow; clearing it stops updates and zeroes both
        // coordinates, so a new customer is saved with 0.0/0.0 and an edit keeps its stored
        // location.
        enableMap.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                initializeMap();
            } else {
                if (mFusedLocationClient != null && locationCallback != null)
                    mFusedLocationClient.removeLocationUpdates(locationCallback);
                this.latitude = 0.0;
                this.longtitude = 0.0;
            }

        });
        // haveAccess returns a nullable Boolean, and null counts as no access; without access the
        // box keeps the visibility the layout gives it.
        if(r_config.haveAccess("MobileMore MapCustomer")!= null) {
            if (r_config.haveAccess("MobileMore MapCustomer"))
                enableMap.setVisibility(View.VISIBLE);
        }
        if (transitLoader.getType().equals("edit_customer")) {
            title.setText("Edit Customer");

            customer = r_shop.getCustomer(transitLoader.getCustomerId());
            contact_person.setText(customer.getAttributes().getContactPerson());
            shop_name.setText(customer.getAttributes().getShopName());
            phoneNumber.setText(customer.getAttributes().getPhoneNo());
            address.setText(customer.getAttributes().getAddress());
            area.setText(customer.getAttributes().getArea());
            gst.setText(customer.getAttributes().getTin());

            // The existing route id is passed to routes() so that route is preselected.
            String route = customer.getCustomerRelationship().getRoutes().getData().getId();

            // Turned into a string to match against bucket ids in prices(), where the string
            // "null" selects "General".
            String price_bucket_id = TypeConvertor.parseString(customer.getAttributes().getPrice_bucket_id());
            routes(route);
            prices(price_bucket_id);
        } else {
            // Unless a route has id "0", no match is found and the first route is selected;
            // prices("null") preselects "General".
            routes("0");

            prices("null");
        }
    }

    @OnClick(R.id.submit)
    void onAddCustomer() {
        // Shop name and area are always required, but the phone number is required only when
        // "MobileConfig CustomerPhoneValidation" is granted (null counts as not granted).
        if (shop_name.getText().toString().equals("")) {
            Toaster.toastInfo(context, "Shop Name is mandatory.");
            return;
        }
        if(r_config.haveAccess("MobileConfig CustomerPhoneValidation")!= null){
            if(r_config.haveAccess("MobileConfig CustomerPhoneValidation") && phoneNumber.getText().toString().equals("")){
                Toaster.toastInfo(context, "Phone number is mandatory.");
                return;
            }
        }

        if (area.getText().toString().equals("")) {
            Toaster.toastInfo(context, "Area is mandatory.");
            return;
        }

        // Disabled before the write so repeated taps don't start another save; nothing in this
        // class re-enables it, because the transaction ends by leaving the screen.
        submit.setEnabled(false);
        // executeTransaction runs the lambda on this Realm and commits all of its writes together.
        r_shop.getRealm().executeTransaction(realm -> {
            if (transitLoader.getType().equals("edit_customer")) {
                CustomerAttributes attributes = customer.getAttributes();
                CustomerRelationship relationship = customer.getCustomerRelationship();

                attributes.setContactPerson(contact_person.getText().toString());
                attributes.setShopName(shop_name.getText().toString());
                attributes.setPhoneNo(phoneNumber.getText().toString());
                attributes.setAddress(address.getText().toString());
                attributes.setArea(area.getText().toString());
                attributes.setTin(gst.getText().toString());
                // Marks the record as not yet uploaded.
                attributes.setUploadedToCloud(false);
                // A stored location is overwritten only when a fix was captured; if the box was
                // never checked, both values are 0.0 and the old coordinates stay.
                if (latitude != 0.0 || longtitude != 0.0) {
                    attributes.setLatitude(latitude);
                    attributes.setLongitude(longtitude);
                }


                // Only with multi pricing: id -1 ("General") clears the bucket to null, and any
                // other id is stored as a Long, so choosing bucket 7 stores 7L.
                if(isMultiPricing && selectedPriceId != -1){
                    attributes.setPrice_bucket_id(TypeConvertor.parseLong(selectedPriceId));
                }else if(isMultiPricing && selectedPriceId == -1 ){
                    attributes.setPrice_bucket_id(null);
                }


                // Writes the chosen route id back onto the existing relationship's route data.
                relationship.getRoutes().getData().setId(TypeConvertor.parseString(selectedRouteId));
                customer.setAttributes(attributes);
                customer.setCustomerRelationship(relationship);

                realm.insertOrUpdate(customer);
                Toaster.toastInfo(context, "Customer Edited successfully.");
            } else {
                // This local declaration shadows the customer field, which is used only for edits.
                com.evvenia.retailio.models.customers.Customer customer = new com.evvenia.retailio.models.customers.Customer();
                CustomerAttributes attributes = new CustomerAttributes();
                attributes.setContactPerson(contact_person.getText().toString());
                attributes.setShopName(shop_name.getText().toString());
                attributes.setPhoneNo(phoneNumber.getText().toString());
                attributes.setAddress(address.getText().toString());
                // New customers start with a zero outstanding balance.
                attributes.setOutstandingBalance(0d);
                attributes.setArea(area.getText().toString());
                attributes.setTin(gst.getText().toString());
                // Saved as they stand, which is 0.0/0.0 when no fix was captured.
                attributes.setLatitude(latitude);
                attributes.setLongitude(longtitude);
                attributes.setServer_uuid(UUIDGenerator.getUUID());
                attributes.setUploadedToCloud(false);

                if(isMultiPricing && selectedPriceId != -1){
                    attributes.setPrice_bucket_id(TypeConvertor.parseLong(selectedPriceId));
                }else if(isMultiPricing && selectedPriceId == -1 ){
                    attributes.setPrice_bucket_id(null);
                }


                Route route = new Route();
                route.setId(TypeConvertor.parseString(selectedRouteId));
                route.setType("route");

                Routes routes = new Routes();
                routes.setData(route);

                // The id is the user id digits followed by the millisecond timestamp digits,
                // joined as text and then parsed as a Long: user 12 at timestamp 5000 gives
                // "125000", that is 125000.
                String customerId = "" +
                        new R_Authentication().getAuthentication().getUserId() +
                        GlobalCommon.getTimeStampInMills();
                CustomerRelationship relationship = new CustomerRelationship();
                relationship.setRoutes(routes);

                customer.setId(Long.valueOf(customerId));
                customer.setType("customer");
                customer.setAttributes(attributes);
                customer.setCustomerRelationship(relationship);

                realm.insertOrUpdate(customer);
                Toaster.toastInfo(context, "Customer Added successfully.");
            }
            // Runs inside the transaction for both modes: onboarding continues to the product
            // screen with the same loader, and any other case returns home.
            if (transitLoader.isOnboard()) {
                Transition.goToProduct(context, transitLoader);
            } else {
                Transition.goToHome(context);
            }
        });
    }

    /**
     * Collects every included item of type "route" into the parallel lists, then preselects the
     * first id equal to selectedItem, or position 0 when none matches. For example, ids ["3","5"]
     * with selectedItem "5" select index 1.
     */
    private void routes(String selectedItem) {
        routes = new ArrayList<>();
        routesList = new ArrayList<>();
        List<CustomerIncluded> customerIncluded = r_shop.getCustomerIncluded();
        for (CustomerIncluded customerInc : customerIncluded) {
            if (customerInc.getType().equals("route")) {
                routes.add(customerInc.getId());
                routesList.add(customerInc.getAttributes().getName());
            }
        }

        Integer selectedIndex = 0, index = 0;
        for (String s1 : routes) {
            if (s1.equals(selectedItem)) {
                selectedIndex = index;
                break;
            }
            index++;
        }
        // Setting the adapter and selection leads the spinner to report a selection through
        // spinnerItemSelected, which fills selectedRouteId.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, routesList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        routeChooser.setAdapter(dataAdapter);
        routeChooser.setSelection(selectedIndex);
    }

    /**
     * Does nothing beyond clearing the lists unless "MobileProduct MultiPricing" is granted; in
     * that case isMultiPricing stays false and classChooser keeps the visibility the layout gives
     * it.
     */
    private void prices(String selectedItem) {
        priceBuckets = new ArrayList<>();
        priceBucketList = new ArrayList<>();
        if(r_config.haveAccess("MobileProduct MultiPricing")!= null){
            if(r_config.haveAccess("MobileProduct MultiPricing")){
                isMultiPricing = true;
                classChooser.setVisibility(View.VISIBLE);
                // A customer with no bucket arrives as "null" and is mapped to -1, so "General" is
                // preselected.
                if(selectedItem.equals("null")){
                    selectedItem = "-1";
                }

                priceBuckets.add("General");
                priceBucketList.add(-1);

                for(PriceBucketAttributes bucket : r_shop.getPriceBuckets()){
                    priceBuckets.add(bucket.getName());
                    priceBucketList.add(bucket.getId());
                }

                Integer selectedIndex = 0, index = 0;
                for (Integer priceBucket : priceBucketList) {
                    // Ids are compared as Integers, so selectedItem "7" matches the bucket with id
                    // 7; with no match the selection stays at 0 ("General").
                    if (priceBucket.equals(TypeConvertor.parseInteger(selectedItem))) {
                        selectedIndex = index;
                        break;
                    }
                    index++;
                }
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, priceBuckets);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                classChooser.setAdapter(dataAdapter);
                classChooser.setSelection(selectedIndex);
            }
        }
    }

    @OnItemSelected(R.id.routeChooser)
    public void spinnerItemSelected(Spinner spinner, int position) {
        // position indexes routes, whose id strings are parsed to int; for example, position 1 of
        // ["3","5"] gives 5.
        selectedRouteId = Integer.parseInt(routes.get(position));
    }

    @OnItemSelected(R.id.classChooser)
    public void classItemSelected(Spinner spinner, int position) {
        // position indexes priceBucketList, so position 0 gives -1 ("General").
        selectedPriceId = priceBucketList.get(position);
    }

    /**
     * Closes the Realm before going home; both the home label and the back button use this path.
     */
    private void transit() {
        closeRealm();
        Transition.goToHome(context);
    }

    @OnClick(R.id.home)
    void homeClick() {
        transit();
    }

    @Override
    public void onBackPressed() {
        transit();
    }

    public void closeRealm() {
        r_shop.realmClose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the dialog, the location updates and the Realm, each only if it was set up.
        if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
            pdWorkInProgress.cancel();
        }
        if (mFusedLocationClient != null && locationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (r_shop != null) {
            closeRealm();
        }
    }

    // Map.

    private void initializeMap() {
        // Runs each time the box is checked, so any earlier client is disconnected before a new
        // one replaces it.
        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();
        // Permission requests finish asynchronously, so the client is still built here;
        // onRequestPermissionsResult starts updates later if the client is connected by then.
        checkPermissions();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(result -> Log.d(TAG, "initializeMap: " + result))
                .addApi(LocationServices.API)
                .build();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mSettingsClient = LocationServices.getSettingsClient(context);
        // High accuracy with a 30 s interval and a 20 s fastest interval, but only the first fix
        // is kept because the callback removes itself.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(30000);
        mLocationRequest.setFastestInterval(20000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        mLocationSettingsRequest = builder.build();
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // On the first fix: store the coordinates, dismiss the dialog, stop updates and
                // flush any batched locations.
                if (locationResult != null) {
                    if (locationResult.getLastLocation() != null) {
                        latitude = locationResult.getLastLocation().getLatitude();
                        longtitude = locationResult.getLastLocation().getLongitude();
                        if (pdWorkInProgress != null) {
                            if (pdWorkInProgress.isShowing())
                                pdWorkInProgress.cancel();
                        }
                        mFusedLocationClient.removeLocationUpdates(locationCallback);
                        mFusedLocationClient.flushLocations();
                    }
                }
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                // Dismisses the dialog and informs the user, but the callback stays registered, so
                // a later fix is still stored.
                if (!locationAvailability.isLocationAvailable()) {
                    if (pdWorkInProgress != null) {
                        if (pdWorkInProgress.isShowing())
                            pdWorkInProgress.cancel();
                    }
                    Toaster.toastInfo_(context, "Location not available");
                }
            }
        };

        // Settings are checked before connecting; the connection then leads through onConnected to
        // startLocationUpdates.
        turnGPSOn();
        mGoogleApiClient.connect();
    }

    public void turnGPSOn() {
        // Acts only when the GPS provider is off: a resolvable settings failure opens the system
        // dialog with request code 1001, and an unfixable one is logged and shown as a long toast.
        if (!locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mSettingsClient
                    .checkLocationSettings(mLocationSettingsRequest)
                    .addOnSuccessListener((Activity) context, new OnSuccessListener<LocationSettingsResponse>() {
                        @Override
                        public void onSuccess(LocationSettingsResponse locationSettingsResponse) {

                        }
                    })
                    .addOnFailureListener((Activity) context, new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // The failure is read as an ApiException to get its status code.
                            int statusCode = ((ApiException) e).getStatusCode();
                            switch (statusCode) {
                                case CommonStatusCodes.RESOLUTION_REQUIRED:
                                    try {
                                        // Show the dialog by calling startResolutionForResult().
                                        ResolvableApiException rae = (ResolvableApiException) e;
                                        rae.startResolutionForResult((Activity) context, 1001);
                                    } catch (IntentSender.SendIntentException sie) {
                                        Log.i(TAG, "PendingIntent unable to execute request.");
                                    }
                                    break;
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    String errorMessage = "Location settings are inadequate, and cannot be " +
                                            "fixed here. Fix in Settings.";
                                    Log.e(TAG, errorMessage);
                                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                            }

                        }
                    });
        }
    }

    /**
     * Missing permissions are requested with code 1. When none are missing,
     * onRequestPermissionsResult is called directly with an all-granted result, so both cases end
     * on the same path.
     */
    protected void checkPermissions() {
        final List<String> missingPermissions = new ArrayList<String>();
        // check all required dynamic permissions
        for (final String permission : Main.REQUIRED_SDK_PERMISSIONS) {
            final int result = ContextCompat.checkSelfPermission(this, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        if (!missingPermissions.isEmpty()) {
            // request all missing permissions
            final String[] permissions = missingPermissions
                    .toArray(new String[missingPermissions.size()]);
            ActivityCompat.requestPermissions(this, permissions, 1);
        } else {
            final int[] grantResults = new int[Main.REQUIRED_SDK_PERMISSIONS.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(1, Main.REQUIRED_SDK_PERMISSIONS, grantResults);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Needs either fine or coarse location permission; with neither, no updates start.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startLocationUpdates();
    }

    protected void startLocationUpdates() {
        // onStart reconnects the client after the box was cleared; no fix is taken then.
        if (!enableMap.isChecked()) {
            return;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Show a progress dialog while locating
        pdWorkInProgress.setIndeterminate(true);
        pdWorkInProgress.setMessage("Locating ...");
        pdWorkInProgress.setCancelable(false);
        pdWorkInProgress.show();

        // A null looper delivers results on the calling thread's looper.
        mFusedLocationClient
                .requestLocationUpdates(mLocationRequest, locationCallback, null)
                .addOnSuccessListener(aVoid -> Log.d(TAG, "onSuccess: "))
                .addOnFailureListener(e -> Log.d(TAG, "onFailure: " + e.getLocalizedMessage()));
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects as soon as the connection is suspended.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed: " + connectionResult);
    }

    @Override
    public void onLocationChanged(Location location) {
        // A null location resets both coordinates to 0.0, the value the save treats as no fix.
        if (location != null) {
            latitude = location.getLatitude();
            longtitude = location.getLongitude();
        } else {
            latitude = 0.0;
            longtitude = 0.0;
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission shows a toast and closes the activity. When all are granted and
        // the client is connected, updates start here; otherwise onConnected starts them once
        // connected.
        if (requestCode == 1) {
            for (int index = permissions.length - 1; index >= 0; --index) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    Toaster.toastInfo(context, "Restart the app to allow access.");
                    finish();
                    return;
                }
            }
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                startLocationUpdates();
            }
        }
    }
}
