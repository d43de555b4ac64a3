/*
 * Realm stores the last sync's date, time and timestamp and the last login's date and timestamp as
 * text fields. Callers read and replace each one through its plain getter and setter.
 */
package com.evvenia.retailio.models.worker;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * When data was last synced and when the user last logged in. One row is kept and read as the first
 * row.
 */
@RealmClass
public class DownloadTracker extends RealmObject {

    /**
     * id has no primary key annotation, so Realm does not prevent a second row with the same id.
     */
    private Integer id;
    /**
     * Each setter writes one field only, so a sync that updates time, date and
     * lastUpdatedTimeStamp must set all three for them to describe the same moment.
     */
    private String time;
    private String date;
    private String lastUpdatedTimeStamp;
    private String lastLogindate;
    private String lastLoginTimeStamp;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLastUpdatedTimeStamp() {
        return lastUpdatedTimeStamp;
    }

    public void setLastUpdatedTimeStamp(String lastUpdatedTimeStamp) {
        this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
    }

    public String getLastLogindate() {
        return lastLogindate;
    }

    public void setLastLogindate(String lastLogindate) {
        this.lastLogindate = lastLogindate;
    }

    public String getLastLoginTimeStamp() {
        return lastLoginTimeStamp;
    }

    public void setLastLoginTimeStamp(String lastLoginTimeStamp) {
        this.lastLoginTimeStamp = lastLoginTimeStamp;
    }
}
