/*
 * Lists the products of a sale, one sales_view row each, read straight from a RealmList. The
 * adapter registers no change listener, so the caller must notify it after changing the list.
 * While binding, it remembers the first product seen for each display title and paints any other
 * product with that title red. Each row shows quantity, rounded calculated rate, base rate with
 * tax, tax percentage and one tag chosen from the product's flags.
 */
package com.evvenia.retailio.adapters.sales;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;

import io.realm.RealmList;

import java.util.HashMap;

public class SalesViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "SalesViewAdapter";
    private Context context;
    /**
     * The map is keyed by display title and only grows, and the first product bound with a title
     * keeps the entry.
     */
    HashMap<String, Product> productHashMap;
    private RealmList<Product> items;


    public SalesViewAdapter(Context context, RecyclerView recyclerView, RealmList<Product> items, TransitLoader _transitLoader) {
        this.context = context;
        this.items = items;
        this.productHashMap = new HashMap<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View recyclerItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_view, parent, false);
        return new SalesViewHolder(recyclerItem);
    }


    @Override
    public int getItemViewType(int position) {
        // Every position uses the same single row type.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Product product = items.get(position);
        SalesViewHolder salesViewHolder = ((SalesViewHolder) holder);
        TextView productname = salesViewHolder.productname;
        TextView quantity = salesViewHolder.quantity;
        TextView amount = salesViewHolder.amount;
        TextView baserate = salesViewHolder.baserate;
        TextView free = salesViewHolder.free;
        TextView tax = salesViewHolder.tax;

        String productname_text = product.getDisplay_title();
        // a title seen before in this list is a duplicate entry
        Product seen = productHashMap.get(productname_text);
        // A product is never flagged against itself, because the stored entry is the same product;
        // only a different product under an already-seen title counts as a duplicate.
        Boolean isDuplicate = seen != null && !seen.equals(product);
        if (seen == null)
            productHashMap.put(productname_text, product);
        String amount_text = "\u20B9 " + TypeConvertor.parseDouble(product.getVaritaionRateWithTax());
        // intValue drops any fraction, so a tax of 12.5 shows as 12%.
        String tax_text = product.getTaxPercentage().intValue() + "%";
        // Titles longer than 40 characters are cut to their first 20 plus an ellipsis, so a
        // 45-character title shows as 23 characters; titles of 40 or fewer stay whole. The map key
        // is always the full title, taken before the cut.
        if (productname_text.length() > 40)
            productname_text = productname_text.substring(0, 20) + "...";

        // The colour is set in both branches because holders are reused, and a row that was red
        // must go back to the layout's own colour.
        if (isDuplicate)
            productname.setTextColor(context.getResources().getColor(R.color.red_color));
        else
            productname.setTextColor(salesViewHolder.defaultNameColor);

        productname.setText(productname_text);
        quantity.setText(product.getQuantity());
        amount.setText("\u20B9 " + TypeConvertor.round(product.getCalculatedRate()));
        free.setText("Free");
        // The tag starts as "Free" and stays hidden unless the product is free for another
        // product; INVISIBLE keeps its space in the row. The later checks overwrite it in order,
        // so the last matching flag wins: Sample over QC over PS-PS over Sch Disc over Free. For
        // example, a discounted QC product shows QC.
        if (!product.isfreeForAProduct())
            free.setVisibility(View.INVISIBLE);
        else
            free.setVisibility(View.VISIBLE);

        if (product.getDiscount_in_per() != null) {
            // Only a discount text that parses as a number above zero shows the Sch Disc tag; null
            // or non-numeric text leaves the tag unchanged.
            if (TypeConvertor.isDouble(product.getDiscount_in_per())) {
                Double discount = TypeConvertor.parseDouble(product.getDiscount_in_per());
                if (discount > 0.0) {
                    free.setVisibility(View.VISIBLE);
                    free.setText("Sch Disc");
                }
            }
        }

        if(product.isPieceToPiece()){
            free.setVisibility(View.VISIBLE);
            free.setText("PS-PS");
        }

        if (product.isQc()) {
            free.setVisibility(View.VISIBLE);
            free.setText("QC");
        }

        if (product.isSample()) {
            free.setVisibility(View.VISIBLE);
            free.setText("Sample");
        }

        Log.d(TAG, "onBindViewHolder: " + tax_text);

        tax.setText(tax_text);
        baserate.setText(amount_text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private class SalesViewHolder extends RecyclerView.ViewHolder {
        public TextView productname, quantity, amount, baserate, tax;
        public TextView free;
        public ColorStateList defaultNameColor;

        public SalesViewHolder(View itemView) {
            super(itemView);
            productname = itemView.findViewById(R.id.item_name);
            // Captured right after lookup, before any bind can change it, so it holds the layout's
            // original colours for resetting rows that are not duplicates.
            defaultNameColor = productname.getTextColors();
            quantity = itemView.findViewById(R.id.quantity);
            amount = itemView.findViewById(R.id.amount);
            baserate = itemView.findViewById(R.id.baserate);
            free = itemView.findViewById(R.id.free);
            tax = itemView.findViewById(R.id.tax);
        }
    }

}
