/*
 * Binds a mixed list of transaction rows and shop rows to a RecyclerView. getItemViewType picks
 * the row kind from each item's info type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the row according to which holder class it received. Transaction rows
 * show customer, amount, bill or order number, date and payment mode, while shop rows look up the
 * customer by id through R_Shop. The adapter keeps the caller's list reference, so the caller's
 * later changes to that list are what the adapter reads.
 */
package com.evvenia.retailio.adapters.transactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.controllers.data.read.R_Worker;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.google.common.base.Strings;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder; the two methods must agree
     * on these values for each row to get its layout.
     */
    private final int TRANSACTION = 0;
    private final int SHOP = 1;
    private List<Transaction> items;
    RecyclerView recyclerView;
    /**
     * Reused across every shop-row bind to look up the customer for that row.
     */
    R_Shop r_shop = new R_Shop();

    public TransactionAdapter(Context context, RecyclerView recyclerView, List<Transaction> items) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.items = items;
    }

    public int getItemViewType(int position) {
        // Only the exact string "TRANSACTION" gives a transaction row; any other value, including
        // null, becomes a shop row. Calling equals on the literal means a null info type does not
        // throw.
        if ("TRANSACTION".equals(items.get(position).getInfoType())) {
            return TRANSACTION;
        }
        else {
            return SHOP;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TRANSACTION) {
            View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_view, parent, false);
            return new TransactionViewHolder(view1);
        }
        else if (viewType == SHOP) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop, parent, false);
            return new UserViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch by holder class rather than by view type, so each branch can safely cast the
        // holder it checked.
        if (holder instanceof TransactionViewHolder) {
            final Transaction transaction = items.get(position);
            R_Worker r_worker = new R_Worker();

            final TextView shop_name = ((TransactionViewHolder)holder).shop_name;
            final TextView billNo = ((TransactionViewHolder)holder).billNo;
            final TextView amount = ((TransactionViewHolder)holder).amount;
            final TextView date = ((TransactionViewHolder)holder).date;
            final TextView payment_mode = ((TransactionViewHolder)holder).payment_mode;

            // The customer value fills the view named shop_name on transaction rows.
            shop_name.setText(transaction.getCustomer());

            // Both branches set visibility because holders are recycled; without the VISIBLE
            // branch, a row reusing a holder whose payment mode was hidden would stay hidden.
            if (transaction.getPaymentMode() != null) {
                payment_mode.setVisibility(View.VISIBLE);
                payment_mode.setText(transaction.getPaymentMode());
            }
            else {
                payment_mode.setVisibility(View.GONE);
            }

            // The amount turns blue when the worker's last synced login time is before the
            // transaction date, meaning the transaction is newer than that sync; otherwise it is
            // black. Both colors are set explicitly so a recycled holder does not keep the
            // previous row's color.
            if (GlobalCommon.checkTime1BeforeTime2(r_worker.lastLoginTimeStampSynced(), transaction.getDate())) {
                amount.setTextColor(context.getResources().getColor(R.color.blue_primary_color));
            }
            else {
                amount.setTextColor(context.getResources().getColor(R.color.black_color));
            }

            // An amount of 250 is shown as "₹ 250".
            amount.setText("₹ " + transaction.getAmount());
            String resource = transaction.getResource();
            // A null or empty resource produces an order row ("Order No", "Created On" plus
            // GlobalCommon.getDate()). Otherwise it is a bill row: a resource of "Paid" gives
            // "Bill No …" and "Paid On " followed by the transaction date as a local timestamp.
            if (Strings.isNullOrEmpty(resource)) {
                billNo.setText("Order No " + transaction.getInvoiceNo());
                date.setText("Created On " + GlobalCommon.getDate());
            }
            else {
                billNo.setText("Bill No " + transaction.getInvoiceNo());
                date.setText(resource + " On " +GlobalCommon.getLocalTimestamp(transaction.getDate()));
            }
        }
        else if (holder instanceof UserViewHolder) {
            // Looked up on every bind; the result can be null, which is handled below.
            final Customer customerobj = r_shop.getCustomer(items.get(position).getCustomerId());

            TextView shopname = ((UserViewHolder)holder).shopname;
            TextView outstanding = ((UserViewHolder)holder).outstanding;
            TextView mobileno = ((UserViewHolder)holder).mobileno;

            if (customerobj!=null) {
                String shop_name = customerobj.getAttributes().getShopName();
                String area = customerobj.getAttributes().getArea();


                // On shop rows the outstanding view is hidden whenever the customer is found.
                outstanding.setVisibility(View.GONE);
                // Names longer than 30 characters are cut to their first 30 and given "...". A
                // 35-character name shows 33 characters, and a name of exactly 30 is shown whole.
                if(shop_name.length()>30) {
                    shopname.setText(shop_name.substring(0, 30) + "...");
                }
                else
                    shopname.setText(shop_name);

                // The view held in mobileno shows the customer's area.
                mobileno.setText(area);
            }
            else {
                // Texts are cleared so a recycled holder does not keep showing the previous row's
                // shop.
                shopname.setText("");
                mobileno.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the five view lookups once per inflated row, so binding does not call findViewById
     * again.
     */
    private class TransactionViewHolder extends RecyclerView.ViewHolder {

        public TextView shop_name;
        public TextView billNo;
        public TextView amount;
        public TextView date;
        public TextView payment_mode;

        public TransactionViewHolder(View view1) {
            super(view1);
            shop_name = itemView.findViewById(R.id.shop_name);
            billNo = itemView.findViewById(R.id.billNo);
            amount = itemView.findViewById(R.id.amount);
            date = itemView.findViewById(R.id.date);
            payment_mode = itemView.findViewById(R.id.payment_mode);
        }
    }

    private class UserViewHolder extends RecyclerView.ViewHolder {

        public TextView shopname;
        public TextView mobileno ;
        public TextView outstanding ;

        public UserViewHolder(View view) {
            super(view);
            shopname = itemView.findViewById(R.id.shopname);
            outstanding = itemView.findViewById(R.id.outstanding);
            // The field mobileno is bound to the view with id phoneNumber.
            mobileno = itemView.findViewById(R.id.phoneNumber);

        }
    }
}
