/*
 * Mirrors an order in the shape the server uses, so Gson can read one from a reply and write one
 * as a request body. Each field goes under its SerializedName key. The keys mix camelCase and
 * snake_case and must match exactly, so a field can be renamed only while its SerializedName stays
 * the same. created_at, updated_at and server_uuid have only getters, so only deserialisation
 * fills them. deviceName and isthisOrderSaved have only setters and reach the JSON through
 * serialisation alone.
 */
package com.evvenia.retailio.api.communication.post.order;

import com.evvenia.retailio.api.communication.post.sales.BillItemsAttribute;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An order as the server sends and takes it, with the JSON names of the stored order. Its lines use
 * the bill line class.
 */
public class Order {

    /**
     * Distinct from server_uuid, which has no setter and is only filled from JSON.
     */
    @SerializedName("local_uuid")
    @Expose
    private String localUuid;

    @SerializedName("orderNo")
    @Expose
    private String orderNo;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Boxed, so an order without a customer_id key gives null.
     */
    @SerializedName("customer_id")
    @Expose
    private Long customerId;

    @SerializedName("vendor_id")
    @Expose
    private Long vendorId;

    /**
     * Unlike userId and the other ids, this one is an Integer, so its values must fit in 32 bits.
     */
    @SerializedName("clientId")
    @Expose
    private Integer clientId;

    @SerializedName("userId")
    @Expose
    private Long userId;

    /**
     * Date and time are plain strings; no format is checked or built here.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("time")
    @Expose
    private String time;

    /**
     * The coordinates are strings too, copied as given.
     */
    @SerializedName("lat")
    @Expose
    private String lat;

    /**
     * long is a Java keyword, so the field is _long while the JSON key stays "long"; its accessors
     * are getLong and setLong.
     */
    @SerializedName("long")
    @Expose
    private String _long;

    @SerializedName("created_at")
    @Expose
    private String created_at;

    @SerializedName("updated_at")
    @Expose
    private String updated_at;

    /**
     * Has no setter, so it only holds a value on an order read from JSON.
     */
    @SerializedName("server_uuid")
    @Expose
    private String server_uuid;

    /**
     * Separate from created_at; unlike it, the app can set this one.
     */
    @SerializedName("created_timestamp")
    @Expose
    private String created_timestamp;

    @SerializedName("modified_timestamp")
    @Expose
    private String modified_timestamp;

    @SerializedName("app_version")
    @Expose
    private String app_version;

    @SerializedName("deviceName")
    @Expose
    private String deviceName;

    /**
     * The id of the cart that holds the order's products.
     */
    @SerializedName("addedProductId")
    @Expose
    private String addedProductId;

    /**
     * Setter only; primitive, so it is sent as false until set.
     */
    @SerializedName("isthisOrderSaved")
    @Expose
    private boolean isthisOrderSaved;

    /**
     * Primitive, so an order read from JSON without this key comes out false.
     */
    @SerializedName("isthisOrderUploadedToCloud")
    @Expose
    private boolean isthisOrderUploadedToCloud;

    /**
     * Gson leaves this null when the key is absent; nothing here replaces it with an empty list.
     */
    @SerializedName("order_items_attributes")
    @Expose
    private List<BillItemsAttribute> orderItemsAttributes;

    public String getLocalUuid() {
        return localUuid;
    }

    public void setLocalUuid(String localUuid) {
        this.localUuid = localUuid;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getVendorId() {
        return vendorId;
    }

    public void setVendorId(Long vendorId) {
        this.vendorId = vendorId;
    }

    public Integer getClientId() {
        return clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLong() {
        return _long;
    }

    public void setLong(String _long) {
        this._long = _long;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getServer_uuid() {
        return server_uuid;
    }

    public String getCreated_timestamp() {
        return created_timestamp;
    }

    public void setCreated_timestamp(String created_timestamp) {
        this.created_timestamp = created_timestamp;
    }

    public String getModified_timestamp() {
        return modified_timestamp;
    }

    public void setModified_timestamp(String modified_timestamp) {
        this.modified_timestamp = modified_timestamp;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAddedProductId() {
        return addedProductId;
    }

    public void setAddedProductId(String addedProductId) {
        this.addedProductId = addedProductId;
    }

    public void setIsthisOrderSaved(boolean isthisOrderSaved) {
        this.isthisOrderSaved = isthisOrderSaved;
    }

    /**
     * The field name already starts with "is", so the getter reads isIsthisOrderUploadedToCloud.
     */
    public boolean isIsthisOrderUploadedToCloud() {
        return isthisOrderUploadedToCloud;
    }

    public void setIsthisOrderUploadedToCloud(boolean isthisOrderUploadedToCloud) {
        this.isthisOrderUploadedToCloud = isthisOrderUploadedToCloud;
    }

    public List<BillItemsAttribute> getOrderItemsAttributes() {
        return orderItemsAttributes;
    }

    public void setOrderItemsAttributes(List<BillItemsAttribute> orderItemsAttributes) {
        this.orderItemsAttributes = orderItemsAttributes;
    }
}
