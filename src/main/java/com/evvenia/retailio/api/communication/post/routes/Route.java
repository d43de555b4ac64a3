/*
 * Holds one route as Gson reads it from a reply. It has only getters, so the fields are filled by
 * Gson through reflection and never by app code.
 */
package com.evvenia.retailio.api.communication.post.routes;

import com.evvenia.retailio.models.customers.IncludedAttributes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A route made by the server: {id, type "route", attributes {name, server_uuid}}.
 */
public class Route {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * The attributes use the IncludedAttributes type from the customers model package.
     */
    @SerializedName("attributes")
    @Expose
    private IncludedAttributes attributes;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public IncludedAttributes getAttributes() {
        return attributes;
    }
}
