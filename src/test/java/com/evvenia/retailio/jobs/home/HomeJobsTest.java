/*
 * Drives Home and the screens it opens, end to end through AppHost, which resets the app, signs
 * in, runs the first sync and then hands over each next activity or started intent. Backend
 * records and Firestore documents have to be staged before signedInAtHome, because the first sync
 * is what pulls them into the app. The helpers lay lists out at phone width, so every row has a
 * view to read or tap. TransitLoader, decoded from the TRANSIT extra, carries what a screen was
 * opened for. Each test starts from AppHost.reset and the restored Firestore seed, so one test's
 * edits never reach the next.
 */
package com.evvenia.retailio.jobs.home;

import static com.evvenia.retailio.support.AppHost.click;
import static com.evvenia.retailio.support.AppHost.openMenu;
import static com.evvenia.retailio.support.AppHost.tapRow;
import static com.evvenia.retailio.support.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.cart.Cart;
import com.evvenia.retailio.activities.help.HelpVideo;
import com.evvenia.retailio.activities.help.VideoLoader;
import com.evvenia.retailio.activities.home.Home;
import com.evvenia.retailio.activities.login.Login;
import com.evvenia.retailio.activities.payment.RazorPay;
import com.evvenia.retailio.activities.route.Route;
import com.evvenia.retailio.activities.settings.Settings;
import com.evvenia.retailio.activities.shop.Shop;
import com.evvenia.retailio.activities.upgrade.PlanUpgrade;
import com.evvenia.retailio.activities.web.WebItem;
import com.evvenia.retailio.app.App;
import com.evvenia.retailio.controllers.data.insert.I_Messages;
import com.evvenia.retailio.controllers.data.read.R_Messages;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.auth.Authentication;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.shared.SharedData;
import com.evvenia.retailio.support.AppHost;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.BackendStore;
import io.realm.Realm;

/**
 * Home and what it opens, help videos, plan upgrade, the web page and RazorPay, each run
 * from the app's start (signed in, first sync done, at Home).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void start() throws Exception {
        // Resetting the host and restoring the Firestore seed before each test keeps backend
        // records and plan or video documents written by one test from showing up in the next.
        AppHost.reset();
        FirebaseFirestore.getInstance().restoreSeed();
    }

    /** Lays a detached or unmeasured view out at phone width so its rows can be found and tapped. */
    private static void layout(View view) {
        // The exact width and unspecified height make the view as tall as its content, so every
        // adapter position gets a laid-out child.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The title of every row of a list. */
    private static List<String> labels(RecyclerView list) {
        // Idling the main looper first lets posted adapter updates, such as a search filter, reach
        // the list before it is measured.
        shadowOf(Looper.getMainLooper()).idle();
        layout(list);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewByPosition returns null for a position that was never laid out, which is why
            // the list is measured to full height just above.
            labels.add(((TextView) list.getLayoutManager().findViewByPosition(i).findViewById(R.id.title)).getText().toString());
        }
        return labels;
    }

    private static RecyclerView menu(Activity activity) {
        // The menu sheet sits in the window's decor view rather than in the activity's content, so
        // the search starts from the decor view.
        return activity.getWindow().getDecorView().findViewById(R.id.menu_list);
    }

    private static TransitLoader transit(Intent intent) {
        // Screens receive their purpose as JSON in the TRANSIT extra; decoding it lets tests check
        // the customer, type or video a screen was started for.
        return GSONConvertor.getObjectFromJson(intent.getStringExtra("TRANSIT"), TransitLoader.class);
    }

    /** A copy of a seeded bill dated today, so the day's analytics have something to count. */
    private static JsonObject billOfToday(String localId, String invoiceNo) {
        // Starts from the first seeded bill and overrides its ids, invoice number and every date
        // field, so the day's sales count it as a separate bill of today.
        JsonObject bill = BackendServer.store().records(BackendStore.BILLS).get(0);
        String today = LocalDate.now().toString();
        bill.addProperty("local_id", localId);
        bill.addProperty("invoiceNo", invoiceNo);
        bill.addProperty("server_uuid", localId);
        bill.addProperty("date", today);
        bill.addProperty("modifiedDate", today);
        // The created timestamp uses a month-abbreviation format plus a fixed time of day, unlike
        // the ISO dates set above.
        bill.addProperty("created_timestamp", new SimpleDateFormat("yyyy-MMM-dd").format(new Date()) + " 10:15:00");
        return bill;
    }

    /**
     * Arguments alternate key and value. An odd count throws ArrayIndexOutOfBoundsException, and a
     * key that is not a String throws ClassCastException.
     */
    private static Map<String, Object> doc(Object... fields) {
        Map<String, Object> doc = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            doc.put((String) fields[i], fields[i + 1]);
        }
        return doc;
    }

    /** Takes the seeded production plans out of production. */
    private static void noPlanInProduction() {
        // Both seeded plans are overwritten with isProd false. This has to run before the upgrade
        // screen loads, so the screen finds no production plan.
        App.firestore.collection("plans").document("silver").set(doc("id", 1L, "name", "Silver", "isProd", false));
        App.firestore.collection("plans").document("gold").set(doc("id", 2L, "name", "Gold", "isProd", false));
    }

    @Test
    public void homeShowsTheAllowedTilesAndOpensTheirScreens() throws Exception {
        // With the Mobile Reports config set to false before the first sync, the Reports tile is
        // left off Home; later tests that leave it unset can open Reports.
        JsonObject reportsOff = new JsonObject();
        reportsOff.addProperty("name", "Mobile Reports");
        reportsOff.addProperty("value", false);
        BackendServer.store().put(BackendStore.CONFIGS, reportsOff);
        BackendServer.store().put(BackendStore.BILLS, billOfToday("home-bill-1", "AK9"));
        Home home = AppHost.signedInAtHome();

        assertEquals("Kumar Agencies", text(home, R.id.title));
        // The tile labels come back in adapter order, so this also fixes the order of the tiles.
        assertEquals(Arrays.asList("Sales", "Payments", "Order", "Vendor Order", "More"), labels(home.findViewById(R.id.tiles)));
        RecyclerView analytics = home.findViewById(R.id.analytics);
        layout(analytics);
        View sales = analytics.getLayoutManager().findViewByPosition(0);
        // The staged bill dated today is the only bill counted, giving a sales figure of 232.2
        // from one bill.
        assertEquals("₹ 232.2", ((TextView) sales.findViewById(R.id.title)).getText().toString());
        assertEquals("Sales - 1 Bills", ((TextView) sales.findViewById(R.id.description)).getText().toString());

        openMenu(home, "More", "Add Route");
        assertEquals(Route.class.getName(), AppHost.nextIntent().getComponent().getClassName());

        openMenu(home, "Sales", "Counter Sales");
        Intent cart = AppHost.nextIntent();
        assertEquals(Cart.class.getName(), cart.getComponent().getClassName());
        // Counter Sales opens the cart already bound to one customer id, with the counter-sales
        // flag set in its transit.
        assertEquals(Long.valueOf(7100001L), transit(cart).getCustomerId());
        assertTrue(transit(cart).isCounterSales());

        openMenu(home, "More", "Sales Return");
        // Sales Return first swaps the menu for its return reasons; the reason tapped travels on
        // to the Shop screen as the return type.
        assertEquals(Arrays.asList("UnSold", "Expired", "Others"), labels(menu(home)));
        tapRow(menu(home), "Expired");
        Intent shop = AppHost.nextIntent();
        assertEquals(Shop.class.getName(), shop.getComponent().getClassName());
        assertEquals("sales_return_without_tax", transit(shop).getType());
        assertEquals("Expired", transit(shop).getReturnType());

        // The incremental sync brings what the server got since, and comes back to Home.
        BackendServer.store().put(BackendStore.BILLS, billOfToday("home-bill-2", "AK10"));
        assertTrue(click(home.findViewById(R.id.title_sync)));
        assertTrue(AppHost.followTo(Home.class) instanceof Home);
        assertEquals("Everything is up to date...", ShadowToast.getTextOfLatestToast());
        assertNotNull(Realm.getDefaultInstance().where(SalesBill.class).equalTo("invoiceNo", "AK10").findFirst());
    }

    @Test
    public void storedMessagesAskForAnUpdateOrSignOut() throws Exception {
        Home home = AppHost.signedInAtHome();
        // A version_check message is stored while Home is already showing; waitFor holds until the
        // reader sees it, and re-entering Home then shows the prompt.
        new I_Messages().insertMessage("Update", "A new version is out", "version_check");
        AppHost.waitFor(() -> new R_Messages().isVersionCheck());
        Transition.goToHome(home);
        home = (Home) AppHost.next();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("A new version is out", shadowOf(prompt).getMessage().toString());
        // Accepting the prompt clears the version-check flag and starts a VIEW intent for the
        // update.
        assertTrue(click(prompt.getButton(AlertDialog.BUTTON_POSITIVE)));
        assertFalse(new R_Messages().isVersionCheck());
        assertEquals(Intent.ACTION_VIEW, shadowOf(AppHost.app()).getNextStartedActivity().getAction());

        // A logout message makes the next entry to Home send the user to Login, with the stored
        // Authentication removed and the sync status reset, so the next sign-in syncs from
        // scratch.
        new I_Messages().insertMessage("Signed out", "Sign in again", "logout");
        AppHost.waitFor(() -> new R_Messages().isLogout());
        Transition.goToHome(home);
        assertTrue(AppHost.followTo(Login.class) instanceof Login);
        assertNull(Realm.getDefaultInstance().where(Authentication.class).findFirst());
        assertFalse(SharedData.readSyncStatus(AppHost.app()));
    }

    @Test
    public void helpVideosListSearchAndOpenThePlayer() throws Exception {
        Home home = AppHost.signedInAtHome();
        assertTrue(click(home.findViewById(R.id.settings)));
        Settings settings = (Settings) AppHost.next();
        tapRow(settings.findViewById(R.id.recycler_view), "Help & Support");
        HelpVideo help = (HelpVideo) AppHost.next();

        RecyclerView list = help.findViewById(R.id.recycler_view);
        // The seeded production videos in id order; "Draft billing" is not for production.
        assertEquals(Arrays.asList("Add a Customer", "Billing Setup", "Collect a Payment"), labels(list));
        ((EditText) help.findViewById(R.id.search)).setText("BILL");
        assertEquals(Arrays.asList("Billing Setup"), labels(list));
        tapRow(list, "Billing Setup");
        Intent player = AppHost.nextIntent();
        // The tapped row's video id is handed to the player through the transit; launching that
        // intent must give the VideoLoader screen.
        assertEquals("vid-bill", transit(player).getVideoId());
        assertTrue(AppHost.launch(player) instanceof VideoLoader);
    }

    @Test
    public void planUpgradePagesAndContact() throws Exception {
        Home home = AppHost.signedInAtHome();
        openMenu(home, "More", "Upgrade Plan");
        PlanUpgrade upgrade = (PlanUpgrade) AppHost.next();
        shadowOf(Looper.getMainLooper()).idle();
        // After the plans load on the main looper, the loading dialog must be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The seeded production plans, Silver and Gold; Enterprise is not for production.
        ViewPager pages = upgrade.findViewById(R.id.vp_msg);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("Silver", text(pages.getChildAt(0), R.id.planname));
        assertEquals("Gold", text(pages.getChildAt(1), R.id.planname));
        // Next moves from page 0 to page 1; on the last page the Next button is hidden, and Back
        // returns to page 0.
        assertTrue(click(upgrade.findViewById(R.id.btn_next)));
        assertEquals(1, pages.getCurrentItem());
        assertEquals(View.GONE, upgrade.findViewById(R.id.btn_next).getVisibility());
        assertTrue(click(upgrade.findViewById(R.id.btn_back)));
        assertEquals(0, pages.getCurrentItem());

        assertEquals("Click here @ +919800000999", text(upgrade, R.id.whatsapp));
        assertTrue(click(upgrade.findViewById(R.id.whatsapp)));
        // Without the messaging app installed, tapping the contact dials the number instead.
        Intent dial = AppHost.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+919800000999", dial.getDataString());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Once a package with that name is installed, the same tap opens a send link whose text
        // names the plan on the current page, Silver on page 0.
        shadowOf(upgrade.getPackageManager()).installPackage(whatsapp);
        assertTrue(click(upgrade.findViewById(R.id.whatsapp)));
        assertTrue(AppHost.nextIntent().getDataString().startsWith("https://api.whatsapp.com/send?phone=+919800000999&text=I+would+like+to+subscribe+for+Silver"));
    }

    /** No plan marked for production, or no network: the spinner goes and the screen stays usable. */
    @Test
    public void planUpgradeFailuresDoNotBlockTheScreen() throws Exception {
        noPlanInProduction();
        Home home = AppHost.signedInAtHome();
        openMenu(home, "More", "Upgrade Plan");
        PlanUpgrade upgrade = (PlanUpgrade) AppHost.next();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With no plan in production the contact view is hidden, yet the spinner still goes away.
        assertEquals(View.GONE, upgrade.findViewById(R.id.whatsapp).getVisibility());

        ConnectivityManager connectivity = upgrade.getSystemService(ConnectivityManager.class);
        // Removing the active network and reopening the screen shows the turn-on-internet toast,
        // and the spinner is dismissed all the same.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Transition.goToUpgrade(upgrade);
        AppHost.next();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Please turn-on your internet and re-open this page.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPageOpensTheUrlItIsGiven() throws Exception {
        Home home = AppHost.signedInAtHome();
        openMenu(home, "Reports", "Online Report");
        WebItem web = (WebItem) AppHost.next();
        // The report menu entry opens the web screen, which loads the URL it was handed in its
        // WebView.
        assertEquals("https://reports.example.com/agent/1", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.findViewById(R.id.card).getVisibility());
        assertTrue(click(web.findViewById(R.id.home)));
        assertTrue(AppHost.next() instanceof Home);
    }

    @Test
    public void razorPayShowsItsLayout() throws Exception {
        Home home = AppHost.signedInAtHome();
        Transition.goToPay(home);
        RazorPay pay = (RazorPay) AppHost.next();
        // The payment screen is checked only for having put one layout into its content frame and
        // for showing its window.
        assertEquals(1, ((ViewGroup) pay.findViewById(android.R.id.content)).getChildCount());
        assertTrue(pay.getWindow().getDecorView().isShown());
    }
}
