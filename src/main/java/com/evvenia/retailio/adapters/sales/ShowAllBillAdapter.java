/*
 * Shows a live Realm list of sales bills as view_sales_item rows, with stable ids from each bill's
 * local temporary id. Each bind writes the invoice number, date, pending, paid and net amounts,
 * discount percentage and credit. It then works out the days since the bill date and sets the
 * status badge from the payment type text. The customer id passed in is kept in a static field and
 * copied into every holder created afterwards.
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
import com.evvenia.retailio.models.sales.SalesBill;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

class ShowAllBillAdapter extends RealmRecyclerViewAdapter<SalesBill, RecyclerView.ViewHolder> {
    private static final String TAG = ViewBillAdapter.class.getSimpleName();
    Realm realm;
    RecyclerView recyclerView;
    /**
     * Being static, this value is shared by every adapter instance, and each constructor call
     * replaces it; each holder keeps the value that was current when it was created.
     */
    public static Long customerId;
    Context context;

    /**
     * Auto-update is on, so the adapter follows changes to the collection; the realm is passed
     * down to each holder it creates.
     */
    ShowAllBillAdapter(OrderedRealmCollection<SalesBill> data, Realm realm, RecyclerView recyclerView, Long customerId, Context context) {
        super(data, true);
        setHasStableIds(true);
        this.realm = realm;
        this.recyclerView = recyclerView;
        this.customerId = customerId;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_sales_item, parent, false);
        return new SalesBillViewHolder(view, realm, customerId);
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
        // The stable ids requested in the constructor rely on each bill having a distinct local
        // temporary id.
        return getItem(index).getLocalTempid();
    }

    public class SalesBillViewHolder extends RecyclerView.ViewHolder {
        public SalesBill bill;
        public Long customerId;
        public TextView billNo, payment_due_amount, netamount, status,
                billdate, payment_paid_amount, pendingdays, discountgiven, creditamount;
        public ImageButton pay;

        final String priceTag = "\u20B9 ";
        Realm realm;

        public SalesBillViewHolder(View view, Realm realm, Long customerId) {
            super(view);
            this.realm = realm;
            this.customerId = customerId;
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

        }

        /**
         * Amounts are written without rounding, and the discount is followed by a percent sign.
         * The credit text is always written, but it is shown only when the bill has credit
         * available; GONE removes it from the layout.
         */
        public void bind(SalesBill bill, Long aLong) {
            this.bill = bill;
            billNo.setText("Bill No " + this.bill.getInvoiceNo());
            billdate.setText(this.bill.getBillDate());
            payment_due_amount.setText("Pending Amount " + priceTag + this.bill.getPendingAmount());
            payment_paid_amount.setText("Paid Amount " + priceTag + this.bill.getPaidAmount());
            netamount.setText("Net Amount " + priceTag + this.bill.getBillNetAmount());
            discountgiven.setText("Discount " + this.bill.getDiscountPercentage() + "%");
            creditamount.setText("Credit " + priceTag + this.bill.getPendingCreditAmount());
            // Stays 0 when the bill date is null, empty or fails to parse, so zero- and
            // half-payment rows then show "Days 0".
            Long pendingDays = 0l;
            if (this.bill.isCreditAvailble()) {
                creditamount.setVisibility(View.VISIBLE);
            } else {
                creditamount.setVisibility(View.GONE);
            }

            if (this.bill.getBillDate() != null && !this.bill.getBillDate().isEmpty()) {
                try {
                    // The date must match year/month/day hour:minute:second with slashes. The gap
                    // to now is truncated to whole days, so 130,000,000 ms (about 36 hours) gives
                    // 1, and a date in the future gives a negative count.
                    Date dateBeforeString = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(this.bill.getBillDate());
                    Date date = new Date();
                    Long difference = date.getTime() - dateBeforeString.getTime();
                    pendingDays = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            if (this.bill.getPaymentType() != null) {
                // Payment types are matched exactly, including the spelling "PAYMENET". Any other
                // value, or null, changes neither the status nor pendingdays. FULL PAYMENT hides
                // pendingdays.
                switch (this.bill.getPaymentType()) {
                    case "ZERO PAYMENET":
                        status.setBackgroundResource(R.drawable.pay_no_due);
                        status.setText("Zero");
                        // Made visible again here because a reused holder may have been hidden by
                        // an earlier FULL PAYMENT row.
                        pendingdays.setVisibility(View.VISIBLE);
                        pendingdays.setText("Days " + pendingDays);
                        break;
                    case "HALF PAYMENET":
                        status.setBackgroundResource(R.drawable.pay_half_payment);
                        status.setText("Pending");
                        pendingdays.setVisibility(View.VISIBLE);
                        pendingdays.setText("Days " + pendingDays);
                        break;
                    case "FULL PAYMENT":
                        status.setBackgroundResource(R.drawable.pay_full_payment);
                        status.setText("Done");
                        pendingdays.setVisibility(View.GONE);
                        break;
                }
            }

            pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

    }


}
