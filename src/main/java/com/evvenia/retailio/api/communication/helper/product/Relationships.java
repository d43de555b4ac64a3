/*
 * Groups the linked resources of a product, as found under the JSON keys "variations",
 * "categories" and "tax". Each key maps to its own wrapper type: Variations, Categories and
 * TaxMeta. Any of the three is null when its key is absent, so callers must check each one before
 * calling its getData.
 */
package com.evvenia.retailio.api.communication.helper.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Relationships {

    @SerializedName("variations")
    @Expose
    private Variations variations;
    @SerializedName("categories")
    @Expose
    private Categories categories;
    @SerializedName("tax")
    @Expose
    private TaxMeta tax;

    /**
     * 
     * @return
     *     The variations
     */
    public Variations getVariations() {
        return variations;
    }

    /**
     * 
     * @param variations
     *     The variations
     */
    public void setVariations(Variations variations) {
        this.variations = variations;
    }

    /**
     * 
     * @return
     *     The categories
     */
    public Categories getCategories() {
        return categories;
    }

    /**
     * 
     * @param categories
     *     The categories
     */
    public void setCategories(Categories categories) {
        this.categories = categories;
    }

    /**
     * 
     * @return
     *     The tax
     */
    public TaxMeta getTax() {
        return tax;
    }

    /**
     * 
     * @param tax
     *     The tax
     */
    public void setTax(TaxMeta tax) {
        this.tax = tax;
    }

}
