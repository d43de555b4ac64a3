/*
 * Shows a scrollable list of sales bills that are not deleted, read through three Realm-backed
 * readers, with a search box that swaps in a filtered list. onCreate binds views, opens the
 * readers, reads the transit data from the intent and fills the list. A badge shows either the
 * unpaid count or the size of the filtered list. Tapping a row copies that bill's customer and id
 * into the transit object and moves to the bill view. Every navigation goes through transit, which
 * closes all three readers first.
 */
package com.evvenia.retailio.activities.sales;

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
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.adapters.sales.ViewBillAdapter;
import com.evvenia.retailio.controllers.data.read.R_SalesBill;
import com.evvenia.retailio.controllers.data.read.R_SalesBillForCustomer;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.utils.gson.GSONConvertor;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.realm.RealmResults;

public class ViewBills extends AppCompatActivity {
    @BindView(R.id.home)
    TextView home;
    private Context context;
    private TransitLoader transitLoader;
    /**
     * Current list backing the adapter; row taps index into it, so it must always be replaced
     * together with the adapter.
     */
    RealmResults<SalesBill> salesBills;
    R_SalesBillForCustomer r_salesBillForCustomer;
    R_SalesBill r_salesBill;
    R_Shop r_shop;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.pendingBills)
    TextView pendingBills;

    private RecyclerView viewbillCartRecylerView;
    private ViewBillAdapter viewBillListAdapter;


    /**
     * Hides the soft keyboard using the decor view's window token; does nothing if the activity or
     * its window is null.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Must run before any query in onCreate; the three readers it creates are closed together in
     * closeRealm.
     */
    private void setupRealm() {
        r_salesBillForCustomer = new R_SalesBillForCustomer();
        r_salesBill = new R_SalesBill();
        r_shop = new R_Shop();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation passes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_all_bills);
        context = this;
        // Binding after setContentView is required because the generated binder looks the views up
        // in the already inflated layout.
        ButterKnife.bind(this);
        setupRealm();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The starting intent must carry a TRANSIT string holding a JSON TransitLoader; it is
        // later changed and passed on when a row is opened.
        transitLoader = GSONConvertor.getObjectFromJson(getIntent().getExtras().getString("TRANSIT"), TransitLoader.class);
        salesBills = r_salesBillForCustomer.getAllSalesBillsListNotDeleted();
        viewbillCartRecylerView = (RecyclerView) findViewById(R.id.bill_recycler_view);
        viewBillListAdapter = new ViewBillAdapter(salesBills, viewbillCartRecylerView, context);
        // The list size changes only when a new adapter is set, never through item content, which
        // is the condition setHasFixedSize relies on.
        viewbillCartRecylerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        viewbillCartRecylerView.setLayoutManager(layoutManager);
        viewbillCartRecylerView.setItemAnimator(new DefaultItemAnimator());
        viewbillCartRecylerView.setAdapter(viewBillListAdapter);
        pendingBills.setBackgroundResource(R.drawable.pay_no_due);
        // On first display the badge counts unpaid bills, not the number of rows shown.
        pendingBills.setText("UNPAID: " + r_salesBill.getPendingBillsCount());
        viewbillCartRecylerView.addOnItemTouchListener(new RecyclerItemClickListener(this, viewbillCartRecylerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is valid for salesBills only because onSearch swaps this list and the
                // adapter at the same time.
                SalesBill salesBill = salesBills.get(position);
                Customer customer = r_shop.getCustomerName(salesBill.getCustomerId());
                transitLoader.setCustomerId(salesBill.getCustomerId());
                transitLoader.setCustomerName(customer.getAttributes().getShopName());
                transitLoader.setLocalBillId(salesBill.getLocalId());
                // Marks the transit data as a view of an existing bill whose products already
                // include tax.
                transitLoader.setProductLoadedWithTax(true);
                transitLoader.setType("View A Bill");
                transit("billview");
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    @OnClick(R.id.home)
    void homeClick() {
        transit("home");
    }

    /**
     * Back behaves like the home link and also closes the readers.
     */
    @Override
    public void onBackPressed() {
        transit("home");
    }

    @OnTextChanged(value = R.id.search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearch() {
        // A non-empty key shows the filtered bills and the badge switches to TOTAL with their
        // count; for example, three matches show TOTAL: 3. Clearing the box restores the full list
        // and the UNPAID count.
        if (!search.getText().toString().equals("")) {
            String key = search.getText().toString();
            salesBills = r_salesBillForCustomer.getAllSalesBillWithAppliedFilters(key);
            pendingBills.setText("TOTAL: " + salesBills.size());
            // A new adapter is built and set instead of updating the old one.
            viewBillListAdapter = new ViewBillAdapter(salesBills, viewbillCartRecylerView, context);
            viewbillCartRecylerView.setAdapter(viewBillListAdapter);
            viewBillListAdapter.notifyDataSetChanged();
        } else {
            salesBills = r_salesBillForCustomer.getAllSalesBillsListNotDeleted();
            viewBillListAdapter = new ViewBillAdapter(salesBills, viewbillCartRecylerView, context);
            viewbillCartRecylerView.setAdapter(viewBillListAdapter);
            pendingBills.setText("UNPAID: " + r_salesBill.getPendingBillsCount());
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On touch up or move, hides the keyboard when the touch falls outside the focused
        // EditText, and web views are skipped.
        View v = getCurrentFocus();
        if (v != null &&
                (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText &&
                !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the view's parent coordinates: with left 20,
            // right 220, screen x 50 and raw x 300, x is 300 + 20 - 50 = 270, which is past 220,
            // so the keyboard is hidden.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                hideKeyboard(this);
        }
        // The event is always passed on, so hiding the keyboard never consumes a touch.
        return super.dispatchTouchEvent(event);
    }

    private void transit(String transit) {
        // The readers are closed on every call, even for an unknown key that leads to no
        // navigation.
        closeRealm();
        switch (transit) {
            case "home":
                Transition.goToHome(context);
                break;
            case "shop":
                Transition.goToShop(context, transitLoader);
                break;
            case "billview":
                Transition.goToBillView(context, transitLoader);
                break;
            default:
                break;
        }
    }

    public void closeRealm() {
        r_salesBillForCustomer.realmClose();
        r_salesBill.realmClose();
        r_shop.realmClose();
    }

}
