/*
 * Lists saved sales returns from a Realm collection, with each row showing the reference number,
 * the customer's shop name, the date, the net amount, the return type and the reason. The Realm
 * base adapter is built with auto-update on, so the list redraws as the underlying results change.
 * Row ids come from each return's local temp id, and stable ids are enabled so RecyclerView can
 * match rows across updates.
 */
package com.evvenia.retailio.adapters.salesreturn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.sales.SalesReturn;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class ViewReturnBillAdapter extends RealmRecyclerViewAdapter<SalesReturn, RecyclerView.ViewHolder> {
    private static final String TAG = "ViewBillAdapter";
    RecyclerView recyclerView;
    Context context;

    public ViewReturnBillAdapter(@Nullable OrderedRealmCollection<SalesReturn> data, RecyclerView recyclerView, Context context, boolean u) {
        // The true flag turns on auto-update, so the adapter follows changes to the Realm results
        // without manual notify calls.
        super(data, true);
        // Stable ids rely on getItemId, so each local temp id must be unique within the
        // collection.
        setHasStableIds(true);

        this.recyclerView = recyclerView;
        this.context = context;

    }

    public ViewReturnBillAdapter(@Nullable OrderedRealmCollection<SalesReturn> data, RecyclerView recyclerView, Context context) {
        super(data, true);
        setHasStableIds(true);

        this.recyclerView = recyclerView;
        this.context = context;

    }

    @NonNull
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_return_item, parent, false);
        return new SalesBillViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // The count is read directly from the backing Realm collection.
        return getData().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SalesReturn data = getItem(position);
        if (holder instanceof SalesBillViewHolder) {
            ((SalesBillViewHolder) holder).bind(data, (long) position);
        }
    }

    @Override
    public long getItemId(int position) {
        // Two returns with the same local temp id would be treated by RecyclerView as the same
        // row.
        return getItem(position).getLocalTempid();
    }

    public class SalesBillViewHolder extends RecyclerView.ViewHolder {
        public TextView billNo, amount, status,billdate,shopname,reason;

        public Long customerId;
        public SalesReturn bill;
        final String priceTag = "₹ ";

        Double amt = 0.0;


        public SalesBillViewHolder(View view) {
            super(view);
            billNo = itemView.findViewById(R.id.billNo);
            amount = itemView.findViewById(R.id.amount);
            status = itemView.findViewById(R.id.status);
            billdate=itemView.findViewById(R.id.billdate);
            shopname=itemView.findViewById(R.id.shopname);
            reason=itemView.findViewById(R.id.reason);
        }

        @SuppressLint("SetTextI18n")
        public void bind(SalesReturn bill, Long position) {
            this.bill = bill;

            // The reference shown is the return's invoice number.
            billNo.setText("Ref No " + bill.getInvoiceNo());

            // The customer is looked up on every bind; with no customer or no attributes the shop
            // name is cleared.
            R_Shop shopController=new R_Shop();
            Customer customer=shopController.getCustomer(bill.getCustomerId());
            if(customer!=null && customer.getAttributes()!=null){
              shopname.setText(customer.getAttributes().getShopName());
            }else{
              shopname.setText("");
            }
            billdate.setText(bill.getBillDate());
            // The net amount is unboxed with doubleValue, so a null value throws.
            amount.setText("Net Amount ₹ "+TypeConvertor.round(bill.getBillNetAmount().doubleValue()));

                // The status drawable is the same for every return; only the text changes, taken
                // from the stored return type.
                status.setBackgroundResource(R.drawable.pay_no_due);
                status.setText(bill.getReturnType());
            // A null reason shows as empty text.
            reason.setText(bill.getReturnReason()==null ? "" : ""+bill.getReturnReason());


        }

    }
}
