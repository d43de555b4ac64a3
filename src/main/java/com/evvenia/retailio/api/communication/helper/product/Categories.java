package com.evvenia.retailio.api.communication.helper.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

/**
 * The categories a product belongs to, as {"data": [{id, type}]}.
 */
public class Categories {

    @SerializedName("data")
    @Expose
    private RealmList<Category> data;

    public RealmList<Category> getData() {
        return data;
    }
}
