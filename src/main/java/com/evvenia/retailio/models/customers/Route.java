/*
 * Stores a route's id and type as read from JSON; RealmFields.SHOP_ROUTE_ID reaches a Route's id
 * through Routes.data.
 */
package com.evvenia.retailio.models.customers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class Route extends RealmObject {
    /**
     * No primary key is declared, so Realm does not merge Route rows that have equal ids.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
