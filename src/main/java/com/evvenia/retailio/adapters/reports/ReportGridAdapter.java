/*
 * Fills a grid of report tiles, each with a title and an amount, from the list given to the
 * constructor. The amount gets a currency prefix unless the tile is the bill-count tile, which is
 * picked out by its exact title.
 */
package com.evvenia.retailio.adapters.reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;

import java.util.ArrayList;

public class ReportGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<ReportTile> reportTiles;
    private final Context mContext;
    final String priceTag = "\u20B9 ";

    public ReportGridAdapter(Context context, ArrayList<ReportTile> reportTilesList) {
        mContext = context;
        reportTiles = reportTilesList;
    }

    @Override
    public int getItemCount() {
        return reportTiles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_tile, parent, false);
        return new ReportHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
        if (holder2 instanceof ReportHolder) {
            ReportTile reportTile = reportTiles.get(position);
            ReportHolder holder = (ReportHolder) holder2;
            TextView title = holder.title;
            TextView amount = holder.amount;

            title.setText(reportTile.getTitle());
            // The match is exact and case-sensitive. A tile titled "Total Bills" with amount 12
            // shows "12", while a tile with any other title and amount 12 shows the prefix, a
            // space and 12.
            if (reportTile.getTitle().equals("Total Bills")) {
                amount.setText("" + reportTile.getAmount());
            } else {
                amount.setText(priceTag + reportTile.getAmount());
            }
        }
    }

    private class ReportHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView amount;

        public ReportHolder(View view) {
            super(view);

            // Both views are found once here, so binding only updates their text.
            title = (TextView) view.findViewById(R.id.title);
            amount = (TextView) view.findViewById(R.id.amount);
        }

    }
}
