/*
 * Builds one stock update for upload. App code fills it only through setters, and Gson reads the
 * fields directly to write the JSON, so no getter is needed. Boxed and reference fields that are
 * never set stay null, and a default Gson drops them from the body. The counted lines travel
 * inside the update as a list of ProductStockItemAttributes.
 */
package com.evvenia.retailio.api.communication.post.stockupdate;

import com.evvenia.retailio.models.products.product.ProductStockItemAttributes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A stock update as uploaded, with its counted lines.
 */
public class ProductStock {

    @SerializedName("local_id")
    @Expose
    private String localId;

    @SerializedName("ref_no")
    @Expose
    private String ref_no;

    @SerializedName("brand_id")
    @Expose
    private Long brandId;

    /**
     * An Integer, while brandId and userId are Longs, so a client id outside the int range cannot
     * be held here.
     */
    @SerializedName("client_id")
    @Expose
    private Integer clientId;

    @SerializedName("user_id")
    @Expose
    private Long userId;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("device_name")
    @Expose
    private String deviceName;

    @SerializedName("app_version")
    @Expose
    private String app_version;

    /**
     * Text, like date and time above; the class neither formats nor checks it.
     */
    @SerializedName("created_timestamp")
    @Expose
    private String created_timestamp;

    @SerializedName("product_stock_items_attributes")
    @Expose
    private List<ProductStockItemAttributes> productStockItemsAttributes;

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public void setRef_no(String ref_no) {
        this.ref_no = ref_no;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setCreated_timestamp(String created_timestamp) {
        this.created_timestamp = created_timestamp;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so lines added to that list later
     * still appear when Gson writes this object.
     */
    public void setProductStockItemsAttributes(List<ProductStockItemAttributes> productStockItemsAttributes) {
        this.productStockItemsAttributes = productStockItemsAttributes;
    }
}
