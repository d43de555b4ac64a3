package com.evvenia.retailio.models.customers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * The whole reply of GET v1/customers (and of a customer page of v1/download): customers, the
 * routes they refer to and the price buckets. Copying it into Realm also stores every customer,
 * route and price bucket it holds.
 */
@RealmClass
public class CustomerMetaList extends RealmObject {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    private int id;

    @SerializedName("data")
    @Expose
    private RealmList<Customer> data;

    @SerializedName("included")
    @Expose
    private RealmList<CustomerIncluded> included;

    @SerializedName("price_buckets")
    @Expose
    private RealmList<PriceBucket> priceBuckets;

    public RealmList<Customer> getData() {
        return data;
    }
}
