/*
 * Holds an agent's device details, postal address, contact data, brand list and profile flags as
 * one Realm record that Gson also maps to and from JSON keys. The public getters and setters do no
 * work of their own: each forwards to a matching realmGet$ or realmSet$ method, and those read or
 * write the backing field. Routing every access through that pair lets a Realm proxy subclass
 * override the pair and serve a stored record in place of the fields. The no-argument constructor
 * fills the primary key and the brand list, so an object built that way can be saved or appended
 * to at once.
 */
package com.evvenia.retailio.models.agent;

import com.evvenia.retailio.utils.uuid.UUIDGenerator;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evvenia_retailio_models_agent_AgentInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class AgentInfo
        extends RealmObject implements com_evvenia_retailio_models_agent_AgentInfoRealmProxyInterface {
    /**
     * Primary key of the record, which Realm requires to be unique. The constructor sets it to a
     * value from UUIDGenerator, so a new object has a key before any setter runs, and setId
     * replaces that key.
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey
    private String id;

    @Expose
    @SerializedName("device_name")
    private String deviceName;

    @Expose
    @SerializedName("device_id")
    private String deviceId;

    @Expose
    @SerializedName("device_ipv4")
    private String deviceIpv4;

    @Expose
    @SerializedName("device_ipv6")
    private String deviceIpv6;

    /**
     * Kept as text rather than a number, so any value is stored exactly as received and callers
     * must parse it themselves.
     */
    @Expose
    @SerializedName("device_inch")
    private String deviceInch;

    /**
     * A primitive boolean, so it reads false when it is never set or when the JSON lacks
     * "is_tablet". Its accessors are isTablet and setTablet, not isIsTablet.
     */
    @Expose
    @SerializedName("is_tablet")
    private boolean isTablet;

    @Expose
    @SerializedName("address1")
    private String address1;

    @Expose
    @SerializedName("address2")
    private String address2;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("pincode")
    private String pincode;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("contact_email")
    private String contactEmail;

    /**
     * A primitive like isTablet, so a missing "consent" key leaves it false rather than null.
     */
    @Expose
    @SerializedName("consent")
    private boolean consent;

    /**
     * Brand names in order, with duplicates allowed. The constructor starts this as an empty list,
     * and a "brands" array read from JSON replaces the whole list rather than adding to it.
     */
    @Expose
    @SerializedName("brands")
    private RealmList<String> brands;

    @Expose
    @SerializedName("contact_number")
    private String contactNumber;

    @Expose
    @SerializedName("gst")
    private String gst;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("agent_name")
    private String agentName;

    @Expose
    @SerializedName("business_type")
    private String businessType;

    @Expose
    @SerializedName("about_us")
    private String aboutUs;

    /**
     * Defaults to false for the same reason as the other primitive flags when no value arrives.
     */
    @Expose
    @SerializedName("profile_completed")
    private boolean profileCompleted;


    public AgentInfo() {
        // Runs before any field is touched so that a proxy instance has its Realm context in place
        // when the realmSet$ calls below reach the database. A plain instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Gives every object built here its own key. When Gson creates the object through this
        // constructor, a JSON "id" overwrites the generated value, and a missing "id" leaves the
        // generated one in place.
        realmSet$id(UUIDGenerator.getUUID());
        // Starting with an empty list, not null, is what lets addBrand work on a new object
        // without a prior setBrand call.
        realmSet$brands(new RealmList<>());
    }

    public String getAboutUs() {
        return realmGet$aboutUs();
    }

    public void setAboutUs(String aboutUs) {
        realmSet$aboutUs(aboutUs);
    }

    public boolean isProfileCompleted() {
        return realmGet$profileCompleted();
    }

    public void setProfileCompleted(boolean profileCompleted) {
        realmSet$profileCompleted(profileCompleted);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getDeviceId() {
        return realmGet$deviceId();
    }

    public void setDeviceId(String deviceId) {
        realmSet$deviceId(deviceId);
    }

    public String getDeviceName() {
        return realmGet$deviceName();
    }

    public void setDeviceName(String deviceName) {
        realmSet$deviceName(deviceName);
    }

    public String getDeviceIpv4() {
        return realmGet$deviceIpv4();
    }

    public void setDeviceIpv4(String deviceIpv4) {
        realmSet$deviceIpv4(deviceIpv4);
    }

    public String getDeviceIpv6() {
        return realmGet$deviceIpv6();
    }

    public void setDeviceIpv6(String deviceIpv6) {
        realmSet$deviceIpv6(deviceIpv6);
    }

    public String getDeviceInch() {
        return realmGet$deviceInch();
    }

    public void setDeviceInch(String deviceInch) {
        realmSet$deviceInch(deviceInch);
    }

    public boolean isTablet() {
        return realmGet$isTablet();
    }

    public void setTablet(boolean tablet) {
        realmSet$isTablet(tablet);
    }

    public String getAddress1() {
        return realmGet$address1();
    }

    public void setAddress1(String address1) {
        realmSet$address1(address1);
    }

    public String getAddress2() {
        return realmGet$address2();
    }

    public void setAddress2(String address2) {
        realmSet$address2(address2);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getPincode() {
        return realmGet$pincode();
    }

    public void setPincode(String pincode) {
        realmSet$pincode(pincode);
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public String getContactEmail() {
        return realmGet$contactEmail();
    }

    public void setContactEmail(String contactEmail) {
        realmSet$contactEmail(contactEmail);
    }

    public boolean isConsent() {
        return realmGet$consent();
    }

    public void setConsent(boolean consent) {
        realmSet$consent(consent);
    }

    /**
     * Returns the held list itself typed as List, not a copy, so adding to or removing from the
     * result changes this record's brands.
     */
    public List<String> getBrand() {
        return realmGet$brands();
    }

    /**
     * Swaps in the given list as a whole. After setBrand(null), getBrand returns null and addBrand
     * throws NullPointerException.
     */
    public void setBrand(RealmList<String> brand) {
        realmSet$brands(brand);
    }

    /**
     * Appends to the current list through realmGet$brands, so a repeated name is stored twice and
     * the list must not be null.
     */
    public void addBrand(String brand) {
        realmGet$brands().add(brand);
    }

    public String getContactNumber() {
        return realmGet$contactNumber();
    }

    public void setContactNumber(String contactNumber) {
        realmSet$contactNumber(contactNumber);
    }

    public String getGst() {
        return realmGet$gst();
    }

    public void setGst(String gst) {
        realmSet$gst(gst);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getAgentName() {
        return realmGet$agentName();
    }

    public void setAgentName(String agentName) {
        realmSet$agentName(agentName);
    }

    public String getBusinessType() {
        return realmGet$businessType();
    }

    public void setBusinessType(String businessType) {
        realmSet$businessType(businessType);
    }

    /**
     * Each realmGet$ method returns its field directly. A Realm proxy subclass can override them
     * to read from the stored record, which is why the public getters call these instead of
     * reading fields.
     */
    public String realmGet$aboutUs() {
        return this.aboutUs;
    }

    public String realmGet$address1() {
        return this.address1;
    }

    public String realmGet$address2() {
        return this.address2;
    }

    public String realmGet$agentName() {
        return this.agentName;
    }

    /**
     * Declared with the raw RealmList type. getBrand hands the result back as List<String>.
     */
    public RealmList realmGet$brands() {
        return this.brands;
    }

    public String realmGet$businessType() {
        return this.businessType;
    }

    public String realmGet$city() {
        return this.city;
    }

    public boolean realmGet$consent() {
        return this.consent;
    }

    public String realmGet$contactEmail() {
        return this.contactEmail;
    }

    public String realmGet$contactNumber() {
        return this.contactNumber;
    }

    public String realmGet$deviceId() {
        return this.deviceId;
    }

    public String realmGet$deviceInch() {
        return this.deviceInch;
    }

    public String realmGet$deviceIpv4() {
        return this.deviceIpv4;
    }

    public String realmGet$deviceIpv6() {
        return this.deviceIpv6;
    }

    public String realmGet$deviceName() {
        return this.deviceName;
    }

    public String realmGet$gst() {
        return this.gst;
    }

    public String realmGet$id() {
        return this.id;
    }

    public boolean realmGet$isTablet() {
        return this.isTablet;
    }

    public String realmGet$name() {
        return this.name;
    }

    public String realmGet$pincode() {
        return this.pincode;
    }

    public boolean realmGet$profileCompleted() {
        return this.profileCompleted;
    }

    public String realmGet$state() {
        return this.state;
    }

    /**
     * Each realmSet$ method stores its argument in the field, with no check or conversion, so null
     * is stored as given wherever the field type allows it.
     */
    public void realmSet$aboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public void realmSet$address1(String address1) {
        this.address1 = address1;
    }

    public void realmSet$address2(String address2) {
        this.address2 = address2;
    }

    public void realmSet$agentName(String agentName) {
        this.agentName = agentName;
    }

    public void realmSet$brands(RealmList brands) {
        this.brands = brands;
    }

    public void realmSet$businessType(String businessType) {
        this.businessType = businessType;
    }

    public void realmSet$city(String city) {
        this.city = city;
    }

    public void realmSet$consent(boolean consent) {
        this.consent = consent;
    }

    public void realmSet$contactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void realmSet$contactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void realmSet$deviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void realmSet$deviceInch(String deviceInch) {
        this.deviceInch = deviceInch;
    }

    public void realmSet$deviceIpv4(String deviceIpv4) {
        this.deviceIpv4 = deviceIpv4;
    }

    public void realmSet$deviceIpv6(String deviceIpv6) {
        this.deviceIpv6 = deviceIpv6;
    }

    public void realmSet$deviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void realmSet$gst(String gst) {
        this.gst = gst;
    }

    /**
     * Also called from the constructor and from setId, so it is the single point where the primary
     * key changes.
     */
    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$isTablet(boolean isTablet) {
        this.isTablet = isTablet;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$pincode(String pincode) {
        this.pincode = pincode;
    }

    public void realmSet$profileCompleted(boolean profileCompleted) {
        this.profileCompleted = profileCompleted;
    }

    public void realmSet$state(String state) {
        this.state = state;
    }
}
