/*
 * Carries the per-run inputs that ResourceDownloader.downloaAll fills once and each download step
 * reads. These are the auth token, the last sync date and time sent as incremental query
 * parameters, the run type and the unsynced jobs.
 */
package com.evvenia.retailio.api.communication.download;

import com.evvenia.retailio.models.jobs.Job;

import io.realm.RealmResults;

public class DownloadOptions {
    private String token;
    private String last_synced_time;
    private String last_synced_date;
    private RealmResults<Job> jobs;

    /**
     * Compared with "INITIAL" by ResourceDownloader and DownloadLeads to choose spinner and
     * finishing behaviour.
     */
    private String type;

    public RealmResults<Job> getJobs() {
        return jobs;
    }

    public void setJobs(RealmResults<Job> jobs) {
        this.jobs = jobs;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLast_synced_time() {
        return last_synced_time;
    }

    public void setLast_synced_time(String last_synced_time) {
        this.last_synced_time = last_synced_time;
    }

    public String getLast_synced_date() {
        return last_synced_date;
    }

    public void setLast_synced_date(String last_synced_date) {
        this.last_synced_date = last_synced_date;
    }

    /**
     * Filters the held job results by entityType with a new Realm query, so setJobs must have been
     * called first.
     */
    public RealmResults<Job> getJobs(String entity) {
        return jobs.where().equalTo("entityType", entity).findAll();
    }

}
