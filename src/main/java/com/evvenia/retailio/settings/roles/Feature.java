/*
 * Names app features and report types as spaced title-case strings, so checks against them need
 * the exact text.
 */
package com.evvenia.retailio.settings.roles;

public class Feature {

    public static final String CUSTOMER = "Customer";
    public static final String ROUTE = "Route";
    public static final String SALES_RETURN = "Sales Return";

    public static final String BILLS = "Bill";
    public static final String EXPENSE = "Expense";
    public static final String ORDER = "Order";


    public static final String REPORT_SALES = "Sales Report";
    public static final String REPORT_STOCK = "Stock Report";
    public static final String REPORT_EXPIRTY = "Expiry Report";
    public static final String REPORT_COLLECTION   = "Collection Report";
    public static final String REPORT_EXPENSES = "Expenses Report";
    public static final String REPORT_ROUTE = "Route Report";
    public static final String REPORT_FREE_PURCHASED = "Free Purchased Report";
    public static final String REPORT_FREE_SOLD = "Free Sold Report";
    /**
     * Reads "Bills View" rather than a "... Report" label like its neighbours, so look it up by
     * the constant, not by pattern.
     */
    public static final String REPORT_BILLS = "Bills View";
    public static final String REPORT_ORDER = "Order Report";

}
