/*
 * Lists the logged-in agent's orders of one kind, direct or vendor, in a RecyclerView and lets the
 * user filter them or reopen one. onCreate decodes the TRANSIT extra into a TransitLoader, and
 * that object carries state across screens. Its order type chooses which query fills the list, and
 * a tapped row writes customer or vendor details and the order's local id into it before transit
 * picks the next screen from its type. The Realm readers are created in setupRealm, and transit
 * and onBackPressed call closeRealm before navigating away. The orders field is replaced on every
 * search, and the click handler reads it at tap time.
 */
package com.evvenia.retailio.activities.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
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
import com.evvenia.retailio.adapters.order.ViewOrderAdapter;
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Config;
import com.evvenia.retailio.controllers.data.read.R_Order;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.controllers.data.read.R_Vendor;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.order.Order;
import com.evvenia.retailio.models.vendor.Vendor;
import com.evvenia.retailio.utils.gson.GSONConvertor;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.realm.RealmResults;

public class ViewOrders extends AppCompatActivity {

    R_Order r_order;
    R_Shop r_shop;
    R_Authentication r_authentication;
    private ViewOrderAdapter ordersListAdapter;
    private RecyclerView ordersListRecylerView;
    private Context context;
    /**
     * The list the adapter currently shows; onSearch reassigns it and row clicks index into it, so
     * the two stay in step.
     */
    RealmResults<Order> orders;
    /**
     * Decoded once in onCreate, then changed by row clicks before being handed to Transition.
     */
    private TransitLoader transitLoader;
    R_Config r_config;
    R_Vendor r_vendor;

    @BindView(R.id.home)
    TextView home;

    @BindView(R.id.search)
    EditText search;

    /**
     * Uses the decor view's window token to hide the soft keyboard; a null activity, window or
     * decor view makes it do nothing instead of throwing.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Must run before openingOrders or any click, since every query and lookup goes through these
     * readers.
     */
    private void setupRealm() {
        r_order = new R_Order();
        r_shop =  new R_Shop();
        r_config = new R_Config();
        r_vendor = new R_Vendor();
        r_authentication = new R_Authentication();
    }

    /**
     * Wraps the base context with ViewPumpContextWrapper so view inflation passes through
     * ViewPump.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_order);

        context = this;
        // Binding searches under the decor view, so it has to follow setContentView.
        ButterKnife.bind(this);
        setupRealm();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The launching intent must carry a TRANSIT string holding a TransitLoader as JSON;
        // openingOrders on the next step reads its order type, so this decode has to come first.
        transitLoader = GSONConvertor.getObjectFromJson(getIntent().getExtras().getString("TRANSIT"), TransitLoader.class);

        orders = openingOrders();
        ordersListRecylerView = findViewById(R.id.order_recycler_view);
        ordersListAdapter = new ViewOrderAdapter(orders, ordersListRecylerView, context);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout.
        ordersListRecylerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        ordersListRecylerView.setLayoutManager(mLayoutManager);
        ordersListRecylerView.setItemAnimator(new DefaultItemAnimator());
        ordersListRecylerView.setAdapter(ordersListAdapter);

        // Long presses are received but do nothing.
        ordersListRecylerView.addOnItemTouchListener(new RecyclerItemClickListener(this, ordersListRecylerView,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Reads the orders field at tap time, so after a search the position
                        // refers to the filtered list.
                        Order order = orders.get(position);
                        // A direct order is tied to a customer, whose shop name becomes the
                        // display name; any other type is tied to a vendor, whose name goes into
                        // the same customer-name slot.
                        if (order.getType().equals("direct")){
                            Customer customer = r_shop.getCustomer(order.getCustomerId());
                            transitLoader.setCustomerId(order.getCustomerId());
                            transitLoader.setCustomerName(customer.getAttributes().getShopName());
                        }else{
                            Vendor vendor = r_vendor.getVendor(order.getVendorId());
                            transitLoader.setVendorId(order.getVendorId());
                            transitLoader.setCustomerName(vendor.getAttributes().getName());
                        }

                        // The local UUID identifies the order for the next screen, and the tax
                        // flag is set to true for every reopened order.
                        transitLoader.setLocalOrderId(order.getLocalUuid());
                        transitLoader.setProductLoadedWithTax(true);
                        // The destination comes from the type the TransitLoader arrived with, not
                        // from the tapped order.
                        transit(transitLoader.getType());
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                }));
    }

    /**
     * Goes through transit so the readers are closed before Home opens.
     */
    @OnClick(R.id.home)
    void homeClick() {
        transit("home");
    }

    /**
     * Back closes the readers and opens Home instead of popping the stack.
     */
    @Override
    public void onBackPressed() {
        closeRealm();
        Transition.goToHome(context);
    }

    /**
     * Unfiltered list for the logged-in agent: getAllOrder when the TransitLoader's order type is
     * "direct", getAllVendorsOrder for any other value. Needs a stored authentication with an
     * agent.
     */
    private RealmResults<Order> openingOrders() {
        if (transitLoader.getOrderType().equals("direct")){
            return r_order.getAllOrder(r_authentication.getAuthentication().getAgent().getId());
        }
        return r_order.getAllVendorsOrder(r_authentication.getAuthentication().getAgent().getId());
    }

    /**
     * Runs after every edit of the search box. Non-empty text queries
     * getAllOrdersWithAppliedFilters with the key and "direct" or "vendor" taken from the order
     * type; clearing the box falls back to openingOrders. Each call builds a new adapter over the
     * results and installs it.
     */
    @OnTextChanged(value = R.id.search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearch() {
        if (!search.getText().toString().equals("")) {
            String searchKey = search.getText().toString();
            if (transitLoader.getOrderType().equals("direct")){
                orders = r_order.getAllOrdersWithAppliedFilters(searchKey, "direct");
            }else{
                orders = r_order.getAllOrdersWithAppliedFilters(searchKey, "vendor");
            }

            ordersListAdapter = new ViewOrderAdapter(orders, ordersListRecylerView, context);
            ordersListRecylerView.setAdapter(ordersListAdapter);
            ordersListAdapter.notifyDataSetChanged();
        } else {
            orders = openingOrders();
            ordersListAdapter = new ViewOrderAdapter(orders, ordersListRecylerView, context);
            ordersListRecylerView.setAdapter(ordersListAdapter);
        }
    }

    /**
     * Hides the keyboard when a finger lifts or moves outside the focused EditText, then always
     * passes the event on, so touches still reach their targets.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        View v = getCurrentFocus();

        // Text fields inside WebViews are left alone by skipping classes in the android.webkit
        // package.
        if (v != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts raw screen coordinates into the parent's frame used by getLeft and getTop.
            // Example: an EditText at screen x 100 with left 20, touched at raw x 150, gives 150 +
            // 20 - 100 = 70, which counts as inside when right is at least 70.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                hideKeyboard(this);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Closes the readers first, then navigates by type; "home" goes straight to Home, while
     * "shop", "edit_a_order" and "view_a_order" pass the TransitLoader to Transition.
     */
    private void transit(String type) {
        closeRealm();
        switch (type) {
            case "home":
                Transition.goToHome(context);
                break;
            case "shop":
                Transition.goToShop(context, transitLoader);
                break;
            case "edit_a_order":
                // haveAccess returns a Boolean that may be null, so each flag is null-checked
                // before unboxing. An image cart grant for either order kind takes priority over a
                // plain cart grant.
                if ((r_config.haveAccess("MobileOrder ImageCart") != null && r_config.haveAccess("MobileOrder ImageCart")) ||
                        (r_config.haveAccess("MobileVendor Order ImageCart") != null && r_config.haveAccess("MobileVendor Order ImageCart"))){
                    Transition.goToImageCartOrder(context, transitLoader);
                }else if((r_config.haveAccess("MobileOrder Cart") != null && r_config.haveAccess("MobileOrder Cart")) ||
                        (r_config.haveAccess("MobileVendor Order Cart") != null  && r_config.haveAccess("MobileVendor Order Cart"))){
                    Transition.goToCartOrder(context, transitLoader);
                }
                break;
            case "view_a_order":
                Transition.goToPlaceOrder(context, transitLoader);
                break;
        }

    }

    /**
     * Closes the order, authentication and shop readers.
     */
    public void closeRealm(){
        r_order.realmClose();
        r_authentication.realmClose();
        r_shop.realmClose();
    }
}
