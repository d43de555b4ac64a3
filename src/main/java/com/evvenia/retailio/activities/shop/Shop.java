/*
 * Lists the customers (shops) held in the local store and routes a tapped row to the next screen,
 * according to the type in the JSON "TRANSIT" extra. Search and the filter menu rebuild the list.
 * A tap writes the customer's id and name into transitLoader, which is then handed to the chosen
 * screen or dialog. For order, bill and directions flows, initializeMap may first get a location
 * fix: connecting the client leads to onConnected, then startLocationUpdates, then the callback.
 * The callback measures the distance to the customer, checks it against the static radius, then
 * branches on the type field. Most exits call closeRealm just before starting the next screen.
 */
package com.evvenia.retailio.activities.shop;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.Main.Main;
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.adapters.sales.CreditOrPayment;
import com.evvenia.retailio.adapters.shop.ShopAdapter;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Config;
import com.evvenia.retailio.controllers.data.read.R_SalesBillForCustomer;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.helpers.BillViewHelper;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.sales.SalesBillForCustomer;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.logger.Log;
import com.evvenia.retailio.utils.ui.Toaster;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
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
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Google API client callbacks are the ones in use: onConnected starts the location request and
 * onConnectionSuspended reconnects. Fixes arrive through locationCallback, not through
 * onLocationChanged.
 */
public class Shop extends AppCompatActivity implements GoogleApiClient
        .ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    /**
     * Prefix for the log lines written in turnGPSOn.
     */
    private static final String TAG = "R_Shop - ";
    /**
     * Static, so every instance shares it. A value of -1, or null, turns the distance check in the
     * location callback off. It is replaced with the login's proximity value only in the order and
     * bill flows, right before initializeMap.
     */
    private static Long GEOFENCE_RADIUS_IN_METERS = -1L;

    /**
     * The read controllers below are created in setupRealm. Only r_shop is closed, through
     * closeRealm.
     */
    R_Config r_config;
    R_Authentication r_authentication;
    /**
     * Holds the cheque or full-payment dialog helper last created by createCheque or payAllClick.
     */
    CreditOrPayment creditOrPayment;

    R_Shop r_shop;
    R_SalesBillForCustomer r_salesBillForCustomer;

    private TransitLoader transitLoader;
    private Context context;

    /**
     * The list the adapter shows. Click positions index into it, so every rebuild sets a new
     * adapter built on the current list, keeping positions and rows in step.
     */
    private ArrayList<Customer> customers;
    private ShopAdapter recyclerAdapter;
    private RecyclerView recyclerView;
    ProgressDialog pdWorkInProgress;
    /**
     * Set in the click handler to "CART_ORDER", "CART_BILL" or "MAPS" before initializeMap. The
     * location callback switches on it to decide where to go.
     */
    private String type;

    @BindView(R.id.search)
    EditText search;

    @BindView(R.id.total)
    TextView total;

    @BindView(R.id.filter)
    TextView filter;

    @BindView(R.id.home)
    TextView home;

    @BindView(R.id.add_shop)
    FloatingActionButton add_shop;

    /**
     * Never changed in this class. It is passed unchanged to every ShopAdapter built here.
     */
    boolean showWebOutstanding = false;

    /**
     * The order matters: the filter menu's switch maps positions 0, 1 and 2 to these labels. Entry
     * 0 is also the initial label in the place_order flow.
     */
    private String[] filterOptions = {"Show All", "Show Primary", "Show Secondary"};

    /**
     * Returns quietly when there is no activity, window or decor view. Otherwise it hides the soft
     * keyboard tied to the decor view's window token, with no extra flags.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null || activity.getWindow() == null
                || activity.getWindow().getDecorView() == null) {
            return;
        }
        InputMethodManager imm =
                (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                activity.getWindow()
                        .getDecorView()
                        .getWindowToken(), 0);
    }

    /**
     * Wraps the base context with ViewPump, so the views this activity inflates go through
     * ViewPump's interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * These location fields stay null until the first initializeMap call. This is why onStart,
     * onStop and onDestroy check them for null.
     */
    private GoogleApiClient mGoogleApiClient;
    private LocationManager locationManager;
    private LocationCallback locationCallback;
    /**
     * Holds the 15-second "not near" timeout posted by initializeMap. It is cleared when a fix
     * arrives, when the next lookup starts, and in onDestroy.
     */
    private final Handler locationTimeoutHandler = new Handler();

    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;

    private SettingsClient mSettingsClient;
    private LocationSettingsRequest mLocationSettingsRequest;

    /**
     * Reconnects only if a location lookup was set up before. Connecting leads to onConnected,
     * which requests updates again when the screen becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    /**
     * Disconnects and stops updates, so no fix is handled while the screen is not visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        if (mFusedLocationClient != null && locationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Must run before setUp, which reads r_shop.getShops() at once.
     */
    private void setupRealm() {
        r_shop = new R_Shop();
        r_salesBillForCustomer = new R_SalesBillForCustomer();
        r_config = new R_Config();
        r_authentication = new R_Authentication();
    }

    /**
     * The order matters here. The layout is set before ButterKnife.bind so the bound views exist.
     * setupRealm runs before setUp. The progress dialog is built before setUp because
     * startLocationUpdates and the location callback use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shops);
        context = this;
        ButterKnife.bind(this);
        setupRealm();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // A spinner dialog, shown while waiting for a location fix.
        pdWorkInProgress = new ProgressDialog(this);
        pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        setUp();

    }

    /**
     * The intent must carry extras with a "TRANSIT" JSON string, because setUp dereferences them
     * directly. The parsed loader keeps the flow type and collects the chosen customer.
     */
    private void setUp() {

        transitLoader = GSONConvertor.getObjectFromJson(getIntent().getExtras().getString("TRANSIT"), TransitLoader.class);

        // Assigning RecyclerView Object to the xml View
        recyclerView = findViewById(R.id.recycler_view);

        // The shops are copied into a list owned by this activity, which search and filter later
        // clear or replace.
        customers = new ArrayList<>();

        //Populating the customer array
        for (Customer customerObj : r_shop.getShops()) customers.add(customerObj);

        //Setting count
        total.setText("Total: " + customers.size());

        // Only the place_order flow makes the filter label visible here, starting at "Show All".
        if (transitLoader.getType().equals("place_order")) {
            filter.setText(filterOptions[0]);
            filter.setVisibility(View.VISIBLE);
        }

        // Letting the system know that the list objects are of fixed size
        recyclerView.setHasFixedSize(true);

        final RecyclerView.LayoutManager layoutManager
                = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerAdapter
                = new ShopAdapter(context, (RecyclerView) recyclerView,
                customers, showWebOutstanding);
        recyclerView.setAdapter(recyclerAdapter);

        // Each tap fills in transitLoader and then branches on its type string. Type strings not
        // listed in the switch do nothing.
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        // Kept in a final local so that the location callback still has this
                        // customer, even if search or filter later replace the list.
                        final Customer tmpCustomer = customers.get(position);

                        // Setting shop_id to transit loader data
                        transitLoader.setCustomerId(customers.get(position).getId());

                        // Setting shop_name to transit loader data
                        transitLoader.setCustomerName(customers.get(position).getAttributes().getShopName());

                        // Only r_shop is closed, and only right before this screen is left.
                        // r_config, r_authentication and r_salesBillForCustomer are still read
                        // below and in the location callback.

                        switch (transitLoader.getType()) {
                            // With LocationProximity access, the destination is decided only after
                            // a location fix. Without it, an image cart is chosen before a plain
                            // cart. If neither access is granted, the tap does nothing. A null
                            // from haveAccess counts as no access.
                            case "place_order":

                                if (r_config.haveAccess("MobileConfig LocationProximity") != null && r_config.haveAccess("MobileConfig LocationProximity")) {
                                    type = "CART_ORDER";

                                    Double latiCustomerFrom = tmpCustomer.getAttributes().getLatitude();
                                    Double logiCustomerFrom = tmpCustomer.getAttributes().getLongitude();

                                    if (latiCustomerFrom != null && logiCustomerFrom != null) {
                                        // The radius comes from the stored login data. The
                                        // callback compares it with the measured distance in
                                        // meters.
                                        GEOFENCE_RADIUS_IN_METERS = r_authentication.getAuthentication().getLocationProximity();
                                        initializeMap(tmpCustomer);
                                    } else {
                                        Toaster.toastInfo(context, "Location is not tracked for this store.");
                                    }

                                } else {
                                    // Either the mobile or the vendor flag grants a cart. The
                                    // image cart wins when both kinds are granted.
                                    if ((r_config.haveAccess("MobileOrder ImageCart") != null && r_config.haveAccess("MobileOrder ImageCart")) ||
                                            (r_config.haveAccess("MobileVendor Order ImageCart") != null && r_config.haveAccess("MobileVendor Order ImageCart"))) {
                                        closeRealm();
                                        Transition.goToImageCartOrder(context, transitLoader);
                                    } else if ((r_config.haveAccess("MobileOrder Cart") != null && r_config.haveAccess("MobileOrder Cart")) ||
                                            (r_config.haveAccess("MobileVendor Order Cart") != null && r_config.haveAccess("MobileVendor Order Cart"))) {
                                        closeRealm();
                                        Transition.goToCartOrder(context, transitLoader);
                                    }
                                }
                                break;
                            // Same proximity pattern as place_order, but with a single
                            // destination, the cart.
                            case "Create Bill":

                                if (r_config.haveAccess("MobileConfig LocationProximity") != null && r_config.haveAccess("MobileConfig LocationProximity")) {
                                    type = "CART_BILL";

                                    Double latiCustomerFrom = tmpCustomer.getAttributes().getLatitude();
                                    Double logiCustomerFrom = tmpCustomer.getAttributes().getLongitude();

                                    if (latiCustomerFrom != null && logiCustomerFrom != null) {
                                        GEOFENCE_RADIUS_IN_METERS = r_authentication.getAuthentication().getLocationProximity();
                                        initializeMap(tmpCustomer);
                                    } else {
                                        Toaster.toastInfo(context, "Location is not tracked for this store.");
                                    }
                                } else {
                                    closeRealm();
                                    Transition.goToCart(context, transitLoader);
                                }

                                break;
                            // Both bill types open the same pay-bill screen. The loader's type
                            // tells that screen which case it is.
                            case "Pay Bill":
                            case "Edit Bill":
                                closeRealm();
                                Transition.goToPayBill(context, transitLoader);
                                break;
                            // Cheque and NEFT share one dialog. r_shop stays open because the
                            // dialog stays on this screen and createCheque reads from r_shop.
                            case "Create Cheque":
                            case "Create NEFT":
                                createCheque();
                                break;
                            case "Collection":
                                payAllClick();
                                break;
                            case "sales_return_without_tax":
                            case "sales_return_with_tax":
                                closeRealm();
                                Transition.goToCartReturn(context, transitLoader);
                                break;
                            case "edit_customer":
                                closeRealm();
                                Transition.goToCustomer(context, transitLoader);
                                break;
                            // type is set even when access is then refused. No radius is set,
                            // because the MAPS branch of the callback never checks distance.
                            case "customer_direction":
                                type = "MAPS";

                                if (r_config.haveAccess("MobileMore MapCustomer") != null && r_config.haveAccess("MobileMore MapCustomer")) {
                                    Double latiCustomerFrom = tmpCustomer.getAttributes().getLatitude();
                                    Double logiCustomerFrom = tmpCustomer.getAttributes().getLongitude();

                                    if (latiCustomerFrom != null && logiCustomerFrom != null) {
                                        initializeMap(tmpCustomer);
                                    } else {
                                        Toaster.toastInfo(context, "Location is not tracked for this store.");
                                    }
                                } else {
                                    Toaster.toastInfo(context, "You don't have access for this feature.");
                                }
                                break;
                        }
                    }

                    // Long presses are ignored.
                    @Override
                    public void onLongItemClick(View view, int position) {
                    }
                })
        );
    }

    /**
     * Runs after every edit. It refills the same list object from r_shop.getAllCustomers with the
     * current text, then sets a fresh adapter so positions match the new rows.
     */
    @OnTextChanged(value = R.id.search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearch() {
        if (!search.equals("")) {
            String text = search.getText().toString();
            customers.clear();

            for (Customer customerObj : r_shop.getAllCustomers(text)) {
                customers.add(customerObj);
            }
            recyclerAdapter = new ShopAdapter(context, (RecyclerView) recyclerView, customers, showWebOutstanding);
            recyclerView.setAdapter(recyclerAdapter);
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the outstanding amount for the customer id the tap just stored. Zero or a negative
     * amount, for example 0.0, ends with a toast and no dialog.
     */
    void createCheque() {
        double outstandingAmount = r_shop.getOutstandingForShop(transitLoader.getCustomerId());
        if (outstandingAmount <= 0) {
            Toaster.toastInfo(context, "No Outstanding for this shop.");
            return;
        }

        Log.l("cheque_create", "Cheque create");

        // The root view is passed only so the inflated layout gets parameters. attachToRoot is
        // false, and CreditOrPayment is in charge of showing it.
        ViewGroup viewGroup = (ViewGroup)
                getWindow().getDecorView().getRootView();

        LayoutInflater layoutInflater = this.getLayoutInflater();

        View dialogView = layoutInflater.inflate(R.layout.cheque, viewGroup, false);

        creditOrPayment = new CreditOrPayment("CHEQUE", dialogView, context, transitLoader);
        creditOrPayment.showCreateCheque();
    }

    /**
     * Only opens the full-payment dialog when checkAnyBillPending reports a pending bill for this
     * customer.
     */
    void payAllClick() {
        Log.l("payment_collection", "Payment collection");
        // Check if any bill has pending payment
        SalesBillForCustomer salesBillForCustomer = r_salesBillForCustomer.getSalesBillAgainstCustomer(transitLoader.getCustomerId());
        if (r_salesBillForCustomer.checkAnyBillPending(salesBillForCustomer)) {
            // The loader is marked as a collection and given the customer's name under the
            // BillViewHelper.customer key before the dialog reads it.
            transitLoader.setType("Collection");
            transitLoader.getBillValues().put(BillViewHelper.customer, transitLoader.getCustomerName());

            ViewGroup viewGroup = (ViewGroup)
                    getWindow().getDecorView().getRootView();

            LayoutInflater layoutInflater = this.getLayoutInflater();

            View dialogView = layoutInflater.inflate(R.layout.total_payment, viewGroup, false);

            creditOrPayment = new CreditOrPayment("FULLPAY", dialogView, context, transitLoader);
            creditOrPayment.showFullPayment(transitLoader);
        } else {
            Toaster.toastInfo(context, "All Bills have been paid already");
        }
    }

    /**
     * Same route as the back button: closes r_shop and goes home.
     */
    @OnClick(R.id.home)
    void homeClick() {
        transit("home");
    }

    /**
     * A new menu is built on each click and anchored to the window's root view. The chosen
     * position rebuilds the list from r_shop.getShops().
     */
    @OnClick(R.id.filter)
    void filter() {
        PowerMenu powerMenu = new PowerMenu.Builder(context)
                .addItemList(getMenuItems())
                .setAnimation(MenuAnimation.DROP_DOWN)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(ContextCompat.getColor(context, R.color.black))
                .setTextGravity(Gravity.CENTER)
                .setSelectedTextColor(Color.WHITE)
                .setMenuColor(Color.WHITE)
                .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .build();

        powerMenu.showAsAnchorLeftTop(getWindow().getDecorView().getRootView());

        // A fresh list is assigned before the switch. The new adapter is then built on the same
        // object the click handler indexes.
        powerMenu.setOnMenuItemClickListener((position, item) -> {
            powerMenu.dismiss();
            filter.setText(item.getTitle());

            customers = new ArrayList<>();

            switch (position) {
                case 0:
                    //Populating the customer array
                    for (Customer customerObj : r_shop.getShops()) customers.add(customerObj);

                    recyclerAdapter = new ShopAdapter(context, (RecyclerView) recyclerView,
                            customers, showWebOutstanding);

                    recyclerView.setAdapter(recyclerAdapter);
                    break;
                // The name match ignores case: any shop name containing "dis" in any case belongs
                // to position 1, and all other names belong to position 2. Positions 1 and 2
                // together cover all shops.
                case 1:
                    //Populating the customer array
                    for (Customer customerObj : r_shop.getShops()) {
                        if (customerObj.getAttributes().getShopName().toLowerCase().contains("dis"))
                            customers.add(customerObj);
                    }
                    recyclerAdapter = new ShopAdapter(context, (RecyclerView) recyclerView,
                            customers, showWebOutstanding);
                    recyclerView.setAdapter(recyclerAdapter);
                    break;
                case 2:
                    //Populating the customer array
                    for (Customer customerObj : r_shop.getShops()) {
                        if (!customerObj.getAttributes().getShopName().toLowerCase().contains("dis"))
                            customers.add(customerObj);
                    }
                    recyclerAdapter = new ShopAdapter(context, (RecyclerView) recyclerView,
                            customers, showWebOutstanding);
                    recyclerView.setAdapter(recyclerAdapter);
                    break;
            }
            //Setting Count
            total.setText("Total " + customers.size());
        });
    }

    /**
     * One item per filterOptions entry, in the same order, none marked as selected.
     */
    private List<PowerMenuItem> getMenuItems() {
        List<PowerMenuItem> list = new ArrayList<>();
        for (String item : filterOptions) {
            list.add(new PowerMenuItem(item, false));
        }
        return list;
    }

    /**
     * Back always leads home through transit, so r_shop is closed, instead of returning to the
     * previous screen.
     */
    @Override
    public void onBackPressed() {
        transit("home");
    }

    /**
     * Reuses the customer screen, switched to create mode by the "add_customer" type.
     */
    @OnClick(R.id.add_shop)
    void addShop() {
        transitLoader.setType("add_customer");
        Transition.goToCustomer(context, transitLoader);
    }

    /**
     * Any return from the stopped state replaces this instance with a new one built from the same
     * intent. The list is then reloaded, and r_shop is recreated by the new instance's setupRealm
     * after closeRealm closed it.
     */
    @Override
    public void onRestart() {
        super.onRestart();  // Always call the superclass method first
        finish();
        startActivity(getIntent());

    }

    /**
     * Removes any pending timeout so it cannot fire after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        locationTimeoutHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Closes r_shop before any navigation. Only "home" leads anywhere. Other values just close
     * r_shop.
     */
    private void transit(String where) {
        closeRealm();
        switch (where) {
            case "home":
                Transition.goToHome(context);
                break;
        }
    }

    /**
     * When a touch moves or lifts outside the focused EditText, the keyboard is hidden. WebView
     * inputs are left alone. The event is always passed on afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        if (v != null && (event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText && !v.getClass().getName().
                        startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Turns the raw screen position into the view's parent coordinates. For example, with
            // left 20, on-screen x 20 and raw x 300, x is 300 + 20 - 20 = 300, which is then
            // compared with left and right.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() ||
                    y > v.getBottom())
                hideKeyboard(this);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Only r_shop is closed. The other controllers stay usable, for example r_config inside the
     * location callback.
     */
    private void closeRealm() {
        r_shop.realmClose();
    }

    /**
     * Builds a new client, location request and callback for this customer, then connects and
     * starts the timeout. checkPermissions may only start an asynchronous request, so onConnected
     * checks permission again before asking for updates.
     */
    private void initializeMap(Customer tmpCustomer) {

        checkPermissions();

        // Tears down any earlier lookup, so repeated taps never leave two callbacks active.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        if (mFusedLocationClient != null && locationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }

        // Google API client for location services
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mSettingsClient = LocationServices.getSettingsClient(context);

        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Updates every 30 s, at most every 20 s. The callback removes itself after its first
        // usable fix, so in practice one fix is used.
        mLocationRequest.setInterval(30000);
        mLocationRequest.setFastestInterval(20000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        // Asks Play services to always show the enable-location dialog when the settings check
        // fails.
        builder.setAlwaysShow(true);
        mLocationSettingsRequest = builder.build();

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // A missing fix only shows a toast. The updates and the pending timeout both stay
                // active.
                if (locationResult == null || locationResult.getLastLocation() == null) {
                    Toaster.toastInfo(context, "Unable to locate your location. Please restart your mobile and try again.");
                    return;
                }

                // A fix arrived in time, so the 15-second timeout is cancelled.
                locationTimeoutHandler.removeCallbacksAndMessages(null);

                if (pdWorkInProgress != null ||
                        pdWorkInProgress.isShowing())
                    pdWorkInProgress.cancel();

                float[] results = new float[1];
                Double lati = locationResult.getLastLocation().getLatitude();
                Double logi = locationResult.getLastLocation().getLongitude();

                Double latiCustomerFrom = tmpCustomer.getAttributes().getLatitude();
                Double logiCustomerFrom = tmpCustomer.getAttributes().getLongitude();

                // Writes the distance in meters between the customer's stored point and the device
                // into results[0]. Distance is the same in either direction, so the argument order
                // does not change it.
                Location.distanceBetween(latiCustomerFrom, logiCustomerFrom, lati, logi, results);

                // Stops updates after the first usable fix, so the navigation below runs once per
                // lookup.
                mFusedLocationClient.removeLocationUpdates(locationCallback);
                mFusedLocationClient.flushLocations();

                float distanceInMeters = results[0];
                switch (type) {
                    case "CART_ORDER":

                        // The radius check. For example, with a radius of 100 and a distance of
                        // 150.3, the toast is shown and nothing opens. With a radius of -1, any
                        // distance passes.
                        if (GEOFENCE_RADIUS_IN_METERS != null && GEOFENCE_RADIUS_IN_METERS > -1 && distanceInMeters > GEOFENCE_RADIUS_IN_METERS) {
                            Toaster.toastInfo(context, "You are not near the store.");
                            return;
                        }

                        // Repeats the image-cart-first choice from the click handler, now after
                        // the distance check passed.
                        if ((r_config.haveAccess("MobileOrder ImageCart") != null && r_config.haveAccess("MobileOrder ImageCart")) ||
                                (r_config.haveAccess("MobileVendor Order ImageCart") != null && r_config.haveAccess("MobileVendor Order ImageCart"))) {
                            closeRealm();
                            Transition.goToImageCartOrder(context, transitLoader);
                        } else if ((r_config.haveAccess("MobileOrder Cart") != null && r_config.haveAccess("MobileOrder Cart")) ||
                                (r_config.haveAccess("MobileVendor Order Cart") != null && r_config.haveAccess("MobileVendor Order Cart"))) {
                            closeRealm();
                            Transition.goToCartOrder(context, transitLoader);
                        }

                        break;
                    case "CART_BILL":

                        if (GEOFENCE_RADIUS_IN_METERS != null && GEOFENCE_RADIUS_IN_METERS > -1 && distanceInMeters > GEOFENCE_RADIUS_IN_METERS) {
                            Toaster.toastInfo(context, "You are not near the store.");
                            return;
                        }
                        closeRealm();
                        Transition.goToCart(context, transitLoader);
                        break;
                    // Directions ignore distance: the maps app opens from the device's position,
                    // then r_shop is closed.
                    case "MAPS":
                        openMaps(tmpCustomer, lati, logi);
                        closeRealm();
                        break;
                }
            }
        };

        // Asks for location to be turned on if GPS is off, then connects. The callback chain
        // starts in onConnected.
        turnGPSOn();
        mGoogleApiClient.connect();
        // Cancels the spinner and shows the toast 15 s after connecting starts, unless a fix has
        // arrived first.
        locationTimeoutHandler.removeCallbacksAndMessages(null);
        // After 15000 ms without a fix, the spinner is cancelled and a toast is shown. Updates are
        // not removed here.
        locationTimeoutHandler.postDelayed(() -> {
            pdWorkInProgress.cancel();
            Toaster.toastInfo(context, "You are not near this shop.");
        }, 15000);
    }

    /**
     * First tries a geo: URI centered on the device, with the customer's point and shop name as
     * the query. For example: geo:12.9,77.6?q= followed by the encoded "13.0,77.5(Shop A)". If
     * starting it throws, it falls back to a web maps URL with only the destination.
     */
    private void openMaps(Customer tmpCustomer, Double lati, Double logi) {
        try {
            String format = "http://maps.google.com/maps?saddr=%s,%s&daddr=%s,%s";
            String.format(format,
                    lati, logi, tmpCustomer.getAttributes().getLatitude(), tmpCustomer.getAttributes().getLongitude());
            String geoUri = "geo:"
                    + lati + ","
                    + logi
                    + "?q=" + Uri.encode(tmpCustomer.getAttributes().getLatitude() + "," +
                    tmpCustomer.getAttributes().getLongitude() + "(" + tmpCustomer.getAttributes().getShopName() + ")");
            startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(geoUri)));
        } catch (Exception e) {
            String format = "http://maps.google.com/maps?daddr=%s,%s";
            String s = String.format(format,
                    tmpCustomer.getAttributes().getLatitude(), tmpCustomer.getAttributes().getLongitude());
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(s));
            startActivity(intent);
        }
    }

    /**
     * Only acts when the GPS provider is off. A success needs no action. On failure, the status
     * code picks between showing the system resolution dialog and a long toast.
     */
    public void turnGPSOn() {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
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
                            // The failure is cast to ApiException to read its status code.
                            int statusCode = ((ApiException) e).getStatusCode();
                            switch (statusCode) {
                                case CommonStatusCodes.RESOLUTION_REQUIRED:
                                    try {
                                        // Show the dialog by calling startResolutionForResult().
                                        ResolvableApiException rae = (ResolvableApiException) e;
                                        // Shows the enable-location dialog with request code 1001.
                                        rae.startResolutionForResult((Activity) context, 1001);
                                    } catch (IntentSender.SendIntentException sie) {
                                        android.util.Log.i(TAG, "PendingIntent unable to execute request.");
                                    }
                                    break;
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    String errorMessage = "Location settings are inadequate, and cannot be " +
                                            "fixed here. Fix in Settings.";
                                    android.util.Log.e(TAG, errorMessage);

                                    Toast.makeText((Activity) context, errorMessage, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }
    }

    /**
     * Collects the entries of Main.REQUIRED_SDK_PERMISSIONS not yet granted and requests them with
     * code 1. When nothing is missing, it builds an all-granted result and calls
     * onRequestPermissionsResult directly, so both paths go through one handler.
     */
    protected void checkPermissions() {
        final List<String> missingPermissions = new ArrayList<String>();
        // check all required sdk permissions
        for (final String permission : Main.REQUIRED_SDK_PERMISSIONS) {
            final int result = ContextCompat.checkSelfPermission(this, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        if (!missingPermissions.isEmpty()) {
            // request all missing sdk permissions
            final String[] permissions = missingPermissions
                    .toArray(new String[missingPermissions.size()]);
            ActivityCompat.requestPermissions(this, permissions, 1);
        } else {
            final int[] grantResults = new int[Main.REQUIRED_SDK_PERMISSIONS.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(1, Main.REQUIRED_SDK_PERMISSIONS,
                    grantResults);
        }
    }

    /**
     * Either fine or coarse location is enough to go on. Without both, the connection stays idle
     * and no spinner is shown.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Continue only if at least one location permission is granted
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCheck2 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED &&
                permissionCheck2 != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        startLocationUpdates();
    }

    /**
     * Repeats the permission check because it can be reached only after connecting. Shows a
     * non-cancellable spinner, which the callback or the timeout later cancels.
     */
    protected void startLocationUpdates() {
        // Continue only if at least one location permission is granted
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCheck2 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED &&
                permissionCheck2 != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        pdWorkInProgress.setIndeterminate(true);
        pdWorkInProgress.setMessage("Locating ...");
        pdWorkInProgress.setCancelable(false);
        pdWorkInProgress.show();

        // A null looper delivers locationCallback on the looper of the calling thread.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, null);
    }

    /**
     * Reconnects at once. A successful reconnect leads back to onConnected, which requests updates
     * again.
     */
    @Override
    public void onConnectionSuspended(int i) {
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    /**
     * Only request code 1 is handled. Any denied permission, checked from the last entry back,
     * shows a toast and closes this screen.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            for (int index = permissions.length - 1; index >= 0; --index) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    // close this screen if one permission is not granted
                    Toaster.toastInfo(context, "Restart the app to allow access.");
                    finish();
                    return;
                }
            }
        }
    }

}
