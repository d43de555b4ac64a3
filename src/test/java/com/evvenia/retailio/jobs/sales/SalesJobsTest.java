/*
 * Exercises shop-side jobs from Home under Robolectric: cheque and NEFT entry and editing, the
 * shop list with its route and type filters and where each menu's tap leads, adding and editing
 * customers, adding a route, directions to a shop, the bill list with its map and PDF, and barcode
 * scanning by camera and by keyboard-wedge scanner. setUp adds two config entries and one customer
 * to the backend store, then signs in so the first sync carries them. Each test opens screens
 * through AppHost and checks toasts, the next intent or activity, Realm through R_Shop and
 * R_Product, and the backend store. Local helpers drive filters, spinners and key input and search
 * view trees for text.
 */
package com.evvenia.retailio.jobs.sales;

import static com.evvenia.retailio.support.AppHost.click;
import static com.evvenia.retailio.support.AppHost.open;
import static com.evvenia.retailio.support.AppHost.openMenu;
import static com.evvenia.retailio.support.AppHost.popupList;
import static com.evvenia.retailio.support.AppHost.row;
import static com.evvenia.retailio.support.AppHost.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.Main.Main;
import com.evvenia.retailio.activities.barcode.Barcode;
import com.evvenia.retailio.activities.cheque.ViewAllCheque;
import com.evvenia.retailio.activities.customer.Customer;
import com.evvenia.retailio.activities.home.Home;
import com.evvenia.retailio.activities.map.Map;
import com.evvenia.retailio.activities.sales.BillView;
import com.evvenia.retailio.activities.shop.Shop;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.models.cheque.Cheque;
import com.evvenia.retailio.support.AppHost;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import backend.BackendServer;
import backend.BackendStore;
import io.realm.Realm;

/**
 * Shops, customers, routes, directions, cheques/NEFT, the bill list
 * and barcode scanning, each run from Home after the first sync.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesJobsTest {
    private Home home;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        // What the console would hold for this agent: two config keys switched on and a
        // distributor (a "Primary" shop) whose position was never tracked.
        BackendStore store = BackendServer.store();
        store.put(BackendStore.CONFIGS, json("{name:'MobileConfig ScanPhysicalBarcode',value:true}"));
        store.put(BackendStore.CONFIGS, json("{name:'MobileConfig CustomerPhoneValidation',value:true}"));
        // The added customer has no latitude or longitude, which gives directionsToShop its toast,
        // and no outstanding balance, which gives the collection list its already-paid toast. Its
        // route id 2 is Temple Street, the route picked in shopsListSearchFilterAndTaps.
        store.put(BackendStore.CUSTOMERS, json("{id:7100005,type:'customer',attributes:{shop_name:'Sri Distributors',"
                + "area:'Temple Street',phone_no:'+919800000204',outstanding_balance:0.0,cheque_amount:0.0},"
                + "relationships:{routes:{data:{id:'2',type:'route'}}}}"));
        home = AppHost.signedInAtHome();
    }

    @Test
    public void chequeAndNeftFromShop() throws Exception {
        // A shop with nothing outstanding is refused; a shop with an outstanding balance opens the
        // bottom sheet.
        Shop shop = open(home, "Payments", "Create Cheque");
        tapRow(shop.findViewById(R.id.recycler_view), "Ganesh");
        assertEquals("No Outstanding for this shop.", ShadowToast.getTextOfLatestToast());
        tapRow(shop.findViewById(R.id.recycler_view), "Lakshmi");
        View sheet = shop.findViewById(R.id.dialogplus_view_container);
        ((TextView) sheet.findViewById(R.id.chequeNumber)).setText("778899");
        ((TextView) sheet.findViewById(R.id.chequeAmount)).setText("300");
        sheet.findViewById(R.id.paysubmit).performClick();
        // The cheque must stay below that shop's 232.2 outstanding, so 300 is refused.
        assertEquals("Your cheque should be less than ₹ 232.2", ShadowToast.getTextOfLatestToast());
        ((TextView) sheet.findViewById(R.id.chequeAmount)).setText(".");
        sheet.findViewById(R.id.paysubmit).performClick();
        // A lone "." is not a number and gets its own toast apart from the range check.
        assertEquals("Cheque Amount is invalid", ShadowToast.getTextOfLatestToast());
        ((TextView) sheet.findViewById(R.id.chequeAmount)).setText("100");
        sheet.findViewById(R.id.paysubmit).performClick();
        // A valid cheque starts the Shop list again.
        assertEquals(Shop.class.getName(), AppHost.nextIntent().getComponent().getClassName());

        shop = open(home, "Payments", "Create NEFT");
        tapRow(shop.findViewById(R.id.recycler_view), "Lakshmi");
        sheet = shop.findViewById(R.id.dialogplus_view_container);
        assertEquals("NEFT", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        ((TextView) sheet.findViewById(R.id.chequeNumber)).setText("UTR55");
        ((TextView) sheet.findViewById(R.id.chequeAmount)).setText("50");
        sheet.findViewById(R.id.paysubmit).performClick();
        assertEquals(Shop.class.getName(), AppHost.nextIntent().getComponent().getClassName());
        // The NEFT is stored as a Cheque of type NEFT with status Created.
        Cheque neft = Realm.getDefaultInstance().where(Cheque.class).equalTo("referenceNo", "UTR55").findFirst();
        assertEquals("NEFT", neft.getType());
        assertEquals("Created", neft.getStatus());
        // The shop's cheque amount adds both entries just made: 100 + 50 = 150.0.
        assertEquals(Double.valueOf(150.0), new R_Shop().getCustomer(7100002L).getAttributes().getCheque_amount());
        // Waits for the uploads: the server's cheque records reach three, the two made here among
        // them.
        AppHost.waitFor(() -> BackendServer.store().records(BackendStore.CHEQUES).size() == 3);

        // The list of cheques: the one just made is edited in place.
        openMenu(home, "Payments", "View Cheques");
        ViewAllCheque cheques = (ViewAllCheque) AppHost.next();
        tapRow(cheques.findViewById(R.id.bill_recycler_view), "778899");
        sheet = cheques.findViewById(R.id.dialogplus_view_container);
        // The row is found by cheque number, and the sheet opens with the stored amount for
        // editing.
        assertEquals("100", ((TextView) sheet.findViewById(R.id.chequeAmount)).getText().toString());
        ((TextView) sheet.findViewById(R.id.chequeAmount)).setText("120");
        sheet.findViewById(R.id.paysubmit).performClick();
        // The amount is compared as the string "120": the same reference number now holds the
        // edited value, so the edit replaced the cheque rather than adding one.
        AppHost.waitFor(() -> "120".equals(Realm.getDefaultInstance().where(Cheque.class).equalTo("referenceNo", "778899").findFirst().getAmount()));
        row(cheques.findViewById(R.id.bill_recycler_view), "₹ 120");
    }

    @Test
    public void shopsListSearchFilterAndTaps() throws Exception {
        // Today's route, picked in Settings, limits the list to its shops.
        click(home.findViewById(R.id.settings));
        Activity settings = AppHost.next();
        tapRow(settings.findViewById(R.id.recycler_view), "Route");
        tapRow(settings.findViewById(R.id.menu_list), "Temple Street");
        Shop shop = open(home, "Order", "Place Order");
        RecyclerView list = shop.findViewById(R.id.recycler_view);
        TextView total = shop.findViewById(R.id.total);
        // Two shops are on Temple Street; after a filter the label reads "Total 1", without the
        // colon.
        assertEquals("Total: 2", total.getText().toString());
        // shows matches a substring, so "₹ 205" matches the 205.1 outstanding.
        assertTrue(shows(list, "₹ 205"));
        ((TextView) shop.findViewById(R.id.search)).setText("meen");
        // The lower-case part "meen" still finds the shop.
        assertEquals(1, list.getAdapter().getItemCount());
        ((TextView) shop.findViewById(R.id.search)).setText("");
        // Primary shops are the distributors ("dis" in the name); Secondary the rest.
        filter(shop, 1);
        assertEquals("Total 1", total.getText().toString());
        AppHost.waitFor(() -> list.getChildCount() == 1 && shows(list, "Sri Distributors"));
        filter(shop, 2);
        AppHost.waitFor(() -> list.getChildCount() == 1 && shows(list, "Meena"));
        tapRow(list, "Meena");
        assertEquals(".activities.cart.CartImageOrder", AppHost.nextIntent().getComponent().getShortClassName());

        // Where a tap goes for each type the loader carries.
        assertEquals(".activities.cart.Cart", tapGoesTo("Sales", "Create Bill", "Meena"));
        assertEquals(".activities.sales.PayBill", tapGoesTo("Sales", "Edit Bill", "Meena"));
        assertEquals(".activities.sales.PayBill", tapGoesTo("Payments", "Pay Bill", "Meena"));
        assertEquals(".activities.customer.Customer", tapGoesTo("More", "Edit Customer", "Meena"));
        // Sales Return asks for the return type in Home's menu list before listing shops.
        openMenu(home, "More", "Sales Return");
        tapRow(home.findViewById(R.id.menu_list), "UnSold");
        tapRow(((Shop) AppHost.next()).findViewById(R.id.recycler_view), "Meena");
        assertEquals(".activities.cart.CartReturn", AppHost.nextIntent().getComponent().getShortClassName());
        shop = open(home, "Payments", "Collection");
        tapRow(shop.findViewById(R.id.recycler_view), "Sri Distributors");
        // A shop with nothing pending gets a toast; one with pending bills opens a sheet naming
        // it.
        assertEquals("All Bills have been paid already", ShadowToast.getTextOfLatestToast());
        tapRow(shop.findViewById(R.id.recycler_view), "Meena");
        assertTrue(shows(shop.findViewById(R.id.dialogplus_view_container), "Meena Supermarket"));
    }

    /** Picks an entry of the shop list's Primary/Secondary filter menu. */
    private static void filter(Shop shop, int position) throws Exception {
        click(shop.findViewById(R.id.filter));
        // The popup appears asynchronously, so its list is read only once Robolectric reports a
        // popup window.
        AppHost.waitFor(() -> shadowOf(AppHost.app()).getLatestPopupWindow() != null);
        ListView options = popupList();
        // View, position and id are all given as the same position.
        options.performItemClick(options.getChildAt(position), position, position);
    }

    /** The screen a tap on the shop opens, from the Home menu row that lists the shops. */
    private String tapGoesTo(String tile, String menu, String shop) throws Exception {
        // The next intent is read without starting it, so only its target class is checked.
        tapRow(open(home, tile, menu).findViewById(R.id.recycler_view), shop);
        return AppHost.nextIntent().getComponent().getShortClassName();
    }

    @Test
    public void addAndEditCustomer() throws Exception {
        openMenu(home, "More", "Add Customer");
        Customer form = (Customer) AppHost.next();
        View submit = form.findViewById(R.id.submit);
        // Validation runs shop name, phone and area in that order, and each submit reports only
        // the first missing field.
        click(submit);
        assertEquals("Shop Name is mandatory.", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.shop_name)).setText("Velu Traders");
        click(submit);
        assertEquals("Phone number is mandatory.", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.phoneNumber)).setText("9800000299");
        click(submit);
        assertEquals("Area is mandatory.", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.area)).setText("Temple Street");
        pick(form.findViewById(R.id.routeChooser), "Temple Street");
        pick(form.findViewById(R.id.classChooser), "Retail");
        click(submit);
        assertEquals("Customer Added successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(".activities.home.Home", AppHost.nextIntent().getComponent().getShortClassName());
        com.evvenia.retailio.models.customers.Customer added = new R_Shop().getCustomer("Velu Traders");
        assertEquals("2", added.getCustomerRelationship().getRoutes().getData().getId());
        // Picking Temple Street stores route id 2, and Retail stores price bucket 2.
        assertEquals(Long.valueOf(2), added.getAttributes().getPrice_bucket_id());
        // The new customer waits for sync, the only unsynced shop.
        assertEquals(1, new R_Shop().getUnsycedShops().size());

        openMenu(home, "More", "Edit Customer");
        tapRow(((Shop) AppHost.next()).findViewById(R.id.recycler_view), "Velu Traders");
        form = (Customer) AppHost.next();
        assertEquals("Edit Customer", ((TextView) form.findViewById(R.id.settingTitle)).getText().toString());
        // The edit form preselects the stored route and class.
        assertEquals("Temple Street", ((Spinner) form.findViewById(R.id.routeChooser)).getSelectedItem());
        assertEquals("Retail", ((Spinner) form.findViewById(R.id.classChooser)).getSelectedItem());
        ((TextView) form.findViewById(R.id.phoneNumber)).setText("9800000300");
        click(form.findViewById(R.id.submit));
        assertEquals("Customer Edited successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("9800000300", new R_Shop().getCustomer("Velu Traders").getAttributes().getPhoneNo());
        // The seed's customers, the one setUp added and this one make 6; the edit added none.
        assertEquals(6, new R_Shop().getAllCustomers().size());

        // Editing a shop without ticking the map box keeps the location and the balance stored for it.
        openMenu(home, "More", "Edit Customer");
        tapRow(((Shop) AppHost.next()).findViewById(R.id.recycler_view), "Meena Supermarket");
        click(AppHost.next().findViewById(R.id.submit));
        assertEquals("Customer Edited successfully.", ShadowToast.getTextOfLatestToast());
        // Latitude 9.9195 and outstanding 205.1 survive an edit without the map box ticked.
        assertEquals(9.9195, new R_Shop().getCustomer("Meena Supermarket").getAttributes().getLatitude(), 0);
        assertEquals(205.1, new R_Shop().getCustomer("Meena Supermarket").getAttributes().getOutstandingBalance(), 0);
    }

    /** Picks the spinner entry that shows the text, as a user would from its drop-down. */
    private static void pick(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (text.equals(spinner.getItemAtPosition(i))) {
                // setSelection(int) notifies the selection listener as a user pick would.
                spinner.setSelection(i);
                AppHost.waitFor(() -> true);
                return;
            }
        }
        // A missing entry fails the test instead of leaving the spinner unchanged.
        throw new AssertionError("no entry " + text);
    }

    @Test
    public void addRoute() throws Exception {
        openMenu(home, "More", "Add Route");
        Activity form = AppHost.next();
        click(form.findViewById(R.id.submit));
        // An empty route name is refused before anything is sent.
        assertEquals("Route Name is mandatory.", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.route)).setText("East Gate");
        click(form.findViewById(R.id.submit));
        assertEquals(".activities.home.Home", AppHost.nextIntent().getComponent().getShortClassName());
        assertEquals("Route added succefully.", ShadowToast.getTextOfLatestToast());
        // Index 2 is the third route record, the one this submit appended.
        JsonObject sent = BackendServer.store().records(BackendStore.ROUTES).get(2);
        String id = sent.get("id").getAsString();
        assertEquals("East Gate", sent.getAsJsonObject("attributes").get("name").getAsString());
        // Waits until the app stores the route under the id the server gave it.
        AppHost.waitFor(() -> "East Gate".equals(new R_Shop().getRouteName(id)));
    }

    @Test
    public void directionsToShop() throws Exception {
        // Grants the permissions Main lists, so the screen's location checks pass.
        shadowOf(AppHost.app()).grantPermissions(Main.REQUIRED_SDK_PERMISSIONS);
        Shop shop = open(home, "More", "Customer Direction");
        tapRow(shop.findViewById(R.id.recycler_view), "Sri Distributors");
        assertEquals("Location is not tracked for this store.", ShadowToast.getTextOfLatestToast());
        tapRow(shop.findViewById(R.id.recycler_view), "Ganesh");
        // Play services is absent: the test does its part, connecting the client and handing a
        // fix to the callback the screen registered for location updates.
        shop.onConnected(null);
        Location here = new Location("fused");
        here.setLatitude(9.93);
        here.setLongitude(78.12);
        // locationCallback is private, so reflection reaches it; renaming the field makes
        // getDeclaredField throw NoSuchFieldException.
        Field callback = Shop.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        ((LocationCallback) callback.get(shop)).onLocationResult(LocationResult.create(Collections.singletonList(here)));
        Intent maps = AppHost.nextIntent();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The geo URI centres on the fix and queries the shop's stored coordinates and name; it is
        // decoded before comparing.
        assertEquals("geo:9.93,78.12?q=9.9271,78.1222(Ganesh Provisions)", Uri.decode(maps.getDataString()));
    }

    @Test
    public void billsListViewMapAndPdf() throws Exception {
        openMenu(home, "Sales", "View All Bills");
        Activity bills = AppHost.next();
        TextView count = bills.findViewById(R.id.pendingBills);
        // Without a search the count shows unpaid bills; with one, the label changes to TOTAL and
        // counts matches.
        assertEquals("UNPAID: 2", count.getText().toString());
        ((TextView) bills.findViewById(R.id.search)).setText("AK3");
        assertEquals("TOTAL: 1", count.getText().toString());
        ((TextView) bills.findViewById(R.id.search)).setText("");
        assertEquals("UNPAID: 2", count.getText().toString());
        ((TextView) bills.findViewById(R.id.search)).setText("AK3");
        // The search stays on AK3 so its row is laid out to tap.
        tapRow(bills.findViewById(R.id.bill_recycler_view), "AK3");
        Activity bill = AppHost.next();
        assertEquals("Meena Supermarket", ((TextView) bill.findViewById(R.id.customernamevalue)).getText().toString());

        click(bill.findViewById(R.id.locate));
        Activity map = AppHost.next();
        assertTrue(map instanceof Map);
        // After locate, BillView's static fields hold the bill's coordinates for the map screen.
        assertEquals(9.926, BillView.latitude, 0);
        assertEquals(78.121, BillView.longtitude, 0);

        String url = "https://billing.example/mobile/invoice_pdf?invoice_no=AK3&thirutu=seed-session-7";
        click(bill.findViewById(R.id.download_pdf));
        Intent pdf = AppHost.nextIntent();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        // The download opens the invoice PDF URL directly, typed application/pdf.
        assertEquals(url, pdf.getDataString());
        assertEquals("application/pdf", pdf.getType());

        // Share downloads the same URL; after the completion broadcast the chooser wraps an
        // ACTION_SEND of AK3.pdf.
        click(bill.findViewById(R.id.share_bill));
        DownloadManager downloads = (DownloadManager) bill.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(url, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        AppHost.app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        Intent share = AppHost.nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/AK3.pdf"));

        ConnectivityManager network = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, share is refused with a toast and no download.
        shadowOf(network).setActiveNetworkInfo(null);
        click(bill.findViewById(R.id.share_bill));
        assertEquals("Try again!. Internet not available.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanIntoBill() throws Exception {
        openMenu(home, "Sales", "Counter Sales");
        click(AppHost.next().findViewById(R.id.addProduct));
        // The camera: the test hands the scanner what ZXing would decode.
        Barcode camera = (Barcode) AppHost.next();
        camera.handleResult(new Result("8901000000011", null, null, BarcodeFormat.EAN_13));
        // The first code is a known product; a code with no product gives the toast.
        camera.handleResult(new Result("123", null, null, BarcodeFormat.EAN_13));
        assertEquals("This is not a valid product.", ShadowToast.getTextOfLatestToast());
        // Scanning resumes through scanAgain before the next result is handed in.
        click(camera.findViewById(R.id.scanAgain));
        camera.handleResult(new Result("8901000000011", null, null, BarcodeFormat.EAN_13));
        // Two scans of the same code give 126.0, two units at the 63 each that three units cost
        // below (189.0).
        AppHost.waitFor(() -> shows(camera.findViewById(R.id.recycler_view), "₹ 126.0"));
        click(camera.findViewById(R.id.proceed));
        Activity cart = AppHost.next();
        assertTrue(shows(cart.findViewById(R.id.recycler_view), "Sunrise Ponni Rice"));

        // The keyboard-wedge scanner types the code and ENTER.
        click(cart.findViewById(R.id.scanProduct));
        Activity wedge = AppHost.next();
        type(wedge, "999");
        assertEquals("Invalid Code - 999. This is not a valid product.", ShadowToast.getTextOfLatestToast());
        // A code with capitals: SHIFT, which the scanner sends before each, types no character.
        Realm.getDefaultInstance().executeTransaction(realm -> new R_Product().getProductByQRId("8901000000011").setQrCode("SR001K"));
        type(wedge, "SR001K");
        assertEquals("Sunrise Ponni Rice", ((TextView) wedge.findViewById(R.id.productname)).getText().toString());
        ((TextView) wedge.findViewById(R.id.quantity)).setText("3");
        // Three units at 63 give 189.0.
        assertEquals("₹ 189.0", ((TextView) wedge.findViewById(R.id.price)).getText().toString());
        click(wedge.findViewById(R.id.addProduct));
        assertEquals("Sunrise Ponni Rice added to the cart.", ShadowToast.getTextOfLatestToast());
        click(wedge.findViewById(R.id.proceed));
        RecyclerView lines = AppHost.next().findViewById(R.id.recycler_view);
        // Two cart lines: the product added by camera and the one added by the wedge scanner.
        assertEquals(2, lines.getAdapter().getItemCount());
        row(lines, "₹ 189.0");
    }

    /** What a keyboard-wedge scanner sends: the code's key presses, SHIFT before a capital, then ENTER. */
    private static void type(Activity activity, String code) {
        // The virtual keyboard map turns each character into the key events a keyboard would send.
        KeyCharacterMap keys = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
        // The appended "\n" becomes ENTER, which ends the code.
        for (char c : (code + "\n").toCharArray()) {
            if (Character.isUpperCase(c)) {
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT));
            }
            // getEvents gives the down and up events for the character, with the meta state a
            // capital needs.
            for (KeyEvent key : keys.getEvents(new char[] {c})) {
                activity.dispatchKeyEvent(key);
            }
        }
        AppHost.waitFor(() -> true);
    }

    private static JsonObject json(String text) {
        // Gson's parser is lenient here, so setUp can use single quotes and unquoted names.
        return JsonParser.parseString(text).getAsJsonObject();
    }

    static boolean shows(View view, String label) {
        // Searches the tree depth-first: true if this view or any descendant is a TextView whose
        // text contains the label, so a Button's text also matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(label)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }
}
