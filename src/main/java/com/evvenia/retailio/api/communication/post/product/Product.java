/*
 * Holds one product's fields as a flat JSON object. These are QR code, title, display title, HSN
 * code, brand id, tax, unit, purchase rate, availability, selling rate and MRP, each under the key
 * named in its @SerializedName. No value is checked or derived here: selling_rate is not compared
 * with mrp, and tax is not applied to any rate. All fields are boxed or String, so unset ones stay
 * null. Whether Gson then leaves such a key out of the output or writes null depends on its
 * serializeNulls setting.
 */
package com.evvenia.retailio.api.communication.post.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

    @Expose
    @SerializedName("qr_code")
    private String qrCode;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("display_title")
    private String display_title;

    @Expose
    @SerializedName("hsn_code")
    private String hsn_code;

    /**
     * Boxed Long; a null brand id stays null rather than becoming 0.
     */
    @Expose
    @SerializedName("brand_id")
    private Long brand_id;

    /**
     * Stored as sent; nothing here says whether it is a percentage or an amount.
     */
    @Expose
    @SerializedName("tax")
    private Double tax;

    @Expose
    @SerializedName("unit")
    private String unit;

    @Expose
    @SerializedName("purchase_rate")
    private Double purchase_rate;

    /**
     * A Double, so fractional quantities such as 2.5 can be held.
     */
    @Expose
    @SerializedName("availablity")
    private Double availablity;

    @Expose
    @SerializedName("selling_rate")
    private Double selling_rate;

    @Expose
    @SerializedName("mrp")
    private Double mrp;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The getters and setters keep the fields' snake_case names, so callers use getDisplay_title
     * rather than getDisplayTitle.
     */
    public String getDisplay_title() {
        return display_title;
    }

    public void setDisplay_title(String display_title) {
        this.display_title = display_title;
    }

    public String getHsn_code() {
        return hsn_code;
    }

    public void setHsn_code(String hsn_code) {
        this.hsn_code = hsn_code;
    }

    public Long getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(Long brand_id) {
        this.brand_id = brand_id;
    }

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Double getPurchase_rate() {
        return purchase_rate;
    }

    public void setPurchase_rate(Double purchase_rate) {
        this.purchase_rate = purchase_rate;
    }

    public Double getAvailablity() {
        return availablity;
    }

    public void setAvailablity(Double availablity) {
        this.availablity = availablity;
    }

    public Double getSelling_rate() {
        return selling_rate;
    }

    public void setSelling_rate(Double selling_rate) {
        this.selling_rate = selling_rate;
    }

    public Double getMrp() {
        return mrp;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }
}
