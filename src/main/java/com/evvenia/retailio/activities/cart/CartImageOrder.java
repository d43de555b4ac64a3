/*
 * Shows and edits the product cart of one order for a customer (order type "direct") or a vendor
 * (any other type), and persists it before each navigation except the home button. The order
 * context arrives as a TransitLoader JSON extra, and resourceId holds the customer or vendor id
 * for every cart query. Products are added through a bottom search dialog, removed by a left swipe
 * after a confirmation dialog, and repriced by a right swipe that opens an edit dialog.
 * CartImageOrderAdapter's static quantityCache and addedProductsCache hold the live cart state,
 * and saveCartItems writes them through I_Cart. The data controllers built in setupRealm must be
 * closed with closeRealm before the activity navigates away.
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
import com.evvenia.retailio.adapters.product.CartImageOrderAdapter;
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.adapters.product.SearchImageAdapter;
import com.evvenia.retailio.controllers.data.delete.D_AddedProduct;
import com.evvenia.retailio.controllers.data.insert.I_Cart;
import com.evvenia.retailio.controllers.data.read.R_AddedProduct;
import com.evvenia.retailio.controllers.data.read.R_Cart;
import com.evvenia.retailio.controllers.data.read.R_Order;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.controllers.data.read.R_Settings;
import com.evvenia.retailio.events.Alert;
import com.evvenia.retailio.events.CartInfo;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.order.Order;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.models.settings.UserSettings;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.logger.Log;
import com.evvenia.retailio.utils.map.MapUtil;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.ui.Toaster;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as its own View.OnClickListener, which is how the price dialog's edit button is
 * wired in onCreate.
 */
public class CartImageOrder extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.cart_empty_image)
    ImageView cart_empty_image;
    /**
     * Optional in the activity layout; onCreate reassigns it to the button inside the inflated
     * price edit view.
     */
    @BindView(R.id.edit)
    @Nullable
    Button edit;
    @BindView(R.id.editPrice)
    @Nullable
    EditText editPrice;

    @BindView(R.id.oldPrice)
    @Nullable
    TextView oldPrice;
    @BindView(R.id.addProduct)
    Button search;
    @BindView(R.id.proceed)
    AppCompatButton proceed;
    /**
     * Reassigned in onCreate to the search field of the inflated search dialog view, so it always
     * refers to the dialog's field.
     */
    @BindView(R.id.search)
    @Nullable
    EditText searchBar;
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.shopname)
    TextView shopname;

    private RecyclerView productCartRecylerView;
    private RecyclerView searchProductsRecyclerView;
    private static final String TAG = "Cart ImageOrder- ";
    public CartImageOrderAdapter productListAdapter;
    private SearchImageAdapter searchListAdapter;
    /**
     * Static, so it outlives the activity instance; onDestroy nulls it only when it still holds
     * this instance's content view.
     */
    private static DialogPlus editDialog;
    public static DialogPlus searchDialog;
    private View product_search_view = null;
    private View product_edit_view = null;
    /**
     * List shown by the search adapter; the search watcher refills it in place, and the item click
     * handler reads the chosen product from it by position.
     */
    private List<Product> searchFilterList;
    /**
     * Set by onSwiped and read by the price edit handlers to find the swiped product in
     * addedProductsCache.
     */
    private String swipedProductId;
    /**
     * Set to false by the first search result tap and back to true when the search dialog is
     * dismissed, so rapid taps add only one product.
     */
    private boolean canAddProductsInCart = true;
    /**
     * Adapter position of the last swiped row; a cancelled delete or a dismissed price dialog
     * redraws this row so it slides back.
     */
    private Integer swipedPosition;
    private Context context;
    private TransitLoader transitLoader;
    /**
     * Customer id for direct orders, vendor id otherwise; chosen once in onCreate and passed to
     * every cart read and write.
     */
    private Long resourceId;

    I_Cart i_cart;
    R_Product r_product;
    R_Order r_order;
    R_AddedProduct r_addedProduct;
    R_Cart r_cart;
    R_Settings r_settings;
    D_AddedProduct d_addedProduct;

    /**
     * Creates one controller per read, insert or delete area; each is closed again in closeRealm.
     */
    private void setupRealm() {
        r_settings = new R_Settings();
        r_cart = new R_Cart();
        r_addedProduct = new R_AddedProduct();
        r_product = new R_Product();
        r_order = new R_Order();
        i_cart = new I_Cart();
        d_addedProduct = new D_AddedProduct();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_order);
        context = this;
        ButterKnife.bind(this);
        setupRealm();

        // Registration lets onAlertEvent and onCartInfo receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().getRootView();
        // Both dialog layouts are inflated without being attached (attachToRoot false) so
        // DialogPlus can host them as content.
        product_search_view = getLayoutInflater().inflate(R.layout.product_search, viewGroup, false);
        product_edit_view = getLayoutInflater().inflate(R.layout.edit_product, viewGroup, false);
        // ButterKnife bound only against the activity layout, so fields whose views live in the
        // dialog layouts are looked up here.
        searchBar = product_search_view.findViewById(R.id.search);
        FloatingActionButton floatingActionButton = (FloatingActionButton) product_search_view.findViewById(R.id.add_product);
        floatingActionButton.setVisibility(View.GONE);
        editPrice = product_edit_view.findViewById(R.id.editPrice);
        oldPrice = product_edit_view.findViewById(R.id.oldPrice);
        edit = product_edit_view.findViewById(R.id.edit);
        edit.setOnClickListener(this);
        // Only the search field's id has a case in GenericTextWatcher, so the price field's
        // watcher makes no change.
        searchBar.addTextChangedListener(new GenericTextWatcher(searchBar));
        editPrice.addTextChangedListener(new GenericTextWatcher(editPrice));
        // The intent must carry a "TRANSIT" extra; its JSON becomes the TransitLoader that drives
        // navigation and order lookups.
        String trans = getIntent().getExtras().getString("TRANSIT");
        transitLoader = GSONConvertor.getObjectFromJson(trans, TransitLoader.class);
        UserSettings userSettings = r_settings.getIsProductLoadedWithTax();
        // The tax flag from user settings is copied into the loader so the search list and the
        // rate updates use the same setting.
        transitLoader.setProductLoadedWithTax(userSettings.isProductsLoadWithTax());
        if (transitLoader.getOrderType().equals("direct")) {
            resourceId = transitLoader.getCustomerId();
        }
        else {
            resourceId = transitLoader.getVendorId();
            shop.setText("Vendor");
        }
        // A missing local order id means a new order: the cart is prepared and its id stored.
        // Otherwise the stored order is looked up and its local UUID is kept.
        if (transitLoader.getLocalOrderId() == null) {
            Log.l("create_order", "Create order initiated");
            String localOrderId = r_cart.getCartPageReadyForOrder(resourceId);
            transitLoader.setLocalOrderId(localOrderId);
        }
        else { //Edit Case
            Log.l("edit_order", "Edit order initiated");
            Order order = r_order.getOrder(resourceId, transitLoader.getLocalOrderId());
            transitLoader.setLocalOrderId(order.getLocalUuid());
        }
        shopname.setText(transitLoader.getCustomerName());
        // The cart list is set up before the search dialogs because their dismiss listeners
        // refresh productListAdapter.
        setupClearCart();
        setupProductCartRecyclerView();
        setupSearchRecyclerView();
    }

    /**
     * Leaves without calling saveCartItems, unlike the shop and proceed buttons.
     */
    @OnClick(R.id.home)
    void homeClick() {
        transit("home");

    }
    /**
     * Saves, then resets the type to "place_order" and returns to the shop or vendor screen based
     * on order type.
     */
    @OnClick(R.id.shop)
    void shopClick() {
        saveCartItems();
        transitLoader.setType("place_order");
        if (transitLoader.getOrderType().equals("direct")) transit("shop");
        else transit("vendor");

    }

    /**
     * Blocks an empty cart first, then uses MapUtil's check on the quantity cache to ask for
     * quantities; only then saves and moves on with the loader's current type.
     */
    @OnClick(R.id.proceed)
    void proceedClick() {
        if (CartImageOrderAdapter.quantityCache.size() == 0) {
            Toaster.toastInfo(context, "Please add products to bill.");
            return;
        }
        if (MapUtil.checkIfMapIsEmpty(CartImageOrderAdapter.quantityCache))
        {
            Toaster.toastInfo(context, "Please fill in the Quantity.");
            return;
        }
        saveCartItems();
        transit(transitLoader.getType());
    }

    /**
     * Applies the same quantity check before opening search; setting empty text fires the search
     * watcher, which refills the list for an empty query.
     */
    @OnClick(R.id.addProduct)
    void searchClick() {
        if (MapUtil.checkIfMapIsEmpty(CartImageOrderAdapter.quantityCache))
        {
            Toaster.toastInfo(context, "Please fill in the Quantity.");
            return;
        }
        searchBar.setText("");
        searchDialog.show();
    }

    /**
     * Bound only if the activity layout contains an edit view; the rate is changed only when
     * editedNewPrice is non-null, and the field is cleared and the dialog closed either way.
     */
    @OnClick(R.id.edit)
    @Optional
    void onEditPriceClick() {
        Log.l("edit_price", "Edited the price");
        if (editedNewPrice != null) {
            Product product = CartImageOrderAdapter.addedProductsCache.get(swipedProductId);
            i_cart.updateCartIndividualProductRate(transitLoader.isProductLoadedWithTax(), product, editedNewPrice);
        }
        editPrice.setText("");
        editDialog.dismiss();
    }

    /**
     * Reads the saved cart for this order, shows the empty image when it has no products, and
     * attaches TouchHelperCallback for dragging and swiping rows.
     */
    private void setupProductCartRecyclerView()
    {
        AddedProduct listOfAddedProductsInCart = r_cart.getCartProductsForOrder(resourceId, transitLoader.getLocalOrderId());
        productCartRecylerView = findViewById(R.id.recycler_view);
        productListAdapter = new CartImageOrderAdapter(listOfAddedProductsInCart.getProductList(), productCartRecylerView, transitLoader, context, resourceId);
        if(listOfAddedProductsInCart.getProductList().size()==0)cart_empty_image.setVisibility(View.VISIBLE);
        else cart_empty_image.setVisibility(View.INVISIBLE);
        productCartRecylerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        productCartRecylerView.setLayoutManager(mLayoutManager);
        productCartRecylerView.setItemAnimator(new DefaultItemAnimator());
        productCartRecylerView.setAdapter(productListAdapter);
        ItemTouchHelper.SimpleCallback simpleCallback = new TouchHelperCallback();
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(productCartRecylerView);
    }

    /**
     * Builds the search list from a copy of all base products, then creates both bottom dialogs
     * and the tap handler for search results.
     */
    private void setupSearchRecyclerView()
    {
        searchProductsRecyclerView = product_search_view.findViewById(R.id.search_list);
        searchFilterList = r_product.getCopyOfAllBaseProducts();
        searchListAdapter = new SearchImageAdapter(searchProductsRecyclerView, searchFilterList, transitLoader.isProductLoadedWithTax(), context);
        searchProductsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        searchProductsRecyclerView.setLayoutManager(mLayoutManager);
        searchProductsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        searchProductsRecyclerView.setAdapter(searchListAdapter);
        editDialog = DialogPlus.newDialog(context).setExpanded(true, ViewGroup.LayoutParams.WRAP_CONTENT).setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.edit:
                        String editPriceText = editPrice.getText().toString();
                        // Input that is not a number is ignored, but the field is still cleared
                        // and the dialog closed. For "12.5" the swiped product's rate is updated
                        // to 12.5 using the loader's tax flag.
                        if (TypeConvertor.isDouble(editPriceText)) {
                            Product product = CartImageOrderAdapter.addedProductsCache.get(swipedProductId);
                            i_cart.updateCartIndividualProductRate(transitLoader.isProductLoadedWithTax(), product, TypeConvertor.parseDouble(editPriceText));
                        }
                        editPrice.setText("");
                        editDialog.dismiss();
                        break;
                    case R.id.clearSearchText:
                        editPrice.setText("");
                        break;
                }
            }
        }).setGravity(Gravity.BOTTOM).setExpanded(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogPlus dialog) {
                // Redraws the swiped row so it returns from its swiped-out state once the dialog
                // closes.
                productListAdapter.notifyItemChanged(swipedPosition);
            }
        }).setContentHolder(new ViewHolder(product_edit_view)).create();
        searchDialog = DialogPlus.newDialog(context).setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                if (view.getId() == R.id.clearSearchText) {
                    searchBar.setText("");
                } else if (view.getId() == R.id.close) {
                    searchDialog.dismiss();
                }
            }
        }).setExpanded(true, ViewGroup.LayoutParams.WRAP_CONTENT).setGravity(Gravity.BOTTOM).setExpanded(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogPlus dialog) {
                // Re-enables adding, re-reads the cart to get its product count, scrolls toward
                // the end of the list and refreshes every row.
                canAddProductsInCart = true;
                AddedProduct cartProductsForOrder = r_cart.getCartProductsForOrder(resourceId, transitLoader.getLocalOrderId());
                Integer productCount = r_addedProduct.getBillProductsListCount(cartProductsForOrder);
                productCartRecylerView.smoothScrollToPosition(productCount);
                productListAdapter.notifyDataSetChanged();
            }
        }).setContentHolder(new ViewHolder(product_search_view)).create();

        // Taps on search results add the product at that position of searchFilterList to the cart.
        searchProductsRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(product_search_view.getContext(), searchProductsRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (canAddProductsInCart) {
                    // Cleared before any other step; the search dialog's dismiss listener sets it
                    // back to true.
                    canAddProductsInCart = false;
                    searchDialog.dismiss();
                    String productId = searchFilterList.get(position).getId();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard opened by the search field before the cart list becomes
                    // visible again.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    i_cart.productChosen(productId, transitLoader, resourceId);
                    cart_empty_image.setVisibility(View.INVISIBLE);
                    // Persists the caches right after the product is chosen, so the addition is
                    // saved even if the user leaves without pressing proceed.
                    saveCartItems();
                }
            }
            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }

    /**
     * Handler for the clear-cart menu button: deletes every cart product of this order, empties
     * the quantity cache and redraws the list.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.fab1) {
                d_addedProduct.deleteCartProducts(r_addedProduct.getOrderProduct(resourceId, transitLoader.getLocalOrderId()));
                CartImageOrderAdapter.quantityCache.clear();
                productListAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Price applied by onEditPriceClick when it is non-null.
     */
    private Double editedNewPrice;

    @Override
    public void onClick(View v) {
    }

    /**
     * Shared watcher that reacts after each edit according to the id of the view it was created
     * for.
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
            final String text = editable.toString();
            switch (view.getId()) {
                case R.id.search:
                    // Clears and refills the existing list object instead of replacing it, so the
                    // tap handler reads from the same list the adapter was given.
                    searchFilterList.clear();
                    List<Product> products = r_product.searchProductFromBaseProducts(text);
                    for (Product p : products) {
                        searchFilterList.add(p);
                    }
                    searchListAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    /**
     * The red menu button toggles the menu with animation, and fab1 inside it triggers
     * clickListener.
     */
    public void setupClearCart()
    {
        final FloatingActionMenu menuRed = (FloatingActionMenu) findViewById(R.id.menu);
        FloatingActionButton fab1 = (FloatingActionButton) findViewById(R.id.fab1);
        fab1.setOnClickListener(clickListener);
        menuRed.setOnMenuButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuRed.toggle(true);
            }
        });
    }


    /**
     * Writes the cart for resourceId from the adapter's static quantity and product caches.
     */
    private void saveCartItems()
    {
        i_cart.insertCartItems(resourceId,CartImageOrderAdapter.quantityCache,CartImageOrderAdapter.addedProductsCache,transitLoader,context);
    }

    /**
     * Only saves; because super is not called, the activity is not finished here.
     */
    @Override
    public void onBackPressed() {
        saveCartItems();
    }

    /**
     * Home, app switch and back keys are consumed; other keys go to the default handler. Edit orders go
     * back to the order list; other orders return to the shop or vendor screen as a new
     * "place_order".
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_APP_SWITCH:
            case KeyEvent.KEYCODE_BACK:
                // Saving comes first so the cart is stored whichever screen follows.
                saveCartItems();
                if (transitLoader.getType().equals("edit_a_order")) {
                    // This branch calls Transition directly instead of transit, so it closes the
                    // data controllers itself.
                    closeRealm();
                    Transition.goToViewAllOrders(context, transitLoader);
                }
                else {
                    transitLoader.setType("place_order");
                    if (transitLoader.getOrderType().equals("direct")) transit("shop");
                    else transit("vendor");
                }
                // Finishes after starting the next screen, so this cart screen is not left on the
                // back stack.
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hide the keyboard when a touch ends or moves outside the focused text field
        View view = getCurrentFocus();
        if ( view != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)
                && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.") ) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts raw screen coordinates to the field's parent coordinates. Example: a field
            // with left 20 drawn at screen x 120, touched at raw x 300, gives x = 300 + 20 - 120 =
            // 200, which is then compared with left and right.
            float x = ev.getRawX() + view.getLeft() - scrcoords[0];
            float y = ev.getRawY() + view.getTop() - scrcoords[1];
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom())
                hideKeyboard(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Checks the activity, window and decor view for null before asking the input method manager
     * to hide the keyboard.
     */
    public static void hideKeyboard(Activity activity) {
        if(activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Alert events are delivered on the main thread and routed to the same handlers the swipe
     * confirmation dialog uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlertEvent(Alert alert) {
        if (alert.isPositive()) onPositiveClick(alert.getProps());
        else onNegativeClick(alert.getProps());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartInfo(CartInfo cartInfo) {
        Toaster.toastInfo(context, cartInfo.getMessage());
    }

    /**
     * The user kept the product, so only the swiped row is redrawn back into place.
     */
    private void onNegativeClick(HashMap<String, Object> props) {
        productListAdapter.notifyItemChanged(swipedPosition);
    }

    /**
     * Removes the product from both static caches, then deletes it from the cart.
     */
    private void onPositiveClick(HashMap<String, Object> props) {
        Product product = (Product) props.get("product");
        AddedProduct addedProduct = (AddedProduct) props.get("added_product");
        String productId = product.getId();
        Log.l("delete_product", "Deleted product");
        CartImageOrderAdapter.quantityCache.remove(productId);
        CartImageOrderAdapter.addedProductsCache.remove(productId);
        // A product with free items also deletes each free product by id. Example: two free ids
        // give three deleteCartProducts calls, two for the free items and one for the product.
        if (product.isFreeAvailable()) {
            List<String> freeList = product.getFreeProductsList();
            for (String freeProductId : freeList) {
                CartImageOrderAdapter.quantityCache.remove(freeProductId);
                CartImageOrderAdapter.addedProductsCache.remove(freeProductId);
                Product freeProduct = r_product.getProductVsId(addedProduct, freeProductId);
                d_addedProduct.deleteCartProducts(addedProduct, freeProduct);
            }
            d_addedProduct.deleteCartProducts(addedProduct, product);
        }
        else {
            d_addedProduct.deleteCartProducts(addedProduct, product);
        }
    }

    /**
     * The static dialogs are cleared only if they still hold this instance's views, so a dialog
     * created by a newer instance is left alone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (searchDialog != null && searchDialog.getHolderView() == product_search_view) {
            searchDialog = null;
        }
        if (editDialog != null && editDialog.getHolderView() == product_edit_view) {
            editDialog = null;
        }
    }


    /**
     * Closes the data controllers before navigating. "place_order" and "edit_a_order" both open
     * the place order screen, and an unmatched type only closes the controllers.
     */
    private void transit(String type) {
        closeRealm();
        switch (type)
        {
            case "home":
                Transition.goToHome(context);
                break;
            case "shop":
                Transition.goToShop(context, transitLoader);
                break;
            case "vendor":
                Transition.goToVendor(context, transitLoader);
                break;
            case "place_order":
            case "edit_a_order":
                Transition.goToPlaceOrder(context, transitLoader);
                break;
        }
    }


    /**
     * Closes all seven controllers from setupRealm; they are not reopened, so this runs only when
     * leaving the screen.
     */
    public void closeRealm() {
        r_settings.realmClose();
        r_cart.realmClose();
        r_addedProduct.realmClose();
        r_product.realmClose();
        r_order.realmClose();
        i_cart.realmClose();
        d_addedProduct.realmClose();
    }


    /**
     * Long-press dragging up or down and swiping left or right on cart rows.
     */
    private class TouchHelperCallback extends ItemTouchHelper.SimpleCallback {
        TouchHelperCallback() {
            super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);

        }


        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }


        /**
         * Accepts every move without changing the underlying list.
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            // Looks up the swiped product through the row's item id used as the local temp id, and
            // stores its id and position for the dialogs that follow.
            AddedProduct orderProduct = r_addedProduct.getOrderProduct(resourceId, transitLoader.getLocalOrderId());
            Product swipedProduct = r_product.getProductVsLocalTempId(orderProduct, viewHolder.getItemId());
            swipedProductId = swipedProduct.getId();
            swipedPosition = r_addedProduct.getPositionOfProductVsId(orderProduct, swipedProduct.getId());
            final HashMap<String, Object> props = new HashMap();
            // Only a left swipe leads to deletion. A right swipe opens the price edit dialog.
            if(i==ItemTouchHelper.LEFT) {
                props.put("product", swipedProduct);
                props.put("added_product", orderProduct);
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                onPositiveClick(props);
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                onNegativeClick(props);
                                break;
                        }
                    }
                };
                // Products with free items get a message that warns the free items will be deleted
                // too; both dialogs are not cancelable, so the row is either deleted or restored.
                if (swipedProduct.isFreeAvailable()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Deletion confirmation ").setMessage("Are you sure to delete the free products as well?").setPositiveButton("Delete", dialogClickListener)
                            .setNegativeButton("No", dialogClickListener).setCancelable(false).show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Deletion confirmation ").setMessage("Are you sure to delete this product?")
                            .setPositiveButton("Delete", dialogClickListener).setNegativeButton("No", dialogClickListener).setCancelable(false).show();
                }
            }
            else {
                // Any direction other than left opens the price edit dialog for the swiped
                // product.
                editDialog.show();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump interceptors apply to views inflated by this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
