package com.evvenia.retailio.models.vendor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * The reply of GET v1/vendors: the vendors under "data". It has a primary key because it is written
 * with copyToRealmOrUpdate.
 */
@RealmClass
public class Vendors extends RealmObject {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    private int id;

    @SerializedName("meta")
    @Expose
    private VendorMeta meta;

    @SerializedName("data")
    @Expose
    private RealmList<Vendor> data;
}
