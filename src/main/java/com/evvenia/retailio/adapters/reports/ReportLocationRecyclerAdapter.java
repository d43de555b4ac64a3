/*
 * Lists customers with their area, address and total pending amount. A null list entry stands for
 * a loading row drawn as a spinner: getItemViewType maps it to the loading type and
 * onCreateViewHolder builds the matching holder. For a customer row, onBindViewHolder reads that
 * customer's bills through R_SalesBillForCustomer on every bind and sums their pending amounts.
 */
package com.evvenia.retailio.adapters.reports;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.controllers.data.read.R_SalesBillForCustomer;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.models.sales.SalesBillForCustomer;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;

import java.util.ArrayList;

public class ReportLocationRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    RecyclerView recyclerView;
    private ArrayList<Customer> dataSet;

    public ReportLocationRecyclerAdapter(RecyclerView recyclerView, ArrayList<Customer> dataSet) {
        this.dataSet = dataSet;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry yields VIEW_TYPE_LOADING (1); any customer yields VIEW_TYPE_ITEM (0).
        return dataSet.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop, parent, false);
            vh = new UserViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            // The loading row is a bare ProgressBar. It serves both as the holder's itemView and
            // as the field set on the next lines, so bind can reach it.
            ProgressBar progressBar = new ProgressBar(parent.getContext());
            LoadingViewHolder loadingViewHolder = new LoadingViewHolder(progressBar);
            loadingViewHolder.progressBar = progressBar;
            vh = loadingViewHolder;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof UserViewHolder) {
            Customer customer = dataSet.get(position);
            UserViewHolder holder = (UserViewHolder) viewHolder;
            TextView shopname = holder.shopname;
            TextView outstanding = holder.outstanding;
            TextView mobileno = holder.mobileno;



            String area = dataSet.get(position).getAttributes().getArea();
            R_SalesBillForCustomer billReader = new R_SalesBillForCustomer();
            SalesBillForCustomer salesBillForCustomer = billReader.getSalesBillForCustomer(dataSet.get(position).getId());

            // Starts at zero, so a customer without a SalesBillForCustomer record shows zero
            // outstanding.
            Double pendingAmount = 0d;

            if (salesBillForCustomer != null) {
                // The record only gates the sum; the amounts come from the customer's bills that
                // are not deleted. For example, pending amounts of 120.5 and 79.5 give 200.0.
                for (SalesBill salesBill : billReader.getSalesBillsListNotDeleted(customer.getId())) {
                    pendingAmount += salesBill.getPendingAmount();

                }
            }

            String areaText;

            // An area longer than 30 characters is cut to its first 15 plus "...". A 40-character
            // area shows as 18 characters, while one of exactly 30 shows in full.
            if (area.length() > 30)
                areaText = area.substring(0, 15) + "...";
            else
                areaText = area;


            // Any exception while filling the three views is logged and dropped, leaving the row
            // filled only as far as it got.
            try {
                shopname.setText(areaText);
                outstanding.setText("\u20B9 " + TypeConvertor.round(pendingAmount));
                mobileno.setText(dataSet.get(position).getAttributes().getAddress());

            } catch (Exception e) {
                Log.d("URI Exception ", " " + e.getMessage());
            }

        } else if (viewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
            // Set on every bind, so the spinner animates continuously instead of showing a fixed
            // progress.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    private class UserViewHolder extends RecyclerView.ViewHolder {

        /**
         * These initialisers run after super(v) has set itemView, so the lookups hit the inflated
         * shop layout.
         */
        public TextView shopname = (TextView) itemView.findViewById(R.id.shopname);
        public TextView outstanding = (TextView) itemView.findViewById(R.id.outstanding);
        public TextView address2;
        public TextView mobileno = (TextView) itemView.findViewById(R.id.phoneNumber);

        public UserViewHolder(View v) {
            super(v);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public LoadingViewHolder(View v) {
            super(v);
        }
    }
}
