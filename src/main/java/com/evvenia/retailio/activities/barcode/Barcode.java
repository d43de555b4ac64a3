/*
 * Camera screen that scans QR codes and adds the matching products to a customer's cart bill.
 * onCreate decodes the TransitLoader from the "TRANSIT" extra, loads the cart for its customer and
 * local bill, indexes the cart products by QR code, and lists them through BarcodeAdapter. The
 * camera runs from onResume to onPause, and ZXing hands each decoded result to handleResult. After
 * every result the camera is stopped by updateView until "Scan again" restarts it. Proceed, home,
 * back and app-switch save the quantities and products held in BarcodeAdapter's static caches
 * through I_Cart, then open the cart.
 */
package com.evvenia.retailio.activities.barcode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.barcode.BarcodeAdapter;
import com.evvenia.retailio.controllers.data.insert.I_Cart;
import com.evvenia.retailio.controllers.data.read.R_Cart;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.ui.Toaster;
import com.google.common.base.Strings;
import com.google.zxing.Result;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;
import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class Barcode extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    private static final String TAG = Barcode.class.getSimpleName();
    private Context context;
    private RecyclerView recyclerView;
    private BarcodeAdapter recyclerAdapter;
    R_Product r_product = new R_Product();

    TransitLoader transitLoader = new TransitLoader();
    R_Cart r_cart = new R_Cart();
    I_Cart i_cart = new I_Cart();
    LinearLayoutManager mLayoutManager = null;

    @BindView(R.id.proceed)
    AppCompatButton proceed;

    @BindView(R.id.scanAgain)
    AppCompatButton scanAgain;

    /**
     * Static, so it is visible outside this activity. It is reassigned every time onCreate reloads
     * the cart.
     */
    public static AddedProduct addedProduct;
    private ZXingScannerView mScannerView;
    /**
     * Maps QR code to product and decides whether a scan is new. Only the first scan of a code
     * calls productChosen; later scans of the same code skip it.
     */
    Map<String, Product> counts = new HashMap<>();

    /**
     * Does nothing if the activity, its window or the decor view is null. The flags value 0 hides
     * the keyboard unconditionally.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            InputMethodManager imm =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow()
                    .getDecorView()
                    .getWindowToken(), 0);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_barcode);
        context = this;
        ButterKnife.bind(this);
        // The launching intent must carry a "TRANSIT" extra holding TransitLoader JSON.
        // getExtras() returns null when the intent has no extras, and this line would then throw.
        transitLoader = GSONConvertor.getObjectFromJson(getIntent().getExtras().getString("TRANSIT"),
                TransitLoader.class);
        mScannerView = (ZXingScannerView) findViewById(R.id.scanner);
        mScannerView.setAspectTolerance(0.5f);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // Hidden while the camera is live. updateView shows it once a result has been handled.
        scanAgain.setVisibility(View.GONE);
        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        addedProduct = r_cart.getCartProducts(transitLoader.getCustomerId(),
                transitLoader.getLocalBillId());
        // If two cart products share a QR code, the later one overwrites the earlier one in
        // counts.
        for (Product product : addedProduct.getProductList()) {
            counts.put(product.getQrCode(), product);
        }
        recyclerAdapter = new BarcodeAdapter(addedProduct.getProductList(), recyclerView,
                transitLoader, context);
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();

    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();

    }

    @Override
    public void handleResult(Result result) {
        String qrCode = result.getText();
        if (!Strings.isNullOrEmpty(qrCode)) {
            Product fetchedProduct = r_product.getProductByQRId(qrCode);
            if (null != fetchedProduct) {
                if (counts.get(qrCode) == null) {
                    counts.put(qrCode, fetchedProduct);
                    i_cart.productChosen(fetchedProduct.getId(), this.transitLoader, transitLoader.getCustomerId());
                }
                for (Product product : addedProduct.getProductList()) {
                    // Every product in the loaded cart list needs a non-null QR code, because
                    // equals is called on it. break limits the update to the first match.
                    if (product.getQrCode().equals(qrCode)) {
                        i_cart.updateProduct(product);
                        break;
                    }
                }
            } else {
                Toaster.toastInfo(context, "This is not a valid product.");
                updateView();
                return;
            }
        }
        updateView();
    }

    /**
     * With 3 items this scrolls to position 2. Stopping the camera means no further results reach
     * handleResult until setScanAgain starts it again.
     */
    private void updateView() {
        if (recyclerAdapter.getItemCount() > 0) {
            mLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), recyclerAdapter.getItemCount()-1);
        }
        scanAgain.setVisibility(View.VISIBLE);
        mScannerView.stopCamera();
    }

    private void saveCartItems() {
        // Saves the adapter's static caches rather than addedProduct, so edits made in the list
        // are what gets stored.
        i_cart.insertCartItems(this.transitLoader.getCustomerId(), BarcodeAdapter.quantityCache, BarcodeAdapter.addedProductsCache,
                transitLoader, context);
    }

    @OnClick(R.id.scanAgain)
    void setScanAgain() {
        scanAgain.setVisibility(View.GONE);
        Barcode.hideKeyboard(this);
        // Registers the handler again before starting the camera, the same sequence onResume uses.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @OnClick(R.id.proceed)
    void proceedClick() {
        saveCartItems();
        Transition.goToCart(context, transitLoader);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Home, back and app-switch save the cart, open it and finish. Every other key is
        // passed to super.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_APP_SWITCH) {
            saveCartItems();
            Transition.goToCart(context, transitLoader);
            // Only this key path finishes the scanner; proceedClick leaves it on the back stack.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
