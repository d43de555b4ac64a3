/*
 * A write-only request item: callers fill in the name and server uuid through the setters, and
 * Gson writes them under "name" and "server_uuid"; there are no getters to read them back.
 */
package com.evvenia.retailio.models.route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A new route as sent to v1/routes/bulk_create.
 */
public class Route {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("server_uuid")
    @Expose
    private String serverUuid;

    public void setName(String name) {
        this.name = name;
    }

    public void setServerUuid(String serverUuid) {
        this.serverUuid = serverUuid;
    }
}
