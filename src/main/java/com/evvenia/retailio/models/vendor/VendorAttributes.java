/*
 * Gson fills a vendor's contact details and brands from JSON. Realm stores this object as a row
 * linked from its Vendor and gives it no primary key.
 */
package com.evvenia.retailio.models.vendor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * The details of a vendor and the brands it supplies.
 */
@RealmClass
public class VendorAttributes extends RealmObject {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone_no")
    @Expose
    private String phoneNo;

    /**
     * brand_ids holds only the ids, while brands holds full Brand rows; each list comes from its
     * own JSON key, and nothing here keeps the two in step.
     */
    @SerializedName("brand_ids")
    @Expose
    private RealmList<Long> brandIds;

    @SerializedName("brands")
    @Expose
    private RealmList<Brand> brands;

    public String getName() {
        return name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public RealmList<Long> getBrandIds() {
        return brandIds;
    }
}
