/*
 * Lists order report rows, each showing a product name and its count, from a list passed to the
 * constructor. getItemCount and onBindViewHolder index that same list, and one layout serves every
 * row.
 */
package com.evvenia.retailio.adapters.reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.api.communication.helper.reports.OrderProductsReport;

import java.util.ArrayList;

public class OrderReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by reference, so entries added elsewhere appear only after the adapter is notified.
     */
    private final ArrayList<OrderProductsReport> reportTiles;
    private final Context mContext;
    final String priceTag = "\u20B9 ";

    public OrderReportAdapter(Context context, ArrayList<OrderProductsReport> reportTilesList) {
        mContext = context;
        reportTiles = reportTilesList;
    }

    @Override
    public int getItemCount() {
        return reportTiles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_report_product, parent, false);
        return new ReportHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
        if (holder2 instanceof ReportHolder) {
            OrderProductsReport reportTile = reportTiles.get(position);
            ReportHolder holder = (ReportHolder) holder2;
            TextView item_name = holder.item_name;
            TextView quantity = holder.quantity;

            item_name.setText(reportTile.getProductName());
            // Concatenating with an empty string gives setText a String, so the CharSequence
            // overload receives the count as text.
            quantity.setText("" + reportTile.getCount());
        }
    }

    private class ReportHolder extends RecyclerView.ViewHolder {

        private final TextView item_name;
        private final TextView quantity;

        public ReportHolder(View view) {
            super(view);

            // The views are looked up once per holder here, so binding only has to set text.
            item_name = (TextView) view.findViewById(R.id.item_name);
            quantity = (TextView) view.findViewById(R.id.quantity);
        }

    }
}
