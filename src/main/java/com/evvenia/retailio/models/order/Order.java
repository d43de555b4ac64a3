/*
 * Defines a sales order record that Realm stores and Gson turns to and from JSON. It holds header
 * data such as date, time, coordinates, customer, vendor and user ids, return details, timestamps,
 * a signature path and several status flags, plus a list of OrderItemsAttribute line items. Each
 * public getter and setter goes through a matching realmGet$ or realmSet$ method of the Realm
 * proxy interface, and those methods read or write the plain fields. A subclass that overrides
 * them therefore changes where every read and write goes. The constructor must run first so that
 * the item list exists before addOrderItems is called.
 */
package com.evvenia.retailio.models.order;

import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_evvenia_retailio_models_order_OrderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class Order extends RealmObject implements com_evvenia_retailio_models_order_OrderRealmProxyInterface{

    @Expose()
    @SerializedName("date")
    private String date;

    @Expose()
    @SerializedName("time")
    private String time;

    /**
     * Primary key of the stored order, so two orders saved with the same local_uuid refer to the
     * same Realm row.
     */
    @Expose()
    @PrimaryKey
    @SerializedName("local_uuid")
    private String localUuid;

    /**
     * Latitude and longitude are kept as strings, so any numeric parsing or range check is left to
     * the callers.
     */
    @Expose()
    @SerializedName("lat")
    private String lat;

    /**
     * Named with a leading underscore because long is a Java keyword; the JSON key is still
     * "long", and getLong/setLong expose it.
     */
    @Expose()
    @SerializedName("long")
    private String _long;

    @Expose()
    @SerializedName("customer_id")
    private Long customerId;



    /**
     * The order's line items, serialised under order_items_attributes and filled through
     * addOrderItems or replaced whole through setOrderItemsAttributes.
     */
    @Expose()
    @SerializedName("order_items_attributes")
    private RealmList<OrderItemsAttribute> orderItemsAttributes;

    @Expose()
    @SerializedName("orderNo")
    @Required
    private String orderNo;

    /**
     * Public, unlike most fields, so code can bypass getClientId and setClientId and read or write
     * it directly.
     */
    @Expose()
    @SerializedName("clientId")
    public Integer clientId;

    @Expose()
    @SerializedName("isReturnBill")
    private boolean isReturnBill;



    @Expose()
    @SerializedName("returnType")
    private String returnType;

    @Expose()
    @SerializedName("returnReason")
    private String returnReason;

    @Expose()
    @SerializedName("type")
    private String type;

    @Expose()
    @SerializedName("server_uuid")
    private String server_uuid;


    @Expose()
    @SerializedName("vendor_id")
    private Long vendorId;


    private String app_version;

    @Expose()
    @SerializedName("modified_timestamp")
    private String modified_timestamp;

    @Expose()
    @SerializedName("created_timestamp")
    private String created_timestamp;

    /**
     * The Java name says path while the JSON key is signature_uri, so searches on either name
     * alone will miss the other.
     */
    @Expose()
    @SerializedName("signature_uri")
    private String signature_path;

    @Expose()
    @SerializedName("is_signature_uploaded")
    private boolean is_signature_uploaded;



    @Expose()
    @SerializedName("created_at")
    private String created_at;


    @Expose()
    @SerializedName("updated_at")
    private String updated_at;

    @Expose()
    @SerializedName("userId")
    private Long userId;

    @Expose()
    @SerializedName("deviceName")
    private String deviceName;

    @Expose()
    @SerializedName("isthisOrderUploadedToCloud")
    private boolean isthisOrderUploadedToCloud;

    @Expose()
    @SerializedName("addedProduct")
    private AddedProduct addedProduct;


    public String getApp_version() {
        return realmGet$app_version();
    }

    public void setApp_version(String app_version) {
        realmSet$app_version(app_version);
    }

    public String getModified_timestamp() {
        return realmGet$modified_timestamp();
    }

    public void setModified_timestamp(String modified_timestamp) {
        realmSet$modified_timestamp(modified_timestamp);
    }

    public String getCreated_timestamp() {
        return realmGet$created_timestamp();
    }

    public void setCreated_timestamp(String created_timestamp) {
        realmSet$created_timestamp(created_timestamp);
    }

    public String getSignature_path() {
        return realmGet$signature_path();
    }

    public void setSignature_path(String signature_path) {
        realmSet$signature_path(signature_path);
    }

    public boolean isIs_signature_uploaded() {
        return realmGet$is_signature_uploaded();
    }

    public void setIs_signature_uploaded(boolean is_signature_uploaded) {
        realmSet$is_signature_uploaded(is_signature_uploaded);
    }

    public String getCreated_at() {
        return realmGet$created_at();
    }

    public void setCreated_at(String created_at) {
        realmSet$created_at(created_at);
    }

    public String getUpdated_at() {
        return realmGet$updated_at();
    }

    public void setUpdated_at(String updated_at) {
        realmSet$updated_at(updated_at);
    }

    public Long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(Long userId) {
        realmSet$userId(userId);
    }

    public String getDeviceName() {
        return realmGet$deviceName();
    }

    public void setDeviceName(String deviceName) {
        realmSet$deviceName(deviceName);
    }

    public boolean isIsthisOrderUploadedToCloud() {
        return realmGet$isthisOrderUploadedToCloud();
    }

    public void setIsthisOrderUploadedToCloud(boolean isthisOrderUploadedToCloud) {
        realmSet$isthisOrderUploadedToCloud(isthisOrderUploadedToCloud);
    }

    public AddedProduct getAddedProduct() {
        return realmGet$addedProduct();
    }

    public void setAddedProduct(AddedProduct addedProduct) {
        realmSet$addedProduct(addedProduct);
    }

    @Index
    @Required
    public Long localTempid;


    @SerializedName("isthisOrderSaved")
    @Index
    public boolean isthisOrderSaved;

    /**
     * Builds an empty order: the item list is a fresh empty RealmList and orderNo holds an empty
     * string rather than null.
     */
    public Order()
    {
        // When the instance is a Realm proxy, its object context has to be injected before the
        // realmSet$ calls below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$orderItemsAttributes(null);
        // Gives the order an empty list that addOrderItems can append to. Without it the first
        // addOrderItems call would dereference null.
        realmSet$orderItemsAttributes(new RealmList<OrderItemsAttribute>());
        // Keeps the @Required orderNo non-null from the start, so a new order can be stored before
        // a real number is set.
        realmSet$orderNo("");
    }

    public Long getLocalTempid() {
        return realmGet$localTempid();
    }

    public void setLocalTempid(Long localTempid) {
        realmSet$localTempid(localTempid);
    }

    public boolean isIsthisOrderSaved() {
        return realmGet$isthisOrderSaved();
    }

    public void setIsthisOrderSaved(boolean isthisOrderSaved) {
        realmSet$isthisOrderSaved(isthisOrderSaved);
    }

    public RealmList<OrderItemsAttribute> getOrderItemsAttributes() {
        return realmGet$orderItemsAttributes();
    }

    public void setOrderItemsAttributes(RealmList<OrderItemsAttribute> orderItemsAttributes) {
        realmSet$orderItemsAttributes(orderItemsAttributes);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public String getTime() {
        return realmGet$time();
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    public String getLocalUuid() {
        return realmGet$localUuid();
    }

    public void setLocalUuid(String localUuid) {
        realmSet$localUuid(localUuid);
    }

    public String getLat() {
        return realmGet$lat();
    }

    public void setLat(String lat) {
        realmSet$lat(lat);
    }

    /**
     * Getter and setter for the _long field, renamed so callers avoid the reserved word.
     */
    public String getLong() {
        return realmGet$_long();
    }

    public void setLong(String _long) {
        realmSet$_long(_long);
    }

    public Long getCustomerId() {
        return realmGet$customerId();
    }

    public void setCustomerId(Long customerId) {
        realmSet$customerId(customerId);
    }

    /**
     * Appends one line item to the list returned by realmGet$orderItemsAttributes. This relies on
     * the constructor's empty list and throws NullPointerException if
     * setOrderItemsAttributes(null) was called earlier. On a Realm-managed order the add must
     * happen inside a write transaction.
     */
    public void addOrderItems(OrderItemsAttribute orderItemsAttribute)
    {
        realmGet$orderItemsAttributes().add(orderItemsAttribute);
    }

    public String getOrderNo() {
        return realmGet$orderNo();
    }

    public void setOrderNo(String orderNo) {
        realmSet$orderNo(orderNo);
    }

    public Integer getClientId() {
        return realmGet$clientId();
    }

    public void setClientId(Integer clientId) {
        realmSet$clientId(clientId);
    }

    /**
     * Boolean accessors for isReturnBill drop the "is" from the setter name, so the pair is
     * isReturnBill and setReturnBill.
     */
    public boolean isReturnBill() {
        return realmGet$isReturnBill();
    }

    public void setReturnBill(boolean returnBill) {
        realmSet$isReturnBill(returnBill);
    }

    public String getReturnType() {
        return realmGet$returnType();
    }

    public void setReturnType(String returnType) {
        realmSet$returnType(returnType);
    }

    public String getReturnReason() {
        return realmGet$returnReason();
    }

    public void setReturnReason(String returnReason) {
        realmSet$returnReason(returnReason);
    }

    public String getServer_uuid() {
        return realmGet$server_uuid();
    }

    public void setServer_uuid(String server_uuid) {
        realmSet$server_uuid(server_uuid);
    }

    public Long getVendorId() {
        return realmGet$vendorId();
    }

    public void setVendorId(Long vendorId) {
        realmSet$vendorId(vendorId);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * The realmGet$ methods from here down each return their backing field unchanged, with no null
     * checks or defaults. The public getters above all read through these methods, so a subclass
     * that overrides one changes what its getter sees.
     */
    @Override
    public String realmGet$_long() {
        return this._long;
    }

    @Override
    public AddedProduct realmGet$addedProduct() {
        return this.addedProduct;
    }

    @Override
    public String realmGet$app_version() {
        return this.app_version;
    }

    @Override
    public Integer realmGet$clientId() {
        return this.clientId;
    }

    @Override
    public String realmGet$created_at() {
        return this.created_at;
    }

    @Override
    public String realmGet$created_timestamp() {
        return this.created_timestamp;
    }

    @Override
    public Long realmGet$customerId() {
        return this.customerId;
    }

    @Override
    public String realmGet$date() {
        return this.date;
    }

    @Override
    public String realmGet$deviceName() {
        return this.deviceName;
    }

    @Override
    public boolean realmGet$isReturnBill() {
        return this.isReturnBill;
    }

    @Override
    public boolean realmGet$is_signature_uploaded() {
        return this.is_signature_uploaded;
    }

    @Override
    public boolean realmGet$isthisOrderSaved() {
        return this.isthisOrderSaved;
    }

    @Override
    public boolean realmGet$isthisOrderUploadedToCloud() {
        return this.isthisOrderUploadedToCloud;
    }

    @Override
    public String realmGet$lat() {
        return this.lat;
    }

    @Override
    public Long realmGet$localTempid() {
        return this.localTempid;
    }

    @Override
    public String realmGet$localUuid() {
        return this.localUuid;
    }

    @Override
    public String realmGet$modified_timestamp() {
        return this.modified_timestamp;
    }

    /**
     * Returns a raw RealmList type; getOrderItemsAttributes restores the element type for callers.
     */
    @Override
    public RealmList realmGet$orderItemsAttributes() {
        return this.orderItemsAttributes;
    }

    @Override
    public String realmGet$orderNo() {
        return this.orderNo;
    }

    @Override
    public String realmGet$returnReason() {
        return this.returnReason;
    }

    @Override
    public String realmGet$returnType() {
        return this.returnType;
    }

    @Override
    public String realmGet$server_uuid() {
        return this.server_uuid;
    }

    @Override
    public String realmGet$signature_path() {
        return this.signature_path;
    }

    @Override
    public String realmGet$time() {
        return this.time;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$updated_at() {
        return this.updated_at;
    }

    @Override
    public Long realmGet$userId() {
        return this.userId;
    }

    @Override
    public Long realmGet$vendorId() {
        return this.vendorId;
    }

    /**
     * The realmSet$ methods from here down each assign their value directly, with no validation.
     * Required and primary-key rules are enforced by Realm only when the object is stored.
     */
    @Override
    public void realmSet$_long(String value) {
        this._long = value;
    }

    @Override
    public void realmSet$addedProduct(AddedProduct value) {
        this.addedProduct = value;
    }

    @Override
    public void realmSet$app_version(String value) {
        this.app_version = value;
    }

    @Override
    public void realmSet$clientId(Integer value) {
        this.clientId = value;
    }

    @Override
    public void realmSet$created_at(String value) {
        this.created_at = value;
    }

    @Override
    public void realmSet$created_timestamp(String value) {
        this.created_timestamp = value;
    }

    @Override
    public void realmSet$customerId(Long value) {
        this.customerId = value;
    }

    @Override
    public void realmSet$date(String value) {
        this.date = value;
    }

    @Override
    public void realmSet$deviceName(String value) {
        this.deviceName = value;
    }

    @Override
    public void realmSet$isReturnBill(boolean value) {
        this.isReturnBill = value;
    }

    @Override
    public void realmSet$is_signature_uploaded(boolean value) {
        this.is_signature_uploaded = value;
    }

    @Override
    public void realmSet$isthisOrderSaved(boolean value) {
        this.isthisOrderSaved = value;
    }

    @Override
    public void realmSet$isthisOrderUploadedToCloud(boolean value) {
        this.isthisOrderUploadedToCloud = value;
    }

    @Override
    public void realmSet$lat(String value) {
        this.lat = value;
    }

    @Override
    public void realmSet$localTempid(Long value) {
        this.localTempid = value;
    }

    @Override
    public void realmSet$localUuid(String value) {
        this.localUuid = value;
    }

    @Override
    public void realmSet$modified_timestamp(String value) {
        this.modified_timestamp = value;
    }

    /**
     * Accepts null and leaves it in place, after which addOrderItems fails until a list is set
     * again.
     */
    @Override
    public void realmSet$orderItemsAttributes(RealmList value) {
        this.orderItemsAttributes = value;
    }

    @Override
    public void realmSet$orderNo(String value) {
        this.orderNo = value;
    }

    @Override
    public void realmSet$returnReason(String value) {
        this.returnReason = value;
    }

    @Override
    public void realmSet$returnType(String value) {
        this.returnType = value;
    }

    @Override
    public void realmSet$server_uuid(String value) {
        this.server_uuid = value;
    }

    @Override
    public void realmSet$signature_path(String value) {
        this.signature_path = value;
    }

    @Override
    public void realmSet$time(String value) {
        this.time = value;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public void realmSet$updated_at(String value) {
        this.updated_at = value;
    }

    @Override
    public void realmSet$userId(Long value) {
        this.userId = value;
    }

    /**
     * The last of the setters; like the rest, it only assigns the field.
     */
    @Override
    public void realmSet$vendorId(Long value) {
        this.vendorId = value;
    }
}
