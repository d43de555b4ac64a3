/*
 * Shows a live Realm list of sales bills as view_sales_item rows, with stable ids from each bill's
 * local temporary id. Unlike ShowAllBillAdapter, it looks up the customer's shop name, rounds the
 * amounts, and shows the discount as an amount only when it is positive. It also sets the status
 * from the bill's amounts and credit flag rather than from a payment type text. The days since the
 * bill date appear only for Zero and Pending bills.
 */
package com.evvenia.retailio.adapters.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ViewBillAdapter extends RealmRecyclerViewAdapter<SalesBill, RecyclerView.ViewHolder> {
    private static final String TAG = ViewBillAdapter.class.getSimpleName();
    RecyclerView recyclerView;
    Context context;

    /**
     * Sets up the same adapter as the three-argument constructor; auto-update is on, so changes to
     * the collection refresh the rows.
     */
    public ViewBillAdapter(OrderedRealmCollection<SalesBill> data, RecyclerView recyclerView, Context context, boolean show) {
        super(data, true);
        setHasStableIds(true);
        this.recyclerView = recyclerView;
        this.context = context;
    }

    public ViewBillAdapter(OrderedRealmCollection<SalesBill> data, RecyclerView recyclerView, Context context) {
        super(data, true);
        setHasStableIds(true);
        this.recyclerView = recyclerView;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_sales_item, parent, false);
        return new SalesBillViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SalesBill bill = getItem(position);
        if (holder instanceof SalesBillViewHolder) {
            ((SalesBillViewHolder) holder).bind(bill, (long) position);
        }
    }

    @Override
    public long getItemId(int index) {
        // The stable ids requested in the constructors rely on each bill having a distinct local
        // temporary id.
        return getItem(index).getLocalTempid();
    }

    public class SalesBillViewHolder extends RecyclerView.ViewHolder {
        public SalesBill bill;
        public Long customerId;
        public TextView billNo, payment_due_amount, shopname, netamount, status,
                billdate, payment_paid_amount, pendingdays, discountgiven, creditamount;
        public ImageButton pay;

        final String priceTag = "\u20B9 ";

        public SalesBillViewHolder(View view) {
            super(view);
            this.billNo = (TextView) itemView.findViewById(R.id.billNo);
            this.payment_due_amount = (TextView) itemView.findViewById(R.id.payment_due_amount);
            this.netamount = (TextView) itemView.findViewById(R.id.netamount);
            this.status = (TextView) itemView.findViewById(R.id.status);
            this.billdate = (TextView) itemView.findViewById(R.id.billdate);
            this.payment_paid_amount = (TextView) itemView.findViewById(R.id.payment_paid_amount);
            this.pendingdays = (TextView) itemView.findViewById(R.id.pendingdays);
            this.discountgiven = (TextView) itemView.findViewById(R.id.discountgiven);
            this.creditamount = (TextView) itemView.findViewById(R.id.creditamount);
            this.pay = (ImageButton) itemView.findViewById(R.id.pay);
            this.shopname = (TextView) itemView.findViewById(R.id.shopname);
        }

        public void bind(SalesBill bill, Long aLong) {
            this.bill = bill;
            billNo.setText("Bill No " + this.bill.getInvoiceNo());

            // A new R_Shop is made for each bind, so every bound row does its own customer lookup.
            R_Shop r_shop = new R_Shop();
            // The shop name is written only when the customer and its attributes exist. Otherwise
            // the text view is cleared, with no placeholder, unlike ChequeAdapter.
            Customer customer = r_shop.getCustomer(this.bill.getCustomerId());

            if (customer != null && customer.getAttributes() != null) {
                this.shopname.setText(customer.getAttributes().getShopName());
            } else {
                this.shopname.setText("");
            }


            billdate.setText(this.bill.getBillDate());
            // These three amounts go through TypeConvertor.round before the price tag is put in
            // front; the credit amount below is written without it.
            payment_due_amount.setText("Pending Amount " + priceTag + TypeConvertor.round(this.bill.getPendingAmount()));
            payment_paid_amount.setText("Paid Amount " + priceTag + TypeConvertor.round(this.bill.getPaidAmount()));
            netamount.setText("Net Amount " + priceTag + TypeConvertor.round(this.bill.getBillNetAmount()));
            // Visibility is reset to VISIBLE first because a reused holder may have hidden it; a
            // null or non-positive discount then hides it again.
            discountgiven.setVisibility(View.VISIBLE);
            if (this.bill.getDiscountAmount() != null && this.bill.getDiscountAmount() > 0) {
                discountgiven.setText("Discount " + priceTag + TypeConvertor.round(this.bill.getDiscountAmount()));
            } else {
                discountgiven.setVisibility(View.GONE);
            }
            creditamount.setText("Credit " + priceTag + this.bill.getPendingCreditAmount());
            Long pendingDays = 0l;
            if (this.bill.isCreditAvailble()) {
                creditamount.setVisibility(View.VISIBLE);
            } else {
                creditamount.setVisibility(View.GONE);
            }

            // An empty date skips parsing and leaves the count at 0; the date is dereferenced
            // here, so it must not be null.
            if (!this.bill.getBillDate().equals("")) {
                try {
                    // Only the leading year-month-day is needed, because SimpleDateFormat.parse
                    // reads from the start of the string and may leave trailing text unread. The
                    // gap to now is truncated to whole days, so 100,000,000 ms gives 1.
                    Date dateBeforeString = new SimpleDateFormat("yyyy-MM-dd").parse(this.bill.getBillDate());
                    Date date = new Date();
                    Long difference = date.getTime() - dateBeforeString.getTime();
                    pendingDays = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Hidden up front so that a count left over from a reused row never shows under
            // another badge.
            pendingdays.setVisibility(View.GONE);
            // The order of the tests decides the badge: credit first, then nothing paid (pending
            // equals net), then any pending above zero, then a pending that rounds to zero. For
            // example, with a net of 500, a pending of 500 gives Zero, 200 gives Pending and 0
            // gives Done. A bill whose net and pending are both 0 shows Zero, because that test
            // comes first.
            if (this.bill.isCreditAvailble()) {
                status.setBackgroundResource(R.drawable.pay_no_due);
                status.setText("In-Credit");
            }else if (this.bill.getPendingAmount().equals(this.bill.getBillNetAmount())) {
                status.setBackgroundResource(R.drawable.pay_no_due);
                status.setText("Zero");
                // Only the Zero and Pending branches show the day count, and the other branches
                // leave pendingdays hidden.
                pendingdays.setVisibility(View.VISIBLE);
                pendingdays.setText("Days " + pendingDays);
            } else if (this.bill.getPendingAmount() > 0.0) {
                status.setBackgroundResource(R.drawable.pay_half_payment);
                status.setText("Pending");
                pendingdays.setVisibility(View.VISIBLE);
                pendingdays.setText("Days " + pendingDays);
            } else if (TypeConvertor.round(this.bill.getPendingAmount()) == 0) {
                status.setBackgroundResource(R.drawable.pay_full_payment);
                status.setText("Done");
            }

            pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

    }


}
