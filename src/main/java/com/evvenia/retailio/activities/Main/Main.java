package com.evvenia.retailio.activities.Main;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.retailio.app.App;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.auth.Authentication;
import com.evvenia.retailio.shared.SharedData;
import com.evvenia.retailio.utils.common.TimeInfo;

/**
 * Router opened by Splash (and after a data wipe). It shows nothing: it picks the first screen from
 * the stored state and closes itself through Transition.
 */
public class Main extends AppCompatActivity {

    /**
     * Runtime permissions the location-based screens (Customer, Shop, BillView) ask for with
     * request code 1. They finish when any of these is denied.
     */
    public static final String[] REQUIRED_SDK_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    private Context context;

    R_Firebase r_firebase = new R_Firebase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // A database that could not be opened, or a backup taken by BackupWorker, goes to the
        // maintenance screen before anything reads Realm.
        if (App.IS_REALM_DB_BACKUP) {
            transit("maintanance");
            return;
        }

        // No stored sign-in: a fresh install or a wiped device.
        if (r_firebase.getFirebaseConfig() == null) {
            transit("login");
            return;
        }

        // PersonalInfo stores "personal-info" when it opens and "registered" once the profile is
        // sent, so this resumes a registration left half way.
        if ("personal-info".equals(SharedData.readString("register-status", context))) {
            transit("personal-info");
            return;
        }

        // Download goes home when the sync flag is set, otherwise it runs the initial sync.
        transit("download");
    }

    private void transit(String goTo) {
        switch (goTo) {
            case "maintanance":
                Transition.goToMaintanance(context);
                break;
            case "login":
                Transition.goToLogin(context);
                break;
            case "personal-info":
                Transition.goToPersonalInfo(context);
                break;
            case "download":
                Transition.goToDownload(context);
                break;
        }
    }

    /**
     * Writes the login details of the signed-in user (TimeInfo) to the Firestore collection given,
     * one document per user id; each call replaces the previous one. Does nothing without a stored
     * Authentication.
     */
    public static void getTimeInfo(String collection, Context context) {
        Authentication authentication = new R_Authentication().getAuthentication();
        if (authentication == null) {
            return;
        }
        App.firestore.collection(collection).document("" + authentication.getUserId()).set(new TimeInfo(context).info);
    }
}
