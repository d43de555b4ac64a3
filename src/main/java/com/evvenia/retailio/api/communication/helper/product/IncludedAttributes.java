/*
 * Holds the attributes object of one entry of the products reply's included list, filled by Gson
 * from the JSON key named on each field. One class serves every entry type, so each entry fills
 * only the fields its type uses. Any key the JSON lacks leaves its field null.
 */
package com.evvenia.retailio.api.communication.helper.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The attributes of an included entry. A variation uses uuid, title, unit, the rates, availability
 * and prices; a category uses name; a tax uses name and percentage.
 */
public class IncludedAttributes {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("unit")
    @Expose
    private String unit;

    /**
     * The numbers are boxed, so a missing key stays null rather than reading as 0. Callers must
     * check for null before unboxing.
     */
    @SerializedName("rate")
    @Expose
    private Double rate;

    /**
     * The field keeps the JSON's snake case, so its getter is getRate_with_tax.
     */
    @SerializedName("rate_with_tax")
    @Expose
    private Double rate_with_tax;

    @SerializedName("mrp")
    @Expose
    private Double mrp;

    @SerializedName("availability")
    @Expose
    private Double availability;

    /**
     * Null when the key is absent, not an empty list.
     */
    @SerializedName("prices")
    @Expose
    private List<Price> prices;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("percentage")
    @Expose
    private Double percentage;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public Double getRate() {
        return rate;
    }

    public Double getRate_with_tax() {
        return rate_with_tax;
    }

    public Double getMrp() {
        return mrp;
    }

    public Double getAvailability() {
        return availability;
    }

    public List<Price> getPrices() {
        return prices;
    }

    public String getName() {
        return name;
    }

    public Double getPercentage() {
        return percentage;
    }
}
