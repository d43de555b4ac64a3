/*
 * Realm-persisted price for a product, mapped by Gson to the JSON keys margin_percentage,
 * final_rate, rate and price_bucket_id. Only fields marked Expose take part when Gson is set to
 * honour that annotation. It only stores the values; nothing here works out the final rate from
 * the rate and margin.
 */
package com.evvenia.retailio.models.products.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Price extends RealmObject {

    /**
     * Boxed Double and Long are used throughout, so a key missing from the JSON stays null instead
     * of becoming 0.
     */
    @Expose
    @SerializedName("margin_percentage")
    private java.lang.Double marginPercentage;

    @Expose
    @SerializedName("final_rate")
    private Double finalRate;

    @Expose
    @SerializedName("rate")
    private Double rate;

    @Expose
    @SerializedName("price_bucket_id")
    private Long priceBucketId;//selected price bucket id

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public Price() {
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public Long getPriceBucketId() {
        return priceBucketId;
    }

    public void setPriceBucketId(Long priceBucketId) {
        this.priceBucketId = priceBucketId;
    }

    public java.lang.Double getMarginPercentage() {
        return marginPercentage;
    }

    public void setMarginPercentage(java.lang.Double marginPercentage) {
        this.marginPercentage = marginPercentage;
    }

    public Double getFinalRate() {
        return finalRate;
    }

    public void setFinalRate(Double finalRate) {
        this.finalRate = finalRate;
    }
}
