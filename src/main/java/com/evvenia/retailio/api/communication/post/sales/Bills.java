package com.evvenia.retailio.api.communication.post.sales;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bills under "bills": the reply of GET v1/bills and the body of v1/bills/bulk_create.
 */
public class Bills {

    @SerializedName("bills")
    @Expose
    private List<Bill> bills;

    public List<Bill> getBills() {
        return bills;
    }

    public void setBills(List<Bill> bills) {
        this.bills = bills;
    }
}
