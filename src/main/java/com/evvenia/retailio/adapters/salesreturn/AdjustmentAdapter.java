/*
 * Shows a fixed list of ReturnInvoice rows so a sales return can be adjusted against a customer's
 * bills. Every row uses the same layout, and SalesBillViewHolder.bind fills in the bill number,
 * date, pending amount and the amount left after adjustment. The checkbox and the after-adjustment
 * line both follow the invoice's own isSelected flag, so rebinding a row always reflects its
 * current selection.
 */
package com.evvenia.retailio.adapters.salesreturn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;

public class AdjustmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = AdjustmentAdapter.class.getSimpleName();
    /**
     * The caller's list is kept by reference, so changes the caller makes to it appear on the next
     * bind.
     */
    private List<ReturnInvoice> data;
    RecyclerView recyclerView;
    Context context;

    public AdjustmentAdapter(List<ReturnInvoice> data, RecyclerView recyclerView, Context context) {
        this.data = data;
        this.recyclerView = recyclerView;
        this.context = context;
    }


    @NonNull
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adjust_sales_item, parent, false);
        return new SalesBillViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReturnInvoice data1 = data.get(position);
        if (holder instanceof SalesBillViewHolder) {
            ((SalesBillViewHolder) holder).bind(data1, (long) position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The row id is the invoice's temp id.
        return data.get(position).getTempId();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position;
        // onCreateViewHolder ignores the type and inflates the same layout for every row.
        return position;
    }
    public class SalesBillViewHolder extends RecyclerView.ViewHolder {
        public TextView billNo,payment_due_amount, status,billdate,new_pending_amount;
        public MaterialCheckBox selectInvoice;
        public Long customerId;
        public ReturnInvoice bill;
        final String priceTag = "₹ ";

        Double amt = 0.0;


        public SalesBillViewHolder(View view) {
            super(view);
            billNo = itemView.findViewById(R.id.billNo);
            payment_due_amount = itemView.findViewById(R.id.payment_due_amount);
            status = itemView.findViewById(R.id.status);
            billdate=itemView.findViewById(R.id.billdate);
            selectInvoice = itemView.findViewById(R.id.select);
            new_pending_amount=itemView.findViewById(R.id.new_pending_amount);

        }

        @SuppressLint("SetTextI18n")
        public void bind(ReturnInvoice bill, Long position) {
            this.bill = bill;

            billNo.setText("Bill No " + bill.getBillNo());
            billdate.setText(bill.getDate());
            // Both amounts are boxed and read with doubleValue, so a null pending or remaining
            // amount throws here.
            payment_due_amount.setText("Bill Pending ₹ "+TypeConvertor.round(bill.getPendingAmount().doubleValue()));
            new_pending_amount.setText("After Adjusted Pending ₹ "+TypeConvertor.round(bill.getRemainingAmount().doubleValue()));

            // The boxed values are compared with equals, which needs an exact match: pending 500.0
            // against net 500.0 gives "Zero", while pending 200.0 against net 500.0 gives
            // "Pending". If pending is zero or less and differs from net, neither branch runs and
            // the status view keeps what it already showed.
            if (bill.getPendingAmount().equals(bill.getNetAmount())) {
                status.setBackgroundResource(R.drawable.pay_no_due);
                status.setText("Zero");
            } else if (bill.getPendingAmount() > 0) {
                status.setBackgroundResource(R.drawable.pay_half_payment);
                status.setText("Pending");
            }
            // The remaining amount is shown only for selected invoices; GONE also frees its space
            // in the row.
            if(bill.isSelected()){
                new_pending_amount.setVisibility(View.VISIBLE);
            }
            else{
                new_pending_amount.setVisibility(View.GONE);
            }
            selectInvoice.setChecked(bill.isSelected());
        }

    }
}
