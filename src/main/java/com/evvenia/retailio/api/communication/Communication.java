/*
 * Static entry points for data sync: getAll hands off to download, and removeAllData deletes every
 * object in the default Realm.
 */
package com.evvenia.retailio.api.communication;

import android.content.Context;

import io.realm.Realm;

public class Communication {

    public static void getAll(Context context, String dwnType) {
        download(context);
    }

    public static void removeAllData(){
        // A Realm instance is opened for this call and closed in finally, even when the
        // transaction throws.
        Realm db = Realm.getDefaultInstance();
        try {
            db.executeTransaction(realm -> {
                // deleteAll removes every object of every type in the default Realm within a
                // single transaction.
                realm.deleteAll();
            });
        } finally {
            db.close();
        }
    }

    public static void download(Context context) {
    }

}
