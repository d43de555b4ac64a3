/*
 * Holds one sales bill as a plain data carrier that Gson converts to and from JSON. Its line items
 * are kept as a list of BillItemsAttribute and its payments as a list of Payment. Each stored
 * value is a field whose JSON key is fixed by its @SerializedName, so the wire format depends on
 * those strings, not on the Java field or accessor names. The accessors only read or assign their
 * field; no method computes, validates or reconciles totals. Gross, tax, net, paid, pending and
 * credit amounts must therefore be filled consistently by whoever builds the bill.
 */
package com.evvenia.retailio.api.communication.post.sales;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so Gson creates instances through it and the
 * field initializers run first. Any key missing from the incoming JSON leaves its field at that
 * starting value.
 */
public class Bill {

    /**
     * Backs the ps_to_ps_return_id key. A null value stays null here, and whether Gson writes it
     * as a JSON null or leaves the key out depends on that Gson instance's serializeNulls setting.
     */
    public String getPsToPsReturnId() {
        return psToPsReturnId;
    }

    public void setPsToPsReturnId(String psToPsReturnId) {
        this.psToPsReturnId = psToPsReturnId;
    }

    public String getDiscountMode() {
        return discountMode;
    }

    public void setDiscountMode(String discountMode) {
        this.discountMode = discountMode;
    }

    /**
     * modified_timestamp and created_timestamp are separate keys from created_at, updated_at and
     * modifiedDate. All of these are plain strings with no parsing or format check, so the text
     * goes out exactly as it was set.
     */
    public String getModified_timestamp() {
        return modified_timestamp;
    }

    public void setModified_timestamp(String modified_timestamp) {
        this.modified_timestamp = modified_timestamp;
    }

    public String getCreated_timestamp() {
        return created_timestamp;
    }

    public void setCreated_timestamp(String created_timestamp) {
        this.created_timestamp = created_timestamp;
    }

    /**
     * The field behind this getter travels under the key local_id, not localId. Renaming the Java
     * field does not change the JSON, but editing the annotation string does.
     */
    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    /**
     * localTempid is also a public field, so other code can change it without passing through this
     * setter.
     */
    public Long getLocalTempid() {
        return localTempid;
    }

    public void setLocalTempid(Long localTempid) {
        this.localTempid = localTempid;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getSalesBillForCustomerId() {
        return salesBillForCustomerId;
    }

    public void setSalesBillForCustomerId(String salesBillForCustomerId) {
        this.salesBillForCustomerId = salesBillForCustomerId;
    }

    public String getAddedProductId() {
        return addedProductId;
    }

    public void setAddedProductId(String addedProductId) {
        this.addedProductId = addedProductId;
    }

    /**
     * Boolean accessors here use mixed names, such as isIsthisBillSaved next to isBillDeleted and
     * setBillDeleted. Gson reads and writes the fields directly, so these method names never
     * affect the JSON keys.
     */
    public boolean isIsthisBillSaved() {
        return isthisBillSaved;
    }

    public void setIsthisBillSaved(boolean isthisBillSaved) {
        this.isthisBillSaved = isthisBillSaved;
    }


    public boolean isBillDeleted() {
        return isBillDeleted;
    }

    public void setBillDeleted(boolean billDeleted) {
        isBillDeleted = billDeleted;
    }

    public boolean isIsthisBillUploadedToCloud() {
        return isthisBillUploadedToCloud;
    }

    public void setIsthisBillUploadedToCloud(boolean isthisBillUploadedToCloud) {
        this.isthisBillUploadedToCloud = isthisBillUploadedToCloud;
    }

    public boolean isProductLoadedWithoutTax() {
        return isProductLoadedWithoutTax;
    }

    public void setProductLoadedWithoutTax(boolean productLoadedWithoutTax) {
        isProductLoadedWithoutTax = productLoadedWithoutTax;
    }

    public boolean isCreditAvailble() {
        return isCreditAvailble;
    }

    public void setCreditAvailble(boolean creditAvailble) {
        isCreditAvailble = creditAvailble;
    }

    public boolean isBillEdited() {
        return isBillEdited;
    }

    public void setBillEdited(boolean billEdited) {
        isBillEdited = billEdited;
    }

    /**
     * clientId, user_id, customerId and the other Long wrappers are null when their key is absent.
     * Unboxing one to a primitive long without a null check throws NullPointerException.
     */
    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getServer_uuid() {
        return server_uuid;
    }

    public void setServer_uuid(String server_uuid) {
        this.server_uuid = server_uuid;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    /**
     * Returns the value carried under serial_no, separate from the string invoiceNo.
     */
    public Long getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Long serialNo) {
        this.serialNo = serialNo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Returns the value sent under the key date, not billDate.
     */
    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }


    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns the field itself, not a copy, so changes made through the returned list change this
     * bill. It is null until a list is set or a bill_items_attributes key is deserialized.
     */
    public List<BillItemsAttribute> getBillItemsAttributes() {
        return billItemsAttributes;
    }

    public void setBillItemsAttributes(List<BillItemsAttribute> billItemsAttributes) {
        this.billItemsAttributes = billItemsAttributes;
    }

    /**
     * discountAmount, discountPercentage and discountMode are stored independently; nothing
     * derives one from another. For example, setting a percentage of 10 on a gross of 200 does not
     * put 20 into discountAmount.
     */
    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Double getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(Double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Like the item list, this returns the live list, and it is null when no payments key was
     * present.
     */
    public List<Payment> getPayments() {
        return payments;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    /**
     * Returns the value carried under the plain key amount. Tax travels as tax_amount and net as
     * net_amount, and no relation among the three is enforced here.
     */
    public Double getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(Double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Double getBillNetAmount() {
        return billNetAmount;
    }

    public void setBillNetAmount(Double billNetAmount) {
        this.billNetAmount = billNetAmount;
    }

    /**
     * pendingAmount is not derived from billNetAmount minus paidAmount. A net of 500 with 300 paid
     * shows 200 pending only if the caller stores 200.
     */
    public Double getPendingAmount() {
        return pendingAmount;
    }

    public void setPendingAmount(Double pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public Double getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(Double creditAmount) {
        this.creditAmount = creditAmount;
    }

    /**
     * pendingCreditAmount and creditAmountPaid use camelCase JSON keys, while credit_amount,
     * credit_type and credit_mode use snake_case. Each key must be matched exactly as written in
     * its annotation.
     */
    public Double getPendingCreditAmount() {
        return pendingCreditAmount;
    }

    public void setPendingCreditAmount(Double pendingCreditAmount) {
        this.pendingCreditAmount = pendingCreditAmount;
    }

    public Double getCreditAmountPaid() {
        return creditAmountPaid;
    }

    public void setCreditAmountPaid(Double creditAmountPaid) {
        this.creditAmountPaid = creditAmountPaid;
    }

    public String getCreditType() {
        return creditType;
    }

    public void setCreditType(String creditType) {
        this.creditType = creditType;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getCreditMode() {
        return creditMode;
    }

    public void setCreditMode(String creditMode) {
        this.creditMode = creditMode;
    }

    /**
     * Both coordinates are Double wrappers and stay null unless set. The longitude field and its
     * key are spelled longtitude, and that exact spelling is what goes over the wire.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(Double longtitude) {
        this.longtitude = longtitude;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    /**
     * edited_user_id is kept apart from user_id, and like it is null when absent.
     */
    public Long getEdited_user_id() {
        return edited_user_id;
    }

    public void setEdited_user_id(Long edited_user_id) {
        this.edited_user_id = edited_user_id;
    }

    @Expose
    @SerializedName("local_id")
    private String localId;

    /**
     * Public, unlike almost every other field, so it can be read or written directly as well as
     * through its accessors.
     */
    @SerializedName("localTempid")
    @Expose
    public Long localTempid;

    /**
     * Primitive boolean flags cannot be null. JSON without the key leaves them false, and Gson
     * always writes them out as true or false.
     */
    @SerializedName("isthisBillUploadedToCloud")
    @Expose
    private boolean isthisBillUploadedToCloud;

    @SerializedName("isthisBillSaved")
    @Expose
    private boolean isthisBillSaved;

    @SerializedName("isBillDeleted")
    @Expose
    private boolean isBillDeleted;

    @SerializedName("isProductLoadedWithoutTax")
    @Expose
    private boolean isProductLoadedWithoutTax;

    @SerializedName("isCreditAvailble")
    @Expose
    private boolean isCreditAvailble;

    @SerializedName("salesBillForCustomerId")
    @Expose
    private String salesBillForCustomerId;

    @SerializedName("addedProductId")
    @Expose
    private String addedProductId;


    @SerializedName("isBillEdited")
    @Expose
    private boolean isBillEdited;

    @SerializedName("modifiedDate")
    @Expose
    private String modifiedDate;

    @SerializedName("app_version")
    @Expose
    private String app_version;

    @SerializedName("edited_user_id")
    @Expose
    private Long edited_user_id;


    @SerializedName("invoiceNo")
    @Expose
    private String invoiceNo;

    @SerializedName("serial_no")
    @Expose
    private Long serialNo;

    @SerializedName("customer_id")
    @Expose
    private Long customerId;

    @SerializedName("deviceName")
    @Expose
    private String deviceName;


    /**
     * The field name billDate differs from its key date, so JSON produced elsewhere must use date.
     */
    @SerializedName("date")
    @Expose
    private String billDate;

    @SerializedName("client_id")
    @Expose
    private Long clientId;

    @SerializedName("user_id")
    @Expose
    private Long user_id;

    @SerializedName("server_uuid")
    @Expose
    private String server_uuid;

    @SerializedName("created_at")
    @Expose
    private String created_at;

    @SerializedName("modified_timestamp")
    @Expose
    private String modified_timestamp;

    @SerializedName("created_timestamp")
    @Expose
    private String created_timestamp;


    @SerializedName("updated_at")
    @Expose
    private String updated_at;

    @SerializedName("time")
    @Expose
    private String time;

    /**
     * The explicit null matches the default. A bill received without bill_items_attributes has a
     * null list rather than an empty one, so callers must null-check before iterating.
     */
    @SerializedName("bill_items_attributes")
    @Expose
    private List<BillItemsAttribute> billItemsAttributes = null;

    @SerializedName("discount_amount")
    @Expose
    private Double discountAmount;

    @SerializedName("discount_percentage")
    @Expose
    private Double discountPercentage;

    @SerializedName("discount_mode")
    @Expose
    private String discountMode;

    @SerializedName("payment_type")
    @Expose
    private String paymentType;

    /**
     * Same rule as the item list: null, not empty, when the payments key is missing.
     */
    @SerializedName("payments")
    @Expose
    private List<Payment> payments = null;

    @SerializedName("paid_amount")
    @Expose
    private Double paidAmount ;

    /**
     * Named grossAmount in Java but serialized as amount.
     */
    @SerializedName("amount")
    @Expose
    private Double grossAmount;

    @SerializedName("tax_amount")
    @Expose
    private Double taxAmount;

    /**
     * Named billNetAmount in Java but serialized as net_amount.
     */
    @SerializedName("net_amount")
    @Expose
    private Double billNetAmount;

    @SerializedName("pending_amount")
    @Expose
    private Double pendingAmount;

    @SerializedName("credit_amount")
    @Expose
    private Double creditAmount;

    @SerializedName("pendingCreditAmount")
    @Expose
    private Double pendingCreditAmount;

    @SerializedName("creditAmountPaid")
    @Expose
    private Double creditAmountPaid;

    @SerializedName("credit_type")
    @Expose
    private String creditType;

    @SerializedName("payment_mode")
    @Expose
    private String paymentMode;

    @SerializedName("credit_mode")
    @Expose
    private String creditMode;

    @SerializedName("latitude")
    @Expose
    private Double latitude ;

    @SerializedName("longtitude")
    @Expose
    private Double longtitude ;

    @SerializedName("ps_to_ps_return_id")
    @Expose
    private String psToPsReturnId;


}
