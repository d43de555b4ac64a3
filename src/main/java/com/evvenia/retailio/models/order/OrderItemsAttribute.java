/*
 * Defines one line item of an order, stored by Realm and mapped to JSON by Gson under the keys
 * given in @SerializedName. It identifies the product and optional variation, a display name, an
 * item number, and a quantity with its unit. Each public accessor reads or writes through a
 * matching realmGet$ or realmSet$ method, and those methods touch only the plain fields. Order
 * keeps these items in its orderItemsAttributes list.
 */
package com.evvenia.retailio.models.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class OrderItemsAttribute extends RealmObject implements com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxyInterface{

    /**
     * String primary key, so two items stored with the same id refer to the same Realm row even
     * when they belong to different orders.
     */
    @PrimaryKey
    @Expose()
    @SerializedName("id")
    private String id;

    /**
     * Boxed Long, so it can be null when JSON omits product_id; callers unboxing it must check for
     * null first.
     */
    @Expose()
    @SerializedName("product_id")
    private Long productId;

    @Expose()
    @SerializedName("itemNo")
    private String itemNo;

    @Expose()
    @SerializedName("product_name")
    private String productName;

    /**
     * Held as text together with a separate unit string, so any arithmetic on the quantity needs
     * parsing by the caller.
     */
    @Expose()
    @SerializedName("quantity")
    private String quantity;

    @Expose()
    @SerializedName("unit")
    private String unit;

    /**
     * May be null for products without a variation, since the field is a boxed Long.
     */
    @Expose()
    @SerializedName("variation_id")
    private Long variationId;

    @Expose()
    @SerializedName("variationName")
    private String variationName;

    /**
     * Leaves every field null; only the proxy context is injected, when the instance is a Realm
     * proxy.
     */
    public OrderItemsAttribute()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getItemNo() {
        return realmGet$itemNo();
    }

    public void setItemNo(String itemNo) {
        realmSet$itemNo(itemNo);
    }

    public Long getProductId() {
        return realmGet$productId();
    }

    public void setProductId(Long productId) {
        realmSet$productId(productId);
    }

    public String getProductName() {
        return realmGet$productName();
    }

    public void setProductName(String productName) {
        realmSet$productName(productName);
    }

    public String getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(String quantity) {
        realmSet$quantity(quantity);
    }

    public String getUnit() {
        return realmGet$unit();
    }

    public void setUnit(String unit) {
        realmSet$unit(unit);
    }

    public Long getVariationId() {
        return realmGet$variationId();
    }

    public void setVariationId(Long variationId) {
        realmSet$variationId(variationId);
    }

    public String getVariationName() {
        return realmGet$variationName();
    }

    public void setVariationName(String variationName) {
        realmSet$variationName(variationName);
    }

    /**
     * The realmGet$ and realmSet$ methods below read and assign the fields directly, with no
     * checks. The getters and setters above route through them.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$itemNo() {
        return this.itemNo;
    }

    @Override
    public Long realmGet$productId() {
        return this.productId;
    }

    @Override
    public String realmGet$productName() {
        return this.productName;
    }

    @Override
    public String realmGet$quantity() {
        return this.quantity;
    }

    @Override
    public String realmGet$unit() {
        return this.unit;
    }

    @Override
    public Long realmGet$variationId() {
        return this.variationId;
    }

    @Override
    public String realmGet$variationName() {
        return this.variationName;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$itemNo(String value) {
        this.itemNo = value;
    }

    @Override
    public void realmSet$productId(Long value) {
        this.productId = value;
    }

    @Override
    public void realmSet$productName(String value) {
        this.productName = value;
    }

    @Override
    public void realmSet$quantity(String value) {
        this.quantity = value;
    }

    @Override
    public void realmSet$unit(String value) {
        this.unit = value;
    }

    @Override
    public void realmSet$variationId(Long value) {
        this.variationId = value;
    }

    @Override
    public void realmSet$variationName(String value) {
        this.variationName = value;
    }
}
