/*
 * Gson fills a brand from JSON, mapping only the exposed fields by their serialized names, and
 * Realm stores it with the Long id as primary key.
 */
package com.evvenia.retailio.models.vendor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A brand of GET v1/brands/my. The primary key is id.
 */
@RealmClass
public class Brand extends RealmObject {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    private Long id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The created and updated times stay as the JSON text, unparsed, and have no getters.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
