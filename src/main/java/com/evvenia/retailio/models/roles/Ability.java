/*
 * Holds one entity's read, create, update, destroy and manage permissions as they come from JSON.
 * The Java field names end in R while the JSON keys do not, so @SerializedName is what links each
 * flag to its key. A key missing from the reply leaves its boolean at the default false.
 */
package com.evvenia.retailio.models.roles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * The permissions of one feature, looked up by entity.
 */
@RealmClass
public class Ability extends RealmObject {

    @SerializedName("entity_type")
    @Expose
    private String entityType;

    @SerializedName("entity")
    @Expose
    private String entity;

    @SerializedName("read")
    @Expose
    private boolean readR;

    @SerializedName("create")
    @Expose
    private boolean createR;

    @SerializedName("update")
    @Expose
    private boolean updateR;

    @SerializedName("destroy")
    @Expose
    private boolean destroyR;

    @SerializedName("manage")
    @Expose
    private boolean manageR;

    public boolean isReadR() {
        return readR;
    }

    public boolean isCreateR() {
        return createR;
    }

    public boolean isUpdateR() {
        return updateR;
    }

    public boolean isDestroyR() {
        return destroyR;
    }

    public boolean isManageR() {
        return manageR;
    }
}
