package com.evvenia.retailio.jobs.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.home.Home;
import com.evvenia.retailio.support.AppHost;
import com.google.gson.JsonObject;

import backend.BackendServer;
import backend.BackendStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Adding an expense from Home's More menu. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseTest {
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        screen = AppHost.open(AppHost.signedInAtHome(), "More", "Add Expense");
    }

    private void submit(String toast) {
        AppHost.click(screen.findViewById(R.id.submit));
        AppHost.waitFor(() -> ShadowToast.showedToast(toast));
    }

    @Test
    public void addExpense() throws Exception {
        submit("Amount is mandatory.");
        AppHost.type(screen, R.id.amount, "180");
        submit("Please select any expense.");
        AppHost.click(screen.findViewById(R.id.fuel));
        AppHost.click(screen.findViewById(R.id.others));
        assertTrue(screen.findViewById(R.id.others_reason).isShown());
        submit("Please enter a reason.");
        AppHost.type(screen, R.id.others_reason, "Parking");
        submit("Expense added succefully.");
        assertTrue(AppHost.next() instanceof Home);

        List<JsonObject> expenses = BackendServer.store().records(BackendStore.EXPENSES);
        JsonObject sent = expenses.get(expenses.size() - 1);
        assertEquals("180", sent.get("amount").getAsString());
        assertEquals("Parking", sent.get("reason").getAsString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), sent.get("date").getAsString());
        assertFalse(sent.get("server_uuid").getAsString().isEmpty());
    }
}
