/*
 * Shows the settings screen for the signed-in account: onCreate reads the stored authentication
 * record to fill the profile header, then builds a seven-entry action list and two bottom dialogs,
 * one listing routes and one holding a web page. A tap on the list is dispatched by the entry's id
 * to route choice, printer setup, customer upload, an external browser, help, the page dialog or
 * logout. Route choices come from shop data gathered by routes(), and picking one both relabels
 * the first entry and stores the route id. Logout refuses while any local shops, bills, orders,
 * returns, cheques or leads are unsynced; otherwise it signs out, wipes local data and opens the
 * login screen after a fixed delay.
 */
package com.evvenia.retailio.activities.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.web.WebItem;
import com.evvenia.retailio.adapters.home.Menu;
import com.evvenia.retailio.adapters.home.MenuAdapter;
import com.evvenia.retailio.adapters.image.ImageItem;
import com.evvenia.retailio.adapters.image.ImageTitleAdapter;
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.api.communication.upload.CustomerUpload;
import com.evvenia.retailio.controllers.data.insert.I_Firebase;
import com.evvenia.retailio.controllers.data.insert.I_Settings;
import com.evvenia.retailio.controllers.data.insert.I_Shop;
import com.evvenia.retailio.controllers.data.insert.I_Worker;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Cheque;
import com.evvenia.retailio.controllers.data.read.R_Customer_Upload;
import com.evvenia.retailio.controllers.data.read.R_Lead;
import com.evvenia.retailio.controllers.data.read.R_Order;
import com.evvenia.retailio.controllers.data.read.R_SalesBill;
import com.evvenia.retailio.controllers.data.read.R_SalesReturn;
import com.evvenia.retailio.controllers.data.read.R_Settings;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.auth.Authentication;
import com.evvenia.retailio.models.customers.CustomerIncluded;
import com.evvenia.retailio.shared.SharedData;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.logger.Log;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.ui.Toaster;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class Settings extends AppCompatActivity {

    /**
     * Clears the sync flag first, then the Firebase user, then all Realm data. A failure deleting
     * the Firebase user does not stop the Realm deletion. Any other exception is printed and
     * swallowed, so the steps after it are skipped.
     */
    public static void deleteAppData(Context context) {
        try {
            SharedData.storeSyncStatus(false, context);
            I_Firebase firebase = new I_Firebase();
            try {
                I_Firebase.deleteFirebaseUser(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            firebase.deleteAllFromRealm(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the "upload_job" worker status to false before posting the customers the read
     * controller reports as unsynced, so the status is already reset when the upload starts.
     */
    public static void uploadToCloud(Context context) {
        new I_Worker().insertWorkerStaus("upload_job", false);
        CustomerUpload.postCustomers(new R_Customer_Upload().getUnsycedCustomers(), context, true);
    }
    @BindView(R.id.home)
    TextView home;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.phoneNumber)
    TextView phoneNumber;

    @BindView(R.id.agentName)
    TextView agentName;

    @BindView(R.id.planname)
    TextView planname;

    @BindView(R.id.subsdays)
    TextView subsdays;

    @BindView(R.id.profilePic)
    ImageView profilePic;

    /**
     * Route choices backing menuListAdapter; a tap position in the route dialog indexes straight
     * into this list, so it must stay in the order routes() built it.
     */
    ArrayList<Menu> menuArrayList = new ArrayList<>();
    MenuAdapter menuListAdapter = null;

    RecyclerView menuRecyclerView;

    /**
     * Shared by logout(), its delayed runnable and onDestroy(), each of which cancels it only if
     * it is still showing.
     */
    ProgressDialog pdWorkInProgress;

    private RecyclerView recyclerView;
    private ImageTitleAdapter recyclerAdapter;

    /**
     * Entries of the main action list; the click handler switches on each entry's id, not its
     * position, while the route handler relies on the route entry sitting at index 0.
     */
    private ArrayList<ImageItem> items;

    /**
     * Starts as the all-routes label and is replaced by routes() when the stored default route id
     * matches one of the shop's routes.
     */
    private String selectedRoute = "All Routes";
    R_Settings r_settings;
    R_SalesBill r_salesBill;
    R_Lead r_lead;
    R_Order r_order;
    R_Shop r_shop;
    I_Shop i_shop;
    R_SalesReturn r_salesReturn;
    R_Authentication r_authentication;
    I_Settings i_settings;
    R_Cheque r_cheque;
    /**
     * Set to this activity in onCreate, which is why the upload case can cast it back to Activity.
     */
    private Context context;
    private DialogPlus menusDialog;
    View menu_view;
    public DialogPlus viewDialog;
    private View display_view = null;
    private TransitLoader transitLoader;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        context = Settings.this;
        ButterKnife.bind(this);
        // Must run before any read below, since every read and insert controller field is null
        // until setupRealm() creates it.
        setupRealm();
        Authentication authentication = r_authentication.getAuthentication();
        name.setText(authentication.getName());
        phoneNumber.setText("+91 " + authentication.getPhoneNo());
        agentName.setText(authentication.getAgent().getName());
        planname.setText("Current Plan: " + authentication.getAgent().getPlan());
        // For example 1 shows tomorrow, 0 shows today, 5 shows "Subscription Left: 5 days", and
        // any negative count falls to the expired message.
        Long subDays = authentication.getSubscriptionDays();
        String showDays;
        if (subDays == 1L) {
            showDays = "Subscription Expiry: " + " Tommorow";
        } else if (subDays == 0L) {
            showDays = "Subscription Expiry: " + " Today";
        } else if (subDays > 1) {
            showDays = "Subscription Left: " + subDays + " days";
        } else {
            showDays = "Subscription Expired. See Pricing Plans.";
        }
        subsdays.setText(showDays);

        // The photo is loaded only when a Firebase user with a photo URL exists; otherwise the
        // layout's own image stays, and a failed load shows the account icon.
        if (FirebaseAuth.getInstance().getCurrentUser() != null && FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null) {
            Glide.with(context)
                    .load(FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl())
                    .apply(RequestOptions
                            .circleCropTransform()
                            .placeholder(R.drawable.ic_account_circle_white_24dp)
                            .error(R.drawable.ic_account_circle_white_24dp)
                            .priority(Priority.HIGH))
                    .into(profilePic);
        }

        recyclerView = findViewById(R.id.recycler_view);
        // Has to run before the action list is built, because the route entry takes selectedRoute
        // as its description and routes() may change it.
        routes(r_settings.defaultRoute());

        final ViewGroup myView = (ViewGroup) getWindow().getDecorView().getRootView();
        // Both views are inflated against the decor view for layout params but not attached, since
        // the dialogs host them.
        menu_view = getLayoutInflater().inflate(R.layout.menus, myView, false);
        display_view = getLayoutInflater().inflate(R.layout.display_view, myView, false);

        WebView myWebView = display_view.findViewById(R.id.webview);
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        myWebView.setWebViewClient(new WebItem.MyBrowser());
        webSettings.setJavaScriptEnabled(true);
        myWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // The page starts loading now, so the about dialog shows an already loaded page when
        // opened later.
        myWebView.loadUrl("https://shopapp.example/about_us");


        menuRecyclerView = menu_view.findViewById(R.id.menu_list);
        menuListAdapter = new MenuAdapter(menuRecyclerView, menuArrayList);
        LinearLayoutManager menuLayoutManager = new LinearLayoutManager(context);
        menuRecyclerView.setHasFixedSize(true);
        menuRecyclerView.setLayoutManager(menuLayoutManager);
        menuRecyclerView.setItemAnimator(new DefaultItemAnimator());
        menuRecyclerView.setAdapter(menuListAdapter);

        menusDialog = DialogPlus.newDialog(context)
                .setExpanded(true, RecyclerView.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setExpanded(true)
                .setContentHolder(new ViewHolder(menu_view))
                .create();

        items = new ArrayList<>();
        // Its description shows the route currently chosen and is rewritten when another route is
        // picked from the route dialog.
        items.add(new ImageItem(1, "Today's Route/Beat", R.drawable.locate, selectedRoute));
        items.add(new ImageItem(2, "Configure Printer", R.drawable.printer));
        items.add(new ImageItem(3, "Upload to Cloud", R.drawable.cloud));
        items.add(new ImageItem(4, "Cloud/Web Login", R.drawable.web));
        items.add(new ImageItem(5, "Help & Support", R.drawable.help));
        items.add(new ImageItem(6, "About this App", R.drawable.app));
        items.add(new ImageItem(7, "Logout", R.drawable.logout));

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerAdapter = new ImageTitleAdapter(context, recyclerView, items);
        recyclerView.setAdapter(recyclerAdapter);

        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        switch (items.get(position).getId()) {
                            case 1:
                                menusDialog.show();
                                break;
                            case 2:
                                Transition.goToPrinterConfig(Settings.this.context);
                                break;
                            case 3:
                                Log.l("upload_to_cloud", "Upload to cloud");
                                // Upload is skipped with a message when there is no network, so
                                // neither the customer post nor the resource upload is attempted
                                // offline.
                                if (!GlobalCommon.isNetworkAvailable((Activity) Settings.this.context)) {
                                    Toaster.toastInfo(context, "No Internet. Try again!..");
                                } else {
                                    uploadToCloud(Settings.this.context);
                                    CustomerUpload.uploadResources();
                                }
                                break;
                            case 4:
                                // The browser intent is tried first with one fixed package, then
                                // with a second, and finally with no package; the new-task flag is
                                // added before any attempt.
                                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://console.shopapp.example/admin/login"));
                                launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                launchBrowser.setPackage("com.android.chrome");
                                try {
                                    Settings.this.context.startActivity(launchBrowser);
                                } catch (ActivityNotFoundException ex) {
                                    // Chrome not installed: try Amazon Silk, then any browser
                                    launchBrowser.setPackage("com.amazon.cloud9"); // Amazon Silk's package name
                                    try {
                                        Settings.this.context.startActivity(launchBrowser);
                                    } catch (ActivityNotFoundException e) {
                                        // Clearing the package lets the system pick any activity
                                        // that handles the view intent.
                                        launchBrowser.setPackage(null);
                                        Settings.this.context.startActivity(launchBrowser);
                                    }
                                }
                                break;
                            case 5:
                                Transition.goToHelpPage(Settings.this.context);
                                break;
                            case 6:
                                viewDialog.show();
                                break;
                            case 7:
                                logout();

                        }
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                })
        );


        menuRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(menu_view.getContext(), menuRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        menusDialog.dismiss();
                        // The position indexes menuArrayList; position 0 is the all-routes entry
                        // with id -1, so choosing it stores that id as the route.
                        Menu menu = Settings.this.menuArrayList.get(position);
                        Settings.this.items.get(0).setDescription(menu.getName());
                        // The route id is stored as a string, and the list is redrawn afterward so
                        // the route entry shows its new description.
                        i_settings.updateRoute(TypeConvertor.parseString(menu.getId()));
                        recyclerAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                })
        );

        // Hosts the preloaded web page; the click listener dismisses the dialog only for a view
        // with the close id and ignores other clicks.
        viewDialog = DialogPlus.newDialog(context)
                .setExpanded(true, RecyclerView.LayoutParams.WRAP_CONTENT)
                .setOnClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        case R.id.close:
                            viewDialog.dismiss();
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setExpanded(true)
                .setContentHolder(new ViewHolder(display_view))
                .create();
    }

    /**
     * Each controller is created fresh for this activity; closeRealm() later closes only through
     * r_settings.
     */
    private void setupRealm() {
        r_settings = new R_Settings();
        r_salesBill = new R_SalesBill();
        r_lead = new R_Lead();
        r_order = new R_Order();
        r_shop = new R_Shop();
        i_shop = new I_Shop();
        r_salesReturn = new R_SalesReturn();
        r_authentication = new R_Authentication();
        i_settings = new I_Settings();
        r_cheque = new R_Cheque();
    }




    private void routes(String default_route) {

        // Clearing first keeps repeated calls from duplicating choices.
        menuArrayList.clear();
        // The all-routes entry is added before the loop, so it takes selectedRoute's value at call
        // time, which on the first call is "All Routes".
        menuArrayList.add(new Menu(-1L, selectedRoute));
        for (CustomerIncluded included : r_shop.getCustomerIncluded()) {
            // Only included records typed as routes become choices; the default route id is
            // compared with each record's id as a string, and the last match wins.
            if (included.getType().equals("route")) {
                String name = included.getAttributes().getName();
                if (default_route.equals(included.getId())) {
                    selectedRoute = name;
                }
                menuArrayList.add(new Menu(TypeConvertor.parseLong(included.getId()), name));
            }
        }
    }

    void logout() {

        // Checks run in this order and stop at the first nonempty category, so only one message
        // shows even when several kinds of data are unsynced.
        if (r_shop.getUnsycedShops().size() > 0) {
            Toaster.toastInfo(context, "Some Shops are not uploaded yet.");
            return;
        }
        if (r_salesBill.getAllBillsNotUploadedToCloud().size() > 0) {
            Toaster.toastInfo(context, "Some Bills are not uploaded yet.");
            return;
        }
        if (r_order.getAllOrderssNotUploadedToCloud().size() > 0) {
            Toaster.toastInfo(context, "Some Orders are not uploaded yet.");
            return;
        }
        if (r_salesReturn.getAllReturnBillsNotUploadedToCloud().size() > 0) {
            Toaster.toastInfo(context, "Some Return bills are not uploaded yet.");
            return;
        }
        if (r_cheque.getUnsyncedCheques().size() > 0) {
            Toaster.toastInfo(context, "Some Cheques are not uploaded yet.");
            return;
        }
        if (r_lead.getUnsyncedLeads().size() > 0) {
            Toaster.toastInfo(context, "Some Leads are not uploaded yet.");
            return;
        }
        // Not cancelable, so the user cannot dismiss it while data is being cleared.
        pdWorkInProgress = new ProgressDialog(this);
        pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pdWorkInProgress.setIndeterminate(true);
        pdWorkInProgress.setMessage("Clearing Data ...");
        pdWorkInProgress.setCancelable(false);
        pdWorkInProgress.show();

        // The move to login is scheduled before sign-out and data deletion start, so it happens
        // after five seconds whether or not those steps fail.
        new Handler().postDelayed(() -> {
            if (pdWorkInProgress != null) {
                if (pdWorkInProgress.isShowing()) {
                    pdWorkInProgress.cancel();
                }
            }
            Transition.goToLogin(context);
        }, 5000);

        try {

            // Configure sign-in to request the user's ID, email address, and basic
            // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();

            // Build a GoogleSignInClient with the options specified by gso.
            GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
            // Sign-out completes asynchronously and its listener does nothing, so deleteAppData
            // runs without waiting for it.
            mGoogleSignInClient.signOut()
                    .addOnCompleteListener(this, task -> {
                    });
            deleteAppData(context);
        } catch (Exception e) {
            // Only the dialog is cancelled here; the delayed runnable still opens the login
            // screen.
            if (pdWorkInProgress != null) {
                if (pdWorkInProgress.isShowing()) {
                    pdWorkInProgress.cancel();
                }
            }
        }
    }

    @OnClick(R.id.home)
    void homeClick() {
        Transition.goToHome(Settings.this.context);
    }


    @Override
    public void onBackPressed() {
        // Back always goes to the home screen rather than letting the default back behavior finish
        // this activity.
        Transition.goToHome(Settings.this.context);
    }

    public void closeRealm() {
        r_settings.realmClose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a still-showing progress dialog from staying attached to a
        // destroyed activity.
        if (pdWorkInProgress != null) {
            if (pdWorkInProgress.isShowing()) {
                pdWorkInProgress.cancel();
            }
        }
    }

}
