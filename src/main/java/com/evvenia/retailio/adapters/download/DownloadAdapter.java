/*
 * Lists downloadable resources of one resource type, each with a downloaded-versus-available count
 * and a button that starts its download through Downloader. The constructor filters the supplied
 * list once into a new list, so later changes to the caller's list are not seen by this adapter.
 */
package com.evvenia.retailio.adapters.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.download.Downloader;
import com.evvenia.retailio.activities.download.Resource;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Resource> dataSet;
    private Context context;
    private RecyclerView recyclerView;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private class UserViewHolder extends RecyclerView.ViewHolder {
        public TextView itemName, description;
        public ImageButton download;
        public UserViewHolder(View view){
            super(view);
            itemName = itemView.findViewById(R.id.itemname);
            description = itemView.findViewById(R.id.description);
            download = itemView.findViewById(R.id.download);
        }
    }
    public DownloadAdapter(Context context, RecyclerView recyclerView, List<Resource> dataSet, String resourceType){
        // Objects.equals lets a null resourceType match resources whose type is null; the filter
        // calls getResourceType on each element, so the input must hold no null entries.
        this.dataSet = dataSet
                .stream()
                .filter(resource -> Objects.equals(resource.getResourceType(), resourceType))
                .collect(Collectors.toList());

        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int position){
        return dataSet.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // viewType is ignored: both types inflate download_item into a UserViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_item, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        if(holder instanceof UserViewHolder){
            UserViewHolder userViewHolder = (UserViewHolder)holder;
            TextView itemName = userViewHolder.itemName;
            TextView description = userViewHolder.description;
            ImageButton download = userViewHolder.download;

            Resource resource = dataSet.get(position);

            itemName.setText(resource.getName());
            // For example, a local count of 3 and a web count of 10 shows "Downloaded 3/10".
            description.setText("Downloaded "+ resource.getLocalCount() + "/" + resource.getWebCount());
            download.setOnClickListener(view -> {
                // position is captured when the row is bound, so Downloader receives the row's
                // index at bind time, not after later inserts or moves.
                Downloader.download(resource, position);
            });

        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
