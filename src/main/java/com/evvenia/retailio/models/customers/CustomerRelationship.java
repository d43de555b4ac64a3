package com.evvenia.retailio.models.customers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * The "relationships" part of a customer: the route it belongs to.
 */
@RealmClass
public class CustomerRelationship extends RealmObject {

    @SerializedName("routes")
    @Expose
    private Routes routes;

    public Routes getRoutes() {
        return routes;
    }

    public void setRoutes(Routes routes) {
        this.routes = routes;
    }
}
