/*
 * Lists the products of a cart order in a RecyclerView with two row kinds. Paid rows have a
 * quantity field, +/- buttons and the tax percentage; rows for products given free with another
 * show a fixed base rate and the parent product's title. The constructor seeds the static
 * quantityCache from the saved cart quantities for one customer and local order. Each holder owns
 * one UIUpdaterHelper watcher, which bind re-targets before writing the cached quantity into the
 * field. Every quantity change goes through afterTextChanged, which accepts 0 < q <= 99999, keys
 * both caches by product id, redraws the row amount through updateText and posts CartInfo messages
 * on EventBus for bad input.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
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

/**
 * Rows come from a live Realm collection with auto-update on, so changes to the results refresh
 * the list without manual notify calls.
 */
public class CartOrderAdapter extends RealmRecyclerViewAdapter<Product,
        RecyclerView.ViewHolder> {

    private static final String TAG = "CartAdapter";

    /**
     * View-type codes that getItemViewType picks for each row from the product's
     * free-for-a-product flag.
     */
    private final int CART_ITEM = 0;
    private final int FREE_ITEM = 1;
    RecyclerView recyclerView;
    public static String freeProductChosenPosition = "";
    /**
     * Maps product id to quantity text; "" marks a cleared or out-of-range row. These maps are
     * separate from CartImageOrderAdapter's maps of the same names, and each constructor call
     * replaces this one.
     */
    public static HashMap<String, String> quantityCache = new HashMap<String, String>();
    /**
     * Maps product id to each product whose quantity field changed, including cleared ones, so
     * quantityCache must be checked to tell whether a product is still selected.
     */
    public static HashMap<String, Product> addedProductsCache = new HashMap<String, Product>();
    Context context;
    private TransitLoader transitLoader;

    public CartOrderAdapter(OrderedRealmCollection<Product> products,
                       RecyclerView recyclerView,
                       TransitLoader transitLoader,
                       Long customer_id) {
        super(products, true);
        this.setHasStableIds(true);
        this.recyclerView = recyclerView;
        this.transitLoader = transitLoader;

        R_Cart r_cart = new R_Cart();
        // Loads the quantities already saved for this customer's current local order so rows
        // reopen with their earlier values, then closes the reader.
        quantityCache = r_cart.getOrderCartQuantities(customer_id, transitLoader.getLocalOrderId());
        r_cart.realmClose();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {

        // Each type inflates its own layout; free rows have no increase or decrease buttons.
        if (viewType == CART_ITEM) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.product, parent, false);
            return new AddProductViewHolder(view, new UIUpdaterHelper(), transitLoader);
        } else if (viewType == FREE_ITEM) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.free_product, parent, false);
            return new FreeViewHolder(view, new UIUpdaterHelper(), transitLoader);
        } else {
            // getItemViewType returns only the two constants above, so this branch is not reached.
            return null;
        }

    }

    @Override
    public long getItemId(int position) {
        // Stable ids rely on each product's local temp id being unique within the collection.
        return getItem(position).getLocalTempId();
    }

    @Override
    public int getItemViewType(int position) {

        // The flag alone decides the row kind; a product flagged as free always gets the free
        // layout.
        if (!getData().get(position).isfreeForAProduct()) {
            return CART_ITEM;
        } else {
            return FREE_ITEM;
        }

    }


    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final Product obj = getItem(position);
        // Any holder that is not an AddProductViewHolder is taken to be a FreeViewHolder, which
        // matches the two types created in onCreateViewHolder.
        if (holder instanceof AddProductViewHolder) {
            AddProductViewHolder productViewHolder = (AddProductViewHolder) holder;
            productViewHolder.bind(obj, (long) position);
        } else {
            FreeViewHolder freeViewHolder = (FreeViewHolder) holder;
            freeViewHolder.bind(obj, (long) position);
        }
    }

    public class AddProductViewHolder extends RecyclerView.ViewHolder implements TextCallBackListener {

        public TextView productname;
        public TextView title;
        public TextView baserate;
        public EditText quantity;
        public TextView amount;
        public TextView unit;
        public Button increase;
        public Button decrease;


        /**
         * Attached once in the constructor and re-targeted by bind, so recycled views never stack
         * listeners.
         */
        public UIUpdaterHelper myCustomEditTextListener;
        public Product product;
        final String priceTag = "₹ ";
        Double amt = 0.0;
        private TransitLoader transitLoader;

        public AddProductViewHolder(View view,
                                    UIUpdaterHelper customEditTextListener,
                                    TransitLoader transitLoader) {
            super(view);

            productname = itemView.findViewById(R.id.productname);
            title = itemView.findViewById(R.id.title);
            baserate = itemView.findViewById(R.id.baserate);
            quantity = itemView.findViewById(R.id.quantity);
            amount = itemView.findViewById(R.id.amount);
            unit = itemView.findViewById(R.id.unit);
            increase = itemView.findViewById(R.id.increase);
            decrease = itemView.findViewById(R.id.decrease);
            myCustomEditTextListener = customEditTextListener;
            quantity.addTextChangedListener(myCustomEditTextListener);
            this.transitLoader = transitLoader;


        }

        public void bind(final Product obj, Long position) {

            product = obj;

            String name = product.getDisplay_title();
            String limit_name;

            // Titles over 30 characters are cut to 30 and given "...", so a 40-character title
            // shows as 33 characters.
            if (name.length() > 30) {
                limit_name = name.substring(0, 30) + "...";
            } else {
                limit_name = name;
            }


            productname.setText(limit_name);

            quantity.setTag(position);

            String tax_percentage = product.getTaxPercentage() + " %";


            // In these rows the title view shows the product's tax percentage followed by " %"
            // rather than a name.
            title.setText(tax_percentage);

            String base_rate;

            // Base rate display
            if (transitLoader.isProductLoadedWithTax()) {
                base_rate = priceTag + product.getVaritaionRateWithTax();
            } else {
                base_rate = priceTag + product.getVariationRate();
            }
            baserate.setText(base_rate);

            // Must come before the setText below, because that change fires the watcher at once.
            // Otherwise the quantity would be filed under the product previously bound to this
            // recycled view.
            myCustomEditTextListener.updatePosition(position,
                    this,
                    obj,
                    context);

            // With no cached entry this is null, which TextView shows as empty text; the watcher's
            // empty branch then stores "" and the product in both caches.
            quantity.setText(quantityCache.get(product.getId()));

            String stck_variation_name = product.getVariationName() + " " + product.getUnit();
            unit.setText(stck_variation_name);


            // Places the cursor after any existing digits, or at the start of an empty field.
            if ( quantity.getText().length() > 0 ) {
                quantity.setSelection(quantity.getText().length());
            } else {
                quantity.setSelection(0);

            }

            // Empty or unparsable text counts as 0. Values past 99999 are not cached here, because
            // the watcher has already stored "" for them and posted the limit message.
            increase.setOnClickListener(view -> {
                Double currentQuantity = TypeConvertor.parseDouble(quantity.getText().toString(),
                        0.0);
                quantity.setText(TypeConvertor.parseString(currentQuantity + 1));

                if (currentQuantity + 1 > 0 && currentQuantity + 1 <= 99999) {
                    quantityCache.put(obj.getId(),
                            TypeConvertor.parseString(currentQuantity + 1));
                }

            });

            decrease.setOnClickListener(view -> {
                Double currentQuantity = TypeConvertor.parseDouble(quantity.getText().toString(),
                        0.0);

                // A tap at exactly 0 does nothing.
                if (currentQuantity == 0) {
                    return;
                }
                // There is no clamp here. From 0.5 the field goes to -0.5, and the watcher's <= 0
                // branch clears the row and posts the "should not be 0" message.
                quantity.setText(TypeConvertor.parseString(currentQuantity - 1));

                // Going from 1 to 0 skips this put; the watcher has already stored "" for the row.
                if (currentQuantity - 1 > 0 && currentQuantity - 1 <= 99999) {
                    quantityCache.put(obj.getId(),
                            TypeConvertor.parseString(currentQuantity - 1));
                }

            });


            // The last row's quantity field takes focus whenever that row is bound.
            if(position == (getItemCount() - 1)) {
                quantity.requestFocus();
            }


        }

        @Override
        public void updateText(String amount1) {
            amount.setText(priceTag + amount1);
        }
    }

    /**
     * Row for a product given free with another. Its quantity can only be typed, and the watcher
     * computes its amount with the same rate rules as paid rows.
     */
    private class FreeViewHolder extends RecyclerView.ViewHolder implements TextCallBackListener {

        public TextView productname;
        public TextView title;
        public TextView baserate;
        public EditText quantity;
        public TextView amount;
        public TextView freetext;
        public TextView unit;


        public UIUpdaterHelper myCustomEditTextListener;
        public Product product;
        final String priceTag = "₹ ";
        final String freeTag = "Free for ";
        Double amt = 0.0;
        private TransitLoader transitLoader;

        public FreeViewHolder(View view,
                              UIUpdaterHelper customEditTextListener,
                              TransitLoader transitLoader) {
            super(view);

            productname = itemView.findViewById(R.id.productname);
            title = itemView.findViewById(R.id.title);
            baserate = itemView.findViewById(R.id.baserate);
            quantity = itemView.findViewById(R.id.quantity);
            amount = itemView.findViewById(R.id.amount);
            freetext = itemView.findViewById(R.id.freetext);
            unit = itemView.findViewById(R.id.unit);
            myCustomEditTextListener = customEditTextListener;
            quantity.addTextChangedListener(myCustomEditTextListener);
            this.transitLoader = transitLoader;

        }

        public void bind(final Product obj, Long position) {

            product = obj;

            String name = product.getDisplay_title();
            String limit_name;

            if (name.length() > 30) {
                limit_name = name.substring(0, 30) + "...";
            } else {
                limit_name = name;
            }
            productname.setText(limit_name);

            quantity.setTag(position);

            String tax_percentage = product.getTaxPercentage() + " %";
            title.setText(tax_percentage);


            // The base rate label is fixed text rather than a value read from the product, so it
            // can differ from the rate the watcher multiplies by.
            String base_rate = priceTag + "0.10";
            baserate.setText(base_rate);

            // Passing this holder selects the FreeViewHolder overload. As in paid rows, this call
            // must precede setText so the watcher files the quantity under this product.
            myCustomEditTextListener.updatePosition(position,
                    this,
                    obj,
                    context);

            quantity.setText(quantityCache.get(product.getId()));

            String stck_variation_name = product.getVariationName() + " " + product.getUnit();

            unit.setText(stck_variation_name);


            if ( quantity.getText().length() > 0 ) {
                quantity.setSelection(quantity.getText().length());
            } else {
                quantity.setSelection(0);

            }

            R_AddedProduct r_addedProduct = new R_AddedProduct();
            R_Product r_product = new R_Product();

            // Reads the order products for the current customer and local order, then picks the
            // one this free product is tied to through getFreeProductFor. These reads run on every
            // bind of a free row.
            Product parent =  r_product.getParentOfFreeProduct(
                    r_addedProduct.getOrderProduct(transitLoader.getCustomerId(),
                    transitLoader.getLocalOrderId()),
                    product.getFreeProductFor());

            // parent must be non-null here, or this line throws a NullPointerException during
            // binding.
            freetext.setText(freeTag + parent.getDisplay_title());


        }

        @Override
        public void updateText(String amount1) {
            amount.setText(priceTag + amount1);
        }
    }

    /**
     * Handles quantity edits for both row kinds and keeps the shared caches and the row amount in
     * step with the field text.
     */
    private class UIUpdaterHelper implements TextWatcher {

        private Long position;
        TextCallBackListener textCallBackListener;
        Product product;
        Context context;


        /**
         * The two overloads let bind pass either holder type; both store it only as a
         * TextCallBackListener, so paid and free rows get the same handling.
         */
        public void updatePosition(Long position,
                                   AddProductViewHolder textCallBackListener,
                                   Product product,
                                   Context context) {
            this.position = position;
            this.textCallBackListener = textCallBackListener;
            this.product = product;
            this.context = context;
        }

        public void updatePosition(Long position,
                                   FreeViewHolder textCallBackListener,
                                   Product product,
                                   Context context) {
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

            String quantityToSell;

            try {
                quantityToSell = editable.toString();
                if (!TextUtils.isEmpty(quantityToSell) ) {
                    CartInfo info = new CartInfo();
                    // A format error only posts a message; handling continues, and if the parse
                    // below throws, the catch at the end logs it.
                    if(!TypeConvertor.isDouble(quantityToSell)) {
                        info.setMessage("The quantity format is incorrect");
                        EventBus.getDefault().post(info);
                    }


                    String rate;
                    Double qtyToDouble = TypeConvertor.parseDouble(quantityToSell);


                    // In range, text "3" at a rate of 20.0 multiplies to 60.0, which is rounded
                    // and shown as "₹ 60.0".
                    if (qtyToDouble > 0 && qtyToDouble <= 99999) {
                        quantityCache.put(product.getId(), quantityToSell);
                        addedProductsCache.put(product.getId(), product);

                        Double value = 0.0;

                        if(transitLoader.isProductLoadedWithTax()) {
                            value = TypeConvertor.round(Double.parseDouble(quantityToSell) *
                                    product.getVaritaionRateWithTax());
                        } else {
                            value = TypeConvertor.round(Double.parseDouble(quantityToSell) *
                                    product.getVariationRate());
                        }

                        rate = String.valueOf(value);
                        textCallBackListener.updateText(rate);
                    } else {


                        // Over the limit, the amount and the cache are cleared but the field keeps
                        // the typed number, so the field and the cache disagree until the text is
                        // edited again.
                        if (qtyToDouble > 99999) {
                            info.setMessage("Quantity should be lesser than 99999");
                            textCallBackListener.updateText("");
                            quantityCache.put(product.getId(), "");
                            addedProductsCache.put(product.getId(), product);
                            EventBus.getDefault().post(info);
                        } else if (qtyToDouble <= 0) {
                            info.setMessage("Quantity should not be 0");
                            textCallBackListener.updateText("");
                            quantityCache.put(product.getId(), "");
                            addedProductsCache.put(product.getId(), product);
                            EventBus.getDefault().post(info);

                        }
                    }
                } else {
                    // An emptied field is stored as "" and still added to addedProductsCache, in
                    // the same way as an out-of-range value.
                    textCallBackListener.updateText("");
                    quantityCache.put(product.getId(), "");
                    addedProductsCache.put(product.getId(), product);
                }
            } catch(Exception e) {
                // Exceptions are logged at debug level and not rethrown, so the caches keep
                // whatever was written before the failure.
                Log.d(TAG, "afterTextChanged: " + e.getMessage());
            }
        }
    }


}
