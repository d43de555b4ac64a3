package com.evvenia.retailio.models.reports.expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of GET v1/reports/expense_report: the expenses under "expenses".
 */
public class Expenses {

    @SerializedName("expenses")
    @Expose
    private List<Expense> expenses;

    public List<Expense> getExpenses() {
        return expenses;
    }
}
