/*
 * Holds one row of an ordered-products report as read from JSON. Each row names a product and a
 * variation by id and by display text, plus how many were ordered. The ids are Integer, but the
 * count is kept as a String, so any sum or comparison needs a parse first. For example, "12"
 * through Integer.parseInt gives 12. The numeric fields are boxed and the strings can be null, so
 * a missing key yields null rather than zero.
 */
package com.evvenia.retailio.api.communication.helper.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderProductsReport {

    @Expose
    @SerializedName("count")
    private String count;
    @Expose
    @SerializedName("product_id")
    private Integer productId;
    @Expose
    @SerializedName("variation_id")
    private Integer variationId;

    @Expose
    @SerializedName("product_name")
    private String productName;
    @Expose
    @SerializedName("variation_title")
    private String variationTitle;

    /**
     * 
     * @return
     *     The variationId
     */
    public Integer getVariationId() {
        return variationId;
    }

    /**
     * 
     * @param variationId
     *     The variation_id
     */
    public void setVariationId(Integer variationId) {
        this.variationId = variationId;
    }

    /**
     * 
     * @return
     *     The count
     */
    public String getCount() {
        return count;
    }

    /**
     * 
     * @param count
     *     The count
     */
    public void setCount(String count) {
        this.count = count;
    }

    /**
     * 
     * @return
     *     The variationTitle
     */
    public String getVariationTitle() {
        return variationTitle;
    }

    /**
     * 
     * @param variationTitle
     *     The variation_title
     */
    public void setVariationTitle(String variationTitle) {
        this.variationTitle = variationTitle;
    }

    /**
     * 
     * @return
     *     The productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * 
     * @param productName
     *     The product_name
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * 
     * @return
     *     The productId
     */
    public Integer getProductId() {
        return productId;
    }

    /**
     * 
     * @param productId
     *     The product_id
     */
    public void setProductId(Integer productId) {
        this.productId = productId;
    }

}
