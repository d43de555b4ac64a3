/*
 * Queries Realm job records by id, or by the status strings UNPROCESSED and PROCESSED, optionally
 * narrowed to one entity type.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.jobs.Job;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;
import io.realm.RealmResults;

public class R_Job {

    private Realm realm;

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Returns the jobs whose id is in the given array; an id with no matching job is simply absent
     * from the result.
     */
    public RealmResults<Job> getJob(Long[] ids) {
        return getRealm().where(Job.class).in("id", ids).findAll();
    }

    /**
     * Pending jobs of one entity type; the overload without arguments returns pending jobs of
     * every type.
     */
    public RealmResults<Job> getUnSyncedJobs(String entity_type) {
        return getRealm().where(Job.class).equalTo("entityType", entity_type).equalTo("status", "UNPROCESSED").findAll();
    }

    public RealmResults<Job> getUnSyncedJobs() {
        return getRealm().where(Job.class).equalTo("status", "UNPROCESSED").findAll();
    }

    public RealmResults<Job> getProcessedJobs() {
        return getRealm().where(Job.class).equalTo("status", "PROCESSED").findAll();
    }
}
