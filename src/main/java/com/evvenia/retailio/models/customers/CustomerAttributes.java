/*
 * Holds one shop's editable details as a Realm object that Gson fills from and writes to the
 * snake_case JSON keys named on each field. The two money fields start at 0.0, but that default
 * holds only when the key is absent; an explicit JSON null makes Gson set them to null. Latitude,
 * longitude and price_bucket_id have no default and stay null until set. Setters assign without
 * any checks.
 */
package com.evvenia.retailio.models.customers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * The details of one customer. It has no primary key and is stored with the customer that holds it.
 */
@RealmClass
public class CustomerAttributes extends RealmObject {

    @SerializedName("shop_name")
    @Expose
    private String shopName;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("area")
    @Expose
    private String area;

    @SerializedName("tin")
    @Expose
    private String tin;

    /**
     * Kept as text, so leading zeros and a plus sign survive.
     */
    @SerializedName("phone_no")
    @Expose
    private String phoneNo;

    @SerializedName("contact_person")
    @Expose
    private String contactPerson;

    /**
     * Starts at 0.0 because callers add to it and unbox it without a null check.
     */
    @SerializedName("outstanding_balance")
    @Expose
    private Double outstandingBalance = 0.0;

    /**
     * Running total of the cheques entered for this customer. Starts at 0.0 for the same reason.
     */
    @SerializedName("cheque_amount")
    @Expose
    private Double cheque_amount = 0.0;

    /**
     * Null until set, unlike the money fields, so callers must check it before unboxing.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    /**
     * Null until set; the field name keeps the JSON key's underscores.
     */
    @SerializedName("price_bucket_id")
    @Expose
    private Long price_bucket_id;

    @SerializedName("server_uuid")
    @Expose
    private String server_uuid;

    /**
     * Local flag: false while the customer still has to be uploaded. Queried as
     * "attributes.uploadedToCloud".
     */
    private boolean uploadedToCloud;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTin() {
        return tin;
    }

    public void setTin(String tin) {
        this.tin = tin;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public Double getOutstandingBalance() {
        return outstandingBalance;
    }

    /**
     * Passing null here removes the 0.0 default that callers rely on when they add to the balance.
     */
    public void setOutstandingBalance(Double outstandingBalance) {
        this.outstandingBalance = outstandingBalance;
    }

    public Double getCheque_amount() {
        return cheque_amount;
    }

    /**
     * As with the balance, a null here breaks callers that add cheque amounts without a null
     * check.
     */
    public void setCheque_amount(Double cheque_amount) {
        this.cheque_amount = cheque_amount;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Long getPrice_bucket_id() {
        return price_bucket_id;
    }

    public void setPrice_bucket_id(Long price_bucket_id) {
        this.price_bucket_id = price_bucket_id;
    }

    public String getServer_uuid() {
        return server_uuid;
    }

    public void setServer_uuid(String server_uuid) {
        this.server_uuid = server_uuid;
    }

    /**
     * No getter pairs with this setter, so the flag is reached through the field path given above.
     */
    public void setUploadedToCloud(boolean uploadedToCloud) {
        this.uploadedToCloud = uploadedToCloud;
    }
}
