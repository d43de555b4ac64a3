/*
 * Runs the order, vendor order, stock count, stock report, barcode and new product jobs as a user
 * would, from Home after the first sync. Each test taps through the screens via AppHost and then
 * checks two things: what reached the BackendServer store through the upload chain, and what sits
 * in Realm. Server-side results arrive asynchronously, so checks on them go through
 * AppHost.waitFor, directly or through waitForRecord. The helpers at the bottom act for the user:
 * they open search sheets, tap rows, press plus, pick from menus, sign on the pad and feed decoded
 * barcodes. Config rows have to be staged before signedInAtHome so that the first sync picks them
 * up.
 */
package com.evvenia.retailio.jobs.orders;

import static com.evvenia.retailio.support.AppHost.openMenu;
import static com.evvenia.retailio.support.AppHost.row;
import static com.evvenia.retailio.support.AppHost.tapRow;
import static com.evvenia.retailio.support.AppHost.text;
import static com.evvenia.retailio.support.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.barcode.UpdateBarcode;
import com.evvenia.retailio.activities.cart.CartImageOrder;
import com.evvenia.retailio.activities.cart.CartOrder;
import com.evvenia.retailio.activities.cart.CartStockUpdate;
import com.evvenia.retailio.activities.home.Home;
import com.evvenia.retailio.activities.order.Order;
import com.evvenia.retailio.activities.order.ViewOrders;
import com.evvenia.retailio.activities.reports.ReportStock;
import com.evvenia.retailio.activities.review.StockReview;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.support.AppHost;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import backend.BackendStore;
import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Orders, vendor orders, saved orders, stock counts, the stock report, barcodes and new
 * products, each run from Home after the first sync, through the screens a user taps.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void freshInstall() throws Exception {
        // Each test starts from a reset host, so orders and stock counts uploaded by one test are
        // not in the store for the next.
        AppHost.reset();
    }

    /** Job 1: a direct order through CartOrder (image carts off), Edit back to it, signed and uploaded. */
    @Test
    public void placeOrderForShop() throws Exception {
        // Both image-cart configs are turned off before sign-in, so Place Order opens the plain
        // CartOrder rather than the image cart.
        config("MobileOrder ImageCart", false);
        config("MobileVendor Order ImageCart", false);
        openMenu(AppHost.signedInAtHome(), "Order", "Place Order");
        tapRow(list(AppHost.next(), R.id.recycler_view), "Lakshmi Stores");
        Activity cart = AppHost.next();
        assertTrue(cart instanceof CartOrder);
        addProduct(cart, "Sunrise Tea Dust");
        plus(cart, 0, 2);
        cart.findViewById(R.id.proceed).performClick();
        Activity order = AppHost.next();
        assertEquals("Lakshmi Stores", text(order, R.id.shopname));
        // Two units giving an order value of 231.0 puts the tea dust line at 115.5 a unit.
        assertEquals("Order Value ₹ 231.0", text(order, R.id.total));
        order.findViewById(R.id.edit).performClick();
        cart = AppHost.next();
        assertTrue(cart instanceof CartOrder);
        // Edit must bring back the same cart with the quantity kept, 2.0, not an empty cart.
        assertEquals("2.0", text(row(list(cart, R.id.recycler_view), 0), R.id.quantity));
        cart.findViewById(R.id.proceed).performClick();
        order = AppHost.next();
        order.findViewById(R.id.submit).performClick();
        sign(order);
        assertEquals("Order placed successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.next() instanceof Home);

        JsonObject sent = waitForRecord(BackendStore.ORDERS, "customer_id", "7100002");
        assertEquals("direct", sent.get("type").getAsString());
        JsonObject item = firstItem(sent);
        assertEquals("Sunrise Tea Dust", item.get("product_name").getAsString());
        assertEquals("2.0", item.get("quantity").getAsString());
        // The order the server got is matched to the local one by its local uuid, which ties the
        // uploaded record to the Realm row.
        com.evvenia.retailio.models.order.Order saved = storedOrder(sent.get("local_uuid").getAsString());
        assertTrue(saved.isIsthisOrderSaved());
        assertEquals(1, saved.getOrderItemsAttributes().size());
        assertTrue(saved.getSignature_path().endsWith(".png"));
        // The signature and the order upload finish later, so the flags are polled rather than
        // read once.
        AppHost.waitFor(() -> saved.isIs_signature_uploaded() && saved.isIsthisOrderUploadedToCloud());
    }

    /** Job 2: a vendor order, searched for in the vendor list and filled in the image cart. */
    @Test
    public void placeVendorOrder() throws Exception {
        openMenu(AppHost.signedInAtHome(), "Vendor Order", "Place Vendor Order");
        Activity vendors = AppHost.next();
        ((TextView) vendors.findViewById(R.id.search)).setText("blue");
        idle();
        assertEquals(1, list(vendors, R.id.recycler_view).getAdapter().getItemCount());
        tapRow(list(vendors, R.id.recycler_view), "Bluebell Supply Co");
        Activity cart = AppHost.next();
        assertTrue(cart instanceof CartImageOrder);
        assertEquals("Vendor", text(cart, R.id.shop));
        cart.findViewById(R.id.addProduct).performClick();
        idle();
        RecyclerView search = list(cart, R.id.search_list);
        ((TextView) cart.getWindow().getDecorView().findViewById(R.id.search)).setText("soap");
        idle();
        // The row is chosen by both its name and its price text, 100.3; three units give the 300.9
        // order value checked below.
        tapRow(search, "Bluebell Neem Soap", "₹ 100.3");
        plus(cart, 0, 3);
        cart.findViewById(R.id.proceed).performClick();
        Activity order = AppHost.next();
        assertEquals("Order Value ₹ 300.9", text(order, R.id.total));
        order.findViewById(R.id.submit).performClick();
        sign(order);
        assertTrue(AppHost.next() instanceof Home);

        JsonObject sent = waitForRecord(BackendStore.VENDOR_ORDERS, "vendor_id", "2");
        assertEquals("vendor", sent.get("type").getAsString());
        assertEquals("3.0", firstItem(sent).get("quantity").getAsString());
    }

    /** Job 3: the saved orders list, its search, and one order opened read-only. */
    @Test
    public void viewSavedOrders() throws Exception {
        openMenu(AppHost.signedInAtHome(), "Order", "View Orders");
        Activity orders = AppHost.next();
        assertTrue(orders instanceof ViewOrders);
        ((TextView) orders.findViewById(R.id.search)).setText("zz");
        idle();
        assertEquals(0, list(orders, R.id.order_recycler_view).getAdapter().getItemCount());
        ((TextView) orders.findViewById(R.id.search)).setText("o1");
        idle();
        tapRow(list(orders, R.id.order_recycler_view), "Order No AK-O1", "Ganesh Provisions");
        Activity order = AppHost.next();
        assertTrue(order instanceof Order);
        assertEquals(2, list(order, R.id.recycler_view).getAdapter().getItemCount());
        assertEquals("Order Value ₹ 1092.0", text(order, R.id.total));
        // An opened saved order shows its two lines and total but no Submit, so it cannot be sent
        // again from here.
        assertFalse(order.findViewById(R.id.submit).isShown());
        order.onBackPressed();
        assertTrue(AppHost.next() instanceof ViewOrders);
    }

    /** Job 3: a downloaded vendor order edited twice keeps one item per line and is uploaded again. */
    @Test
    public void editSavedVendorOrderTwice() throws Exception {
        Activity home = AppHost.signedInAtHome();
        // Each pass reopens the downloaded order AK-O2 from Home, adds one to its first line, and
        // submits it again.
        for (int edit = 1; edit <= 2; edit++) {
            openMenu(home, "Vendor Order", "Edit Vendor Orders");
            tapRow(list(AppHost.next(), R.id.order_recycler_view), "Order No AK-O2", "Sunrise Distributors");
            Activity cart = AppHost.next();
            plus(cart, 0, 1);
            cart.findViewById(R.id.proceed).performClick();
            Activity order = AppHost.next();
            order.findViewById(R.id.submit).performClick();
            sign(order);
            home = AppHost.next();
        }
        JsonObject[] sent = new JsonObject[1];
        // The first stored vendor order is polled until its first line reads 22.0, the result of
        // both edits. The one-slot array lets the lambda hand that record out for the checks
        // below.
        AppHost.waitFor(() -> "22.0".equals(firstItem(sent[0] = BackendServer.store().records(BackendStore.VENDOR_ORDERS).get(0)).get("quantity").getAsString()));
        assertEquals("AK-O2", sent[0].get("orderNo").getAsString());
        // The edits must change the quantity on the existing line instead of adding lines, so the
        // stored order keeps one item.
        assertEquals(1, storedOrder(sent[0].get("local_uuid").getAsString()).getOrderItemsAttributes().size());
    }

    /** Job 4: a stock count for a brand, reviewed, edited, submitted and uploaded. */
    @Test
    public void countStockForBrand() throws Exception {
        openMenu(AppHost.signedInAtHome(), "More", "Update Stock");
        tapRow(list(AppHost.next(), R.id.recycler_view), "Sunrise Foods");
        Activity cart = AppHost.next();
        assertEquals("Sunrise Foods", text(cart, R.id.shopname));
        cart.findViewById(R.id.addProduct).performClick();
        idle();
        // The search sheet lists the three products of the chosen brand.
        assertEquals(3, list(cart, R.id.search_list).getAdapter().getItemCount());
        tapRow(list(cart, R.id.search_list), "Sunrise Tea Dust");
        View line = row(list(cart, R.id.recycler_view), 0);
        // The line shows the current stock, 80.0, before the counted figure is typed over the
        // quantity.
        assertEquals("Current Stock 80.0 pkt", text(line, R.id.actualStock));
        ((TextView) line.findViewById(R.id.quantity)).setText("75");
        cart.findViewById(R.id.proceed).performClick();
        Activity review = AppHost.next();
        assertTrue(review instanceof StockReview);
        // 75 counted at 115.5 each gives the stock value of 8662.5.
        assertEquals("Stock Value ₹ 8662.5", text(review, R.id.total));
        review.findViewById(R.id.edit).performClick();
        cart = AppHost.next();
        assertTrue(cart instanceof CartStockUpdate);
        assertEquals("Sunrise Foods", text(cart, R.id.shopname));
        // Coming back from the review keeps the brand and the typed count of 75 on the line.
        assertEquals("75", text(row(list(cart, R.id.recycler_view), 0), R.id.quantity));
        cart.findViewById(R.id.proceed).performClick();
        AppHost.next().findViewById(R.id.submit).performClick();
        assertTrue(AppHost.next() instanceof Home);

        JsonObject sent = waitForRecord(BackendStore.STOCKS, "brand_id", "1");
        // The stock record carries its lines under product_stock_items_attributes, not under the
        // order item key that firstItem reads.
        JsonObject item = sent.getAsJsonArray("product_stock_items_attributes").get(0).getAsJsonObject();
        assertEquals("Sunrise Tea Dust", item.get("product_name").getAsString());
        assertEquals("75", item.get("quantity").getAsString());
    }

    /** Job 5: the stock report with its total and search. */
    @Test
    public void stockReport() throws Exception {
        openMenu(AppHost.signedInAtHome(), "Reports", "Stock Report");
        Activity report = AppHost.next();
        assertTrue(report instanceof ReportStock);
        // The report counts five products in all, and the "tea" search leaves only the tea dust
        // row with its stock of 80.0.
        assertEquals("TOTAL: 5", text(report, R.id.productCount));
        ((TextView) report.findViewById(R.id.search)).setText("tea");
        idle();
        RecyclerView rows = list(report, R.id.report_recycler_view);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Stk: 80.0", text(row(rows, 0), R.id.stock));
    }

    /** Job 6: a scanned barcode already in use is refused; a new one is sent and stored. */
    @Test
    public void assignBarcode() throws Exception {
        UpdateBarcode scanner = openUpdateBarcode();
        assertEquals("Sunrise Tea Dust", text(scanner, R.id.productName));
        assertEquals("8901000000028", text(scanner, R.id.qrcode));
        // A code already held by another product is refused with a toast naming that product; the
        // second code is new, so it is accepted.
        scan(scanner, "8901000000011");
        assertEquals("This barcode is already used for Sunrise Ponni Rice", ShadowToast.getTextOfLatestToast());
        scan(scanner, "8901000000097");
        assertEquals("Barcode updated succesfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.next() instanceof ReportStock);
        // The update reaches both the server's product record at index 1 and the local Realm
        // product.
        assertEquals("8901000000097", BackendServer.store().records(BackendStore.PRODUCTS).get(1)
                .getAsJsonObject("attributes").get("qr_code").getAsString());
        assertEquals("8901000000097", teaDust().getQrCode());
    }

    /** Job 7: a new product through the form, its pickers and the margin confirmation. */
    @Test
    public void addProduct() throws Exception {
        openMenu(AppHost.signedInAtHome(), "More", "Add Product");
        Activity form = AppHost.next();
        type(form, R.id.product_name, "Sunrise Salt");
        type(form, R.id.hsn_code, "2501");
        type(form, R.id.purchase_price, "16");
        type(form, R.id.selling_price, "20");
        type(form, R.id.mrp, "22");
        type(form, R.id.stock_available, "50");
        pick(form, R.id.brand, "Sunrise Foods");
        pick(form, R.id.tax, "5%");
        pick(form, R.id.unit, "PKT");
        form.findViewById(R.id.submit).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        String summary = shadowOf(confirm).getMessage().toString();
        // Purchase 16 and selling 20 give a margin of (20 - 16) / 16 = 25.0 %; adding 5 % tax to
        // 20 gives 21.0.
        assertTrue(summary, summary.contains("Margin % - 25.0") && summary.contains("Selling price (tax.incl.) - ₹ 21.0"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.next() instanceof Home);
        assertEquals("Your profile created succefully.", ShadowToast.getTextOfLatestToast());

        // The new product is read from index 3 of the store's product records, and its brand id 1
        // matches the Sunrise Foods pick.
        JsonObject sent = BackendServer.store().records(BackendStore.PRODUCTS).get(3).getAsJsonObject("attributes");
        assertEquals("Sunrise Salt", sent.get("title").getAsString());
        assertEquals(1, sent.getAsJsonObject("brand").get("id").getAsInt());
        Product stored = Realm.getDefaultInstance().where(Product.class).equalTo("productName", "Sunrise Salt").findFirst();
        // The stored row keeps the tax-inclusive rate of 21.0 and the typed stock of 50.
        assertEquals(21.0, stored.getVaritaionRateWithTax(), 0.001);
        assertEquals(50.0, stored.getStockAvailable(), 0.001);
    }

    /** Job 8: clear cart empties this order's cart, not the downloaded order of the same shop. */
    @Test
    public void clearCartClearsThisOrder() throws Exception {
        openMenu(AppHost.signedInAtHome(), "Order", "Place Order");
        tapRow(list(AppHost.next(), R.id.recycler_view), "Ganesh Provisions");
        Activity cart = AppHost.next();
        addProduct(cart, "Sunrise Ponni Rice", "₹ 63.0");
        plus(cart, 0, 1);
        // fab1 clears this cart, so the list is empty and Proceed refuses with a toast.
        cart.findViewById(R.id.fab1).performClick();
        idle();
        assertEquals(0, list(cart, R.id.recycler_view).getAdapter().getItemCount());
        cart.findViewById(R.id.proceed).performClick();
        assertEquals("Please add products to bill.", ShadowToast.getTextOfLatestToast());
        // The downloaded order AK-O1 belongs to the same shop, but it must still hold its two
        // products after the cart was cleared.
        com.evvenia.retailio.models.order.Order downloaded = Realm.getDefaultInstance()
                .where(com.evvenia.retailio.models.order.Order.class).equalTo("orderNo", "AK-O1").findFirst();
        assertEquals(2, downloaded.getAddedProduct().getProductList().size());
    }

    // Helpers: the host's and the user's part.

    /** A config row as the console would set it, before the first sync. */
    private static void config(String name, boolean value) {
        // Writes a name and value pair to the configs table that the first sync reads, so it must
        // be called before signedInAtHome.
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("value", value);
        BackendServer.store().put(BackendStore.CONFIGS, row);
    }

    private static UpdateBarcode openUpdateBarcode() throws Exception {
        openMenu(AppHost.signedInAtHome(), "More", "Update Barcode");
        tapRow(list(AppHost.next(), R.id.report_recycler_view), "Sunrise Tea Dust");
        return (UpdateBarcode) AppHost.next();
    }

    private static Product teaDust() {
        // Restricting to corelayer 0 leaves one row per product variation, as the catalogue import
        // stores it.
        return Realm.getDefaultInstance().where(Product.class).equalTo("productName", "Sunrise Tea Dust").equalTo("corelayer", 0).findFirst();
    }

    /** The camera hands the scanner a decoded code, then the user taps Submit. */
    private static void scan(UpdateBarcode scanner, String code) {
        // A result is built with no raw bytes or result points, as if the camera had decoded an
        // EAN-13 code.
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.EAN_13));
        // Clearing toasts before Submit makes the wait below stop on this submission's toast, not
        // on one left from before.
        ShadowToast.reset();
        scanner.findViewById(R.id.submit).performClick();
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    private static com.evvenia.retailio.models.order.Order storedOrder(String localUuid) {
        return Realm.getDefaultInstance().where(com.evvenia.retailio.models.order.Order.class).equalTo("localUuid", localUuid).findFirst();
    }

    /** Waits for the upload chain to deliver a record whose field has the value. */
    private static JsonObject waitForRecord(String table, String field, String value) {
        JsonObject[] found = new JsonObject[1];
        AppHost.waitFor(() -> {
            List<JsonObject> records = BackendServer.store().records(table);
            for (JsonObject record : records) {
                // The has and JsonNull checks skip records that lack the field or hold null, where
                // getAsString would fail. When several records match, the last one in the list is
                // kept.
                if (record.has(field) && !record.get(field).isJsonNull() && value.equals(record.get(field).getAsString())) {
                    found[0] = record;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static JsonObject firstItem(JsonObject order) {
        // Reads the first entry of order_items_attributes, the item layout shared by orders and
        // vendor orders.
        return order.getAsJsonArray("order_items_attributes").get(0).getAsJsonObject();
    }

    private static void idle() {
        // Advancing the main looper clock by 100 ms lets delayed posts, such as search filtering
        // and opening sheets, run before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static RecyclerView list(Activity activity, int id) {
        // Lists may live in sheets or dialogs outside the content view, so they are found from the
        // window's decor view.
        return activity.getWindow().getDecorView().findViewById(id);
    }

    private static void pick(Activity form, int button, String choice) {
        form.findViewById(button).performClick();
        idle();
        tapRow(list(form, R.id.menu_list), choice);
        // The picked label must then show on the form button, which confirms the menu wrote the
        // choice back.
        assertEquals(choice, text(form, button));
    }

    /** Opens the search sheet of a cart and taps the product row. */
    private static void addProduct(Activity cart, String... row) {
        cart.findViewById(R.id.addProduct).performClick();
        idle();
        // The row arguments are passed on to tapRow, which matches a row by its name and, where
        // given, its price text.
        tapRow(list(cart, R.id.search_list), row);
    }

    private static void plus(Activity cart, int line, int times) {
        for (int i = 0; i < times; i++) {
            // The row view is looked up again on each pass, in case a click rebinds or replaces
            // it.
            row(list(cart, R.id.recycler_view), line).findViewById(R.id.increase).performClick();
        }
        idle();
    }

    /** Signs on the pad the Order screen opened and saves, which submits the order. */
    private static void sign(Activity order) {
        idle();
        // The actual drawing view is the first child of the signature_pad container.
        View pad = ((ViewGroup) order.getWindow().getDecorView().findViewById(R.id.signature_pad)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // A down, move and up sequence draws one stroke, so the pad is not empty when the
        // signature is saved.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 150, 80, 0));
        order.getWindow().getDecorView().findViewById(R.id.save_signature).performClick();
    }
}
