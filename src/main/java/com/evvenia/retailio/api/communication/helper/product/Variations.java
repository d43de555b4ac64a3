/*
 * Wraps the list of Variation objects under the JSON key "data" in a RealmList, so Realm can
 * manage the elements. The list stays null when the key is absent.
 */
package com.evvenia.retailio.api.communication.helper.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class Variations {

    @Expose
    @SerializedName("data")
    private RealmList<Variation> data = null;

    /**
     * 
     * @return
     *     The data
     */
    public RealmList<Variation> getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(RealmList<Variation> data) {
        this.data = data;
    }

}
