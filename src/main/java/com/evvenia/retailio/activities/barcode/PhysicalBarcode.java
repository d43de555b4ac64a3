/*
 * Adds products to a cart bill from a hardware barcode scanner that types each code as key events
 * ending with Enter. While scanningMode is on, dispatchKeyEvent collects characters into barcode.
 * On Enter it looks up the product, and on a match switches to product mode showing the name,
 * quantity 1 and price. In product mode the quantity field recalculates the price. Add saves the
 * product with the typed quantity through I_Cart and returns to scanning; Discard only returns to
 * scanning. scanningMode, barcode and fetchedProduct are shared by the key handler, the buttons
 * and the text watcher.
 */
package com.evvenia.retailio.activities.barcode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvenia.retailio.R;
import com.evvenia.retailio.controllers.data.delete.D_AddedProduct;
import com.evvenia.retailio.controllers.data.insert.I_Cart;
import com.evvenia.retailio.controllers.data.read.R_Cart;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.ui.Toaster;
import com.bumptech.glide.Glide;
import com.google.common.base.Strings;

public class PhysicalBarcode extends AppCompatActivity {
    private static final String TAG = "";
    private Context context;
    Button addProduct, backToCart, discardProduct, proceed, clearCart;
    TextView productname, price, home;
    ImageView cart_empty_image;
    private Product fetchedProduct;
    R_Product r_product = new R_Product();
    TransitLoader transitLoader = new TransitLoader();
    R_Cart r_cart = new R_Cart();
    I_Cart i_cart = new I_Cart();
    D_AddedProduct d_addedProduct = new D_AddedProduct();
    /**
     * Static and reloaded in onCreate. "Clear cart" deletes exactly this loaded set of products.
     */
    public static AddedProduct addedProduct;
    EditText quantity;
    /**
     * Starts as null, so the first append produces a string beginning with "null". The replace on
     * Enter strips that prefix.
     */
    private String barcode;
    private boolean scanningMode = true;
    ImageButton clear;
    ConstraintLayout card, product_layout;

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physical_barcode);
        context = this;
        transitLoader = GSONConvertor.getObjectFromJson(getIntent().getExtras().getString("TRANSIT"),
                TransitLoader.class);
        quantity = (EditText) findViewById(R.id.quantity);
        productname = (TextView) findViewById(R.id.productname);
        price = (TextView) findViewById(R.id.price);
        home = (TextView) findViewById(R.id.home);
        addProduct = (Button) findViewById(R.id.addProduct);
        clear = (ImageButton) findViewById(R.id.clear);
        clearCart = (Button) findViewById(R.id.clearCart);
        discardProduct = (Button) findViewById(R.id.discardProduct);
        proceed = (Button) findViewById(R.id.proceed);
        backToCart = (Button) findViewById(R.id.backToCart);
        cart_empty_image = (ImageView) findViewById(R.id.cart_empty_image);
        // The animated GIF is the placeholder shown while waiting for a scan.
        Glide.with(this).asGif().load(R.drawable.scan).into(cart_empty_image);
        card = (ConstraintLayout) findViewById(R.id.card);
        product_layout = (ConstraintLayout) findViewById(R.id.product_layout);
        enableScanningMode();
        addedProduct = r_cart.getCartProducts(transitLoader.getCustomerId(),
                transitLoader.getLocalBillId());
        quantity.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Log.d(TAG, "beforeTextChanged: ");
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                Log.d(TAG, "onTextChanged: ");
            }

            // Does nothing until a product has been found. A numeric quantity gives round(quantity
            // × rate with tax), for example "2" at rate 50 gives round(100.0). Empty or
            // non-numeric text, such as after the clear button, shows the price of one unit.
            public void afterTextChanged(Editable s) {
                if (null == fetchedProduct) {
                    return;
                }
                if (TypeConvertor.isDouble(s.toString())) {
                    Double displayPrice = TypeConvertor.round(TypeConvertor.parseDouble(s.toString()) *
                            fetchedProduct.getVaritaionRateWithTax());
                    price.setText("₹ " + displayPrice);
                } else {
                    Double displayPrice = TypeConvertor.round(1 *
                            fetchedProduct.getVaritaionRateWithTax());
                    price.setText("₹ " + displayPrice);
                }
            }
        });
        addProduct.setOnClickListener(v -> {
            if (null == fetchedProduct) {
                Toaster.toastInfo(context, "Please add the valid product.");
                return;
            }
            // Saves the quantity text exactly as typed.
            saveCartItems();
            Toaster.toastInfo(context, fetchedProduct.getDisplay_title() + " added to the cart.");
            PhysicalBarcode.hideKeyboard(this);
            // fetchedProduct is not cleared here, so the last found product stays set after
            // returning to scanning.
            enableScanningMode();
        });

        proceed.setOnClickListener(v -> {
            // Leaves for the cart without saving the product currently shown.
            Transition.goToCart(context, transitLoader);
            PhysicalBarcode.hideKeyboard(this);
        });

        discardProduct.setOnClickListener(v -> {
            // Returns to scanning before checking the product. The toast only names a product if
            // one was found, and nothing is deleted from the cart.
            enableScanningMode();
            PhysicalBarcode.hideKeyboard(this);
            if (null == fetchedProduct) {
                Toaster.toastInfo(context, "Please discard the valid product.");
                return;
            }
            Toaster.toastInfo(context, fetchedProduct.getDisplay_title() + " is discarded.");
        });

        backToCart.setOnClickListener(v -> {
            // Saves fetchedProduct with the current quantity text, so a product must already have
            // been found by a scan.
            saveCartItems();
            PhysicalBarcode.hideKeyboard(this);
            Transition.goToCart(context, transitLoader);
        });

        home.setOnClickListener(v -> {
            PhysicalBarcode.hideKeyboard(this);
            Transition.goToHome(context);
        });

        clear.setOnClickListener(v -> {
            PhysicalBarcode.hideKeyboard(this);
            quantity.setText("");
        });
        clearCart.setOnClickListener(v -> {
            Toaster.toastInfo(context, "Added products in cart are discarded.");
            // Works on the cart loaded in onCreate. The screen stays in whichever mode it is in.
            d_addedProduct.deleteCartProducts(addedProduct);
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // These keys open home once, on key down. The event is consumed and does not reach super.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_APP_SWITCH) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                Transition.goToHome(context);
            }
            return true;
        }

        // While scanning, every key-down that maps to a character is appended; getUnicodeChar
        // returns 0 for keys with no character, and those are skipped. Example: keys '1' and '2'
        // on a fresh screen give "null12", which the Enter handling turns into "12", with trailing
        // whitespace trimmed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            char pressedKey = (char) event.getUnicodeChar();
            if (this.scanningMode && pressedKey != 0) {
                this.barcode += pressedKey;
            }
        }
        // An unknown code shows a toast, resets the buffer and consumes the event. A found code
        // switches to product mode with quantity "1". Either way barcode becomes "", so later
        // scans have no "null" prefix. Enter with an empty buffer only resets it.
        if (this.scanningMode && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (!Strings.isNullOrEmpty(this.barcode)) {
                    this.barcode = this.barcode.replace("null", "").trim();
                    fetchedProduct = r_product.getProductByQRId(this.barcode);
                    if (null == fetchedProduct) {
                        Toaster.toastInfo(context, "Invalid Code - " + this.barcode + ". This is not a valid product.");
                        this.barcode = "";
                        return true;
                    }
                    disableScanningMode();
                    updateProductView("1");
                }
                this.barcode = "";
            }
        }
        // Events not consumed above reach super, so in product mode the keys go to the focused
        // quantity field.
        return super.dispatchKeyEvent(event);
    }

    private void saveCartItems() {
        // fetchedProduct must be non-null. The quantity is passed as the raw text of the field.
        i_cart.productChosen(fetchedProduct.getId(), quantity.getText().toString(), this.transitLoader, transitLoader.getCustomerId());
    }

    private void updateProductView(String quantity) {
        // Setting the quantity text fires the watcher, which shows a rounded price. The next line
        // then overwrites that with the unrounded product.
        this.quantity.setText(quantity);
        this.productname.setText(this.fetchedProduct.getDisplay_title());
        this.price.setText("₹ " + TypeConvertor.parseDouble(quantity) * this.fetchedProduct.getVaritaionRateWithTax());
    }

    private void disableScanningMode() {
        this.scanningMode = false;
        cart_empty_image.setVisibility(View.GONE);
        card.setVisibility(View.GONE);
        product_layout.setVisibility(View.VISIBLE);
        // Focus moves to quantity so that typed digits edit the amount, now that key capture is
        // off.
        quantity.requestFocus();
    }

    private void enableScanningMode() {
        // Turns key capture back on and shows the scan placeholder and card in place of the
        // product layout.
        this.scanningMode = true;
        cart_empty_image.setVisibility(View.VISIBLE);
        card.setVisibility(View.VISIBLE);
        product_layout.setVisibility(View.GONE);
    }
}
