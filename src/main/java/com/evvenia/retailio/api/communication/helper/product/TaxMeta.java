/*
 * Wraps a single Tax object found under the JSON key "data". The field is null when that key is
 * absent.
 */
package com.evvenia.retailio.api.communication.helper.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaxMeta {

    @SerializedName("data")
    @Expose
    private Tax data;

    /**
     * 
     * @return
     *     The data
     */
    public Tax getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(Tax data) {
        this.data = data;
    }

}
