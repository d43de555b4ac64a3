package com.evvenia.retailio.models.settings;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * The user's settings: the route shown by default ("-1" for all) and whether products load with
 * tax. One row is kept.
 */
@RealmClass
public class UserSettings extends RealmObject {

    private String id;
    private String routeId;
    private boolean isProductsLoadWithTax;

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public boolean isProductsLoadWithTax() {
        return isProductsLoadWithTax;
    }

    public void setProductsLoadWithTax(boolean isProductsLoadWithTax) {
        this.isProductsLoadWithTax = isProductsLoadWithTax;
    }
}
