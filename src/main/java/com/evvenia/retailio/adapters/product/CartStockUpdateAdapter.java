/*
 * Lists the products of a stock update as rows where a quantity can be typed for each item,
 * refreshing when the Realm collection changes. At construction, the adapter fills the static
 * quantityCache with the quantities saved for the brand and stock update id. Each row's own
 * UIUpdaterHelper watcher is pointed at the bound product before the field is filled from that
 * cache. Edits flow back into quantityCache and addedProductsCache, and out-of-range or malformed
 * input is reported as a CartInfo on EventBus.
 */
package com.evvenia.retailio.adapters.product;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.controllers.data.read.R_Cart;
import com.evvenia.retailio.events.CartInfo;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CartStockUpdateAdapter extends RealmRecyclerViewAdapter<Product,
        RecyclerView.ViewHolder> {


    private static final String TAG = "CartAdapter";
    RecyclerView recyclerView;
    private TransitLoader transitLoader;

    /**
     * Both maps are static and keyed by product id, so they are shared by every instance; the
     * constructor replaces only quantityCache.
     */
    public static HashMap<String, String> quantityCache = new HashMap<>();
    public static HashMap<String, Product> addedProductsCache = new HashMap<>();
    Context context;

    public CartStockUpdateAdapter(OrderedRealmCollection<Product> data, RecyclerView recyclerView,
                                  TransitLoader transitLoader, Context context) {
        super(data, true);
        // Stable ids come from each product's localTempId through getItemId.
        this.setHasStableIds(true);
        this.recyclerView = recyclerView;
        this.transitLoader = transitLoader;
        R_Cart r_cart = new R_Cart();
        this.context = context;
        // Loads saved quantities for this brand and stock update id, dropping entries left by an
        // earlier adapter.
        quantityCache = r_cart.getUpdateStockQuantities(transitLoader.getBrandId(), transitLoader.getLocalStockUpdateId());
        r_cart.realmClose();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view =
                LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.product_update_stock, parent,
                                false);
        return new ProductViewHolder(view,
                new UIUpdaterHelper(), transitLoader);

    }

    @Override
    public long getItemId(int index) {
        return getItem(index).getLocalTempId();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same product_update_stock layout.
        return 0;
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Product product = getItem(position);
        if (holder instanceof ProductViewHolder) {
            ((ProductViewHolder) holder).bind(product, (long) position);
        }
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder implements TextCallBackListener {
        public TextView title;
        public TextView productname;
        public EditText quantity;
        public TextView actualStock;
        public Product product;
        public UIUpdaterHelper myCustomEditTextListener;
        final String priceTag = "₹ ";
        Double amt = 0.0;
        private TransitLoader transitLoader;

        public ProductViewHolder(View v, UIUpdaterHelper myCustomEditTextListener, TransitLoader transitLoader) {
            super(v);
            productname = itemView.findViewById(R.id.productname);
            title = itemView.findViewById(R.id.title);
            quantity = itemView.findViewById(R.id.quantity);
            actualStock = itemView.findViewById(R.id.actualStock);
            this.myCustomEditTextListener = myCustomEditTextListener;
            this.quantity.addTextChangedListener(this.myCustomEditTextListener);
            this.transitLoader = transitLoader;
        }

        public void bind(Product product, Long position) {
            this.product = product;
            // Uses the display title, cut to 30 characters plus "..." when it is longer.
            String productNameValue = product.getDisplay_title();
            if (productNameValue.length() > 30) {
                productNameValue = productNameValue.substring(0, 30) + "...";
            }
            productname.setText(productNameValue);
            quantity.setTag(position);
            title.setText(product.getTaxPercentage() + " %");
            // This must come before setText, because setText fires the watcher, which caches under
            // the product it holds.
            myCustomEditTextListener.updatePosition(position, this, product, context);
            quantity.setText(quantityCache.get(product.getId()));
            // Shows the product's current stock next to the field for comparison with the entered
            // quantity.
            actualStock.setText("Current Stock "+product.getStockAvailable() + " " + product.getUnit());
            if (this.quantity.getText().length() > 0) {
                this.quantity.setSelection(this.quantity.getText().length());
            } else {
                this.quantity.setSelection(0);
            }
            // Focus the quantity field of the last row
            if (position == getItemCount() - 1) {
                // Runs whenever the last row binds, so scrolling back to it moves focus there
                // again.
                quantity.requestFocus();
            }
        }

        @Override
        public void updateText(String s) {

        }
    }

    private class UIUpdaterHelper implements TextWatcher {
        Product product;
        TextCallBackListener textCallBackListener;
        Context context;
        private Long position;

        public void updatePosition(Long position, CartStockUpdateAdapter.ProductViewHolder textCallBackListener,
                                   Product product, Context context) {
            this.position = position;
            this.textCallBackListener = textCallBackListener;
            this.product = product;
            this.context = context;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                String temp = editable.toString();
                if (!TextUtils.isEmpty(temp)) {
                    CartInfo cartInfo = new CartInfo();
                    if (!TypeConvertor.isDouble(temp)) {
                        cartInfo.setMessage("The quantity format is incorrect");
                        EventBus.getDefault().post(cartInfo);
                    }
                    Double value = TypeConvertor.parseDouble(temp);
                    // Unlike returns, zero is accepted here; values from 0 to 9999 are cached, so
                    // 9999 is kept and 10000 is rejected.
                    if (value >= 0 && value <= 9999.0) {
                        quantityCache.put(product.getId(), temp);
                        addedProductsCache.put(product.getId(), product);
                        Double amt = 0.0;
                        amt = TypeConvertor.round(Double.parseDouble(temp) * product.getVaritaionRateWithTax());
                        textCallBackListener.updateText(String.valueOf(amt));
                    } else if (value > 9999.0) {
                        cartInfo.setMessage("Quantity should be lesser than 9999");
                        textCallBackListener.updateText("");
                        EventBus.getDefault().post(cartInfo);
                    } else if (value < 0) {
                        cartInfo.setMessage("Quantity should not be less than 0");
                        textCallBackListener.updateText("");
                        EventBus.getDefault().post(cartInfo);
                    }
                } else {
                    // A cleared field stores an empty quantity without posting a message.
                    textCallBackListener.updateText("");
                    quantityCache.put(product.getId(), "");
                    addedProductsCache.put(product.getId(), product);
                }
            } catch (Exception e) {
                Log.d(TAG, "afterTextChanged: " + e.getMessage());
            }
        }
    }
}
