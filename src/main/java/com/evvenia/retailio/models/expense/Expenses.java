/*
 * Wraps the expenses for upload. The list starts empty and has no setter, so callers add to the
 * list that getExpenses returns, and an empty list is sent as [].
 */
package com.evvenia.retailio.models.expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body of v1/expenses/bulk_create: the expenses under "expenses".
 */
public class Expenses {

    @SerializedName("expenses")
    @Expose
    private List<Expense> expenses = new ArrayList<>();

    public List<Expense> getExpenses() {
        return expenses;
    }
}
