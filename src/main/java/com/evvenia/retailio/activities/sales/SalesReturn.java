/*
 * Displays a stored sales-return bill and its GST breakdown. onCreate decodes a TransitLoader from
 * the intent's "TRANSIT" JSON extra and loads the return's products and bill record through the
 * R_* readers. It lists the products in a RecyclerView, then calls calculate to fill the gross,
 * slab, CGST/SGST, tax and net figures. calculate writes its results through BillViewHelper and
 * back onto the TransitLoader, which the payment step receives when the bill is saved. In
 * read-only mode the download and share buttons fetch the bill's PDF from the server, but only for
 * bills already uploaded. transit and onDestroy both call closeRealm, which closes the readers at
 * most once.
 */
package com.evvenia.retailio.activities.sales;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.sales.SalesViewAdapter;
import com.evvenia.retailio.adapters.salesreturn.SalesReturnController;
import com.evvenia.retailio.controllers.data.read.R_AddedProduct;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Cart;
import com.evvenia.retailio.controllers.data.read.R_Printer;
import com.evvenia.retailio.controllers.data.read.R_SalesReturn;
import com.evvenia.retailio.helpers.BillViewHelper;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.logger.Log;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.ui.Toaster;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Rendering the sales return screen.
 * <p>
 * Shows file download options, bill screen generation.
 */
public class SalesReturn extends AppCompatActivity {

    private static final String TAG = "BillView";
    /**
     * Prefix put before each amount written to the bill's text views.
     */
    private static String priceTag = "₹ ";

    /**
     * Context variables
     */
    private Context context;
    private AddedProduct addedProduct;
    private TransitLoader transitLoader;
    private SalesViewAdapter salesViewAdapter;


    /**
     * Realm handler
     */
    R_AddedProduct r_addedProduct;
    R_Cart r_cart;
    /**
     * Set by the first closeRealm call, so later calls from transit or onDestroy return without
     * closing the readers a second time.
     */
    private boolean realmClosed = false;
    R_Printer r_printer;


    private RecyclerView billCartRecylerView;


    @BindView(R.id.edit)
    AppCompatButton editbtn;
    @BindView(R.id.cgst2_5value)
    TextView cgst2_5value;
    @BindView(R.id.cgst6value)
    TextView cgst6value;
    @BindView(R.id.cgst9value)
    TextView cgst9value;
    @BindView(R.id.cgst14value)
    TextView cgst14value;
    @BindView(R.id.sgst2_5value)
    TextView sgst2_5value;
    @BindView(R.id.sgst6value)
    TextView sgst6value;
    @BindView(R.id.sgst9value)
    TextView sgst9value;
    @BindView(R.id.sgst14value)
    TextView sgst14value;
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.billNo)
    TextView billNotext;
    @BindView(R.id.billNovalue)
    TextView billNovalue;
    @BindView(R.id.customername)
    TextView customerNametext;
    @BindView(R.id.customernamevalue)
    TextView customernamevalue;
    @BindView(R.id.billdate)
    TextView billdatetext;
    @BindView(R.id.billdatevalue)
    TextView billdatevalue;
    @BindView(R.id.grosslabel)
    TextView grosstext;
    @BindView(R.id.grossvalue)
    TextView grossvalue;
    @BindView(R.id.totalamount)
    TextView totalamounttext;
    @BindView(R.id.totalamountvalue)
    TextView totalamountvalue;
    @BindView(R.id.taxamount)
    TextView taxamounttext;
    @BindView(R.id.taxamountvalue)
    TextView taxamountvalue;
    @BindView(R.id.netamount)
    TextView netamounttext;
    @BindView(R.id.netamountvalue)
    TextView netamountvalue;
    @BindView(R.id.download_pdf)
    ImageButton download_pdf;

    @BindView(R.id.save_bill)
    Button saveBill;
    @BindView(R.id.share_bill)
    ImageButton shareBill;
    @BindView(R.id.gst0)
    TextView gst0;
    @BindView(R.id.gst0value)
    TextView gst0value;
    @BindView(R.id.gst5)
    TextView gst5;
    @BindView(R.id.gst5value)
    TextView gst5value;
    @BindView(R.id.gst12)
    TextView gst12;
    @BindView(R.id.gst12value)
    TextView gst12value;
    @BindView(R.id.gst18)
    TextView gst18;
    @BindView(R.id.gst18value)
    TextView gst18value;
    @BindView(R.id.gst28)
    TextView gst28;
    @BindView(R.id.gst28value)
    TextView gst28value;
    @BindView(R.id.print_bill)
    ImageButton printBill;
    @BindView(R.id.locate)
    ImageButton locate;


    DownloadManager downloadManager;

    ProgressDialog pdWorkInProgress;
    public static Double latitude = 0.0;
    public static Double longtitude = 0.0;

    /**
     * Bill record read in onCreate by customer id and local return id. calculate takes the invoice
     * number and bill date from it, and downloadPDFClick builds its URL from its local id.
     */
    com.evvenia.retailio.models.sales.SalesReturn salesReturn = null;
    R_SalesReturn r_salesReturn;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Creates the readers. This must run before onCreate reads the products and bill. closeRealm
     * later closes the product, return and cart readers.
     */
    private void setupRealm() {
        r_addedProduct = new R_AddedProduct();
        r_salesReturn = new R_SalesReturn();
        r_cart = new R_Cart();
        r_printer = new R_Printer();
    }

    /**
     * Hides the soft keyboard for the activity's decor-view window, and does nothing when the
     * activity, its window or its decor view is null.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @OnClick(R.id.home)
    void homeClick() {
        transit("home");
    }

    @OnClick(R.id.save_bill)
    void saveBillClick() {
        Log.l("save_bill", "Save return bill");
        saveBill("Save Bill");
    }

    @OnClick(R.id.edit)
    void editBtnClick() {
        transit("cart");
    }


    @OnClick(R.id.share_bill)
    void shareBill() {
        // The PDF comes from the server, so a missing network aborts the share and dismisses the
        // progress dialog first.
        if (!GlobalCommon.isNetworkAvailable((Activity) context)) {
            Toaster.toastInfo(context, "Try again!. Internet not available.");
            pdWorkInProgress.dismiss();
            return;
        }
        // Re-reads the bill by local return id to check the upload flag, since only bills already
        // uploaded to the cloud have a PDF to fetch.
        com.evvenia.retailio.models.sales.SalesReturn salesReturn = r_salesReturn.getReturnBill(transitLoader.getLocalSalesReturnId());
        if (!salesReturn.isIsthisBillUploadedToCloud()) {
            Toaster.toastInfo(context, "The bill is not uploaded. Please Upload from settings.");
            return;
        }
        R_Authentication r_authentication = new R_Authentication();
        // The URL carries the return's local id and the stored authentication token as query
        // parameters. downloadPDFClick builds the same URL.
        String url = String.format("https://billing.example/mobile/sales_return_pdf?uuid=%s&thirutu=%s",
                TypeConvertor.parseString(salesReturn.getLocalId()),
                r_authentication.getAuthentication().getToken());
        transitLoader.setUrl(url);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(TypeConvertor.parseString(BillViewHelper.getValue(BillViewHelper.bill_no)));
        // Saved in the public Downloads directory as the bill number plus ".pdf". onComplete
        // rebuilds exactly this path, so both names must stay in step.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, TypeConvertor.parseString(BillViewHelper.getValue(BillViewHelper.bill_no)) + ".pdf");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);
        downloadManager.enqueue(request);
        request.setVisibleInDownloadsUi(true);
        // Unregistering first keeps a repeated tap from registering onComplete twice. The
        // exception only means it was not registered yet.
        try {
            unregisterReceiver(onComplete);
        } catch (IllegalArgumentException e) {
            // not registered
        }
        // The receiver is matched by action only, so it reacts to the first download-complete
        // broadcast it receives after this point.
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        pdWorkInProgress.setIndeterminate(false);
        // The dialog stays up until onComplete dismisses it. Being cancelable lets the user close
        // it earlier.
        pdWorkInProgress.show();
        pdWorkInProgress.setMessage("Please Wait...");
        pdWorkInProgress.setCancelable(true);
    }

    @OnClick(R.id.download_pdf)
    void downloadPDFClick() {
        // Unlike shareBill, the URL is built from the salesReturn field before the network and
        // upload checks run.
        R_Authentication r_authentication = new R_Authentication();
        String url = String.format("https://billing.example/mobile/sales_return_pdf?uuid=%s&thirutu=%s",
                TypeConvertor.parseString(salesReturn.getLocalId()),
                r_authentication.getAuthentication().getToken());
        transitLoader.setUrl(url);
        if (!GlobalCommon.isNetworkAvailable((Activity) context)) {
            Toaster.toastInfo(context, "Try again!. Internet not available.");
            return;
        }
        // The upload flag is checked on a fresh read of the bill by local return id, as in
        // shareBill.
        com.evvenia.retailio.models.sales.SalesReturn salesReturn = r_salesReturn.getReturnBill(transitLoader.getLocalSalesReturnId());
        if (!salesReturn.isIsthisBillUploadedToCloud()) {
            Toaster.toastInfo(context, "The bill is not uploaded. Please Upload from settings.");
            return;
        }
        // Asks for an app that views application/pdf. If none exists, ActivityNotFoundException
        // leads to a plain ACTION_VIEW of the URL, which a browser can open.
        try {
            Toast.makeText(getBaseContext(), "Opening PDF... ", Toast.LENGTH_SHORT).show();
            Intent target = new Intent(Intent.ACTION_VIEW);
            target.setDataAndType(Uri.parse(url), "application/pdf");
            startActivity(target);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    // Shares the downloaded PDF once the download completes
    BroadcastReceiver onComplete = new BroadcastReceiver() {

        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // The receiver unregisters itself first, so one share tap leads to one chooser.
            // onDestroy's later unregister then meets the ignored IllegalArgumentException.
            unregisterReceiver(this);
            Uri path = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), TypeConvertor.parseString(BillViewHelper.getValue(BillViewHelper.bill_no)) + ".pdf"));
            Intent intentShareFile = new Intent();
            // The dialog is dismissed here, not when the download was enqueued, so it covers the
            // whole download.
            pdWorkInProgress.dismiss();
            intentShareFile.setAction(Intent.ACTION_SEND);
            intentShareFile.setType("application/pdf");
            intentShareFile.putExtra(Intent.EXTRA_STREAM, path);
            startActivity(Intent.createChooser(intentShareFile, TypeConvertor.parseString(BillViewHelper.getValue(BillViewHelper.bill_no))));
        }
    };

    @Override
    protected void onDestroy() {
        // The receiver may still be registered if a download never completed. closeRealm does
        // nothing if transit already closed the readers.
        try {
            unregisterReceiver(onComplete);
        } catch (IllegalArgumentException e) {
            // not registered
        }
        closeRealm();
        super.onDestroy();
    }


    /**
     * Save the bill and invoke the payment page.
     *
     * @param billPreviewType Bill preview type.
     */
    private void saveBill(String billPreviewType) {
        // The preview type and this activity's context travel on the loader to
        // SalesReturnController.
        transitLoader.setBillPreviewType(billPreviewType);
        transitLoader.setContext(context);
        salesReturn();
    }


    /**
     * Show the payment page.
     */
    private void salesReturn() {
        // The controller gets the loader that calculate already filled with taxes, tax values and
        // bill values, so calculate must have run before saving.
        SalesReturnController controller = new SalesReturnController(context, transitLoader);
        controller.setupPayment();
        controller.showPayment();
    }

    /**
     * Generator of the bill by values.
     */
    private void calculate() {
        Double gstTaxValue = 0.0;
        Double billDiscountPercent = 0d;
        Double billDiscountAmount = 0d;
        Double billNetDiscountAmount = 0d;
        HashMap<String, Double> taxValuesToShow = new HashMap<>();

        // BillViewHelper holds the labels and values shown here. The same values are copied onto
        // the loader at the end.
        BillViewHelper.addValue(BillViewHelper.customer, transitLoader.getCustomerName());
        // cartTotal is shown as the gross. grossBaseRate, taken from the customer-specific base
        // rates, becomes the total (taxable) amount below.
        Double cartTotal = TypeConvertor.round(r_cart.getTotalOfCartProducts(addedProduct));
        Double grossBaseRate = TypeConvertor.round(r_cart.getGrossOfBaseRate(addedProduct, transitLoader.getCustomerId()));
        BillViewHelper.addValue(BillViewHelper.gross, TypeConvertor.parseString(cartTotal));
        BillViewHelper.addValue(BillViewHelper.bill_no, salesReturn.getInvoiceNo());
        BillViewHelper.addValue(BillViewHelper.date, salesReturn.getBillDate());

        // First pass: each GST slab from getGSTTax gets one figure in taxValues. For type
        // sales_return_without_tax every slab gets gstTaxValue, which is 0.0. Otherwise
        // getTotalVSGSTPercent computes it from the products, the slab rate and that same 0.0.
        for (Map.Entry<String, Double> entry : BillViewHelper.getGSTTax().entrySet()) {
            if (transitLoader.getType().equals("sales_return_without_tax")) {
                BillViewHelper.taxValues.put(entry.getKey(), gstTaxValue);
            } else {
                BillViewHelper.taxValues.put(entry.getKey(), BillViewHelper.getTotalVSGSTPercent(addedProduct, entry.getValue(), TypeConvertor.parseDouble(gstTaxValue)));
            }
        }
        // The slab lines show these first-pass figures, so they must be set before the next loop
        // overwrites taxValues.
        gst0value.setText(priceTag + TypeConvertor.round(BillViewHelper.taxValues.get(BillViewHelper.gst_0)));
        gst5value.setText(priceTag + TypeConvertor.round(BillViewHelper.taxValues.get(BillViewHelper.gst_5)));
        gst12value.setText(priceTag + TypeConvertor.round(BillViewHelper.taxValues.get(BillViewHelper.gst_12)));
        gst18value.setText(priceTag + TypeConvertor.round(BillViewHelper.taxValues.get(BillViewHelper.gst_18)));
        gst28value.setText(priceTag + TypeConvertor.round(BillViewHelper.taxValues.get(BillViewHelper.gst_28)));

        // Second pass: each slab figure is replaced by the rounded result of
        // getTaxableRateAfterDiscount on that figure and the slab's rate. The tax total and the
        // CGST/SGST halves come from these replaced values.
        for (Map.Entry<String, Double> entry : BillViewHelper.getGSTTax().entrySet()) {
            Double taxableRate = TypeConvertor.round(BillViewHelper.getTaxableRateAfterDiscount(BillViewHelper.taxValues.get(entry.getKey()), entry.getValue()));
            BillViewHelper.taxValues.put(entry.getKey(), TypeConvertor.round(taxableRate));
        }

        // Each slab's tax is split evenly between CGST and SGST. For example, a slab figure of
        // 10.0 shows 5.0 on both its CGST and SGST lines.
        taxValuesToShow.put(BillViewHelper.gst_0, TypeConvertor.round(BillViewHelper.taxValues.get(BillViewHelper.gst_0) / 2));
        taxValuesToShow.put(BillViewHelper.gst_5, TypeConvertor.round(BillViewHelper.taxValues.get(BillViewHelper.gst_5) / 2));
        taxValuesToShow.put(BillViewHelper.gst_12, TypeConvertor.round(BillViewHelper.taxValues.get(BillViewHelper.gst_12) / 2));
        taxValuesToShow.put(BillViewHelper.gst_18, TypeConvertor.round(BillViewHelper.taxValues.get(BillViewHelper.gst_18) / 2));
        taxValuesToShow.put(BillViewHelper.gst_28, TypeConvertor.round(BillViewHelper.taxValues.get(BillViewHelper.gst_28) / 2));
        Double overallDiscount = 0d;
        // Net is the taxable amount plus getTaxTotal over the second-pass slab figures. The next
        // step rounds it half down: a fraction above .5 goes up and anything up to .5 goes down,
        // so 105.5 becomes 105.0 and 105.51 becomes 106.0.
        Double roundFinalTaxableAmount = TypeConvertor.round(grossBaseRate);
        Double netTaxAmount = TypeConvertor.round(BillViewHelper.getTaxTotal(BillViewHelper.taxValues));
        Double netTotal = TypeConvertor.round(roundFinalTaxableAmount + netTaxAmount);
        // Round the net amount to a whole number
        Double finalNet = TypeConvertor.round(netTotal) - Math.floor(TypeConvertor.round(netTotal)) > .5 ? Math.ceil(TypeConvertor.round(netTotal)) : Math.floor(TypeConvertor.round(netTotal));
        // Total and tax are stored as rounded decimals, while net is stored as the whole-number
        // finalNet.
        BillViewHelper.addValue(BillViewHelper.total, TypeConvertor.parseString(TypeConvertor.round(roundFinalTaxableAmount)));
        BillViewHelper.addValue(BillViewHelper.tax, TypeConvertor.parseString(TypeConvertor.round(netTaxAmount)));
        BillViewHelper.addValue(BillViewHelper.net, TypeConvertor.parseString(finalNet));

        // Each row shows BillViewHelper's label constant beside its stored value.
        billNotext.setText(BillViewHelper.bill_no);
        billNovalue.setText(TypeConvertor.parseString(BillViewHelper.getValue(BillViewHelper.bill_no)));

        customerNametext.setText(BillViewHelper.customer);
        // The customer name comes straight from the loader, the same value stored under the
        // customer key above.
        customernamevalue.setText(transitLoader.getCustomerName());

        billdatetext.setText(BillViewHelper.date);
        billdatevalue.setText(TypeConvertor.parseString(BillViewHelper.getValue(BillViewHelper.date)));

        grosstext.setText(BillViewHelper.gross);
        grossvalue.setText(priceTag + BillViewHelper.getValue(BillViewHelper.gross));

        totalamounttext.setText(BillViewHelper.total);
        totalamountvalue.setText(priceTag + BillViewHelper.getValue(BillViewHelper.total));

        taxamounttext.setText(BillViewHelper.tax);
        taxamountvalue.setText(priceTag + BillViewHelper.getValue(BillViewHelper.tax));

        netamounttext.setText(BillViewHelper.net);
        netamountvalue.setText(priceTag + BillViewHelper.getValue(BillViewHelper.net));

        gst0.setText(BillViewHelper.gst_0);
        gst5.setText(BillViewHelper.gst_5);
        gst12.setText(BillViewHelper.gst_12);
        gst18.setText(BillViewHelper.gst_18);
        gst28.setText(BillViewHelper.gst_28);
        // The SGST and CGST lines show the same halves, and the 0% slab has no split line.
        sgst2_5value.setText(priceTag + taxValuesToShow.get(BillViewHelper.gst_5));
        sgst6value.setText(priceTag + taxValuesToShow.get(BillViewHelper.gst_12));
        sgst9value.setText(priceTag + taxValuesToShow.get(BillViewHelper.gst_18));
        sgst14value.setText(priceTag + taxValuesToShow.get(BillViewHelper.gst_28));

        cgst2_5value.setText(priceTag + taxValuesToShow.get(BillViewHelper.gst_5));
        cgst6value.setText(priceTag + taxValuesToShow.get(BillViewHelper.gst_12));
        cgst9value.setText(priceTag + taxValuesToShow.get(BillViewHelper.gst_18));
        cgst14value.setText(priceTag + taxValuesToShow.get(BillViewHelper.gst_28));

        // Handing the results to the loader lets the payment step started by saveBill read them
        // without recomputing.
        transitLoader.setTaxes(BillViewHelper.getGSTTax());
        transitLoader.setTaxValues(BillViewHelper.getTaxValues());
        transitLoader.setBillValues(BillViewHelper.getBillValues());
    }


    /**
     * Handle the back press
     */
    @Override
    public void onBackPressed() {
        // Read-only bills go back to the list of all returns, and editable ones go back to the
        // return cart.
        if (transitLoader.isReadOnly())
            transit("list_all_returns");
        else
            transit("cart");
    }


    /**
     * Initialize the Sales Return product screen.
     *
     * @param savedInstanceState Saved instance of the sales return.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_return);
        // context is set before binding and setup because the click handlers, the adapter and
        // calculate all use it.
        context = this;
        ButterKnife.bind(this);
        setupRealm();
        // The loader arrives as JSON in the TRANSIT extra, so the intent must carry extras for
        // this to work.
        transitLoader = GSONConvertor.getObjectFromJson(
                getIntent().getExtras().getString("TRANSIT"),
                TransitLoader.class);
        // Both reads take the customer id and local return id. calculate below depends on
        // addedProduct and salesReturn already being loaded.
        addedProduct = r_addedProduct.getReturnProduct(transitLoader.getCustomerId(),
                transitLoader.getLocalSalesReturnId());
        salesReturn = r_salesReturn.getReturnBill(transitLoader.getCustomerId(),
                transitLoader.getLocalSalesReturnId());
        billCartRecylerView = findViewById(R.id.bill_recycler_view);
        billCartRecylerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        billCartRecylerView.setLayoutManager(mLayoutManager);
        billCartRecylerView.setItemAnimator(new DefaultItemAnimator());
        // A second read of the same return products supplies the list the adapter displays.
        AddedProduct itemList = r_addedProduct.getReturnProduct(transitLoader.getCustomerId(),
                transitLoader.getLocalSalesReturnId());
        salesViewAdapter = new SalesViewAdapter(context, billCartRecylerView, itemList.getProductList(), transitLoader);
        billCartRecylerView.setAdapter(salesViewAdapter);
        // calculate runs only after the views are bound and the data is loaded.
        calculate();
        // Read-only mode hides editing and saving and shows download and share. It is also the
        // only branch that creates the progress dialog shareBill uses.
        if (transitLoader.isReadOnly())
        {
            editbtn.setVisibility(View.INVISIBLE);
            pdWorkInProgress = new ProgressDialog(this);
            pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            saveBill.setVisibility(View.INVISIBLE);
            download_pdf.setVisibility(View.VISIBLE);
            shareBill.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Transition to the various screens of sales return screen
     *
     * @param type Destination Screen.
     */
    private void transit(String type) {
        // The readers are closed before leaving. A type other than the three cases closes them
        // without navigating.
        closeRealm();
        switch (type) {
            case "cart":
                Transition.goToCartReturn(context, transitLoader);
                break;
            case "home":
                Transition.goToHome(context);
                break;
            case "list_all_returns":
                // The loader's type holds the return's own type here, so the list's is set back.
                transitLoader.setType("list_all_returns");
                Transition.goToViewReturns(context, transitLoader);
                break;
        }

    }

    /**
     * Closing of the realms on quit of sales return screen.
     */
    public void closeRealm() {
        // The guard makes repeated calls harmless, since transit and onDestroy both call this
        // method.
        if (realmClosed) {
            return;
        }
        realmClosed = true;
        r_addedProduct.realmClose();
        r_salesReturn.realmClose();
        r_cart.realmClose();
    }

}
