/*
 * Describes one agent as a Realm record whose fields Gson maps to JSON keys: a name, a numeric id,
 * brand, tin, phone, address, customer and product counts, logo and plan. Each public getter or
 * setter forwards to a realmGet$ or realmSet$ method that reads or writes the backing field, so a
 * Realm proxy subclass can override those methods to serve a stored record. The constructor
 * assigns nothing, so every field starts as null.
 */
package com.evvenia.retailio.models.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_evvenia_retailio_models_auth_AgentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class Agent
        extends RealmObject implements com_evvenia_retailio_models_auth_AgentRealmProxyInterface {
    /**
     * Realm marks this field as required, so it must be non-null when the record is saved. It is
     * also indexed, which speeds up queries that filter on the name.
     */
    @Expose
    @SerializedName("name")
    @Required
    @Index
    private String name;

    /**
     * Required, so it may not be null when saved, but it is not a primary key. Unlike the id in
     * AgentInfo, nothing in this class makes it unique or fills it in.
     */
    @Expose
    @SerializedName("id")
    @Required
    private Integer id;

    @Expose
    @SerializedName("brand")
    private String brand;

    @Expose
    @SerializedName("tin")
    private String tin;

    @Expose
    @SerializedName("phone_no")
    private String phoneNo;

    @Expose
    @SerializedName("address")
    private String address;

    /**
     * Boxed Integer rather than int, so a missing "customer_count" or "product_count" key leaves
     * null. Callers that unbox these must check for null first.
     */
    @Expose
    @SerializedName("customer_count")
    private Integer customerCount;

    @Expose
    @SerializedName("product_count")
    private Integer productCount;

    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("plan")
    private String plan;


    /**
     * Only injects the Realm context for a proxy instance. No defaults are set, so the required
     * name and id stay null until they are filled from JSON or a setter.
     */
    public Agent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getCustomerCount() {
        return realmGet$customerCount();
    }

    public void setCustomerCount(Integer customerCount) {
        realmSet$customerCount(customerCount);
    }

    public Integer getProductCount() {
        return realmGet$productCount();
    }

    public void setProductCount(Integer productCount) {
        realmSet$productCount(productCount);
    }

    public String getLogo() {
        return realmGet$logo();
    }

    public void setLogo(String logo) {
        realmSet$logo(logo);
    }

    public String getPlan() {
        return realmGet$plan();
    }

    public void setPlan(String plan) {
        realmSet$plan(plan);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public String getBrand() {
        return realmGet$brand();
    }

    public void setBrand(String brand) {
        realmSet$brand(brand);
    }

    public String getTin() {
        return realmGet$tin();
    }

    public void setTin(String tin) {
        realmSet$tin(tin);
    }

    public String getPhoneNo() {
        return realmGet$phoneNo();
    }

    public void setPhoneNo(String phoneNo) {
        realmSet$phoneNo(phoneNo);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    /**
     * These realmGet$ and realmSet$ pairs read and write the fields directly. The public accessors
     * above call them so that a proxy subclass overriding the pair takes over storage.
     */
    public String realmGet$address() {
        return this.address;
    }

    public String realmGet$brand() {
        return this.brand;
    }

    public Integer realmGet$customerCount() {
        return this.customerCount;
    }

    public Integer realmGet$id() {
        return this.id;
    }

    public String realmGet$logo() {
        return this.logo;
    }

    public String realmGet$name() {
        return this.name;
    }

    public String realmGet$phoneNo() {
        return this.phoneNo;
    }

    public String realmGet$plan() {
        return this.plan;
    }

    public Integer realmGet$productCount() {
        return this.productCount;
    }

    public String realmGet$tin() {
        return this.tin;
    }

    public void realmSet$address(String address) {
        this.address = address;
    }

    public void realmSet$brand(String brand) {
        this.brand = brand;
    }

    public void realmSet$customerCount(Integer customerCount) {
        this.customerCount = customerCount;
    }

    public void realmSet$id(Integer id) {
        this.id = id;
    }

    public void realmSet$logo(String logo) {
        this.logo = logo;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$phoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void realmSet$plan(String plan) {
        this.plan = plan;
    }

    public void realmSet$productCount(Integer productCount) {
        this.productCount = productCount;
    }

    public void realmSet$tin(String tin) {
        this.tin = tin;
    }
}
