/*
 * Tests the sales-return flows end to end under Robolectric on a tall screen: building a return in
 * the return cart, saving it with a reason, its upload, the read-only return view with PDF share
 * and download, and the return adjustment that pays pending bills. setUp edits the backend store
 * before sign-in so the first sync brings a cheque amount and an extra pending bill. Screens are
 * driven through cartWithProduct, returnScreen and save. Every move to a new screen goes through
 * next, which tracks the current activity in a field. Saved returns are then read back from Realm
 * and from the backend store.
 */
package com.evvenia.retailio.jobs.returns;

import static com.evvenia.retailio.support.AppHost.openMenu;
import static com.evvenia.retailio.support.AppHost.tapRow;
import static com.evvenia.retailio.support.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.cart.CartReturn;
import com.evvenia.retailio.activities.home.Home;
import com.evvenia.retailio.activities.sales.SalesReturn;
import com.evvenia.retailio.activities.sales.ViewReturnBills;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.support.AppHost;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.BackendServer;
import backend.BackendStore;
import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sales returns (with and without tax), the returns list and the return adjustment, each
 * run from Home after the first sync. Before the sync the server also gets a cheque amount on
 * Lakshmi Stores and a second pending bill for Meena Supermarket (AK4, 100; AK3 has 205.1 pending).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1800dp")
public class ReturnsTest {
    private Home home;
    /**
     * The activity last reached through next; next compares against it to remove a finishing
     * screen's window.
     */
    private Activity current;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        // The store is edited before signedInAtHome, so the app's first sync downloads these
        // changes.
        BackendStore store = BackendServer.store();
        JsonObject lakshmi = find(store, BackendStore.CUSTOMERS, "id", "7100002");
        // This 150.0 cheque amount on customer 7100002 is what makes the adjustment later refuse
        // that customer's return.
        lakshmi.getAsJsonObject("attributes").addProperty("cheque_amount", 150.0);
        store.put(BackendStore.CUSTOMERS, lakshmi);
        // AK3's record is the template of a second bill: its ids, invoice number and amounts are
        // replaced, and each item id gets "-4" appended, so none of them equals one of AK3's.
        JsonObject bill = find(store, BackendStore.BILLS, "invoiceNo", "AK3");
        bill.addProperty("local_id", "0b6e2f4d-8a3c-4d1e-b5f7-6c9a2e1d3b44");
        bill.addProperty("server_uuid", "9e3c7a1f-5d2b-4f8e-a6c4-1b7d9e2f0a55");
        bill.addProperty("addedProductId", "2f8d4b6a-1c3e-4a5f-9b7d-8e0c2a4f6b66");
        bill.addProperty("invoiceNo", "AK4");
        bill.addProperty("net_amount", 100.0);
        bill.addProperty("paid_amount", 0.0);
        // Net 100, nothing paid, 100 pending: a bill the adjustment can settle in full.
        bill.addProperty("pending_amount", 100.0);
        for (JsonElement item : bill.getAsJsonArray("bill_items_attributes")) {
            item.getAsJsonObject().addProperty("id", item.getAsJsonObject().get("id").getAsString() + "-4");
        }
        store.put(BackendStore.BILLS, bill);
        home = AppHost.signedInAtHome();
        // next checks current for finishing, so it must start at the Home just reached.
        current = home;
    }

    /** Job 1 (with tax): two of the first product, totals, reason, save, upload. */
    @Test
    public void returnWithTaxIsSavedAndUploaded() throws Exception {
        SalesReturn screen = returnScreen("UnSold", "Lakshmi Stores", "2");
        // With tax: 114.0 before tax plus 5.7 tax gives the 119.7 gross, and CGST at 2.85 is half
        // the tax; the net shown is 120.0.
        assertEquals("₹ 119.7", text(screen, R.id.grossvalue));
        assertEquals("₹ 114.0", text(screen, R.id.totalamountvalue));
        assertEquals("₹ 5.7", text(screen, R.id.taxamountvalue));
        assertEquals("₹ 2.85", text(screen, R.id.cgst2_5value));
        assertEquals("₹ 120.0", text(screen, R.id.netamountvalue));
        save(screen, "Torn bags");

        // The reason typed on save is the key savedReturn looks the return up by.
        com.evvenia.retailio.models.sales.SalesReturn saved = savedReturn("Torn bags");
        assertEquals("UnSold", saved.getReturnType());
        assertEquals(120.0, saved.getBillNetAmount(), 0.001);
        assertEquals("FULL RETURN", saved.getReturnMode());
        // uploaded waits for the app's upload flag, then reads the server copy by local id; the
        // item quantity arrives as a string.
        JsonObject sent = uploaded(saved);
        assertEquals(120.0, sent.get("billNetAmount").getAsDouble(), 0.001);
        assertEquals("Torn bags", sent.get("returnReason").getAsString());
        JsonArray items = sent.getAsJsonArray("sales_returns_items");
        assertEquals(1, items.size());
        assertEquals("2", items.get(0).getAsJsonObject().get("quantity").getAsString());
    }

    /** Job 1 (without tax): "Expired" is a return without tax, so no GST is added to the net. */
    @Test
    public void returnWithoutTaxAddsNoTax() throws Exception {
        SalesReturn screen = returnScreen("Expired", "Lakshmi Stores", "2");
        // The same two units as with tax, but gross, total and net are all 120.0 and the tax is
        // 0.0.
        assertEquals("₹ 120.0", text(screen, R.id.grossvalue));
        assertEquals("₹ 120.0", text(screen, R.id.totalamountvalue));
        assertEquals("₹ 0.0", text(screen, R.id.taxamountvalue));
        assertEquals("₹ 120.0", text(screen, R.id.netamountvalue));
    }

    /** Job 1: the clear-cart button empties the return's own cart, not an earlier return's. */
    @Test
    public void clearCartEmptiesTheReturnCart() throws Exception {
        // A return is saved first, so the new cart for the same shop can be checked against
        // products left from it.
        save(returnScreen("UnSold", "Lakshmi Stores", "1"), "Torn bags");
        CartReturn cart = cartWithProduct("UnSold", "Lakshmi Stores", "2");
        cart.findViewById(R.id.fab1).performClick();
        AppHost.waitFor(() -> true);
        assertEquals(0, ((RecyclerView) cart.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The saved return still holds its one product: clearing emptied only the open cart.
        assertEquals(1, savedReturn("Torn bags").getAddedProduct().getProductList().size());
        cart.findViewById(R.id.proceed).performClick();
        // With the cart empty, proceed stays on the cart and shows a toast.
        assertEquals("Please add products to bill.", ShadowToast.getTextOfLatestToast());
    }

    /** Job 2: the list, a search, one return read-only, and its PDF shared and opened. */
    @Test
    public void returnsListSearchOpenAndSharePdf() throws Exception {
        save(returnScreen("UnSold", "Lakshmi Stores", "2"), "Torn bags");
        // Two returns with different shops and reasons, so the search and the row taps can tell
        // them apart.
        save(returnScreen("Expired", "Meena Supermarket", "1"), "Old stock");
        com.evvenia.retailio.models.sales.SalesReturn meena = savedReturn("Old stock");
        // Waits for the second return's upload; the share link is built from its local id.
        uploaded(meena);

        openMenu(home, "More", "View Returns");
        ViewReturnBills list = (ViewReturnBills) next();
        RecyclerView rows = list.findViewById(R.id.bill_recycler_view);
        AppHost.waitFor(() -> true);
        // getChildCount counts laid-out rows; with the tall screen both returns are laid out.
        assertEquals(2, rows.getChildCount());
        assertNotNull(AppHost.find(rows, TextView.class, "Torn bags"));
        ((EditText) list.findViewById(R.id.search)).setText("Meena");
        AppHost.waitFor(() -> true);
        assertEquals(1, rows.getChildCount());

        tapRow(rows, "Old stock");
        SalesReturn screen = (SalesReturn) next();
        assertEquals(meena.getInvoiceNo(), text(screen, R.id.billNovalue));
        assertEquals("Meena Supermarket", text(screen, R.id.customernamevalue));
        // Opened from the list the return is read-only, so save is INVISIBLE.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.save_bill).getVisibility());

        String url = "https://billing.example/mobile/sales_return_pdf?uuid=" + meena.getLocalId() + "&thirutu=seed-session-7";
        // Share goes through DownloadManager with the return's local id in the URL; the test sends
        // the download-complete broadcast itself, and only then is the share started.
        screen.findViewById(R.id.share_bill).performClick();
        DownloadManager downloads = (DownloadManager) screen.getSystemService(DownloadManager.class);
        assertEquals(url, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // The next intent is a chooser whose EXTRA_INTENT is the ACTION_SEND, with a PDF stream
        // named after the invoice number.
        Intent share = AppHost.nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/" + meena.getInvoiceNo() + ".pdf"));

        // Download opens the same URL in a viewer.
        screen.findViewById(R.id.download_pdf).performClick();
        Intent view = AppHost.nextIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());

        screen.onBackPressed();
        // Back returns to the list, and the other row opens the other shop's return.
        list = (ViewReturnBills) next();
        tapRow(list.findViewById(R.id.bill_recycler_view), "Torn bags");
        assertEquals("Lakshmi Stores", text(next(), R.id.customernamevalue));
    }

    /**
     * Job 3: a shop with a cheque amount is refused; Meena's return of 189 settles AK4 (100) and
     * takes 89 off AK3 (205.1), and Pay is refused until the whole 189 is placed.
     */
    @Test
    public void returnAdjustmentPaysPendingBills() throws Exception {
        // The customer with the cheque amount gets a return too, so the adjustment list holds one
        // return it must refuse.
        save(returnScreen("UnSold", "Lakshmi Stores", "1"), "Torn bags");
        // Three units for the other shop make the 189.0 this return has to place.
        save(returnScreen("UnSold", "Meena Supermarket", "3"), "Unsold stock");
        openMenu(home, "More", "Return Adjustment");
        ViewReturnBills list = (ViewReturnBills) next();
        RecyclerView rows = list.findViewById(R.id.bill_recycler_view);
        tapRow(rows, "Torn bags");
        assertEquals("This Customer has Cheque for ₹ 150.0. You cannot make payment through Sales Return.", ShadowToast.getTextOfLatestToast());

        tapRow(rows, "Unsold stock");
        RecyclerView bills = list.findViewById(R.id.adjusmentRecyclerView);
        TextView available = list.findViewById(R.id.availableAmount);
        // Nothing placed yet: the whole 189.0 is available.
        assertEquals("₹ 189.0", available.getText().toString());
        tapRow(bills, "Bill No AK4");
        // AK4 takes its whole 100 pending: 189.0 - 100 = 89.0 left.
        assertEquals("₹ 89.0", available.getText().toString());
        list.findViewById(R.id.pay).performClick();
        // Pay is refused while any amount is left to place.
        assertEquals("You must choose the Bills for ₹ 89.0", ShadowToast.getTextOfLatestToast());
        tapRow(bills, "Bill No AK3");
        // AK3 has 205.1 pending, more than the 89.0 left, so it takes all of it and 0.0 remains.
        assertEquals("₹ 0.0", available.getText().toString());
        list.findViewById(R.id.pay).performClick();
        assertEquals("Sales Return adjusted successfully!", ShadowToast.getTextOfLatestToast());
        assertTrue(next() instanceof Home);

        SalesBill ak4 = realm().where(SalesBill.class).equalTo("invoiceNo", "AK4").findFirst();
        SalesBill ak3 = realm().where(SalesBill.class).equalTo("invoiceNo", "AK3").findFirst();
        // AK4 paid 100, pending 0; AK3 paid 300 + 89 = 389 and pending 205.1 - 89 = 116.1.
        assertEquals(100.0, ak4.getPaidAmount(), 0.001);
        assertEquals(0.0, ak4.getPendingAmount(), 0.001);
        assertEquals(389.0, ak3.getPaidAmount(), 0.001);
        assertEquals(116.1, ak3.getPendingAmount(), 0.001);
        assertEquals("Sales Return", ak3.getPaymentMode());
        com.evvenia.retailio.models.sales.SalesReturn adjusted = savedReturn("Unsold stock");
        assertTrue(adjusted.isAdjust());
        assertTrue(uploaded(adjusted).get("adjust").getAsBoolean());
        // The server copy of AK3 held 205.1 pending; dropping below 117 shows the 116.1 reached
        // the server.
        AppHost.waitFor(() -> find(BackendServer.store(), BackendStore.BILLS, "invoiceNo", "AK3").get("pending_amount").getAsDouble() < 117);
    }

    // --- driving the screens

    /** Home → More → Sales Return → the return type → the shop: the return cart with its first product. */
    private CartReturn cartWithProduct(String returnType, String shopName, String quantity) throws Exception {
        openMenu(home, "More", "Sales Return");
        // The return type is a row of Home's menu_list, shown after the Sales Return entry.
        tapRow(home.findViewById(R.id.menu_list), returnType);
        Activity shop = next();
        tapRow(shop.findViewById(R.id.recycler_view), shopName);
        CartReturn cart = (CartReturn) next();
        cart.findViewById(R.id.addProduct).performClick();
        AppHost.waitFor(() -> true);
        RecyclerView search = cart.findViewById(R.id.search_list);
        // The text of the first TextView in the search list's first row is the label tapped, so
        // whichever product shows first is added.
        tapRow(search, AppHost.find(search.getChildAt(0), TextView.class).getText().toString());
        AppHost.waitFor(() -> true);
        RecyclerView rows = cart.findViewById(R.id.recycler_view);
        ((EditText) rows.getChildAt(0).findViewById(R.id.quantity)).setText(quantity);
        return cart;
    }

    private SalesReturn returnScreen(String returnType, String shopName, String quantity) throws Exception {
        CartReturn cart = cartWithProduct(returnType, shopName, quantity);
        // Proceed opens the SalesReturn summary for the cart.
        cart.findViewById(R.id.proceed).performClick();
        return (SalesReturn) next();
    }

    /** Save, the reason in the comment dialog, Done: back at Home. */
    private void save(SalesReturn screen, String reason) throws Exception {
        screen.findViewById(R.id.save_bill).performClick();
        // The comment dialog is the latest dialog; its EditText takes the reason.
        ViewGroup dialog = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppHost.find(dialog, EditText.class).setText(reason);
        AppHost.find(dialog, TextView.class, "Done").performClick();
        // Done returns to Home; the field is replaced so later openMenu calls use the Home now
        // running.
        home = (Home) next();
    }

    /**
     * Follows the app to its next screen. The screen it left is finished; Android destroys it and
     * removes its window, which AppHost does not, so that is done here: otherwise its lists keep
     * laying out and rebinding rows into the carts' shared quantity cache.
     */
    private Activity next() throws Exception {
        Activity next = AppHost.next();
        // Only a finishing screen loses its window; a screen still in the back stack keeps it.
        if (current.isFinishing()) {
            current.getWindowManager().removeViewImmediate(current.getWindow().getDecorView());
        }
        current = next;
        return next;
    }

    private static JsonObject find(BackendStore store, String table, String field, String value) {
        for (JsonObject record : store.records(table)) {
            // Records without the field are skipped, and the first match is returned.
            if (record.has(field) && value.equals(record.get(field).getAsString())) {
                return record;
            }
        }
        // A missing record fails the test, naming the table, field and value.
        throw new AssertionError("no " + table + " with " + field + " " + value);
    }

    private static com.evvenia.retailio.models.sales.SalesReturn savedReturn(String reason) {
        // Each test saves distinct reasons, so findFirst finds that test's return; it yields null
        // if none was saved.
        return realm().where(com.evvenia.retailio.models.sales.SalesReturn.class).equalTo("returnReason", reason).findFirst();
    }

    /** What the server holds for the return once the app has marked it uploaded. */
    private static JsonObject uploaded(com.evvenia.retailio.models.sales.SalesReturn saved) {
        // Blocks until the app flags the return uploaded; find then fails if the server holds no
        // record with its local id.
        AppHost.waitFor(saved::isIsthisBillUploadedToCloud);
        return find(BackendServer.store(), BackendStore.SALES_RETURNS, "localId", saved.getLocalId());
    }

    private static Realm realm() {
        // The default Realm instance, opened on the calling thread.
        return Realm.getDefaultInstance();
    }
}
