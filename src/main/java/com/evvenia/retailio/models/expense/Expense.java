/*
 * Builds the JSON for one uploaded expense: callers fill the four fields through setters, and Gson
 * writes them under their snake_case keys. There are no getters, so the object is only written
 * out, and every field is text, including amount.
 */
package com.evvenia.retailio.models.expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One expense as sent to v1/expenses/bulk_create.
 */
public class Expense {

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("reason")
    @Expose
    private String reason;

    @SerializedName("server_uuid")
    @Expose
    private String serverUuid;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setServerUuid(String serverUuid) {
        this.serverUuid = serverUuid;
    }
}
