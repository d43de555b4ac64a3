/*
 * Drives the billing screens end to end through AppHost. Every test starts from a reset app,
 * signed in at Home, and then checks three things: the texts the screens show, the rows left in
 * the default Realm, and the bill records held by the BackendServer store. Screens are chained by
 * AppHost.next(), which returns the activity the last action started, so each helper hands back
 * that new screen. Each test starts from the same seed, so the first new bill in any of them is
 * AK4.
 */
package com.evvenia.retailio.jobs.billing;

import static com.evvenia.retailio.support.AppHost.click;
import static com.evvenia.retailio.support.AppHost.find;
import static com.evvenia.retailio.support.AppHost.menu;
import static com.evvenia.retailio.support.AppHost.open;
import static com.evvenia.retailio.support.AppHost.row;
import static com.evvenia.retailio.support.AppHost.tapRow;
import static com.evvenia.retailio.support.AppHost.text;
import static com.evvenia.retailio.support.AppHost.texts;
import static com.evvenia.retailio.support.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.home.Home;
import com.evvenia.retailio.activities.sales.BillView;
import com.evvenia.retailio.activities.sales.PayBill;
import com.evvenia.retailio.activities.shop.Shop;
import com.evvenia.retailio.models.auth.Authentication;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.models.sales.Payment;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.models.sales.SalesReturn;
import com.evvenia.retailio.support.AppHost;
import com.google.gson.JsonObject;

import backend.BackendServer;
import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Billing, each from Home after the first sync: create a bill (Cart, BillView, payment
 * sheet), edit a saved bill down to a credit, pay one bill in PayBill and collect over a shop's
 * bills. Lakshmi Stores (price bucket 1) has the seeded bill AK1, 232.2 unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingJobsTest {

    /**
     * The Home screen currently shown. goHome replaces it, so later open(home, ...) calls start
     * from the Home actually on screen rather than the one from setUp.
     */
    private Home home;

    @Before
    public void setUp() throws Exception {
        // Reset comes first so that data and screens left by an earlier test can't shift the
        // invoice numbers, stock and pending totals asserted here.
        AppHost.reset();
        home = AppHost.signedInAtHome();
    }

    /** Products: 5 kg rice at the bucket rate, a free tea for it, 1 kg rice as PS-PS; part paid by G-Pay. */
    @Test
    public void createBill() throws Exception {
        Activity cart = shop("Sales", "Create Bill");
        click(cart, R.id.addProduct);
        click(cart, R.id.discountSwitch);
        type(cart, R.id.search, "Rice");
        // Both search rows are selected before addToCart, so one press adds two cart lines: 59.85
        // is the 1 kg pack and 289.27 the 5 kg bag.
        tapRow(cart.findViewById(R.id.search_list), "₹ 59.85");
        tapRow(cart.findViewById(R.id.search_list), "₹ 289.27");
        click(cart, R.id.addToCart);
        RecyclerView lines = cart.findViewById(R.id.recycler_view);
        // Quantities go straight into each line's quantity field: 4 bags of 5 kg and 2 packs of 1
        // kg. The 1 kg line later becomes a PS-PS return, so only the 5 kg line reaches the bill
        // total.
        quantity(row(lines, "5 kg"), "4");
        quantity(row(lines, "1 kg"), "2");

        // The free tea attaches to the 5 kg line. Its row is then found by its "Free for ..."
        // label rather than by "Tea".
        menu(row(lines, "5 kg").findViewById(R.id.menu), "Add Free Product");
        type(cart, R.id.search, "Tea");
        tapRow(cart.findViewById(R.id.search_list), "Tea");
        quantity(row(lines, "Free for Sunrise Ponni Rice"), "1");
        menu(row(lines, "1 kg").findViewById(R.id.menu), "Mark PS-PS Return");
        menu(row(lines, "5 kg").findViewById(R.id.menu), "Edit Price");
        type(cart, R.id.editPrice, "250");
        click(cart, R.id.edit);
        // 250 is under the allowed floor of 294.5, so the edit is refused with this toast. The
        // retry at 295 passes, giving 4 × 295 = 1180 for the line.
        assertEquals("You are not allowed to decrease the price below ₹ 294.5", ShadowToast.getTextOfLatestToast());
        type(cart, R.id.editPrice, "295");
        click(cart, R.id.edit);
        // The row texts are joined with "|" so that one contains check covers price, stepper,
        // quantity, unit and line total in order. The first argument prints the whole row if the
        // check fails.
        assertTrue(String.join("|", texts(row(lines, "5 kg"))), String.join("|", texts(row(lines, "5 kg"))).contains("₹ 295.0|-|4|+|5 kg kg|₹ 1180.0"));
        assertTrue(String.join("|", texts(row(lines, "Free for"))).contains("₹ 0.0"));

        click(cart, R.id.proceed);
        Dialog comment = ShadowDialog.getLatestDialog();
        // Proceeding with a PS-PS line opens a reason dialog first. The text typed into it is what
        // the SalesReturn keeps as its return reason.
        assertTrue(String.join("|", texts(comment.getWindow().getDecorView())).startsWith("PS-PS Return|"));
        find(comment.getWindow().getDecorView(), EditText.class).setText("two bags torn");
        click(comment.getWindow().getDecorView(), "Done");
        Activity bill = AppHost.next();
        assertTrue(bill instanceof BillView);
        type(bill, R.id.discountEditText, "10");
        click(bill, R.id.computeDiscount);
        // 1180 with 5% tax: 1123.81 before tax, 10% off is 112.38, tax 50.57 on 1011.43, net 1062.
        assertEquals("AK4", text(bill, R.id.billNovalue));
        assertEquals("₹ 1180.0", text(bill, R.id.grossvalue));
        assertEquals("₹ 1123.81", text(bill, R.id.grossexclvalue));
        assertEquals("₹ 112.38", text(bill, R.id.discountamountvalue));
        assertEquals("₹ 1011.43", text(bill, R.id.gst5value));
        // SGST is half of the 50.57 tax: 25.285, shown rounded to 25.29.
        assertEquals("₹ 25.29", text(bill, R.id.sgst2_5value));
        assertEquals("₹ 50.57", text(bill, R.id.taxamountvalue));
        assertEquals("₹ 1062.0", text(bill, R.id.netamountvalue));

        click(bill, R.id.save_bill);
        // Saving shows the whole net as pending before any payment is chosen.
        assertEquals("Bill pending ₹ 1062.0", text(bill, R.id.currentPending));
        click(bill, R.id.halfpayment);
        click(bill, R.id.choosePayment);
        AlertDialog modes = ShadowAlertDialog.getLatestAlertDialog();
        // Index 3, the fourth payment mode in the list, is the one stored as G-Pay below.
        shadowOf(modes).clickOnItem(3);
        modes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        type(bill, R.id.half_payment_value, "500");
        click(bill, R.id.paysubmit);
        // Submitting the part payment reopens the bill in a fresh BillView, this time with its
        // save button gone.
        Activity saved = AppHost.next();
        assertTrue(saved instanceof BillView);
        assertFalse(saved.findViewById(R.id.save_bill).isShown());
        assertEquals("₹ 1062.0", text(saved, R.id.netamountvalue));

        SalesBill stored = bill("AK4");
        // The seed holds AK1 to AK3, so this bill takes serial 4, and Authentication's
        // serial_no_with_bills counter must advance to match.
        assertEquals(4L, (long) stored.getSerialNo());
        assertEquals(4L, (long) realm().where(Authentication.class).findFirst().getSerial_no_with_bills());
        // Payment types are compared against the exact spelling the app stores, "HALF PAYMENET"
        // included.
        assertEquals("HALF PAYMENET", stored.getPaymentType());
        assertEquals("G-Pay", stored.getPaymentMode());
        // Pending is the net left after the part payment: 1062 − 500 = 562.
        assertEquals(562.0, stored.getPendingAmount(), 0.001);
        Payment payment = realm().where(Payment.class).equalTo("billId", stored.getLocalId()).findFirst();
        assertEquals(500.0, payment.getPayment(), 0.001);
        assertEquals("Create Bill", payment.getResource());
        // Stock after the bill: 36 bags of 5 kg, 118 packs of 1 kg (the PS-PS line takes its 2 as
        // well) and 79 teas after the one free tea.
        assertEquals(36.0, stock("Sunrise Ponni Rice 5 kg kg"), 0.001);
        assertEquals(118.0, stock("Sunrise Ponni Rice 1 kg kg"), 0.001);
        assertEquals(79.0, stock("Sunrise Tea Dust 250 g pkt"), 0.001);
        SalesReturn psps = realm().where(SalesReturn.class).equalTo("localId", stored.getPsTopsreturnId()).findFirst();
        assertEquals("Piece To Piece", psps.getReturnType());
        assertEquals("two bags torn", psps.getReturnReason());
        JsonObject sent = uploaded("AK4", "HALF PAYMENET", 1062.0);
        // Three items are sent: the 5 kg rice, the free tea and the PS-PS 1 kg line.
        assertEquals(3, sent.getAsJsonArray("bill_items_attributes").size());
    }

    /**
     * A saved bill (4 kg rice, paid 239) edited to one tea: the rice line deleted, the mistake of a
     * line without quantity, then the credit sheet for what was overpaid.
     */
    @Test
    public void editBill() throws Exception {
        // 4 packs at 59.85 come to 239.4, a net of 239, which is paid in full here.
        Activity bill = newBill("4");
        click(bill, R.id.fullpayment);
        click(bill, R.id.paysubmit);
        goHome(AppHost.next());
        assertEquals(116.0, stock("Sunrise Ponni Rice 1 kg kg"), 0.001);

        Activity payBill = shop("Sales", "Edit Bill");
        tapRow(payBill.findViewById(R.id.recycler_view), "AK4");
        Activity cart = AppHost.next();
        RecyclerView lines = cart.findViewById(R.id.recycler_view);
        // Editing starts from the saved lines: the rice line is removed and tea is added in its
        // place.
        menu(row(lines, "1 kg").findViewById(R.id.menu), "Delete Product");
        click(cart, R.id.addProduct);
        type(cart, R.id.search, "Tea");
        tapRow(cart.findViewById(R.id.search_list), "Tea");
        click(cart, R.id.proceed);
        // A new line with an empty quantity blocks proceed with this toast. Setting the quantity
        // to 1 lets the edit through.
        assertEquals("Please fill in the Quantity.", ShadowToast.getTextOfLatestToast());
        quantity(row(lines, "Tea"), "1");
        click(cart, R.id.proceed);
        bill = AppHost.next();
        assertEquals("₹ 110.0", text(bill, R.id.netamountvalue));
        click(bill, R.id.save_bill);
        // The credit is what was paid less the new net: 239 − 110 = 129.
        assertEquals("Credit ₹ 129.0", text(bill, R.id.credit_amount));
        click(bill, R.id.fullcredit);
        click(bill, R.id.paysubmit);
        assertTrue(AppHost.next() instanceof Home);

        SalesBill edited = bill("AK4");
        assertEquals(110.0, edited.getBillNetAmount(), 0.001);
        assertEquals(110.0, edited.getPaidAmount(), 0.001);
        assertEquals("FULL PAYMENT", edited.getPaymentType());
        assertTrue(edited.isBillEdited());
        // The overpayment is kept as a negative Payment of −129 on the same bill, found by
        // matching billId and that exact amount.
        Payment refund = realm().where(Payment.class).equalTo("billId", edited.getLocalId()).equalTo("payment", -129.0).findFirst();
        assertEquals("Edit Bill", refund.getResource());
        assertEquals(116.0, stock("Sunrise Ponni Rice 1 kg kg"), 0.001);
        assertEquals(79.0, stock("Sunrise Tea Dust 250 g pkt"), 0.001);
        // The upload that counts is the one carrying FULL PAYMENT and net 110, with the single tea
        // line.
        assertEquals(1, uploaded("AK4", "FULL PAYMENT", 110.0).getAsJsonArray("bill_items_attributes").size());
    }

    /** Pay one bill (an amount over it is refused), then collect over the shop's bills: part, then full. */
    @Test
    public void payBillsAndCollect() throws Exception {
        // 2 packs at 59.85 make 119.7, a net of 120 left wholly unpaid, so the shop now owes 232.2
        // + 120 = 352.2.
        Activity bill = newBill("2");
        click(bill, R.id.nopayment);
        click(bill, R.id.paysubmit);
        goHome(AppHost.next());

        Activity payBill = shop("Payments", "Pay Bill");
        assertEquals("Total Pending ₹ 352.2", text(payBill, R.id.totalPending));
        tapRow(payBill.findViewById(R.id.recycler_view), "AK1");
        assertEquals("Bill pending ₹ 232.2", text(payBill, R.id.currentPending));
        click(payBill, R.id.halfpayment);
        type(payBill, R.id.half_payment_value, "300");
        click(payBill, R.id.paysubmit);
        // 300 exceeds AK1's 232.2 pending, so submit is refused and the screen stays for the retry
        // at 100.
        assertEquals("Sorry! The amount should not be greater the bill amount", ShadowToast.getTextOfLatestToast());
        type(payBill, R.id.half_payment_value, "100");
        click(payBill, R.id.paysubmit);
        payBill = AppHost.next();
        assertTrue(payBill instanceof PayBill);
        // 352.2 − 100 = 252.2, and AK1 is left with 132.2 as a part payment.
        assertEquals("Total Pending ₹ 252.2", text(payBill, R.id.totalPending));
        SalesBill ak1 = bill("AK1");
        assertEquals(132.2, ak1.getPendingAmount(), 0.001);
        assertEquals("HALF PAYMENET", ak1.getPaymentType());
        assertEquals(9.926, ak1.getLatitude(), 0.0001);

        // 150 over AK1 (132.2, the larger) and AK4 (120): AK1 settled, 17.8 on AK4.
        click(payBill, R.id.payAll);
        // payAll spreads one amount over all the shop's pending bills instead of the single bill
        // tapped.
        click(payBill, R.id.halfpayment);
        type(payBill, R.id.half_payment_value, "150");
        click(payBill, R.id.paysubmit);
        payBill = AppHost.next();
        // 252.2 − 150 = 102.2, all of it left on AK4.
        assertEquals("Total Pending ₹ 102.2", text(payBill, R.id.totalPending));
        assertEquals("FULL PAYMENT", bill("AK1").getPaymentType());
        assertEquals(102.2, bill("AK4").getPendingAmount(), 0.001);

        goHome(payBill);
        Activity shop = open(home, "Payments", "Collection");
        tapRow(shop.findViewById(R.id.recycler_view), "Lakshmi Stores");
        // Collection pays the shop's remaining 102.2 in full. The row then shows 0.0, and both
        // bills upload as FULL PAYMENT at their whole nets.
        click(shop, R.id.fullpayment);
        click(shop, R.id.paysubmit);
        shop = AppHost.next();
        assertTrue(shop instanceof Shop);
        assertTrue(String.join("|", texts(row(shop.findViewById(R.id.recycler_view), "Lakshmi Stores"))).contains("₹ 0.0"));
        assertEquals(0.0, bill("AK4").getPendingAmount(), 0.001);
        // Each upload is matched by its final state, and uploaded waits until the store holds that
        // version.
        uploaded("AK1", "FULL PAYMENT", 232.2);
        uploaded("AK4", "FULL PAYMENT", 120.0);
    }

    /** Part payments that make up the bill settle it, though their sum in doubles is off by a hair. */
    @Test
    public void partPaymentsThatMakeUpTheBillSettleIt() throws Exception {
        // The shop is picked by hand here because shop() always taps the same shop, while AK3
        // belongs to another one.
        Activity shop = open(home, "Payments", "Pay Bill");
        tapRow(shop.findViewById(R.id.recycler_view), "Meena Supermarket");
        Activity payBill = AppHost.next();
        // Each submit opens a fresh PayBill, so AK3 is tapped again on every pass. The two parts
        // add up to 205.1, which the test treats as AK3's whole pending amount.
        for (String paying : new String[] {"0.03", "205.07"}) {
            tapRow(payBill.findViewById(R.id.recycler_view), "AK3");
            click(payBill, R.id.halfpayment);
            type(payBill, R.id.half_payment_value, paying);
            click(payBill, R.id.paysubmit);
            payBill = AppHost.next();
        }
        assertEquals("FULL PAYMENT", bill("AK3").getPaymentType());
    }

    // ------------------------------------------------------------------ the app's screens

    /** Home tile and menu row, then Lakshmi Stores in the shop list; the screen that opens. */
    private Activity shop(String tile, String item) throws Exception {
        // The shop list opened from Home. Tapping the shop row starts the next screen, which
        // AppHost.next() returns.
        Activity shop = open(home, tile, item);
        tapRow(shop.findViewById(R.id.recycler_view), "Lakshmi Stores");
        return AppHost.next();
    }

    /** A new bill for Lakshmi Stores of 1 kg rice (59.85 in her bucket), at its payment sheet. */
    private Activity newBill(String kilos) throws Exception {
        Activity cart = shop("Sales", "Create Bill");
        click(cart, R.id.addProduct);
        // Searching "1 kg" and tapping the 59.85 row picks the 1 kg pack at this shop's bucket
        // price. Saving then leaves the bill at its payment sheet.
        type(cart, R.id.search, "1 kg");
        tapRow(cart.findViewById(R.id.search_list), "₹ 59.85");
        quantity(row(cart.findViewById(R.id.recycler_view), "1 kg"), kilos);
        click(cart, R.id.proceed);
        Activity bill = AppHost.next();
        click(bill, R.id.save_bill);
        return bill;
    }

    private void goHome(Activity from) throws Exception {
        click(from, R.id.home);
        // The cast fails if the home button opens anything other than a Home.
        home = (Home) AppHost.next();
    }

    // ------------------------------------------------------------------ what is stored and sent

    private static Realm realm() {
        // Reads go to the default Realm, the store the app's screens wrote to.
        return Realm.getDefaultInstance();
    }

    private static SalesBill bill(String invoiceNo) {
        // findFirst gives null when no bill has that invoice number, so the caller's getter then
        // throws.
        return realm().where(SalesBill.class).equalTo("invoiceNo", invoiceNo).findFirst();
    }

    private static double stock(String product) {
        // Only the product with corelayer 0 is read. A name with no such row makes findFirst null,
        // and getStockAvailable then throws.
        return realm().where(Product.class).equalTo("corelayer", 0).equalTo("descriptiveName", product).findFirst().getStockAvailable();
    }

    /** The bill as the backend got it once the upload has run with this payment type and net. */
    private static JsonObject uploaded(String invoiceNo, String paymentType, double net) {
        // A one-element array, because the lambda can't assign a local variable.
        JsonObject[] found = new JsonObject[1];
        AppHost.waitFor(() -> {
            // Every record under "bills" is scanned on each poll. A later match overwrites an
            // earlier one, so the last matching record is returned.
            for (JsonObject o : BackendServer.store().records("bills")) {
                // net is compared with ==, so it must equal exactly the double parsed from the
                // record, such as 1062.0 or 232.2.
                if (invoiceNo.equals(o.get("invoiceNo").getAsString()) && paymentType.equals(o.get("payment_type").getAsString())
                        && net == o.get("net_amount").getAsDouble()) {
                    found[0] = o;
                }
            }
            // Polling stops as soon as any record matches.
            return found[0] != null;
        });
        return found[0];
    }

    // ------------------------------------------------------------------ fingers

    private static void quantity(View line, String quantity) {
        ((TextView) line.findViewById(R.id.quantity)).setText(quantity);
    }
}
