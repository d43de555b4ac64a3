/*
 * Robolectric tests drive the app through its start-up routing, sign-in by phone code and by
 * Google, first sync, registration, the Downloader, settings, the maintenance backup and the error
 * screen. They check both what the screens show and what lands in Realm, shared preferences and
 * the backend store. Every test begins in setUp, which resets AppHost and takes the BackendStore
 * that tests seed before launch and read afterwards. Most tests launch through startApp, which
 * builds Splash and expects Main to open the screen under test. signIn and AppHost.signedInAtHome
 * prepare a device that has already signed in or synced, and asynchronous work is awaited with
 * AppHost.waitFor.
 */
package com.evvenia.retailio.jobs.start;

import static com.evvenia.retailio.support.AppHost.click;
import static com.evvenia.retailio.support.AppHost.find;
import static com.evvenia.retailio.support.AppHost.open;
import static com.evvenia.retailio.support.AppHost.popupList;
import static com.evvenia.retailio.support.AppHost.rowTexts;
import static com.evvenia.retailio.support.AppHost.tapRow;
import static com.evvenia.retailio.support.AppHost.text;
import static com.evvenia.retailio.support.AppHost.texts;
import static com.evvenia.retailio.support.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.chaos.view.PinView;
import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.Main.Main;
import com.evvenia.retailio.activities.access.Access;
import com.evvenia.retailio.activities.download.Download;
import com.evvenia.retailio.activities.download.Downloader;
import com.evvenia.retailio.activities.help.HelpVideo;
import com.evvenia.retailio.activities.home.Home;
import com.evvenia.retailio.activities.login.Login;
import com.evvenia.retailio.activities.maintanance.Maintanance;
import com.evvenia.retailio.activities.onboard.OnBoard;
import com.evvenia.retailio.activities.printer.Printer;
import com.evvenia.retailio.activities.register.PersonalInfo;
import com.evvenia.retailio.activities.register.Register;
import com.evvenia.retailio.activities.splash.Splash;
import com.evvenia.retailio.activities.upgrade.PlanUpgrade;
import com.evvenia.retailio.api.communication.get.FirebaseAuthentication;
import com.evvenia.retailio.app.App;
import com.evvenia.retailio.controllers.data.insert.I_Firebase;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Config;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.controllers.data.read.R_Settings;
import com.evvenia.retailio.controllers.data.read.R_Store;
import com.evvenia.retailio.models.addlead.DistributorLead;
import com.evvenia.retailio.models.auth.FirebaseConfig;
import com.evvenia.retailio.models.cheque.Cheque;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.home.Analytics;
import com.evvenia.retailio.models.jobs.Job;
import com.evvenia.retailio.models.order.Order;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.models.vendor.Brand;
import com.evvenia.retailio.models.worker.DownloadTracker;
import com.evvenia.retailio.shared.SharedData;
import com.evvenia.retailio.support.AppHost;
import com.evvenia.retailio.workers.worker.BillWorker;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import backend.BackendServer;
import backend.BackendStore;
import io.realm.Realm;
import io.realm.RealmModel;
import io.sentry.Sentry;
import io.sentry.event.Event;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start, sign-in, first sync, registration, selective download, settings,
 * maintenance backup and error report, each run from Splash as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * The number the app is expected to store and show; requestCode types only its last ten
     * digits, and the tests still expect this full form back, so the app adds the prefix itself.
     */
    private static final String PHONE = "+919876543210";

    /**
     * Backend records for the current test; tests add or edit records before the app reads them,
     * and read what the app sent afterwards.
     */
    private BackendStore server;

    @Before
    public void setUp() throws Exception {
        // AppHost is reset before the store is taken, so server refers to the store as it stands
        // after the reset.
        AppHost.reset();
        server = BackendServer.store();
    }

    /** Job 1: no sign-in → Login; a registration left half way → PersonalInfo; backup → Maintanance. */
    @Test
    public void startRoutesByStoredState() throws Exception {
        // With no sign-in stored, Main opens Login.
        assertTrue(startApp() instanceof Login);
        signIn();
        // A stored register-status of personal-info on a signed-in device sends the start to
        // PersonalInfo rather than further on.
        SharedData.storeString("register-status", "personal-info", AppHost.app());
        assertTrue(startApp() instanceof PersonalInfo);
        // The backup flag wins over both the sign-in and the registration state set above: with
        // all three present, Maintanance opens.
        App.IS_REALM_DB_BACKUP = true;
        assertTrue(startApp() instanceof Maintanance);
    }

    /** Job 2, on the sign-up tab: carousel, privacy policy, number, code, stored token, sync. */
    @Test
    public void phoneSignInStoresTheTokenAndSyncs() throws Exception {
        Login login = (Login) startApp();
        ViewPager carousel = login.findViewById(R.id.vp_msg);
        // The carousel has three pages; the wait below passes only once it has moved on to the
        // second page by itself.
        assertEquals(3, carousel.getAdapter().getCount());
        AppHost.waitFor(() -> carousel.getCurrentItem() == 1);
        ImageView picture = carousel.getChildAt(0).findViewById(R.id.image);
        // The first page's image must end up as a BitmapDrawable, meaning its picture was loaded
        // into the view.
        AppHost.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);

        click(login, R.id.tab_1_button);
        click(login, R.id.privacyPolicy);
        AlertDialog policy = (AlertDialog) ShadowDialog.getLatestDialog();
        // The policy dialog holds a WebView, found by type inside the dialog's window, and the
        // check is on the URL that WebView last loaded.
        assertEquals("https://app-policy.example/", shadowOf(find(policy.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        policy.dismiss();
        // The sign-up tab uses its own number field and button; requestCode returns only after the
        // code layout is shown and a new verification id exists.
        requestCode(login, R.id.signUpmobileNumber, R.id.createAccount);
        assertEquals("Please type the verification code sent to " + PHONE, text(login, R.id.otpText));
        PinView otp = login.findViewById(R.id.textOtp);
        // The code entry box has six cells, one per digit of the code that PhoneAuthProvider hands
        // out.
        assertEquals(6, otp.getItemCount());
        type(login, R.id.textOtp, PhoneAuthProvider.getLastCode());
        click(login, R.id.submitOTP);

        // A correct code leads to Download, the first sync. The stored config then records the
        // sign-in type, the full number and a token.
        assertTrue(AppHost.next() instanceof Download);
        FirebaseConfig config = new R_Firebase().getFirebaseConfig();
        assertEquals("MOBILE", config.getType());
        assertEquals(PHONE, config.getMobileNumber());
        assertNotNull(config.getFirebaseToken());
        // Following on from Download must reach Home, so the sync completes after a phone sign-in.
        AppHost.followTo(Home.class);
    }

    /** Job 2's checks, on the sign-in tab: a short number, a wrong code; the staging switch. */
    @Test
    public void phoneSignInRefusesAShortNumberAndAWrongCode() throws Exception {
        Login login = (Login) startApp();
        click(login, R.id.mobile_layout);
        type(login, R.id.mobileNumber, "98765");
        click(login, R.id.getOTP);
        // A five-digit number is refused with a toast before any code is requested.
        assertEquals("Please enter the valid Mobile number", ShadowToast.getTextOfLatestToast());

        requestCode(login, R.id.mobileNumber, R.id.getOTP);
        // The typed code always differs from the one sent: if the last code is 000000, 111111 is
        // typed, otherwise 000000.
        type(login, R.id.textOtp, PhoneAuthProvider.getLastCode().equals("000000") ? "111111" : "000000");
        click(login, R.id.submitOTP);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Authentication Failed."));
        // After a wrong code the login buttons stay on screen and no Firebase config is stored.
        assertTrue(login.findViewById(R.id.login_btn_layout).isShown());
        assertNull(new R_Firebase().getFirebaseConfig());

        click(login, R.id.tab_1_button);
        // This particular number on the sign-up tab does not request a code; it switches staging
        // mode on and stores the staging-mode key.
        type(login, R.id.signUpmobileNumber, "7824464");
        click(login, R.id.createAccount);
        assertEquals("Staging Mode Enabled", ShadowToast.getTextOfLatestToast());
        assertNotNull(new R_Store().getKeyStore("staging-mode"));
    }

    /** Job 2, Google: the button starts the account picker; its result signs in. */
    @Test
    public void googleSignInRunsFromTheButtonToTheResult() throws Exception {
        Login login = (Login) startApp();
        click(login, R.id.google_layout);
        Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;

        // What Play services' account picker hands back: the account with its id token.
        String claims = "{\"sub\":\"g-1001\",\"email\":\"arun.kumar@example.com\"}";
        // A token of three dot-separated parts whose middle part is the claims JSON in URL-safe
        // Base64 with no padding or line breaks; the first and last parts are fixed strings.
        String idToken = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        // The account is built by passing JSON to zaa; its id and email match the claims in the
        // token.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-1001\",\"tokenId\":\"" + idToken
                + "\",\"email\":\"arun.kumar@example.com\",\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\"g-1001\",\"grantedScopes\":[\"email\"]}");
        // The extras carry the account and a success status under the keys the sign-in result is
        // read from.
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // Delivers the result to Login for the picker intent it started, just as returning from
        // the picker would.
        shadowOf(login).receiveResult(picker, Activity.RESULT_OK, result);

        // A Google sign-in also leads to Download; its config stores type GOOGLE and the account's
        // email.
        assertTrue(AppHost.next() instanceof Download);
        assertEquals("GOOGLE", new R_Firebase().getFirebaseConfig().getType());
        assertEquals("arun.kumar@example.com", new R_Firebase().getFirebaseConfig().getEmailId());
    }

    /** Job 3: the 13 steps store their data, the job is acknowledged, Home opens. */
    @Test
    public void firstSyncStoresEveryStepAndGoesHome() throws Exception {
        // signedInAtHome completes the first sync; the assertions below then count what each sync
        // step stored.
        AppHost.signedInAtHome();
        assertEquals("Arun Kumar", new R_Authentication().getAuthentication().getName());
        assertTrue(new R_Config().haveAccess("Mobile Sales"));
        assertEquals(4, count(Customer.class));
        // Products are stored once per variation, so they are counted here by distinct productId:
        // three products, whatever their number of variations.
        assertEquals(3, Realm.getDefaultInstance().where(Product.class).distinct("productId").findAll().size());
        assertEquals(3, count(SalesBill.class));
        assertEquals(2, count(Brand.class));
        assertEquals(1, count(Analytics.class));
        assertEquals(1, count(DownloadTracker.class));
        // Orders, cheques and leads are only checked as lower bounds, since the sync may store
        // more of them than the seeded records.
        assertTrue(count(Order.class) >= 2 && count(Cheque.class) >= 1 && count(DistributorLead.class) >= 1);
        // The local Job reaches ACKNOWLEDGED asynchronously, so the test waits for it before
        // checking the server's first job record.
        AppHost.waitFor(() -> Realm.getDefaultInstance().where(Job.class).equalTo("status", "ACKNOWLEDGED").findFirst() != null);
        assertEquals("ACKNOWLEDGED", server.records(BackendStore.JOBS).get(0).get("status").getAsString());
        assertTrue(SharedData.readSyncStatus(AppHost.app()));
    }

    /** Job 3 with the pending-bills config on: the prompt leads to Downloader. */
    @Test
    public void firstSyncOffersThePendingBills() throws Exception {
        // The config is added to the server before sign-in, so the first sync reads it and shows
        // the pending-bills prompt.
        server.put(BackendStore.CONFIGS, json("{\"name\":\"DownloadConfig PendingBills\",\"value\":true}"));
        signIn();
        startApp();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("Download Pending Bills..."));
        // Accepting the prompt opens Downloader in place of the usual route to Home.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.next() instanceof Downloader);
    }

    /** Job 4: a profile not completed → Register → PersonalInfo → OnBoard → the sync → Home. */
    @Test
    public void registrationCompletesTheProfileAndFinishesTheSync() throws Exception {
        // Marking the account's profile as not completed sends the start to Register.
        JsonObject user = server.authentication();
        user.addProperty("profile_completed", false);
        server.setAuthentication(user);
        signIn();
        startApp();
        Register register = AppHost.followTo(Register.class);
        // The phone field shows the number without its country prefix.
        assertEquals("9876543210", text(register, R.id.phonenumber));
        click(register, R.id.proceed);
        // Proceeding with empty fields stops at the first check, the business name.
        assertEquals("Please enter your business name", ShadowToast.getTextOfLatestToast());
        type(register, R.id.businessname, "Kumar Agencies");
        type(register, R.id.name, "Arun Kumar");
        click(register, R.id.businesstype);
        ListView types = popupList();
        // Clicks the second entry of the popup list; the loop below expects the server to receive
        // Wholesaler for this choice.
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        ((CheckBox) register.findViewById(R.id.consent)).setChecked(true);
        click(register, R.id.proceed);

        PersonalInfo info = (PersonalInfo) AppHost.next();
        type(info, R.id.address1, "12 Bazaar Street");
        type(info, R.id.city, "NEW DELHI");
        click(info, R.id.state);
        // State and about-us open a menu list in the window; tapRow picks the row with the given
        // text.
        tapRow(info.getWindow().getDecorView().findViewById(R.id.menu_list), "Delhi");
        click(info, R.id.about_us);
        tapRow(info.getWindow().getDecorView().findViewById(R.id.menu_list), "Friend recommended to me");
        type(info, R.id.pincode, "110001");
        click(info, R.id.proceed);

        OnBoard onBoard = (OnBoard) AppHost.next();
        ViewPager pages = onBoard.findViewById(R.id.screen_viewpager);
        // One click of next per onboarding page; the last click leaves onboarding and the sync
        // then continues to Home.
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            click(onBoard, R.id.btn_next);
        }
        assertEquals("Kumar Agencies", text(AppHost.followTo(Home.class), R.id.title));
        JsonObject sent = server.agentInfo();
        // Each pair is a field name and the value the server must have received in the agent info.
        for (String[] field : new String[][]{{"business_type", "Wholesaler"}, {"city", "NEW DELHI"}, {"state", "Delhi"},
                {"about_us", "Friend recommended to me"}, {"pincode", "110001"}, {"contact_number", "9876543210"}}) {
            assertEquals(field[1], sent.get(field[0]).getAsString());
        }
        // Once registration completes, register-status is stored as registered.
        assertEquals("registered", SharedData.readString("register-status", AppHost.app()));
    }

    /** Jobs 3 and 5: no account → Access; Pricing → PlanUpgrade; sign in again → wiped, Login. */
    @Test
    public void anAccountNotRegisteredCanSignInAgainOrSeeThePlans() throws Exception {
        // With no authentication record on the server, the sync sends the user to Access.
        server.setAuthentication(null);
        signIn();
        startApp();
        Access access = AppHost.followTo(Access.class);
        assertEquals(PHONE + " is not registered with us.", text(access, R.id.registerStatus));
        click(access, R.id.pricing);
        // Pricing is only checked for the intent it starts, which targets PlanUpgrade.
        assertEquals(PlanUpgrade.class.getName(), AppHost.nextIntent().getComponent().getClassName());
        click(access, R.id.signInAgain);
        AppHost.followTo(Login.class);
        // Signing in again removes the stored Firebase config before Login opens.
        assertNull(new R_Firebase().getFirebaseConfig());
    }

    /** Job 6: web against local counts; a row, Download all and a bill number fetch into Realm. */
    @Test
    public void downloaderFetchesWhatTheServerHasMore() throws Exception {
        Home home = AppHost.signedInAtHome();
        // After the first sync the office adds a North Market shop with a pending bill, and a
        // Sunrise Foods product.
        JsonObject shop = server.records(BackendStore.CUSTOMERS).get(2);
        // A new shop is made from the third customer record with a new id and a new server uuid,
        // then stored as an extra customer.
        shop.addProperty("id", 7100005);
        shop.getAsJsonObject("attributes").addProperty("server_uuid", UUID.randomUUID().toString());
        server.put(BackendStore.CUSTOMERS, shop);
        JsonObject bill = server.records(BackendStore.BILLS).get(0);
        // Every identifier of the bill and its items gets a fresh uuid, so the server holds it as
        // a new bill tied to the new shop with invoice AK4.
        for (String key : new String[]{"local_id", "server_uuid", "addedProductId", "salesBillForCustomerId"}) {
            bill.addProperty(key, UUID.randomUUID().toString());
        }
        bill.getAsJsonArray("bill_items_attributes").forEach(item -> item.getAsJsonObject().addProperty("id", UUID.randomUUID().toString()));
        bill.addProperty("customer_id", 7100005);
        bill.addProperty("invoiceNo", "AK4");
        server.put(BackendStore.BILLS, bill);
        server.createProduct(json("{\"product\":{\"title\":\"Sunrise Rava\",\"tax\":5,\"selling_rate\":52.5,\"brand_id\":1,\"unit\":\"kg\"}}"));

        Downloader downloader = open(home, "More", "Download");
        RecyclerView rows = downloader.findViewById(R.id.recycler_view);
        AppHost.waitFor(() -> rows.getAdapter() != null);
        // The first page compares bills per route: North Market has one of its two server bills on
        // the phone.
        assertEquals(List.of("North Market", "Downloaded 1/2"), rowTexts(rows, 0));
        // Products are counted per variation on both sides: Bluebell's one soap in two sizes is
        // all stored, Sunrise Foods lacks the new Rava.
        Spinner page = downloader.findViewById(R.id.chooseResource);
        // Page 2 compares products per brand. Sunrise Foods shows 3 of 4 because the new Rava
        // exists only on the server.
        page.setSelection(2);
        assertEquals(List.of("Sunrise Foods", "Downloaded 3/4"), rowTexts(rows, 0));
        assertEquals(List.of("Bluebell Home Care", "Downloaded 2/2"), rowTexts(rows, 1));
        page.setSelection(0);
        downloadRow(rows);
        // Bills of a route can't be downloaded until its customers are; a toast refuses the
        // request.
        assertEquals("Please download the Customers for this route before downloading Bills", ShadowToast.getTextOfLatestToast());
        page.setSelection(1);
        // Page 1 compares customers: North Market has 3 of 4, the fourth being the shop added
        // above.
        assertEquals(List.of("North Market", "Downloaded 3/4"), rowTexts(rows, 0));
        downloadRow(rows);
        // Downloading the route's customers brings the row to 4/4; after that the bills page
        // accepts the download and reaches 2/2.
        AppHost.waitFor(() -> rowTexts(rows, 0).contains("Downloaded 4/4"));
        page.setSelection(0);
        downloadRow(rows);
        AppHost.waitFor(() -> rowTexts(rows, 0).contains("Downloaded 2/2"));
        // The downloaded AK4 bill keeps the new shop's id as its customer id.
        assertEquals(7100005L, (long) Realm.getDefaultInstance().where(SalesBill.class).equalTo("invoiceNo", "AK4").findFirst().getCustomerId());

        // Download all: the 8 rows (bills, shops and returns of 2 routes, products of 2 brands)
        // each end with a message.
        int before = ShadowToast.shownToastCount();
        click(downloader, R.id.downloadAll);
        AppHost.waitFor(() -> ShadowToast.shownToastCount() == before + 8);
        assertNotNull(Realm.getDefaultInstance().where(Product.class).equalTo("productName", "Sunrise Rava").findFirst());

        page.setSelection(0);
        type(downloader, R.id.searchNo, "AK3");
        click(downloader, R.id.downloadBillNo);
        // A bill number search adds one more toast, the ninth since the count was taken.
        AppHost.waitFor(() -> ShadowToast.shownToastCount() == before + 9);
        assertEquals("Downloaded 1 Bills successfully.!", ShadowToast.getTextOfLatestToast());

        // Opened again after the full download, the brand's figures agree.
        click(downloader, R.id.home);
        // Going home and opening Download again rebuilds the counts from Realm, so the brand row
        // now shows 4/4.
        Downloader reopened = open(AppHost.next(), "More", "Download");
        RecyclerView again = reopened.findViewById(R.id.recycler_view);
        AppHost.waitFor(() -> again.getAdapter() != null);
        ((Spinner) reopened.findViewById(R.id.chooseResource)).setSelection(2);
        assertEquals(List.of("Sunrise Foods", "Downloaded 4/4"), rowTexts(again, 0));
    }

    /** Job 7: profile, route picker, logout refused, upload, printer, web, help, about, logout. */
    @Test
    public void settingsShowTheProfileSaveTheRouteUploadAndLogOut() throws Exception {
        Home home = AppHost.signedInAtHome();
        // A shop edited on the phone and not yet sent.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            Customer shop = realm.where(Customer.class).equalTo("id", 7100003L).findFirst();
            shop.getAttributes().setShopName("Ganesh Stores");
            shop.getAttributes().setUploadedToCloud(false);
        });
        click(home, R.id.settings);
        Activity settings = AppHost.next();
        assertTrue(texts(settings.getWindow().getDecorView()).containsAll(List.of(
                "Arun Kumar", "+91 9800000007", "Kumar Agencies", "Current Plan: Premium", "Subscription Left: 30 days")));
        RecyclerView items = settings.findViewById(R.id.recycler_view);

        tapRow(items, "Today's Route/Beat");
        tapRow(settings.getWindow().getDecorView().findViewById(R.id.menu_list), "Temple Street");
        // Choosing Temple Street stores 2 as the default route, and the first settings row then
        // shows the route's name.
        assertEquals("2", new R_Settings().defaultRoute());
        assertTrue(rowTexts(items, 0).contains("Temple Street"));

        tapRow(items, "Logout");
        // Logout is refused while any shop is not uploaded.
        assertEquals("Some Shops are not uploaded yet.", ShadowToast.getTextOfLatestToast());
        tapRow(items, "Upload to Cloud");
        // Upload to Cloud runs asynchronously; it has finished once its success toast is the
        // latest one.
        AppHost.waitFor(() -> "All were uploaded successfully.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.records(BackendStore.CUSTOMERS).stream()
                .anyMatch(c -> "Ganesh Stores".equals(c.getAsJsonObject("attributes").get("shop_name").getAsString())));

        tapRow(items, "Configure Printer");
        assertEquals(Printer.class.getName(), AppHost.nextIntent().getComponent().getClassName());
        tapRow(items, "Cloud/Web Login");
        assertEquals("https://console.shopapp.example/admin/login", AppHost.nextIntent().getDataString());
        tapRow(items, "Help & Support");
        assertEquals(HelpVideo.class.getName(), AppHost.nextIntent().getComponent().getClassName());
        tapRow(items, "About this App");
        assertEquals("https://shopapp.example/about_us", shadowOf((WebView) settings.findViewById(R.id.webview)).getLastLoadedUrl());

        // Waits until no customer is left marked as not uploaded, so the second Logout is not
        // refused.
        AppHost.waitFor(() -> Realm.getDefaultInstance().where(Customer.class).equalTo("attributes.uploadedToCloud", false).findAll().isEmpty());
        tapRow(items, "Logout");
        // Logout returns to Login and clears both the Firebase config and the stored customers.
        AppHost.followTo(Login.class);
        assertNull(new R_Firebase().getFirebaseConfig());
        assertEquals(0, count(Customer.class));
    }

    /** Job 8: the backup flag opens Maintanance, which copies the data file and uploads it. */
    @Test
    public void maintenanceCopiesTheDataFileAndUploadsIt() throws Exception {
        AppHost.signedInAtHome();
        // Taken before Maintanance starts, so the upload search in uploaded begins at or before
        // the moment the backup was named.
        long from = System.currentTimeMillis();
        App.IS_REALM_DB_BACKUP = true;
        Maintanance maintenance = (Maintanance) startApp();
        // The upload has finished once the fifth help line reports success.
        AppHost.waitFor(() -> text(maintenance, R.id.helpText5).equals("* Firebase Upload - Successful"));

        // The backup directory is read from the third help line with its label removed, and must
        // hold exactly one copy.
        File[] copies = new File(text(maintenance, R.id.helpText3).replace("* Backup file path ", "")).listFiles();
        assertEquals(1, copies.length);
        byte[] copy = Files.readAllBytes(copies[0].toPath());
        // The copy holds synced shop data, so it is the data file itself and not an empty file.
        assertTrue(new String(copy, StandardCharsets.UTF_8).contains("Lakshmi Stores"));
        assertTrue(Arrays.equals(copy, uploaded("realm", copies[0].getName(), from)));
    }

    /** Job 9: started with an error (nothing in the app starts it), it reports and uploads. */
    @Test
    public void errorReportRecordsTheErrorAndStartsTheUpload() throws Exception {
        Home home = AppHost.signedInAtHome();
        List<Event> recorded = new ArrayList<>();
        // List.add returns true, so each event is recorded and still allowed through.
        Sentry.getStoredClient().addShouldSendEventCallback(recorded::add);
        // Named in full because its simple name would clash with java.lang.Exception.
        Class<? extends Activity> report = com.evvenia.retailio.activities.exception.Exception.class;
        Robolectric.buildActivity(report, new Intent(home, report).putExtra("error", "Bill total mismatch")).setup();

        assertEquals(1, recorded.size());
        assertEquals("Bill total mismatch", recorded.get(0).getMessage());
        // The event carries the signed-in user's email in its user interface.
        assertTrue(recorded.get(0).getSentryInterfaces().get("sentry.interfaces.User").toString().contains("arun.kumar@example.com"));
        AppHost.waitFor(() -> {
            try {
                // The work is looked up by BillWorker's class name as a tag; get() blocks until
                // the list is ready.
                List<WorkInfo> work = WorkManager.getInstance(AppHost.app()).getWorkInfosByTag(BillWorker.class.getName()).get();
                return !work.isEmpty() && work.get(0).getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                // The lambda can't throw checked exceptions, so failures of the lookup end the
                // test as assertion errors.
                throw new AssertionError(e);
            }
        });
    }

    /** A device that signed in before (what Login stores). */
    private static void signIn() {
        // Stores a phone sign-in as Login would: a token, type MOBILE, PHONE and no email.
        new I_Firebase().insertFirebaseConfigToken("test-token", "MOBILE", PHONE, null);
    }

    /** Starts the app from its launcher and returns the screen Main opens. */
    private static Activity startApp() throws Exception {
        // Splash must hand over to Main; the screen Main then opens is the one returned.
        Robolectric.buildActivity(Splash.class).setup();
        assertTrue(AppHost.next() instanceof Main);
        return AppHost.next();
    }

    /** Types the number, asks for the code, confirms the number and waits for the code. */
    private static void requestCode(Login login, int field, int button) {
        type(login, field, "9876543210");
        click(login, button);
        // Taken before confirming the number, so the wait below passes only once a new
        // verification id has replaced it.
        String before = FirebaseAuthentication.mVerificationId;
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> login.findViewById(R.id.otpLayout).isShown() && !before.equals(FirebaseAuthentication.mVerificationId));
    }

    private static JsonObject json(String text) {
        // Parses text that must be a single JSON object; any other JSON makes getAsJsonObject
        // throw.
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static int count(Class<? extends RealmModel> type) {
        // Counts every stored object of the type in the default Realm, with no filter.
        return Realm.getDefaultInstance().where(type).findAll().size();
    }

    /** The bytes uploaded to folder/<UTC time>/name at some second since from. */
    private static byte[] uploaded(String folder, String name, long from) {
        // Upload folders are named by UTC time to the second, so each second in the window gives
        // one path to try.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Tries every second from one before from to one after now; for from at 10000 ms and now
        // at 12500 ms it tries 9000, 10000, 11000, 12000 and 13000, and the first path with bytes
        // wins.
        for (long t = from - 1000; t <= System.currentTimeMillis() + 1000; t += 1000) {
            byte[] bytes = FirebaseStorage.getUploadedBytes(folder + "/" + utc.format(new Date(t)) + "/" + name);
            if (bytes != null) {
                return bytes;
            }
        }
        // No upload was found at any second in the window.
        throw new AssertionError("nothing uploaded to " + folder);
    }

    /** The download button of the first row. */
    private static void downloadRow(RecyclerView rows) {
        // The row's texts are read before its view holder is looked up;
        // findViewHolderForAdapterPosition returns null when no holder is bound at position 0.
        rowTexts(rows, 0);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download).performClick();
    }
}
