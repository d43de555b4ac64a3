/*
 * Holds a consolidated sales report as read from JSON. It carries cash on hand, total credit,
 * total received, bill count, total sales and total pending. Every value is a boxed Double bound
 * to its snake_case key. None of the totals is computed or cross-checked here, so totalSales need
 * not equal totalReceived plus totalPending. A missing key leaves its field null, and unboxing
 * such a value to double throws NullPointerException.
 */
package com.evvenia.retailio.api.communication.helper.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsalidateSalesReport {

    @Expose
    @SerializedName("cash_on_hand")
    private Double cashOnHand;
    @Expose
    @SerializedName("total_credit")
    private Double totalCredit;
    @Expose
    @SerializedName("total_received")
    private Double totalReceived;
    @Expose
    @SerializedName("total_bills")
    private Double totalBills ;
    @Expose
    @SerializedName("total_sales")
    private Double totalSales ;
    @Expose
    @SerializedName("total_pending")
    private Double totalPending ;

    public Double getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(Double totalSales) {
        this.totalSales = totalSales;
    }

    public Double getTotalPending() {
        return totalPending;
    }

    public void setTotalPending(Double totalPending) {
        this.totalPending = totalPending;
    }

    public Double getTotalReceived() {
        return totalReceived;
    }

    public void setTotalReceived(Double totalReceived) {
        this.totalReceived = totalReceived;
    }

    public Double getTotalCredit() {
        return totalCredit;
    }

    public void setTotalCredit(Double totalCredit) {
        this.totalCredit = totalCredit;
    }

    /**
     * 
     * @return
     *     The cashOnHand
     */
    public Double getCashOnHand() {
        return cashOnHand;
    }

    /**
     * 
     * @param cashOnHand
     *     The cash_on_hand
     */
    public void setCashOnHand(Double cashOnHand) {
        this.cashOnHand = cashOnHand;
    }

    /**
     * 
     * @return
     *     The totalBills
     */
    public Double getTotalBills() {
        return totalBills;
    }

    /**
     * 
     * @param totalBills
     *     The total_bills
     */
    public void setTotalBills(Double totalBills) {
        this.totalBills = totalBills;
    }

}
