package com.evvenia.retailio.api.communication.upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of v1/bills/bulk_create: the local ids of the bills the server took, under "ids".
 */
public class BillProcessed {

    @SerializedName("ids")
    @Expose
    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }
}
