/*
 * Writes authentication data to Realm: a new Firebase token record, or a lower subscription-day
 * count.
 */
package com.evvenia.retailio.controllers.data.insert;

import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.models.auth.Authentication;
import com.evvenia.retailio.models.auth.FirebaseConfig;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class I_Authentication {
    private Realm realm;

    public I_Authentication() {
    }

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose(){
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Always returns true once the write transaction has finished.
     */
    public boolean insertAuthentication(final String idToken) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Builds a fresh FirebaseConfig on each call; insertOrUpdate replaces any stored
                // one that has the same primary key.
                FirebaseConfig firebaseConfig = new FirebaseConfig();
                firebaseConfig.setFirebaseToken(idToken);
                realm.insertOrUpdate(firebaseConfig);
            }
        });
        realmClose();
        return true;
    }

    /**
     * Reads the current Authentication, subtracts subdays and writes the result back, so 30 stored
     * days with subdays 1 becomes 29. A null subdays fails on unboxing.
     */
    public boolean subsDecrease(Long subdays) {
        getRealm().executeTransaction(realm -> {
            Authentication authentication = new R_Authentication().getAuthentication();
            authentication.setSubscriptionDays(authentication.getSubscriptionDays()-subdays);
            realm.insertOrUpdate(authentication);
        });
        getRealm().close();
        return true;
    }
}
