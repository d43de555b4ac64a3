/*
 * Carries one customer in the upload body. App code fills it only through setters, and Gson reads
 * the fields directly to build the JSON. Every field is boxed or a reference type, so any value
 * that is never set stays null and a default Gson leaves it out. The customer carries three
 * separate identifiers: a numeric id, a text route id and a server UUID.
 */
package com.evvenia.retailio.models.addcustomer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One customer as uploaded to v1/customers/bulk_create.
 */
public class Customer {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("shop_name")
    @Expose
    private String shopName;

    @SerializedName("contact_person")
    @Expose
    private String contactPerson;

    @SerializedName("phone_no")
    @Expose
    private String phoneNo;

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
     * Sent as given; nothing here rounds the balance or checks its sign.
     */
    @SerializedName("outstanding_balance")
    @Expose
    private Double outstandingBalance;

    @SerializedName("route_id")
    @Expose
    private String routeId;

    /**
     * Text identifier kept beside the numeric id above; the class does not tie the two together.
     */
    @SerializedName("server_uuid")
    @Expose
    private String serverUuid;

    @SerializedName("price_bucket_id")
    @Expose
    private Long priceBucketId;

    /**
     * Latitude and longitude are set independently, so either one can be null while the other has
     * a value.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    public void setId(Long id) {
        this.id = id;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setTin(String tin) {
        this.tin = tin;
    }

    public void setOutstandingBalance(Double outstandingBalance) {
        this.outstandingBalance = outstandingBalance;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setServerUuid(String serverUuid) {
        this.serverUuid = serverUuid;
    }

    public void setPriceBucketId(Long priceBucketId) {
        this.priceBucketId = priceBucketId;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
