package io.realm;

/**
 * Accessors for one line item of an order. Every field is boxed or a String, so any of them can
 * be null.
 */
public interface com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$itemNo();
    public void realmSet$itemNo(String value);
    public Long realmGet$productId();
    public void realmSet$productId(Long value);
    public String realmGet$productName();
    public void realmSet$productName(String value);
    public String realmGet$quantity();
    public void realmSet$quantity(String value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public Long realmGet$variationId();
    public void realmSet$variationId(Long value);
    public String realmGet$variationName();
    public void realmSet$variationName(String value);
}
