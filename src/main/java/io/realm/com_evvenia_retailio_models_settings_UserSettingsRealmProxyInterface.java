/*
 * Realm accessors for settings with two String ids and one primitive boolean flag that defaults to
 * false.
 */
package io.realm;

public interface com_evvenia_retailio_models_settings_UserSettingsRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$routeId();
    public void realmSet$routeId(String value);
    public boolean realmGet$isProductsLoadWithTax();
    public void realmSet$isProductsLoadWithTax(boolean value);
}
