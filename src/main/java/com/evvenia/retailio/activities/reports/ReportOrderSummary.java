/*
 * Builds a one-screen report of today's orders from three Realm-backed readers and lists them with
 * their total. onCreate opens the readers, and getOrders turns each order into a Transaction row.
 * onCreate then sums the row amounts into the total label and hands the same list to
 * TransactionAdapter. Both the home button and back go through transit, which closes the readers
 * before going home. onDestroy closes them as well, and the realmClosed flag makes whichever close
 * comes second do nothing.
 */
package com.evvenia.retailio.activities.reports;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.transactions.Transaction;
import com.evvenia.retailio.adapters.transactions.TransactionAdapter;
import com.evvenia.retailio.controllers.data.read.R_Cart;
import com.evvenia.retailio.controllers.data.read.R_Order;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.order.Order;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Order summary: today's saved direct orders, each with its shop, order number and value, and
 * their total. The figures are the ones ViewTransactions shows for "View Orders".
 */
public class ReportOrderSummary extends AppCompatActivity {

    /**
     * Kept as a field so the click lambda, the adapter and transit can use the activity as a
     * Context after onCreate.
     */
    private Context context;
    private TextView home;
    private TextView total;
    private RecyclerView reportRecyclerView;
    R_Order r_order;
    R_Cart r_cart;
    R_Shop r_shop;
    /**
     * Set once the readers are closed, so transit followed by onDestroy releases them only once.
     */
    private boolean realmClosed;

    private void setupRealm() {
        r_order = new R_Order();
        r_cart = new R_Cart();
        r_shop = new R_Shop();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_order_summary);
        context = this;
        // Must run before getOrders, which reads through r_order, r_shop and r_cart.
        setupRealm();

        home = findViewById(R.id.home);
        total = findViewById(R.id.total);
        reportRecyclerView = findViewById(R.id.report_recycler_view);
        home.setOnClickListener(view -> transit());

        List<Transaction> orders = getOrders();
        // Every amount is non-null because Transaction stores a null amount as 0.0, so the
        // unboxing here cannot fail. With no orders the label shows the rounded 0.0. For example,
        // orders of 120.5 and 79.5 give 200.0.
        Double sum = 0.0;
        for (Transaction transaction : orders) {
            sum += transaction.getAmount();
        }
        total.setText("Total: " + TypeConvertor.round(sum));
        total.setVisibility(View.VISIBLE);

        reportRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        reportRecyclerView.setItemAnimator(new DefaultItemAnimator());
        reportRecyclerView.setAdapter(new TransactionAdapter(context, reportRecyclerView, orders));
    }

    /**
     * One row per order of today; the value is the sum of its cart lines.
     */
    private List<Transaction> getOrders() {
        List<Transaction> entries = new ArrayList<>();
        for (Order order : r_order.getTodaysOrders()) {
            Customer customer = r_shop.getCustomer(order.getCustomerId());
            Transaction transaction = new Transaction();
            transaction.setAmount(r_cart.getTotalOfCartProducts(order.getAddedProduct()));
            // An order whose customer is not found still gets a row, with an empty shop name.
            transaction.setCustomer(customer != null ? customer.getAttributes().getShopName() : "");
            transaction.setDate(order.getCreated_timestamp());
            transaction.setInvoiceNo(order.getOrderNo());
            entries.add(transaction);
        }
        return entries;
    }

    @Override
    public void onBackPressed() {
        transit();
    }

    @Override
    protected void onDestroy() {
        closeRealm();
        super.onDestroy();
    }

    private void closeRealm() {
        // r_order is null only if onCreate stopped before setupRealm ran, and then there is
        // nothing to close.
        if (realmClosed || r_order == null) return;
        realmClosed = true;
        r_order.realmClose();
        r_cart.realmClose();
        r_shop.realmClose();
    }

    private void transit() {
        // Closed before leaving; the later onDestroy then finds realmClosed set and skips the
        // close.
        closeRealm();
        Transition.goToHome(context);
    }
}
