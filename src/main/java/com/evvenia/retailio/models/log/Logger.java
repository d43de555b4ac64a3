package com.evvenia.retailio.models.log;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * One log line. Every line of one app run shares the run's id, so id is not a primary key.
 */
@RealmClass
public class Logger extends RealmObject {

    @Index
    private String id;
    private String key;
    private String value;
    private Date date;

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
