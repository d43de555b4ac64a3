// Stand-in for Firebase Realtime Database's FirebaseDatabase (com.google.firebase.database), which is not served here.
package com.google.firebase.database;

/**
 * The app only switches disk persistence on; no data is read or written through it.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private boolean persistenceEnabled;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public synchronized void setPersistenceEnabled(boolean isEnabled) {
        this.persistenceEnabled = isEnabled;
    }
}
