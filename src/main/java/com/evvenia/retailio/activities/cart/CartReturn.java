/*
 * Runs the screen for building a sales-return cart for one customer. onCreate reads a
 * TransitLoader from the "TRANSIT" JSON extra and makes sure it has a local sales return id, then
 * lists that return's products in a RecyclerView. The user adds products through a bottom search
 * dialog, deletes a row by swiping left after confirming, and edits a row's rate by swiping right
 * into an edit dialog. Quantities and products live in the static caches of CartReturnAdapter, and
 * saveCartItems writes them through I_Cart before leaving. The data helpers made in setupRealm
 * must exist before any read, and closeRealm releases them before transit navigates away.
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
import com.evvenia.retailio.adapters.product.CartReturnAdapter;
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.adapters.product.SearchAdapter;
import com.evvenia.retailio.controllers.data.delete.D_AddedProduct;
import com.evvenia.retailio.controllers.data.insert.I_Cart;
import com.evvenia.retailio.controllers.data.read.R_AddedProduct;
import com.evvenia.retailio.controllers.data.read.R_Cart;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.controllers.data.read.R_SalesReturn;
import com.evvenia.retailio.controllers.data.read.R_Settings;
import com.evvenia.retailio.events.Alert;
import com.evvenia.retailio.events.CartInfo;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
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

public class CartReturn extends AppCompatActivity implements View.OnClickListener{

    private static final String TAG = "Cart Return- ";
    private Context context;
    /**
     * Views for the two dialogs, inflated once in onCreate and reused every time a dialog is
     * shown.
     */
    private View product_search_view = null, product_edit_view = null;
    /**
     * Static dialog and field references outlive this activity, so onDestroy sets them back to
     * null.
     */
    public static DialogPlus searchDialog;
    private static DialogPlus editDialog;
    private RecyclerView searchProductsRecyclerView,productCartRecylerView;
    public static EditText discountPercent;
    private TransitLoader transitLoader;
    private List<Product> searchFilterList;
    private SearchAdapter searchListAdapter;
    public CartReturnAdapter productListAdapter;
    /**
     * swipedProductId and swipedPosition are set in onSwiped. The edit dialog uses them to find
     * the product to re-rate, and the dismiss and negative handlers use them to redraw that row.
     */
    private String swipedProductId;
    private Integer swipedPosition;
    /**
     * Guards search item clicks. The first click sets it false and only the search dialog's
     * dismiss listener sets it true again, so repeated taps add at most one product per opening.
     */
    private boolean canAddProductsInCart = true;
    @BindView(R.id.proceed) AppCompatButton proceed;
    @BindView(R.id.home) TextView home;
    @BindView(R.id.shop) TextView shop;
    @BindView(R.id.shopname)TextView shopname;
    @BindView(R.id.addProduct)Button search;
    @BindView(R.id.search) @Nullable EditText searchBar;
    @BindView(R.id.editPrice) @Nullable EditText editPrice;
    @BindView(R.id.oldPrice) @Nullable TextView oldPrice;
    @BindView(R.id.edit) @Nullable Button edit;
    private Double editedNewPrice;
    D_AddedProduct d_addedProduct;
    R_AddedProduct r_addedProduct;
    R_Cart r_cart;
    R_Product r_product;
    R_Settings r_settings;
    R_SalesReturn r_salesReturn;
    I_Cart i_cart;
    /**
     * Set by closeRealm so that onDestroy does not close the helpers a second time after transit
     * already did.
     */
    private boolean realmClosed = false;

    /**
     * Null checks on the activity and its window come first; the soft keyboard is then hidden
     * using the decor view's window token. Called from dispatchTouchEvent when a touch lands
     * outside the focused EditText.
     */
    public static void hideKeyboard(Activity activity){
        if(activity != null){
            if(activity.getWindow() != null && activity.getWindow().getDecorView() != null){
                InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }}
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping with ViewPumpContextWrapper sends this activity's view inflation through
        // ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Creates one instance of each read, insert and delete helper. Every later data access in this
     * class goes through these, and closeRealm calls realmClose on the same instances.
     */
    private void setupRealm(){
        r_settings = new R_Settings();
        r_cart = new R_Cart();
        r_addedProduct = new R_AddedProduct();
        r_product = new R_Product();
        r_salesReturn = new R_SalesReturn();
        i_cart = new I_Cart();
        d_addedProduct = new D_AddedProduct();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind needs the content view set first, and setupRealm must run before the
        // settings and cart reads below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_sales_return);
        context = CartReturn.this;
        ButterKnife.bind(this);
        setupRealm();

        Log.l("edit_price","Edited the price");

        // Registration lets onAlertEvent and onCartInfo receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        ViewGroup viewgroup = (ViewGroup) getWindow().getDecorView().getRootView();
        product_search_view = getLayoutInflater().inflate(R.layout.product_search,viewgroup,false);
        product_edit_view = getLayoutInflater().inflate(R.layout.edit_product,viewgroup,false);
        searchBar = product_search_view.findViewById(R.id.search);
        editPrice = product_edit_view.findViewById(R.id.editPrice);
        oldPrice = product_edit_view.findViewById(R.id.oldPrice);
        discountPercent = product_edit_view.findViewById(R.id.discountPercent);
        edit = product_edit_view.findViewById(R.id.edit);
        edit.setOnClickListener(this);

        searchBar.addTextChangedListener(new GenericTextWatcher(searchBar));
        editPrice.addTextChangedListener(new GenericTextWatcher(editPrice));


        // The launching intent must carry a "TRANSIT" extra holding TransitLoader JSON.
        String transitString = getIntent().getExtras().getString("TRANSIT");
        transitLoader = GSONConvertor.getObjectFromJson(transitString,TransitLoader.class);

        // The tax flag is copied from user settings into transitLoader. Rate editing later reads
        // it to decide which old rate to show and how to update.
        UserSettings userSettings = r_settings.getIsProductLoadedWithTax();
        transitLoader.setProductLoadedWithTax(userSettings.isProductsLoadWithTax());

        // Only when no local return id was passed in does r_cart produce one, which is stored back
        // on transitLoader for every later read.
        if(transitLoader.getLocalSalesReturnId() == null){
            Log.l("create_return","Create return initiated");
            transitLoader.setLocalSalesReturnId(r_cart.getCartPageReadyForSalesReturn(transitLoader));
        }

        shopname.setText(transitLoader.getCustomerName());
        // setupSearchRecyclerView also builds editDialog and searchDialog, so searchClick and
        // onSwiped depend on it having run.
        setupClearCart();
        setupProductCartRecyclerView();
        setupSearchRecyclerView();

    }

    /**
     * Leaves for home without saving the cart, unlike shopClick and proceedClick.
     */
    @OnClick(R.id.home)
    void homeClick(){

        transit("home");
        
    }

    @OnClick(R.id.shop)
    void shopClick(){

        saveCartItems();
        transit("shop");
    }

    @OnClick(R.id.proceed)
    void proceedClick(){

        // Two checks run in order: an empty quantity cache means no products were added, and a
        // cache that MapUtil.checkIfMapIsEmpty flags means quantities are missing. Either one
        // stops the proceed.
        if(CartReturnAdapter.quantityCache.size() == 0){
            Toaster.toastInfo(context,"Please add products to bill.");
            return;
        }

        if(MapUtil.checkIfMapIsEmpty(CartReturnAdapter.quantityCache)){
            Toaster.toastInfo(context,"Please fill in the Quantity.");
            return;
        }

        saveCartItems();
        // transit only navigates for "sales_return_with_tax" and "sales_return_without_tax" (to
        // the return bill); other type values just close the helpers.
        transit(transitLoader.getType());

    }

    @OnClick(R.id.addProduct)
    void searchClick(){

        // Uses the same quantity check as proceedClick, so the search dialog cannot open while a
        // quantity is missing.
        if(MapUtil.checkIfMapIsEmpty(CartReturnAdapter.quantityCache)){
            Toaster.toastInfo(context,"Please fill in the Quantity.");
            return;
        }
        // Clearing the text fires GenericTextWatcher, which refilters the search list with an
        // empty query before the dialog shows.
        searchBar.setText("");
        searchDialog.show();

    }

    @OnClick(R.id.edit)
    @Optional
    void onEditPriceClick(){

        Log.l("edit_price","Edited the price");

        if(editedNewPrice != null){
            Product product = CartReturnAdapter.addedProductsCache.get(swipedProductId);
            i_cart.updateCartIndividualProductRate(transitLoader.isProductLoadedWithTax(),product,editedNewPrice);
        }
        editPrice.setText("");
        editDialog.dismiss();

    }


    /**
     * Loads the stored return products for this customer and return id and hands them to
     * CartReturnAdapter. It then attaches TouchHelperCallback for drag and swipe.
     */
    private void setupProductCartRecyclerView() {

        AddedProduct productList = r_cart.getCartReturnProducts(transitLoader.getCustomerId(),transitLoader.getLocalSalesReturnId());
        productCartRecylerView = (RecyclerView) findViewById(R.id.recycler_view);
        productListAdapter = new CartReturnAdapter(productList.getProductList(),productCartRecylerView,transitLoader);
        productCartRecylerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        productCartRecylerView.setLayoutManager(layoutManager);
        productCartRecylerView.setItemAnimator(new DefaultItemAnimator());

        productCartRecylerView.setAdapter(productListAdapter);

        ItemTouchHelper.Callback callback = new CartReturn.TouchHelperCallback();
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(productCartRecylerView);

    }

    private void setupSearchRecyclerView(){

        searchProductsRecyclerView = (RecyclerView)product_search_view.findViewById(R.id.search_list);
        searchFilterList = r_product.getCopyOfAllBaseProducts();
        searchListAdapter = new SearchAdapter(searchProductsRecyclerView,searchFilterList,transitLoader);
        searchProductsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        searchProductsRecyclerView.setLayoutManager(layoutManager);
        searchProductsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        searchProductsRecyclerView.setAdapter(searchListAdapter);

        // The edit dialog parses the typed price only when TypeConvertor.isDouble accepts it. For
        // example "12.5" sets the rate to 12.5, while "abc" just clears the field and closes.
        // Either way the dismiss listener redraws the swiped row so it slides back into place.
        editDialog = DialogPlus.newDialog(context)
                .setExpanded(true,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()){
                            case R.id.clearSearchText:
                                editPrice.setText("");
                                break;
                            case R.id.edit:
                                String price = editPrice.getText().toString();
                                if(TypeConvertor.isDouble(price)){
                                    Product product = CartReturnAdapter.addedProductsCache.get(swipedProductId);
                                    i_cart.updateCartIndividualProductRate(transitLoader.isProductLoadedWithTax(),product,TypeConvertor.parseDouble(price));
                                }
                                editPrice.setText("");
                                editDialog.dismiss();
                                break;
                        }
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setExpanded(true)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        productListAdapter.notifyItemChanged(swipedPosition);
                    }
                })
                .setContentHolder(new ViewHolder(product_edit_view))
                .create();

        // The search dialog's dismiss listener re-enables adding and re-reads the cart. It then
        // scrolls using the cart's product count and refreshes the whole list so newly added
        // products appear.
        searchDialog = DialogPlus.newDialog(context)
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if(view.getId() == R.id.clearSearchText ) {
                            searchBar.setText("");

                        }else if(view.getId()== R.id.close){

                            searchDialog.dismiss();
                        }
                    }})
                .setExpanded(true,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setExpanded(true)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        canAddProductsInCart = true;
                        AddedProduct productList = r_cart.getCartReturnProducts(transitLoader.getCustomerId(),transitLoader.getLocalSalesReturnId());
                        Integer size = r_addedProduct.getBillProductsListCount(productList);
                        productCartRecylerView.smoothScrollToPosition(size);
                        productListAdapter.notifyDataSetChanged();
                    }
                })
                .setContentHolder(new ViewHolder(product_search_view))
                .create();

        searchProductsRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(product_search_view.getContext(), searchProductsRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The product id is read from searchFilterList at the clicked position.
                        // This works because the watcher refills that same list that SearchAdapter
                        // displays.
                        if(canAddProductsInCart) {
                            canAddProductsInCart = false;
                            searchDialog.dismiss();
                            String productId = searchFilterList.get(position).getId();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            // After the product is added through I_Cart, the caches are saved at
                            // once so the new row is persisted.
                            i_cart.productChosen(productId,transitLoader,transitLoader.getCustomerId());
                            saveCartItems();
                        }
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {
                    }
                })
        );
    }

    /**
     * Wires the floating menu. The menu button toggles open with animation, and fab1 goes to
     * clickListener.
     */
    public void setupClearCart(){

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

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fab1:
                    // Clearing the cart deletes the stored products for this return and empties
                    // quantityCache before refreshing the list.
                    d_addedProduct.deleteCartProducts(r_addedProduct.getReturnProduct(transitLoader.getCustomerId(), transitLoader.getLocalSalesReturnId()));
                    CartReturnAdapter.quantityCache.clear();
                    productListAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Persists the static quantityCache and addedProductsCache through I_Cart for this customer
     * and return. Called before every exit path except home, and after each product added from
     * search.
     */
    private void saveCartItems(){
        i_cart.insertCartItems(transitLoader.getCustomerId(),CartReturnAdapter.quantityCache,CartReturnAdapter.addedProductsCache,transitLoader,context);
    }

    @Override
    public void onBackPressed() {

        // Only saves; super is not called here, so this method by itself does not finish the
        // activity.
        saveCartItems();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Home, back and app-switch keys are consumed: the cart is saved, the shop screen is
        // opened and this activity finishes.
        if ((keyCode == KeyEvent.KEYCODE_HOME) ||(keyCode == KeyEvent.KEYCODE_BACK)||(keyCode == KeyEvent.KEYCODE_APP_SWITCH) ) {

            saveCartItems();
            transit("shop");
            finish();
            return true;
        }

        // The keys listed above are consumed; other keys get their default handling. The back
        // key takes this path instead of onBackPressed.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        View v = getCurrentFocus();
        // Only a focused EditText outside android.webkit is checked, and only on ACTION_UP or
        // ACTION_MOVE.
        if ( v != null &&
                (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText &&
                !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen touch into the view's parent coordinates. For example, with
            // the view at screen x 100 and getLeft 20, a raw x of 50 gives 50+20-100 = -30. That
            // is left of 20, so the keyboard hides.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                hideKeyboard(this);
        }

        // The event is always passed on, so hiding the keyboard never swallows a touch.
        return super.dispatchTouchEvent( ev );
    }

    /**
     * Allows dragging up and down after a long press, and swiping left to delete or right to edit
     * the rate.
     */
    private class TouchHelperCallback extends ItemTouchHelper.SimpleCallback {

        TouchHelperCallback() {
            super(ItemTouchHelper.UP | ItemTouchHelper.DOWN,ItemTouchHelper.LEFT| ItemTouchHelper.RIGHT);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        /**
         * Accepts every move without changing the adapter's data.
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder firstViewHolder, RecyclerView.ViewHolder secondViewHolder) {
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder holder, int direction) {


            // Re-reads the return's stored products and finds the swiped product by the holder's
            // item id through getProductVsLocalTempId. The id and list position are kept in fields
            // for the dialog handlers.
            AddedProduct addedProduct = r_addedProduct.getReturnProduct(transitLoader.getCustomerId(),transitLoader.getLocalSalesReturnId());
            final Product product = r_product.getProductVsLocalTempId(addedProduct,holder.getItemId());
            swipedProductId = product.getId();
            swipedPosition = r_addedProduct.getPositionOfProductVsId(addedProduct,product.getId());

            // props carries the product and its AddedProduct to onPositiveClick or
            // onNegativeClick.
            final HashMap<String,Object> props = new HashMap<>();

            if(direction == ItemTouchHelper.LEFT){
                // Delete product
                props.put("product",product);
                props.put("added_product",addedProduct);
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                onPositiveClick(props);
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                onNegativeClick(props);
                                break;
                        }
                    }
                };

                // The confirm message differs when the product has free products, since those are
                // deleted along with it. The dialog cannot be cancelled, so one of the two buttons
                // must be pressed.
                if(product.isFreeAvailable()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Deletion confirmation ")
                            .setMessage("Are you sure to delete the free products as well?")
                            .setPositiveButton("Delete", dialogClickListener)
                            .setNegativeButton("No", dialogClickListener).setCancelable(false).show();
                }else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Deletion confirmation ")
                            .setMessage("Are you sure to delete this product?")
                            .setPositiveButton("Delete", dialogClickListener)
                            .setNegativeButton("No", dialogClickListener).setCancelable(false).show();
                }

            }else if(direction == ItemTouchHelper.RIGHT){

                // Edit rate

                if(transitLoader.isProductLoadedWithTax()){
                    // The old rate shown is the with-tax rate or the plain variation rate,
                    // following the tax flag copied from settings in onCreate.
                    oldPrice.setText(""+product.getVaritaionRateWithTax());
                }else{
                    oldPrice.setText(""+product.getVariationRate());
                }
                editDialog.show();
            }
        }

    }

    /**
     * Alert events from the EventBus reuse the same positive and negative handlers as the swipe
     * confirm dialog, on the main thread.
     */
    @Subscribe(threadMode=ThreadMode.MAIN)

    public void onAlertEvent(Alert alert) {

        if(alert.isPositive()){
            onPositiveClick(alert.getProps());
        }else{
            onNegativeClick(alert.getProps());
        }
    }

    /**
     * Shows any CartInfo message as a toast on the main thread.
     */
    @Subscribe(threadMode=ThreadMode.MAIN)

    public void onCartInfo(CartInfo info) {

        Toaster.toastInfo(context,info.getMessage());

    }

    /**
     * Redraws the swiped row, which puts it back in place after a cancelled delete.
     */
    private void onNegativeClick( HashMap<String, Object> props){
        productListAdapter.notifyItemChanged(swipedPosition);
    }

    /**
     * Removes the product from both static caches, and for a product with free products also
     * removes and deletes each free product. For example, a product with free list [F1, F2] leads
     * to deleteCartProducts calls for F1, F2 and then the product itself.
     */
    private void onPositiveClick(HashMap<String, Object> props){

        Product product = (Product) props.get("product");
        AddedProduct addedProduct = (AddedProduct) props.get("added_product");
        String productId = product.getId();

        Log.l("delete_product","Deleted product");
        CartReturnAdapter.quantityCache.remove(productId);
        CartReturnAdapter.addedProductsCache.remove(productId);

        if(product.isFreeAvailable()){

            for(String freeProductId: product.getFreeProductsList()) {
                CartReturnAdapter.quantityCache.remove(freeProductId);
                CartReturnAdapter.addedProductsCache.remove(freeProductId);
                Product freeProduct = r_product.getProductVsId(addedProduct,freeProductId);
                d_addedProduct.deleteCartProducts(addedProduct, freeProduct);
            }

            d_addedProduct.deleteCartProducts(addedProduct,product);

        }else{
            d_addedProduct.deleteCartProducts(addedProduct,product);
        }
    }

    /**
     * Closes the helpers only if transit has not already done so, and clears the static references
     * so they do not keep this destroyed activity's views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(!realmClosed){
            closeRealm();
        }
        searchDialog = null;
        editDialog = null;
        discountPercent = null;
    }

    /**
     * Helpers are closed before navigating away, so nothing in this activity should read through
     * them after a transit.
     */
    private void transit(final String componentName) {

        closeRealm();
        switch (componentName) {

            case "home":
                Transition.goToHome(context);
                break;
            case "shop":
                Transition.goToShop(context,transitLoader);
                break;

            case "sales_return_with_tax":
            case "sales_return_without_tax":
                Transition.goToReturnBill(context,transitLoader);
        }
    }

    /**
     * Calls realmClose on all seven helpers and records that this was done.
     */
    public void closeRealm() {

        r_settings.realmClose();
        r_cart.realmClose();
        r_addedProduct.realmClose();
        r_product.realmClose();
        i_cart.realmClose();
        d_addedProduct.realmClose();
        r_salesReturn.realmClose();
        realmClosed = true;
    }

    /**
     * Receives clicks from the edit button registered in onCreate but takes no action; the edit
     * dialog's own click listener applies the rate.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Attached to both searchBar and editPrice, but only changes to the view with id R.id.search
     * are acted on.
     */
    class GenericTextWatcher implements TextWatcher {

        private View view;
        private GenericTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void afterTextChanged(Editable editable) {

            String text = editable.toString();

            switch (view.getId()){

                case R.id.search:
                    // The list is cleared and refilled in place rather than replaced. That keeps
                    // it the same object given to SearchAdapter and indexed by the item click
                    // handler.
                    searchFilterList.clear();
                    List<Product> filtered  = r_product.searchProductFromBaseProducts(text);
                    for (Product product: filtered){
                        searchFilterList.add(product);
                    }
                    searchListAdapter.notifyDataSetChanged();
                    break;
            }

        }
    }
}
