/*
 * Wraps local-database writes tied to Firebase sign-in: signing out of Firebase Auth, wiping every
 * stored object, and saving the first FirebaseConfig record. Each write fetches a realm through
 * getRealm, runs one synchronous transaction and then closes that instance.
 */
package com.evvenia.retailio.controllers.data.insert;

import android.content.Context;

import com.evvenia.retailio.models.auth.FirebaseConfig;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.google.firebase.auth.FirebaseAuth;

import io.realm.Realm;

public class I_Firebase {
    /**
     * Holds the instance from the latest getRealm call; realmClose closes only that one.
     */
    private Realm realm;

    public I_Firebase() {
    }

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null) {
            realm.close();
        }
    }

    public static void deleteFirebaseUser(Context context) {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * deleteAll removes objects of every model class in this realm, not only Firebase data.
     */
    public void deleteAllFromRealm(Context context) { getRealm().executeTransaction(realm -> realm.deleteAll()); realmClose(); }

    public void insertFirebaseConfigToken(String firebaseToken, String type, String mobileNumber, String emailId) {
        getRealm().executeTransaction(
                realm -> {
                    FirebaseConfig firebaseConfig = realm.where(FirebaseConfig.class).findFirst();
                    // A config that already exists is left untouched, so a later token, type,
                    // number or email passed here is ignored.
                    if(firebaseConfig == null) {
                        firebaseConfig  = new FirebaseConfig();
                        firebaseConfig.setFirebaseToken(firebaseToken);
                        firebaseConfig.setType(type);
                        firebaseConfig.setMobileNumber(mobileNumber);
                        firebaseConfig.setEmailId(emailId);
                        realm.insertOrUpdate(firebaseConfig);
                    }
                }
        );
        realmClose();
    }
}
