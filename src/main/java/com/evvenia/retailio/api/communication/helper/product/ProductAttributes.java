/*
 * Gson fills this from a product's attributes object, mapping the snake_case keys to the fields.
 * The brand arrives as a nested object and is read into Brand. Fields whose keys are missing stay
 * null.
 */
package com.evvenia.retailio.api.communication.helper.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The attributes of a product.
 */
public class ProductAttributes {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("item_no")
    @Expose
    private String itemNo;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("hsn_code")
    @Expose
    private String hsnCode;

    /**
     * Boxed, so a product without a price_diff_limit key gives null and not 0.
     */
    @SerializedName("price_diff_limit")
    @Expose
    private Double priceDiffLimit;

    @SerializedName("qr_code")
    @Expose
    private String qrCode;

    /**
     * Unlike the other fields, this one keeps the JSON spelling, hence getDisplay_title.
     */
    @SerializedName("display_title")
    @Expose
    private String display_title;

    @SerializedName("brand")
    @Expose
    private Brand brand;

    public String getTitle() {
        return title;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public Double getPriceDiffLimit() {
        return priceDiffLimit;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getDisplay_title() {
        return display_title;
    }

    public Brand getBrand() {
        return brand;
    }
}
