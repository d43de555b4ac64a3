/*
 * Shows products as cells with a title, a price, a stock count and a picture fetched through
 * Glide. The constructor stores the caller's list and a tax flag, and getItemCount and
 * onBindViewHolder read that list by position. The flag is fixed at construction and makes every
 * row take its price from either the with-tax rate or the plain variation rate. Every position
 * reports the same view type, and onCreateViewHolder inflates one layout whatever type it is
 * given.
 */
package com.evvenia.retailio.adapters.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SearchImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "SearchAdapter";
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    RecyclerView recyclerView;
    Context context;

    /**
     * Kept as passed, not copied, so changes the caller makes show only after the adapter is
     * notified.
     */
    private List<Product> productRealmResults;
    private boolean isLoadProductWithTax;

    public SearchImageAdapter(RecyclerView recyclerView, List<Product> productRealmList,
                              boolean isLoadProductWithTax, Context context) {

        this.recyclerView=recyclerView;
        this.productRealmResults = productRealmList;
        this.isLoadProductWithTax = isLoadProductWithTax;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_image_search_item, parent, false);
        vh = new SearchViewHolder(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder2, final int position) {

        if (holder2 instanceof SearchViewHolder) {

            Product product = productRealmResults.get(position);
            SearchViewHolder holder=(SearchViewHolder)holder2;
            TextView productname=holder.productname;
            TextView price=holder.price;
            TextView stock=holder.stock;
            ImageView product_image=holder.product_image;


            productname.setText(product.getDisplay_title());
            if(isLoadProductWithTax){
                price.setText("\u20B9 " + product.getVaritaionRateWithTax());
            }
            else {
                price.setText("\u20B9 " + product.getVariationRate());
            }
            // Only stock strictly above 1 gets pay_full_payment; a stock of exactly 1 gets
            // pay_no_due.
            if(product.getStockAvailable()>1)
            {
                stock.setBackgroundResource(R.drawable.pay_full_payment);
            }
            else
            {
                stock.setBackgroundResource(R.drawable.pay_no_due);
            }

            // The rounded count is still written even though the next line hides the view.
            stock.setText("" + TypeConvertor.round(product.getStockAvailable()));

            stock.setVisibility(View.INVISIBLE);
            // Black shows while the image loads and image_product_box_color shows if loading
            // fails. Glide binds the request to the ImageView, so a recycled cell drops the
            // previous row's load.
            Glide.with(context)
                    .load(product.getImageUrl())
                    .apply((RequestOptions.centerCropTransform().placeholder(R.color.black_color).error(R.color.image_product_box_color).priority(Priority.HIGH)))
                    .into(product_image);
        }
    }

    @Override
    public int getItemCount() {
        return productRealmResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for every position; onCreateViewHolder never reads the value.
        return VIEW_TYPE_LOADING;
    }

    private class SearchViewHolder extends RecyclerView.ViewHolder {


        /**
         * These initialisers run after super(v) has set itemView, so the lookups see the inflated
         * row.
         */
        public TextView productname = (TextView) itemView.findViewById(R.id.item_name);
        public TextView price = (TextView) itemView.findViewById(R.id.price);
        public TextView stock = (TextView) itemView.findViewById(R.id.stock);
        public ImageView product_image = (ImageView) itemView.findViewById(R.id.product_image);


        public SearchViewHolder(View v) {
            super(v);
        }
    }

}
