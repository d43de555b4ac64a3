package com.evvenia.retailio.jobs.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.home.Home;
import com.evvenia.retailio.controllers.data.read.R_Lead;
import com.evvenia.retailio.support.AppHost;
import com.google.gson.JsonObject;

import backend.BackendServer;
import backend.BackendStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Distributor leads from Home's More menu: add, list, search, edit, and the upload and download chains. */
@RunWith(RobolectricTestRunner.class)
public class LeadsTest {
    private Home home;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        // Granted before, so the form takes its location fix without asking.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        home = AppHost.signedInAtHome();
    }

    /** The server's lead with the agency name, once the upload chain has sent it with the field. */
    private static JsonObject uploaded(String agency, String field, String value) {
        JsonObject[] found = new JsonObject[1];
        AppHost.waitFor(() -> {
            for (JsonObject lead : BackendServer.store().records(BackendStore.LEADS)) {
                if (agency.equals(lead.get("agency_name").getAsString()) && value.equals(lead.get(field).getAsString())) {
                    found[0] = lead;
                }
            }
            return found[0] != null && new R_Lead().getUnsyncedLeads().isEmpty();
        });
        return found[0];
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        AppHost.rows(list).forEach(row -> names.add(row.get(0)));
        return names;
    }

    private void submit(Activity form, String toast) throws Exception {
        AppHost.click(form.findViewById(R.id.submit));
        assertTrue(ShadowToast.showedToast(toast));
    }

    @Test
    public void addListSearchAndEditLeads() throws Exception {
        Activity form = AppHost.open(home, "More", "Add Lead");
        submit(form, "Proprietor or Agency Name is mandatory.");
        AppHost.type(form, R.id.agency_name, "Ravi Traders");
        AppHost.type(form, R.id.phoneNumber, "+919800000400");
        submit(form, "Lead Added successfully.");
        home = (Home) AppHost.next();
        JsonObject added = uploaded("Ravi Traders", "mobile_number", "+919800000400");
        assertEquals(7, added.get("user_id").getAsLong());
        assertEquals("1.0", added.get("version").getAsString());

        Activity leads = AppHost.open(home, "More", "View Leads");
        RecyclerView list = leads.findViewById(R.id.recycler_view);
        assertEquals(List.of("Ravi Traders", "Selvam"), names(list));
        AppHost.type(leads, R.id.search, "selv");
        assertEquals(List.of("Selvam"), names(list = leads.findViewById(R.id.recycler_view)));

        AppHost.tapRow(list, "Selvam");
        form = AppHost.next();
        assertTrue(AppHost.texts(form.getWindow().getDecorView()).containsAll(List.of("Selvam Agencies", "+919800000301", "500000")));
        AppHost.type(form, R.id.turnover, "750000");
        submit(form, "Lead Edited successfully.");
        assertTrue(AppHost.next() instanceof Home);
        assertEquals("+919800000301", uploaded("Selvam Agencies", "turnover", "750000").get("mobile_number").getAsString());
    }

    @Test
    public void leadsDownloadOnSync() throws Exception {
        JsonObject lead = BackendServer.store().records(BackendStore.LEADS).get(0);
        lead.addProperty("server_uuid", "8d0c1a52-6b1e-4f0e-9a57-3c2f1e0b7d41");
        lead.addProperty("proprietor_name", "Kannan");
        lead.addProperty("timestamp", "1717574400000");
        BackendServer.store().put(BackendStore.LEADS, lead);

        AppHost.click(home.findViewById(R.id.title_sync));
        home = (Home) AppHost.next();
        assertTrue(ShadowToast.showedToast("Everything is up to date..."));
        assertEquals(List.of("Kannan", "Selvam"), names(AppHost.<Activity>open(home, "More", "View Leads").findViewById(R.id.recycler_view)));
    }
}
