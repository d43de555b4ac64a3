package com.evvenia.retailio.models.worker;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * The last status of one background job (e.g. "upload_job"), looked up by type.
 */
@RealmClass
public class WorkerConfig extends RealmObject {

    private String id;
    private String type;
    private String data;
    private boolean status;

    public WorkerConfig() {
    }

    public WorkerConfig(String type) {
        this.type = type;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
