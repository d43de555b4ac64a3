package com.evvenia.retailio.models.jobs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A server job from GET v1/jobs, e.g. a bill to fetch again. Its status goes UNPROCESSED, then
 * PROCESSED, then ACKNOWLEDGED. The primary key is id.
 */
@RealmClass
public class Job extends RealmObject {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    private Long id;

    /**
     * The kind of resource, e.g. "Bill"; queried as "entityType".
     */
    @SerializedName("entity_type")
    @Expose
    private String entityType;

    @SerializedName("status")
    @Expose
    private String status;

    public Long getId() {
        return id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
