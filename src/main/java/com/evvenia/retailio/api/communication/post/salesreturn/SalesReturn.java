/*
 * Holds one sales return, with its header totals, flags and line items, as a Gson-mapped object
 * for JSON exchanged with the server. Each field has @Expose and @SerializedName, so a Gson that
 * excludes unexposed fields still includes all of them, under the JSON keys given rather than the
 * Java names. The getters and setters only read and write fields; nothing here validates, converts
 * or derives values.
 */
package com.evvenia.retailio.api.communication.post.salesreturn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills instances through the fields, so JSON keys come only from the annotations and
 * renaming a getter or setter leaves the wire format unchanged.
 */
public class SalesReturn {

    @SerializedName("localId")
    @Expose
    private String localId;
    /**
     * A boxed Long, so a missing or null "customerId" stays null rather than 0; callers that unbox
     * it must check for null first.
     */
    @SerializedName("customerId")
    @Expose
    private Long customerId;
    @SerializedName("invoiceNo")
    @Expose
    private String invoiceNo;
    /**
     * Dates and times in this class are plain Strings, so no format is enforced here; any parsing
     * happens in the code that reads them.
     */
    @SerializedName("billDate")
    @Expose
    private String billDate;
    @SerializedName("returnType")
    @Expose
    private String returnType;
    @SerializedName("returnReason")
    @Expose
    private String returnReason;
    @SerializedName("returnMode")
    @Expose
    private String returnMode;
    /**
     * The amounts are boxed Doubles: an absent key leaves null, and this class never checks or
     * computes any relation between the return, gross, taxable and net amounts.
     */
    @SerializedName("returnAmount")
    @Expose
    private Double returnAmount;
    @SerializedName("grossAmount")
    @Expose
    private Double grossAmount;
    @SerializedName("taxableAmount")
    @Expose
    private Double taxableAmount;
    @SerializedName("billNetAmount")
    @Expose
    private Double billNetAmount;
    /**
     * Primitive booleans default to false when the key is absent, so a missing flag cannot be told
     * apart from an explicit false.
     */
    @SerializedName("isthisBillSaved")
    @Expose
    private boolean isthisBillSaved;
    @SerializedName("isthisBillUploadedToCloud")
    @Expose
    private boolean isthisBillUploadedToCloud;
    @SerializedName("isProductLoadedWithoutTax")
    @Expose
    private boolean isProductLoadedWithoutTax;
    /**
     * Serialized as "adjust" but read through isAdjusted(); the method name plays no part in the
     * JSON.
     */
    @SerializedName("adjust")
    @Expose
    private boolean adjust;

    @SerializedName("clientId")
    @Expose
    private Long clientId;
    /**
     * From here on the snake_case keys match the Java field names, which is why the accessors keep
     * the underscores, as in getUser_id and getCreated_at.
     */
    @SerializedName("user_id")
    @Expose
    private Long user_id;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("updated_at")
    @Expose
    private String updated_at;
    @Expose
    @SerializedName("server_uuid")
    private String server_uuid;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("app_version")
    private String app_version;
    @Expose
    @SerializedName("created_timestamp")
    private String created_timestamp;
    /**
     * When reading, Gson accepts either "sales_returns_items" or "sales_return_items" for this
     * list; when writing it always uses "sales_returns_items". With the null initializer the field
     * stays null, not an empty list, when neither key is present.
     */
    @SerializedName(value = "sales_returns_items", alternate = {"sales_return_items"})
    @Expose
    private List<SalesReturnsItem> salesReturnsItems = null;
    /**
     * Returns the adjust field; its name differs from the setter setAdjust, so search for both
     * when tracing where the flag is used.
     */
    public boolean isAdjusted() {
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

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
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

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getReturnMode() {
        return returnMode;
    }

    public void setReturnMode(String returnMode) {
        this.returnMode = returnMode;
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

    /**
     * Named isIsthisBillUploadedToCloud because the field itself starts with "isthis"; the JSON
     * key is still "isthisBillUploadedToCloud".
     */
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

    public String getCreated_timestamp() {
        return created_timestamp;
    }

    public void setCreated_timestamp(String created_timestamp) {
        this.created_timestamp = created_timestamp;
    }

    /**
     * Returns the list held in the field, so changes made through it alter this return's items; it
     * is null when the JSON had neither item key.
     */
    public List<SalesReturnsItem> getSalesReturnsItems() {
        return salesReturnsItems;
    }

    /**
     * Stores the caller's list reference without any check; null is accepted.
     */
    public void setSalesReturnsItems(List<SalesReturnsItem> salesReturnsItems) {
        this.salesReturnsItems = salesReturnsItems;
    }

    public boolean isIsthisBillSaved() {
        return isthisBillSaved;
    }

    public void setIsthisBillSaved(boolean isthisBillSaved) {
        this.isthisBillSaved = isthisBillSaved;
    }
}
