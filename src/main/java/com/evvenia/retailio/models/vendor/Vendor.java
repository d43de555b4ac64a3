/*
 * Gson reads one vendor from JSON and Realm stores it, keyed by id. Its details sit in a nested
 * VendorAttributes object that Realm stores as a linked row.
 */
package com.evvenia.retailio.models.vendor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A vendor (supplier) of GET v1/vendors. The primary key is id.
 */
@RealmClass
public class Vendor extends RealmObject {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    private Long id;

    /**
     * Gson leaves this null when the JSON has no "attributes" key.
     */
    @SerializedName("attributes")
    @Expose
    private VendorAttributes attributes;

    public Long getId() {
        return id;
    }

    public VendorAttributes getAttributes() {
        return attributes;
    }
}
