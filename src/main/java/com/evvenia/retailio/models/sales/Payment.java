package com.evvenia.retailio.models.sales;

import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.uuid.UUIDGenerator;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * One payment against a bill: what was paid, and the bill's paid and pending amounts after it. The
 * primary key is id.
 */
@RealmClass
public class Payment extends RealmObject {

    @PrimaryKey
    private String id;

    /**
     * "yyyy-MM-dd", as GlobalCommon.getDate() gives it; queried for today's payments.
     */
    private String date;

    private String time;

    /**
     * Seconds since the epoch; lists are sorted on it.
     */
    private String timestamp;

    /**
     * The local id of the bill paid.
     */
    private String billId;

    private Double payment;
    private String paymentMode;
    private String type;
    private String resource;
    private Double pendingAmount;
    private Double paidAmount;
    private String salesReturnId;
    private Long customerId;
    private Long userId;
    private String created_timestamp;

    public Payment() {
    }

    /**
     * A new payment of the given amount on the bill, stamped with a new id and the current date,
     * time and timestamp. The last argument names the payment; it is kept as both its type and
     * its resource, and callers overwrite whichever they set later.
     */
    public Payment(Long customerId, String billId, Double payment, String type) {
        this.id = UUIDGenerator.getUUID();
        this.date = GlobalCommon.getDate();
        this.time = GlobalCommon.getTime();
        this.timestamp = GlobalCommon.timeStamp();
        this.customerId = customerId;
        this.billId = billId;
        this.payment = payment;
        this.type = type;
        this.resource = type;
    }

    /**
     * As above, with resource and type given apart. The paid and pending amounts are the bill's
     * once this payment is applied to it.
     */
    public Payment(Long customerId, String billId, Double payment, String resource, String type, SalesBill salesBill) {
        this(customerId, billId, payment, type);
        this.resource = resource;
        this.paidAmount = salesBill.getPaidAmount() + payment;
        this.pendingAmount = salesBill.getPendingAmount() - payment;
    }

    /**
     * As above, for a payment made out of the given sales return.
     */
    public Payment(Long customerId, String billId, Double payment, String resource, String type, SalesBill salesBill, String salesReturnId) {
        this(customerId, billId, payment, resource, type, salesBill);
        this.salesReturnId = salesReturnId;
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

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public Double getPayment() {
        return payment;
    }

    public void setPayment(Double payment) {
        this.payment = payment;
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

    public Double getPendingAmount() {
        return pendingAmount;
    }

    public void setPendingAmount(Double pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getSalesReturnId() {
        return salesReturnId;
    }

    public void setSalesReturnId(String salesReturnId) {
        this.salesReturnId = salesReturnId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getCreated_timestamp() {
        return created_timestamp;
    }

    public void setCreated_timestamp(String created_timestamp) {
        this.created_timestamp = created_timestamp;
    }
}
