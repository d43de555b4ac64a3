// Stand-in for Realm Java's io.realm.RealmConfiguration.
package io.realm;

/**
 * Settings for opening a Realm. Every Realm here opens the one in-memory store, so the builder
 * only checks its arguments.
 */
public class RealmConfiguration {

    private RealmConfiguration() {
    }

    public static class Builder {

        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: "
                        + schemaVersion);
            }
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
