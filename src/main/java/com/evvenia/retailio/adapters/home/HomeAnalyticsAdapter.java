/*
 * Shows home tiles in one of two forms chosen once in the constructor: analytics tiles with title,
 * optional description and thumbnail, or message rows with only title and description. isMsg fixes
 * the view type for every position, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder branches on the holder class.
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

public class HomeAnalyticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final ArrayList<HomeTile> homeTiles;
    private boolean showDescrition;
    /**
     * true gives every row type 0 and the message layout; false gives every row type 1 and the
     * analytics layout.
     */
    private boolean isMsg;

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

    private class ViewMessageHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView description;

        public ViewMessageHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
        }
    }

    private final int VIEW_TYPE_MSG = 0;
    private final int VIEW_TYPE_ANALYTICS = 1;


    public HomeAnalyticsAdapter(Context mContext, ArrayList<HomeTile> homeTiles, boolean showDescription, boolean isMsg) {
        this.mContext = mContext;
        this.homeTiles = homeTiles;
        this.showDescrition = showDescription;
        this.isMsg = isMsg;

    }

    @Override
    public int getItemCount() {
        return this.homeTiles.size();
    }

    @Override
    public int getItemViewType(int position){
        // Depends only on isMsg, never on position, so one list cannot mix the two forms.
        return !isMsg ? VIEW_TYPE_ANALYTICS : VIEW_TYPE_MSG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ANALYTICS) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_analytics_tile, parent, false);
            return new ViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_MSG) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_message, parent, false);
            return new ViewMessageHolder(itemView);
        }
        // Reached only for a type other than 0 or 1, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            HomeTile song = homeTiles.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            TextView textViewTitle = viewHolder.title;
            TextView textViewDescription = viewHolder.description;
            ImageView imageViewThumbnail = viewHolder.thumbnail;

            textViewTitle.setText(song.getTitle());

            // Empty descriptions are hidden with GONE and non-empty ones shown again, because a
            // recycled holder may still carry the hidden state from an earlier tile.
            if(!song.getDescription().equals("")){
                textViewDescription.setVisibility(View.VISIBLE);
                textViewDescription.setText(song.getDescription());
            }else{
                textViewDescription.setVisibility(View.GONE);
            }
            imageViewThumbnail.setImageResource(song.getThumbnail());
        }else{
            HomeTile message = homeTiles.get(position);
            ViewMessageHolder viewMessageHolder = (ViewMessageHolder) holder;
            TextView textViewTitle = viewMessageHolder.title;
            TextView textViewDescription = viewMessageHolder.description;

            textViewTitle.setText(message.getTitle());
            // Unlike analytics tiles, message rows always keep the description visible, even when
            // its text is empty.
            textViewDescription.setText(message.getDescription());

        }
    }
}
