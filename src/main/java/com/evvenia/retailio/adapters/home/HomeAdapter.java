/*
 * Renders home-screen tiles in a RecyclerView, each with a title, a drawable thumbnail and an
 * optional description, all inflated from home_tile. The tiles list is kept by reference and its
 * size sets the row count.
 */
package com.evvenia.retailio.adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final ArrayList<HomeTile> homeTiles;
    private boolean showDescrition;
    private class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView description;
        private final ImageView thumbnail;

        public ViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
            thumbnail = itemView.findViewById(R.id.thumbnail);
        }
    }

    public HomeAdapter(Context mContext, ArrayList<HomeTile> homeTiles, boolean showDescription) {
        this.mContext = mContext;
        this.homeTiles = homeTiles;
        this.showDescrition = showDescription;
    }

    @Override
    public int getItemCount() {
        return this.homeTiles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tile, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // True for every holder here, since onCreateViewHolder only makes this ViewHolder type.
        if (holder instanceof ViewHolder) {
            HomeTile song = homeTiles.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            TextView textViewTitle = viewHolder.title;
            TextView textViewDescription = viewHolder.description;
            ImageView imageViewThumbnail = viewHolder.thumbnail;

            textViewTitle.setText(song.getTitle());

            // An empty description hides the view with GONE so it takes no space; the explicit
            // VISIBLE is needed because a recycled holder may arrive hidden from an earlier empty
            // tile. getDescription must not return null, since equals is called on it.
            if(!song.getDescription().equals("")){
                textViewDescription.setVisibility(View.VISIBLE);
                textViewDescription.setText(song.getDescription());
            }else{
                textViewDescription.setVisibility(View.GONE);
            }
            // getThumbnail is used as a drawable resource id.
            imageViewThumbnail.setImageResource(song.getThumbnail());
        }
    }
}
