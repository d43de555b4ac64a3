/*
 * Lists one kind of record, chosen by the type of a TransitLoader read from the TRANSIT extra:
 * sales bills, credit bills, payments, today's orders, all shops or missed shops.
 * transaction(search) sends that type to a getter, which reads Realm data through the R_ readers
 * and turns each record into a Transaction row. setupRecyclerView, updateView and onSearch take
 * those rows, show an empty-state GIF or a summed total, and install a new adapter. Two PowerMenus
 * change shared state (selectedFilter for payment mode, paymentDateFilter for payment age) and
 * then call updateView.
 */
package com.evvenia.retailio.activities.transaction;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.transactions.Transaction;
import com.evvenia.retailio.adapters.transactions.TransactionAdapter;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Cart;
import com.evvenia.retailio.controllers.data.read.R_Order;
import com.evvenia.retailio.controllers.data.read.R_Payment;
import com.evvenia.retailio.controllers.data.read.R_SalesBill;
import com.evvenia.retailio.controllers.data.read.R_SalesBillForCustomer;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.order.Order;
import com.evvenia.retailio.models.sales.Payment;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.bumptech.glide.Glide;
import com.google.common.base.Strings;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ViewTransactions extends AppCompatActivity {
    private String TAG = "";
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.coh)
    TextView coh;
    /**
     * This field is not bound by ButterKnife. It is looked up by id in onCreate before
     * setupRecyclerView, because transaction() may make it visible for the cash-on-hand type.
     */
    TextView paymentsFilter;
    @BindView(R.id.transaction_empty_image)
    ImageView transaction_empty_image;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.filter)
    ImageButton filter;

    private RecyclerView transactionRecylerView;
    private TransactionAdapter transactionAdapter;
    private Context context;
    /**
     * Holds the payment mode picked from the filter menu. getSales and getCredit treat "All", in
     * any case, as no mode filter. getCoh passes the value unchanged to getPaymentsByPmMode, "All"
     * included.
     */
    private String selectedFilter = "All";
    /**
     * getCoh compares paymentDateFilter with these entries by exact string equality and by
     * position (all, today, old). The menu titles built from this array must therefore stay the
     * same strings in the same order.
     */
    private String[] paymentOptions = new String[]{"Show All Payments", "Show Today's Payments only", "Show Old Payments only"};
    private String paymentDateFilter = paymentOptions[0];
    /**
     * These are the titles of the mode menu. Only the first, "All", makes getSales and getCredit
     * use their unfiltered query.
     */
    private String[] options = new String[]{"All", "Cash", "NEFT", "Paytm", "G-Pay", "Amazon Pay", "Sales Return"};
    private TransitLoader transitLoader;

    /**
     * These Realm readers are created in setupRealm. onCreate must call it before
     * setupRecyclerView, which reads through them.
     */
    R_SalesBill r_salesBill;
    R_Payment r_payment;
    R_Authentication r_authentication;
    R_Shop r_shop;
    R_SalesBillForCustomer r_salesBillForCustomer;

    private void setupRealm() {
        r_salesBill = new R_SalesBill();
        r_payment = new R_Payment();
        r_authentication = new R_Authentication();
        r_shop = new R_Shop();
        r_salesBillForCustomer = new R_SalesBillForCustomer();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that views inflated by this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_transactions);
        context = this;
        // Binding must happen before setupRecyclerView, because list setup writes to coh, search
        // and transaction_empty_image.
        ButterKnife.bind(this);
        setupRealm();

        paymentsFilter = findViewById(R.id.todaysPayments);
        paymentsFilter.setText(paymentDateFilter);

        // The TRANSIT extra must hold a TransitLoader as JSON. Its type is read on every
        // transaction() call, so it has to be set before setupRecyclerView.
        String json = getIntent().getExtras().getString("TRANSIT");
        transitLoader = GSONConvertor.getObjectFromJson(json, TransitLoader.class);
        setupRecyclerView();

        filter.setOnClickListener(v -> {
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
            // The menu is anchored to the window's root view rather than to the filter button.
            powerMenu.showAsAnchorRightTop(getWindow().getDecorView().getRootView());

            powerMenu.setOnMenuItemClickListener((position, item) -> {
                powerMenu.dismiss();
                // The chosen title becomes the mode filter. Choosing "All" brings back the
                // unfiltered bill queries.
                selectedFilter = item.getTitle().toString();
                updateView();
            });

        });

        paymentsFilter.setOnClickListener(v -> {
            PowerMenu powerMenu = new PowerMenu.Builder(context)
                    .addItemList(getPaymentMenuItems())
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

            powerMenu.setOnMenuItemClickListener((position, item) -> {
                powerMenu.dismiss();
                paymentsFilter.setText(item.getTitle());
                // The stored title is compared with paymentOptions only in getCoh. For other types
                // it changes nothing, but the list is still rebuilt.
                paymentDateFilter = item.getTitle().toString();
                updateView();
            });
        });

    }

    /**
     * Rebuilds the list after a menu choice. It queries with an empty search string, so any text
     * in the search box does not narrow this result.
     */
    private void updateView() {

        List<Transaction> transactions = transaction("");

        // An empty list shows the GIF and sets the total INVISIBLE. The sum below is then 0, so
        // the total finally ends up GONE.
        if (transactions.size() == 0) {
            Glide.with(this).asGif().load(R.drawable.transaction_empty).into(transaction_empty_image);
            transaction_empty_image.setVisibility(View.VISIBLE);
            coh.setVisibility(View.INVISIBLE);
        } else {
            transaction_empty_image.setVisibility(View.GONE);
        }

        // Adds up the row amounts. Rows of 120.5 and 79.5 give 200.0, shown as "Total: " plus the
        // rounded value; a sum of zero or less hides the label.
        Double coh = 0.0;
        for (Transaction transaction : transactions) {
            coh += transaction.getAmount();
        }
        if (coh > 0) {
            this.coh.setText("Total: " + TypeConvertor.round(coh));
            this.coh.setVisibility(View.VISIBLE);
        } else
            this.coh.setVisibility(View.GONE);


        // Each rebuild installs a new adapter instead of updating the data of the old one.
        transactionAdapter = new TransactionAdapter(this, transactionRecylerView, transactions);
        transactionRecylerView.setAdapter(transactionAdapter);
        transactionAdapter.notifyDataSetChanged();
    }


    private List<PowerMenuItem> getMenuItems() {
        List<PowerMenuItem> items = new ArrayList<>();
        for (String string : options) {
            items.add(new PowerMenuItem(string, false));
        }
        return items;
    }

    private List<PowerMenuItem> getPaymentMenuItems() {
        List<PowerMenuItem> items = new ArrayList<>();
        for (String string : paymentOptions) {
            items.add(new PowerMenuItem(string, false));
        }
        return items;
    }

    /**
     * Sets up the list once from onCreate and fills it with an unfiltered query. Unlike
     * updateView, it never sets the empty image or the total to VISIBLE, so their starting
     * visibility comes from the layout.
     */
    private void setupRecyclerView() {

        try {
            transactionRecylerView = findViewById(R.id.recycler_view);
            // A fixed size tells the RecyclerView that changes in adapter content do not change
            // its own dimensions.
            transactionRecylerView.setHasFixedSize(true);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            transactionRecylerView.setLayoutManager(mLayoutManager);
            transactionRecylerView.setItemAnimator(new DefaultItemAnimator());

            List<Transaction> transactions = transaction("");

            if (transactions.size() == 0) {
                Glide.with(this).asGif().load(R.drawable.transaction_empty).into(transaction_empty_image);
                coh.setVisibility(View.INVISIBLE);
            } else {
                transaction_empty_image.setVisibility(View.GONE);
            }
            Double coh = 0.0;
            for (Transaction transaction : transactions) {
                coh += transaction.getAmount();
            }
            if (coh > 0)
                this.coh.setText("Total: " + TypeConvertor.round(coh));
            else
                this.coh.setVisibility(View.GONE);


            transactionAdapter = new TransactionAdapter(this, transactionRecylerView, transactions);
            transactionRecylerView.setAdapter(transactionAdapter);
            transactionAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            // Any exception raised while building rows or views is only logged under TAG. The
            // screen stays open, possibly with no adapter attached.
            Log.d(TAG, "setupRecyclerView: " + ex.getLocalizedMessage());
        }
    }

    /**
     * Dispatches on the loader type and changes the search controls as a side effect. Cash on hand
     * shows the payment-date filter; orders and both shop views hide the search box, since their
     * getters ignore search. An unknown type gives an empty list.
     */
    private List<Transaction> transaction(String search) {
        switch (transitLoader.getType()) {
            case "View Sales":
                return getSales(search);

            case "View Credit":
                return getCredit(search);

            case "View Cash On Hand":
                paymentsFilter.setVisibility(View.VISIBLE);
                return getCoh(search);

            case "View Orders":
                this.search.setVisibility(View.GONE);
                return getOrders(search);

            case "View Total Shops":
                this.search.setVisibility(View.GONE);
                return getTotalShops(search);

            case "View Missed Shops":
                this.search.setVisibility(View.GONE);
                return getMissedShops(search);

            default:
                return new ArrayList<>();
        }

    }

    /**
     * Makes one row per bill from r_salesBillForCustomer, fetching all bills or only those of the
     * chosen mode, each call given the search text. A row holds the net amount, the customer's
     * shop name, the creation time and the invoice number, and is tagged "Create Bill".
     */
    private List<Transaction> getSales(String search) {
        List<Transaction> entries = new ArrayList<>();
        RealmList<SalesBill> salesBills;
        if (selectedFilter.toLowerCase().equals("all"))
            salesBills = r_salesBillForCustomer.getSalesBillsOnCreatedDate(search);
        else
            salesBills = r_salesBillForCustomer.getBillsOnCreatedDateByPmModeForCustomer(selectedFilter, search);

        // A null result from the reader counts as no bills.
        if (salesBills == null)
            return new ArrayList<>();

        for (SalesBill salesBill : salesBills) {
            Customer customer = r_shop.getCustomer(salesBill.getCustomerId());
            String shopName = customer.getAttributes().getShopName();
            Transaction transaction = new Transaction();
            transaction.setAmount(salesBill.getBillNetAmount());
            transaction.setCustomer(shopName);
            transaction.setDate(salesBill.getCreated_timestamp());
            transaction.setInvoiceNo(salesBill.getInvoiceNo());
            transaction.setResource("Create Bill");
            entries.add(transaction);
        }
        return entries;
    }

    /**
     * Builds rows for received payments. With no search text, payments are fetched by the selected
     * mode. With search text, filterPayments gets that text and the signed-in user's id, and the
     * mode filter is not applied.
     */
    private List<Transaction> getCoh(String search) {
        List<Transaction> entries = new ArrayList<>();
        List<Payment> payments;

        if (Strings.isNullOrEmpty(search))
            payments = r_payment.getPaymentsByPmMode(selectedFilter);
        else
            payments = r_payment.filterPayments(search, r_authentication.getAuthentication().getUserId());

        if (payments == null)
            return new ArrayList<>();

        // Each payment is joined to its bill to get the shop name and invoice number; the amount
        // and date come from the payment itself.
        for (Payment payment : payments) {
            SalesBill salesBill = r_salesBill.getSalesBill(payment.getBillId());
            // The date filter checks the bill's creation date, not the payment's. A payment taken
            // today against a bill created yesterday shows under "old", not under "today". A value
            // matching none of the three options adds no rows.
            if (paymentDateFilter.equals(paymentOptions[0])) {
                Customer customer = r_shop.getCustomer(salesBill.getCustomerId());
                String shopName = customer.getAttributes().getShopName();
                Transaction transaction = new Transaction();
                transaction.setAmount(payment.getPayment());
                transaction.setCustomer(shopName);
                transaction.setDate(payment.getCreated_timestamp());
                transaction.setPaymentMode(payment.getPaymentMode());
                transaction.setInvoiceNo(salesBill.getInvoiceNo());
                transaction.setResource(payment.getResource());
                entries.add(transaction);
            } else if (paymentDateFilter.equals(paymentOptions[1])) {
                if (GlobalCommon.getAdjustedDate().equals(GlobalCommon.getAdjustedDate(salesBill.getCreated_timestamp()))) {
                    Customer customer = r_shop.getCustomer(salesBill.getCustomerId());
                    String shopName = customer.getAttributes().getShopName();
                    Transaction transaction = new Transaction();
                    transaction.setAmount(payment.getPayment());
                    transaction.setCustomer(shopName);
                    transaction.setDate(payment.getCreated_timestamp());
                    transaction.setPaymentMode(payment.getPaymentMode());
                    transaction.setInvoiceNo(salesBill.getInvoiceNo());
                    transaction.setResource(payment.getResource());
                    entries.add(transaction);
                }
            } else if (paymentDateFilter.equals(paymentOptions[2])) {
                if (!GlobalCommon.getAdjustedDate().equals(GlobalCommon.getAdjustedDate(salesBill.getCreated_timestamp()))) {
                    Customer customer = r_shop.getCustomer(salesBill.getCustomerId());
                    String shopName = customer.getAttributes().getShopName();
                    Transaction transaction = new Transaction();
                    transaction.setAmount(payment.getPayment());
                    transaction.setCustomer(shopName);
                    transaction.setDate(payment.getCreated_timestamp());
                    transaction.setPaymentMode(payment.getPaymentMode());
                    transaction.setInvoiceNo(salesBill.getInvoiceNo());
                    transaction.setResource(payment.getResource());
                    entries.add(transaction);
                }
            }
        }
        return entries;
    }

    /**
     * Uses the same bill query as getSales, but only bills with a pending amount above zero make
     * rows, and the row amount is that pending amount. For example, a bill of 500 with 150 pending
     * gives a row of 150, and a bill with 0 pending is skipped.
     */
    private List<Transaction> getCredit(String search) {
        List<Transaction> entries = new ArrayList<>();
        RealmList<SalesBill> salesBills;
        if (selectedFilter.toLowerCase().equals("all"))
            salesBills = r_salesBillForCustomer.getSalesBillsOnCreatedDate(search);
        else
            salesBills = r_salesBillForCustomer.getBillsOnCreatedDateByPmModeForCustomer(selectedFilter, search);

        if (salesBills == null)
            return new ArrayList<>();

        for (SalesBill salesBill : salesBills) {
            if (salesBill.getPendingAmount() > 0) {
                Customer customer = r_shop.getCustomer(salesBill.getCustomerId());
                String shopName = customer.getAttributes().getShopName();
                Transaction transaction = new Transaction();
                transaction.setAmount(salesBill.getPendingAmount());
                transaction.setCustomer(shopName);
                transaction.setDate(salesBill.getCreated_timestamp());
                transaction.setInvoiceNo(salesBill.getInvoiceNo());
                transaction.setResource("Create Bill");
                entries.add(transaction);
            }
        }
        return entries;
    }

    /**
     * Lists today's orders as R_Order returns them. Each amount is the total R_Cart computes for
     * the order's added products, and the order number fills the invoice field. The search text
     * and both menu filters play no part.
     */
    private List<Transaction> getOrders(String search) {
        List<Transaction> entries = new ArrayList<>();
        R_Order r_order = new R_Order();
        R_Cart cartController = new R_Cart();

        RealmResults<Order> orders = r_order.getTodaysOrders();

        if (orders == null)
            return new ArrayList<>();

        for (Order order : orders) {
            Customer customer = r_shop.getCustomer(order.getCustomerId());
            String shopName = customer.getAttributes().getShopName();
            Transaction transaction = new Transaction();
            transaction.setAmount(cartController.getTotalOfCartProducts(order.getAddedProduct()));
            transaction.setCustomer(shopName);
            transaction.setDate(order.getCreated_timestamp());
            transaction.setInvoiceNo(order.getOrderNo());
            entries.add(transaction);
        }
        return entries;
    }

    /**
     * Lists every customer as a SHOP row with amount 0, so the total label stays hidden. Today's
     * orders are fetched only to check for null, and a null result empties the list.
     */
    private List<Transaction> getTotalShops(String search) {
        List<Transaction> entries = new ArrayList<>();
        R_Order r_order = new R_Order();
        RealmResults<Order> orders = r_order.getTodaysOrders();

        RealmResults<Customer> customers = r_shop.getAllCustomers();
        if (orders == null)
            return new ArrayList<>();

        for (Customer customer : customers) {
            Transaction transaction = new Transaction();
            transaction.setCustomer(customer.getAttributes().getShopName());
            transaction.setCustomerId(customer.getId());
            transaction.setAmount(0.0d);
            transaction.setInfoType("SHOP");
            entries.add(transaction);
        }
        return entries;
    }

    /**
     * Makes a SHOP row of amount 0 for each customer that R_Order reports as missed among all
     * customers.
     */
    private List<Transaction> getMissedShops(String search) {
        List<Transaction> entries = new ArrayList<>();
        R_Order r_order = new R_Order();
        RealmList<Customer> customers = r_order.getMissedShopCustomers(r_shop.getAllCustomers());

        if (customers == null)
            return new ArrayList<>();

        for (Customer customer : customers) {
            Transaction transaction = new Transaction();
            transaction.setCustomer(customer.getAttributes().getShopName());
            transaction.setCustomerId(customer.getId());
            transaction.setInfoType("SHOP");
            transaction.setAmount(0.0d);
            entries.add(transaction);
        }
        return entries;
    }

    @OnTextChanged(value = R.id.search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearch() {
        List<Transaction> transactions = transaction(search.getText().toString());

        if (transactions.size() == 0) {
            Glide.with(this).asGif().load(R.drawable.transaction_empty).into(transaction_empty_image);
            transaction_empty_image.setVisibility(View.VISIBLE);
            coh.setVisibility(View.INVISIBLE);
        } else {
            transaction_empty_image.setVisibility(View.GONE);
        }
        Double coh = 0.0;
        for (Transaction transaction : transactions) {
            coh += transaction.getAmount();
        }

        if (coh > 0) {
            this.coh.setText("Total: " + TypeConvertor.round(coh));
            this.coh.setVisibility(View.VISIBLE);
        } else
            this.coh.setVisibility(View.GONE);

        transactionAdapter = new TransactionAdapter(this, transactionRecylerView, transactions);
        transactionRecylerView.setAdapter(transactionAdapter);
        transactionAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.home)
    void homeClick() {
        // The home label and the back key both navigate home through Transition.
        Transition.goToHome(context);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not just finish this activity; it navigates home
        // instead.
        Transition.goToHome(context);
    }

}
