/*
 * Lists expense entries, each row giving the user, the amount after a currency sign, and the
 * reason. Entries come from the list passed to the constructor and are read by position in
 * onBindViewHolder, and every row uses the expense_report_item layout.
 */
package com.evvenia.retailio.adapters.reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.models.reports.expense.Expense;

import java.util.ArrayList;

public class ReportExpenseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<Expense> reportTiles;
    private final Context mContext;
    /**
     * The U+20B9 currency sign followed by a space, put in front of each amount.
     */
    final String priceTag = "\u20B9 ";

    public ReportExpenseAdapter(Context context, ArrayList<Expense> reportTilesList) {
        mContext = context;
        reportTiles = reportTilesList;
    }

    @Override
    public int getItemCount() {
        return reportTiles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expense_report_item, parent, false);
        return new ReportHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
        if (holder2 instanceof ReportHolder) {
            Expense item = reportTiles.get(position);
            ReportHolder holder = (ReportHolder) holder2;
            TextView username = holder.username;
            TextView amount = holder.amount;
            TextView reason = holder.reason;

            username.setText(item.getUser());
            // An amount of 250 renders as the currency sign, a space and then 250.
            amount.setText(priceTag + item.getAmount());
            // String concatenation turns the reason into text; a null reason shows as the word
            // null.
            reason.setText("" + item.getReason());
        }
    }

    private class ReportHolder extends RecyclerView.ViewHolder {

        private final TextView username;
        private final TextView amount;
        private final TextView reason;

        public ReportHolder(View view) {
            super(view);

            // Done once when the holder is created; onBindViewHolder reuses these references each
            // time the holder is recycled.
            username = (TextView) view.findViewById(R.id.username);
            amount = (TextView) view.findViewById(R.id.amount);
            reason = (TextView) view.findViewById(R.id.reason);
        }

    }
}
