/*
 * Shows a list of LineItem entries in a RecyclerView, one line_item row per entry, with only the
 * item's name filled in. The list is kept by reference, so callers that change it must notify the
 * adapter. Every row shares a single view type, so each holder the adapter creates is a
 * ReportHolder.
 */
package com.evvenia.retailio.adapters.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.models.products.product.LineItem;

import java.util.ArrayList;

public class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final String priceTag = "\u20b9 ";
    private final ArrayList<LineItem> lineItems;
    private final Context mContext;

    public OrdersAdapter(Context context, ArrayList<LineItem> dataset) {
        mContext = context;
        lineItems = dataset;
    }

    @Override
    public int getItemCount() {
        return lineItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.line_item, viewGroup, false);
        // Only one holder type is built whatever the viewType argument is.
        ReportHolder vh1 = new ReportHolder(view);
        return vh1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Because onCreateViewHolder builds only ReportHolder, this check passes for every row.
        if (holder instanceof ReportHolder) {
            LineItem lineItem = lineItems.get(position);
            ReportHolder vh = (ReportHolder) holder;
            vh.item_name.setText(lineItem.getItem());
        }
    }

    private class ReportHolder extends RecyclerView.ViewHolder {
        private final TextView item_name;

        public ReportHolder(View v) {
            super(v);
            // The name view is looked up once per holder and reused on every rebind.
            item_name = v.findViewById(R.id.item_name);
        }
    }
}
