/*
 * Shows the products of a live Realm collection as cart rows, choosing a regular or a free-item
 * layout per product from isfreeForAProduct. Each row's quantity field feeds its own
 * UIUpdaterHelper watcher, which writes the typed text into the static quantityCache and
 * addedProductsCache maps and shows quantity times rate-with-tax as the row amount. The
 * constructor replaces quantityCache with the stored quantities for the current customer and bill,
 * so each bind reads from that snapshot. Row menus act through static state of the Cart activity
 * (addedProduct, the edit and search dialogs, the swiped fields) and then refresh
 * Cart.productListAdapter.
 */
package com.evvenia.retailio.adapters.product;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.cart.Cart;
import com.evvenia.retailio.controllers.data.delete.D_AddedProduct;
import com.evvenia.retailio.controllers.data.insert.I_Cart;
import com.evvenia.retailio.controllers.data.read.R_AddedProduct;
import com.evvenia.retailio.controllers.data.read.R_Cart;
import com.evvenia.retailio.controllers.data.read.R_Config;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.events.CartInfo;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.utils.map.MapUtil;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.ui.Toaster;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CartAdapter extends RealmRecyclerViewAdapter<Product, RecyclerView.ViewHolder> {

    /**
     * Product id to quantity text exactly as typed, with an empty string once a field is cleared;
     * it is static, so every adapter instance and every other reader share one map, and the
     * constructor swaps in a new map each time.
     */
    public static HashMap<String, String> quantityCache = new HashMap<>();
    /**
     * Product id to the Product whose quantity or mark was last set in this list; filled alongside
     * quantityCache by the watcher and the mark actions, and pruned together with it on delete.
     */
    public static HashMap<String,Product> addedProductsCache = new HashMap<>();
    /**
     * Holds the product id (not an index) of the row whose free-product search was last opened;
     * starts as an empty string.
     */
    public static String freeProductChosenPosition = "";

    private static final String TAG = "CartAdapter";
    /**
     * View type codes returned by getItemViewType and used by onCreateViewHolder to pick the
     * layout and holder class.
     */
    private final int CART_ITEM = 0;
    private final int FREE_ITEM = 1;
    private TransitLoader transitLoader;
    private Customer customer;
    RecyclerView recyclerView;
    /**
     * Used by both holder classes for menus, toasts and the keyboard; click handlers cast it to
     * Activity, so it must be an Activity.
     */
    Context context;
    R_Shop r_shop = new R_Shop();
    R_AddedProduct r_addedProduct = new R_AddedProduct();
    /**
     * Queried for feature flags on every bind and every menu action.
     */
    R_Config r_config = new R_Config();
    I_Cart i_cart = new I_Cart();

    /**
     * Passing true to super makes the adapter follow Realm changes to the collection, so deletes
     * done through the row menus update the list.
     */
    public CartAdapter(OrderedRealmCollection<Product> data, RecyclerView recycerview, TransitLoader transitLoader, Context context) {
        super(data, true);
        // Stable ids require getItemId to give each row a fixed, distinct id; it comes from the
        // product's local temp id.
        setHasStableIds(true);
        this.recyclerView = recycerview;
        this.transitLoader = transitLoader;
        R_Cart r_addedRealm = new R_Cart();
        this.context = context;
        // Replaces the static map instead of merging into it, so quantities typed before this
        // adapter was built and not saved are dropped.
        quantityCache = r_addedRealm.getCartQuantities(transitLoader.getCustomerId(),transitLoader.getLocalBillId());
        customer = r_shop.getCustomer(transitLoader.getCustomerId());

        // The reader is only needed for the quantities above, so its Realm is closed right away.
        r_addedRealm.realmClose();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets its own watcher because the watcher stays on the EditText for the
        // holder's life and is re-pointed at the bound product in every bind.
        RecyclerView.ViewHolder holder = null;
        if (viewType ==CART_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.product, parent, false);
            UIUpdaterHelper customEditTextListener = new UIUpdaterHelper();
            holder = new AddProductViewHolder(v, customEditTextListener, transitLoader);
        }

        else if (viewType == FREE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.free_product, parent, false);
            UIUpdaterHelper customEditTextListener = new UIUpdaterHelper();
            holder = new FreeViewHolder(v, customEditTextListener, transitLoader);

        }
        return holder;
    }

    @Override
    public long getItemId(int index) {
        // Backs the stable ids enabled in the constructor.
        return getItem(index).getLocalTempId();
    }

    @Override
    public int getItemViewType(int position) {
        // Products marked free for another product get the free-item layout; all others get the
        // regular layout.
        if (!getData().get(position).isfreeForAProduct()) {
            return CART_ITEM;
        }  else
            return FREE_ITEM;
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final Product product = getItem(position);

        // Any holder that is not a regular row is cast to FreeViewHolder, which matches the two
        // types onCreateViewHolder creates.
        if (holder instanceof AddProductViewHolder)
            ((AddProductViewHolder) holder).bind(product, (long) position);

        else
            ((FreeViewHolder)holder).bind(product,(long)position);
    }

    /**
     * Regular cart row: quantity with plus and minus buttons, a free-product button and a menu
     * whose items depend on config flags.
     */
    public class AddProductViewHolder extends RecyclerView.ViewHolder implements TextCallBackListener {
        public UIUpdaterHelper myCustomEditTextListener;
        public TextView productname;
        public TextView title;
        public TextView baserate;
        public Button free;
        public Button increase;
        public Button decrease;
        public EditText quantity;
        public TextView amount;
        public TextView unit;
        public TextView helpText;
        public ImageButton menu;
        public Double amt = 0.0;
        public Product product;
        final String priceTag = "\u20b9 ";
        private TransitLoader transitLoader;
        public AddProductViewHolder(View itemView, UIUpdaterHelper listener, TransitLoader transitLoader) {
            super(itemView);
            productname = itemView.findViewById(R.id.productname);
            menu = (ImageButton)itemView.findViewById(R.id.menu);
            title = itemView.findViewById(R.id.title);
            baserate = itemView.findViewById(R.id.baserate);
            quantity = itemView.findViewById(R.id.quantity);
            amount = itemView.findViewById(R.id.amount);
            unit = itemView.findViewById(R.id.unit);
            increase = itemView.findViewById(R.id.increase);
            decrease = (Button) itemView.findViewById(R.id.decrease);
            helpText = itemView.findViewById(R.id.helpText);
            free = itemView.findViewById(R.id.free);
            myCustomEditTextListener = listener;
            quantity.addTextChangedListener(myCustomEditTextListener);
            this.transitLoader = transitLoader;
        }


        @SuppressLint({"DefaultLocale"})
        public void bind(final Product product, Long position) {
            this.product = product;
            String name = product.getDisplay_title();
            // For example, a 45-character title shows as its first 30 characters plus "...", 33
            // characters in all.
            if(name.length() > 30){
                name = name.substring(0,30) + "...";
            }
            productname.setText(name);
            quantity.setTag(position);
            title.setText(product.getTaxPercentage()+" %");
            baserate.setText(priceTag + TypeConvertor.round(product.getVaritaionRateWithTax()));
            myCustomEditTextListener.updatePosition(position, this, product, context);
            quantity.setText(quantityCache.get(product.getId()));
            quantity.setBackgroundResource(R.drawable.shape_drawable);
            unit.setText(product.getVariationName() + " " + product.getUnit());
            // Puts the cursor after any existing text so typing appends to the quantity.
            if (quantity.getText().length() > 0)
                quantity.setSelection(quantity.getText().length());
            else
                quantity.setSelection(0);

            // The discount note is shown only when the value is present, parses as a number and is
            // above zero; the mark notes below may overwrite its text.
            if (product.getDiscount_in_per() != null
                    && TypeConvertor.isDouble(product.getDiscount_in_per())
                    && TypeConvertor.parseDouble(product.getDiscount_in_per()) > 0) {
                helpText.setVisibility(View.VISIBLE);
                helpText.setText("Scheme Discount Applied for " + product.getDiscount_in_per() + "%");
            } else {
                helpText.setVisibility(View.GONE);
            }

            // When MapUtil reports quantityCache empty, a CartInfo message is posted instead;
            // otherwise this product's id is recorded and Cart's search dialog opens to choose the
            // free product.
            free.setOnClickListener(v -> {
                Cart.hideKeyboard((Activity) context);
                Cart.disableMultiCartMode();
                if (MapUtil.checkIfMapIsEmpty(quantityCache)) {
                    CartInfo cartInfo = new CartInfo();
                    cartInfo.setMessage("Please fill in the Quantity.");
                    EventBus.getDefault().post(cartInfo);
                } else {
                    freeProductChosenPosition = product.getId();
                    Cart.searchDialog.show();
                }

            });

            increase.setOnClickListener(v -> {
                // Empty or unparsable text counts as 0.0, so plus on an empty field gives 1 and on
                // "2.5" gives 3.5.
                Double qty_int = TypeConvertor.parseDouble(quantity.getText().toString(),0.0);

                quantity.setText(TypeConvertor.parseString(qty_int + 1));

                // setText has already run the watcher, which stores this value too. This put
                // writes the same text again, within the range the watcher accepts.
                if (qty_int + 1 >= 0 && qty_int + 1 <= 99999)
                    quantityCache.put(product.getId(),  TypeConvertor.parseString(qty_int + 1));
            });

            // Minus stops only at exactly 0.0; from 0.5 it yields -0.5, which the watcher rejects
            // with the "less than 0" message, and the guard below also skips the cache write, so
            // the cache keeps the earlier value.
            decrease.setOnClickListener(v -> {
                Double qty_int = TypeConvertor.parseDouble(quantity.getText().toString(),0.0);

                if (qty_int == 0.0) return;
                quantity.setText(TypeConvertor.parseString(qty_int - 1));
                if (qty_int - 1 >= 0 && qty_int - 1 <= 99999)
                    quantityCache.put(product.getId(), TypeConvertor.parseString(qty_int - 1));
            });

            // These checks only ever show helpText, and each later one overwrites the text, so
            // Sample wins over QC, QC over piece-to-piece, and any mark over the discount note.
            if(product.isPieceToPiece()) {
                helpText.setText("Marked as Piece to Piece Return");
                helpText.setVisibility(View.VISIBLE);
            }
            if(product.isQc()) {
                helpText.setText("Marked as QC");
                helpText.setVisibility(View.VISIBLE);
            }
            if(product.isSample()) {
                helpText.setText("Marked as Sample");
                helpText.setVisibility(View.VISIBLE);
            }

            PowerMenuItem addFreeProduct = new PowerMenuItem("Add Free Product", false);
            PowerMenuItem editProduct = new PowerMenuItem("Edit Price", false);
            PowerMenuItem deleteProduct = new PowerMenuItem("Delete Product", false);
            PowerMenuItem markPsToPsReturn = new PowerMenuItem("Mark PS-PS Return", false);
            PowerMenuItem markQc = new PowerMenuItem("Mark Q.C", false);
            PowerMenuItem markSample = new PowerMenuItem("Mark Sample", false);

            List<PowerMenuItem> productActions  = new ArrayList<PowerMenuItem>();
            // A null or false HideFreeProduct flag shows the free item, while the other flags must
            // be non-null and true to add their item.
            if (r_config.haveAccess("MobileConfig HideFreeProduct")  == null || !r_config.haveAccess("MobileConfig HideFreeProduct"))
                productActions.add(addFreeProduct);
            productActions.add(editProduct);
            productActions.add(deleteProduct);
            if (r_config.haveAccess("MobileConfig CreatePsToPs")  != null && r_config.haveAccess("MobileConfig CreatePsToPs"))
                productActions.add(markPsToPsReturn);
            if (r_config.haveAccess("MobileConfig QCProduct")  != null && r_config.haveAccess("MobileConfig QCProduct"))
                productActions.add(markQc);
            if (r_config.haveAccess("MobileConfig SampleProduct")  != null && r_config.haveAccess("MobileConfig SampleProduct"))
                productActions.add(markSample);
            // Hidden items shift menu positions, so clicks are mapped back to the full action order
            List<PowerMenuItem> allActions = Arrays.asList(addFreeProduct, editProduct, deleteProduct,
                    markPsToPsReturn, markQc, markSample);

            final String productName = name; // since name is reassigned and used in the lambda
            menu.setOnClickListener(v -> {
                // The menu is rebuilt on each tap from the item list captured at bind time, so
                // config changes show only after the row is bound again.
                PowerMenu powerMenu = new PowerMenu.Builder(context)
                        .addItemList(productActions)
                        .setAnimation(MenuAnimation.DROP_DOWN)
                        .setMenuRadius(10f)
                        .setMenuShadow(10f)
                        .setTextColor(ContextCompat.getColor(context, R.color.black))
                        .setTextGravity(Gravity.CENTER)
                        .setSelectedTextColor(Color.WHITE)
                        .setMenuColor(Color.WHITE)
                        .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        .build();
                powerMenu.showAsAnchorLeftTop(itemView);

                powerMenu.setOnMenuItemClickListener((index, i) -> {
                    powerMenu.dismiss();
                    Cart.hideKeyboard((Activity) context);
                    // Switches on the action's position in allActions, not on the tapped index.
                    switch (allActions.indexOf(productActions.get(index))) {
                        // Same checks and effect as the free button above.
                        case 0:
                            Cart.disableMultiCartMode();
                            if (MapUtil.checkIfMapIsEmpty(quantityCache)) {
                                CartInfo cartInfo = new CartInfo();
                                cartInfo.setMessage("Please fill in the Quantity.");
                                EventBus.getDefault().post(cartInfo);
                                return;
                            } else {
                                freeProductChosenPosition = product.getId();
                                Cart.searchDialog.show();
                            }
                            break;
                        // Fills Cart's static edit-dialog fields for this product; swipedPosition
                        // is this product's position within Cart.addedProduct as found by
                        // R_AddedProduct.
                        case 1:
                            Cart.swipedProductId = product.getId();
                            Cart.swipedPosition = r_addedProduct.getPositionOfProductVsId(Cart.addedProduct,product.getId());
                            (Cart.oldPrice).setText("Net Rate " + priceTag + product.getVaritaionRateWithTax());
                            (Cart.mrpPrice).setVisibility(View.GONE);
                            (Cart.editPrice).setVisibility(View.GONE);
                            (Cart.discountPercent).setVisibility(View.GONE);
                            (Cart.discountPercentMRP).setVisibility(View.GONE);
                            (Cart.helpText).setVisibility(View.GONE);
                            // Set when at least one of the three price permissions grants a field;
                            // without any, a toast is shown and the dialog stays closed.
                            boolean flag = false;
                            if (r_config.haveAccess("MobileConfig SchemeDiscount") != null && r_config.haveAccess("MobileConfig SchemeDiscount")) {
                                Cart.discountPercent.setVisibility(View.VISIBLE);
                                flag = true;
                            }
                            if (r_config.haveAccess("MobileConfig SchemeDiscountMRP") != null && r_config.haveAccess("MobileConfig SchemeDiscountMRP")) {
                                Cart.discountPercentMRP.setVisibility(View.VISIBLE);
                                Cart.mrpPrice.setText("M.R.P " + priceTag + product.getMrp());
                                Cart.mrpPrice.setVisibility(View.VISIBLE);
                                flag = true;
                            }
                            if (r_config.haveAccess("MobileConfig EditProductPrice") != null && r_config.haveAccess("MobileConfig EditProductPrice")) {
                                Cart.editPrice.setVisibility(View.VISIBLE);
                                flag = true;
                            }
                            // A product-level discount above zero hides both discount fields and
                            // shows Cart's help text, even when the permissions made them visible.
                            if(product.getDiscount_in_per() != null && product.getDiscount_in_per() > 0){
                                Cart.discountPercent.setVisibility(View.GONE);
                                Cart.discountPercentMRP.setVisibility(View.GONE);
                                Cart.helpText.setVisibility(View.VISIBLE);
                            }
                            if(flag)
                                Cart.editDialog.show();
                            else
                                Toaster.toastInfo(context, "You don't have permission this.");

                            break;
                        // Removes the product from both caches and the stored cart; when it
                        // carries free products, each free product is removed from the caches and
                        // the cart first, then the product itself.
                        case 2:
                            String deletingProductId = product.getId();
                            com.evvenia.retailio.utils.logger.Log.l("delete_product","Deleted product");
                            quantityCache.remove(deletingProductId);
                            addedProductsCache.remove(deletingProductId);
                            R_Product r_product = new R_Product();
                            D_AddedProduct delete = new D_AddedProduct();
                            if (product.isFreeAvailable()) {
                                for (String freeProductId : product.getFreeProductsList()) {
                                    quantityCache.remove(freeProductId);
                                    addedProductsCache.remove(freeProductId);
                                    Product freeProduct = r_product.getProductVsId(Cart.addedProduct,freeProductId);
                                    delete.deleteCartProducts(Cart.addedProduct, freeProduct);
                                }
                                delete.deleteCartProducts(Cart.addedProduct, product);
                            }else {
                                delete.deleteCartProducts(Cart.addedProduct, product);
                            }
                            break;
                            // Cases 3 to 5 refuse a product that already carries any of the three
                            // marks, so through this menu a product holds at most one; it must be
                            // deleted and re-added to change the mark.
                            case 3:
                                if (product.isPieceToPiece() || product.isQc() || product.isSample()){
                                    Toaster.toastInfo(context,"Delete this product and again apply the change.");
                                    // Returning here, as in case 0 above, skips the list refresh
                                    // below, since nothing was changed.
                                    return;
                                }
                               i_cart.markPsToPs(product);
                                addedProductsCache.put(product.getId(),product);
                                Toaster.toastInfo(context,productName + " is "
                                +"Piece to Piece return product");
                               break;
                        case 4:
                            if (product.isPieceToPiece() || product.isQc() || product.isSample()){
                                Toaster.toastInfo(context,"Delete this product and again apply the change.");
                                return;
                            }
                            i_cart.markQC(product);
                            addedProductsCache.put(product.getId(),product);
                            Toaster.toastInfo(context,productName + " is "
                                    +"QC return product");
                            break;
                        case 5:
                            if (product.isPieceToPiece() || product.isQc() || product.isSample()){
                                Toaster.toastInfo(context,"Delete this product and again apply the change.");
                                return;
                            }
                            i_cart.markSample(product);
                            addedProductsCache.put(product.getId(),product);
                            Toaster.toastInfo(context,productName + " is "
                                    +"Sample product");
                            break;
                    }
                    // Refreshes the adapter held by Cart so new marks and deletions show.
                    Cart.productListAdapter.notifyDataSetChanged();
                    return;
                });

            });
            // position is unboxed from Long for the comparison; binding the last row puts focus in
            // its quantity field.
            if (position == getItemCount() - 1) {
                quantity.requestFocus();
            }
        }

        /**
         * Called by the watcher; an empty string leaves only the price prefix on the amount.
         */
        @Override
        public void updateText(String amountString) {
            amount.setText(priceTag + amountString);
        }

    }

    /**
     * One per holder; updatePosition re-points it at the product and row bound last, and
     * afterTextChanged validates each edit, updates the shared caches and pushes the amount back
     * to the row.
     */
    private class UIUpdaterHelper implements TextWatcher {
        private Long position;
        TextCallBackListener textCallBackListener;
        Product product;

        public void updatePosition(Long pos, TextCallBackListener listener, Product product, Context mContext) {
            this.position = pos;
            textCallBackListener = listener;
            this.product = product;
            this.context = mContext;
        }

        Context context;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @SuppressLint("LogConditional")
        @Override
        public void afterTextChanged(Editable s) {
            // Parsing or lookup failures, such as an unparsable quantity, land in the catch below
            // and are only logged.
            try {
                String quantity = s.toString();
                // An empty field clears the amount and stores "" as the quantity, keeping the
                // product in addedProductsCache.
                if (!TextUtils.isEmpty(quantity)) {
                    CartInfo cartInfo = new CartInfo();
                    // A format message is posted, but processing still goes on to the parse below.
                    if(!TypeConvertor.isDouble(quantity)) {
                        cartInfo.setMessage("The quantity format is incorrect");
                        EventBus.getDefault().post(cartInfo);
                    }
                    Double quant = TypeConvertor.parseDouble(quantity);

                    // From 0 to 99999 inclusive the text is stored as typed; for example "2.50" is
                    // stored as "2.50", and with a rate of 40.0 the amount is round(2.5 × 40.0),
                    // shown as 100.0 after the price prefix.
                    if (quant >= 0 && quant <= 99999) {
                        quantityCache.put(product.getId(), quantity);
                        addedProductsCache.put(product.getId(), product);

                        Double amt = 0.0;
                        amt = TypeConvertor.round(Double.parseDouble(quantity) * product.getVaritaionRateWithTax());

                        textCallBackListener.updateText(String.valueOf(amt));
                        return;
                    } else if (quant > 99999) {
                        cartInfo.setMessage("Quantity should be lesser than 99999");
                        textCallBackListener.updateText("");
                        EventBus.getDefault().post(cartInfo);
                    } else if (quant < 0) {
                        cartInfo.setMessage("Quantity should not be less than 0");
                        textCallBackListener.updateText("");
                        EventBus.getDefault().post(cartInfo);
                    }
                } else {
                    textCallBackListener.updateText("");
                    quantityCache.put(product.getId(), "");
                    addedProductsCache.put(product.getId(), product);
                }
            }catch (Exception e){
                Log.d(TAG, "afterTextChanged: " + e.getMessage());
            }
        }


    }

    /**
     * Row for a product given free with another: quantity entry with the same watcher, the parent
     * product's name, and a menu with Delete only.
     */
    private class FreeViewHolder extends RecyclerView.ViewHolder implements TextCallBackListener{
        public UIUpdaterHelper myCustomEditTextListener;
        public TextView productname;
        public TextView title;
        public TextView baserate;
        public EditText quantity;
        public TextView amount;
        public TextView freetext;
        public TextView unit;
        public ImageButton menu;
        public Double amt = 0.0;
        public Product product;
        final String priceTag = "\u20b9 ";
        final String freeTag = "Free for ";
        private TransitLoader transitLoader;

        public FreeViewHolder(View itemView, UIUpdaterHelper listener, TransitLoader transitLoader) {
            super(itemView);
            productname = itemView.findViewById(R.id.productname);
            title = itemView.findViewById(R.id.title);
            baserate = itemView.findViewById(R.id.baserate);
            quantity = itemView.findViewById(R.id.quantity);
            amount = itemView.findViewById(R.id.amount);
            freetext = itemView.findViewById(R.id.freetext);
            menu = (ImageButton)itemView.findViewById(R.id.menu);
            unit = itemView.findViewById(R.id.unit);
            myCustomEditTextListener = listener;
            quantity.addTextChangedListener(myCustomEditTextListener);
            this.transitLoader = transitLoader;
        }

        public void bind(Product product, Long position) {
            this.product = product;

            String name = product.getDisplay_title();
            if(name.length() > 30){
                name = name.substring(0,30) + "...";
            }
            productname.setText(name);
            quantity.setTag(position);
            title.setText(product.getTaxPercentage()+" %");
            baserate.setText(priceTag + product.getVaritaionRateWithTax());

            // Must come before setText for the same reason as in the regular row's bind.
            myCustomEditTextListener.updatePosition(position, this, product, context);
            quantity.setText(quantityCache.get(product.getId()));
            unit.setText(product.getVariationName() + " " + product.getUnit());


            if (quantity.getText().length() > 0)
                quantity.setSelection(quantity.getText().length());
            else
                quantity.setSelection(0);



            // Runs a lookup on every bind: finds, among the current bill's products, the parent
            // this free product belongs to, from getFreeProductFor.
            R_AddedProduct r_addedRealm = new R_AddedProduct();
            R_Product r_product = new R_Product();
            Product parentProduct = r_product.getParentOfFreeProduct(r_addedRealm.getBillProduct(transitLoader.getCustomerId(), transitLoader.getLocalBillId()), product.getFreeProductFor());

            freetext.setText("Free for " + parentProduct.getDisplay_title());

            // The menu has one item, so position 0 is its only case.
            menu.setOnClickListener(view -> {
                PowerMenu powerMenu = new PowerMenu.Builder(context)
                        .addItem(new PowerMenuItem("Delete Product", false))
                        .setAnimation(MenuAnimation.DROP_DOWN)
                        .setMenuRadius(10f)
                        .setMenuShadow(10f)
                        .setTextColor(ContextCompat.getColor(context, R.color.black))
                        .setTextGravity(Gravity.CENTER)
                        .setSelectedTextColor(Color.WHITE)
                        .setMenuColor(Color.WHITE)
                        .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        .build();
                powerMenu.showAsAnchorLeftTop(itemView);

                powerMenu.setOnMenuItemClickListener((pos, itemName) -> {
                    powerMenu.dismiss();
                    Cart.hideKeyboard((Activity) context);
                    switch (pos) {
                        case 0:
                            String deletingProductId = product.getId();
                            com.evvenia.retailio.utils.logger.Log.l("delete_product","Deleted product");
                            quantityCache.remove(deletingProductId);
                            addedProductsCache.remove(deletingProductId);
                            D_AddedProduct delete = new D_AddedProduct();
                            // Same cascade as the regular row's delete: free products attached to
                            // this product are removed first, using the R_Product made during
                            // bind.
                            if (product.isFreeAvailable()) {
                                for (String freeProductId : product.getFreeProductsList()) {
                                    quantityCache.remove(freeProductId);
                                    addedProductsCache.remove(freeProductId);
                                    Product freeProduct = r_product.getProductVsId(Cart.addedProduct,freeProductId);
                                    delete.deleteCartProducts(Cart.addedProduct, freeProduct);
                                }
                                delete.deleteCartProducts(Cart.addedProduct, product);
                            }else {
                                delete.deleteCartProducts(Cart.addedProduct, product);
                            }
                            break;
                    }
                   // Refreshes Cart's list adapter after the delete.
                   Cart.productListAdapter.notifyDataSetChanged();
                    return;
                });
            });

        }


        /**
         * Shows the amount computed by the watcher, prefixed with the price tag.
         */
        @Override
        public void updateText(String amountString) {
            amount.setText(priceTag + amountString);
        }
    }

}
