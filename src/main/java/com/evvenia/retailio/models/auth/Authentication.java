/*
 * Stores the result of a sign-in as one Realm record keyed by serial code, with Gson mapping each
 * field to a JSON key. The record carries serial numbers, the user's id and contact details, a
 * token, a nested Agent, and account figures such as subscription days, pending bill count and
 * location proximity. Every public getter and setter forwards to a realmGet$ or realmSet$ method,
 * and those reach the field, which lets a Realm proxy subclass override that pair for stored
 * records. Saving the record also saves or links the nested Agent held in the agent field.
 */
package com.evvenia.retailio.models.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_evvenia_retailio_models_auth_AuthenticationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class Authentication
        extends RealmObject implements com_evvenia_retailio_models_auth_AuthenticationRealmProxyInterface {

    /**
     * Primary key, required and indexed. Realm keeps one record per serial code, so storing a
     * second record with the same code clashes with the first one.
     */
    @Expose
    @PrimaryKey
    @Required
    @Index
    @SerializedName("serial_code")
    private String serialCode;

    @Expose
    @Required
    @SerializedName("serial_no")
    @Index
    private Long serialNo;

    /**
     * Named in snake case, so its accessors are getSerial_no_with_bills and
     * setSerial_no_with_bills and its JSON key matches the field name.
     */
    @Expose
    @Required
    @SerializedName("serial_no_with_bills")
    @Index
    private Long serial_no_with_bills;

    @Expose
    @Required
    @Index
    @SerializedName("user_id")
    private Long userId;

    @Expose
    @Required
    @Index
    @SerializedName("name")
    private String name;

    @Expose
    @Required
    @SerializedName("phone_no")
    private String phoneNo;

    @Expose
    @Required
    @SerializedName("email")
    private String email;

    /**
     * A link to a separate Agent record rather than a copied value. Reading it through getAgent on
     * a stored record goes through realmGet$agent.
     */
    @Expose
    @SerializedName("agent")
    private Agent agent;

    /**
     * The token is optional here and may be null when the reply carries none. It is stored as
     * plain text within the record.
     */
    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("online_report_link")
    private String online_report_link;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * These four fields are public, but their getters and setters still go through the
     * realmGet$/realmSet$ pair, the same as the private fields.
     */
    @Expose
    @SerializedName("subscription_days")
    public Long subscriptionDays;

    @Expose
    @SerializedName("pending_bills_count")
    public Long pendingBillsCount;

    @Expose
    @SerializedName("location_proximity")
    public Long locationProximity;

    /**
     * A primitive boolean, so a reply without "profile_completed" leaves it false rather than
     * null.
     */
    @Expose
    @SerializedName("profile_completed")
    public boolean profileCompleted;

    /**
     * Boxed Integer, so null means no value was received, which callers must keep apart from zero.
     */
    @Expose
    @SerializedName("adjust_hours")
    private Integer adjustHours;

    @Expose
    @SerializedName("counter_sales_customer_id")
    private Long counterSalesCustomerId;

    /**
     * Sets no defaults, unlike AgentInfo. The required fields, including the serialCode key, hold
     * null until JSON or a setter fills them, so they must be set before the record is saved.
     */
    public Authentication() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getAdjustHours() {
        return realmGet$adjustHours();
    }

    public void setAdjustHours(Integer adjustHours) {
        realmSet$adjustHours(adjustHours);
    }

    public Long getCounterSalesCustomerId() {
        return realmGet$counterSalesCustomerId();
    }

    public void setCounterSalesCustomerId(Long counterSalesCustomerId) {
        realmSet$counterSalesCustomerId(counterSalesCustomerId);
    }

    public Long getLocationProximity() {
        return realmGet$locationProximity();
    }

    public void setLocationProximity(Long locationProximity) {
        realmSet$locationProximity(locationProximity);
    }

    public Long getPendingBillsCount() {
        return realmGet$pendingBillsCount();
    }

    public void setPendingBillsCount(Long pendingBillsCount) {
        realmSet$pendingBillsCount(pendingBillsCount);
    }

    public Long getSubscriptionDays() {
        return realmGet$subscriptionDays();
    }

    public void setSubscriptionDays(Long subscriptionDays) {
        realmSet$subscriptionDays(subscriptionDays);
    }

    public String getToken() {
        return realmGet$token();
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    public boolean isProfileCompleted() {
        return realmGet$profileCompleted();
    }

    public void setProfileCompleted(boolean profileCompleted) {
        realmSet$profileCompleted(profileCompleted);
    }

    public String getOnline_report_link() {
        return realmGet$online_report_link();
    }

    public void setOnline_report_link(String online_report_link) {
        realmSet$online_report_link(online_report_link);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public String getSerialCode() {
        return realmGet$serialCode();
    }

    public void setSerialCode(String serialCode) {
        realmSet$serialCode(serialCode);
    }

    public Long getSerialNo() {
        return realmGet$serialNo();
    }

    public void setSerialNo(Long serialNo) {
        realmSet$serialNo(serialNo);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPhoneNo() {
        return realmGet$phoneNo();
    }

    public void setPhoneNo(String phoneNo) {
        realmSet$phoneNo(phoneNo);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public Agent getAgent() {
        return realmGet$agent();
    }

    /**
     * Replaces the linked Agent. Passing null clears the link without touching any Agent record
     * already stored.
     */
    public void setAgent(Agent agent) {
        realmSet$agent(agent);
    }

    public Long getSerial_no_with_bills() {
        return realmGet$serial_no_with_bills();
    }

    public void setSerial_no_with_bills(Long serial_no_with_bills) {
        realmSet$serial_no_with_bills(serial_no_with_bills);
    }

    public Long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(Long userId) {
        realmSet$userId(userId);
    }

    /**
     * Plain field reads, returned as stored. A proxy subclass can override them to read the
     * persisted values.
     */
    public Integer realmGet$adjustHours() {
        return this.adjustHours;
    }

    public Agent realmGet$agent() {
        return this.agent;
    }

    public Long realmGet$counterSalesCustomerId() {
        return this.counterSalesCustomerId;
    }

    public String realmGet$email() {
        return this.email;
    }

    public Long realmGet$locationProximity() {
        return this.locationProximity;
    }

    public String realmGet$message() {
        return this.message;
    }

    public String realmGet$name() {
        return this.name;
    }

    public String realmGet$online_report_link() {
        return this.online_report_link;
    }

    public Long realmGet$pendingBillsCount() {
        return this.pendingBillsCount;
    }

    public String realmGet$phoneNo() {
        return this.phoneNo;
    }

    public boolean realmGet$profileCompleted() {
        return this.profileCompleted;
    }

    public String realmGet$serialCode() {
        return this.serialCode;
    }

    public Long realmGet$serialNo() {
        return this.serialNo;
    }

    public Long realmGet$serial_no_with_bills() {
        return this.serial_no_with_bills;
    }

    public Long realmGet$subscriptionDays() {
        return this.subscriptionDays;
    }

    public String realmGet$token() {
        return this.token;
    }

    public Long realmGet$userId() {
        return this.userId;
    }

    public void realmSet$adjustHours(Integer adjustHours) {
        this.adjustHours = adjustHours;
    }

    public void realmSet$agent(Agent agent) {
        this.agent = agent;
    }

    public void realmSet$counterSalesCustomerId(Long counterSalesCustomerId) {
        this.counterSalesCustomerId = counterSalesCustomerId;
    }

    public void realmSet$email(String email) {
        this.email = email;
    }

    public void realmSet$locationProximity(Long locationProximity) {
        this.locationProximity = locationProximity;
    }

    public void realmSet$message(String message) {
        this.message = message;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$online_report_link(String online_report_link) {
        this.online_report_link = online_report_link;
    }

    public void realmSet$pendingBillsCount(Long pendingBillsCount) {
        this.pendingBillsCount = pendingBillsCount;
    }

    public void realmSet$phoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void realmSet$profileCompleted(boolean profileCompleted) {
        this.profileCompleted = profileCompleted;
    }

    public void realmSet$serialCode(String serialCode) {
        this.serialCode = serialCode;
    }

    public void realmSet$serialNo(Long serialNo) {
        this.serialNo = serialNo;
    }

    public void realmSet$serial_no_with_bills(Long serial_no_with_bills) {
        this.serial_no_with_bills = serial_no_with_bills;
    }

    public void realmSet$subscriptionDays(Long subscriptionDays) {
        this.subscriptionDays = subscriptionDays;
    }

    public void realmSet$token(String token) {
        this.token = token;
    }

    public void realmSet$userId(Long userId) {
        this.userId = userId;
    }
}
