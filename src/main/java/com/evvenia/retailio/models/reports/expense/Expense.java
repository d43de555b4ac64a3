package com.evvenia.retailio.models.reports.expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of the expense report: who spent how much and why.
 */
public class Expense {

    @SerializedName("user")
    @Expose
    private String user;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("reason")
    @Expose
    private String reason;

    public String getUser() {
        return user;
    }

    public String getAmount() {
        return amount;
    }

    public String getReason() {
        return reason;
    }
}
