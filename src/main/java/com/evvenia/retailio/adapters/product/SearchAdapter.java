/*
 * Shows search results from a plain list as rows with name, tax percentage, price, a stock badge
 * and an optional multi-select checkbox. The customer is looked up once at construction when the
 * TransitLoader has a customer id, and prices are then taken from R_Product for that customer.
 * Checkbox state is read from the static Cart.isMultiMode flag and Cart.selectedProductIds map.
 */
package com.evvenia.retailio.adapters.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.cart.Cart;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "SearchAdapter";
    private List<Product> productRealmResults;
    private Customer customer;
    R_Shop r_shop = new R_Shop();
    RecyclerView recyclerView;
    R_Product r_product = new R_Product();

    public SearchAdapter(RecyclerView recyclerView, List<Product> realmResults, TransitLoader transitLoader) {
        this.recyclerView = recyclerView;
        this.productRealmResults = realmResults;
        // Without a customer id, customer stays null and prices fall back to the product's rate
        // with tax.
        if (transitLoader.getCustomerId() != null)
            customer = r_shop.getCustomer(transitLoader.getCustomerId());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.product_search_item, parent,
                                false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchViewHolder) {
            Product product = productRealmResults.get(position);
            TextView productname = ((SearchViewHolder) holder).productname;
            TextView title = ((SearchViewHolder) holder).title;
            TextView price = ((SearchViewHolder) holder).price;
            TextView soldQuantity = ((SearchViewHolder) holder).stock;
            MaterialCheckBox multiSelect = ((SearchViewHolder) holder).materialCheckBox;

            productname.setText(product.getDisplay_title());
            title.setText(product.getTaxPercentage() + "%");
            if (customer != null)
                price.setText("₹ " + r_product.getPrice(customer, product));
            else price.setText("₹ " + product.getVaritaionRateWithTax());
            // Stock above 1.0 gets the pay_full_payment background; stock of exactly 1.0 or less
            // gets pay_no_due.
            if (product.getStockAvailable() > 1.0)
                soldQuantity.setBackgroundResource(R.drawable.pay_full_payment);
            else
                soldQuantity.setBackgroundResource(R.drawable.pay_no_due);
            soldQuantity.setText("Stk: " + TypeConvertor.round(product.getStockAvailable()));

            // In multi-select mode, the checkbox mirrors Cart.selectedProductIds; otherwise it is
            // hidden and unchecked so that a reused row shows no stale tick.
            if (Cart.isMultiMode) {
                multiSelect.setVisibility(View.VISIBLE);
                // The containsKey check comes first because get returns null for an absent id, and
                // unboxing null would throw.
                if (Cart.selectedProductIds.containsKey(product.getId()) && Cart.selectedProductIds.get(product.getId())) {
                    multiSelect.setChecked(Cart.selectedProductIds.get(product.getId()));
                } else {
                    multiSelect.setChecked(false);
                }
            } else {
                multiSelect.setVisibility(View.GONE);
                multiSelect.setChecked(false);
            }

        }
    }

    @Override
    public int getItemCount() {
        return productRealmResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    private class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView productname;
        public TextView title;
        public TextView price;
        public TextView stock;
        public MaterialCheckBox materialCheckBox;

        public SearchViewHolder(View v) {
            super(v);
            productname = itemView.findViewById(R.id.item_name);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);
            stock = itemView.findViewById(R.id.stock);
            materialCheckBox = itemView.findViewById(R.id.multiselect);
        }
    }
}
