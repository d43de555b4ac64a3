/*
 * Shows the products of a sales return as editable rows over an auto-updating Realm collection,
 * with a separate layout for items given free with another product. Each row's quantity field has
 * its own UIUpdaterHelper watcher. Bind first points that watcher at the row's product and then
 * fills the field from quantityCache. As a result, every edit, including the one bind itself
 * makes, passes through afterTextChanged into the static quantityCache and addedProductsCache
 * maps. The watcher checks the quantity, works out the row amount and reports bad input by posting
 * a CartInfo on EventBus.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.cart.CartReturn;
import com.evvenia.retailio.controllers.data.read.R_AddedProduct;
import com.evvenia.retailio.controllers.data.read.R_Cart;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.events.CartInfo;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CartReturnAdapter extends RealmRecyclerViewAdapter<Product,
        RecyclerView.ViewHolder> {


    private static final String TAG = "CartAdapter";
    Context context;
    RecyclerView recyclerView;
    private TransitLoader transitLoader;
    /**
     * View type codes returned by getItemViewType: ordinary rows use the product layout, free rows
     * use the free_product layout.
     */
    private final int CART_ITEM = 0;
    private final int FREE_ITEM = 1;
    public static String freeProductChosenPosition = "";
    R_AddedProduct r_addedProduct = new R_AddedProduct();

    // Quantities and products entered per product id, kept across rebinds
    public static HashMap<String, String> quantityCache = new HashMap<>();
    /**
     * Keyed by product id, this holds each product whose quantity the watcher has written, even
     * when that quantity was cleared to an empty string.
     */
    public static HashMap<String, Product> addedProductsCache = new HashMap<>();

    public CartReturnAdapter(OrderedRealmCollection<Product> data, RecyclerView recyclerView,
                             TransitLoader transitLoader) {
        // Passing true makes the adapter refresh itself when the Realm collection changes.
        super(data, true);
        // Stable ids come from getItemId, which uses each product's localTempId, so that value
        // must be unique within the list.
        this.setHasStableIds(true);
        this.recyclerView = recyclerView;
        this.transitLoader = transitLoader;
        R_Cart r_cart = new R_Cart();
        // Replaces the shared static map with the saved quantities for this customer and return
        // id, dropping entries left by an earlier adapter; addedProductsCache is not reset here.
        quantityCache = r_cart.getReturnCartQuantities(transitLoader.getCustomerId(), transitLoader.getLocalSalesReturnId());
        r_cart.realmClose();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own UIUpdaterHelper, because the watcher keeps per-row state.
        if (viewType == CART_ITEM) {
            View view =
                    LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.product, parent,
                                    false);
            return new AddProductViewHolder(view,
                    new UIUpdaterHelper(), transitLoader);
        } else if (viewType == FREE_ITEM) {
            View view =
                    LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.free_product, parent,
                                    false);
            return new FreeViewHolder(view,
                    new UIUpdaterHelper(), transitLoader);
        }
        // getItemViewType only yields CART_ITEM or FREE_ITEM, so this return is not reached.
        return null;
    }

    @Override
    public long getItemId(int index) {
        return getItem(index).getLocalTempId();
    }

    @Override
    public int getItemViewType(int position) {
        // Products flagged as free for another product get the free layout; all others are
        // ordinary cart rows.
        if (!getData().get(position).isfreeForAProduct()) return CART_ITEM;
        return FREE_ITEM;
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Product product = getItem(position);
        // Only two holder kinds are created, so anything that is not an AddProductViewHolder is a
        // FreeViewHolder.
        if (holder instanceof AddProductViewHolder) {
            ((AddProductViewHolder) holder).bind(product, (long) position);
        } else {
            ((FreeViewHolder) holder).bind(product, (long) position);
        }
    }


    private class FreeViewHolder extends RecyclerView.ViewHolder implements TextCallBackListener {
        public TextView title;
        public TextView productname;
        public TextView baserate;
        public EditText quantity;
        public TextView amount;
        public TextView freetext;
        public TextView unit;
        public Product product;
        public UIUpdaterHelper myCustomEditTextListener;
        final String priceTag = "₹ ";
        final String freeTag = "Free for ";
        private TransitLoader transitLoader;


        public FreeViewHolder(View v, UIUpdaterHelper myCustomEditTextListener, TransitLoader transitLoader) {
            super(v);
            productname = itemView.findViewById(R.id.productname);
            title = itemView.findViewById(R.id.title);
            baserate = itemView.findViewById(R.id.baserate);
            quantity = itemView.findViewById(R.id.quantity);
            amount = itemView.findViewById(R.id.amount);
            freetext = itemView.findViewById(R.id.freetext);
            unit = itemView.findViewById(R.id.unit);
            this.myCustomEditTextListener = myCustomEditTextListener;
            // The watcher is attached once per holder and then retargeted on each bind through
            // updatePosition.
            this.quantity.addTextChangedListener(this.myCustomEditTextListener);
            this.transitLoader = transitLoader;
        }


        public void bind(Product product, Long position) {
            this.product = product;
            String productNameValue = product.getProductName();
            // Names over 30 characters are cut to their first 30 plus "...", so a 35-character
            // name shows as 33 characters.
            if (productNameValue.length() > 30) {
                productNameValue = productNameValue.substring(0, 30) + "...";
            }
            productname.setText(productNameValue);
            quantity.setTag(position);
            title.setText(product.getTaxPercentage() + " %");

            // Free rows show a fixed base rate rather than the product's own rate.
            this.baserate.setText(priceTag + "0.10");
            // This must run before the setText below. setText fires the watcher, which writes to
            // the caches under whatever product it holds. On a holder's first bind, the watcher
            // holds no product yet.
            myCustomEditTextListener.updatePosition(position, this, product, context);
            // When the id is not in the cache, get returns null and the field becomes empty, so
            // the watcher then stores an empty quantity for this product.
            quantity.setText(quantityCache.get(product.getId()));

            unit.setText("" + product.getVariationName() + " " + product.getUnit());

            // Puts the cursor after the restored quantity so typing continues from the end.
            if (this.quantity.getText().length() > 0) {
                this.quantity.setSelection(this.quantity.getText().length());
            } else {
                this.quantity.setSelection(0);
            }
            R_AddedProduct r_addedProduct = new R_AddedProduct();
            // Finds the product this item is free for by searching the return's products for the
            // id in getFreeProductFor.
            Product parentProduct = new R_Product().getParentOfFreeProduct(r_addedProduct.getReturnProduct(transitLoader.getCustomerId(), transitLoader.getLocalSalesReturnId()),
                    product.getFreeProductFor());
            freetext.setText(freeTag + parentProduct.getProductName());
        }

        @Override
        public void updateText(String s) {
            // Receives the amount computed by the watcher, or an empty string when the quantity is
            // cleared or rejected.
            amount.setText(priceTag + s);
        }
    }

    public class AddProductViewHolder extends RecyclerView.ViewHolder implements TextCallBackListener {
        public TextView title;
        public TextView productname;
        public TextView baserate;
        public EditText quantity;
        public Button decrease, increase;
        public TextView amount;
        public TextView unit;
        public Product product;
        public UIUpdaterHelper myCustomEditTextListener;
        public ImageButton menu;
        final String priceTag = "₹ ";
        private TransitLoader transitLoader;


        public AddProductViewHolder(View v, UIUpdaterHelper myCustomEditTextListener, TransitLoader transitLoader) {
            super(v);
            productname = itemView.findViewById(R.id.productname);
            title = itemView.findViewById(R.id.title);
            baserate = itemView.findViewById(R.id.baserate);
            quantity = itemView.findViewById(R.id.quantity);
            amount = itemView.findViewById(R.id.amount);
            unit = itemView.findViewById(R.id.unit);
            menu = itemView.findViewById(R.id.menu);
            increase = itemView.findViewById(R.id.increase);
            decrease = itemView.findViewById(R.id.decrease);
            this.myCustomEditTextListener = myCustomEditTextListener;
            this.quantity.addTextChangedListener(this.myCustomEditTextListener);
            this.transitLoader = transitLoader;
        }

        public void bind(Product product, Long position) {
            this.product = product;
            String productNameValue = product.getProductName();
            if (productNameValue.length() > 30) {
                productNameValue = productNameValue.substring(0, 30) + "...";
            }
            productname.setText(productNameValue);
            quantity.setTag(position);
            title.setText(product.getTaxPercentage() + " %");
            // Uses the same tax switch as the watcher's amount calculation, so the shown rate
            // matches the rate used to compute the amount.
            if (transitLoader.isProductLoadedWithTax()) baserate.setText(priceTag + product.getVaritaionRateWithTax());
            else baserate.setText(priceTag + product.getVariationRate());

            // Same ordering as in the free row: retarget the watcher first, then restore the
            // cached quantity.
            myCustomEditTextListener.updatePosition(position, this, product, context);
            quantity.setText(quantityCache.get(product.getId()));
            unit.setText("" + product.getVariationName() + " " + product.getUnit());

            if (this.quantity.getText().length() > 0) {
                this.quantity.setSelection(this.quantity.getText().length());
            } else {
                this.quantity.setSelection(0);
            }

            // The listeners are replaced on every bind, so each click uses the product of the
            // current bind.
            increase.setOnClickListener(view -> {

                Double orderedQuantity = TypeConvertor.parseDouble(quantity.getText().toString(), 0.0);
                Double updatedQuantity = orderedQuantity + 1;
                // setText fires the watcher before the cache write below. From "999", the text
                // becomes 1000, the watcher clears the cached quantity and posts a message, and
                // the guard then skips the write.
                quantity.setText(TypeConvertor.parseString(updatedQuantity));
                if (updatedQuantity <= 999.0)
                    quantityCache.put(product.getId(), TypeConvertor.parseString(updatedQuantity));

            });

            decrease.setOnClickListener(view -> {

                Double orderedQuantity = TypeConvertor.parseDouble(quantity.getText().toString(), 0.0);
                // An empty or zero field stays as it is; the quantity never goes below zero from
                // this button.
                if (orderedQuantity == 0.0) return;
                Double updatedQuantity = (orderedQuantity) - 1;
                quantity.setText(TypeConvertor.parseString(updatedQuantity));
                // From "1", the text becomes 0, which the watcher rejects with "Quantity should
                // not be 0" and caches as empty; the guard then skips the write.
                if (updatedQuantity > 0.0 && updatedQuantity <= 999.0)
                    quantityCache.put(product.getId(), TypeConvertor.parseString(updatedQuantity));

            });

            // Hides the discount view held statically by CartReturn and this row's menu on every
            // bind.
            CartReturn.discountPercent.setVisibility(View.GONE);
            menu.setVisibility(View.GONE);
        }

        @Override
        public void updateText(String s) {
            amount.setText(priceTag + s);
        }
    }

    /**
     * Holds the row and product from the latest bind, so each edit is charged to the product the
     * row currently shows.
     */
    private class UIUpdaterHelper implements TextWatcher {
        Product product;
        TextCallBackListener textCallBackListener;
        Context context;
        private Long position;

        /**
         * The two overloads store the same fields; they differ only in the holder type accepted.
         */
        public void updatePosition(Long position, AddProductViewHolder textCallBackListener,
                                   Product product, Context context) {
            this.position = position;
            this.textCallBackListener = textCallBackListener;
            this.product = product;
            this.context = context;
        }

        public void updatePosition(Long position, FreeViewHolder textCallBackListener,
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
                    // The format message is posted, but processing goes on; if the parse below
                    // throws, the catch at the end only logs it.
                    if (!TypeConvertor.isDouble(temp)) {
                        cartInfo.setMessage("The quantity format is incorrect");
                        EventBus.getDefault().post(cartInfo);
                    }
                    Double value = TypeConvertor.parseDouble(temp);
                    // Quantities in (0, 999] are kept and priced. For example, "3" with a rate of
                    // 12.5 gives an amount of 37.5 before TypeConvertor.round.
                    if (value > 0.0 && value <= 999.0) {
                        quantityCache.put(product.getId(), temp);
                        addedProductsCache.put(product.getId(), product);
                        Double amt = 0.0;
                        if (transitLoader.isProductLoadedWithTax())
                            amt = TypeConvertor.round(Double.parseDouble(temp) * product.getVaritaionRateWithTax());
                        else
                            amt = TypeConvertor.round(Double.parseDouble(temp) * product.getVariationRate());
                        textCallBackListener.updateText(String.valueOf(amt));
                    } else if (value > 999.0) {
                        cartInfo.setMessage("Quantity should be lesser than 999");
                        textCallBackListener.updateText("");
                        quantityCache.put(product.getId(), "");
                        addedProductsCache.put(product.getId(), product);
                        EventBus.getDefault().post(cartInfo);
                    } else if (value <= 0.0) {
                        cartInfo.setMessage("Quantity should not be 0");
                        textCallBackListener.updateText("");
                        quantityCache.put(product.getId(), "");
                        addedProductsCache.put(product.getId(), product);
                        EventBus.getDefault().post(cartInfo);
                    }
                } else {
                    // A cleared field empties the amount and cache without posting any message.
                    textCallBackListener.updateText("");
                    quantityCache.put(product.getId(), "");
                    addedProductsCache.put(product.getId(), product);
                }
            } catch (Exception e) {
                // Any exception, including one from a missing product, is logged at debug level
                // and the edit is otherwise ignored.
                Log.d(TAG, "afterTextChanged: " + e.getMessage());
            }
        }
    }


}
