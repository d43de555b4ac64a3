/*
 * Realm accessors for a Brand with a nullable Long id, a name, and two timestamps kept as Strings.
 */
package io.realm;

public interface com_evvenia_retailio_models_vendor_BrandRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
