// Stand-in for Realm Java's io.realm.RealmConfiguration.
package io.realm;

/**
 * Settings for opening a Realm. Every Realm here opens the one in-memory store, so the builder
 * only checks its arguments and keeps the file name.
 */
public class RealmConfiguration {

    static final String DEFAULT_NAME = "default.realm";

    /** The data file's name (Realm.getPath). */
    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name = DEFAULT_NAME;

        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            name = filename;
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
            return new RealmConfiguration(name);
        }
    }
}
