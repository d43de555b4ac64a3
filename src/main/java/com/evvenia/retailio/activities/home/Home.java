/*
 * Builds the dashboard from the signed-in user row and the Config access keys, and sends each tap
 * to another screen through Transition with a TransitLoader. onCreate first checks that a user row
 * exists, brings the subscription count up to date and handles a pending logout or update message.
 * Only then does it fill the logo, messages, analytics grid and tile grid. The tiles and the
 * analytics each keep parallel lists, so a tapped position maps back to its key or type. One
 * bottom-sheet dialog shares menuArrayList with its adapter: tileClick fills the list, menuClick
 * routes a row, and the Sales Return row refills the list with return types.
 */
package com.evvenia.retailio.activities.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.settings.Settings;
import com.evvenia.retailio.adapters.home.HomeAdapter;
import com.evvenia.retailio.adapters.home.HomeAnalyticsAdapter;
import com.evvenia.retailio.adapters.home.HomeMessageAdapter;
import com.evvenia.retailio.adapters.home.HomeTile;
import com.evvenia.retailio.adapters.home.Menu;
import com.evvenia.retailio.adapters.home.MenuAdapter;
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.api.communication.download.ResourceDownloader;
import com.evvenia.retailio.api.communication.upload.CustomerUpload;
import com.evvenia.retailio.constants.Config;
import com.evvenia.retailio.controllers.data.insert.I_Authentication;
import com.evvenia.retailio.controllers.data.insert.I_Messages;
import com.evvenia.retailio.controllers.data.insert.I_Store;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Cheque;
import com.evvenia.retailio.controllers.data.read.R_Config;
import com.evvenia.retailio.controllers.data.read.R_Lead;
import com.evvenia.retailio.controllers.data.read.R_Messages;
import com.evvenia.retailio.controllers.data.read.R_Order;
import com.evvenia.retailio.controllers.data.read.R_SalesBill;
import com.evvenia.retailio.controllers.data.read.R_SalesBillForCustomer;
import com.evvenia.retailio.controllers.data.read.R_SalesReturn;
import com.evvenia.retailio.controllers.data.read.R_Settings;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.controllers.data.read.R_Store;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.auth.Authentication;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.home.Messages;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.models.settings.UserSettings;
import com.evvenia.retailio.models.store.KeyStore;
import com.evvenia.retailio.settings.name.OrderType;
import com.evvenia.retailio.settings.name.PayType;
import com.evvenia.retailio.settings.name.ViewType;
import com.evvenia.retailio.shared.SharedData;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.ui.Toaster;
import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The dashboard every screen returns to. Each part is shown only when its Config key allows it:
 * the logo, the stored messages, today's analytics and the tiles (Sales, Payments, Order, Vendor
 * Order, Reports, More). A tile opens a menu whose rows are the screens its Config keys allow.
 * title_sync runs the incremental download, which comes back here when done.
 */
public class Home extends AppCompatActivity {

    /**
     * A SalesReturn returnType mapped to the loader type its return screen opens with. The first
     * three are the types a user picks when creating a return; "Piece To Piece" and "QC" are the
     * types I_SalesBill gives the returns it builds from a bill's flagged products. ViewReturnBills
     * reads it to reopen a stored return.
     */
    public static final Map<String, String> RETURN_REASON = new LinkedHashMap<>();

    static {
        // LinkedHashMap keeps insertion order, so the return-type menu lists UNSOLD, EXPIRED and
        // OTHER in this order.
        RETURN_REASON.put(PayType.UNSOLD, ViewType.SALES_RETURN_WITH_TAX);
        RETURN_REASON.put(PayType.EXPIRED, ViewType.SALES_RETURN_WITHOUT_TAX);
        RETURN_REASON.put(PayType.OTHER, ViewType.SALES_RETURN_WITHOUT_TAX);
        // Neither of these two is ever offered in the return-type menu, because menuClick skips
        // them by name.
        RETURN_REASON.put("Piece To Piece", ViewType.SALES_RETURN_WITH_TAX);
        RETURN_REASON.put("QC", ViewType.SALES_RETURN_WITH_TAX);
    }

    /**
     * Menu type of the return-type rows, which start a return rather than a screen of their own.
     */
    private static final String RETURN_TYPE = "return_type";

    TextView title_sync;

    private Context context;
    private Authentication authentication;

    /**
     * Readers created together in setupRealm, before onCreate reads the user row.
     */
    R_Config r_config;
    R_Authentication r_authentication;
    R_Messages r_messages;
    R_Shop r_shop;
    R_Order r_order;
    R_SalesBillForCustomer r_salesBillForCustomer;

    /**
     * Parallel lists: tileKeys.get(i) is the dashboard key of tiles.get(i).
     */
    private ArrayList<HomeTile> tiles = new ArrayList<>();
    private ArrayList<String> tileKeys = new ArrayList<>();

    /**
     * Parallel lists: analyticsTypes.get(i) is the ViewTransactions type of analyticsTiles.get(i).
     */
    private ArrayList<HomeTile> analyticsTiles = new ArrayList<>();
    private ArrayList<String> analyticsTypes = new ArrayList<>();

    /**
     * The rows of the open bottom sheet. Each refill is followed by notifyDataSetChanged in
     * showMenus.
     */
    ArrayList<Menu> menuArrayList = new ArrayList<>();
    MenuAdapter menuListAdapter = null;
    /**
     * Built once in setupMenus and shown again for each tile tap and for the return-type list.
     */
    private DialogPlus menusDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so every inflation in this activity goes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        context = Home.this;
        ButterKnife.bind(this);
        setupRealm();

        // Read before any setup step, since the title, logo, messages and several menu rows read
        // this row.
        authentication = r_authentication.getAuthentication();
        // No user row means the local data is gone (for example wiped after a 401). The sync flag
        // is cleared so Main starts over from sign-in or the initial download.
        if (authentication == null) {
            SharedData.storeSyncStatus(false, context);
            Transition.goToMain(context);
            return;
        }

        // Runs before the logout check and the UI, so the subscription count the screen works with
        // is current.
        decreaseSubscription();
        // True means Login is already opening after the local data was removed, so no setup that
        // reads Realm may follow.
        if (logoutRequested()) {
            return;
        }
        // Reached only when the user stays signed in.
        checkVersion();

        TextView title = findViewById(R.id.title);
        // Shows the agent's name when the user row has an agent, otherwise the user's own name.
        title.setText(authentication.getAgent() != null ? authentication.getAgent().getName() : authentication.getName());
        setupLogo();
        setupMessages();
        setupAnalytics();
        setupTiles();
        setupMenus();

        // Lambdas keep the clicks on this activity; sync checks the network before downloading.
        title_sync.setOnClickListener(v -> sync());
        findViewById(R.id.settings).setOnClickListener(v -> Transition.goToSettings(context));
    }

    private void setupRealm() {
        r_config = new R_Config();
        r_authentication = new R_Authentication();
        r_messages = new R_Messages();
        r_shop = new R_Shop();
        r_order = new R_Order();
        r_salesBillForCustomer = new R_SalesBillForCustomer();
    }

    /**
     * haveAccess returns null for a key with no Config row, which counts as no access.
     */
    private boolean allowed(String key) {
        Boolean access = r_config.haveAccess(key);
        return access != null && access;
    }

    /**
     * "subs-days" holds when the stored subscription days were last counted (DownloadAuth sets it
     * at sign-in with the server's count). Whole days passed since then are taken off once, and the
     * mark moves on by those days, so a part day is counted on a later visit.
     */
    private void decreaseSubscription() {
        KeyStore subsDays = new R_Store().getKeyStore("subs-days");
        if (subsDays == null || authentication.getSubscriptionDays() == null) {
            return;
        }
        String counted = subsDays.getValue();
        // Whole days between the stored mark and now; for example, a mark 50 hours old gives 2.
        Long days = GlobalCommon.getDiffDate1Date2(counted, GlobalCommon.getDateWithTime());
        // Zero days leaves both the count and the mark unchanged, so several visits within one day
        // change nothing.
        if (days > 0) {
            new I_Authentication().subsDecrease(days);
            // The mark moves on by days times 24 hours, not to now. With the 50-hour example it
            // moves 48 hours, leaving 2 hours toward the next count.
            String newMark = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss").format(
                    GlobalCommon.getDateWithAddedTime(GlobalCommon.getDateWithTime(counted), (int) (days * 24)));
            new I_Store().insertStore("subs-days", newMark, true);
            // Re-read so the later steps of onCreate use the row as subsDecrease left it.
            authentication = r_authentication.getAuthentication();
        }
    }

    /**
     * A stored "logout" message signs the user out the way Settings does. Nothing is wiped while
     * data still waits for upload: the upload is started instead and the message stays, so a later
     * visit to Home tries again. Returns true when the user is being signed out.
     */
    private boolean logoutRequested() {
        if (!r_messages.isLogout()) {
            return false;
        }
        R_SalesBill r_salesBill = new R_SalesBill();
        // Any one of the six pending lists blocks the logout: shops, bills, orders, returns,
        // cheques or leads. A single unsynced item is enough.
        if (r_shop.getUnsycedShops().size() > 0
                || r_salesBill.getAllBillsNotUploadedToCloud().size() > 0
                || r_order.getAllOrderssNotUploadedToCloud().size() > 0
                || new R_SalesReturn().getAllReturnBillsNotUploadedToCloud().size() > 0
                || new R_Cheque().getUnsyncedCheques().size() > 0
                || new R_Lead().getUnsyncedLeads().size() > 0) {
            Toaster.toastInfo(context, "Logging out: uploading your data first.");
            CustomerUpload.uploadResources();
            // Returning false lets Home build as usual while the upload runs.
            return false;
        }
        // Google sign-out is tried before the local data is removed. A failure is only logged, so
        // the local sign-out still goes ahead.
        try {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();
            GoogleSignIn.getClient(this, gso).signOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Settings.deleteAppData(context);
        Transition.goToLogin(context);
        return true;
    }

    /**
     * A stored "version_check" message asks for an update. Update opens the store page and clears
     * those messages; Later keeps them, so the prompt comes back on the next visit.
     */
    private void checkVersion() {
        if (!r_messages.isVersionCheck()) {
            return;
        }
        // isVersionCheck being true is taken to mean the list has at least one message; only the
        // first is shown.
        Messages message = r_messages.getVersionMessages().get(0);
        new AlertDialog.Builder(context)
                .setTitle(message.getTitle())
                .setMessage(message.getDescription())
                .setPositiveButton("Update", (dialog, which) -> {
                    // Cleared before the store opens, so the prompt does not come back after the
                    // user chooses Update.
                    new I_Messages().versionUpdated();
                    try {
                        // A market: link needs a store app to handle it; without one, the web
                        // store page for the same package opens instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }

    private void setupLogo() {
        ImageView logo = findViewById(R.id.logo);
        // Only an agent row carries a logo URL. A missing agent, an empty URL or no dashboard_logo
        // access hides the view.
        String url = authentication.getAgent() != null ? authentication.getAgent().getLogo() : null;
        if (allowed(Config.dashboard_logo) && url != null && !url.isEmpty()) {
            Glide.with(context).load(url).into(logo);
        } else {
            logo.setVisibility(View.GONE);
        }
    }

    /**
     * The sign-in message of the user row first, then every stored message.
     */
    private void setupMessages() {
        ViewPager pager = findViewById(R.id.messages);
        ArrayList<HomeTile> messages = new ArrayList<>();
        if (allowed(Config.dashboard_message)) {
            if (authentication.getMessage() != null && !authentication.getMessage().isEmpty()) {
                messages.add(new HomeTile("Message", authentication.getMessage()));
            }
            for (Messages message : r_messages.getMessages()) {
                messages.add(new HomeTile(message.getTitle(), message.getDescription()));
            }
        }
        // Covers both no access and no text, so the pager is never shown without pages.
        if (messages.isEmpty()) {
            pager.setVisibility(View.GONE);
            return;
        }
        pager.setAdapter(new HomeMessageAdapter(context, messages));
    }

    /**
     * Today's sales, credit and cash on hand; with the order-analytics key also today's orders,
     * all shops and the shops with no order today. A tap opens that list in ViewTransactions.
     */
    private void setupAnalytics() {
        RecyclerView recyclerView = findViewById(R.id.analytics);
        if (!allowed(Config.dashboard_analytics)) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // Today's bills are read once and shared by the sales total, the bill count and the credit
        // total.
        RealmList<SalesBill> todaysBills = r_salesBillForCustomer.getSalesBillsOnCreated();
        addAnalytics("Sales", PayType.RUPEE + r_salesBillForCustomer.getTodayTotalSales(todaysBills),
                r_salesBillForCustomer.getTodayTotalSalesCount(todaysBills) + " Bills", ViewType.VIEW_SALES, R.drawable.pay_full_payment);
        addAnalytics("Credit", PayType.RUPEE + r_salesBillForCustomer.getTodayTotalCredit(todaysBills),
                "", ViewType.VIEW_CREDIT, R.drawable.pay_half_payment);
        addAnalytics("Cash On Hand", PayType.RUPEE + r_salesBillForCustomer.getTodayTotalCashOnHand(),
                "", ViewType.VIEW_COH, R.drawable.pay_no_due);
        // The order tiles need their own key; without it the grid shows three tiles, Sales, Credit
        // and Cash On Hand.
        if (allowed(Config.config_order_analytics)) {
            // Today's orders are read twice, once for the total value and once for the count.
            addAnalytics("Orders", PayType.RUPEE + r_order.getTodayValue(r_order.getTodaysOrders()),
                    r_order.getTodaysOrders().size() + " Orders", ViewType.VIEW_ORDERS, R.drawable.cloud);
            addAnalytics("Total Shops", "" + r_shop.getAllCustomers().size(), "", ViewType.VIEW_TOTAL_SHOPS, R.drawable.locate);
            // The missed count is worked out by R_Order from the full customer list.
            addAnalytics("Missed Shops", "" + r_order.getMissedShops(r_shop.getAllCustomers()), "", ViewType.VIEW_MISSED_SHOPS, R.drawable.locate);
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Three columns: three tiles fill one row and six fill two.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new HomeAnalyticsAdapter(context, analyticsTiles, true, false));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                analyticsClick(position);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }

    private void addAnalytics(String title, String value, String detail, String type, int thumbnail) {
        // HomeTile gets the value first, then the label. Title Sales with detail "4 Bills" gives
        // "Sales - 4 Bills", while an empty detail leaves just "Credit".
        analyticsTiles.add(new HomeTile(value, detail.isEmpty() ? title : title + " - " + detail, thumbnail));
        analyticsTypes.add(type);
    }

    void analyticsClick(int position) {
        // view_transactions gates every analytics tile and is checked at tap time, not when the
        // grid is built.
        if (!allowed(Config.view_transactions)) {
            Toaster.toastInfo(context, "You don't have access for this feature.");
            return;
        }
        TransitLoader loader = new TransitLoader();
        // position indexes analyticsTypes in step with analyticsTiles, because addAnalytics always
        // appends to both.
        loader.setType(analyticsTypes.get(position));
        Transition.goToAllTransaction(context, loader);
    }

    private void setupTiles() {
        // This order is the grid order. A denied tile is skipped and the rest close up, so a
        // position only maps to its key through tileKeys.
        addTile(Config.dashboard_sales, "Sales", R.drawable.pay_full_payment);
        addTile(Config.dashboard_payments, "Payments", R.drawable.pay_half_payment);
        addTile(Config.dashboard_order, "Order", R.drawable.cloud);
        addTile(Config.dashboard_vendor_order, "Vendor Order", R.drawable.web);
        addTile(Config.dashboard_reports, "Reports", R.drawable.printer);
        addTile(Config.dashboard_more, "More", R.drawable.app);

        RecyclerView recyclerView = findViewById(R.id.tiles);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new HomeAdapter(context, tiles, false));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                tileClick(position);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }

    private void addTile(String key, String title, int thumbnail) {
        if (allowed(key)) {
            // Both lists grow together or not at all, which keeps the positions of tiles and
            // tileKeys in step.
            tiles.add(new HomeTile(title, thumbnail));
            tileKeys.add(key);
        }
    }

    /**
     * The bottom-sheet menu, built once and refilled for each tile as in Settings.
     */
    private void setupMenus() {
        // The decor root only supplies layout parameters; attachToRoot is false, so the sheet view
        // is not added to the window here.
        final ViewGroup myView = (ViewGroup) getWindow().getDecorView().getRootView();
        View menu_view = getLayoutInflater().inflate(R.layout.menus, myView, false);
        RecyclerView menuRecyclerView = menu_view.findViewById(R.id.menu_list);
        menuListAdapter = new MenuAdapter(menuRecyclerView, menuArrayList);
        menuRecyclerView.setHasFixedSize(true);
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        menuRecyclerView.setItemAnimator(new DefaultItemAnimator());
        menuRecyclerView.setAdapter(menuListAdapter);
        menuRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(menu_view.getContext(), menuRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Menu menu = menuArrayList.get(position);
                // The Sales Return row refills the open sheet: DialogPlus.show does nothing while
                // the sheet is still closing, so it is not dismissed first.
                if (!menu.getType().equals(Config.returnbill_create)) {
                    menusDialog.dismiss();
                }
                // Called after the dismiss, so the next screen opens with the sheet closing.
                menuClick(menu);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

        menusDialog = DialogPlus.newDialog(context)
                .setExpanded(true, RecyclerView.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setExpanded(true)
                .setContentHolder(new ViewHolder(menu_view))
                .create();
    }

    /**
     * Fills the menu with the rows of the tapped tile that the Config allows. A row's code is the
     * Config key that allows it and its type tells menuClick what to open.
     */
    void tileClick(int position) {
        // Cleared first, so rows from an earlier tile or the return-type list never remain.
        menuArrayList.clear();
        switch (tileKeys.get(position)) {
            case Config.dashboard_sales:
                addMenu(Config.bill_create, "Create Bill", ViewType.CREATE_BILL);
                // Counter sales has no ViewType of its own; its Config key doubles as the menu
                // type that menuClick matches.
                addMenu(Config.bill_create_counter_sales, "Counter Sales", Config.bill_create_counter_sales);
                addMenu(Config.bill_update, "Edit Bill", ViewType.EDIT_BILL);
                addMenu(Config.bill_read, "View All Bills", ViewType.VIEW_ALL_BILLs);
                break;
            case Config.dashboard_payments:
                addMenu(Config.bill_pay, "Pay Bill", ViewType.PAY_BILL);
                // Collection shares the bill_pay key with Pay Bill, so the two rows appear or
                // disappear together.
                addMenu(Config.bill_pay, "Collection", ViewType.REPORT_COLLECTION);
                addMenu(Config.create_cheque, "Create Cheque", ViewType.CREATE_CHEQUE);
                addMenu(Config.edit_cheque, "View Cheques", ViewType.EDIT_CHEQUE);
                addMenu(Config.create_neft, "Create NEFT", ViewType.CREATE_NEFT);
                // The View NEFT row is allowed by view_neft if present, else by edit_neft. Its
                // type is EDIT_NEFT either way.
                addMenu(allowed(Config.view_neft) ? Config.view_neft : Config.edit_neft, "View NEFT", ViewType.EDIT_NEFT);
                break;
            case Config.dashboard_order:
                addMenu(Config.order_create, "Place Order", ViewType.PLACE_ORDER);
                addMenu(Config.order_update, "Edit Orders", ViewType.EDIT_A_ORDER);
                addMenu(Config.order_read, "View Orders", ViewType.VIEW_A_ORDER);
                break;
            case Config.dashboard_vendor_order:
                // These rows reuse the order types; only their vendor_order keys set them apart in
                // menuClick.
                addMenu(Config.vendor_order_create, "Place Vendor Order", ViewType.PLACE_ORDER);
                addMenu(Config.vendor_order_update, "Edit Vendor Orders", ViewType.EDIT_A_ORDER);
                addMenu(Config.vendor_order_read, "View Vendor Orders", ViewType.VIEW_A_ORDER);
                break;
            case Config.dashboard_reports:
                // Report rows use their Config key as the type, and menuClick switches on those
                // keys.
                addMenu(Config.sales_report, "Sales Report", Config.sales_report);
                addMenu(Config.stock_report, "Stock Report", Config.stock_report);
                addMenu(Config.item_order_report, "Item Order Report", Config.item_order_report);
                addMenu(Config.order_report, "Order Report", Config.order_report);
                addMenu(Config.collection_report, "Collection Report", Config.collection_report);
                addMenu(Config.expense_report, "Expense Report", Config.expense_report);
                addMenu(Config.bill_web_load, "Online Report", Config.bill_web_load);
                break;
            case Config.dashboard_more:
                addMenu(Config.customer_create, "Add Customer", ViewType.ADD_CUSTOMER);
                addMenu(Config.customer_edit, "Edit Customer", ViewType.EDIT_CUSTOMER);
                addMenu(Config.customer_map, "Customer Direction", ViewType.CUSTOMER_DIRECTION);
                addMenu(Config.route_create, "Add Route", Config.route_create);
                addMenu(Config.product_create, "Add Product", Config.product_create);
                addMenu(Config.returnbill_create, "Sales Return", Config.returnbill_create);
                addMenu(Config.returnbill_view, "View Returns", ViewType.VIEW_ALL_RETURNS);
                addMenu(Config.return_adjustment, "Return Adjustment", ViewType.ADJUST_RETURN);
                addMenu(Config.lead_create, "Add Lead", ViewType.ADD_LEAD);
                addMenu(Config.lead_update, "View Leads", ViewType.EDIT_LEAD);
                addMenu(Config.expense_create, "Add Expense", Config.expense_create);
                addMenu(Config.web_login, "Web Login", Config.web_login);
                addMenu(Config.update_stock, "Update Stock", ViewType.UPDATE_STOCK);
                addMenu(Config.update_barcode, "Update Barcode", ViewType.UPDATE_BARCODE);
                addMenu(Config.pricing_upgrade, "Upgrade Plan", Config.pricing_upgrade);
                addMenu(Config.download_bill, "Download", ViewType.DOWNLOAD);
                break;
        }
        // showMenus decides whether the sheet opens at all.
        showMenus();
    }

    private void addMenu(String key, String name, String type) {
        if (allowed(key)) {
            menuArrayList.add(new Menu(key, name, type));
        }
    }

    private void showMenus() {
        // A tile whose rows are all denied shows the no-access toast instead of an empty sheet.
        if (menuArrayList.isEmpty()) {
            Toaster.toastInfo(context, "You don't have access for this feature.");
            return;
        }
        // Notified after every refill and before the sheet shows, so the list and the adapter
        // agree.
        menuListAdapter.notifyDataSetChanged();
        menusDialog.show();
    }

    /**
     * Opens the screen of a menu row with the loader fields that screen reads.
     */
    void menuClick(Menu menu) {
        // A fresh loader for each tap; each case sets only the fields its target screen reads.
        TransitLoader loader = new TransitLoader();
        switch (menu.getType()) {
            case ViewType.CREATE_BILL:
            case ViewType.EDIT_BILL:
            case ViewType.PAY_BILL:
            case ViewType.REPORT_COLLECTION:
            case ViewType.CUSTOMER_DIRECTION:
                loader.setType(menu.getType());
                Transition.goToShop(context, loader);
                break;
            case Config.bill_create_counter_sales:
                counterSales(loader);
                break;
            case ViewType.VIEW_ALL_BILLs:
                loader.setType(menu.getType());
                Transition.goToAllBills(context, loader);
                break;
            case ViewType.CREATE_CHEQUE:
            case ViewType.CREATE_NEFT:
                loader.setType(menu.getType());
                // CREATE_NEFT gives "NEFT" and CREATE_CHEQUE gives "CHEQUE", so one shop flow
                // serves both payment kinds.
                loader.setChequeOrNeft(menu.getType().equals(ViewType.CREATE_NEFT) ? "NEFT" : "CHEQUE");
                Transition.goToShop(context, loader);
                break;
            case ViewType.EDIT_CHEQUE:
            case ViewType.EDIT_NEFT:
                loader.setType(menu.getType());
                loader.setChequeOrNeft(menu.getType().equals(ViewType.EDIT_NEFT) ? "NEFT" : "CHEQUE");
                Transition.goToAllCheques(context, loader);
                break;
            // The order rows of both tiles share their types; the Config key tells a vendor
            // order from a direct one.
            case ViewType.PLACE_ORDER:
                loader.setType(ViewType.PLACE_ORDER);
                // A code that starts with Config.vendor_order opens the vendor picker; any other
                // code opens the shop list as a direct order.
                if (menu.getCode().startsWith(Config.vendor_order)) {
                    loader.setOrderType(OrderType.VENDOR_ORDER);
                    Transition.goToVendor(context, loader);
                } else {
                    loader.setOrderType(OrderType.DIRECT_ORDER);
                    Transition.goToShop(context, loader);
                }
                break;
            case ViewType.EDIT_A_ORDER:
            case ViewType.VIEW_A_ORDER:
                loader.setType(menu.getType());
                loader.setOrderType(menu.getCode().startsWith(Config.vendor_order) ? OrderType.VENDOR_ORDER : OrderType.DIRECT_ORDER);
                Transition.goToViewAllOrders(context, loader);
                break;
            case Config.sales_report:
                Transition.goToSalesReports(context);
                break;
            case Config.stock_report:
                // A missing settings row counts as products loaded without tax.
                UserSettings userSettings = new R_Settings().getIsProductLoadedWithTax();
                loader.setProductLoadedWithTax(userSettings != null && userSettings.isProductsLoadWithTax());
                Transition.goToStockReports(context, loader);
                break;
            case Config.item_order_report:
                Transition.goToOrderProductsReports(context);
                break;
            case Config.order_report:
                Transition.goToOrderSummary(context);
                break;
            case Config.collection_report:
                // The collection report reuses the cash-on-hand list of ViewTransactions.
                loader.setType(ViewType.VIEW_COH);
                Transition.goToAllTransaction(context, loader);
                break;
            case Config.expense_report:
                Transition.goToExpenseReport(context);
                break;
            case Config.bill_web_load:
                // The link comes from the user row; webPage stops with a toast when it is null or
                // empty.
                webPage(loader, authentication.getOnline_report_link());
                break;
            case ViewType.ADD_CUSTOMER:
                loader.setType(menu.getType());
                Transition.goToCustomer(context, loader);
                break;
            case ViewType.EDIT_CUSTOMER:
                loader.setType(menu.getType());
                Transition.goToEditCustomer(context, loader);
                break;
            case Config.route_create:
                Transition.goToAddRoutes(context);
                break;
            case Config.product_create:
                Transition.goToProduct(context, loader);
                break;
            case Config.returnbill_create:
                // A second menu picks the return type; the two built from bills are left out.
                menuArrayList.clear();
                for (String returnType : RETURN_REASON.keySet()) {
                    if (!returnType.equals("Piece To Piece") && !returnType.equals("QC")) {
                        // Code and name are both the return type. The RETURN_TYPE type routes the
                        // next tap to the case below.
                        menuArrayList.add(new Menu(returnType, returnType, RETURN_TYPE));
                    }
                }
                // Refills the sheet that the click handler left open for this row.
                showMenus();
                break;
            case RETURN_TYPE:
                // Picking EXPIRED, for example, stores it as the return type and opens the shop
                // list with SALES_RETURN_WITHOUT_TAX.
                loader.setReturnType(menu.getCode());
                loader.setType(RETURN_REASON.get(menu.getCode()));
                Transition.goToShop(context, loader);
                break;
            case ViewType.VIEW_ALL_RETURNS:
            case ViewType.ADJUST_RETURN:
                loader.setType(menu.getType());
                Transition.goToViewReturns(context, loader);
                break;
            case ViewType.ADD_LEAD:
                loader.setType(menu.getType());
                Transition.goToAddDistributor(context, loader);
                break;
            case ViewType.EDIT_LEAD:
                // The leads list opens without a loader.
                Transition.goToEditDistributor(context);
                break;
            case Config.expense_create:
                Transition.goToAddExpense(context);
                break;
            case Config.web_login:
                webPage(loader, "https://console.shopapp.example/admin/login");
                break;
            case ViewType.UPDATE_STOCK:
                Transition.goToBrand(context);
                break;
            case ViewType.UPDATE_BARCODE:
                loader.setType(menu.getType());
                Transition.goToStockReports(context, loader);
                break;
            case Config.pricing_upgrade:
                Transition.goToUpgrade(context);
                break;
            case ViewType.DOWNLOAD:
                // Opens the downloader with a null loader.
                Transition.goToDownloader(context, null);
                break;
        }
    }

    /**
     * Counter sales bill the one walk-in customer the user row names, without the shop list.
     */
    private void counterSales(TransitLoader loader) {
        // A missing id, or an id with no customer in the local shop table, stops with a toast.
        Customer customer = authentication.getCounterSalesCustomerId() != null
                ? r_shop.getCustomer(authentication.getCounterSalesCustomerId()) : null;
        if (customer == null) {
            Toaster.toastInfo(context, "Counter sales customer is not downloaded.");
            return;
        }
        loader.setCustomerId(customer.getId());
        loader.setCustomerName(customer.getAttributes().getShopName());
        loader.setType(ViewType.CREATE_BILL);
        loader.setCounterSales(true);
        // Skips the shop list and opens the cart with the customer preset as a CREATE_BILL flagged
        // as counter sales.
        Transition.goToCart(context, loader);
    }

    private void webPage(TransitLoader loader, String url) {
        if (url == null || url.isEmpty()) {
            Toaster.toastInfo(context, "No page to show.");
            return;
        }
        loader.setUrl(url);
        // The header flag is set for every page opened through here, both the online report and
        // web login.
        loader.setWebLoadHeader(true);
        Transition.goToMoreItems(context, loader);
    }

    /**
     * The incremental download; its last step closes the spinner and opens Home again.
     */
    void sync() {
        // context is this activity, so the cast to Activity holds.
        if (!GlobalCommon.isNetworkAvailable((Activity) context)) {
            Toaster.toastInfo(context, "No Internet. Try again!..");
            return;
        }
        ResourceDownloader.downloaAll(context, "Re-Sync");
    }
}
