package com.evvenia.retailio.api.communication.post.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The number of products the server holds for one key (a brand id).
 */
public class ProductCount {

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
