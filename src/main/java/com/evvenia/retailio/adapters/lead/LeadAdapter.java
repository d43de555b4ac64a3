/*
 * Lists DistributorLead records from a Realm collection, one lead_item row per lead. Each row
 * shows a reference number built from the lead's timestamp, a display name and the lead's date.
 * The same timestamp, parsed as a number, also serves as the row's stable id. The display name
 * comes from getText, which prefers the proprietor name and falls back to the agency name.
 */
package com.evvenia.retailio.adapters.lead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.models.addlead.DistributorLead;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class LeadAdapter extends RealmRecyclerViewAdapter<DistributorLead, RecyclerView.ViewHolder> {

    private static final String TAG = "ViewBillAdapter";

    Context context;
    RecyclerView recyclerView;

    public LeadAdapter(OrderedRealmCollection<DistributorLead> data, RecyclerView recyclerView, Context context) {
        // Passing true turns on automatic updates, so changes to the Realm collection reach the
        // list without manual notify calls.
        super(data, true);
        // Stable ids come from getItemId, and they must be unique per lead for RecyclerView to
        // keep rows matched to leads as the data changes.
        setHasStableIds(true);
        this.recyclerView = recyclerView;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lead_item, viewGroup, false);
        return new LeadViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DistributorLead DistributorLead = getItem(i);
        if (viewHolder instanceof LeadViewHolder) {
            LeadViewHolder vh3 = (LeadViewHolder) viewHolder;
            // The position is passed along as a long, but bind does not read it.
            vh3.bind(DistributorLead, (long) i);
        }
    }

    @Override
    public long getItemId(int index) {
        // The timestamp must hold a plain integer, so "123456" gives the id 123456; any other text
        // makes parseLong throw NumberFormatException.
        return Long.parseLong(getItem(index).getTimestamp());
    }

    public class LeadViewHolder extends RecyclerView.ViewHolder {
        public DistributorLead distributorLead;
        Double amt = 0.0;
        public TextView timestamp = itemView.findViewById(R.id.timestamp);
        public TextView date = itemView.findViewById(R.id.date);
        public TextView agencyname = itemView.findViewById(R.id.agencyname);

        // itemview receives the layout for the lead items.

        public LeadViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(DistributorLead distributorLead, Long longvalue) {
            this.distributorLead = distributorLead;
            // The raw timestamp is shown as the reference, for example "Ref No 123456".
            timestamp.setText("Ref No " + this.distributorLead.getTimestamp());
            String shopName = getText(distributorLead);
            agencyname.setText(shopName);
            date.setText(this.distributorLead.getDate());
        }
    }

    /**
     * Returns the proprietor name when it is non-empty, otherwise the agency name when that is
     * non-empty, otherwise an empty string. Both getters must return non-null, since equals is
     * called on their results.
     */
    public String getText(DistributorLead distributorLead) {
        if (!distributorLead.getProprietorName().equals("")) {
            return distributorLead.getProprietorName();
        } else if (!distributorLead.getAgencyName().equals("")) {
            return distributorLead.getAgencyName();
        }

        return "";

    }

}
