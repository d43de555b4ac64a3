package com.evvenia.retailio.models.jobs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * The reply of GET v1/jobs: the jobs under "jobs". It has a primary key because it is written with
 * copyToRealmOrUpdate.
 */
@RealmClass
public class Jobs extends RealmObject {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    private Integer id;

    @SerializedName("jobs")
    @Expose
    private RealmList<Job> jobs;

    public RealmList<Job> getJobs() {
        return jobs;
    }
}
