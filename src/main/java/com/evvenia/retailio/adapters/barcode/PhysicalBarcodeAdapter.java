/*
 * Shows a list of PhysicalBarcodeItem entries. Each entry becomes a row whose title, amount,
 * quantity and product name text are copied straight from the item. The list passed to the
 * constructor is kept by reference, so changes the caller makes to it appear after a RecyclerView
 * notify call.
 */
package com.evvenia.retailio.adapters.barcode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;

import java.util.ArrayList;

public class PhysicalBarcodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RecyclerView recyclerView;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private Context context;
    private ArrayList<PhysicalBarcodeItem> dataSet;

    public PhysicalBarcodeAdapter(Context context, RecyclerView recyclerView,
                                  ArrayList<PhysicalBarcodeItem> dataSet) {
        this.dataSet = dataSet;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are reported as the loading type. However, onCreateViewHolder ignores
        // viewType and inflates the same item row for both types.
        return dataSet.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.physical_barcode_item, parent, false);
        return new PhysicalBarcodeAdapter.ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates is a ProductHolder, so this check always passes for
        // its own rows.
        if (holder instanceof ProductHolder) {
            ProductHolder borderProductHolder = (ProductHolder) holder;
            PhysicalBarcodeItem phbarode = dataSet.get(position);
            borderProductHolder.title.setText(phbarode.getTitle());
            borderProductHolder.amount.setText(phbarode.getAmount());
            borderProductHolder.qty.setText(phbarode.getQuantity());
            borderProductHolder.productname.setText(phbarode.getProductName());
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Looks up the four TextViews once per inflated row, so rebinding a recycled row needs no
     * further findViewById calls.
     */
    private class ProductHolder extends RecyclerView.ViewHolder {
        private TextView productname;
        private TextView amount;
        public TextView qty;
        private TextView title;

        public ProductHolder(View view) {
            super(view);
            this.productname = view.findViewById(R.id.productname);
            this.amount = view.findViewById(R.id.amount);
            this.title = view.findViewById(R.id.title);
            this.qty = view.findViewById(R.id.qty);
        }
    }
}
