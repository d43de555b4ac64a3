/*
 * Lists vendors from the local store in a RecyclerView and hands the chosen vendor on to the next
 * step of a flow. The flow state arrives as a JSON TransitLoader in the "TRANSIT" extra; tapping a
 * vendor writes its id and name into that loader, closes the vendor store and, for the
 * "place_order" type, opens the image-cart or the cart order screen depending on config access
 * flags. Typing in the search field refills the same list from a name query. The screen also hides
 * the keyboard on touches outside the focused field, recreates itself on restart, and sends home
 * and back presses to the home screen.
 */
package com.evvenia.retailio.activities.vendor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.adapters.sales.CreditOrPayment;
import com.evvenia.retailio.adapters.shop.ShopAdapter;
import com.evvenia.retailio.controllers.data.read.R_Config;
import com.evvenia.retailio.controllers.data.read.R_SalesBillForCustomer;
import com.evvenia.retailio.controllers.data.read.R_Vendor;
import com.evvenia.retailio.helpers.BillViewHelper;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.sales.SalesBillForCustomer;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.logger.Log;
import com.evvenia.retailio.utils.ui.Toaster;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class Vendor extends AppCompatActivity {
    private static final String TAG = "R_Vendor - ";

    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.search)
    EditText search;

    @BindView(R.id.title)
    TextView title;
    private Context context;
    private TransitLoader transitLoader;
    R_Vendor r_vendor;
    R_SalesBillForCustomer r_salesBillForCustomer;
    private RecyclerView recyclerView;
    private ShopAdapter recyclerAdapter;
    CreditOrPayment creditOrPayment;
    private ArrayList<com.evvenia.retailio.models.vendor.Vendor> vendors;
    R_Config r_config;

    /**
     * Hides the soft keyboard for the activity's window; the null checks make it a no-op for a
     * missing activity, window or decor view.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Creates the store readers; it must run before setUp, which reads vendors through r_vendor.
     */
    private void setupRealm() {
        r_vendor = new R_Vendor();
        r_salesBillForCustomer = new R_SalesBillForCustomer();
        r_config = new R_Config();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shops);
        context = Vendor.this;

        ButterKnife.bind(this);
        setupRealm();
        title.setText("Vendor");
        total.setVisibility(View.GONE);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setUp();

    }

    private void setUp() {
        // Requires the launching intent to carry extras with a "TRANSIT" JSON string; the loader
        // parsed from it is changed here and passed on to the next screen.
        transitLoader = GSONConvertor.getObjectFromJson(getIntent().getExtras().getString("TRANSIT"), TransitLoader.class);

        recyclerView = findViewById(R.id.recycler_view);
        vendors = new ArrayList<>();

        // The adapter is given this list, and search refills the same list, so the tap handler's
        // position always indexes what is shown.
        for (com.evvenia.retailio.models.vendor.Vendor vendor : r_vendor.getVendors()) {
            vendors.add(vendor);
        }

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerAdapter = new ShopAdapter(context, recyclerView, vendors, false);
        recyclerView.setAdapter(recyclerAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The id and name are copied into the loader before the vendor store is closed.
                transitLoader.setVendorId(vendors.get(position).getId());
                transitLoader.setCustomerName(vendors.get(position).getAttributes().getName());
                closeRealm();

                // Only "place_order" moves on; for any other type the store is closed and the
                // screen stays put.
                switch (transitLoader.getType()) {
                    case "place_order":
                        // haveAccess returns a Boolean that may be null, so each flag is
                        // null-checked before unboxing; since && binds tighter than ||, either the
                        // general or the vendor-specific permission is enough. Image cart is
                        // checked first and wins when both kinds are granted; with neither,
                        // nothing opens.
                        if (r_config.haveAccess("MobileOrder ImageCart") != null && r_config.haveAccess("MobileOrder ImageCart") || r_config.haveAccess("MobileVendor Order ImageCart") != null && r_config.haveAccess("MobileVendor Order ImageCart")) {
                            Transition.goToImageCartOrder(context, transitLoader);
                        } else if (r_config.haveAccess("MobileOrder Cart") != null && r_config.haveAccess("MobileOrder Cart") || r_config.haveAccess("MobileVendor Order Cart") != null && r_config.haveAccess("MobileVendor Order Cart")) {
                            Transition.goToCartOrder(context, transitLoader);
                        }

                        break;

                }

            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

    }

    /**
     * Runs after each change to the search text and swaps the list contents for the result of
     * getAllVendors on the current text, then attaches a new adapter.
     */
    @OnTextChanged(value = R.id.search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearch() {
        search.length();
        if (!search.equals("")) {
            String name = search.getText().toString();
            vendors.clear();
            for (com.evvenia.retailio.models.vendor.Vendor vendor : r_vendor.getAllVendors(name)) {
                vendors.add(vendor);
            }
            recyclerAdapter = new ShopAdapter(context, recyclerView, vendors, false);
            recyclerView.setAdapter(recyclerAdapter);
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the full-payment view for the loader's customer only when at least one of that
     * customer's bills is still pending; otherwise only a toast is shown.
     */
    void payAllClick() {
        Log.l("payment_collection", "Payment collection");
        SalesBillForCustomer salesBillAgainstCustomer = r_salesBillForCustomer.getSalesBillAgainstCustomer(transitLoader.getCustomerId());

        if (r_salesBillForCustomer.checkAnyBillPending(salesBillAgainstCustomer)) {
            transitLoader.setType("Collection");
            // The customer name goes into the loader's bill values under BillViewHelper.customer
            // for the payment view to read.
            transitLoader.getBillValues().put(BillViewHelper.customer, transitLoader.getCustomerName());
            ViewGroup viewGroup = (ViewGroup) this.getWindow().getDecorView().getRootView();
            // Inflated against the decor root with attachToRoot false, so the view gets layout
            // params but is not added to the window.
            View payFull = getLayoutInflater().inflate(R.layout.total_payment, viewGroup, false);
            creditOrPayment = new CreditOrPayment("FULLPAY", payFull, context, transitLoader);
            creditOrPayment.showFullPayment(transitLoader);
        } else {
            Toaster.toastInfo(context, "All Bills have been paid already");

        }
    }

    @OnClick(R.id.home)
    void homeClick() {
        transit("home");
    }

    @Override
    public void onBackPressed() {
        transit("home");
    }


    /**
     * Finishes and relaunches with the same intent so onCreate builds fresh readers, since leaving
     * the screen closes the vendor store.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        finish();
        startActivity(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Closes the vendor store before each navigation; only "home" is handled.
     */
    private void transit(String place) {
        closeRealm();
        switch (place) {
            case "home":
                Transition.goToHome(context);
                break;

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        // Applies only to up or move events while a non-webkit EditText has focus.
        if (v != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int[] scrcoords = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Turns the screen position of the touch into the focused view's parent coordinates:
            // with the view at left 20 and screen x 50, a raw x of 60 gives 30, which lies inside
            // the view when its right edge is past 30.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];

            // Hide the keyboard when touching outside the focused field
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                hideKeyboard(this);
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(event);
    }

    private void closeRealm() {
        r_vendor.realmClose();
    }
}
