package com.evvenia.retailio.models.customers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * A price bucket of the customers reply. Its attributes are what the price bucket list reads.
 */
@RealmClass
public class PriceBucket extends RealmObject {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("attributes")
    @Expose
    private PriceBucketAttributes attributes;
}
