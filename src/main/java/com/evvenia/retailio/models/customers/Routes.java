/*
 * Wraps one Route under the JSON key data, matching an object whose data key holds a route's id
 * and type; if data is absent, the link stays null.
 */
package com.evvenia.retailio.models.customers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class Routes extends RealmObject {
    @SerializedName("data")
    @Expose
    private Route data;

    public Route getData() {
        return data;
    }

    public void setData(Route data) {
        this.data = data;
    }
}
