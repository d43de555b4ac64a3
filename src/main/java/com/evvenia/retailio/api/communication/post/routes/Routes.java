package com.evvenia.retailio.api.communication.post.routes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of v1/routes/bulk_create: the routes made, under "data".
 */
public class Routes {

    @SerializedName("data")
    @Expose
    private List<Route> data;

    public List<Route> getData() {
        return data;
    }
}
