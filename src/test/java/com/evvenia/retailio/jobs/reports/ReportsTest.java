/*
 * Drives each report screen reachable from Home's menus under Robolectric, against the local
 * backend whose seed bills and orders are moved to today, and compares what the screens render
 * with fixed expected values. setUp gives every test a fresh Home. The date-filtered reports go
 * through fromFirstJune, the consolidated report through assertTiles and choose, and the day lists
 * behind Home's analytics tiles through openDay, shown and search. Most checks go through
 * AppHost.waitFor because the screens fill their views after asynchronous requests.
 */
package com.evvenia.retailio.jobs.reports;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.home.Home;
import com.evvenia.retailio.activities.reports.ReportViewBill;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.support.AppHost;

import backend.BackendServer;
import backend.BackendStore;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The report screens, from Home's Reports menu, over the seed with its 4 June records moved to today. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private Home home;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        // The seed is moved before signing in, so the sign-in's first sync already carries bills
        // and orders dated today.
        AppHost.moveSeedToToday(BackendStore.BILLS, BackendStore.ORDERS);
        home = AppHost.signedInAtHome();
    }

    /** Opens the report, sets its from date to 1 June 2024 and returns its rows once they came. */
    private List<List<String>> fromFirstJune(Activity report) {
        RecyclerView list = report.findViewById(R.id.report_recycler_view);
        AppHost.waitFor(500, () -> false); // let the opening request (today only) answer first
        AppHost.click(report.findViewById(R.id.filterFrom));
        AppHost.pickDate(2024, 6, 1);
        // The label is day/month/year without zero padding, the same form consolidatedSalesReport
        // rebuilds from Calendar for today.
        assertEquals("1/6/2024", ((TextView) report.findViewById(R.id.fromDate)).getText().toString());
        // All three parts are needed: while a filtered request is pending the list is hidden or
        // empty, so reading it earlier would return no rows or the rows of the earlier request.
        AppHost.waitFor(() -> list.isShown() && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return AppHost.rows(list);
    }

    /**
     * Builds the six tiles in screen order. Total Return is always expected as 0.0, and Total
     * Bills is passed already in its shown decimal form, such as "2.0".
     */
    private static List<List<String>> tiles(String sales, String credit, String paid, String cash, String bills) {
        return asList(asList("Total Sales", "₹ " + sales), asList("Total Credit", "₹ " + credit), asList("Total Paid", "₹ " + paid),
                asList("Total Return", "₹ 0.0"), asList("Cash on Hand", "₹ " + cash), asList("Total Bills", bills));
    }

    /** Waits for the grid to come back with the tiles (each filter change hides it until the answer). */
    private static void assertTiles(Activity report, String header, List<List<String>> tiles) {
        RecyclerView grid = report.findViewById(R.id.report_recycler_view);
        AppHost.waitFor(grid::isShown);
        AppHost.waitFor(300, () -> false); // the screen asks twice on opening; let both answer
        assertEquals(header, ((TextView) report.findViewById(R.id.shopname)).getText().toString());
        assertEquals(tiles, AppHost.rows(grid));
    }

    /** Picks the spinner option (setSelection(int) would be told twice under Robolectric's shadow). */
    private static void choose(Activity report, int option, String row) {
        ((Spinner) report.findViewById(R.id.choose)).setSelection(option, false);
        // The condition is true at once; here, as elsewhere in these tests, it serves as a single
        // settle step after an input.
        AppHost.waitFor(() -> true);
        // A null row skips the tap; the test passes null only with option 0, where no shop is
        // picked.
        if (row != null) {
            AppHost.tapRow(report.getWindow().getDecorView().findViewById(R.id.search_list), row);
        }
    }

    @Test
    public void consolidatedSalesReport() throws Exception {
        Activity report = AppHost.open(home, "Reports", "Sales Report");
        // The opening values cover today only: sales of 620.6 are the two bills 505.1 + 115.5, of
        // which 205.1 is on credit, so paid and cash on hand are 620.6 - 205.1 = 415.5.
        assertTiles(report, "All", tiles("620.6", "205.1", "415.5", "415.5", "2.0"));
        // The consolidated report request must carry the same token the app reads from its
        // Firebase config.
        assertEquals(new R_Firebase().getFirebaseConfig().getFirebaseToken(), BackendServer.lastToken("v1/reports/consolidated"));

        AppHost.click(report.findViewById(R.id.filterFrom));
        AppHost.pickDate(2024, 6, 1);
        // From 1 June one more bill of 232.2 is counted, all of it on credit: sales 620.6 + 232.2
        // = 852.8, credit 205.1 + 232.2 = 437.3, paid unchanged, and 3 bills.
        assertTiles(report, "All", tiles("852.8", "437.3", "415.5", "415.5", "3.0"));

        // Options 1 and 2 each open a search list where one row is tapped, and the header then
        // shows the picked name.
        choose(report, 1, "Meena Supermarket");
        assertTiles(report, "Meena Supermarket", tiles("505.1", "205.1", "300.0", "300.0", "1.0"));
        choose(report, 2, "North Market");
        // 347.7 = 115.5 + 232.2, and the 232.2 June bill is still counted, so picking a shop
        // filter keeps the 1 June from date.
        assertTiles(report, "North Market", tiles("347.7", "232.2", "115.5", "115.5", "2.0"));

        // "All" goes back to today for both dates, and the date labels say so.
        choose(report, 0, null);
        // Back to the opening values, so the from date was reset as well as the shop filter.
        assertTiles(report, "All", tiles("620.6", "205.1", "415.5", "415.5", "2.0"));
        Calendar today = Calendar.getInstance();
        // Calendar months start at 0, hence the +1; 1 June 2024 reads "1/6/2024".
        String day = today.get(Calendar.DAY_OF_MONTH) + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.YEAR);
        assertEquals(day, ((TextView) report.findViewById(R.id.fromDate)).getText().toString());
        assertEquals(day, ((TextView) report.findViewById(R.id.toDate)).getText().toString());

        report.onBackPressed();
        assertTrue(AppHost.next() instanceof Home);
    }

    @Test
    public void expenseReport() throws Exception {
        // The one expense in range reads as name, amount without decimals and category.
        assertEquals(asList(asList("Arun Kumar", "₹ 250", "Fuel")), fromFirstJune(AppHost.open(home, "Reports", "Expense Report")));
    }

    @Test
    public void saleByItemReport() throws Exception {
        // One row per product with its summed quantity.
        assertEquals(asList(asList("Sunrise Ponni Rice", "10"), asList("Sunrise Tea Dust", "4")),
                fromFirstJune(AppHost.open(home, "Reports", "Item Order Report")));
    }

    @Test
    public void orderSummary() throws Exception {
        Activity report = AppHost.open(home, "Reports", "Order Report");
        // Read without any wait, so the order list must already be filled when AppHost.open
        // returns.
        List<List<String>> rows = AppHost.rows(report.findViewById(R.id.report_recycler_view));
        assertEquals(1, rows.size());
        // Only the first three texts are compared; the rest of the row is left unchecked.
        assertEquals(asList("Ganesh Provisions", "₹ 1092.0", "Order No AK-O1"), rows.get(0).subList(0, 3));
        assertEquals("Total: 1092.0", ((TextView) report.findViewById(R.id.total)).getText().toString());
    }

    /** Opens the day's list behind one of Home's analytics tiles. */
    private Activity openDay(String tile) throws Exception {
        // The day list is the next activity Home starts after the tile tap.
        AppHost.tapRow(home.findViewById(R.id.analytics), tile);
        return AppHost.next();
    }

    /** Each row's first texts (the date line depends on the clock), and the total shown, if any. */
    private static String shown(Activity list, int texts) {
        StringBuilder shown = new StringBuilder();
        for (List<String> row : AppHost.rows(list.findViewById(R.id.recycler_view))) {
            // Each row adds its first texts in List.toString form, e.g. "[name, ₹ 115.5, Bill No
            // AK2] ".
            shown.append(row.subList(0, texts)).append(' ');
        }
        View total = list.findViewById(R.id.coh);
        boolean empty = list.findViewById(R.id.transaction_empty_image).isShown();
        // A search with no match gives "no total, empty": no rows, the total view hidden and the
        // empty image shown.
        return shown + (total.isShown() ? ((TextView) total).getText().toString() : "no total") + (empty ? ", empty" : "");
    }

    private static String search(Activity list, String text, int texts) {
        // The search box filters the same list in place, so shown then reads only the matching
        // rows.
        AppHost.type(list, R.id.search, text);
        return shown(list, texts);
    }

    private void back(Activity list) throws Exception {
        list.onBackPressed();
        // home is replaced because the next openDay must tap the tiles of the Home now running.
        home = (Home) AppHost.next();
    }

    @Test
    public void transactions() throws Exception {
        Activity list = openDay("Sales - 2 Bills");
        // The Sales list matches the report's sales tile: 505.1 + 115.5 = 620.6.
        assertEquals("[Meena Supermarket, ₹ 505.1, Bill No AK3] [Lakshmi Stores, ₹ 115.5, Bill No AK2] Total: 620.6", shown(list, 3));
        // The search matches bill numbers as well as shop names, and the total follows the rows
        // left.
        assertEquals("[Lakshmi Stores, ₹ 115.5, Bill No AK2] Total: 115.5", search(list, "AK2", 3));
        assertEquals("[Meena Supermarket, ₹ 505.1, Bill No AK3] Total: 505.1", search(list, "Meena Supermarket", 3));
        assertEquals("no total, empty", search(list, "Nobody", 3));
        back(list);

        list = openDay("Credit");
        assertEquals("[Meena Supermarket, ₹ 205.1, Bill No AK3] Total: 205.1", shown(list, 3));
        back(list);

        list = openDay("Cash On Hand");
        // Cash payments only: 300.0 + 115.5 = 415.5, the report's cash on hand; the 205.1 credit
        // of AK3 has no payment row.
        String both = "[Meena Supermarket, ₹ 300.0, Bill No AK3, Cash] [Lakshmi Stores, ₹ 115.5, Bill No AK2, Cash] Total: 415.5";
        assertEquals(both, shown(list, 4));
        // No payment is NEFT, so the mode filter empties the list; picking Cash brings both rows
        // back.
        AppHost.menu(list.findViewById(R.id.filter), "NEFT");
        assertEquals("no total, empty", shown(list, 4));
        AppHost.menu(list.findViewById(R.id.filter), "Cash");
        assertEquals(both, shown(list, 4));
        // Every payment was moved to today, so showing old payments only leaves nothing.
        AppHost.menu(list.findViewById(R.id.todaysPayments), "Show Old Payments only");
        assertEquals("no total, empty", shown(list, 4));
        AppHost.menu(list.findViewById(R.id.todaysPayments), "Show Today's Payments only");
        assertEquals(both, shown(list, 4));
        assertEquals("[Meena Supermarket, ₹ 300.0, Bill No AK3, Cash] Total: 300.0", search(list, "AK3", 4));
        back(list);

        list = openDay("Orders - 1 Orders");
        assertEquals("[Ganesh Provisions, ₹ 1092.0, Order No AK-O1] Total: 1092.0", shown(list, 3));
        back(list);

        list = openDay("Total Shops");
        // Only shop name and area are compared; the four seed shops are listed.
        assertEquals("[Counter Sales, North Market] [Lakshmi Stores, North Market] [Ganesh Provisions, North Market] "
                + "[Meena Supermarket, Temple Street] no total", shown(list, 2));
        back(list);

        list = openDay("Missed Shops");
        // The shop with today's order is the only one of the four left out of the missed list.
        assertEquals("[Counter Sales, North Market] [Lakshmi Stores, North Market] [Meena Supermarket, Temple Street] no total", shown(list, 2));
    }

    /** Nothing in the app starts it; started by hand, it shows its (empty) layout. */
    @Test
    public void reportViewBill() {
        // setup() runs create, start and resume, so the layout is attached and can report isShown.
        Activity screen = Robolectric.buildActivity(ReportViewBill.class).setup().get();
        // The first child of the content frame is the root of the inflated layout.
        View layout = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(layout instanceof LinearLayout && layout.isShown());
        assertFalse(((ViewGroup) layout).getChildCount() > 0);
    }
}
