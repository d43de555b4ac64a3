/*
 * Maps a price bucket's id and name between JSON, using Gson's serialized names, and a stored
 * Realm object.
 */
package com.evvenia.retailio.models.customers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class PriceBucketAttributes extends RealmObject {
    /**
     * As the primary key, id must be unique among stored buckets; Realm's insert-or-update calls
     * use it to replace an existing row.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
