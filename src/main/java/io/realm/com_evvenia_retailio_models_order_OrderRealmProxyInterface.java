/*
 * Declares one read and one write accessor for each persisted field of an order: text such as the
 * order number, dates and coordinates as Strings, ids as boxed Integer or Long, flags as primitive
 * booleans, one linked AddedProduct and a list of OrderItemsAttribute line items.
 */
package io.realm;

import com.evvenia.retailio.models.order.OrderItemsAttribute;
import com.evvenia.retailio.models.products.cart.AddedProduct;

/**
 * Realm reaches each persisted Order field through one getter/setter pair. An accessor name must
 * match its field name exactly; _long stands for the JSON key "long".
 */
public interface com_evvenia_retailio_models_order_OrderRealmProxyInterface {
    /**
     * The coordinates, _long here and lat below, are kept as Strings, so any arithmetic on them
     * needs parsing first, and either can be null.
     */
    public String realmGet$_long();
    public void realmSet$_long(String value);
    public AddedProduct realmGet$addedProduct();
    public void realmSet$addedProduct(AddedProduct value);
    public String realmGet$app_version();
    public void realmSet$app_version(String value);
    /**
     * clientId is an Integer, while the customer, user, vendor and local temp ids are Long.
     */
    public Integer realmGet$clientId();
    public void realmSet$clientId(Integer value);
    /**
     * Every date and time here (created_at, updated_at, both timestamps, date and time) is a
     * String, so ordering them compares text rather than instants.
     */
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
    public String realmGet$created_timestamp();
    public void realmSet$created_timestamp(String value);
    public Long realmGet$customerId();
    public void realmSet$customerId(Long value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$deviceName();
    public void realmSet$deviceName(String value);
    /**
     * The four flags are primitive boolean, so unlike the boxed fields they can't be null.
     */
    public boolean realmGet$isReturnBill();
    public void realmSet$isReturnBill(boolean value);
    public boolean realmGet$is_signature_uploaded();
    public void realmSet$is_signature_uploaded(boolean value);
    public boolean realmGet$isthisOrderSaved();
    public void realmSet$isthisOrderSaved(boolean value);
    public boolean realmGet$isthisOrderUploadedToCloud();
    public void realmSet$isthisOrderUploadedToCloud(boolean value);
    public String realmGet$lat();
    public void realmSet$lat(String value);
    public Long realmGet$localTempid();
    public void realmSet$localTempid(Long value);
    public String realmGet$localUuid();
    public void realmSet$localUuid(String value);
    public String realmGet$modified_timestamp();
    public void realmSet$modified_timestamp(String value);
    /**
     * The line items form a to-many list of OrderItemsAttribute, while addedProduct holds a single
     * AddedProduct.
     */
    public RealmList<OrderItemsAttribute> realmGet$orderItemsAttributes();
    public void realmSet$orderItemsAttributes(RealmList<OrderItemsAttribute> value);
    public String realmGet$orderNo();
    public void realmSet$orderNo(String value);
    public String realmGet$returnReason();
    public void realmSet$returnReason(String value);
    public String realmGet$returnType();
    public void realmSet$returnType(String value);
    public String realmGet$server_uuid();
    public void realmSet$server_uuid(String value);
    public String realmGet$signature_path();
    public void realmSet$signature_path(String value);
    public String realmGet$time();
    public void realmSet$time(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$updated_at();
    public void realmSet$updated_at(String value);
    public Long realmGet$userId();
    public void realmSet$userId(Long value);
    public Long realmGet$vendorId();
    public void realmSet$vendorId(Long value);
}
