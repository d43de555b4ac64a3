/*
 * Persists one sales bill as a Realm object: a flat record of identifiers, status flags, date
 * strings, monetary totals, payment and credit details, location, and a single link to an
 * AddedProduct. No method computes anything; each accessor reads or writes exactly one field, so
 * totals such as the gross, taxable and net amounts must be worked out by callers and written in.
 * The constructor seeds most required fields, so a fresh instance starts with empty strings, zero
 * amounts and every flag false.
 */
package com.evvenia.retailio.models.sales;

import com.evvenia.retailio.models.products.cart.AddedProduct;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

/**
 * Realm needs the public no-argument constructor below to build instances when reading rows back,
 * and it stores each non-static field as a column named after the field.
 */
@RealmClass
public class SalesBill extends RealmObject {

    /**
     * localId is the primary key, so it must be non-null and unique. The constructor leaves it
     * null, so callers have to assign it before the bill is stored. A plain copy into Realm with a
     * value that already exists is rejected, while an update-style copy replaces the stored row.
     */
    @PrimaryKey
    @Required
    @Index
    private String localId;

    private String psTopsreturnId;

    private String discountMode;

    private String created_timestamp;

    private String modified_timestamp;

    /**
     * localTempid, customerId and salesBillForCustomerId are required but get no default in the
     * constructor. Like localId, they must be set before the object reaches Realm, which rejects
     * null in a required column. Their indexes speed up equality queries on these fields.
     */
    @Index
    @Required
    private Long localTempid;

    @Index
    @Required
    private Long customerId;

    @Index
    @Required
    private String salesBillForCustomerId;

    /**
     * This is the one public field; it is also reachable through isIsthisBillSaved and
     * setIsthisBillSaved. It is indexed so that queries filtering saved against unsaved bills can
     * use the index.
     */
    @Index
    public boolean isthisBillSaved;

    /**
     * Indexed like the saved flag, and it starts false from the constructor.
     */
    @Index
    private boolean isBillDeleted;

    private boolean isthisBillUploadedToCloud;

    private boolean isProductLoadedWithoutTax;

    private boolean isCreditAvailble;

    private boolean isBillEdited;


    /**
     * These nullable boxed ids have no default, so unboxing clientId, user_id, serialNo or
     * edited_user_id on a fresh instance throws a NullPointerException.
     */
    private Long clientId;

    private Long user_id;

    private String server_uuid;

    private Long serialNo;

    private String deviceName;

    /**
     * Dates are kept as strings, so sorting on them follows text order, which matches time order
     * only if every value uses one fixed-width format. The constructor sets both billDate and
     * billModifiedDate to empty strings to meet the required constraint.
     */
    @Index
    @Required
    private String billDate;

    @Required
    @Index
    private String billModifiedDate;

    private String created_at;

    private String updated_at;

    private String time;

    private String app_version;

    private Long edited_user_id;

    /**
     * This is a single to-one link, not a list, so a bill points at one AddedProduct row at most.
     * It may be null and has no default.
     */
    private AddedProduct addedProduct;

    /**
     * The monetary amounts are boxed Doubles marked required, so none may be null once stored,
     * which is why the constructor zeroes each one.
     */
    @Required
    private Double discountAmount;

    @Required
    private Double discountPercentage;

    @Required
    private String paymentType;
    @Required
    private Double paidAmount;

    private String paymentMode;

    private String creditMode;

    @Required
    private Double grossAmount;

    @Required
    private Double taxableAmount;

    @Required
    private Double billNetAmount;

    @Required
    private Double pendingAmount;

    @Required
    private Double creditAmount;

    /**
     * pendingCreditAmount and creditAmountPaid are optional columns, yet the constructor still
     * sets them to 0.0. They read as zero on a new bill but can later be set to null.
     */
    private Double pendingCreditAmount;

    private Double creditAmountPaid;

    @Required
    private String creditType;

    @Required
    private String invoiceNo;


    /**
     * Location is optional and left null by the constructor, so callers must null-check before
     * unboxing either coordinate.
     */
    private Double latitude;
    private Double longtitude;


    /**
     * Realm also calls this constructor when it creates stored objects, but its defaults only
     * matter for fresh unmanaged instances; a bill read back from the database takes its values
     * from the stored row. The booleans are set false explicitly, although Java already defaults
     * them to false.
     */
    public SalesBill() {
        this.isthisBillSaved = false;
        this.isBillDeleted = false;
        this.isthisBillUploadedToCloud = false;
        this.isProductLoadedWithoutTax = false;
        this.isCreditAvailble = false;
        this.isBillEdited= false;

        this.billDate = "";
        this.billModifiedDate = "";


        // Zeroing the boxed amounts lets a fresh bill be stored without tripping the required
        // constraint, and lets callers unbox the amounts without a null check. For example,
        // getBillNetAmount() returns 0.0 until setBillNetAmount is called.
        this.discountAmount = 0.0;
        this.discountPercentage = 0.0;
        this.paymentType = "";
        this.paidAmount = 0.0;
        this.grossAmount = 0.0;
        this.taxableAmount = 0.0;
        this.billNetAmount = 0.0;
        this.pendingAmount = 0.0;
        this.creditAmount = 0.0;
        this.pendingCreditAmount = 0.0;
        this.creditAmountPaid = 0.0;
        this.creditType = "";
        this.invoiceNo = "";

    }

    public String getPsTopsreturnId() {
        return psTopsreturnId;
    }

    /**
     * On a bill already stored in Realm, this setter and every other one here must run inside a
     * write transaction. On an unmanaged bill they only change the in-memory field.
     */
    public void setPsTopsreturnId(String psTopsreturnId) {
        this.psTopsreturnId = psTopsreturnId;
    }

    public String getDiscountMode() {
        return discountMode;
    }

    public void setDiscountMode(String discountMode) {
        this.discountMode = discountMode;
    }

    public String getCreated_timestamp() {
        return created_timestamp;
    }

    public void setCreated_timestamp(String created_timestamp) {
        this.created_timestamp = created_timestamp;
    }

    public String getModified_timestamp() {
        return modified_timestamp;
    }

    public void setModified_timestamp(String modified_timestamp) {
        this.modified_timestamp = modified_timestamp;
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

    public String getSalesBillForCustomerId() {
        return salesBillForCustomerId;
    }

    public void setSalesBillForCustomerId(String salesBillForCustomerId) {
        this.salesBillForCustomerId = salesBillForCustomerId;
    }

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
     * Returns null when no product is linked; on a stored bill the returned product is itself a
     * live Realm object.
     */
    public AddedProduct getAddedProduct() {
        return addedProduct;
    }

    public void setAddedProduct(AddedProduct addedProduct) {
        this.addedProduct = addedProduct;
    }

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

    public Double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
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

    public String getBillModifiedDate() {
        return billModifiedDate;
    }

    /**
     * billModifiedDate is required, so passing null for a stored bill fails instead of clearing
     * the date; the constructor's default for no date is an empty string.
     */
    public void setBillModifiedDate(String billModifiedDate) {
        this.billModifiedDate = billModifiedDate;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    /**
     * This field is boxed and optional, so null means no editor is recorded; unlike the amounts,
     * it has no default.
     */
    public Long getEdited_user_id() {
        return edited_user_id;
    }

    public void setEdited_user_id(Long edited_user_id) {
        this.edited_user_id = edited_user_id;
    }
}
