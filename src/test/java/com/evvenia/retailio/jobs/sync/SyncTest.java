/*
 * Checks the first sync and the 401 path end to end, against the in-memory backend and a fresh
 * Realm before each test. The first test reaches Home with a stored token, changes one bill, runs
 * the one-time uploader and reads the bill back from the backend's store. The second stores a
 * sign-in with no token and follows the app until the sign-in is wiped, so a second start ends on
 * Login.
 */
package com.evvenia.retailio.jobs.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evvenia.retailio.activities.download.Download;
import com.evvenia.retailio.activities.login.Login;
import com.evvenia.retailio.activities.splash.Splash;
import com.evvenia.retailio.controllers.data.insert.I_Firebase;
import com.evvenia.retailio.controllers.data.read.R_Config;
import com.evvenia.retailio.models.auth.FirebaseConfig;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.support.AppHost;
import com.evvenia.retailio.workers.ServiceWorkManager;
import com.google.gson.JsonObject;

import backend.BackendServer;
import backend.BackendStore;
import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The download chain against the backend stand-in, the upload worker, and the 401 path. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    /**
     * JUnit builds a new instance for each test, so each test queries the default Realm through
     * its own instance opened on the test thread.
     */
    private final Realm realm = Realm.getDefaultInstance();

    @Before
    public void setUp() throws Exception {
        // Each test starts as a fresh install: the backend reloads its seed, Realm is emptied and
        // WorkManager is rebuilt.
        AppHost.reset();
    }

    @Test
    public void firstSyncStoresTheBackendsDataAndTheUploadWorkerSendsAChangedBill() throws Exception {
        AppHost.signedInAtHome();
        // These counts come from the backend's seed, reached only through the sync.
        assertEquals(4, realm.where(Customer.class).findAll().size());
        assertEquals(5, realm.where(Product.class).equalTo("corelayer", 0).findAll().size());
        assertEquals(3, realm.where(SalesBill.class).findAll().size());
        assertTrue(new R_Config().haveAccess("Mobile Analytics"));

        // The first bill with money still due is settled in full, for example paid 100 and pending
        // 50 become 150 and 0.
        SalesBill bill = realm.where(SalesBill.class).greaterThan("pendingAmount", 0.0).findFirst();
        realm.executeTransaction(r -> {
            bill.setPaidAmount(bill.getPaidAmount() + bill.getPendingAmount());
            bill.setPendingAmount(0.0);
            // Clearing the flag marks the bill as changed, for the uploader to send.
            bill.setIsthisBillUploadedToCloud(false);
        });
        ServiceWorkManager.resourceUploaderOneTime();
        // Drives the looper until the worker sets the flag again, failing after 20 seconds.
        AppHost.waitFor(bill::isIsthisBillUploadedToCloud);
        JsonObject sent = BackendServer.store().records(BackendStore.BILLS).stream()
                .filter(b -> b.get("local_id").getAsString().equals(bill.getLocalId())).findFirst().get();
        assertEquals(0.0, sent.get("pending_amount").getAsDouble(), 0);
    }

    @Test
    public void aRefusedSignInWipesTheDataSoTheNextStartAsksToSignInAgain() throws Exception {
        // The backend answers any request without a Token header with 401.
        new I_Firebase().insertFirebaseConfigToken(null, "MOBILE", "+919876543210", null);
        Robolectric.buildActivity(Splash.class).setup();
        AppHost.followTo(Download.class);
        // The wipe is done once the stored sign-in is gone.
        AppHost.waitFor(() -> realm.where(FirebaseConfig.class).findFirst() == null);
        assertNull(realm.where(Customer.class).findFirst());

        // A second cold start with nothing stored must end at Login.
        Robolectric.buildActivity(Splash.class).setup();
        AppHost.followTo(Login.class);
    }
}
