/*
 * Realm accessors for one stock line item holding String and Long identifiers and names;
 * ProductStock keeps these items in a RealmList.
 */
package io.realm;

public interface com_evvenia_retailio_models_products_product_ProductStockItemAttributesRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * quantity is a String, so numeric checks or totals need parsing first.
     */
    public String realmGet$quantity();
    public void realmSet$quantity(String value);
    public Long realmGet$productId();
    public void realmSet$productId(Long value);
    public String realmGet$productName();
    public void realmSet$productName(String value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public Long realmGet$variationId();
    public void realmSet$variationId(Long value);
    public String realmGet$variationName();
    public void realmSet$variationName(String value);
    public String realmGet$itemNo();
    public void realmSet$itemNo(String value);
}
