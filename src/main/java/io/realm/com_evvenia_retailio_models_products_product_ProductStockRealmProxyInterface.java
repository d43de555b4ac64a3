/*
 * Maps each ProductStock field to a Realm get/set pair. The fields are String dates and ids, boxed
 * numeric ids, two primitive flags, a RealmList of ProductStockItemAttributes, and a single
 * AddedProduct link. A managed instance reads its stored row through these, and its setters need a
 * write transaction.
 */
package io.realm;

import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.products.product.ProductStockItemAttributes;

public interface com_evvenia_retailio_models_products_product_ProductStockRealmProxyInterface {
    public String realmGet$localId();
    public void realmSet$localId(String value);
    /**
     * date and time are separate Strings, so sorting by moment needs both.
     */
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$time();
    public void realmSet$time(String value);
    public String realmGet$ref_no();
    public void realmSet$ref_no(String value);
    public Integer realmGet$clientId();
    public void realmSet$clientId(Integer value);
    public Long realmGet$user_id();
    public void realmSet$user_id(Long value);
    public Long realmGet$brandId();
    public void realmSet$brandId(Long value);
    public String realmGet$updated_at();
    public void realmSet$updated_at(String value);
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
    /**
     * Link list; clearing it removes only the links, and the ProductStockItemAttributes rows stay
     * in the Realm until they are deleted themselves.
     */
    public RealmList<ProductStockItemAttributes> realmGet$productStockItemAttributes();
    public void realmSet$productStockItemAttributes(RealmList<ProductStockItemAttributes> value);
    public String realmGet$deviceName();
    public void realmSet$deviceName(String value);
    public Long realmGet$localTempid();
    public void realmSet$localTempid(Long value);
    public String realmGet$server_uuid();
    public void realmSet$server_uuid(String value);
    public boolean realmGet$isSaved();
    public void realmSet$isSaved(boolean value);
    public boolean realmGet$uploadedToCloud();
    public void realmSet$uploadedToCloud(boolean value);
    public String realmGet$app_version();
    public void realmSet$app_version(String value);
    /**
     * Single link that may be null; deleting the AddedProduct elsewhere makes this getter return
     * null.
     */
    public AddedProduct realmGet$addedProduct();
    public void realmSet$addedProduct(AddedProduct value);
    public String realmGet$created_timestamp();
    public void realmSet$created_timestamp(String value);
}
