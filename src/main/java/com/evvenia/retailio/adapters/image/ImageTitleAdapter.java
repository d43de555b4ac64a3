/*
 * Feeds a RecyclerView from a list of ImageItem entries, where a null entry marks a loading row.
 * getItemViewType picks the row kind from whether the entry is null. onCreateViewHolder then
 * builds either an inflated image-item holder or a bare ProgressBar holder. onBindViewHolder fills
 * only the image-item holders, using the entry's title, description and image resource. The list
 * is kept by reference, so callers that add or remove entries, including the null loading marker,
 * must notify the adapter themselves.
 */
package com.evvenia.retailio.adapters.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;

import java.util.ArrayList;

public class ImageTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These two view-type values separate real entries from the loading placeholder;
     * getItemViewType returns one of them and onCreateViewHolder branches on it.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private ArrayList<ImageItem> dataSet;
    private Context context;
    private RecyclerView recyclerView;

    /**
     * Instantiates a new image title adapter.
     *
     * @param context the context
     */
    public ImageTitleAdapter(Context context, RecyclerView recyclerView, ArrayList<ImageItem> dataSet) {
        this.dataSet = dataSet;
        this.context = context;
        this.recyclerView = recyclerView;

    }

    @Override
    public int getItemViewType(int position) {
        // A null entry means a loading row, so a list of item, item, null yields ITEM, ITEM,
        // LOADING.
        return dataSet.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.imageitem, viewGroup, false);
            vh = new SettingsHolder(view);
        } else {
            // Loading rows get an anonymous holder wrapping a new ProgressBar; the empty body is
            // needed because RecyclerView.ViewHolder is abstract.
            vh = new RecyclerView.ViewHolder(new ProgressBar(viewGroup.getContext())) {
            };
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading holders fail this check and stay unbound, which keeps the getters below from
        // being called on a null entry.
        if (holder instanceof SettingsHolder) {

            SettingsHolder itemHolder = (SettingsHolder) holder;
            ImageView imageView = itemHolder.imageView;
            TextView title = itemHolder.title;
            TextView description = itemHolder.description;

            title.setText(dataSet.get(position).getTitle());
            description.setText(dataSet.get(position).getDescription());
            // The image value is used as a drawable resource id.
            imageView.setImageResource(dataSet.get(position).getImage());

        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Holds the views of an image item.
     */
    private class SettingsHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView title;
        public TextView description;

        /**
         * Instantiates a new settings holder.
         *
         * @param v the item view
         */
        public SettingsHolder(View v) {
            super(v);
            // The three views are looked up once per holder, so each rebind reuses them instead of
            // searching the layout again.
            imageView = v.findViewById(R.id.imageView1);
            title = v.findViewById(R.id.title);
            description = v.findViewById(R.id.description);

        }
    }
}
