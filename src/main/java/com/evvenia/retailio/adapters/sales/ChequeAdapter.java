/*
 * Shows a live Realm list of cheques as rows, one inflated view_cheque_item per cheque. The Realm
 * base adapter is built with auto-update on, so changes to the collection refresh the list, and
 * stable ids come from each cheque's local temporary id. Each bind looks up the cheque's customer
 * through R_Shop to fill the shop name, and picks a status background from the status text.
 */
package com.evvenia.retailio.adapters.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.models.cheque.Cheque;
import com.evvenia.retailio.models.customers.Customer;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class ChequeAdapter  extends RealmRecyclerViewAdapter<Cheque, RecyclerView.ViewHolder> {
    private static final String TAG = "ViewBillAdapter";
    RecyclerView recyclerView;
    Context context;

    /**
     * Passing true turns on auto-update, so the adapter follows changes to the collection;
     * recyclerView and context are only stored.
     */
    public ChequeAdapter(OrderedRealmCollection<Cheque> data, RecyclerView recyclerView, Context context) {
        super(data, true);
        // Stable ids need getItemId to return a distinct, unchanging id per cheque, so two cheques
        // sharing a local temporary id would be treated as one row.
        setHasStableIds(true);
        this.recyclerView = recyclerView;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_cheque_item, parent, false);
        return new ChequeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Reads the size of the live collection on each call, so the count follows Realm updates.
        return getData().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Cheque cheque = getItem(position);
        if (holder instanceof ChequeViewHolder) {
            ((ChequeViewHolder) holder).bind(cheque, (long) position);
        }
    }

    @Override
    public long getItemId(int index) {
        return getItem(index).getLocalTempId();
    }

    /**
     * Looks up the row's views once at creation, and each bind rewrites every one of them, so no
     * text or background from a recycled row stays behind.
     */
    public class ChequeViewHolder extends RecyclerView.ViewHolder {
        public Cheque cheque;
        public TextView chequeNumber, chequeClearanceDate, status, amount, shopname, createdDate, reason, bankName;
        public Long customerId;
        Double amt=0.0;
        final String priceTag = "\u20B9 ";
        public ChequeViewHolder(View view) {
            super(view);
            this.chequeNumber = (TextView) itemView.findViewById(R.id.chequeNumber);
            this.shopname = (TextView) itemView.findViewById(R.id.shopname);
            this.chequeClearanceDate = (TextView) itemView.findViewById(R.id.chequeClearanceDate);
            this.status = (TextView) itemView.findViewById(R.id.status);
            this.amount = (TextView) itemView.findViewById(R.id.amount);
            this.createdDate = (TextView) itemView.findViewById(R.id.chequeCreatedDate);
            this.reason = (TextView) itemView.findViewById(R.id.reason);
            this.bankName = (TextView) itemView.findViewById(R.id.bankName);
        }

        /**
         * Each text field gets the raw value from the cheque, with a fixed label or the price tag
         * in front, for example "Clearance On " followed by the clearance date as stored.
         */
        public void bind(final Cheque cheque, Long aLong) {
            this.cheque = cheque;
            chequeNumber.setText(this.cheque.getReferenceNo());
            // A new R_Shop is made for each bind, so the customer lookup runs once for every row
            // that is bound.
            R_Shop r_shop = new R_Shop();
            Customer customer = r_shop.getCustomer(this.cheque.getCustomerId());

            // The shop name needs both the customer and its attributes; if either is missing, the
            // placeholder text is shown instead.
            if(customer!=null && customer.getAttributes() != null) {
                this.shopname.setText(customer.getAttributes().getShopName());
            }else{
                this.shopname.setText("----DOWNLOAD THIS CUSTOMER----");
            }
            chequeClearanceDate.setText("Clearance On " + this.cheque.getClearanceDate());
            createdDate.setText("Created On " + this.cheque.getDate());
            amount.setText(priceTag+this.cheque.getAmount());
            status.setText(this.cheque.getStatus());
            // Status matching is exact and case-sensitive: "Cleared" gets the full-payment
            // background, "Bounced" the no-due one, and any other text the half-payment one.
            // getStatus must not return null here, because equals is called on its result.
            if(this.cheque.getStatus().equals("Cleared")) {
                status.setBackgroundResource(R.drawable.pay_full_payment);
            }else if(this.cheque.getStatus().equals("Bounced")) {
                status.setBackgroundResource(R.drawable.pay_no_due);
            }else{
                status.setBackgroundResource(R.drawable.pay_half_payment);
            }

            reason.setText(this.cheque.getReason());
            bankName.setText(this.cheque.getBankName());
        }
    }

}
