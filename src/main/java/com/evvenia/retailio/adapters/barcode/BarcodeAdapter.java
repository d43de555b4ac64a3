/*
 * Lists products from a live Realm collection as rows where the user types a quantity and sees the
 * tax-inclusive amount. The constructor loads the cart's saved quantities for the transit's
 * customer and bill into the static quantityCache. Each row's UIUpdaterHelper watches its quantity
 * field. It validates the typed value, records it with the product in the two static caches, and
 * writes the amount back through the ViewHolder's updateText. Problems are reported by posting a
 * CartInfo message on the default EventBus. Because the caches are static, every adapter instance
 * shares them, and they outlive any one adapter.
 */
package com.evvenia.retailio.adapters.barcode;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.product.TextCallBackListener;
import com.evvenia.retailio.controllers.data.read.R_Cart;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.events.CartInfo;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BarcodeAdapter extends RealmRecyclerViewAdapter<Product, RecyclerView.ViewHolder> {
    R_Shop r_shop = new R_Shop();
    RecyclerView recyclerView;
    /**
     * Keyed by product id and holding the quantity text exactly as typed. Each new adapter's
     * constructor replaces the whole map with the cart's quantities.
     */
    public static HashMap<String, String> quantityCache = new HashMap<>();
    /**
     * Nothing here removes entries, so a product stays in this map once any quantity for it has
     * been handled.
     */
    public static HashMap<String, Product> addedProductsCache = new HashMap<>();
    private Context context;
    private TransitLoader transitLoader;
    private Customer customer;

    public BarcodeAdapter(@Nullable OrderedRealmCollection<Product> data,
                          RecyclerView recyclerView, TransitLoader transitLoader, Context context) {

        // Passing true makes the adapter refresh itself when the underlying Realm data changes.
        super(data, true);
        // Ids come from getLocalTempId, so RecyclerView can match rows to products across Realm
        // updates.
        setHasStableIds(true);
        this.recyclerView = recyclerView;
        this.transitLoader = transitLoader;
        R_Cart r_cart = new R_Cart();
        this.context = context;
        quantityCache = r_cart.getCartQuantities(transitLoader.getCustomerId(),
                transitLoader.getLocalBillId());
        customer = r_shop.getCustomer(transitLoader.getCustomerId());
        r_cart.realmClose();
    }

    @Override
    public long getItemId(int index) {
        return getItem(index).getLocalTempId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.barcode_item, parent, false);
        // Each holder gets its own helper, registered once as the TextWatcher and pointed at a new
        // product on every bind.
        return new ViewHolder(view, new UIUpdaterHelper());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Product product = getItem(position);

        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(product, (long) position);
        }
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder implements TextCallBackListener{
        private TextView productname;
        private TextView amount;
        public EditText quantity;
        private TextView title;
        public UIUpdaterHelper helper;

        public ViewHolder(View view, UIUpdaterHelper helper) {
            super(view);
            this.productname = view.findViewById(R.id.productname);
            this.amount = view.findViewById(R.id.amount);
            this.quantity = view.findViewById(R.id.quantity);
            this.title = view.findViewById(R.id.title);
            this.helper = helper;
            this.quantity.addTextChangedListener(helper);
        }

        public void bind(final Product product, Long pos) {
            String pname = product.getDisplay_title();
            String name = pname;

            // A 40-character title shows its first 30 characters followed by "...".
            if (pname.length() > 30) {
                name = pname.substring(0, 30) + "...";
            }

            // The helper must be retargeted before setText below, because setText fires
            // afterTextChanged. Binding a row therefore also writes this product's current
            // quantity into both caches.
            this.helper.updatePosition(pos, this, product, context);

            productname.setText(name);
            title.setText(product.getTaxPercentage() + " %");
            quantity.setTag(pos);
            String qty = product.getQuantity();
            quantity.setText(qty);

            // Quantity "2" at a rate of 50.5 shows "₹ 101.0". This value is not rounded, unlike
            // the watcher's. Non-numeric text shows 0.0.
            if (TypeConvertor.isDouble(qty)) {
                double amtWithTax = TypeConvertor.parseDouble(qty) *
                        product.getVaritaionRateWithTax();

                amount.setText("₹ " + amtWithTax);
            } else {
                amount.setText("₹ 0.0");
            }

            // Focus the quantity field of the last row
            if (pos == getItemCount() - 1) {
                quantity.requestFocus();
            }
        }

        @Override
        public void updateText(String message) {
            // The message is appended after the rupee sign, so an empty message leaves only the
            // sign.
            amount.setText( "₹ " + message);
        }
    }

    private class UIUpdaterHelper implements TextWatcher {
        Product product;
        TextCallBackListener textCallBackListener;
        Context context;
        private Long position;

        public void updatePosition(Long pos, ViewHolder textCallBackListener,
                                   Product product, Context context) {
            this.position = pos;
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
                String value = editable.toString();

                // An empty field counts as quantity 1. The amount shows the rounded single rate
                // and the cache stores "1", while the field itself stays empty.
                if (TextUtils.isEmpty(value)) {
                    textCallBackListener.updateText(String.valueOf(
                            TypeConvertor.round(1 * product.getVaritaionRateWithTax())));
                    quantityCache.put(product.getId(), "1");
                    addedProductsCache.put(product.getId(), product);
                } else {
                    CartInfo info = new CartInfo();
                    // After the message is posted, the value still reaches parseDouble. Any
                    // exception from the steps in this try is caught and only logged.
                    if (!TypeConvertor.isDouble(value)) {
                        info.setMessage("The quantity format is incorrect");
                        EventBus.getDefault().post(info);
                    }

                    Double quantity = TypeConvertor.parseDouble(value);

                    // Both ends are inclusive. For example, "3" at a rate of 20.0 stores "3" and
                    // shows round(60.0). The raw text is cached, so "3.50" is kept as typed.
                    if (quantity >= 0 && quantity <=99999) {
                        quantityCache.put(product.getId(), value);
                        addedProductsCache.put(product.getId(), product);

                        Double amt = TypeConvertor.round(Double.parseDouble(value)
                                * product.getVaritaionRateWithTax());

                        textCallBackListener.updateText(String.valueOf(amt));
                    } else if (quantity > 99999) {
                        info.setMessage("Quantity should be lesser than 99999");
                        textCallBackListener.updateText("");
                        EventBus.getDefault().post(info);
                    } else if (quantity < 0) {
                        info.setMessage("Quantity should not be less than 0");
                        textCallBackListener.updateText("");
                        EventBus.getDefault().post(info);
                    }
                }

            } catch (Exception ex) {
                Log.d(EventBus.TAG, "afterTextChanged: " + ex.getLocalizedMessage());
            }
        }
    }
}
