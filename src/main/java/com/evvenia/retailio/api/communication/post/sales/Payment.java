/*
 * Maps one bill payment to and from JSON through Gson. Gson reads and writes the fields directly
 * by reflection, so each JSON key comes from a field's @SerializedName and not from the getter or
 * setter names. Every field is a boxed or reference type, so a value never set stays null, and a
 * default Gson leaves that key out of the body it writes. Amounts are Doubles and every date and
 * time is plain text, so nothing here parses, rounds or checks a value.
 */
package com.evvenia.retailio.api.communication.post.sales;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A payment of a bill as the server sends and takes it.
 */
public class Payment {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("bill_id")
    @Expose
    private String billId;

    /**
     * Can only be written here, through setCustomer_id; the class has no getter for it.
     */
    @SerializedName("customer_id")
    @Expose
    private Long customer_id;

    @SerializedName("user_id")
    @Expose
    private Long user_id;

    /**
     * The class computes none of payment, paid_amount and pending_amount from the others; each is
     * set and read on its own.
     */
    @SerializedName("payment")
    @Expose
    private Double payment;

    @SerializedName("paid_amount")
    @Expose
    private Double paidAmount;

    @SerializedName("pending_amount")
    @Expose
    private Double pendingAmount;

    @SerializedName("payment_mode")
    @Expose
    private String paymentMode;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("resource")
    @Expose
    private String resource;

    /**
     * Stays null unless a sales return id is set, and a default Gson then omits sales_return_id
     * from the JSON.
     */
    @SerializedName("sales_return_id")
    @Expose
    private String salesReturnId;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("time")
    @Expose
    private String time;

    /**
     * Held as text like created_timestamp below; neither value is converted or compared here.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    @SerializedName("created_timestamp")
    @Expose
    private String created_timestamp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    /**
     * The underscore names of this and the other id and timestamp accessors follow the field
     * names, not the JSON keys.
     */
    public void setCustomer_id(Long customer_id) {
        this.customer_id = customer_id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public Double getPayment() {
        return payment;
    }

    public void setPayment(Double payment) {
        this.payment = payment;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public Double getPendingAmount() {
        return pendingAmount;
    }

    public void setPendingAmount(Double pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getSalesReturnId() {
        return salesReturnId;
    }

    public void setSalesReturnId(String salesReturnId) {
        this.salesReturnId = salesReturnId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getCreated_timestamp() {
        return created_timestamp;
    }

    public void setCreated_timestamp(String created_timestamp) {
        this.created_timestamp = created_timestamp;
    }
}
