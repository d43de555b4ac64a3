/*
 * Wraps a list of sales returns so that Gson writes them as one JSON object under a single key.
 */
package com.evvenia.retailio.api.communication.post.salesreturn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The sales returns under "sales_returns": the body of v1/sales_returns/bulk_create.
 */
public class SalesReturns {

    /**
     * Null until setSalesReturns runs; a default Gson then leaves the key out.
     */
    @SerializedName("sales_returns")
    @Expose
    private List<SalesReturn> salesReturns;

    public List<SalesReturn> getSalesReturns() {
        return salesReturns;
    }

    public void setSalesReturns(List<SalesReturn> salesReturns) {
        this.salesReturns = salesReturns;
    }
}
