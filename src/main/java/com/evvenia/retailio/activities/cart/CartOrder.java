/*
 * Shows and edits the cart for one order, either a direct order for a customer or an order to a
 * vendor, chosen by the TransitLoader that arrives as JSON in the launching intent. onCreate opens
 * the storage readers and writers, resolves the customer or vendor id and the local order id, then
 * builds the cart list and two bottom dialogs: a product search and a price editor. Products
 * picked in search are added through I_Cart, left swipes delete after a confirmation, and the
 * quantities and products held in CartOrderAdapter's static caches are written back by
 * saveCartItems before leaving. Navigation goes through transit, or in onKeyDown calls closeRealm
 * directly, so the storage objects are closed before the next screen starts.
 */
package com.evvenia.retailio.activities.cart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.product.CartOrderAdapter;
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.adapters.product.SearchAdapter;
import com.evvenia.retailio.controllers.data.delete.D_AddedProduct;
import com.evvenia.retailio.controllers.data.insert.I_Cart;
import com.evvenia.retailio.controllers.data.read.R_AddedProduct;
import com.evvenia.retailio.controllers.data.read.R_Cart;
import com.evvenia.retailio.controllers.data.read.R_Order;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.controllers.data.read.R_Settings;
import com.evvenia.retailio.controllers.data.read.R_Vendor;
import com.evvenia.retailio.events.Alert;
import com.evvenia.retailio.events.CartInfo;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.order.Order;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.models.settings.UserSettings;
import com.evvenia.retailio.models.vendor.Vendor;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.logger.Log;
import com.evvenia.retailio.utils.map.MapUtil;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.ui.Toaster;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartOrder extends AppCompatActivity implements View.OnClickListener {

        /**
         * Prefix for log messages from this screen.
         */
        private static final String TAG = "Cart Order- ";

        /**
         * Inflated once in onCreate and used as the search dialog's content; onDestroy compares it
         * by identity with the static dialog's holder view.
         */
        private View product_search_view = null;
        /**
         * Inflated once in onCreate as the price editor's content; the editPrice, oldPrice and
         * edit fields point into this view, not into the activity layout.
         */
        private View product_edit_view = null;
        /**
         * Navigation state decoded from the intent in onCreate; it is updated here (local order
         * id, tax flag, type) and passed on to every Transition call.
         */
        private TransitLoader transitLoader;
        private Context context;
        /**
         * Customer id for "direct" orders, vendor id otherwise; used as the key for every cart and
         * order lookup.
         */
        private Long resourceId;
        private RecyclerView productCartRecylerView;
        /**
         * Built in setupProductCartRecyclerView; the dialog dismiss listeners and the clear-cart
         * button refresh the list through it.
         */
        public CartOrderAdapter productListAdapter;
        private SearchAdapter searchListAdapter;
        /**
         * Backing list for the search results; the text watcher refills it in place and the item
         * click handler reads entries from it by position.
         */
        private List<Product> searchFilterList;
        R_Settings r_settings;
        I_Cart i_cart;
        R_Product r_product;
        R_Cart r_cart;
        D_AddedProduct d_addedProduct;
        R_AddedProduct r_addedProduct;
        R_Order r_order;
        R_Vendor r_vendor;
        /**
         * Static, so it outlives this activity instance; onDestroy clears it only if it still
         * wraps this instance's search view.
         */
        public static DialogPlus searchDialog;
        private static DialogPlus editDialog;
        /**
         * Guards against a product being added twice: the first search tap sets it false, and it
         * is set back to true only when the search dialog is dismissed.
         */
        private boolean canAddProductsInCart = true;
        /**
         * Adapter position of the last swiped row, from r_addedProduct; rebound when the delete
         * prompt is declined or the edit dialog closes so the row slides back.
         */
        private Integer swipedPosition;
        /**
         * Id of the last swiped product, used to look up the product in
         * CartOrderAdapter.addedProductsCache when a price is edited.
         */
        private String swipedProductId;
        /**
         * Only read by onEditPriceClick, where a null value skips the rate update.
         */
        private Double editedNewPrice;
        private RecyclerView searchProductsRecyclerView;

        @BindView(R.id.proceed)
        AppCompatButton proceed;

        @BindView(R.id.shop)
        TextView shop;

        @BindView(R.id.home)
        TextView home;

        @BindView(R.id.shopname)
        TextView shopname;

        /**
         * Nullable because it may be absent from the activity layout; onCreate replaces the bound
         * value with the field from product_edit_view.
         */
        @Nullable
        @BindView(R.id.editPrice)
        EditText editPrice;

        @Nullable
        @BindView(R.id.oldPrice)
        TextView oldPrice;

        @Nullable
        @BindView(R.id.edit)
        Button edit;

        /**
         * Replaced in onCreate by the search field inside product_search_view, so text changes
         * here drive the search list.
         */
        @Nullable
        @BindView(R.id.search)
        EditText searchBar;

        @BindView(R.id.addProduct)
        Button search;

        @BindView(R.id.cart_empty_image)
        ImageView cart_empty_image;

        /**
         * Hides the soft keyboard using the window's decor view token; with a null activity,
         * window or decor view it does nothing.
         */
        public static void hideKeyboard(Activity activity) {
            if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }
        }

        @Override
        protected void attachBaseContext(Context newBase) {
            // Wraps the base context with ViewPump so layouts inflated by this activity pass
            // through its inflation interceptors.
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        }

        /**
         * Creates the storage readers and writers; closeRealm closes all of them.
         */
        private void setupRealm() {
            r_settings = new R_Settings();
            r_cart = new R_Cart();
            r_addedProduct = new R_AddedProduct();
            r_product = new R_Product();
            r_order = new R_Order();
            r_vendor = new R_Vendor();
            i_cart = new I_Cart();
            d_addedProduct = new D_AddedProduct();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_cart_order);
            context = this;
            // Binding has to come before the lines below, which overwrite several bound fields
            // with views from the dialog layouts.
            ButterKnife.bind(this);
            setupRealm();
            // Registered here and unregistered in onDestroy; receives Alert and CartInfo events on
            // the main thread.
            EventBus.getDefault().register(this);
            ViewGroup viewGroup = ((ViewGroup) this.getWindow().getDecorView().getRootView());
            product_search_view = this.getLayoutInflater().inflate(R.layout.product_search, viewGroup, false);
            product_edit_view = this.getLayoutInflater().inflate(R.layout.edit_product, viewGroup, false);
            searchBar = product_search_view.findViewById(R.id.search);
            FloatingActionButton addProduct = product_search_view.findViewById(R.id.add_product);
            // The add-product button from the shared search layout is not offered on this screen.
            addProduct.setVisibility(View.GONE);
            editPrice = product_edit_view.findViewById(R.id.editPrice);
            oldPrice = product_edit_view.findViewById(R.id.oldPrice);
            edit = product_edit_view.findViewById(R.id.edit);
            edit.setOnClickListener(this);
            searchBar.addTextChangedListener(new GenericTextWatcher(searchBar));
            editPrice.addTextChangedListener(new GenericTextWatcher(editPrice));
            // Precondition: the launching intent must carry extras with a "TRANSIT" JSON string,
            // otherwise getExtras() or the decoding fails and the screen cannot start.
            transitLoader = GSONConvertor.getObjectFromJson(getIntent().getExtras().getString("TRANSIT"), TransitLoader.class);
            UserSettings userSettings = r_settings.getIsProductLoadedWithTax();
            // The stored user setting decides whether prices are treated as tax-inclusive; price
            // edits later pass this flag to I_Cart.
            transitLoader.setProductLoadedWithTax(userSettings.isProductsLoadWithTax());
            // For example orderType "direct" keys the cart by customer id; any other value keys it
            // by vendor id and relabels the shop button as "Vendor".
            if (transitLoader.getOrderType().equals("direct")) {
                resourceId = transitLoader.getCustomerId();
            } else {
                resourceId = transitLoader.getVendorId();
                shop.setText("Vendor");
            }
            // No local order id means a new order: r_cart prepares a cart and returns its id.
            // Otherwise the existing order is loaded and its local UUID is used as the id.
            if (transitLoader.getLocalOrderId() == null) {
                Log.l("create_order", "Create order initiated");
                String orderId = r_cart.getCartPageReadyForOrder(resourceId);
                transitLoader.setLocalOrderId(orderId);
            } else {
                Log.l("edit_order", "Edit order initiated");
                Order order = r_order.getOrder(resourceId, transitLoader.getLocalOrderId());
                transitLoader.setLocalOrderId(order.getLocalUuid());
            }
            shopname.setText(transitLoader.getCustomerName());
            // The cart list is built before the search list because the dialogs created in
            // setupSearchRecyclerView refresh productListAdapter when they are dismissed.
            setupClearCart();
            setupProductCartRecyclerView();
            setupSearchRecyclerView();
        }

        @OnClick(R.id.home)
        void homeClick() {
            transit("home");
        }

        @OnClick(R.id.shop)
        void shopClick() {
            // The cart is saved and the type reset to "place_order" before leaving, so the next
            // screen receives the current items.
            saveCartItems();
            transitLoader.setType("place_order");
            // Direct orders return to the shop screen, vendor orders to the vendor screen.
            if (transitLoader.getOrderType().equals("direct")) {
                transit("shop");
            } else {
                transit("vendor");
            }
        }

        @OnClick(R.id.proceed)
        void proceedClick() {
            // An empty quantity cache means nothing is in the cart; otherwise
            // MapUtil.checkIfMapIsEmpty decides whether a quantity is still missing. Only when
            // both checks pass is the cart saved and the screen left using the current type.
            if (CartOrderAdapter.quantityCache.size() == 0) {
                Toaster.toastInfo(context, "Please add products to bill.");
            } else if (MapUtil.checkIfMapIsEmpty(CartOrderAdapter.quantityCache)) {
                Toaster.toastInfo(context, "Please fill in the Quantity.");
            } else {
                saveCartItems();
                transit(transitLoader.getType());
            }
        }

        @OnClick(R.id.addProduct)
        void searchClick() {
            // The search dialog opens only if MapUtil.checkIfMapIsEmpty reports false for the
            // quantity cache, and the search text is cleared first so the previous query does not
            // carry over.
            if (MapUtil.checkIfMapIsEmpty(CartOrderAdapter.quantityCache)) {
                Toaster.toastInfo(context, "Please fill in the Quantity.");
            } else {
                searchBar.setText("");
                searchDialog.show();
            }
        }

        /**
         * Optional because the edit button may not exist in the activity layout; the button that
         * is actually shown comes from product_edit_view.
         */
        @Optional
        @OnClick(R.id.edit)
        void onEditPriceClick() {
            Log.l("edit_price", "Edited the price");
            // The rate is updated only when a new price is held; in either case the field is
            // cleared and the dialog closes.
            if (editedNewPrice != null) {
                Product orderProduct = CartOrderAdapter.addedProductsCache.get(swipedProductId);
                i_cart.updateCartIndividualProductRate(transitLoader.isProductLoadedWithTax(), orderProduct, editedNewPrice);
            }
            editPrice.setText("");
            editDialog.dismiss();
        }

        /**
         * Loads this order's cart products from storage and hands them, with the recycler view,
         * loader and resource id, to a new CartOrderAdapter.
         */
        private void setupProductCartRecyclerView() {
            AddedProduct addedProducts = r_cart.getCartProductsForOrder(resourceId, transitLoader.getLocalOrderId());
            productCartRecylerView = findViewById(R.id.recycler_view);
            productListAdapter = new CartOrderAdapter(addedProducts.getProductList(), productCartRecylerView, transitLoader, resourceId);
            // The empty-cart image shows only when the stored list has no products.
            if (addedProducts.getProductList().size() == 0) {
                cart_empty_image.setVisibility(View.VISIBLE);
            } else {
                cart_empty_image.setVisibility(View.INVISIBLE);
            }
            productCartRecylerView.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
            productCartRecylerView.setLayoutManager(mLayoutManager);
            productCartRecylerView.setItemAnimator(new DefaultItemAnimator());
            productCartRecylerView.setAdapter(productListAdapter);
            // Attaches drag and swipe handling, where a left swipe opens the delete confirmation.
            TouchHelperCallback touchHelperCallback = new CartOrder.TouchHelperCallback();
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchHelperCallback);
            itemTouchHelper.attachToRecyclerView(productCartRecylerView);
        }

        private void setupSearchRecyclerView() {
            searchProductsRecyclerView = product_search_view.findViewById(R.id.search_list);
            // Direct orders search every base product; vendor orders are limited to products with
            // the vendor's brand ids.
            if (transitLoader.getOrderType().equals("direct")) {
                searchFilterList = r_product.getCopyOfAllBaseProducts();
            } else {
                Vendor vendor = r_vendor.getVendor(transitLoader.getVendorId());
                searchFilterList = r_product.getCopyOfAllBaseProductsWithBrandIds(vendor.getAttributes().getBrandIds().toArray(new Long[0]));
            }
            searchListAdapter = new SearchAdapter(searchProductsRecyclerView, searchFilterList, transitLoader);
            searchProductsRecyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
            searchProductsRecyclerView.setLayoutManager(mLayoutManager);
            searchProductsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            searchProductsRecyclerView.setAdapter(searchListAdapter);
            // Bottom sheet for editing the price of the swiped product, built around
            // product_edit_view.
            editDialog = DialogPlus.newDialog(context)
                    .setExpanded(true, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.clearSearchText:
                                    editPrice.setText("");
                                    break;
                                case R.id.edit:
                                    // The text is parsed only if TypeConvertor.isDouble accepts
                                    // it: "12.5" updates the rate to 12.5, while text such as
                                    // "abc" leaves the rate unchanged. In both cases the field is
                                    // cleared and the dialog closes.
                                    String editPriceStr = editPrice.getText().toString();
                                    if (TypeConvertor.isDouble(editPriceStr)) {
                                        Product orderProduct = CartOrderAdapter.addedProductsCache.get(swipedProductId);
                                        i_cart.updateCartIndividualProductRate(transitLoader.isProductLoadedWithTax(), orderProduct, TypeConvertor.parseDouble(editPriceStr));
                                    }
                                    editPrice.setText("");
                                    editDialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .setGravity(Gravity.BOTTOM)
                    .setExpanded(true)
                    .setOnDismissListener(new com.orhanobut.dialogplus.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            // Rebinding the swiped row puts it back in place after a right swipe
                            // opened this editor.
                            productListAdapter.notifyItemChanged(swipedPosition);
                        }
                    })
                    .setContentHolder(new ViewHolder(product_edit_view))
                    .create();

            // Bottom sheet holding the product search field and the results list.
            searchDialog = DialogPlus.newDialog(context)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (view.getId() == R.id.clearSearchText) {
                                searchBar.setText("");
                            } else if (view.getId() == R.id.close) {
                                searchDialog.dismiss();
                            }
                        }
                    })
                    .setExpanded(true, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setGravity(Gravity.BOTTOM)
                    .setExpanded(true)
                    .setOnDismissListener(new com.orhanobut.dialogplus.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            // Closing the search, by choosing a product or by the close button,
                            // re-enables adding. It then rereads the cart from storage and scrolls
                            // to the position equal to the item count r_addedProduct returns, to
                            // show the newly added product.
                            canAddProductsInCart = true;
                            AddedProduct addedProducts = r_cart.getCartProductsForOrder(resourceId, transitLoader.getLocalOrderId());
                            Integer itemCount = r_addedProduct.getBillProductsListCount(addedProducts);
                            productCartRecylerView.smoothScrollToPosition(itemCount);
                            productListAdapter.notifyDataSetChanged();
                        }
                    }).setContentHolder(new ViewHolder(product_search_view))
                    .create();
            searchProductsRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(product_search_view.getContext(), searchProductsRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Taps after the first are ignored until the dialog's dismiss listener sets
                    // the flag back to true.
                    if (canAddProductsInCart) {
                        canAddProductsInCart = false;
                        searchDialog.dismiss();
                        // The position indexes searchFilterList, the list the text watcher last
                        // refilled.
                        String productId = searchFilterList.get(position).getId();
                        InputMethodManager inputManager = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);

                        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        // I_Cart adds the chosen product to this order's cart; the image is hidden
                        // and the caches are saved right away.
                        i_cart.productChosen(productId, transitLoader, resourceId);
                        cart_empty_image.setVisibility(View.INVISIBLE);
                        saveCartItems();
                    }
                }

                @Override
                public void onLongItemClick(View view, int position) {

                }
            }));
        }

        /**
         * Sets up the floating menu: the menu button toggles it open or shut with animation, and
         * fab1 clears the cart through clickListener.
         */
        public void setupClearCart() {
            final FloatingActionMenu menuRed = findViewById(R.id.menu);
            final FloatingActionButton fab1 = findViewById(R.id.fab1);
            fab1.setOnClickListener(clickListener);
            menuRed.setOnMenuButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menuRed.toggle(true);
                }
            });
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.fab1:
                        // Deletes every stored cart product of this order, empties the quantity
                        // cache and redraws the list.
                        d_addedProduct.deleteCartProducts(r_addedProduct.getOrderProduct(resourceId, transitLoader.getLocalOrderId()));
                        CartOrderAdapter.quantityCache.clear();
                        productListAdapter.notifyDataSetChanged();
                        break;
                }
            }
        };

        /**
         * Left empty; it is registered on the edit dialog's button in onCreate.
         */
        @Override
        public void onClick(View v) {

        }

        /**
         * Writes the static quantity and product caches of CartOrderAdapter to storage for this
         * order. Called before each navigation except home and after each product is added.
         */
        private void saveCartItems() {
            i_cart.insertCartItems(resourceId, CartOrderAdapter.quantityCache, CartOrderAdapter.addedProductsCache, transitLoader, context);
        }

        /**
         * Shared by the search field and the price field; only the search field's id has a case,
         * so price edits pass through without effect.
         */
        class GenericTextWatcher implements TextWatcher {
            private View view;

            private GenericTextWatcher(View view) {
                this.view = view;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String stringValues = editable.toString();
                switch (view.getId()) {
                    case R.id.search:
                        List<Product> orderProducts;
                        if (transitLoader.getOrderType().equals("direct")) {
                            orderProducts = r_product.searchProductFromBaseProducts(stringValues);
                        } else {
                            Vendor vendor = r_vendor.getVendor(transitLoader.getVendorId());
                            // Vendor searches pass the vendor's brand ids, so results stay within
                            // that vendor's brands.
                            orderProducts = r_product.searchProductFromBaseProducts(vendor.getAttributes().getBrandIds().toArray(new Long[0]), stringValues);
                        }
                        // The list is cleared and refilled instead of reassigned, so the object
                        // given to SearchAdapter at setup is the one updated, and the click
                        // handler's position lookup reads the same entries.
                        searchFilterList.clear();
                        for (Product orderProduct : orderProducts) {
                            searchFilterList.add(orderProduct);
                        }
                        searchListAdapter.notifyDataSetChanged();
                        break;
                }
            }
        }

        @Override
        public void onBackPressed() {
            // Saves the cart without calling the superclass, so the activity stays open from this
            // method; the back key itself is handled in onKeyDown.
            saveCartItems();
        }

        /**
         * Returns true for the listed keys; keys not listed get the default handling.
         */
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_APP_SWITCH:
                case KeyEvent.KEYCODE_BACK:
                case KeyEvent.KEYCODE_HOME:
                    saveCartItems();
                    // An order being edited returns to the order list after closing storage; any
                    // other type becomes "place_order" and returns to the shop or vendor screen.
                    // The activity finishes in both cases.
                    if (transitLoader.getType().equals("edit_a_order")) {
                        closeRealm();
                        Transition.goToViewAllOrders(context, transitLoader);
                    } else {
                        transitLoader.setType("place_order");
                        if (transitLoader.getOrderType().equals("direct")) {
                            transit("shop");
                        } else {
                            transit("vendor");
                        }
                    }
                    finish();
                    return true;
            }
            return super.onKeyDown(keyCode, event);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Hides the keyboard when a touch lifts or moves outside the focused EditText, but not
            // for views from android.webkit.
            View v = getCurrentFocus();
            if (v != null &&
                    (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) &&
                    v instanceof EditText &&
                    !v.getClass().getName().startsWith("android.webkit.")) {
                int scrcoords[] = new int[2];
                v.getLocationOnScreen(scrcoords);
                // Converts the screen touch into the parent's coordinates. For example, a field
                // with left 20 drawn at screen x 120, touched at raw x 100, gives x 0, which is
                // below 20, so the keyboard hides.
                float x = ev.getRawX() + v.getLeft() - scrcoords[0];
                float y = ev.getRawY() + v.getTop() - scrcoords[1];
                if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                    hideKeyboard(this);
            }
            // The event is always passed on, so the touch still reaches its target.
            return super.dispatchTouchEvent(ev);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onAlertEvent(Alert alert) {
            // Alert events from the bus go to the same handlers as the swipe confirmation dialog.
            if (alert.isPositive()) {
                onPositiveClick(alert.getProps());
            } else {
                onNegativeClick(alert.getProps());
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onCartInfo(CartInfo cartInfo) {
            Toaster.toastInfo(context, cartInfo.getMessage());
        }

        /**
         * Rebinds the last swiped row so a declined delete slides it back into view.
         */
        private void onNegativeClick(HashMap<String, Object> props) {
            productListAdapter.notifyItemChanged(swipedPosition);
        }

        /**
         * Expects props to hold "product" and "added_product". The product and, if it has free
         * products, each free product are removed from both static caches and from storage, free
         * products first and then the main product.
         */
        private void onPositiveClick(HashMap<String, Object> props) {
            Product product = (Product) props.get("product");
            com.evvenia.retailio.models.products.cart.AddedProduct addedProducts = (AddedProduct) props.get("added_product");
            String productId = product.getId();
            Log.l("delete_product", "Deleted product");
            CartOrderAdapter.quantityCache.remove(productId);
            CartOrderAdapter.addedProductsCache.remove(productId);
            if (product.isFreeAvailable()) {
                for (String freeProductId : product.getFreeProductsList()) {
                    CartOrderAdapter.quantityCache.remove(freeProductId);
                    CartOrderAdapter.addedProductsCache.remove(freeProductId);
                    Product freeProduct = r_product.getProductVsId(addedProducts, freeProductId);
                    d_addedProduct.deleteCartProducts(addedProducts, freeProduct);
                }
                d_addedProduct.deleteCartProducts(addedProducts, product);
            } else {
                d_addedProduct.deleteCartProducts(addedProducts, product);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            EventBus.getDefault().unregister(this);
            // The static dialog is cleared only if it still wraps this instance's view, so a
            // dialog built by a newer instance is left untouched.
            if (searchDialog != null && searchDialog.getHolderView() == product_search_view) {
                searchDialog = null;
            }
            if (editDialog != null && editDialog.getHolderView() == product_edit_view) {
                editDialog = null;
            }
        }

        /**
         * Allows long-press dragging up and down and swiping left or right on cart rows.
         */
        private class TouchHelperCallback extends ItemTouchHelper.SimpleCallback {
            TouchHelperCallback() {
                super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Every drag is accepted; the cart data is not reordered here.
                return true;
            }

            @Override
            public void onSwiped(final RecyclerView.ViewHolder viewHolder, int i) {
                // The swiped row is found in storage by the view holder's item id, used as the
                // product's local temp id, and its id and storage position are kept for the delete
                // and edit paths.
                final AddedProduct addedProducts = r_addedProduct.getOrderProduct(resourceId, transitLoader.getLocalOrderId());
                final Product product = r_product.getProductVsLocalTempId(addedProducts, viewHolder.getItemId());
                swipedProductId = product.getId();
                swipedPosition = r_addedProduct.getPositionOfProductVsId(addedProducts, product.getId());
                final HashMap<String, Object> props = new HashMap<>();
                // Only a left swipe asks for deletion; other swipe
                // directions rebind the row so it returns to its place.
                if (i == ItemTouchHelper.LEFT) {
                    props.put("product", product);
                    props.put("added_product", addedProducts);
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    onPositiveClick(props);
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    onNegativeClick(props);
                                    //No button clicked
                                    break;
                            }
                        }
                    };
                    // Both branches show a non-cancelable prompt, so the row stays displaced until
                    // Delete or No is pressed. Products with free items warn that those are
                    // deleted too.
                    if (product.isFreeAvailable()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Deletion confirmation ")
                                .setMessage("Are you sure to delete the free products as well?")
                                .setPositiveButton("Delete", dialogClickListener)
                                .setNegativeButton("No", dialogClickListener);
                        builder.setCancelable(false).show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Deletion confirmation ")
                                .setMessage("Are you sure to delete this product?")
                                .setPositiveButton("Delete", dialogClickListener)
                                .setNegativeButton("No", dialogClickListener);
                        builder.setCancelable(false).show();
                    }
                } else {
                    productListAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                }

            }
        }

        /**
         * Closes all storage objects before starting the next screen. "edit_a_order" and
         * "place_order" both open the place-order screen; any other unlisted type only closes
         * storage.
         */
        private void transit(String type) {
            closeRealm();
            switch (type) {
                case "edit_a_order":
                case "place_order":
                    Transition.goToPlaceOrder(context, transitLoader);
                    break;
                case "shop":
                    Transition.goToShop(context, transitLoader);
                    break;
                case "vendor":
                    Transition.goToVendor(context, transitLoader);
                    break;
                case "home":
                    Transition.goToHome(context);
                    break;
            }
        }

        /**
         * Closes each reader and writer opened in setupRealm.
         */
        public void closeRealm() {
            r_settings.realmClose();
            r_cart.realmClose();
            r_addedProduct.realmClose();
            r_product.realmClose();
            i_cart.realmClose();
            d_addedProduct.realmClose();
            r_order.realmClose();
            r_vendor.realmClose();
        }
    }
