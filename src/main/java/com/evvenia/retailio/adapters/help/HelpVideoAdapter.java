/*
 * Shows help videos in a RecyclerView as a title and description per VideoManager entry. The
 * adapter keeps the caller's list itself, so edits to that list appear once the RecyclerView is
 * notified.
 */
package com.evvenia.retailio.adapters.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.models.config.VideoManager;

import java.util.ArrayList;

public class HelpVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private ArrayList<VideoManager> dataSet;
   private Context context;
   private Lifecycle lifecycle;
   private RecyclerView recyclerView;

   private final int VIEW_TYPE_ITEM = 0;
   private final int VIEW_TYPE_LOADING = 1;

   private class HelpVideoHolder extends RecyclerView.ViewHolder {
      public TextView title, description;
      public HelpVideoHolder(View view){
         super(view);
         title = itemView.findViewById(R.id.title);
         description = itemView.findViewById(R.id.description);
      }
   }
   public HelpVideoAdapter(Context context, RecyclerView recyclerView, ArrayList<VideoManager> dataset){
      this.dataSet = dataset;
      this.context = context;
      this.recyclerView = recyclerView;
   }

   @Override
   public int getItemViewType(int position){
      // A null entry yields type 1, but onCreateViewHolder inflates help_video for every type, so
      // each row still gets a HelpVideoHolder.
      return dataSet.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.help_video, parent, false);

      return new HelpVideoHolder(view);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
      if(holder instanceof HelpVideoHolder){
         HelpVideoHolder userViewHolder = (HelpVideoHolder) holder;
         TextView title = userViewHolder.title;
         TextView description = userViewHolder.description;

         // Both texts come straight from the entry at this position, read once per field.
         title.setText(dataSet.get(position).getTitle());
         description.setText(dataSet.get(position).getDescription());

      }
   }

   @Override
   public int getItemCount() {
      return dataSet.size();
   }
}
