/*
 * Gives Realm a get/set pair for every persisted AddedProduct field: String and Long identifiers,
 * one upload flag, and a RealmList of Product links. Setters called on a managed object must run
 * inside a write transaction.
 */
package io.realm;

import com.evvenia.retailio.models.products.product.Product;

public interface com_evvenia_retailio_models_products_cart_AddedProductRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$billLocalId();
    public void realmSet$billLocalId(String value);
    public String realmGet$orderLocalId();
    public void realmSet$orderLocalId(String value);
    public Long realmGet$customerId();
    public void realmSet$customerId(Long value);
    public Long realmGet$brandId();
    public void realmSet$brandId(Long value);
    public RealmList<Product> realmGet$productList();
    public void realmSet$productList(RealmList<Product> value);
    /**
     * Primitive boolean, so it can never be null and starts false on a new object.
     */
    public boolean realmGet$isAddedProductUploadedToCloud();
    public void realmSet$isAddedProductUploadedToCloud(boolean value);
    public String realmGet$billReturnId();
    public void realmSet$billReturnId(String value);
    public String realmGet$stockUpdateId();
    public void realmSet$stockUpdateId(String value);
}
