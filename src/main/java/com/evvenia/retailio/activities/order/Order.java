package com.evvenia.retailio.activities.order;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.sales.SalesViewAdapter;
import com.evvenia.retailio.constants.Config;
import com.evvenia.retailio.constants.Currency;
import com.evvenia.retailio.controllers.data.insert.I_Cart;
import com.evvenia.retailio.controllers.data.insert.I_Order;
import com.evvenia.retailio.controllers.data.read.R_Cart;
import com.evvenia.retailio.controllers.data.read.R_Config;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.common.LocationFix;
import com.evvenia.retailio.utils.ui.Toaster;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Reviews an order built in CartOrder or CartImageOrder: its lines and total. Submit saves it
 * through I_Order (place_order and edit_a_order only; view_a_order is read-only), after a
 * signature when the config asks for one. Edit goes back to the cart it came from.
 */
public class Order extends AppCompatActivity {

    /**
     * Read by I_Order.saveOrder. Reset to 0.0 on every open and filled only when the order map
     * config is on and a location fix arrives, so 0.0/0.0 means no location was captured.
     */
    public static Double latitude = 0.0, longtitude = 0.0;

    private Context context;
    private TransitLoader transitLoader;
    /**
     * The customer id for direct orders and the vendor id for any other order type, as in the
     * carts: the order and its cart are stored under it.
     */
    private Long resourceId;
    private boolean isSigned = false;
    private boolean realmClosed = false;
    R_Cart r_cart;
    R_Config r_config;
    I_Cart i_cart;
    ProgressDialog pdWorkInProgress;
    private DialogPlus signatureDialog;
    private SignaturePad signaturePad;
    private LocationFix locationFix;

    TextView home;
    TextView shopname;
    TextView total;
    Button edit;
    Button submit;
    private RecyclerView recyclerView;

    private void setupRealm() {
        r_cart = new R_Cart();
        r_config = new R_Config();
        i_cart = new I_Cart();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        context = this;
        setupRealm();
        transitLoader = GSONConvertor.getObjectFromJson(getIntent().getExtras().getString("TRANSIT"), TransitLoader.class);
        pdWorkInProgress = new ProgressDialog(this);
        pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        home = findViewById(R.id.home);
        shopname = findViewById(R.id.shopname);
        total = findViewById(R.id.total);
        edit = findViewById(R.id.edit);
        submit = findViewById(R.id.submit);
        home.setOnClickListener(v -> transit("home"));
        edit.setOnClickListener(v -> transit("cart"));
        submit.setOnClickListener(v -> submitClick());

        if (isDirect()) {
            resourceId = transitLoader.getCustomerId();
        } else {
            resourceId = transitLoader.getVendorId();
        }
        shopname.setText(transitLoader.getCustomerName());

        // A fix from an earlier order must not be saved with this one.
        latitude = 0.0;
        longtitude = 0.0;
        if (isViewOnly()) {
            edit.setVisibility(View.INVISIBLE);
            submit.setVisibility(View.INVISIBLE);
        } else {
            // Lines left at quantity 0 are not part of the order.
            i_cart.deleteUnfilledCartProducts(resourceId, transitLoader.getLocalOrderId());
            if (haveAccess(isDirect() ? Config.order_map : Config.vendor_order_map)) {
                try {
                    initializeMap();
                } catch (Exception e) {
                }
            }
            if (haveAccess(isDirect() ? Config.order_signature : Config.vendor_order_signature)) {
                setupSignature();
            }
        }

        AddedProduct addedProduct = r_cart.getCartProductsForOrder(resourceId, transitLoader.getLocalOrderId());
        if (addedProduct != null) {
            recyclerView = findViewById(R.id.recycler_view);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(new SalesViewAdapter(context, recyclerView, addedProduct.getProductList(), transitLoader));
            total.setText("Order Value " + Currency.RUPEE + TypeConvertor.round(r_cart.getTotalOfCartProducts(addedProduct).doubleValue()));
        }
    }

    private boolean isDirect() {
        return "direct".equals(transitLoader.getOrderType());
    }

    private boolean isViewOnly() {
        return !"place_order".equals(transitLoader.getType()) && !"edit_a_order".equals(transitLoader.getType());
    }

    /**
     * A missing config entry counts as no access.
     */
    private boolean haveAccess(String key) {
        Boolean access = r_config.haveAccess(key);
        return access != null && access;
    }

    void submitClick() {
        if (r_cart.checkIfOrdersNotPlaced(resourceId, transitLoader.getLocalOrderId())) {
            Toaster.toastInfo(context, "Please add products to order.");
            return;
        }
        // With a signature asked for, the pad opens first and its Save submits the order.
        if (signatureDialog != null && !isSigned) {
            signatureDialog.show();
            return;
        }
        submit.setEnabled(false);
        new I_Order().saveOrder(resourceId, transitLoader, context);
        Toaster.toastInfo(context, "Order placed successfully.");
        transit("home");
    }

    @Override
    public void onBackPressed() {
        if (isViewOnly()) {
            transit("orders");
        } else {
            transit("cart");
        }
    }

    private void transit(String pageToGo) {
        closeRealm();
        switch (pageToGo) {
            case "home":
                Transition.goToHome(context);
                break;
            case "cart":
                if (transitLoader.isImageOrder()) {
                    Transition.goToImageCartOrder(context, transitLoader);
                } else {
                    Transition.goToCartOrder(context, transitLoader);
                }
                break;
            case "orders":
                Transition.goToViewAllOrders(context, transitLoader);
                break;
        }
    }

    public void closeRealm() {
        if (realmClosed) {
            return;
        }
        realmClosed = true;
        r_cart.realmClose();
        r_config.realmClose();
        i_cart.realmClose();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationFix != null) {
            locationFix.stop();
        }
        if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
            pdWorkInProgress.cancel();
        }
        closeRealm();
    }

    // Signature.

    private void setupSignature() {
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().getRootView();
        View signatureView = getLayoutInflater().inflate(R.layout.order_signature, viewGroup, false);
        signaturePad = new SignaturePad(context);
        ((FrameLayout) signatureView.findViewById(R.id.signature_pad)).addView(signaturePad,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        signatureDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(signatureView))
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        case R.id.clear_signature:
                            signaturePad.clear();
                            break;
                        case R.id.save_signature:
                            saveSignature();
                            break;
                    }
                })
                .create();
    }

    /**
     * Writes the signature as a PNG in the app's files and records its path on the order, which
     * leaves it pending for the signature upload (BillWorker). The order is then submitted.
     */
    private void saveSignature() {
        if (signaturePad.isEmpty()) {
            Toaster.toastInfo(context, "Please sign to place the order.");
            return;
        }
        File file = new File(getFilesDir(), "signature_" + transitLoader.getLocalOrderId() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            signaturePad.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toaster.toastInfo(context, "Signature not saved. Try again.");
            return;
        }
        // storeSignatureInfo finds the order by the loader's customer id, so it is given the id
        // the order is stored under, which is the vendor id for vendor orders.
        TransitLoader orderLoader = new TransitLoader();
        orderLoader.setCustomerId(resourceId);
        orderLoader.setLocalOrderId(transitLoader.getLocalOrderId());
        new I_Order().storeSignatureInfo(orderLoader, false, file.getAbsolutePath());
        isSigned = true;
        signatureDialog.dismiss();
        submitClick();
    }

    /**
     * A plain drawing surface: strokes follow the finger and are kept in one path.
     */
    static class SignaturePad extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean empty = true;

        SignaturePad(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Keeps the sheet from taking the stroke as a drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    path.lineTo(event.getX(), event.getY());
                    empty = false;
                    break;
                default:
                    return false;
            }
            invalidate();
            return true;
        }

        void clear() {
            path.reset();
            empty = true;
            invalidate();
        }

        boolean isEmpty() {
            return empty;
        }

        Bitmap getBitmap() {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            return bitmap;
        }
    }

    // Map.

    /**
     * One fix for this form, kept in latitude/longtitude.
     */
    private void initializeMap() {
        locationFix = new LocationFix(this, pdWorkInProgress, (lat, lng) -> {
            latitude = lat;
            longtitude = lng;
        });
        locationFix.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && locationFix != null) {
            locationFix.startLocationUpdates();
        }
    }
}
