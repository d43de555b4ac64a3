/*
 * Lets the user scan a barcode with the camera and assign it to a product chosen on an earlier
 * screen. onCreate decodes a TransitLoader from the "TRANSIT" extra, loads that product from local
 * data, and shows its title and current code. The camera runs from onResume to onPause, and
 * handleResult keeps the last scanned text in qrCode. On submit the code is checked locally, sent
 * to the server, and written to local data only if the server accepts it, after which the user is
 * taken to stock reports.
 */
package com.evvenia.retailio.activities.barcode;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvenia.retailio.R;
import com.evvenia.retailio.api.communication.post.product.update.UpdateProduct;
import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Product;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.ui.Toaster;
import com.google.common.base.Strings;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateBarcode extends AppCompatActivity implements ZXingScannerView.ResultHandler {

  @BindView(R.id.submit)
  AppCompatButton submit;
  @BindView(R.id.qrcode)
  TextView qrcode;
  @BindView(R.id.productName)
  TextView productName;


  Product product;
  Context context;
  TransitLoader transitLoader;
  I_Product i_product = new I_Product();
  R_Product r_product = new R_Product();
  String qrCode = null;

  private ZXingScannerView mScannerView;
  ProgressDialog pdWorkInProgress;

  @Override
  protected void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.activity_update_barcode);
    context = this;
    // The activity needs a "TRANSIT" extra holding TransitLoader JSON; if the intent has no
    // extras, getExtras() returns null and this line throws.
    transitLoader = GSONConvertor.getObjectFromJson(getIntent().getExtras().getString("TRANSIT"),
        TransitLoader.class);
    // The lines below dereference product, so the id carried in the TransitLoader must match a
    // product in local data.
    product = r_product.getProduct(transitLoader.getQrProductId());
    // Binding must come before any use of submit, qrcode or productName, which stay null until
    // then.
    ButterKnife.bind(this);
    mScannerView = (ZXingScannerView) findViewById(R.id.scanner);
    mScannerView.setAutoFocus(true);
    mScannerView.setAspectTolerance(0.5f);
    productName.setText(product.getDisplay_title());
    // A null or empty stored code is shown as "-".
    if (Strings.isNullOrEmpty(product.getQrCode())) {
      qrcode.setText("-");
    } else {
      qrcode.setText(product.getQrCode());
    }
    // The dialog cannot be cancelled, so the user cannot dismiss it while the request runs; both
    // callbacks close it.
    pdWorkInProgress = new ProgressDialog(this);
    pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    pdWorkInProgress.setIndeterminate(true);
    pdWorkInProgress.setCancelable(false);
    pdWorkInProgress.setMessage("Please wait...");
  }

  @Override
  public void onResume() {
    super.onResume();
    // The handler is registered before the camera starts, so the first decode reaches
    // handleResult.
    mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.

    mScannerView.startCamera();          // Start camera on resume
  }

  @Override
  public void onPause() {
    super.onPause();
    mScannerView.stopCamera();           // Stop camera on pause
  }

  @Override
  public void handleResult(Result rawResult) {
    // qrCode stays null until a scan arrives, and submit rejects it until then. The camera is
    // stopped after each result and starts again only on the next onResume.
    qrCode = rawResult.getText();
    mScannerView.stopCamera();
    if (!Strings.isNullOrEmpty(qrCode)) {
      qrcode.setText(qrCode);
    } else {
      Toaster.toastInfo(context, "Invalid Barcode input");
    }
  }

  @OnClick(R.id.submit)
  void proceedClick() {
    if (Strings.isNullOrEmpty(qrCode)) {
      Toaster.toastInfo(context, "Invalid Barcode input");
      return;
    }

    // Any product in local data that already carries this code blocks the update, including the
    // current product if its code is already this one.
    if (!(r_product.getProductByQRId(qrCode) == null)) {
      Toaster.toastInfo(context,
          "This barcode is already used for " + r_product.getProductByQRId(qrCode)
              .getDisplay_title());
      return;
    }

    // The dialog is shown only after both local checks pass, so an early return never leaves it
    // open.
    pdWorkInProgress.show();
    HTTPService soService = ApiUtils.getSOService();
    Call<ResponseBody> responseBodyCall;

    String firebaseToken = new R_Firebase().getFirebaseConfig().getFirebaseToken();
    UpdateProduct updateProduct = new UpdateProduct();
    // The request body carries only the new code, wrapped in UpdateProduct and sent for this
    // product's id with the stored Firebase token.
    com.evvenia.retailio.api.communication.post.product.update.Product product_update =
        new com.evvenia.retailio.api.communication.post.product.update.Product();
    product_update.setQrCode(qrCode);
    updateProduct.setProduct(product_update);
    responseBodyCall = soService
        .updateProduct(firebaseToken, product.getProductId(), updateProduct);

    responseBodyCall.enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        pdWorkInProgress.cancel();
        // On a non-2xx status the HTTP code is shown, and local data keeps the old code.
        if (!response.isSuccessful()) {
          Toaster.toastInfo(context, "Try again!. Error code " + response.code());
          return;
        }
        // Local data changes only after the server has accepted the code, so the two stay in step.
        i_product.updateQRCode(product, qrCode);
        Toaster.toastInfo(context, "Barcode updated succesfully.");
        transitLoader.setType("Update Barcode");
        Transition.goToStockReports(context, transitLoader);
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable e) {
        pdWorkInProgress.cancel();
        Toaster.toastInfo(context, "Try again!. Error code " + e.getLocalizedMessage());
      }
    });

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Consume all keys; back, home and recents return to stock reports
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
      case KeyEvent.KEYCODE_HOME:
      case KeyEvent.KEYCODE_APP_SWITCH:
        transitLoader.setType("Update Barcode");
        Transition.goToStockReports(context, transitLoader);
        // finish keeps this screen off the back stack once stock reports has been opened.
        finish();
        return true;
    }

    // Every other key gets the default handling.
    return super.onKeyDown(keyCode, event);
  }

}
