/*
 * Lists menu entries in a RecyclerView, showing each Menu's name in a menu_item row. The list
 * passed to the constructor is held by reference, and its size gives the row count.
 */
package com.evvenia.retailio.adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private static final String TAG = "SearchAdapter";

    private ArrayList<Menu> menuArrayList;
    private Context context;
    RecyclerView recyclerView;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public MenuViewHolder(View view){
            super(view);
            title = itemView.findViewById(R.id.title);
        }
    }
    public MenuAdapter(RecyclerView recyclerView, ArrayList<Menu> menuArrayList){
        this.context = context;
        this.recyclerView = recyclerView;
        this.menuArrayList = menuArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false);

        // Every holder is a MenuViewHolder, whatever viewType is passed.
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        // True for every holder, since onCreateViewHolder builds only MenuViewHolder.
        if(holder instanceof MenuViewHolder){
            MenuViewHolder memberViewHolder = (MenuViewHolder) holder;
            TextView title = memberViewHolder.title;

            String name = menuArrayList.get(position).getName();

            title.setText(name);

        }
    }

    @Override
    public int getItemCount() {
        return menuArrayList.size();
    }

    @Override
    public int getItemViewType(int position){
        // Every position reports type 1, so all rows share one recycling pool; the value does not
        // change the layout, since onCreateViewHolder ignores it.
        return VIEW_TYPE_LOADING ;
    }
}
