/*
 * Wraps one paged response: the product list under "data", related resources under "included", and
 * paging details under "meta". The lists are RealmList so their elements can be kept by Realm.
 * Each field stays null until it is set or filled from JSON.
 */
package com.evvenia.retailio.api.communication.helper.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.util.List;

public class ProductIncludedMeta {

    @Expose
    @SerializedName("data")
    private RealmList<ProductMeta> data = null;
    @Expose
    @SerializedName("included")
    private RealmList<Included> included = null;

    @Expose
    @SerializedName("meta")
    private PagingMeta meta;

    /**
     * 
     * @return
     *     The data
     */
    public List<ProductMeta> getData() {
        // Returns the RealmList typed as List, so callers see the same list object, not a copy.
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(RealmList<ProductMeta> data) {
        this.data = data;
    }

    public RealmList<Included> getIncluded() {
        return included;
    }

    public void setIncluded(RealmList<Included> included) {
        this.included = included;
    }

    public PagingMeta getMeta() {
        return meta;
    }

    public void setMeta(PagingMeta meta) {
        this.meta = meta;
    }
}
