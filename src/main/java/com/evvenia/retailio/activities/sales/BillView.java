/*
 * Shows one customer's bill, works out its gross, discount, GST per slab and rounded net amount,
 * and lets the user save, print, open or share it, or see where it was made. onCreate reads a
 * TransitLoader passed as JSON under the "TRANSIT" extra, loads the cart and any stored bill
 * through the R_ readers, and sets up the discount controls for the loader's type ("Create Bill",
 * "Edit Bill" or "View A Bill") before it calls calculate. calculate writes its figures into
 * BillViewHelper's shared maps and copies them into the loader, which saving, the payment and
 * credit popups, printing and navigation then carry forward. Bluetooth printing runs in order:
 * printBillClick connects the singleton printer, the local receiver registered in onStart reacts
 * to the status it reports, and AsyncPrint sends the job and disconnects after a hold time. When
 * the map feature is granted for create or edit, a fused location request stores one fix's
 * latitude and longitude in BillViewHelper.
 */
package com.evvenia.retailio.activities.sales;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.print.PrintManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.Main.Main;
import com.evvenia.retailio.activities.printer.MyPrintDocumentAdapter;
import com.evvenia.retailio.activities.settings.Settings;
import com.evvenia.retailio.adapters.sales.CreditOrPayment;
import com.evvenia.retailio.adapters.sales.SalesViewAdapter;
import com.evvenia.retailio.api.communication.upload.CustomerUpload;
import com.evvenia.retailio.controllers.data.read.R_AddedProduct;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Cart;
import com.evvenia.retailio.controllers.data.read.R_Config;
import com.evvenia.retailio.controllers.data.read.R_Printer;
import com.evvenia.retailio.controllers.data.read.R_SalesBill;
import com.evvenia.retailio.controllers.data.read.R_SalesBillForCustomer;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.controllers.print.PrintWithoutTax;
import com.evvenia.retailio.controllers.print.PrinterCIE;
import com.evvenia.retailio.helpers.BillViewHelper;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.models.sales.SalesBillForCustomer;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.logger.Log;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.ui.Toaster;
import com.melvaren.btp.CieBluetoothPrinter;
import com.melvaren.btp.DebugLog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.base.Strings;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own GoogleApiClient connection and failure listener; initializeMap registers it on
 * the client it builds, so onConnected starts the location request once the client connects.
 */
public class BillView extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private Context context;
    private static final String TAG = "BillView";
    /**
     * Static, so they hold the coordinates that locateClick last read from a stored bill, and they
     * stay set after this screen closes; 0.0 for both means no location was recorded.
     */
    public static Double latitude = 0.0, longtitude = 0.0;
    private TransitLoader transitLoader;
    /**
     * Cart record for this customer and local bill; calculate takes the gross, base-rate gross and
     * per-slab totals from it, and AsyncPrint sizes its hold time by its product count.
     */
    private AddedProduct addedProduct;
    R_Authentication r_authentication;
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
    @BindView(R.id.grossexcllabel)
    TextView grossexcltext;
    @BindView(R.id.grossexclvalue)
    TextView grossexclvalue;
    @BindView(R.id.totalamount)
    TextView totalamounttext;
    @BindView(R.id.totalamountvalue)
    TextView totalamountvalue;
    @BindView(R.id.discountamount)
    TextView discountamounttext;
    @BindView(R.id.discountamountvalue)
    TextView discountamountvalue;
    @BindView(R.id.taxamount)
    TextView taxamounttext;
    @BindView(R.id.taxamountvalue)
    TextView taxamountvalue;
    @BindView(R.id.netamount)
    TextView netamounttext;
    @BindView(R.id.netamountvalue)
    TextView netamountvalue;
    @BindView(R.id.gst0)
    TextView gst0;
    @BindView(R.id.gst5)
    TextView gst5;
    @BindView(R.id.gst12)
    TextView gst12;
    @BindView(R.id.gst18)
    TextView gst18;
    @BindView(R.id.gst28)
    TextView gst28;
    @BindView(R.id.sgst2_5value)
    TextView sgst2_5value;
    @BindView(R.id.sgst6value)
    TextView sgst6value;
    @BindView(R.id.sgst9value)
    TextView sgst9value;
    @BindView(R.id.sgst14value)
    TextView sgst14value;
    @BindView(R.id.cgst2_5value)
    TextView cgst2_5value;
    @BindView(R.id.cgst6value)
    TextView cgst6value;
    @BindView(R.id.cgst9value)
    TextView cgst9value;
    @BindView(R.id.cgst14value)
    TextView cgst14value;
    @BindView(R.id.gst0value)
    TextView gst0value;
    @BindView(R.id.gst5value)
    TextView gst5value;
    @BindView(R.id.gst12value)
    TextView gst12value;
    @BindView(R.id.gst18value)
    TextView gst18value;
    @BindView(R.id.gst28value)
    TextView gst28value;
    /**
     * Discount input group: the switch picks percent or amount mode, the text field holds the
     * number, and computeDiscount applies it and recalculates.
     */
    @BindView(R.id.discountSwitch)
    Switch discountSwitch;
    @BindView(R.id.discountEditText)
    EditText discountEditText;
    @BindView(R.id.computeDiscount)
    AppCompatButton computeDiscount;
    @BindView(R.id.save_bill)
    Button saveBill;
    @BindView(R.id.discount_applied_on)
    TextView discount_applied_on;
    @BindView(R.id.locate)
    ImageButton locate;
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.edit)
    AppCompatButton editbtn;
    @BindView(R.id.print_bill)
    ImageButton printBill;
    @BindView(R.id.download_pdf)
    ImageButton download_pdf;
    @BindView(R.id.share_bill)
    ImageButton shareBill;
    private RecyclerView billCartRecylerView;
    R_SalesBillForCustomer r_salesBillForCustomer;
    R_AddedProduct r_addedProduct;
    R_SalesBill r_salesBill;
    R_Cart r_cart;
    R_Printer r_printer;
    R_Shop r_shop;
    R_Config r_config;
    ProgressDialog pdWorkInProgress;
    private SalesViewAdapter salesViewAdapter;
    /**
     * One printer instance shared across the app; this activity forwards its resume, pause,
     * destroy and permission-result events to it.
     */
    public CieBluetoothPrinter ePrinter = CieBluetoothPrinter.INSTANCE;
    CreditOrPayment creditOrPayment;
    /**
     * Rupee sign and a space placed before every shown amount; the discount text is stripped of
     * it, and of "%", before parsing, so a field reading "₹ 50" parses as 50.
     */
    private static String priceTag = "\u20B9 ";
    /**
     * True when the discount field holds a percent, false when it holds an amount; set from the
     * stored bill's discount mode in onCreate and later by the switch.
     */
    boolean isDiscountInPercent = true;
    SalesBillForCustomer salesBillForCustomer = null;
    private GoogleApiClient mGoogleApiClient;
    private LocationManager locationManager;
    private FusedLocationProviderClient mFusedLocationClient;
    private SettingsClient mSettingsClient;
    private LocationRequest mLocationRequest;
    private LocationCallback locationCallback;
    private LocationSettingsRequest mLocationSettingsRequest;
    DownloadManager downloadManager;

    /**
     * Each of activity, window and decor view is checked for null before the decor view's window
     * token is used to close the soft keyboard.
     */
    static public void hideKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Creates every data reader this screen uses; it has to run before onCreate reads the bill or
     * cart, and closeRealm later closes four of them before navigation.
     */
    private void setupRealm() {
        r_salesBillForCustomer = new R_SalesBillForCustomer();
        r_addedProduct = new R_AddedProduct();
        r_salesBill = new R_SalesBill();
        r_cart = new R_Cart();
        r_printer = new R_Printer();
        r_config = new R_Config();
        r_authentication = new R_Authentication();
        r_shop = new R_Shop();
    }

    /**
     * Connects the location client only when initializeMap has created one, then registers the
     * printer status receiver; onStop undoes both, so printer statuses are handled only while the
     * screen is started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mGoogleApiClient != null) mGoogleApiClient.connect();
        IntentFilter intentFilter = new IntentFilter();
        // Only local broadcasts carrying this action reach ReceiptPrinterMessageReceiver.
        intentFilter.addAction("com.loopedlabs.receiptprintermessages");
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(ReceiptPrinterMessageReceiver, intentFilter);
    }

    /**
     * The printer singleton is told about the resume before the framework's own onResume runs.
     */
    @Override
    protected void onResume() {
        DebugLog.logTrace();

        ePrinter.onActivityResume();

        super.onResume();
    }

    /**
     * Disconnects the location client only if it is connected; an error while unregistering the
     * receiver is logged and not rethrown, so stopping always completes.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected())
            mGoogleApiClient.disconnect();
        try {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
            localBroadcastManager.unregisterReceiver(ReceiptPrinterMessageReceiver);
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    /**
     * Wraps the base context with ViewPump so views inflated for this activity pass through its
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_bill);
        context = this;

        // Views must be bound, and the readers created, before anything below touches a bound
        // field or reads data.
        ButterKnife.bind(this);
        setupRealm();
        Bundle bundle = getIntent().getExtras();
        pdWorkInProgress = new ProgressDialog(this);
        pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The launching intent must carry extras with a "TRANSIT" string of the loader as JSON;
        // the customer id, local bill id and type it carries key every lookup below.
        transitLoader = GSONConvertor.getObjectFromJson(bundle.getString("TRANSIT"), TransitLoader.class);
        salesBillForCustomer = r_salesBillForCustomer.getSalesBillAgainstCustomer(transitLoader.getCustomerId());
        // Two reads of the same customer and bill: this record drives the totals in calculate,
        // while cartPage below supplies the product list shown in the recycler view.
        addedProduct = r_addedProduct.getBillProduct(transitLoader.getCustomerId(), transitLoader.getLocalBillId());
        billCartRecylerView = findViewById(R.id.bill_recycler_view);
        billCartRecylerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        billCartRecylerView.setLayoutManager(layoutManager);
        billCartRecylerView.setItemAnimator(new DefaultItemAnimator());
        AddedProduct cartPage = r_addedProduct.getCartPage(transitLoader.getCustomerId(), transitLoader.getLocalBillId());
        salesViewAdapter = new SalesViewAdapter(context, billCartRecylerView, cartPage.getProductList(), transitLoader);
        billCartRecylerView.setAdapter(salesViewAdapter);
        // Resets the shared discount and discount percent to "0.0", because BillViewHelper keeps
        // values between screens and the previous bill's discount would otherwise reach calculate.
        BillViewHelper.addValue(BillViewHelper.discount, TypeConvertor.parseString(0.0));
        BillViewHelper.addValue(BillViewHelper.discount_percent, TypeConvertor.parseString(0.0));

        // haveAccess can return null, so null is checked before the Boolean is unboxed; a null or
        // false result leaves discount entry enabled.
        if (r_config.haveAccess("MobileConfig DisableBillDiscount") != null && r_config.haveAccess("MobileConfig DisableBillDiscount")) {
            discountEditText.setEnabled(false);
        }

        // For edit and view, the stored bill supplies the discount percent, invoice number and
        // date; calculate skips setting the bill number and date for those two types, so these
        // stored values are what is shown.
        if (!transitLoader.getType().equals("Create Bill")) {
            SalesBill localSalesBill = r_salesBill.getSalesBill(transitLoader.getCustomerId(), transitLoader.getLocalBillId());
            BillViewHelper.addValue(BillViewHelper.discount_percent, TypeConvertor.parseString(localSalesBill.getDiscountPercentage()));
            BillViewHelper.addValue(BillViewHelper.bill_no, localSalesBill.getInvoiceNo());
            BillViewHelper.addValue(BillViewHelper.date, TypeConvertor.parseString(localSalesBill.getBillDate()));

            // A null mode counts as percent; any other value than "percent" puts the screen in
            // amount mode with the stored discount amount.
            if (localSalesBill.getDiscountMode() != null && !localSalesBill.getDiscountMode().equals("percent")) {
                isDiscountInPercent = false;
                discountSwitch.setChecked(false);
                discountSwitch.setText("Discount In " + priceTag);

                // In view mode the field gets the rupee prefix (or the " %" suffix below) for
                // display only; in edit mode it holds the bare number, though parsing strips both
                // marks either way.
                if (transitLoader.getType().equals("View A Bill")) {
                    discountEditText.setText(priceTag + TypeConvertor.parseString(localSalesBill.getDiscountAmount()));
                } else {
                    discountEditText.setText(TypeConvertor.parseString(localSalesBill.getDiscountAmount()));
                }
            } else {
                isDiscountInPercent = true;
                discountSwitch.setChecked(true);
                discountSwitch.setText("Discount In %");

                if (transitLoader.getType().equals("View A Bill")) {
                    discountEditText.setText(TypeConvertor.parseString(BillViewHelper.getValue(BillViewHelper.discount_percent))+" %");
                } else {
                    discountEditText.setText(TypeConvertor.parseString(BillViewHelper.getValue(BillViewHelper.discount_percent)));
                }
            }

            // View mode is read-only: save, compute, edit and the mode switch are hidden, discount
            // entry is disabled, and locate and print are shown.
            if (transitLoader.getType().equals("View A Bill")) {
                locate.setVisibility(View.VISIBLE);
                saveBill.setVisibility(View.INVISIBLE);
                computeDiscount.setVisibility(View.INVISIBLE);
                editbtn.setVisibility(View.INVISIBLE);
                discountEditText.setEnabled(false);
                discountSwitch.setVisibility(View.GONE);
                printBill.setVisibility(View.VISIBLE);
                download_pdf.setVisibility(View.VISIBLE);
                shareBill.setVisibility(View.VISIBLE);

                // Download and share need the server copy, so they stay visible only when the
                // stored bill is flagged as uploaded.
                if(localSalesBill.isIsthisBillUploadedToCloud()){
                    download_pdf.setVisibility(View.VISIBLE);
                    shareBill.setVisibility(View.VISIBLE);
                } else {
                    download_pdf.setVisibility(View.INVISIBLE);
                    shareBill.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Location is gathered only when "MobileSales Map" is granted and a bill is being created
        // or edited; any exception from setting it up is swallowed, so the bill still opens
        // without a location.
        if (r_config.haveAccess("MobileSales Map") != null && r_config.haveAccess("MobileSales Map")) {
            if (transitLoader.getType().equals("Create Bill") || transitLoader.getType().equals("Edit Bill")) {
                try {
                    initializeMap();
                } catch (Exception e) {

                }
            }
        }

        // Toggling only changes the mode, label and hint; totals are not recomputed until
        // computeDiscount is pressed.
        discountSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                discountSwitch.setText("Discount In %");
                isDiscountInPercent = true;
                discountEditText.setHint("%");
            } else {
                discountSwitch.setText("Discount In " + priceTag);
                isDiscountInPercent = false;
                discountEditText.setHint(priceTag);
            }
        });
        // Runs once after the mode and discount text are set, so every helper value and total view
        // is filled before the user can act.
        calculate();
    }

    @OnClick(R.id.home)
    void homeClick() {
        transit("home");
    }

    /**
     * Needs the bill flagged as uploaded; the invoice address is built from the bill number and
     * the stored auth token and saved on the loader.
     */
    @OnClick(R.id.download_pdf)
    void downloadPDFClick() {
        SalesBill localSalesBill = r_salesBill.getSalesBill(transitLoader.getCustomerId(), transitLoader.getLocalBillId());
        if(!localSalesBill.isIsthisBillUploadedToCloud()) {
            Toaster.toastInfo(context, "The bill is not uploaded. Please Upload from settings.");
            return;
        }

        Log.l("upload_to_cloud", "Upload to cloud");
        Settings.uploadToCloud(context);
        CustomerUpload.uploadResources();

        R_Authentication r_authentication = new R_Authentication();
        final String url = String.format("https://billing.example/mobile/invoice_pdf?invoice_no=%s&thirutu=%s",
                TypeConvertor.parseString(BillViewHelper.getValue(BillViewHelper.bill_no)), r_authentication.getAuthentication().getToken());
        transitLoader.setUrl(url);

        // Without a network the method stops here, before any viewer is launched.
        if (!GlobalCommon.isNetworkAvailable((Activity) context)) {
            Toaster.toastInfo(context, "Try again!. Internet not available.");
            return;
        }
        Intent target = null;
        // Asks for an app that views PDFs; if none is installed, the same address is opened with a
        // plain view intent instead, which a browser can handle.
        try {
            Toast.makeText(getBaseContext(), "Opening PDF... ", Toast.LENGTH_SHORT).show();
            target = new Intent(Intent.ACTION_VIEW);
            target.setDataAndType(Uri.parse(url), "application/pdf");
            startActivity(target);
        } catch (ActivityNotFoundException e) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        }
    }

    /**
     * Does nothing in view mode. In percent mode a numeric entry such as "10 %" is stored as
     * discount_percent "10"; any other entry, and amount mode, resets the percent to "0.0", after
     * which calculate derives the percent from the amount text.
     */
    @OnClick(R.id.computeDiscount)
    void computeDiscountClick() {
        if (transitLoader.getType().equals("View A Bill")) return;

        try {
            String discountString = discountEditText.getText().toString().replace(priceTag, "").replace("%", "").trim();
            if (TypeConvertor.isDouble(discountString) && isDiscountInPercent) {
                Log.l("discount_apply", "Discount applied");
                BillViewHelper.addValue(BillViewHelper.discount_percent, discountString);
                Toaster.toastInfo(context, "Discount applied for " + discountString + "%");
            } else {
                BillViewHelper.addValue(BillViewHelper.discount_percent, "0.0");
                Toaster.toastInfo(context, isDiscountInPercent ? "Discount applied for 0.0%" : "Discount applied for " + priceTag + discountString);
            }
        } catch (Exception e) {
            BillViewHelper.addValue(BillViewHelper.discount_percent, "0.0");
            return;
        }
        calculate();
    }

    /**
     * With "PrinterConfig A4" granted, the bill goes to the system print service through
     * MyPrintDocumentAdapter; otherwise it goes to the Bluetooth receipt printer.
     */
    @OnClick(R.id.print_bill)
    void printBillClick() {
        if (r_config.haveAccess("PrinterConfig A4") != null && r_config.haveAccess("PrinterConfig A4")) {
            PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);

            String jobName = this.getString(R.string.app_name) + " Document";

            printManager.print(jobName, new MyPrintDocumentAdapter(BillView.this) {

            }, null);


        } else {

            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // A device without Bluetooth gets a toast and this activity is finished, not just the
            // print aborted.
            if (bluetoothAdapter == null) {
                Toast.makeText(this, R.string.bt_not_supported, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            Log.l("print_bill", "Print bill initated");
            if (!bluetoothAdapter.isEnabled()) {
                Toaster.toastLongInfo(context, "Your Printer is not connected. Please configure your printer.");
                Transition.goToSettings(BillView.this);
                return;
            }

            // Both Bluetooth being on and the stored printer status reading "Connected" are
            // required; failing either sends the user to settings.
            if (!r_printer.getPrinterConfig().getStatus().equals("Connected")) {
                Toaster.toastLongInfo(context, "Your Printer is not connected. Please configure your printer.");
                Transition.goToSettings(BillView.this);
                return;
            }

            // The dialog cannot be dismissed while the printer is checked; the receiver or
            // AsyncPrint's delayed step cancels it later.
            pdWorkInProgress.setIndeterminate(true);
            pdWorkInProgress.setMessage("Checking Your Printer Status...");
            pdWorkInProgress.setCancelable(false);
            pdWorkInProgress.show();
            printCornell(context);
        }


    }

    /**
     * Unregisters itself first so one share produces one chooser, then points at Downloads/<bill
     * number>.pdf, the same name shareBill gave the download, and offers it through a share
     * chooser titled with the bill number.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        public void onReceive(Context ctxt, Intent intent) {
            unregisterReceiver(this);
            Uri file = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), TypeConvertor.parseString(BillViewHelper.getValue(BillViewHelper.bill_no)) + ".pdf"));

            Intent sendIntent = new Intent();
            pdWorkInProgress.dismiss();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("application/pdf");
            sendIntent.putExtra(Intent.EXTRA_STREAM, file);
            startActivity(Intent.createChooser(sendIntent, TypeConvertor.parseString(BillViewHelper.getValue(BillViewHelper.bill_no))));
        }
    };

    /**
     * Checks the network first, then the upload flag, then downloads the invoice PDF into the
     * public Downloads folder; sharing happens later in onComplete when the download finishes.
     */
    @OnClick(R.id.share_bill)
    void shareBill() {

        if(!GlobalCommon.isNetworkAvailable((Activity) context)) {
            Toaster.toastInfo(context, "Try again!. Internet not available.");
            pdWorkInProgress.dismiss();
            return;
        }

        SalesBill localSalesBill = r_salesBill.getSalesBill(transitLoader.getCustomerId(), transitLoader.getLocalBillId());
        if(!localSalesBill.isIsthisBillUploadedToCloud()) {
            Toaster.toastInfo(context, "The bill is not uploaded. Please Upload from settings.");
            return;
        }

        R_Authentication r_authentication = new R_Authentication();
        final String url = String.format("https://billing.example/mobile/invoice_pdf?invoice_no=%s&thirutu=%s",
                TypeConvertor.parseString(BillViewHelper.getValue(BillViewHelper.bill_no)), r_authentication.getAuthentication().getToken());
        transitLoader.setUrl(url);

        // Relaxed VM policy so the downloaded file can be shared through a file:// URI
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        Uri downloadUri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);

        request.setTitle(TypeConvertor.parseString(BillViewHelper.getValue(BillViewHelper.bill_no)));
        // The file name must match the one onComplete rebuilds from the same bill number, or the
        // shared URI points to a missing file.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, TypeConvertor.parseString(BillViewHelper.getValue(BillViewHelper.bill_no)) + ".pdf");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);

        downloadManager.enqueue(request);

        request.setVisibleInDownloadsUi(true);

        // Unregistering first ensures only one registration exists when share is pressed more than
        // once; IllegalArgumentException just means it was not registered.
        try {
            unregisterReceiver(onComplete);
        } catch (IllegalArgumentException e) {
            // not registered
        }
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // Unlike printing, this wait dialog can be cancelled; onComplete dismisses it when the
        // download finishes.
        pdWorkInProgress.setIndeterminate(false);
        pdWorkInProgress.show();
        pdWorkInProgress.setMessage("Please Wait...");
        pdWorkInProgress.setCancelable(true);

    }

    /**
     * Copies the stored bill's coordinates into the static fields for the map screen; 0 for both,
     * or any exception while reading the bill, shows "Location is not tracked." instead.
     */
    @OnClick(R.id.locate)
    void locateClick() {
        try {
            Log.l("locate_bill", "Locating the bill");
            SalesBill localSalesBill = r_salesBill.getSalesBill(transitLoader.getCustomerId(), transitLoader.getLocalBillId());
            latitude = localSalesBill.getLatitude();
            longtitude = localSalesBill.getLongtitude();

            if (latitude == 0 && longtitude == 0) {
                Toaster.toastInfo(context, "Location is not tracked.");
                return;
            }
            Transition.goToMapView(context, transitLoader);
        } catch (Exception e) {
            Toaster.toastInfo(context, "Location is not tracked.");
        }
    }

    @OnClick(R.id.save_bill)
    void saveBillClick() {
        Log.l("save_bill", "Saving the bill");
        saveBill("Save Bill");
    }

    @OnClick(R.id.edit)
    void editBtnClick() {
        transit("cart");
    }

    @OnTextChanged(value = R.id.discountEditText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onDiscountChange() {

    }

    /**
     * Points the loader at this activity and acts by bill type; types other than "Edit Bill" and
     * "Create Bill" do nothing.
     */
    private void saveBill(String message) {
        transitLoader.setContext(context);

        switch (transitLoader.getType()) {

            // Compares the new net with what was already paid and the old net. With old net 1000,
            // paid 800, pending 200: new net 700 is below paid, so credit; 900 is below old net
            // with pending 200, so payment; 1200 is at least 1000, so payment.
            case "Edit Bill": {
                SalesBill localSalesBill = r_salesBill.getSalesBill(transitLoader.getCustomerId(), transitLoader.getLocalBillId());
                Double netAmount = TypeConvertor.parseDouble(BillViewHelper.getValue(BillViewHelper.net));

                if (netAmount < localSalesBill.getPaidAmount()) {
                    goToCredit(localSalesBill, netAmount);
                } else if (!(netAmount >= localSalesBill.getBillNetAmount())) {
                    if (localSalesBill.getPendingAmount() > 0.0) {
                        payment();
                    } else {
                        goToCredit(localSalesBill, netAmount);
                    }
                } else {
                    payment();
                }
                break;
            }

            // payment() creates creditOrPayment and shows it; the rounded net is then stored under
            // calcualatedNet and the popup is shown again with the updated bill values.
            case "Create Bill": {
                payment();
                transitLoader.getBillValues().put(BillViewHelper.calcualatedNet, TypeConvertor.parseString(TypeConvertor.round(TypeConvertor.parseDouble(BillViewHelper.getValue(BillViewHelper.net)))));
                creditOrPayment.showPaymentFromCreateBill(transitLoader);
                break;
            }
        }

    }

    /**
     * Paying is old net minus new net minus pending; credit adds the pending credit. Example: old
     * net 1000, new net 700, pending 200, pending credit 50 gives paying 100 and credit 150.
     */
    private void goToCredit(SalesBill salesBill, Double netAmount) {
        transitLoader.getBillValues().put(BillViewHelper.paying, TypeConvertor.parseString(salesBill.getBillNetAmount() - netAmount - salesBill.getPendingAmount()));
        transitLoader.getBillValues().put(BillViewHelper.credit, TypeConvertor.parseString(salesBill.getBillNetAmount() - netAmount - salesBill.getPendingAmount() + salesBill.getPendingCreditAmount()));
        // credit() must run first, because it builds the credit popup object that the next line
        // shows.
        credit();
        creditOrPayment.showCreditFromCreateBill(transitLoader);
    }


    /**
     * The layout is inflated against the root view without being attached; popupView's context is
     * this activity, so the cast sets adjust-resize on this window for typing in the popup.
     */
    private void payment() {
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().getRootView();
        View popupView = getLayoutInflater().inflate(R.layout.payment, viewGroup, false);
        ((Activity) popupView.getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        creditOrPayment = new CreditOrPayment("PAY", popupView, context, transitLoader);
        creditOrPayment.showPaymentFromCreateBill(transitLoader);
    }

    /**
     * Only builds the credit popup; goToCredit shows it.
     */
    private void credit() {
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().getRootView();
        View popupView = getLayoutInflater().inflate(R.layout.credit, viewGroup, false);
        creditOrPayment = new CreditOrPayment("CREDIT", popupView, context, transitLoader);
    }

    /**
     * Recomputes every bill figure from the cart and the discount field, writes them into
     * BillViewHelper, updates every total and GST view, and finally copies the helper's maps into
     * the loader.
     */
    private void calculate() {
        Double discount = 0.0;
        Double total = 0.0;
        Double tax = 0.0;
        Double gross = 0.0;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Map<String, Double> gstTaxTypes = new HashMap<>();
        BillViewHelper.addValue(BillViewHelper.customer, transitLoader.getCustomerName());
        // New bills get the next bill number and today's date as yyyy-MM-dd; edit and view keep
        // the stored values seeded in onCreate.
        if ((!transitLoader.getType().equals("View A Bill") && !transitLoader.getType().equals("Edit Bill"))) {

            BillViewHelper.addValue(BillViewHelper.bill_no, r_salesBill.getBillNo());
            BillViewHelper.addValue(BillViewHelper.date, dateFormat.format(date));
        }

        // Both figures are rounded: gross is the cart total, grossTaxExcl the total at base rates,
        // which is what the discount applies to.
        gross = TypeConvertor.round(r_cart.getTotalOfCartProducts(addedProduct));
        Double grossTaxExcl = TypeConvertor.round(r_cart.getGrossOfBaseRate(addedProduct, transitLoader.getCustomerId()));

        BillViewHelper.addValue(BillViewHelper.gross, TypeConvertor.parseString(gross));

        String discount_amout = discountEditText.getText().toString().replace(priceTag, "").replace("%", "").trim();

        // In amount mode the percent is derived from the amount: the expression reduces to
        // discount / grossTaxExcl * 100, so 50 off 500 gives 10.0.
        if (TypeConvertor.isDouble(discount_amout) && !isDiscountInPercent) {
            discount = TypeConvertor.parseDouble(discount_amout);
            Double calculatedPercentage = ((grossTaxExcl - (grossTaxExcl - discount)) / grossTaxExcl) * 100;
            Double calcu = TypeConvertor.parseDouble(calculatedPercentage);
            BillViewHelper.addValue(BillViewHelper.discount_percent, TypeConvertor.parseString(calcu));
        }

        // First pass: each GST slab's rounded total after the discount percent; the five value
        // views just below show these figures.
        for (Map.Entry<String, Double> entry : BillViewHelper.getGSTTax().entrySet()) {
            BillViewHelper.taxValues.put(entry.getKey(), TypeConvertor.round(BillViewHelper.getTotalVSGSTPercent(addedProduct, entry.getValue(), TypeConvertor.parseDouble(BillViewHelper.getValue(BillViewHelper.discount_percent)))));
        }

        gst0value.setText(priceTag + String.valueOf(BillViewHelper.taxValues.get(BillViewHelper.gst_0)));
        gst5value.setText(priceTag + String.valueOf(BillViewHelper.taxValues.get(BillViewHelper.gst_5)));
        gst12value.setText(priceTag + String.valueOf(BillViewHelper.taxValues.get(BillViewHelper.gst_12)));
        gst18value.setText(priceTag + String.valueOf(BillViewHelper.taxValues.get(BillViewHelper.gst_18)));
        gst28value.setText(priceTag + String.valueOf(BillViewHelper.taxValues.get(BillViewHelper.gst_28)));

        // Second pass overwrites the same entries with each slab's figure from
        // getTaxableRateAfterDiscount; the views above already hold the first-pass values, so
        // their setText calls must stay between the two loops.
        for (Map.Entry<String, Double> entry : BillViewHelper.getGSTTax().entrySet()) {
            BillViewHelper.taxValues.put(entry.getKey(), TypeConvertor.round(BillViewHelper.getTaxableRateAfterDiscount(BillViewHelper.taxValues.get(entry.getKey()), entry.getValue())));
        }

        // Each slab's figure is split in half for the state and central shares; an 18% slab figure
        // of 36.0 shows 18.0 in both the SGST 9 and CGST 9 views.
        gstTaxTypes.put(BillViewHelper.gst_0, TypeConvertor.round(BillViewHelper.taxValues.get(BillViewHelper.gst_0) / 2));
        gstTaxTypes.put(BillViewHelper.gst_5, TypeConvertor.round(BillViewHelper.taxValues.get(BillViewHelper.gst_5) / 2));
        gstTaxTypes.put(BillViewHelper.gst_12, TypeConvertor.round(BillViewHelper.taxValues.get(BillViewHelper.gst_12) / 2));
        gstTaxTypes.put(BillViewHelper.gst_18, TypeConvertor.round(BillViewHelper.taxValues.get(BillViewHelper.gst_18) / 2));
        gstTaxTypes.put(BillViewHelper.gst_28, TypeConvertor.round(BillViewHelper.taxValues.get(BillViewHelper.gst_28) / 2));

        // In percent mode the discount amount is recomputed from the percent; the stored mode
        // string is what onCreate later reads back through getDiscountMode.
        if (isDiscountInPercent) {
            discount = TypeConvertor.round(BillViewHelper.getDiscountOfGSTSlab(grossTaxExcl, TypeConvertor.parseDouble(BillViewHelper.getValue(BillViewHelper.discount_percent))));
            BillViewHelper.addValue(BillViewHelper.discount_mode, "percent");
        } else {
            BillViewHelper.addValue(BillViewHelper.discount_mode, "amount");
        }

        discount_applied_on.setVisibility(View.VISIBLE);
        discount_applied_on.setText("Disc. Applied on " + priceTag + grossTaxExcl);

        // Tax is the rounded sum of the second-pass slab values.
        tax = TypeConvertor.round(BillViewHelper.getTaxTotal(BillViewHelper.taxValues));

        Double netAmount = grossTaxExcl - discount + tax;
        // Only a fractional part above 0.5 rounds up: 472.51 becomes 473, while 472.5 and 472.3
        // become 472.
        Double diff = netAmount - java.lang.Math.floor(netAmount);

        if (diff > 0.5) {
            netAmount = Double.valueOf(Math.ceil(netAmount));
        } else {
            netAmount = Double.valueOf(Math.floor(netAmount));
        }
        total = grossTaxExcl;

        BillViewHelper.addValue(BillViewHelper.discount, TypeConvertor.parseString(discount));
        BillViewHelper.addValue(BillViewHelper.total, TypeConvertor.parseString(total));
        BillViewHelper.addValue(BillViewHelper.tax, TypeConvertor.parseString(tax));
        BillViewHelper.addValue(BillViewHelper.net, TypeConvertor.parseString(netAmount));

        // The helper's key constants double as the label texts shown beside each value.
        billNotext.setText(BillViewHelper.bill_no);
        billNovalue.setText(TypeConvertor.parseString(BillViewHelper.getValue(BillViewHelper.bill_no)));
        customerNametext.setText(BillViewHelper.customer);
        customernamevalue.setText(transitLoader.getCustomerName());
        billdatetext.setText(BillViewHelper.date);
        billdatevalue.setText(TypeConvertor.parseString(BillViewHelper.getValue(BillViewHelper.date)));
        grosstext.setText(BillViewHelper.gross);
        grossvalue.setText(priceTag + BillViewHelper.getValue(BillViewHelper.gross));
        grossexcltext.setText(BillViewHelper.gross_without_tax);
        grossexclvalue.setText(priceTag + grossTaxExcl);
        totalamounttext.setText(BillViewHelper.total);
        totalamountvalue.setText(priceTag + BillViewHelper.getValue(BillViewHelper.total));
        discountamounttext.setText(BillViewHelper.discount);
        discountamountvalue.setText(priceTag + BillViewHelper.getValue(BillViewHelper.discount));
        taxamounttext.setText(BillViewHelper.tax);
        taxamountvalue.setText(priceTag + BillViewHelper.getValue(BillViewHelper.tax));
        netamounttext.setText(BillViewHelper.net);
        netamountvalue.setText(priceTag + BillViewHelper.getValue(BillViewHelper.net));

        gst0.setText(BillViewHelper.gst_0);
        gst5.setText(BillViewHelper.gst_5);
        gst12.setText(BillViewHelper.gst_12);
        gst18.setText(BillViewHelper.gst_18);
        gst28.setText(BillViewHelper.gst_28);

        sgst2_5value.setText(priceTag + gstTaxTypes.get(BillViewHelper.gst_5));
        sgst6value.setText(priceTag + gstTaxTypes.get(BillViewHelper.gst_12));
        sgst9value.setText(priceTag + gstTaxTypes.get(BillViewHelper.gst_18));
        sgst14value.setText(priceTag + gstTaxTypes.get(BillViewHelper.gst_28));

        cgst2_5value.setText(priceTag + gstTaxTypes.get(BillViewHelper.gst_5));
        cgst6value.setText(priceTag + gstTaxTypes.get(BillViewHelper.gst_12));
        cgst9value.setText(priceTag + gstTaxTypes.get(BillViewHelper.gst_18));
        cgst14value.setText(priceTag + gstTaxTypes.get(BillViewHelper.gst_28));

        // Must stay last, so the loader carries the final taxes, tax values and bill values to
        // saving, the popups and printing.
        transitLoader.setTaxes(BillViewHelper.getGSTTax());
        transitLoader.setTaxValues(BillViewHelper.getTaxValues());
        transitLoader.setBillValues(BillViewHelper.getBillValues());
    }

    /**
     * Reacts to the printer status that follows printCornell's connect: status 3 starts the print
     * job, statuses 80 and 99 close the wait dialog and open settings, and any other value is
     * ignored.
     */
    private final BroadcastReceiver ReceiptPrinterMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast must carry extras, since getExtras() is read without a null check.
            int value = intent.getExtras().getInt("RECEIPT_PRINTER_STATUS");    // Value can be 3 for Success and 80 for ERROR and 99 for NOT - PAIRED.

            switch (value) {
                case 3: {
                    pdWorkInProgress.setMessage("Printing...");
                    new AsyncPrint().execute();
                    break;
                }

                case 80:
                case 99: {
                    if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
                        pdWorkInProgress.cancel();
                    }
                    Toaster.toastLongInfo(context, "Your Printer is not connected. Please configure your printer.");
                    Transition.goToSettings(BillView.this);
                    break;
                }
            }
        }
    };

    /**
     * Sends the receipt off the main thread, then keeps the connection open for a time scaled by
     * the bill's length before disconnecting.
     */
    private class AsyncPrint extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The print button stays disabled until the delayed step in onPostExecute, so a second
            // job cannot start mid-print.
            printBill.setEnabled(false);
            Toaster.toastInfo(context, "Please Wait....");
        }

        @Override
        protected Void doInBackground(Void... args) {

            // "WithoutTax" takes precedence; with "CustomerWiseTax" a customer with a non-empty
            // tin, or with no record or attributes, gets the taxed print, an empty tin the untaxed
            // one; with neither granted the taxed print is used.
            if (r_config.haveAccess("PrinterConfig WithoutTax") != null && r_config.haveAccess("PrinterConfig WithoutTax")){
                new PrintWithoutTax(context, transitLoader).performPrinterTask(ePrinter);
            } else if (r_config.haveAccess("PrinterConfig CustomerWiseTax") != null && r_config.haveAccess("PrinterConfig CustomerWiseTax")){
                Customer customer = r_shop.getCustomer(transitLoader.getCustomerId());

                if(customer == null || customer.getAttributes() == null){
                    new PrinterCIE(context, transitLoader).performPrinterTask(ePrinter);
                    return null;
                }

                if(!Strings.isNullOrEmpty(customer.getAttributes().getTin())){
                    new PrinterCIE(context, transitLoader).performPrinterTask(ePrinter);
                } else {
                    new PrintWithoutTax(context, transitLoader).performPrinterTask(ePrinter);
                }
            } else {
                new PrinterCIE(context, transitLoader).performPrinterTask(ePrinter);
            }



            return null;
        }

        @Override
        protected void onPostExecute(Void voids) {
            super.onPostExecute(voids);
            // Integer milliseconds: half a second per product plus three seconds, so 5 products
            // give 5500 ms, and "HoldTime" adds 5000 for 10500 ms.
            Integer holdTimeMs = addedProduct.getProductList().size() * 1000 / 2 + 3000;

            if (r_config.haveAccess("PrinterConfig HoldTime") != null && r_config.haveAccess("PrinterConfig HoldTime")) {
                holdTimeMs += 5000;
            }

            // After the hold time the printer status is queried, the printer is disconnected, the
            // dialog is closed and the button is enabled again.
            printBill.postDelayed(() -> {
                ePrinter.getPrinterStatus();
                ePrinter.disconnectFromPrinter();
                if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
                    pdWorkInProgress.cancel();
                }
                printBill.setEnabled(true);
            }, holdTimeMs);
        }
    }

    @Override
    protected void onPause() {
        DebugLog.logTrace();
        // The printer singleton is told about the pause before the framework's onPause runs.
        ePrinter.onActivityPause();
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Disconnects the printer, then navigates by itself without calling super: view mode returns
     * to the bill list with the loader retyped as "View All Bills", and every other type returns
     * to the cart.
     */
    @Override
    public void onBackPressed() {
        ePrinter.disconnectFromPrinter();
        if (transitLoader.getType().equals("View A Bill")) {
            transitLoader.setType("View All Bills");
            transit("View All Bills");
        } else {
            transit("cart");
        }
    }

    /**
     * Closes the readers before navigating, so none of them may be used after this call; an
     * unrecognised page name only closes them.
     */
    private void transit(String pageToGo) {
        closeRealm();

        switch (pageToGo) {
            case "home": {
                Transition.goToHome(context);
                break;
            }
            case "cart": {
                Transition.goToCart(context, transitLoader);
                break;
            }
            case "View All Bills": {
                Transition.goToAllBills(context, transitLoader);
                break;
            }
        }
    }

    /**
     * Unregisters the download receiver, ignoring the case where it was never registered, and
     * cancels any open wait dialog.
     */
    @Override
    protected void onDestroy() {
        DebugLog.logTrace("onDestroy");

        ePrinter.onActivityDestroy();
        try {
            unregisterReceiver(onComplete);
        } catch (IllegalArgumentException e) {
            // not registered
        }

        super.onDestroy();
        if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
            pdWorkInProgress.cancel();
        }
    }

    /**
     * Closes four readers: bill-for-customer, added product, sales bill and cart.
     */
    public void closeRealm() {
        r_salesBillForCustomer.realmClose();
        r_addedProduct.realmClose();
        r_salesBill.realmClose();
        r_cart.realmClose();
    }

    /**
     * Any earlier connection is dropped before a new one is opened; the result is expected as a
     * status on ReceiptPrinterMessageReceiver, where 3 starts AsyncPrint.
     */
    public void printCornell(Context context) {
        ePrinter.initService(context);
        ePrinter.disconnectFromPrinter();
        ePrinter.connectToPrinter();
    }

    /**
     * Checks permissions first, since a denial finishes the activity; then requests high-accuracy
     * fixes every 30 seconds, no faster than every 20, and the callback keeps only the first
     * result.
     */
    private void initializeMap() {
        checkPermissions();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mSettingsClient = LocationServices.getSettingsClient(context);
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(30000);
        mLocationRequest.setFastestInterval(20000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        mLocationSettingsRequest = builder.build();
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) return;

                // Each location in a batch overwrites the same two helper keys, so the last entry
                // wins; a null entry stores 0.0 for both.
                for (Location location : locationResult.getLocations()) {

                    if (location != null) {
                        double lat = location.getLatitude();
                        double lng = location.getLongitude();
                        BillViewHelper.addValue(BillViewHelper.latitude, TypeConvertor.parseString(lat));
                        BillViewHelper.addValue(BillViewHelper.longtitude, TypeConvertor.parseString(lng));
                    } else {
                        BillViewHelper.addValue(BillViewHelper.latitude, TypeConvertor.parseString(0.0));
                        BillViewHelper.addValue(BillViewHelper.longtitude, TypeConvertor.parseString(0.0));
                    }


                    if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
                        pdWorkInProgress.cancel();
                    }

                    // Updates are removed on the first result, so each screen records a single fix
                    // and the "Locating" dialog closes with it.
                    mFusedLocationClient.removeLocationUpdates(locationCallback);
                    mFusedLocationClient.flushLocations();
                }
            }
        };
        // Settings are checked before the client connects; onConnected then starts the location
        // updates.
        turnGPSOn();
        mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        mGoogleApiClient.connect();
    }

    /**
     * Acts only when the GPS provider is off; a settings failure that can be resolved shows the
     * system dialog to turn location on, one that cannot is logged and toasted, and success needs
     * no action.
     */
    public void turnGPSOn() {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mSettingsClient
                    .checkLocationSettings(mLocationSettingsRequest)
                    .addOnSuccessListener((Activity) context, new OnSuccessListener<LocationSettingsResponse>() {
                        @Override
                        public void onSuccess(LocationSettingsResponse locationSettingsResponse) {

                        }
                    })
                    .addOnFailureListener((Activity) context, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // The failure is cast to ApiException to read its status code.
                            int statusCode = ((ApiException) e).getStatusCode();
                            switch (statusCode) {
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    // Show the dialog by calling startResolutionForResult().
                                    try {
                                        ResolvableApiException rae = (ResolvableApiException) e;
                                        rae.startResolutionForResult((Activity) context, 1001);
                                    } catch (IntentSender.SendIntentException sie) {
                                        android.util.Log.i(TAG, "PendingIntent unable to execute request.");
                                    }
                                    break;

                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    String errorMessage = "Location settings are inadequate, and cannot be fixed here. Fix in Settings.";
                                    android.util.Log.e(TAG, errorMessage);

                                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }
    }

    /**
     * Gathers whichever of Main.REQUIRED_SDK_PERMISSIONS are not granted and requests them under
     * code 1; when none are missing it calls onRequestPermissionsResult itself with every result
     * granted, so both paths reach the same handler.
     */
    protected void checkPermissions() {
        final List<String> missingPermissions = new ArrayList<String>();
        for (final String permission : Main.REQUIRED_SDK_PERMISSIONS) {
            final int result = ContextCompat.checkSelfPermission(this, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }

        if (!missingPermissions.isEmpty()) {
            // Request all missing permissions
            final String[] permissions = missingPermissions
                    .toArray(new String[missingPermissions.size()]);
            ActivityCompat.requestPermissions(this, permissions, 1);
        } else {
            final int[] grantResults = new int[Main.REQUIRED_SDK_PERMISSIONS.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(1,
                    Main.REQUIRED_SDK_PERMISSIONS,
                    grantResults);
        }
    }

    /**
     * Also forwards the result to the printer singleton; for code 1 any single denial shows a
     * toast and finishes the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ePrinter.onActivityRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1:
                for (int index = permissions.length - 1; index >= 0; --index) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        Toaster.toastInfo(context, "Restart the app to allow access.");
                        finish();
                        return;
                    }
                }
                break;
        }
    }

    /**
     * Without fine or coarse location, the bill's coordinates are set to 0.0 and no updates are
     * requested.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            BillViewHelper.addValue(BillViewHelper.latitude, TypeConvertor.parseString(0.0));
            BillViewHelper.addValue(BillViewHelper.longtitude, TypeConvertor.parseString(0.0));
            return;
        }

        startLocationUpdates();
    }

    /**
     * Rechecks permission, then shows a non-cancelable "Locating" dialog that the location
     * callback closes on the first fix; a null looper delivers callbacks on the calling thread's
     * looper.
     */
    protected void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        pdWorkInProgress.setIndeterminate(true);
        pdWorkInProgress.setMessage("Locating ...");
        pdWorkInProgress.setCancelable(false);
        pdWorkInProgress.show();
        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                locationCallback, null);
    }

    /**
     * Reconnects at once whenever the connection is suspended.
     */
    @Override
    public void onConnectionSuspended(int i) {
        android.util.Log.i(TAG, "Connection Suspended");
        mGoogleApiClient.connect();
    }

    /**
     * Stores a fix the same way as the fused callback, with 0.0 for null, but neither closes the
     * dialog nor stops updates.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            BillViewHelper.addValue(BillViewHelper.latitude, TypeConvertor.parseString(lat));
            BillViewHelper.addValue(BillViewHelper.longtitude, TypeConvertor.parseString(lng));
        } else {
            BillViewHelper.addValue(BillViewHelper.latitude, TypeConvertor.parseString(0.0));
            BillViewHelper.addValue(BillViewHelper.longtitude, TypeConvertor.parseString(0.0));
        }
    }

    /**
     * Only the error code is logged; the bill goes on without a location.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        android.util.Log.i(TAG, "Connection failed. Error: " + connectionResult.getErrorCode());
    }
}
