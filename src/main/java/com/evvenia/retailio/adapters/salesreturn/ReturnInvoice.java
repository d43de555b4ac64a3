package com.evvenia.retailio.adapters.salesreturn;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A pending bill offered for adjusting a sales return against it: the return's local id, the
 * bill's number, local id, date and amounts, the amount still pending after the adjustment
 * (remainingAmount) and whether the user selected it. Each instance gets its own temp id, used
 * as the adapter's row id.
 */
public class ReturnInvoice {

    private static final AtomicLong NEXT_TEMP_ID = new AtomicLong(1);

    private final long tempId = NEXT_TEMP_ID.getAndIncrement();
    private String returnId;
    private String billNo;
    private String id;
    private String date;
    private Double pendingAmount = 0.0;
    private Double remainingAmount = 0.0;
    private Double netAmount = 0.0;
    private boolean selected;

    public long getTempId() {
        return tempId;
    }

    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Double getPendingAmount() {
        return pendingAmount;
    }

    public void setPendingAmount(Double pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public Double getRemainingAmount() {
        return remainingAmount;
    }

    public void setRemainingAmount(Double remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
