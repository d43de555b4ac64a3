package com.evvenia.retailio.models.customers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * The attributes of an included route: its name and the UUID it was created with.
 */
@RealmClass
public class IncludedAttributes extends RealmObject {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("server_uuid")
    @Expose
    private String serverUuid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServerUuid() {
        return serverUuid;
    }

    public void setServerUuid(String serverUuid) {
        this.serverUuid = serverUuid;
    }
}
