package com.evvenia.retailio.api.communication.post.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The number of customers the server holds for one key (a route id).
 */
public class CustomerCount {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("count")
    @Expose
    private Integer count;

    public String getId() {
        return id;
    }

    public Integer getCount() {
        return count;
    }
}
