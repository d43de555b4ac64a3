/*
 * Runs the cart screen where a bill for one customer is built or edited. onCreate decodes a
 * TransitLoader from the intent's "TRANSIT" JSON extra, then either gets a new local bill id or
 * loads the existing bill's id. It fills the cart list from the stored cart record and builds two
 * bottom DialogPlus sheets: one picks products to add, one at a time or several by toggling, and
 * the other edits a row's price and scheme discounts. Quantities and products are held in
 * CartAdapter's static quantityCache and addedProductsCache, and saveCartItems writes them through
 * I_Cart before most moves away. Many views and adapters sit in static fields so the static mode
 * helpers can reach them, and onDestroy clears those fields. Every move to another screen goes
 * through transit, which closes the Realm helpers first.
 */
package com.evvenia.retailio.activities.cart;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.product.CartAdapter;
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.adapters.product.SearchAdapter;
import com.evvenia.retailio.controllers.data.delete.D_AddedProduct;
import com.evvenia.retailio.controllers.data.insert.I_Cart;
import com.evvenia.retailio.controllers.data.read.R_AddedProduct;
import com.evvenia.retailio.controllers.data.read.R_Brand;
import com.evvenia.retailio.controllers.data.read.R_Cart;
import com.evvenia.retailio.controllers.data.read.R_Config;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.controllers.data.read.R_SalesBill;
import com.evvenia.retailio.controllers.data.read.R_Settings;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.events.Alert;
import com.evvenia.retailio.events.CartInfo;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.models.settings.UserSettings;
import com.evvenia.retailio.models.vendor.Brand;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.logger.Log;
import com.evvenia.retailio.utils.map.MapUtil;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.ui.Toaster;
import com.example.flatdialoglibrary.dialog.FlatDialog;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.common.base.Strings;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.realm.RealmList;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;
import ir.mirrajabi.searchdialog.core.Searchable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that owns the cart list, the search and edit sheets, and the navigation out of the
 * cart. It implements View.OnClickListener only so it can be set on the edit button.
 */
public class Cart extends AppCompatActivity implements View.OnClickListener {
    private Context context;
    private static final String TAG = "Cart - ";
    @BindView(R.id.search)
    @Nullable
    EditText searchBar;
    /**
     * Not bound by ButterKnife. onCreate looks it up inside the search sheet, and
     * setupSearchAdapter hides it once the product list has more than four entries.
     */
    FloatingActionButton add_product;

    @BindView(R.id.edit)
    @Nullable
    Button edit;
    /**
     * Comes from the edit sheet, not the activity layout, so onCreate assigns it by hand.
     */
    @Nullable
    public static TextView oldPrice;

    @BindView(R.id.home)
    TextView home;

    @BindView(R.id.shop)
    TextView shop;

    @BindView(R.id.shopname)
    TextView shopname;

    @BindView(R.id.addProduct)
    Button search;

    @BindView(R.id.scanProduct)
    ImageButton scanProduct;

    @BindView(R.id.proceed)
    AppCompatButton proceed;

    @BindView(R.id.cart_empty_image)
    ImageView cart_empty_image;

    /**
     * Static so the static mode helpers can show or hide it. It is visible only while multi-select
     * mode is on.
     */
    private static Button addToCart;

    /**
     * Holds the search sheet layout, inflated in onCreate. Its child views are not in the activity
     * layout, so ButterKnife.bind does not reach them and onCreate looks each one up with
     * findViewById.
     */
    private View product_search_view = null;
    /**
     * Holds the edit-price sheet layout, which becomes editDialog's content. Its fields are
     * fetched by hand in the same way.
     */
    private View product_edit_view = null;

    /**
     * Adapter for the cart rows. The dialog dismiss listeners and the alert handlers redraw rows
     * through it, and onDestroy sets it to null.
     */
    public static CartAdapter productListAdapter;
    /**
     * Rebuilt on every setupSearchAdapter call. reinitializeMultiCart and the text watcher notify
     * it, so setupSearchAdapter must have run before they are used.
     */
    private static SearchAdapter searchListAdapter;
    private RecyclerView productCartRecylerView;
    private RecyclerView searchProductsRecyclerView;
    private TransitLoader transitLoader;
    /**
     * Row position and product id of the cart line being edited or deleted. The edit sheet reads
     * the id to find the product, and the dismiss and negative-alert paths redraw the row at the
     * position.
     */
    public static Integer swipedPosition;
    public static String swipedProductId;


    D_AddedProduct d_addedProduct;

    R_Shop r_shop;
    I_Cart i_cart;

    R_Product r_product;
    R_Settings r_settings;
    R_SalesBill r_salesBill;
    R_Config r_config;

    R_Cart r_cart;
    R_AddedProduct r_addedProduct;
    private Customer customer;
    private List<Product> searchFilterList;
    public static DialogPlus searchDialog;
    public static DialogPlus editDialog;
    /**
     * Guard against a second tap in single mode. The first item tap sets it to false, and the
     * search dialog's dismiss listener sets it back to true.
     */
    private boolean canAddProductsInCart = true;
    public static EditText editPrice;
    public static EditText discountPercent;
    public static EditText discountPercentMRP;
    public static TextView mrpPrice;
    public static TextView helpText;

    public static Switch multiSwitch;
    /**
     * Cart record loaded for the current customer and bill. Its product list backs
     * productListAdapter.
     */
    public static AddedProduct addedProduct;

    /**
     * When it is non-null, onEditPriceClick applies it as the new rate of the product at
     * swipedProductId.
     */
    private Double editedNewPrice;
    /**
     * A null value means no brand filter. The brand picker sets it, and both the initial product
     * load and the text search use it to narrow results.
     */
    private Long selectedBrandId = null;

    // Multi cart mode realted declarations.

    public static Map<Integer, Boolean> selectedPositions = new HashMap<>();
    /**
     * Selection state keyed by product id. Toggling a row off stores false instead of removing the
     * entry, so the add-to-cart handler adds only entries whose value is true.
     */
    public static Map<String, Boolean> selectedProductIds = new TreeMap<>();

    /**
     * Chooses how a tap on a search row behaves: false adds the product at once and closes the
     * sheet, true toggles the row in the selection maps.
     */
    public static boolean isMultiMode = false;

    /**
     * Returns quietly when there is no activity or window. It hides the keyboard using the decor
     * view's window token, so it works whichever view holds focus.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null || activity.getWindow() == null || activity.getWindow().getDecorView() == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * toggleSoftInput flips the keyboard state, so if the keyboard is already showing this call
     * hides it.
     */
    public static void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }


    /**
     * Replaces both selection maps, which drops every selection, and redraws the search list so
     * rows lose their selected look. It throws if searchListAdapter has not been built yet.
     */
    public static void reinitializeMultiCart() {
        selectedPositions = new HashMap<>();
        selectedProductIds = new HashMap<>();
        searchListAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the switch and the add button, unchecks the switch, leaves multi mode and clears all
     * selections.
     */
    public static void disableMultiCartMode() {
        multiSwitch.setVisibility(View.INVISIBLE);
        addToCart.setVisibility(View.INVISIBLE);
        multiSwitch.setChecked(false);
        isMultiMode = false;
        reinitializeMultiCart();
    }

    /**
     * Leaves the switch visible but hides the add button, because selections are not used in
     * single mode.
     */
    public static void setSingleCartMode() {
        addToCart.setVisibility(View.INVISIBLE);
        isMultiMode = false;
        reinitializeMultiCart();
    }

    /**
     * Shows the switch without turning multi mode on and clears stale selections. It is called
     * before the search sheet or the scanner opens.
     */
    public void enableMultiCartMode() {
        multiSwitch.setVisibility(View.VISIBLE);
        reinitializeMultiCart();
    }

    /**
     * The adapter is rebuilt with the multi flag before the selections are cleared, so the redraw
     * in reinitializeMultiCart reaches the new adapter.
     */
    public void setMultiCartMode() {

        multiSwitch.setVisibility(View.VISIBLE);
        addToCart.setVisibility(View.VISIBLE);
        isMultiMode = true;
        setupSearchAdapter(isMultiMode);
        reinitializeMultiCart();
    }

    /**
     * Wraps the base context with ViewPump so that views inflated by this activity pass through
     * ViewPump's interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    /**
     * Creates the Realm read, insert and delete helpers the screen uses. It must run before
     * onCreate reads settings or the cart, and closeRealm later closes the helpers it lists.
     */
    private void setupRealm() {
        r_settings = new R_Settings();
        r_cart = new R_Cart();
        r_salesBill = new R_SalesBill();
        r_addedProduct = new R_AddedProduct();
        r_product = new R_Product();

        i_cart = new I_Cart();
        r_shop = new R_Shop();
        r_config = new R_Config();
        d_addedProduct = new D_AddedProduct();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products);

        this.context = this;

        // Binding must follow setContentView so that the annotated ids can be found in the
        // inflated layout.
        ButterKnife.bind(this);

        /*
         * setting up the required realm components.
         * */
        setupRealm();

        // Registration makes onAlertEvent and onCartInfo receive events. onDestroy unregisters it.
        EventBus.getDefault().register(this);

        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().getRootView();

        // Inflated against the root view so layout params resolve, but not attached (false);
        // DialogPlus adds the view later as sheet content.
        product_search_view = getLayoutInflater().inflate(R.layout.product_search, viewGroup, false);

        product_edit_view = getLayoutInflater().inflate(R.layout.edit_product, viewGroup, false);

        searchBar = (EditText) product_search_view.findViewById(R.id.search);

        multiSwitch = (Switch) product_search_view.findViewById(R.id.discountSwitch);

        addToCart = (Button) product_search_view.findViewById(R.id.addToCart);

        add_product = (FloatingActionButton) product_search_view.findViewById(R.id.add_product);

        editPrice = (EditText) product_edit_view.findViewById(R.id.editPrice);

        discountPercent = (EditText) product_edit_view.findViewById(R.id.discountPercent);

        discountPercentMRP = (EditText) product_edit_view.findViewById(R.id.discountPercentMrp);

        helpText = (TextView) product_edit_view.findViewById(R.id.helpText);

        oldPrice = (TextView) product_edit_view.findViewById(R.id.oldPrice);

        mrpPrice = (TextView) product_edit_view.findViewById(R.id.mrpPrice);

        edit = (Button) product_edit_view.findViewById(R.id.edit);

        // The edit button on the edit sheet is also handled through editDialog's click listener,
        // which checks for the R.id.edit id.
        edit.setOnClickListener(this);

        // Each change to the search text refills searchFilterList through GenericTextWatcher.
        searchBar.addTextChangedListener(new Cart.GenericTextWatcher(searchBar));

        // GenericTextWatcher's switch has no case for editPrice's id, so typing in this field
        // triggers no filtering.
        editPrice.addTextChangedListener(new Cart.GenericTextWatcher(editPrice));

        // The sheet starts in single mode: the switch is unchecked and shown, and the add-to-cart
        // button is hidden.
        multiSwitch.setChecked(false);
        multiSwitch.setVisibility(View.VISIBLE);
        addToCart.setVisibility(View.INVISIBLE);


        // Expects a "TRANSIT" extra holding TransitLoader JSON. Every later step reads customer,
        // bill and flow type from this object.
        transitLoader = GSONConvertor.getObjectFromJson(getIntent().getExtras().getString("TRANSIT"), TransitLoader.class);

        UserSettings userSettings = r_settings.getIsProductLoadedWithTax();

        // Copies the load-with-tax setting into the loader so later rate updates use the same tax
        // basis.
        transitLoader.setProductLoadedWithTax(userSettings.isProductsLoadWithTax());

        customer = r_shop.getCustomer(transitLoader.getCustomerId());

        // A null local bill id means a new bill: R_Cart prepares a cart for the customer and
        // returns its id. Otherwise the stored bill is looked up and its local id is kept.
        if (transitLoader.getLocalBillId() == null) {
            Log.l("create_bill", "Create bill initiated");
            transitLoader.setLocalBillId(r_cart.getCartPageReadyForBill(transitLoader.getCustomerId()));
        } else {
            Log.l("edit_bill", "Edit bill initiated");
            SalesBill salesBill = r_salesBill.getSalesBill(transitLoader.getCustomerId(), transitLoader.getLocalBillId());
            transitLoader.setLocalBillId(salesBill.getLocalId());
        }

        if (transitLoader.isCounterSales()) {
            // haveAccess returns a Boolean that may be null, so it is null-checked before
            // unboxing. The same pattern guards every config flag below, and the physical-scan
            // button appears only for counter sales.
            if (r_config.haveAccess("MobileConfig ScanPhysicalBarcode") != null && r_config.haveAccess("MobileConfig ScanPhysicalBarcode")) {
                scanProduct.setVisibility(View.VISIBLE);
            }
        }

        shopname.setText(transitLoader.getCustomerName());

        // Cart setup must come before search setup, because the dialogs built there use
        // productCartRecylerView and productListAdapter in their listeners.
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
        transit("shop");
    }

    /**
     * Checks run in order: an empty quantity cache gives "add products", and
     * MapUtil.checkIfMapIsEmpty gives "fill in the Quantity". After that, products needing a note
     * are prompted, and finally the cart is saved and the screen moves on by transitLoader's type.
     */
    @OnClick(R.id.proceed)
    void proceedClick() {

        if (CartAdapter.quantityCache.size() == 0) {
            Toaster.toastInfo(context, "Please add products to bill.");
            return;
        }

        if (MapUtil.checkIfMapIsEmpty(CartAdapter.quantityCache)) {
            Toaster.toastInfo(context, "Please fill in the Quantity.");
            return;
        }

        try {
            for (Map.Entry<String, Product> product : CartAdapter.addedProductsCache.entrySet()) {
                FlatDialog flatDialog;
                // A product needs a note when it is piece-to-piece, QC or sample and its note is
                // null or empty. The title follows the first true flag in that order, so a product
                // that is both QC and sample is titled "QC Product".
                if ((product.getValue().isPieceToPiece() || product.getValue().isQc() || product.getValue().isSample()) && (Strings.isNullOrEmpty(product.getValue().getNote()))) {
                    flatDialog = new FlatDialog(context);
                    flatDialog.setTitle(product.getValue().isPieceToPiece() ? "PS-PS Return" : product.getValue().isQc() ? "QC Product" : product.getValue().isSample() ? "Sample Product" : "")
                            .setSubtitle("Add your comments for future reference.")
                            .setFirstTextFieldHint("write your comment here.")
                            .setFirstButtonText("Done")
                            .withFirstButtonListner(v -> {
                                // The Done button saves the typed comment on that product, saves
                                // the cart and moves on. Any other flagged products without notes
                                // are not prompted on this path.
                                String comment = flatDialog.getFirstTextField();
                                i_cart.addCommentPsToPs(product.getValue(), comment);
                                saveCartItems();
                                transit(transitLoader.getType());
                                flatDialog.dismiss();
                            });
                    flatDialog.show();
                    // Returning stops the loop, so only the first product that needs a note gets a
                    // dialog, and the save and transit below are skipped.
                    return;
                }
            }
        } catch (Exception e) {

        }

        saveCartItems();
        // The types "Create Bill" and "Edit Bill" open the bill view. "home" and "shop" are also
        // handled by transit.
        transit(transitLoader.getType());


    }

    /**
     * Shows the mode switch, hides the keyboard and refuses to continue while quantities are
     * missing. It then opens either the barcode screen or the search sheet.
     */
    @OnClick(R.id.addProduct)
    void searchClick() {

        enableMultiCartMode();

        hideKeyboard(this);

        if (MapUtil.checkIfMapIsEmpty(CartAdapter.quantityCache)) {
            Toaster.toastInfo(context, "Please fill in the Quantity.");
            return;
        }
        // Setting empty text fires afterTextChanged, which refills searchFilterList with the
        // search results for an empty query.
        searchBar.setText("");
        // Only counter sales with the ScanBarcode flag granted go to the barcode screen. Every
        // other case shows the search sheet.
        if (transitLoader.isCounterSales()) {
            if (r_config.haveAccess("MobileConfig ScanBarcode") != null && r_config.haveAccess("MobileConfig ScanBarcode")) {
                Transition.goToBarcode(context, transitLoader);
            } else {
                searchDialog.show();
            }
        } else {
            searchDialog.show();
        }

        // show() does not wait for the sheet to close, so the cart is saved straight away, before
        // any new product is picked.
        saveCartItems();
    }

    /**
     * Follows the same checks as searchClick, but always opens the physical-barcode screen, then
     * saves the cart.
     */
    @OnClick(R.id.scanProduct)
    void scanClick() {
        enableMultiCartMode();

        hideKeyboard(this);

        if (MapUtil.checkIfMapIsEmpty(CartAdapter.quantityCache)) {
            Toaster.toastInfo(context, "Please fill in the Quantity.");
            return;
        }
        Transition.goToPhysicalBarcode(context, transitLoader);
        saveCartItems();
    }

    @Optional
    @OnClick(R.id.edit)
    void onEditPriceClick() {
        Log.l("edit_price", "Edited the price");
        if (editedNewPrice != null) {
            Product product = CartAdapter.addedProductsCache.get(swipedProductId);
            // Uses the loader's tax flag so the new rate is stored on the same basis the products
            // were loaded with.
            i_cart.updateCartIndividualProductRate(transitLoader.isProductLoadedWithTax(), product, editedNewPrice);
        }
        editPrice.setText("");
        editDialog.dismiss();
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Loads the cart record for the customer and local bill id that onCreate resolved. Its
     * RealmList feeds CartAdapter, and the empty-cart image shows only when that list has no
     * items.
     */
    private void setupProductCartRecyclerView() {

        addedProduct = r_cart.getCartProducts(transitLoader.getCustomerId(), transitLoader.getLocalBillId());

        productCartRecylerView = (RecyclerView) findViewById(R.id.recycler_view);

        RealmList<Product> products = addedProduct.getProductList();

        productListAdapter = new CartAdapter(products, productCartRecylerView, transitLoader, context);

        if (addedProduct.getProductList().size() == 0) {
            cart_empty_image.setVisibility(View.VISIBLE);
        } else {
            cart_empty_image.setVisibility(View.INVISIBLE);
        }

        // Fixed size lets the RecyclerView skip relayout of itself when only item contents change.
        productCartRecylerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        productCartRecylerView.setLayoutManager(linearLayoutManager);
        productCartRecylerView.setItemAnimator(new DefaultItemAnimator());
        productCartRecylerView.setAdapter(productListAdapter);

    }

    /**
     * Stores the mode flag and loads a copy of the base products, narrowed by brand when one is
     * chosen. It then builds a fresh SearchAdapter over that list.
     */
    private void setupSearchAdapter(boolean isMultiMode) {
        Cart.isMultiMode = isMultiMode;

        searchProductsRecyclerView = (RecyclerView) product_search_view.findViewById(R.id.search_list);

        if (selectedBrandId == null) {
            searchFilterList = r_product.getCopyOfAllBaseProducts();
        } else {
            searchFilterList = r_product.getCopyOfAllBaseProductsWithBrand(selectedBrandId);
        }

        // For example, 5 loaded products hide the add-product button, while 4 or fewer leave it as
        // it was.
        if (searchFilterList.size() > 4) {
            add_product.setVisibility(View.GONE);
        }

        // searchFilterList is the same field that the text watcher refills and onItemClick indexes
        // by position.
        searchListAdapter = new SearchAdapter(searchProductsRecyclerView, searchFilterList, transitLoader);

        searchProductsRecyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        searchProductsRecyclerView.setLayoutManager(linearLayoutManager);
        searchProductsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        searchProductsRecyclerView.setAdapter(searchListAdapter);
    }

    /**
     * Builds the search adapter in single mode, creates the edit and search sheets, and attaches
     * the tap handler to the search list.
     */
    private void setupSearchRecyclerView() {
        setupSearchAdapter(false);

        editDialog = DialogPlus.newDialog(context)
                .setExpanded(true, WRAP_CONTENT)
                .setOnClickListener((dialog, v) -> {
                    hideKeyboard(this);
                    // Only the edit button applies changes. Any other click in the sheet just
                    // clears the three fields and closes it.
                    if (v.getId() == R.id.edit) {
                        String newPrice = editPrice.getText().toString();
                        String schemeDiscount = discountPercent.getText().toString();
                        String schemeDiscountMrp = discountPercentMRP.getText().toString();

                        Product product = CartAdapter.addedProductsCache.get(swipedProductId);
                        // A price change needs the EditProductPrice flag and input that parses as
                        // a double. Otherwise the price is left alone and the discount steps below
                        // still run.
                        if ((r_config.haveAccess("MobileConfig EditProductPrice") != null && r_config.haveAccess("MobileConfig EditProductPrice")) && TypeConvertor.isDouble(newPrice)) {
                            if (product.getPriceDiffLimit() != null) {
                                // marginOfChange is the original rate with tax minus the new
                                // price. With an original rate of 100 and a limit of 10, a price
                                // of 85 gives 15, which is over the limit, so it is rejected with
                                // "below ₹ 90". A price of 95 gives 5 and passes, and 120 gives
                                // -20, so raising the price always passes this check.
                                Double marginOfChange = product.getOriginalvariationRateWithTax() - TypeConvertor.parseDouble(newPrice);
                                if (marginOfChange >= 0 && marginOfChange > product.getPriceDiffLimit()) {
                                    Toaster.toastInfo(context, "You are not allowed to decrease the price below ₹ " + (product.getOriginalvariationRateWithTax() - product.getPriceDiffLimit()));
                                    // Returning here skips the field reset and the dismiss, so the
                                    // sheet stays open with the typed values.
                                    return;
                                }
                            }
                            // When DecreasePriceFromActual is granted, any new price below the
                            // current variation rate with tax is refused.
                            if ((r_config.haveAccess("MobileConfig DecreasePriceFromActual") != null && r_config.haveAccess("MobileConfig DecreasePriceFromActual")) &&
                                    (TypeConvertor.parseDouble(newPrice) < product.getVaritaionRateWithTax())) {
                                Toaster.toastInfo(context, "You are not allowed to decrease the price from actual.");
                                return;
                            }
                            i_cart.updateCartIndividualProductRate(transitLoader.isProductLoadedWithTax(), product, TypeConvertor.parseDouble(newPrice));
                        }

                        // The scheme discount and the MRP scheme discount are each applied on
                        // their own, only when their flag is granted and their text parses as a
                        // double.
                        if ((r_config.haveAccess("MobileConfig SchemeDiscount") != null && r_config.haveAccess("MobileConfig SchemeDiscount")) && TypeConvertor.isDouble(schemeDiscount)) {
                            i_cart.updateSchDiscount(transitLoader, product, TypeConvertor.parseDouble(schemeDiscount));
                        }
                        if ((r_config.haveAccess("MobileConfig SchemeDiscountMRP") != null && r_config.haveAccess("MobileConfig SchemeDiscountMRP")) && TypeConvertor.isDouble(schemeDiscountMrp)) {
                            i_cart.updateSchDiscountInMrp(transitLoader, product, TypeConvertor.parseDouble(schemeDiscountMrp));
                        }
                    }

                    // Fields are cleared before dismissing so that the next opening of the sheet
                    // starts blank.
                    editPrice.setText("");
                    discountPercent.setText("");
                    discountPercentMRP.setText("");
                    editDialog.dismiss();
                }).setGravity(Gravity.BOTTOM)
                .setExpanded(true)
                .setOnDismissListener(dialogPlus -> {
                    // Redraws the row at swipedPosition so it shows the stored values after the
                    // sheet closes.
                    productListAdapter.notifyItemChanged(swipedPosition);
                })
                .setContentHolder(new ViewHolder(product_edit_view))
                .create();

        // Sheet for finding products. The click listener dispatches on the id of the child view
        // tapped.
        searchDialog = DialogPlus.newDialog(context)
                .setOnClickListener((dialog, item) -> {
                    switch (item.getId()) {
                        case R.id.addToCart: {
                            // Each product whose selection value is true is added and the cart is
                            // saved after each one; false entries are skipped. The selections are
                            // then cleared.
                            searchDialog.dismiss();
                            for (Map.Entry<String, Boolean> selectedProduct : selectedProductIds.entrySet()) {
                                if (selectedProduct.getValue()) {
                                    i_cart.productChosen(selectedProduct.getKey(), transitLoader, transitLoader.getCustomerId());
                                    cart_empty_image.setVisibility(View.INVISIBLE);
                                    saveCartItems();
                                }
                            }
                            reinitializeMultiCart();
                            break;
                        }
                        case R.id.discountSwitch: {
                            // The switch state decides the mode. Turning it on rebuilds the
                            // adapter for multi-select, and turning it off hides the add button;
                            // both clear all selections.
                            isMultiMode = multiSwitch.isChecked();
                            if (isMultiMode) {
                                setMultiCartMode();
                            } else {
                                setSingleCartMode();
                            }
                            break;
                        }
                        case R.id.clearSearchText: {
                            searchBar.setText("");
                            break;
                        }
                        case R.id.filterBrand: {
                            // Lists brand names for the picker. On selection the brand is looked
                            // up again by its title, and the search list is rebuilt in the current
                            // mode.
                            List<Searchable> list = new ArrayList<>();

                            R_Brand r_brand = new R_Brand();

                            for (Brand brand : r_brand.getBrands()) {
                                list.add(new Cart.SearchableBrand(brand.getName()));
                            }

                            new SimpleSearchDialogCompat(context, "Brands List", "Choose a Brand...",
                                    null, list, new SearchResultListener<Searchable>() {
                                @Override
                                public void onSelected(BaseSearchDialogCompat dialog, Searchable item, int position) {

                                    selectedBrandId = r_brand.getBrand(item.getTitle()).getId();
                                    // setupSearchAdapter loads every base product of the chosen
                                    // brand, so any text still in the search bar is not reapplied
                                    // until it changes.
                                    setupSearchAdapter(isMultiMode);
                                    dialog.dismiss();
                                }
                            }).show();
                            break;
                        }
                        case R.id.close: {
                            searchDialog.dismiss();
                            hideKeyboard(this);
                            break;
                        }
                        case R.id.add_product: {
                            // This opens the product screen with a new, empty TransitLoader, not
                            // this cart's loader.
                            TransitLoader transitLoader = new TransitLoader();
                            Transition.goToProduct(context, transitLoader);
                            break;
                        }
                    }
                })
                .setExpanded(true, WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setExpanded(true)
                .setOnDismissListener(dialogPlus -> {
                    // On close, a single-mode tap is allowed again, the bill record is read, the
                    // cart list scrolls to its last row and the whole cart list is redrawn to show
                    // what was added.
                    canAddProductsInCart = true;
                    AddedProduct addedProduct = r_addedProduct.getBillProduct(transitLoader.getCustomerId(), transitLoader.getLocalBillId());
                    r_addedProduct.getBillProductsListCount(addedProduct);
                    productCartRecylerView.scrollToPosition(productCartRecylerView.getAdapter().getItemCount() - 1);
                    productListAdapter.notifyDataSetChanged();
                })
                .setContentHolder(new ViewHolder(product_search_view))
                .create();

        searchProductsRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(product_search_view.getContext(),
                searchProductsRecyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {


                    @Override
                    public void onItemClick(View view, int position) {
                        // position indexes searchFilterList as it is now, which the text watcher
                        // and the brand filter replace or refill.
                        String productId = searchFilterList.get(position).getId();

                        // With StockZeroValidation granted, a product whose stock is zero or less
                        // is refused before any mode handling.
                        if ((r_config.haveAccess("MobileConfig StockZeroValidation") != null && r_config.haveAccess("MobileConfig StockZeroValidation")) && r_product.getProduct(productId).getStockAvailable() <= 0) {
                            Toaster.toastInfo(context, "This product is out of stock!.");
                            return;
                        }

                        // In single mode the first tap clears canAddProductsInCart, so later taps
                        // return early until the dismiss listener sets it back.
                        if (!isMultiMode) {
                            if (canAddProductsInCart) {
                                canAddProductsInCart = false;
                            } else {
                                return;
                            }
                            searchDialog.dismiss();
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                            // Which call records the pick depends on
                            // CartAdapter.freeProductChosenPosition. One path goes through
                            // freeProductChosen; the other goes through productChosen and hides
                            // the empty-cart image. The cart is saved in both cases.
                            if (CartAdapter.freeProductChosenPosition != "") {
                                Log.l("free_product_chosen", "Free product selected");
                                i_cart.freeProductChosen(productId, transitLoader);
                            } else {
                                i_cart.productChosen(productId, transitLoader, transitLoader.getCustomerId());
                                cart_empty_image.setVisibility(View.INVISIBLE);
                            }
                            saveCartItems();
                        } else {
                            // In multi mode a tap flips the row: no entry or false becomes true,
                            // and true becomes false. The result is stored under both the position
                            // and the product id before the list is redrawn.
                            Boolean isSelected = selectedPositions.get(position);

                            if (isSelected != null && isSelected) {
                                isSelected = false;
                            } else {
                                isSelected = true;
                            }

                            selectedPositions.put(position, isSelected);
                            selectedProductIds.put(productId, isSelected);
                            searchListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                }


        ));
    }

    /**
     * Sets the floating menu's main button to open or close the menu with animation
     * (toggle(true)).
     */
    public void setupClearCart() {

        final FloatingActionMenu menuRed = (FloatingActionMenu) findViewById(R.id.menu);
        menuRed.setOnMenuButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuRed.toggle(true);
            }
        });

    }

    /**
     * Writes the current quantity and product caches to the stored cart for this customer and bill
     * loader.
     */
    private void saveCartItems() {
        i_cart.insertCartItems(transitLoader.getCustomerId(), CartAdapter.quantityCache, CartAdapter.addedProductsCache, transitLoader, context);
    }


    /**
     * Only saves the cart items.
     */
    @Override
    public void onBackPressed() {
        saveCartItems();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Home, Back and app-switch save, move on and finish. Other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_APP_SWITCH) {

            // Saving must come before transit, because transit closes the Realm helpers that
            // saveCartItems writes through.
            saveCartItems();
            transit("shop");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread because both branches touch the cart list. isPositive chooses
     * between deleting the product and restoring the row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlertEvent(Alert alert) {
        if (alert.isPositive()) {
            onPositiveClick(alert.getProps());
        } else {
            onNegativeClick(alert.getProps());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartInfo(CartInfo info) {
        Toaster.toastInfo(context, info.getMessage());
    }

    /**
     * A cancelled delete only redraws the row at swipedPosition; props is not read.
     */
    private void onNegativeClick(HashMap<String, Object> props) {
        productListAdapter.notifyItemChanged(swipedPosition);
    }

    /**
     * Expects props to hold "product" and "added_product". The product is removed from both caches
     * and from the stored cart; when it has free products, each listed free product is removed and
     * deleted first, then the main product.
     */
    private void onPositiveClick(HashMap<String, Object> props) {
        Product product = (Product) props.get("product");
        AddedProduct addedProductItem = (AddedProduct) props.get("added_product");
        String pid = product.getId();
        Log.l("delete_product", "Deleted product");
        CartAdapter.quantityCache.remove(pid);
        CartAdapter.addedProductsCache.remove(pid);
        if (product.isFreeAvailable()) {
            for (String freeProductId : product.getFreeProductsList()) {
                CartAdapter.quantityCache.remove(freeProductId);
                CartAdapter.addedProductsCache.remove(freeProductId);
                // The free product is looked up inside the same added-product record by its id, so
                // that the right stored entry is deleted.
                Product freeProduct = r_product.getProductVsId(addedProductItem, freeProductId);
                d_addedProduct.deleteCartProducts(addedProductItem, freeProduct);
            }
            d_addedProduct.deleteCartProducts(addedProductItem, product);
        } else {
            d_addedProduct.deleteCartProducts(addedProductItem, product);
        }


    }


    /**
     * Static views and dialogs are cleared only while multiSwitch still belongs to this instance's
     * search sheet. A newer Cart that has already reassigned them keeps its own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (product_search_view != null && multiSwitch == product_search_view.findViewById(R.id.discountSwitch)) {
            searchDialog = null;
            editDialog = null;
            productListAdapter = null;
            searchListAdapter = null;
            addToCart = null;
            multiSwitch = null;
            oldPrice = null;
            editPrice = null;
            discountPercent = null;
            discountPercentMRP = null;
            mrpPrice = null;
            helpText = null;
        }
    }

    /**
     * Realm helpers are closed before any move. A type that matches no case moves nowhere but
     * still closes them; for example, "shop" during counter sales goes home instead of to the
     * shop.
     */
    private void transit(String type) {
        closeRealm();
        switch (type) {
            case "home":
                Transition.goToHome(context);
                break;
            case "shop":
                if (transitLoader.isCounterSales()) {
                    Transition.goToHome(context);
                } else {
                    Transition.goToShop(context, transitLoader);
                }
                break;
            case "Create Bill":
            case "Edit Bill":
                Transition.goToBillView(context, transitLoader);
                break;
        }
    }

    /**
     * Closes each helper listed here. The screen must not read or write through them afterwards.
     */
    public void closeRealm() {
        r_settings.realmClose();
        r_cart.realmClose();
        r_salesBill.realmClose();
        r_addedProduct.realmClose();
        r_product.realmClose();
        i_cart.realmClose();
        d_addedProduct.realmClose();
    }

    /**
     * Keeps the view it watches so that afterTextChanged can choose its behaviour by that view's
     * id.
     */
    class GenericTextWatcher implements TextWatcher {
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * For the search bar, the list is emptied in place and refilled with matches for the new
         * text. The search is limited to the selected brand when one is set, and the adapter is
         * then told to redraw.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch (view.getId()) {
                case R.id.search:
                    // Cleared in place rather than replaced, so onItemClick keeps indexing the
                    // same list object.
                    searchFilterList.clear();

                    for (Product product : (selectedBrandId == null ? r_product.searchProductFromBaseProducts(text) : r_product.searchProductFromBaseProducts(selectedBrandId, text))) {
                        searchFilterList.add(product);
                    }
                    searchListAdapter.notifyDataSetChanged();


                    break;

            }

        }
    }

    /**
     * Wraps a brand name for the search dialog. The title is also the key used to look up the
     * brand when one is picked.
     */
    public static class SearchableBrand implements Searchable {
        private String mTitle;

        public SearchableBrand(String title) {
            mTitle = title;
        }

        @Override
        public String getTitle() {
            return mTitle;
        }

        /**
         * Returns this so that calls can be chained.
         */
        public SearchableBrand setTitle(String title) {
            mTitle = title;
            return this;
        }
    }
}
