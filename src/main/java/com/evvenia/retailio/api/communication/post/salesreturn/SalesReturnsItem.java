/*
 * Describes one returned line item as a Gson-mapped object, used as the element type of a sales
 * return's item list. Each field has @Expose and a @SerializedName key, and several keys differ
 * from the Java names, so the JSON contract must be read from the annotations. The accessors only
 * get and set fields; quantities, rates and tax figures are stored as received, with no arithmetic
 * or checks here.
 */
package com.evvenia.retailio.api.communication.post.salesreturn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Element type of SalesReturn's item list; Gson builds instances of it when it reads either
 * item-list key of a sales return.
 */
public class SalesReturnsItem {

    /**
     * The item's own id is a String, unlike the Long product, variation, category and tax ids
     * below.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("coreLayerUUID")
    @Expose
    private String coreLayerUUID;
    @SerializedName("descriptiveName")
    @Expose
    private String descriptiveName;
    /**
     * A nullable Integer, so an absent key means null here, not 0.
     */
    @SerializedName("corelayer")
    @Expose
    private Integer corelayer;
    @SerializedName("product_id")
    @Expose
    private Long productId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("display_title")
    @Expose
    private String display_title;
    @SerializedName("itemNo")
    @Expose
    private String itemNo;
    @SerializedName("variation_id")
    @Expose
    private Long variationId;
    @SerializedName("categoryId")
    @Expose
    private Long categoryId;
    /**
     * The JSON key "tax_detail_id" maps to the field taxId, so getTaxId() returns the value sent
     * under "tax_detail_id".
     */
    @SerializedName("tax_detail_id")
    @Expose
    private Long taxId;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("variationName")
    @Expose
    private String variationName;
    /**
     * The JSON key "price" feeds variationRate, so a search for "price" in the code will not find
     * it under this field's name.
     */
    @SerializedName("price")
    @Expose
    private Double variationRate;
    /**
     * The key and the field share the spelling "varitaionRateWithTax"; changing the annotation
     * value changes the wire key, while renaming only the field or its accessors does not.
     */
    @SerializedName("varitaionRateWithTax")
    @Expose
    private Double varitaionRateWithTax;
    @SerializedName("stockAvailable")
    @Expose
    private Double stockAvailable;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("taxName")
    @Expose
    private String taxName;
    /**
     * Stored as received; nothing here combines it with the rates to compute tax.
     */
    @SerializedName("tax_percentage")
    @Expose
    private Double taxPercentage;
    /**
     * Quantity is a String, so values such as "2" or "1.5" must be parsed by callers, who also
     * have to handle null or non-numeric text.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * A primitive boolean, so it reads false whenever the key is missing.
     */
    @SerializedName("isProductUploadedToCloud")
    @Expose
    private boolean isProductUploadedToCloud;
    /**
     * This is the only public field in the class, so it can be written directly as well as through
     * setCalculatedRate; both routes change the same value that Gson serializes.
     */
    @Expose
    @SerializedName("calculatedRate")
    public Double calculatedRate;
    /**
     * Timestamps are kept as Strings, with no format enforced here.
     */
    @Expose
    @SerializedName("created_at")
    private String created_at;
    @Expose
    @SerializedName("updated_at")
    private String updated_at;

    public Double getCalculatedRate() {
        return calculatedRate;
    }

    public void setCalculatedRate(Double calculatedRate) {
        this.calculatedRate = calculatedRate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoreLayerUUID() {
        return coreLayerUUID;
    }

    public void setCoreLayerUUID(String coreLayerUUID) {
        this.coreLayerUUID = coreLayerUUID;
    }

    public String getDescriptiveName() {
        return descriptiveName;
    }

    public void setDescriptiveName(String descriptiveName) {
        this.descriptiveName = descriptiveName;
    }

    public Integer getCorelayer() {
        return corelayer;
    }

    public void setCorelayer(Integer corelayer) {
        this.corelayer = corelayer;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDisplay_title() {
        return display_title;
    }

    public void setDisplay_title(String display_title) {
        this.display_title = display_title;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public Long getVariationId() {
        return variationId;
    }

    public void setVariationId(Long variationId) {
        this.variationId = variationId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getTaxId() {
        return taxId;
    }

    public void setTaxId(Long taxId) {
        this.taxId = taxId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getVariationName() {
        return variationName;
    }

    public void setVariationName(String variationName) {
        this.variationName = variationName;
    }

    /**
     * Returns the value carried under the JSON key "price".
     */
    public Double getVariationRate() {
        return variationRate;
    }

    public void setVariationRate(Double variationRate) {
        this.variationRate = variationRate;
    }

    public Double getVaritaionRateWithTax() {
        return varitaionRateWithTax;
    }

    public void setVaritaionRateWithTax(Double varitaionRateWithTax) {
        this.varitaionRateWithTax = varitaionRateWithTax;
    }

    public Double getStockAvailable() {
        return stockAvailable;
    }

    public void setStockAvailable(Double stockAvailable) {
        this.stockAvailable = stockAvailable;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTaxName() {
        return taxName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public Double getTaxPercentage() {
        return taxPercentage;
    }

    public void setTaxPercentage(Double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public boolean isProductUploadedToCloud() {
        return isProductUploadedToCloud;
    }

    /**
     * The setter drops the "is" prefix of the field: setProductUploadedToCloud writes
     * isProductUploadedToCloud.
     */
    public void setProductUploadedToCloud(boolean productUploadedToCloud) {
        isProductUploadedToCloud = productUploadedToCloud;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
