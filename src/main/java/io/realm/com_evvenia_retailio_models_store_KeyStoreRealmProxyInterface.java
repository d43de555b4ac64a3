/*
 * Realm accessors for a String key, a String value and a primitive condition flag that starts
 * false.
 */
package io.realm;

public interface com_evvenia_retailio_models_store_KeyStoreRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public boolean realmGet$condition();
    public void realmSet$condition(boolean value);
}
