/*
 * Holds one sales return as a Realm-persisted record: identifiers, invoice number and bill date,
 * one returned product, money amounts, sync and save flags, and return mode, type and reason
 * strings. Realm stores each field as a column and keys records by localId, so that value must be
 * set, non-null and unique before the object is added. Every member is a plain getter or setter
 * with no checks. The constructor only gives amounts, flags and most strings their starting
 * values; ids, customer, user, time, reason, version and timestamp stay null until set.
 */
package com.evvenia.retailio.models.sales;

import com.evvenia.retailio.models.products.cart.AddedProduct;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

/**
 * Extending RealmObject lets Realm generate a proxy, so a managed instance reads and writes
 * through the database and its setters must run inside a write transaction.
 */
@RealmClass
public class SalesReturn extends RealmObject {
    @PrimaryKey
    @Index
    @Required
    private String localId;
    /**
     * Boxed Long with no default, so it reads null until set and any caller that unboxes it must
     * set it first.
     */
    public Long localTempid;
    private String invoiceNo;
    private String billDate;
    /**
     * A single AddedProduct reference rather than a list, so one return record carries one
     * returned product; it is null until set.
     */
    private AddedProduct addedProduct ;
    public boolean isthisBillSaved=false;
    /**
     * The money fields are boxed Doubles that start at 0.00, so getters return zero rather than
     * null on a fresh record, though the setters still accept null.
     */
    private Double billNetAmount = 0.00 ;

    private Double taxableAmount = 0.00;
    private Double grossAmount = 0.00;

    private boolean adjust = false;


    private Long customerId;
    private String time;


    /**
     * clientId starts at 0L, while user_id and customerId have no default and read null until set.
     */
    private Long clientId = 0L;
    private Long user_id ;
    /**
     * These strings start empty rather than null, so string methods can be called on them before
     * any value is stored.
     */
    private String created_at = "";
    private String updated_at = "";
    private String server_uuid = "";
    private String app_version;
    private String returnReason;
    /**
     * Primitive flag, so it is false on a new record even though the constructor does not assign
     * it.
     */
    private boolean isthisBillUploadedToCloud;

    /**
     * Mode and type also start as empty strings, so a new record has non-null values here before
     * any are chosen.
     */
    private String returnMode = "";

    private String returnType = "";

    private boolean isProductLoadedWithoutTax;

    private Double returnAmount = 0.00 ;

    private String created_timestamp;

    /**
     * Realm needs this public no-argument constructor to build instances. It assigns the same
     * values as the field initializers, so a new record starts with zero amounts, false flags,
     * clientId 0 and empty invoice, date, timestamp, server id, mode and type strings.
     */
    public SalesReturn(){
        isthisBillSaved = false;
        billNetAmount=0.00;
        invoiceNo = "";
        billDate = "";
        grossAmount = 0.00;
        taxableAmount = 0.00;
        clientId = 0L;
        created_at = "";
        updated_at = "";
        server_uuid = "";
        isthisBillSaved = false;
        returnMode = "";
        returnType = "";
        returnAmount = 0.00;
        taxableAmount = 0.00 ;
        adjust = false;

    }

    public boolean isAdjust() {
        return adjust;
    }

    public void setAdjust(boolean adjust) {
        this.adjust = adjust;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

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
    public boolean isIsthisBillSaved() {
        return isthisBillSaved;
    }

    public void setIsthisBillSaved(boolean isthisBillSaved) {
        this.isthisBillSaved = isthisBillSaved;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public AddedProduct getAddedProduct() {
        return addedProduct;
    }

    public void setAddedProduct(AddedProduct addedProduct) {
        this.addedProduct = addedProduct;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public Double getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(Double returnAmount) {
        this.returnAmount = returnAmount;
    }

    public Double getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(Double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public Double getTaxableAmount() {
        return taxableAmount;
    }

    public void setTaxableAmount(Double taxableAmount) {
        this.taxableAmount = taxableAmount;
    }

    public Double getBillNetAmount() {
        return billNetAmount;
    }

    public void setBillNetAmount(Double billNetAmount) {
        this.billNetAmount = billNetAmount;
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

    /**
     * Writes the field named isProductLoadedWithoutTax even though the accessor pair drops the
     * "is" from the setter name.
     */
    public void setProductLoadedWithoutTax(boolean productLoadedWithoutTax) {
        isProductLoadedWithoutTax = productLoadedWithoutTax;
    }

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

    public String getServer_uuid() {
        return server_uuid;
    }

    public void setServer_uuid(String server_uuid) {
        this.server_uuid = server_uuid;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getReturnMode() {
        return returnMode;
    }

    public void setReturnMode(String returnMode) {
        this.returnMode = returnMode;
    }

    public String getCreated_timestamp() {
        return created_timestamp;
    }

    public void setCreated_timestamp(String created_timestamp) {
        this.created_timestamp = created_timestamp;
    }

}
