/*
 * Shows a list of brands in a RecyclerView, one text row per Brand, all built from the brand
 * layout. The caller's list is held by reference, so getItemCount and onBindViewHolder read
 * whatever it holds at the time.
 */
package com.evvenia.retailio.adapters.brand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.api.communication.helper.product.Brand;

import java.util.ArrayList;

public class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private ArrayList<Brand> brands;

    private class BrandViewHolder extends RecyclerView.ViewHolder {
        public TextView brand;
        public BrandViewHolder(View view){
            super(view);
            brand = itemView.findViewById(R.id.brand);
        }
    }

    public BrandAdapter(Context context, ArrayList<Brand> brands){
        this.brands = brands;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position){
        // Every position reports type 0, so RecyclerView keeps all rows in one recycling pool.
        int VIEW_ITEM = 0;
        return VIEW_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand, parent, false);
        return new BrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        String title = ""+ brands.get(position).getName();

        // The cast holds because onCreateViewHolder only ever creates BrandViewHolder instances.
        BrandViewHolder categoryViewHolder = (BrandViewHolder) holder;
        categoryViewHolder.brand.setText(title);
    }
    @Override
    public int getItemCount() {
        return this.brands.size();
    }
}
