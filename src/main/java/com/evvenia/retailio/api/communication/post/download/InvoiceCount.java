package com.evvenia.retailio.api.communication.post.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The number of pending bills the server holds for one key (a route id).
 */
public class InvoiceCount {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("pending_count")
    @Expose
    private Integer pendingCount;

    public String getId() {
        return id;
    }

    public Integer getPendingCount() {
        return pendingCount;
    }
}
