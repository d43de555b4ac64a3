/*
 * Lists customers or vendors in one RecyclerView, where a null entry in the dataset is drawn as a
 * loading spinner. For a customer, the outstanding amount is the sum of pending amounts over the
 * customer's non-deleted sales bills, unless showWebOutstanding is set, in which case the
 * shop-level figure from R_Shop is shown instead. Every non-null element that is not a Customer is
 * cast to Vendor, and vendor rows show the name and phone number with the outstanding view hidden.
 */
package com.evvenia.retailio.adapters.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.controllers.data.read.R_SalesBillForCustomer;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.models.vendor.Vendor;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;

import java.util.ArrayList;

public class ShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // dataset this adapter is currently using
    private ArrayList<?> dataSet;
    private Context context;
    /**
     * These two constants are the only view types; getItemViewType picks the type from whether the
     * entry is null.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private RecyclerView recyclerView;
    private Boolean showWebOutstanding;

    public ShopAdapter(Context context, RecyclerView recyclerView, ArrayList<?> dataSet,Boolean showWebOutstanding) {
        this.dataSet = dataSet;
        this.context = context;
        this.recyclerView = recyclerView;
        this.showWebOutstanding = showWebOutstanding;
    }

    @Override
    public int getItemViewType(int position) {
        // A null placeholder at a position makes that row a loading row, while any real object
        // makes it a shop row.
        return dataSet.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == VIEW_TYPE_ITEM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop, parent, false);
            return new UserViewHolder(v);
        }

        // The loading row's whole item view is a bare ProgressBar, with no layout inflated.
        ProgressBar progressBar = new ProgressBar(parent.getContext());
        LoadingViewHolder loadingViewHolder = new LoadingViewHolder(progressBar);
        loadingViewHolder.progressBar = progressBar;
        return loadingViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof UserViewHolder) {
            TextView shopName = ((UserViewHolder) holder).shopname,
                    outstanding = ((UserViewHolder) holder).outstanding,
                    mobileNo = ((UserViewHolder) holder).mobileno;

            String shopNameText,areaText;
            if(dataSet.get(i) instanceof Customer) {
                Customer customer= (Customer) dataSet.get(i);
                // Customers must have attributes, otherwise this line throws.
                shopNameText=customer.getAttributes().getShopName();

                R_Shop shopController = new R_Shop();
                R_SalesBillForCustomer r_salesBillForCustomer=new R_SalesBillForCustomer();


                // The running sum starts at zero, so pending amounts of 120.0 and 80.5 give 200.5,
                // and a customer with no bills shows 0.
                Double mOutstanding = 0.0;
                // The sum is taken only when the first lookup returns non-null; the bills that are
                // summed come from a second query that excludes deleted bills.
                if(r_salesBillForCustomer.getSalesBillForCustomer(customer.getId())!=null){
                  for(SalesBill data:r_salesBillForCustomer.getSalesBillsListNotDeleted(customer.getId())){
                      mOutstanding = mOutstanding + data.getPendingAmount();
                  }
                };

                // showWebOutstanding is a boxed Boolean, so a null value throws when unboxed; when
                // true, the computed sum is replaced entirely.
                if(showWebOutstanding){
                    mOutstanding=shopController.getOutstandingForShop(customer.getId());
                }

                areaText=customer.getAttributes().getArea();
                outstanding.setText("₹ " + TypeConvertor.roundOffZero(mOutstanding));
            }else{
                // An element that is neither a Customer nor a Vendor throws ClassCastException
                // here.
                Vendor vendor= (Vendor) dataSet.get(i);
                // The same text view shows the area for customers but the phone number for
                // vendors.
                areaText=vendor.getAttributes().getPhoneNo();
                shopNameText=vendor.getAttributes().getName();
                // INVISIBLE hides the amount but keeps its space in the row layout.
                outstanding.setVisibility(View.INVISIBLE);
            }
            // Names longer than 30 characters are cut to 30 and followed by "...", so a
            // 35-character name shows as 33 characters; a name of exactly 30 is shown unchanged,
            // and a null name throws.
            shopName.setText(shopNameText.length() > 30 ? shopNameText.substring(0, 30) + "..." : shopNameText);
            mobileNo.setText(areaText);
        } else if (holder instanceof LoadingViewHolder) {
            final LoadingViewHolder viewHolder = (LoadingViewHolder) holder;
            // The spinner runs with no fixed progress value while more items load.
            viewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View v) {
            super(v);
        }
    }

    private class UserViewHolder extends RecyclerView.ViewHolder {
        public TextView shopname, outstanding, mobileno;

        public UserViewHolder(View v) {
            super(v);
            shopname = (TextView) itemView.findViewById(R.id.shopname);
            outstanding = (TextView) itemView.findViewById(R.id.outstanding);
            mobileno = (TextView) itemView.findViewById(R.id.phoneNumber);
        }
    }
}
