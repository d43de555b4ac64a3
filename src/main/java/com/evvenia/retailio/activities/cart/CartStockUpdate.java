/*
 * Edits a brand's stock-update cart. It reads a TransitLoader from the JSON intent extra "TRANSIT"
 * and lists the cart's products through CartStockUpdateAdapter. A bottom search dialog lists the
 * brand's products, and tapping one adds it to the cart. Quantities live in the adapter's static
 * quantityCache and addedProductsCache, which saveCartItems writes through i_cart. Swiping a row
 * left asks for confirmation and then deletes the product from those caches and from the store.
 * The Realm-backed helpers must be built by setupRealm before any read. Leaving through transit
 * closes them, and onDestroy closes them only if that has not happened yet.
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

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.product.CartStockUpdateAdapter;
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.adapters.product.SearchAdapter;
import com.evvenia.retailio.controllers.data.delete.D_AddedProduct;
import com.evvenia.retailio.controllers.data.insert.I_Cart;
import com.evvenia.retailio.controllers.data.read.R_AddedProduct;
import com.evvenia.retailio.controllers.data.read.R_Cart;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.controllers.data.read.R_Settings;
import com.evvenia.retailio.events.Alert;
import com.evvenia.retailio.events.CartInfo;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.models.settings.UserSettings;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.logger.Log;
import com.evvenia.retailio.utils.map.MapUtil;
import com.evvenia.retailio.utils.ui.Toaster;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartStockUpdate extends AppCompatActivity implements View.OnClickListener  {

    /**
     * Content of the search dialog. onCreate inflates it and points searchBar at its EditText,
     * replacing the value ButterKnife bound.
     */
    private View product_search_view = null;
    /**
     * Static so that other code can reach it. onDestroy clears it only while this instance's
     * search list still uses the static adapter.
     */
    public static DialogPlus searchDialog;
    private Context context;

    // Models
    private Customer customer;
    private TransitLoader transitLoader;
    private RecyclerView productCartRecylerView, searchProductsRecyclerView;
    private List<Product> searchFilterList;
    public  CartStockUpdateAdapter productListAdapter;
    private static SearchAdapter searchListAdapter;
    /**
     * Set in onSwiped and read by onNegativeClick to redraw the row whose swipe was cancelled.
     */
    private Integer swipedPosition;
    private String swipedProductId;

    /**
     * Lets one tap in the search list add exactly one product. The tap handler clears it and the
     * dialog's dismiss listener sets it again.
     */
    private boolean canAddProductsInCart = true;
    /**
     * Set by closeRealm, so onDestroy does not close the helpers a second time after transit has
     * already done so.
     */
    private boolean realmClosed = false;
    // Realm Models
    R_Cart r_cart;
    R_AddedProduct r_addedProduct;
    R_Product r_product;
    R_Settings r_settings;
    I_Cart i_cart;
    D_AddedProduct d_addedProduct;


    /**
     * Both selection maps are static and are swapped for new maps by reinitializeMultiCart.
     */
    public static Map<String, Boolean> selectedProductIds = new HashMap<>();
    public static Map<Integer, Boolean> selectedPositions = new HashMap<>();

    // UI Elements.
    @BindView(R.id.addProduct)
    Button search;
    @BindView(R.id.search)
    @Nullable
    EditText searchBar;
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.proceed)
    AppCompatButton proceed;
    @BindView(R.id.cart_empty_image)
    @Nullable
    ImageView cart_empty_image;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that layout inflation in this activity passes through
        // ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void setupRealm() {
        r_settings = new R_Settings();
        r_cart = new R_Cart();
        r_addedProduct = new R_AddedProduct();
        r_product = new R_Product();
        i_cart = new I_Cart();
        d_addedProduct = new D_AddedProduct();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products);
        context = this;

        // Binding runs before setupRealm, and setupRealm must finish before the settings and cart
        // reads below.
        ButterKnife.bind(this);
        setupRealm();

        // Lets onAlertEvent and onCartInfo receive events. onDestroy unregisters the activity.
        EventBus.getDefault().register(this);

        // SetUp And Inflate Search View Of Products
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().getRootView();
        // The root is passed only for layout parameters. The view is not attached here, because
        // the DialogPlus content holder hosts it.
        product_search_view = getLayoutInflater().inflate(R.layout.product_search, viewGroup, false);
        // From here on, searchBar is the dialog's field, so setText("") in searchClick and
        // clearSearchText clears the dialog's query.
        searchBar = product_search_view.findViewById(R.id.search);
        searchBar.addTextChangedListener(new GenericTextWatcher(searchBar));

        // Get The Passed Data.
        transitLoader = GSONConvertor.getObjectFromJson(
                getIntent().getExtras().getString("TRANSIT"), TransitLoader.class
        );

        // Copies the products-with-tax setting into transitLoader and asks r_cart for the local
        // stock-update id. The cart list setup below reads that id, so these steps must come
        // first.
        UserSettings userSettings = r_settings.getIsProductLoadedWithTax();
        transitLoader.setProductLoadedWithTax(userSettings.isProductsLoadWithTax());
        transitLoader.setLocalStockUpdateId(r_cart.getCartPageReadyForStockUpdate(transitLoader));

        this.shopname.setText(transitLoader.getBrand());
        this.shop.setText("Brand");

        // Set Up The Recycler View For Cart
        setupProductCartRecyclerView();
        // Runs after the cart setup because the dialog's dismiss listener uses
        // productCartRecylerView and productListAdapter.
        setupSearchRecyclerView();
    }

    @OnClick(R.id.home)
    void homeClick() {
        transit("home");
    }

    @OnClick(R.id.shop)
    void shopClick() {
        transit("brand");
    }

    @OnClick(R.id.proceed)
    void proceedClick() {
        // An empty quantityCache means no product was added. The second check goes by
        // MapUtil.checkIfMapIsEmpty and asks for quantities. Only when both checks pass are the
        // items saved and the screen leaves by transitLoader.getType().
        if(CartStockUpdateAdapter.quantityCache.size() == 0) {
            Toaster.toastInfo(context, "Please add products to bill.");
            return;
        }
        if(MapUtil.checkIfMapIsEmpty(CartStockUpdateAdapter.quantityCache)) {
            Toaster.toastInfo(context, "Please fill in the Quantity.");
            return;
        }
        saveCartItems();
        transit(transitLoader.getType());
    }

    @OnClick(R.id.addProduct)
    void searchClick() {
        // Hides the keyboard, refuses to open the dialog while MapUtil reports quantities missing,
        // and clears the query first. Clearing it fires GenericTextWatcher, which reloads the
        // search list for an empty query.
        hideKeyboard(this);
        if(MapUtil.checkIfMapIsEmpty(CartStockUpdateAdapter.quantityCache)){
            Toaster.toastInfo(this.context, "Please fill in the Quantity.");
            return;
        }
        searchBar.setText("");
        searchDialog.show();
    }

    /**
     * 
     * Set Up Cart Recycler View For Store Products Added To Cart
     * 
     */

    private void setupProductCartRecyclerView() {
        // Reads the products stored for this brand and local stock-update id. The same list feeds
        // the adapter and decides whether the empty-cart image shows: visible for a size of 0,
        // invisible otherwise.
        AddedProduct addedProduct = r_cart.getCartProductsForUpdateStock(transitLoader.getBrandId(), transitLoader.getLocalStockUpdateId());
        productCartRecylerView = findViewById(R.id.recycler_view);
        productListAdapter = new CartStockUpdateAdapter(addedProduct.getProductList(), productCartRecylerView, transitLoader, context);
        if(addedProduct.getProductList().size() == 0) {
            cart_empty_image.setVisibility(View.VISIBLE);
        } else {
            cart_empty_image.setVisibility(View.INVISIBLE);
        }
        productCartRecylerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        productCartRecylerView.setLayoutManager(mLayoutManager);
        productCartRecylerView.setItemAnimator(new DefaultItemAnimator());
        productCartRecylerView.setAdapter(productListAdapter);

        // Set Up Swipe Options
        ItemTouchHelper.Callback callback = new TouchHelperCallback();
        new ItemTouchHelper(callback).attachToRecyclerView(productCartRecylerView);
    }

    // Set up the list of brand products shown in the search dialog
    private void setupSearchAdapter(boolean isSelected) {
        searchProductsRecyclerView = product_search_view.findViewById(R.id.search_list);
        // GenericTextWatcher later clears and refills this list object in place, so the adapter
        // and the tap handler keep seeing the current results.
        searchFilterList = r_product.getCopyOfAllBaseProductsWithBrand(transitLoader.getBrandId());
        searchListAdapter = new SearchAdapter(searchProductsRecyclerView, searchFilterList, transitLoader);
        searchProductsRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        searchProductsRecyclerView.setLayoutManager(layoutManager);
        searchProductsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        searchProductsRecyclerView.setAdapter(searchListAdapter);
    }

    private void setupSearchRecyclerView() {
        //  Set Up Search Adapter
        setupSearchAdapter(false);

        // In the dialog, clearSearchText empties the query and close dismisses the dialog and
        // hides the keyboard.
        searchDialog = DialogPlus.newDialog(this.context)
                .setOnClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        case R.id.clearSearchText:
                            searchBar.setText("");
                            break;
                        case R.id.close:
                            searchDialog.dismiss();
                            hideKeyboard(this);
                            break;
                    }
                })
                .setExpanded(true, ViewGroup.LayoutParams.WRAP_CONTENT) // This will enable the expand feature
                .setGravity(Gravity.BOTTOM)
                .setExpanded(true)
                .setOnDismissListener(dialog -> {
                    canAddProductsInCart = true;
                    productCartRecylerView.scrollToPosition(productCartRecylerView.getAdapter().getItemCount()-1);
                    productListAdapter.notifyDataSetChanged();
                })
                .setContentHolder(new ViewHolder(product_search_view))
                .create();

        searchProductsRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(product_search_view.getContext(),
                searchProductsRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                // The position indexes searchFilterList, the list the search adapter shows.
                String productId = searchFilterList.get(position).getId();
                // The flag blocks further taps until the dismiss listener resets it. The chosen
                // product is passed to i_cart, the empty-cart image is hidden and the caches are
                // saved.
                if(canAddProductsInCart) {
                    canAddProductsInCart = false;
                    searchDialog.dismiss();
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    i_cart.productChosen(productId, transitLoader, transitLoader.getBrandId());
                    cart_empty_image.setVisibility(View.INVISIBLE);
                    saveCartItems();
                }
            }
            @Override public void onLongItemClick(View view, int position) { }
        }));
    }

    /**
     * Does nothing unless the activity, its window and its decor view are all present. Otherwise
     * it hides the soft keyboard for that window.
     */
    public static void hideKeyboard(Activity activity) {
        if(activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            InputMethodManager imm =
                    (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Replaces both static maps rather than clearing them. searchListAdapter is static and is
     * notified only while set by setupSearchAdapter.
     */
    public static void reinitializeMultiCart() {
        selectedPositions = new HashMap<>();
        selectedProductIds = new HashMap<>();
        if (searchListAdapter != null) searchListAdapter.notifyDataSetChanged();
    }

    /**
     * Writes both static caches of CartStockUpdateAdapter for the current brand through i_cart.
     */
    private void saveCartItems() {
        i_cart.insertCartItems(
                transitLoader.getBrandId(),
                CartStockUpdateAdapter.quantityCache,
                CartStockUpdateAdapter.addedProductsCache,
                transitLoader,
                context
        );        
    }

    @Override
    public void onBackPressed() {
        // Only saves. Without a call to super, the back press does not finish the activity here.
        saveCartItems();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // These keys save, go to the brand screen and finish. Returning true marks these key events
        // as handled. Other keys get default handling.
        if(keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_APP_SWITCH) {
            saveCartItems();
            transit("brand");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Handles the answer of a confirmation alert.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlertEvent(Alert alert) {
        // The alert's props are passed on unchanged to the delete or cancel path.
        if(alert.isPositive()) onPositiveClick(alert.getProps());
        else onNegativeClick(alert.getProps());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartInfo(CartInfo cartInfo) {
        Toaster.toastInfo(context, cartInfo.getMessage());
    }

    private void onNegativeClick(HashMap<String, Object> props) {
        // Redraws the swiped row so it slides back into view.
        productListAdapter.notifyItemChanged(swipedPosition);
    }

    private void onPositiveClick(HashMap<String, Object> props) {
        Product product = (Product) props.get("product");
        AddedProduct addedProduct = (AddedProduct) props.get("added_product");
        String productId = product.getId();
        Log.l("delete_product", "Deleted product");

        // Removing the product id from both caches keeps later saves, which write those caches,
        // from including the product. The stored cart entry is then deleted.
        CartStockUpdateAdapter.quantityCache.remove(productId);
        CartStockUpdateAdapter.addedProductsCache.remove(productId);
        d_addedProduct.deleteCartProducts(addedProduct, product);
    }

    @Override
    public void onDestroy() {
        // Closes the Realm helpers only if transit has not already done so. The static dialog and
        // adapter are cleared only when this instance's list still uses that adapter, so a newer
        // instance's copies stay in place.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (!realmClosed) closeRealm();
        if (searchProductsRecyclerView != null && searchProductsRecyclerView.getAdapter() == searchListAdapter) {
            searchDialog = null;
            searchListAdapter = null;
        }
    }

    private void transit(String to) {
        // The helpers are closed before any navigation. A value other than the three cases only
        // closes them and navigates nowhere.
        closeRealm();
        switch (to) {
            case "update_stock":
                Transition.goToStockReview(context, transitLoader);
                break;
            case "home":
                Transition.goToHome(context);
                break;
            case "brand":
                Transition.goToBrand(context);
        }
    }

    /**
     * Reacts only when the watched view has the search id. It reruns the brand search with the
     * current text, refills searchFilterList in place and notifies the static adapter.
     */
    class GenericTextWatcher implements TextWatcher {
        private View view;
        private GenericTextWatcher(View view) {
            this.view = view;
        }
        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch(view.getId()){
                case R.id.search:
                    searchFilterList.clear();
                    for (Product x : r_product.searchProductFromBaseProducts(transitLoader.getBrandId(), text)) {
                        searchFilterList.add(x);
                    }
                    searchListAdapter.notifyDataSetChanged();
                    break;
            }
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Handles dragging and swipe-to-delete of cart items.
     */

    private class TouchHelperCallback extends ItemTouchHelper.SimpleCallback {

        public TouchHelperCallback() {
            // Rows may be dragged up or down and swiped left or right.
            super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            // Reports every drag as accepted without reordering any data.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder holder, int i) {

            // Reads the stock-update entry and maps the row's item id to its product. It then
            // records the product id and the product's position for the cancel path.
            AddedProduct addedProduct = r_addedProduct.getUpdateStockProduct(
                    transitLoader.getBrandId(),
                    transitLoader.getLocalStockUpdateId()
            );
            Product product = r_product.getProductVsLocalTempId(addedProduct, holder.getItemId());
            swipedProductId = product.getId();
            swipedPosition = r_addedProduct.getPositionOfProductVsId(addedProduct, product.getId());
            // A left swipe opens a confirmation that cannot be dismissed by tapping outside it.
            // Delete runs onPositiveClick and No runs onNegativeClick. A right swipe just redraws
            // the row so it returns.
            if (i == ItemTouchHelper.LEFT) {
                final HashMap<String, Object> props = new HashMap<>();
                props.put("product", product);
                props.put("added_product", addedProduct);

                DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                    switch (which){
                        case DialogInterface.BUTTON_POSITIVE:
                            //Yes button clicked
                            onPositiveClick(props);
                            break;

                        case DialogInterface.BUTTON_NEGATIVE:
                            //No button clicked
                            onNegativeClick(props);
                            break;
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Deletion confirmation ").setMessage("Are you sure to delete this product?").setPositiveButton("Delete", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).setCancelable(false).show();
            } else {
                productListAdapter.notifyItemChanged(holder.getAdapterPosition());
            }
        }

    }

    public void closeRealm() {
        // Marks the helpers closed, then closes all six Realm-backed helpers created in
        // setupRealm.
        realmClosed = true;
        r_settings.realmClose();
        r_cart.realmClose();
        r_addedProduct.realmClose();
        r_product.realmClose();
        i_cart.realmClose();
        d_addedProduct.realmClose();
    }

}
