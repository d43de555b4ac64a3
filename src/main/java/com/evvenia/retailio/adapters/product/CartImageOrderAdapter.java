/*
 * Shows a cart's products as image rows, each with a quantity field and +/- buttons, and keeps the
 * entered quantities in static maps keyed by product id. The constructor seeds quantityCache from
 * the saved cart quantities for one customer and local order. Each view holder owns one
 * UIUpdaterHelper watcher, and bind points it at the current product before writing the cached
 * quantity into the field. Every change to a quantity field, whether typed, from a button or from
 * bind, passes through afterTextChanged. That method checks the range 0 < q <= 999, updates both
 * caches, redraws the row amount through the holder's updateText and posts CartInfo messages on
 * EventBus for bad input. Because the maps are static, every instance shares them and they outlive
 * any one adapter.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.controllers.data.insert.I_Cart;
import com.evvenia.retailio.controllers.data.read.R_Cart;
import com.evvenia.retailio.events.CartInfo;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows come from a Realm collection with auto-update on, so changes to the underlying results
 * refresh the list without manual notify calls.
 */
public class CartImageOrderAdapter extends RealmRecyclerViewAdapter<Product,
        RecyclerView.ViewHolder> {

    private static final String TAG = "CartAdapter";

    private final int CART_ITEM = 0;
    RecyclerView recyclerView;
    /**
     * Maps product id to quantity text as entered; an empty string means the row was cleared or
     * went out of range. Each constructor call replaces the whole map, so entries made earlier are
     * dropped.
     */
    public static HashMap<String, String> quantityCache = new HashMap<String, String>();
    /**
     * Maps product id to the product whose quantity field last changed. Entries stay even after
     * the quantity is cleared, so the matching quantityCache value shows whether the product is
     * still selected.
     */
    public static HashMap<String, Product> addedProductsCache = new HashMap<String, Product>();

    Context context;
    I_Cart i_cart;
    private TransitLoader transitLoader;

    public CartImageOrderAdapter(OrderedRealmCollection<Product> products,
                         RecyclerView recyclerView,
                         TransitLoader transitLoader,
                         Context context, Long customer_id) {
        super(products, true);
        // Stable ids come from each product's local temp id, which must be unique within the
        // collection for RecyclerView to match rows across updates.
        this.setHasStableIds(true);
        this.recyclerView = recyclerView;
        this.transitLoader = transitLoader;
        this.context = context;

        i_cart = new I_Cart();
        R_Cart r_cart = new R_Cart();
        // Seeds the shared cache with the quantities already saved for this customer's current
        // local order, so rows reopen with their earlier values; the reader is closed right after.
        quantityCache = r_cart.getOrderCartQuantities(customer_id, transitLoader.getLocalOrderId());
        r_cart.realmClose();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.image_product, parent, false);
        // Each holder gets its own watcher instance; one shared watcher would make all rows write
        // into whichever product was bound last.
        return new AddProductViewHolder(view, new UIUpdaterHelper(), transitLoader);



    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getLocalTempId();
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final Product obj = getItem(position);

            AddProductViewHolder productViewHolder = (AddProductViewHolder) holder;
            productViewHolder.bind(obj, (long) position);

    }

    @Override
    public int getItemViewType(int position) {
        // There is only one row layout, so onCreateViewHolder ignores viewType and
        // onBindViewHolder casts every holder to AddProductViewHolder.
        return CART_ITEM;
    }


    public class AddProductViewHolder extends RecyclerView.ViewHolder implements TextCallBackListener {

        public TextView productname;
        public TextView baserate;
        public EditText quantity;
        public TextView amount;
        public TextView unit;
        public Button increase;
        public Button decrease;
        public ImageView product_image;


        /**
         * Attached once in the constructor. bind re-targets it instead of adding a new listener,
         * so recycled views never stack watchers.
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
            baserate = itemView.findViewById(R.id.baserate);
            quantity = itemView.findViewById(R.id.quantity);
            amount = itemView.findViewById(R.id.amount);
            unit = itemView.findViewById(R.id.unit);
            increase = itemView.findViewById(R.id.increase);
            decrease = itemView.findViewById(R.id.decrease);
            product_image = itemView.findViewById(R.id.product_image);
            myCustomEditTextListener = customEditTextListener;
            quantity.addTextChangedListener(myCustomEditTextListener);
            quantity.setBackgroundResource(R.drawable.shape_drawable);
            this.transitLoader = transitLoader;


        }

        public void bind(final Product obj, Long position) {

            product = obj;

            String name = product.getDisplay_title();
            String limit_name;

            // Titles over 30 characters are cut to 30 and given "...", so a 35-character title
            // shows as 33 characters.
            if (name.length() > 30) {
                limit_name = name.substring(0, 30) + "...";
            } else {
                limit_name = name;
            }

            productname.setText(limit_name);

            quantity.setTag(position);

            String base_rate;

            // Base rate display
            if(transitLoader.isProductLoadedWithTax()) {
                base_rate = priceTag + product.getVaritaionRateWithTax();
            } else {
                base_rate = priceTag + product.getVariationRate();
            }
            baserate.setText(base_rate);

            // Must run before the setText below. That text change fires the watcher at once, and
            // without re-targeting first the quantity would be stored under the product last bound
            // to this recycled view.
            myCustomEditTextListener.updatePosition(position,
                    this,
                    obj,
                    context);

            // A product with no cached entry yields null, which TextView shows as empty text. The
            // watcher then takes its empty branch and records "" and the product in both caches.
            quantity.setText(quantityCache.get(product.getId()));

            String unitAndVariationName = product.getVariationName() + " " + product.getUnit();
            unit.setText(unitAndVariationName);

            // Moves the cursor after the existing digits so typing appends to them.
            if( quantity.getText().length() > 0 ) {
                quantity.setSelection(quantity.getText().length());
            }

            // Loads the product image center-cropped at high priority, showing one color while
            // loading and another if the load fails.
            Glide.with(context)
                    .load(product.getImageUrl())
                    .apply(RequestOptions.centerCropTransform()
                            .placeholder(R.color.black_color)
                            .error(R.color.image_product_box_color)
                            .priority(Priority.HIGH)
                    )
                    .into(product_image);

            // Reads the field as a number with 0.0 as the fallback, so the first tap on an empty
            // row gives 1.
            increase.setOnClickListener(view -> {

                Double currentQuantity = TypeConvertor.parseDouble(quantity.getText().toString(),
                        0.0);

                quantity.setText(TypeConvertor.parseString(currentQuantity + 1));

                // Runs after setText has already fired the watcher, so within the limit this is
                // the value left in the cache.
                if (currentQuantity + 1 <= 999) {
                    quantityCache.put(obj.getId(),
                            TypeConvertor.parseString(currentQuantity + 1));
                }

            });

            decrease.setOnClickListener(view -> {
                Double currentQuantity = TypeConvertor.parseDouble(quantity.getText().toString(),
                        0.0);

                // At 0 the tap does nothing, so this button never drives the field below zero.
                if (currentQuantity == 0) {
                    return;
                }
                // Math.max clamps fractional values, so 0.5 becomes 0 rather than -0.5.
                quantity.setText(TypeConvertor.parseString(Math.max(currentQuantity - 1, 0)));

                // Going from 1 to 0 skips this put; the watcher's <= 0 branch has already stored
                // "" and blanked the amount.
                if (currentQuantity - 1 > 0 && currentQuantity - 1 <= 999) {
                    quantityCache.put(obj.getId(),
                            TypeConvertor.parseString(currentQuantity - 1));
                }

            });

            // The last row's quantity field takes focus each time that row is bound.
            if(position == (getItemCount() - 1)) {
                quantity.requestFocus();
                quantity.requestFocusFromTouch();

            }


        }

        @Override
        public void updateText(String amount1) {
            amount.setText(priceTag + amount1);
        }
    }

    /**
     * Turns each edit of a row's quantity field into cache updates and a new amount shown through
     * the bound TextCallBackListener; updatePosition supplies the product and holder it acts on.
     */
    private class UIUpdaterHelper implements TextWatcher {

        private Long position;
        TextCallBackListener textCallBackListener;
        Product product;
        Context context;


        public void updatePosition(Long position,
                                   AddProductViewHolder textCallBackListener,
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
                    // A format error only posts a message and does not stop handling; if the parse
                    // below throws, the catch at the end logs it.
                    if(!TypeConvertor.isDouble(quantityToSell)) {
                        info.setMessage("The quantity format is incorrect");
                        EventBus.getDefault().post(info);
                    }


                    String rate;
                    Double qtyToDouble = TypeConvertor.parseDouble(quantityToSell);


                    // In range, text "2" at a rate of 50.0 multiplies to 100.0, which is rounded
                    // and shown as "₹ 100.0" through updateText.
                    if (qtyToDouble > 0 && qtyToDouble <= 999) {
                        quantityCache.put(product.getId(), quantityToSell);
                        addedProductsCache.put(product.getId(), product);

                        Double value = 0.0;

                        // Uses the same tax flag as the base rate in bind, so the amount matches
                        // the price the row displays.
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


                        // Over 999, the amount is cleared and "" is cached but the field keeps the
                        // typed text, so the field can show a number that the cache treats as
                        // empty.
                        if (qtyToDouble > 999) {
                            info.setMessage("Quantity should be lesser than 999");
                            textCallBackListener.updateText("");
                            quantityCache.put(product.getId(), "");
                            addedProductsCache.put(product.getId(), product);
                            EventBus.getDefault().post(info);
                        } else if (qtyToDouble <= 0) {
                            textCallBackListener.updateText("");
                            quantityCache.put(product.getId(), "");
                            addedProductsCache.put(product.getId(), product);


                        }
                    }
                } else {
                    // An emptied field counts as a removal in the same way as zero.
                    textCallBackListener.updateText("");
                    quantityCache.put(product.getId(), "");
                    addedProductsCache.put(product.getId(), product);
                }
            } catch(Exception e) {
                // Errors are logged at debug level and not rethrown, so a failed edit leaves the
                // caches as they stood when it failed.
                Log.d(TAG, "afterTextChanged: " + e.getMessage());
            }

        }
    }
}
