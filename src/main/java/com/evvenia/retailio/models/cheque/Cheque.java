/*
 * Stores one cheque or NEFT payment as a Realm row that Gson also reads and writes, with each
 * @Expose field mapped to the JSON key in its @SerializedName. uploadedToCloud and localTempId
 * carry no annotations, so a Gson that keeps only exposed fields leaves them out of the JSON, and
 * they live only in Realm. The customer constructor gives a new cheque its id, customer and
 * timestamp. Every other field is set through setters that assign without checks.
 */
package com.evvenia.retailio.models.cheque;

import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.uuid.UUIDGenerator;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A cheque or NEFT payment taken from a customer. The same class is read from GET v1/cheque_details
 * and sent to v1/cheque_details/bulk_create, so both use these JSON names. The primary key is id.
 */
@RealmClass
public class Cheque extends RealmObject {

    /**
     * Realm primary key, so no two stored cheques may share it. The customer constructor fills it
     * with a UUID, while the no-argument constructor leaves it null.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    private String id;

    /**
     * A boxed Long, so it stays null on a cheque built with the no-argument constructor until it
     * is set.
     */
    @SerializedName("customer_id")
    @Expose
    private Long customerId;

    @SerializedName("reference_no")
    @Expose
    private String referenceNo;

    /**
     * Held as text rather than a number, so any sum must parse it first, and nothing here checks
     * that it is numeric.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("reason")
    @Expose
    private String reason;

    @SerializedName("bank_name")
    @Expose
    private String bankName;

    @SerializedName("clearance_date")
    @Expose
    private String clearanceDate;

    @SerializedName("modified_date")
    @Expose
    private String modifiedDate;

    /**
     * Seconds since the epoch; lists are sorted on it, newest first.
     */
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("server_uuid")
    @Expose
    private String serverUuid;

    @SerializedName("client_id")
    @Expose
    private Long clientId;

    /**
     * From here down the snake_case Java names match their JSON keys, which is why their getters
     * and setters carry underscores too.
     */
    @SerializedName("user_id")
    @Expose
    private Long user_id;

    @SerializedName("created_timestamp")
    @Expose
    private String created_timestamp;

    @SerializedName("app_version")
    @Expose
    private String app_version;

    /**
     * Local flag: false while the cheque still has to be uploaded.
     */
    private boolean uploadedToCloud;

    /**
     * Local running number (max + 1), used as the stable list id.
     */
    private Long localTempId;

    /**
     * Leaves every field null and uploadedToCloud false; Realm needs a public no-argument
     * constructor to create instances.
     */
    public Cheque() {
    }

    /**
     * A new cheque of the given customer, with a new UUID as its id and the current time as its
     * timestamp.
     */
    public Cheque(Long customerId) {
        // UUIDGenerator supplies the primary key here, so callers of this constructor need not set
        // one.
        this.id = UUIDGenerator.getUUID();
        this.customerId = customerId;
        // Set at creation, so a cheque just entered sorts ahead of older ones in a newest-first
        // list.
        this.timestamp = GlobalCommon.getTimeStamp();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getClearanceDate() {
        return clearanceDate;
    }

    public void setClearanceDate(String clearanceDate) {
        this.clearanceDate = clearanceDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getCreated_timestamp() {
        return created_timestamp;
    }

    public void setCreated_timestamp(String created_timestamp) {
        this.created_timestamp = created_timestamp;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    /**
     * No getter pairs with this setter, so within this class the flag is write-only.
     */
    public void setUploadedToCloud(boolean uploadedToCloud) {
        this.uploadedToCloud = uploadedToCloud;
    }

    public Long getLocalTempId() {
        return localTempId;
    }

    /**
     * Callers supply the next number themselves, and nothing here checks that it is unique.
     */
    public void setLocalTempId(Long localTempId) {
        this.localTempId = localTempId;
    }
}
