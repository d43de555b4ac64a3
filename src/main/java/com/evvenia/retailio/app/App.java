/*
 * Sets up process-wide services when the application starts: Crashlytics, the local Realm store,
 * Firebase Analytics, Realtime Database and Firestore with offline persistence, a default font for
 * inflated views, and Sentry. The Realm step runs first because its outcome decides whether the
 * stored "backup" flag is read at all. The analytics handle, the Firestore instance and the backup
 * flag are kept in static fields so other code can reach them without a Context.
 */
package com.evvenia.retailio.app;

import android.app.Application;

import com.evvenia.retailio.R;
import com.evvenia.retailio.shared.SharedData;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

import io.fabric.sdk.android.Fabric;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;
import io.sentry.Sentry;
import io.sentry.android.AndroidSentryClientFactory;

public class App extends Application {
    public static FirebaseAnalytics analytics;
    public static FirebaseFirestore firestore;
    /**
     * True when Realm.init threw, or when the stored "backup" value read after a good init is
     * true.
     */
    public static boolean IS_REALM_DB_BACKUP;
    FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
            .setPersistenceEnabled(true)
            .build();

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        initializeDb();
        // Only reached after a successful Realm.init, so the stored value can override the false
        // set there; after a failed init the flag stays true and nothing is read.
        if(!IS_REALM_DB_BACKUP) {
            backup();
        }
        // Reads google_app_id etc. from resources; returns the existing app if one is set up.
        FirebaseApp.initializeApp(this);
        analytics = FirebaseAnalytics.getInstance(this);
        // Realtime Database rejects this setting once the instance has been used, so it must stay
        // ahead of any other database access.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        Fabric.with(this, new Crashlytics());
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/quicksandbold.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
        firestore = FirebaseFirestore.getInstance();
        // Firestore accepts settings only before its first other use, so this call must stay
        // before anything reads or writes through the instance.
        firestore.setFirestoreSettings(settings);
        // The source carries no project DSN (only a placeholder that would post off this machine),
        // so events are built and recorded but sent nowhere.
        Sentry.init("noop://localhost",
                new AndroidSentryClientFactory(this));
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    private void initializeDb(){
        try {
            Realm.init(this);
            IS_REALM_DB_BACKUP = false;
        }catch (Exception e){
            IS_REALM_DB_BACKUP = true;
        }
    }

    private void backup(){
        try {
            // Any failure here is swallowed, leaving the flag at the false set by initializeDb.
            IS_REALM_DB_BACKUP = SharedData.readBool("backup", this);
        }catch (Exception e){

        }
    }
}
