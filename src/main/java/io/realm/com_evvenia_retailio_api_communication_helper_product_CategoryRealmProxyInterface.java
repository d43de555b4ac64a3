package io.realm;

/**
 * Accessors for a category reference from the products payload: its id and its type.
 */
public interface com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
