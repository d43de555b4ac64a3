/*
 * Carries one price entry from JSON: a base rate, a price bucket id, a margin percentage and a
 * final rate. Each field is bound to its snake_case key by @SerializedName. All fields are boxed
 * types, so a key missing from the payload leaves that field null. The class only stores these
 * values and computes nothing, so finalRate is whatever the source sent, not a value derived here
 * from rate and margin.
 */
package com.evvenia.retailio.api.communication.helper.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Price {

    @SerializedName("rate")
    @Expose
    private Double rate;
    @SerializedName("price_bucket_id")
    @Expose
    private Long priceBucketId;
    @SerializedName("margin_percentage")
    @Expose
    private Double marginPercentage;
    @SerializedName("final_rate")
    @Expose
    private Double finalRate;

    /**
     * 
     * @return
     *     The rate
     */
    public Double getRate() {
        // Returns null when "rate" was absent; unboxing that result to double throws
        // NullPointerException.
        return rate;
    }

    /**
     * 
     * @param rate
     *     The rate
     */
    public void setRate(Double rate) {
        this.rate = rate;
    }

    /**
     * 
     * @return
     *     The priceBucketId
     */
    public Long getPriceBucketId() {
        return priceBucketId;
    }

    /**
     * 
     * @param priceBucketId
     *     The price_bucket_id
     */
    public void setPriceBucketId(Long priceBucketId) {
        this.priceBucketId = priceBucketId;
    }

    /**
     * 
     * @return
     *     The marginPercentage
     */
    public Double getMarginPercentage() {
        return marginPercentage;
    }

    /**
     * 
     * @param marginPercentage
     *     The margin_percentage
     */
    public void setMarginPercentage(Double marginPercentage) {
        this.marginPercentage = marginPercentage;
    }

    /**
     * 
     * @return
     *     The finalRate
     */
    public Double getFinalRate() {
        return finalRate;
    }

    /**
     * 
     * @param finalRate
     *     The final_rate
     */
    public void setFinalRate(Double finalRate) {
        this.finalRate = finalRate;
    }

}
