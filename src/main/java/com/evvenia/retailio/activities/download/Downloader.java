/*
 * Lists per-route bills, customers and sales returns and per-brand products, showing how many of
 * each are stored locally against how many the server reports, and downloads them page by page.
 * onCreate builds the Resource list from local data, then a background call fetches server counts
 * into it before the RecyclerView adapter is created. download() computes a page count, shows a
 * horizontal progress dialog and starts a thread that enqueues one request per page. Each response
 * is parsed by type, inserted, and advances the dialog until every page has answered. Most state
 * (list, adapter, dialog, context, selected type) is static and shared between the activity and
 * the static download path.
 */
package com.evvenia.retailio.activities.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.download.DownloadAdapter;
import com.evvenia.retailio.api.communication.helper.product.ProductIncludedMeta;
import com.evvenia.retailio.api.communication.post.download.CustomerCount;
import com.evvenia.retailio.api.communication.post.download.InvoiceCount;
import com.evvenia.retailio.api.communication.post.download.ProductCount;
import com.evvenia.retailio.api.communication.post.download.ResourceCounts;
import com.evvenia.retailio.api.communication.post.download.SalesReturnCount;
import com.evvenia.retailio.api.communication.post.sales.Bills;
import com.evvenia.retailio.api.communication.post.salesreturn.SalesReturns;
import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.controllers.data.insert.I_Product;
import com.evvenia.retailio.controllers.data.insert.I_SalesBill;
import com.evvenia.retailio.controllers.data.insert.I_SalesReturn;
import com.evvenia.retailio.controllers.data.insert.I_Shop;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Brand;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.controllers.data.read.R_SalesBill;
import com.evvenia.retailio.controllers.data.read.R_SalesReturn;
import com.evvenia.retailio.controllers.data.read.R_Settings;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.customers.CustomerIncluded;
import com.evvenia.retailio.models.customers.CustomerMetaList;
import com.evvenia.retailio.models.vendor.Brand;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.ui.Toaster;
import com.google.common.base.Strings;
import com.google.gson.Gson;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Downloader extends AppCompatActivity {
    private static final String TAG = "Downloader - ";

    /**
     * These strings serve as resource types and switch labels; lowercased they must match the
     * count-key suffixes built in updateWebCount ("bill", "customer", "product", "salesreturn").
     */
    private static final String SALES_RETURNS = "SalesReturn";
    private static final String CUSTOMER = "Customer";
    private static final String ROUTE = "Route";
    private static final String BRAND = "Brand";
    private static final String PRODUCT = "Product";
    private static final String INVOICE = "Bill";
    /**
     * A single dialog reference is shared by onCreate, download() and every network callback, so
     * whichever dialog was created last is the one they close.
     */
    static public ProgressDialog pdWorkInProgress;
    static DownloadAdapter downloadAdapter;
    static RecyclerView recyclerView;
    static HTTPService mService = ApiUtils.getSOService();
    /**
     * Static, so it outlives an activity instance; onCreate replaces it with a fresh list before
     * filling it.
     */
    static List<Resource> resourceList = new ArrayList<>();
    /**
     * Set from the TRANSIT extra in onCreate and later by the spinner; download() uses it to
     * decide whether the customer check applies.
     */
    static String selectedResource;
    TransitLoader transitLoader;
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.searchNo)
    EditText searchNo;
    @BindView(R.id.chooseResource)
    Spinner chooseResource;
    @BindView(R.id.downloadAll)
    Button downloadAll;
    @BindView(R.id.downloadBillNo)
    AppCompatButton downloadBillNo;
    /**
     * The static download path toasts and builds dialogs with this context, so onCreate must have
     * run before download() is called.
     */
    static Context context;
    private ArrayList<String> resources = new ArrayList<>();
    static R_Product r_product;
    R_Settings r_settings;
    static R_Shop r_shop;
    static R_SalesBill r_salesBill;
    I_Shop i_shop;
    R_Brand r_brand;
    R_Authentication r_authentication;
    static R_Firebase r_firebase;
    static R_SalesReturn r_salesReturn;


    /**
     * Does nothing but toast when the server count is zero; otherwise it sizes the paging, shows a
     * progress dialog and starts the paging thread. position is the adapter row to refresh at the
     * end, or null for bulk or invoice-number downloads.
     */
    public static void download (Resource resource, Integer position){
        if (resource.getWebCount() == 0)
            Toaster.toastInfo(context, "No Data found.");
        else {
            // Bills and sales returns belong to customers of a route, so a row download for either
            // is refused while that route still has customers on the server that are not stored
            // locally.
            if(selectedResource.equals(INVOICE) || selectedResource.equals(SALES_RETURNS)) {
                if (position != null) {
                    Resource customerResource = getResource(CUSTOMER, resource.getId());
                    // The customer row is looked up by this row's id, which for route rows equals
                    // its routeId; with no matching customer row the download goes ahead.
                    if (customerResource != null && customerResource.getLocalCount() < customerResource.getWebCount()) {
                        Toaster.toastInfo(context, "Please download the Customers for this route before downloading Bills");
                        return;
                    }
                }
            }

            // Pages are the ceiling of count over perPage: 250 items give 250 / 100 = 2 with
            // remainder 50, so 3 pages; 200 items divide evenly into 2.
            DownloadInfo downloadInfo = new DownloadInfo(resource.getWebCount());
            if (downloadInfo.totalResourceCount % downloadInfo.perPage == 0) {
                downloadInfo.totalPage = downloadInfo.totalResourceCount / downloadInfo.perPage;
            } else {
                downloadInfo.totalPage = (downloadInfo.totalResourceCount / downloadInfo.perPage) + 1;
            }

            // Without a network this toasts and opens the home screen, but download() itself goes
            // on.
            internetCheck(context);

            // This replaces the shared static dialog, closing any earlier one, so any callbacks
            // still pending from an earlier call now close this one.
            if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
                pdWorkInProgress.dismiss();
            }
            pdWorkInProgress = new ProgressDialog(context);
            pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pdWorkInProgress.setProgress(0);
            pdWorkInProgress.setIndeterminate(false);
            pdWorkInProgress.setMax(downloadInfo.totalPage);
            pdWorkInProgress.setMessage("Downloading " + resource.resourceType + "s...");
            pdWorkInProgress.setCancelable(false);
            pdWorkInProgress.show();

            // The loop only enqueues Retrofit calls, whose callbacks arrive later, so the thread
            // only paces the requests.
            Thread downloaderThread = new Thread() {
                @Override
                public void run() {
                    // A one-element array lets the callbacks add to a running total the inner
                    // class could not reassign if it were a plain local.
                    Integer[] total_size = {0};
                    // page starts at 1, so pages 1 to totalPage inclusive are requested.
                    while (downloadInfo.page <= downloadInfo.totalPage) {
                        mService.downloadResources(
                                r_firebase.getFirebaseConfig().getFirebaseToken(),
                                downloadInfo.perPage,
                                downloadInfo.page,
                                resource.resourceType,
                                resource.pending,
                                resource.from_date,
                                resource.to_date,
                                resource.customer_id,
                                resource.date,
                                resource.routeId,
                                resource.brand_ids,
                                resource.invoice_no
                        ).enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                if (response.isSuccessful ()) {

                                    Gson g = new Gson ();
                                    try {
                                        // Each type is parsed into its own response model, its
                                        // item count is added to the total, and it is inserted
                                        // through the matching insert controller.
                                        switch (resource.resourceType) {
                                            case INVOICE: {
                                                Bills bills = g.fromJson(response.body ().string (), Bills.class);
                                                total_size [0] += bills.getBills ().size ();
                                                new I_SalesBill ().insertSalesBills (bills);
                                            }
                                            break;


                                            case CUSTOMER: {
                                                CustomerMetaList metaList = g.fromJson(response.body().string(), CustomerMetaList.class);
                                                total_size [0] += metaList.getData ().size ();
                                                new I_Shop ().insertShops (metaList);
                                            }
                                            break;


                                            case PRODUCT: {
                                                ProductIncludedMeta products = g.fromJson(response.body().string(), ProductIncludedMeta.class);
                                                total_size [0] += products.getData ().size ();
                                                new I_Product().insertProducts (products);
                                            }
                                            break;

                                            case SALES_RETURNS: {
                                                SalesReturns salesReturns = g.fromJson(response.body().string(), SalesReturns.class);
                                                total_size [0] += salesReturns.getSalesReturns ().size ();
                                                new I_SalesReturn().insertSalesReturns (salesReturns);
                                            }
                                            break;
                                        }

                                        // Counts answered pages, not requested ones; responses can
                                        // arrive in any order, so the dialog shows how many pages
                                        // are done.
                                        downloadInfo.downloadedPage++;
                                        pdWorkInProgress.setProgress(downloadInfo.downloadedPage);


                                        // Integer.equals compares values; == on boxed Integers
                                        // would compare references, which differ for values above
                                        // the small-integer cache.
                                        if (downloadInfo.downloadedPage.equals(downloadInfo.totalPage)) {
                                            if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
                                                pdWorkInProgress.cancel();
                                            }

                                            // A run whose pages all came back empty reports no
                                            // data rather than a zero count.
                                            if (total_size [0] > 0) {
                                                Toaster.toastInfo(context, "Downloaded "
                                                        + String.valueOf(total_size [0]) + " " + resource.resourceType + "s successfully.!");
                                        } else {
                                                Toaster.toastInfo(context, "No Data found.");
                                        }

                                            // Only reached when the final page was answered, so
                                            // the row shows the total from this run.
                                            Downloader.updateLocalCount(resource, total_size [0], position);
                                        }

                                    } catch (Exception e) {
                                        // A parse or insert error on any page closes the dialog
                                        // and reports failure; pages already enqueued still get
                                        // their own callbacks.
                                        e.printStackTrace();
                                        if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
                                            pdWorkInProgress.cancel();
                                        }
                                        Toaster.toastInfo(context, "Download failed. Try again!.");
                                    }
                                } else {
                                    // An HTTP error status is reported to the user as a dropped
                                    // connection, the same as a transport failure.
                                    if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
                                        pdWorkInProgress.cancel();
                                    }
                                    Toaster.toastInfo(context, "Internet Connection Dropped. Try again!.");
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
                                    pdWorkInProgress.cancel();
                                }
                                Toaster.toastInfo(context, "Internet Connection Dropped. Try again!.");
                            }
                        });

                        // Advanced straight after enqueueing, without waiting for the response, so
                        // requests go out in order on a fixed pace.
                        downloadInfo.page++;

                        try {
                            // The 2.5 second pause spaces requests out: 3 pages are sent at about
                            // 0, 2.5 and 5 seconds.
                            Thread.sleep(2500);
                        } catch (Exception ignored) { }
                    }

                }
            };
            downloaderThread.start();
        }
    }
    /**
     * The local count becomes the number of items fetched in this run; without a position no row
     * is refreshed.
     */
    private static void updateLocalCount(Resource resource, Integer localCount, Integer position){
        resource.localCount = localCount;
        if(position!=null)
            downloadAdapter.notifyItemChanged(position);
    }
    /**
     * Casts the context to Activity, so the context passed in must be one.
     */
    private static void internetCheck(Context context){
        boolean isInternetWorking = GlobalCommon.isNetworkAvailable((Activity) context);
        if(!isInternetWorking){
            Toaster.toastInfo(context, "No Internet! Please turn on the internet.");
            Transition.goToHome(context);
        }
    }
    /**
     * Linear scan for the first row matching both route id and type, or null if none does.
     */
    private static Resource getResource(String resourceType, String id){
        for(Resource resource: resourceList){
            if(resource.getRouteId().equals(id) && resource.getResourceType().equals(resourceType)){
                return resource;
            }

        }
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloader);
        // Also stored in the static field read by download().
        context = Downloader.this;
        // Must run before constructResource, which reads shops, bills, brands, products and
        // returns through these readers.
        setupRealm();
        ButterKnife.bind(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //START OF PROGRESSDIALOG
        pdWorkInProgress = new ProgressDialog(context);
        pdWorkInProgress.setMessage("Fetching Information...");
        pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pdWorkInProgress.setIndeterminate(true);
        pdWorkInProgress.setCancelable(false);
        pdWorkInProgress.show();
        //END OF PROGRESSDIALOG

        recyclerView = findViewById(R.id.recycler_view);
        // The launching intent must carry a "TRANSIT" JSON extra; its selected page picks the
        // initial type and spinner entry.
        transitLoader = GSONConvertor.getObjectFromJson(getIntent().getExtras().getString("TRANSIT"), TransitLoader.class);
        selectedResource = transitLoader.getSelectedPage();
        // Cleared here because the static list would otherwise keep rows from an earlier instance
        // of this screen.
        resourceList = new ArrayList<>();

        // Call order sets the spinner entries, so Bill is index 0, Customer 1, Product 2 and
        // SalesReturn 3, as the switch below assumes.
        constructResource(INVOICE);
        constructResource(CUSTOMER);
        constructResource(PRODUCT);
        constructResource(SALES_RETURNS);

        // Runs after the list exists, because the count response is written into these Resource
        // rows.
        fetchWebCount();

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, resources);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        chooseResource.setAdapter(dataAdapter);
        // A selected page that matches none of the four types leaves the spinner on its first
        // entry.
        switch (transitLoader.getSelectedPage()){
            case INVOICE:
                chooseResource.setSelection(0);
                break;

            case CUSTOMER:
                chooseResource.setSelection(1);
                break;

            case PRODUCT:
                chooseResource.setSelection(2);
                break;

            case SALES_RETURNS:
                chooseResource.setSelection(3);
                break;
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on this activity's view
        // inflation.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Creates the data readers and the shop inserter once per activity; some are static because
     * download() reads them.
     */
    private void setupRealm() {
        r_settings = new R_Settings();
        r_salesBill = new R_SalesBill();
        r_brand = new R_Brand();
        r_shop = new R_Shop();
        i_shop = new I_Shop();
        r_authentication = new R_Authentication();
        r_firebase = new R_Firebase();
        r_product = new R_Product();
        r_salesReturn = new R_SalesReturn();
    }
    /**
     * The worker thread only enqueues the count request; the response arrives through the Retrofit
     * callback.
     */
    private void fetchWebCount() {
        internetCheck(context);
        final Runnable runnable_fetchWebCount = this::callWebCount;
        Thread thread_fetchWebCount = new Thread(runnable_fetchWebCount);
        thread_fetchWebCount.start();
    }
    private void callWebCount(){
        // The three nulls leave the count request's optional arguments unset.
        mService.getResourceCount(
                r_firebase.getFirebaseConfig().getFirebaseToken(),
                null,
                null,
                null).enqueue(new Callback<ResourceCounts>() {
            @Override
            public void onResponse(Call<ResourceCounts> call, Response<ResourceCounts> response) {
                if (response.isSuccessful()) {
                    try {
                        // Counts are filled in before the adapter is built, so the first rows
                        // drawn already show server counts.
                        updateWebCount(response.body());
                        pdWorkInProgress.cancel();
                        recyclerView.setHasFixedSize(true);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                        recyclerView.setLayoutManager(mLayoutManager);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());

                        downloadAdapter = new DownloadAdapter(context, recyclerView, resourceList, selectedResource);
                        recyclerView.setAdapter(downloadAdapter);

                    } catch (Exception e) {
                        Toaster.toastInfo(context, e.getLocalizedMessage());
                        pdWorkInProgress.cancel();
                    }
                } else {
                    // On an error status or failure every row's server count becomes 0 and no
                    // adapter is created, so the list stays empty.
                    updateWebCount(null);
                    Toaster.toastInfo(context, response.message());
                    pdWorkInProgress.cancel();
                }
            }
            @Override
            public void onFailure(Call<ResourceCounts> call, Throwable t) {
                updateWebCount(null);
                Toaster.toastInfo(context, t.getLocalizedMessage());
                pdWorkInProgress.cancel();
            }
        });
    }

    /**
     * Builds a map from "<id>_<type>" to the server count and copies it onto each row, with 0 for
     * rows absent from the response. For example, a route "12" with 40 customers becomes
     * "12_customer" -> 40 and sets the Customer row for route 12 to 40.
     */
    final void updateWebCount (ResourceCounts counts) {
        HashMap<String, Integer> countByKey = new HashMap<> ();
        // Customer, invoice and product counts are read only when products and customers are both
        // present; sales-return counts are checked separately below.
        if (counts !=null && counts.getProducts () != null && counts.getCustomers () != null) {
            for (CustomerCount c : counts.getCustomers ()) {
                countByKey.put (c.getId () + "_customer", c.getCount ());
            }
            for (InvoiceCount c : counts.getInvoices ()) {
                // Bill rows use the pending count rather than a total.
                countByKey.put (c.getId () + "_bill", c.getPendingCount ());
            }
            for (ProductCount c : counts.getProducts ()) {
                countByKey.put (c.getId () + "_product", c.getCount ());
            }
        }

        if (counts != null && counts.getSalesReturns () != null) {
            for (SalesReturnCount c : counts.getSalesReturns ()) {
                countByKey.put (c.getId ()+"_salesreturn",c.getCount ());
            }
        }


        // Lowercasing the type gives the same suffix used for the map keys, e.g. "SalesReturn"
        // becomes "salesreturn".
        for(Resource resource : resourceList){
            String key = resource.getId ()+"_"+resource.getResourceType ().toLowerCase ();
            if (countByKey.containsKey (key)) {
                resource.webCount = countByKey.get (key);
            } else {
                resource.webCount = 0;
            }
        }
    }
    /**
     * Adds one row per route (for bills, customers and sales returns) or per brand (for products),
     * each with its current local count, then adds the type name to the spinner list.
     */
    private void constructResource(String resourceType) {
        switch (resourceType) {
            case INVOICE: {
                // Only included entries whose type is "route" become rows; the same route id
                // therefore appears once under each route-based type.
                for (CustomerIncluded obj : r_shop.getCustomerIncluded()) {
                    if (obj.getType().equals("route")) {
                        Resource resource = new Resource();
                        resource.name = obj.getAttributes().getName();
                        resource.type = ROUTE;
                        resource.id = obj.getId();
                        resource.resourceType = INVOICE;
                        resource.routeId = resource.id;
                        // The local bill count is the number of stored bills for the route's
                        // customers.
                        resource.localCount = r_salesBill.getBillsOfCustomers(r_shop.getCustomerIdsOfRoute(resource.getId())).size();
                        resourceList.add(resource);
                    }
                }
                resources.add(INVOICE);
            }
            break;

            case CUSTOMER:{
                for (CustomerIncluded obj : r_shop.getCustomerIncluded()) {

                    if (obj.getType().equals("route")) {
                        Resource resource = new Resource();
                        resource.name = obj.getAttributes().getName();
                        resource.type = ROUTE;
                        resource.id = obj.getId();
                        resource.resourceType = CUSTOMER;
                        resource.routeId = resource.id;
                        resource.localCount = r_shop.getCustomerOfRoute (resource.id).size ();
                        resourceList.add(resource);
                    }
                }
                resources.add(CUSTOMER);
            }
            break;

            case PRODUCT:
                // Products are grouped by brand, and the brand id is sent as the brand filter of
                // the download request.
                for (Brand brand : r_brand.getBrands()) {
                    Resource resource = new Resource();
                    resource.name = brand.getName();
                    resource.type = BRAND;
                    // The id is kept as a string so the count key and getResource can compare it
                    // like route ids.
                    resource.id = TypeConvertor.parseString(brand.getId());
                    resource.localCount = r_product.getCountOfProducts(brand.getId());
                    resource.resourceType = PRODUCT;
                    resource.brand_ids = resource.id;
                    resourceList.add(resource);
                }
                resources.add(PRODUCT);
                break;

            case SALES_RETURNS:
                for (CustomerIncluded obj : r_shop.getCustomerIncluded()) {
                    if (obj.getType().equals("route")) {
                        Resource resource = new Resource();
                        resource.name = obj.getAttributes().getName();
                        resource.type = ROUTE;
                        resource.id = obj.getId();
                        resource.resourceType = SALES_RETURNS;
                        resource.routeId = resource.id;
                        resource.localCount = r_salesReturn.getReturnOfCustomers(r_shop.getCustomerIdsOfRoute(resource.getId())).size();
                        resourceList.add(resource);
                    }
                }
                resources.add(SALES_RETURNS);
                break;
        }
    }




    //    SPINNER LOGIC
    public void setChooseResource(Spinner spinner, int i) {
        // The index maps into the spinner list in constructResource order. Only bills show the
        // invoice-number box and its button.
        selectedResource = resources.get(i);
        switch (selectedResource) {
            case INVOICE:
                searchNo.setVisibility(View.VISIBLE);
                downloadBillNo.setVisibility(View.VISIBLE);
                break;

            case CUSTOMER:
            case PRODUCT:
            case SALES_RETURNS:
                searchNo.setVisibility(View.GONE);
                downloadBillNo.setVisibility(View.GONE);
                break;
        }
        // The adapter exists only after the counts have loaded; recreating it with the new type
        // makes the list show that type's rows.
        if (downloadAdapter != null) {
            downloadAdapter = new DownloadAdapter(context, recyclerView, resourceList, selectedResource);
            recyclerView.setAdapter(downloadAdapter);
            downloadAdapter.notifyDataSetChanged();
        }
    }
    //ON CLICK LOGIC
    @OnClick(R.id.home)
    void homeClick() {
        transit("home");
    }

    @OnClick(R.id.downloadAll)
    void setDownloadAll() {
        internetCheck(context);

        // download() builds and shows dialogs, so the loop runs on the UI thread.
        runOnUiThread(() -> {
            try {
                for (Resource resource : resourceList){
                    // A null position skips the customer check and the row refresh. Each call
                    // replaces the shared dialog, as noted in download().
                    Downloader.download(resource, null);
                }

            } catch (Exception e) {
                Log.d(TAG, "setDownloadAll: "+e.getLocalizedMessage());
            }
        });

    }

    @OnClick(R.id.downloadBillNo)
    void setDownloadBillNo() {
        internetCheck(context);
        String invoice_no = searchNo.getText().toString();
        if(!Strings.isNullOrEmpty(invoice_no)){
            // A one-off row, not taken from the list, that asks for a single invoice by number.
            Resource resource = new Resource();
            resource.resourceType = INVOICE;
            // A count of 1 makes download() compute exactly one page.
            resource.webCount = 1;
            resource.invoice_no = invoice_no;
            Downloader.download(resource, null);
        }
        else
            Toaster.toastInfo(context, "Fill up the Invoice No.");
    }
    @Override
    public void onBackPressed() {
            transit ("home");
    }
    @Override
    public void onRestart () {
        // Finishing and starting the same intent rebuilds the rows and refetches counts whenever
        // the screen comes back.
        super.onRestart ();
        finish ();
        startActivity (getIntent ());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the dialog if it is still showing so it does not outlive the activity.
        if(pdWorkInProgress!=null && pdWorkInProgress.isShowing ()){
            pdWorkInProgress.cancel();
        }
    }
    private void transit(String goTo){
        switch (goTo) {
            case "home":
                Transition.goToHome(context);
                break;
        }
    }
    /**
     * Paging state for one download() call, shared between its thread and its callbacks.
     */
    public static class DownloadInfo {
        public Integer totalResourceCount;
        public Integer totalPage;
        public Integer downloadedPage = 0;
        /**
         * Fixed page size used both for the page count and for each request.
         */
        public Integer perPage = 100;
        /**
         * Next page to request, starting at 1 to match the inclusive loop bound.
         */
        public Integer page = 1;

        public DownloadInfo(Integer totalResourceCount){
            this.totalResourceCount = totalResourceCount;
        }
    }

}
