/*
 * Stores a product category id and type as a Realm-persisted object that Gson can also fill from
 * JSON under the keys "id" and "type". The public getters and setters never touch the fields
 * directly; they route through the realmGet$ and realmSet$ methods. A proxy subclass that
 * overrides those methods therefore controls every read and write.
 */
package com.evvenia.retailio.api.communication.helper.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Category extends RealmObject
        implements com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("type")
    @Expose
    private String type;

    public Category() {
        // Only a proxy instance needs its object context injected; a plain new Category skips this
        // step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Long getId() {
        return realmGet$id();
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

}
