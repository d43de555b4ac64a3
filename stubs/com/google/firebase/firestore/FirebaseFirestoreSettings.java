// Stand-in for Cloud Firestore's FirebaseFirestoreSettings (com.google.firebase.firestore), which is not served here.
package com.google.firebase.firestore;

/**
 * Settings for {@link FirebaseFirestore}. The in-memory store keeps documents for the process
 * whatever the persistence flag says.
 */
public class FirebaseFirestoreSettings {
    private final boolean persistenceEnabled;

    private FirebaseFirestoreSettings(Builder builder) {
        this.persistenceEnabled = builder.persistenceEnabled;
    }

    public static class Builder {
        private boolean persistenceEnabled = true;

        public Builder setPersistenceEnabled(boolean enabled) {
            this.persistenceEnabled = enabled;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }
}
