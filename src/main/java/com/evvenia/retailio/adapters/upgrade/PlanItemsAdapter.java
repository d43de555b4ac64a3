/*
 * Shows a list of strings, one per row, each placed in the title text of a plan_item layout.
 * getItemViewType reports a loading type for null entries. onCreateViewHolder ignores the view
 * type, though, so every row, null or not, gets the same holder and layout.
 */
package com.evvenia.retailio.adapters.upgrade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;

import java.util.ArrayList;

public class PlanItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private RecyclerView recyclerView;
    private  ArrayList<String> dataSet ;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public PlanItemsAdapter(Context context, RecyclerView recyclerView, ArrayList<String> dataSet){
        this.dataSet = dataSet;
        this.context = context;
        this.recyclerView  = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives VIEW_TYPE_LOADING and any non-null string gives VIEW_TYPE_ITEM.
        return dataSet.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType parameter is not consulted, so both types inflate plan_item.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_item, parent, false);
        return new PlanItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder as a PlanItemHolder, so this check passes for
        // each row.
        if(holder instanceof PlanItemHolder) {
            PlanItemHolder itemHolder = (PlanItemHolder) holder;
            TextView title =  itemHolder.title;
            final String attributes = dataSet.get(position);
            title.setText(attributes);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes null entries, which are bound like the others.
        return dataSet.size();
    }

    private class PlanItemHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public  PlanItemHolder(View view){
            super(view);
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }


}
