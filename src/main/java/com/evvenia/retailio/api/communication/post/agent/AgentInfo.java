/*
 * Collects the agent's profile and device details into one object, which Gson writes as JSON with
 * each field under its SerializedName key. Several fields have only a setter: the app writes them
 * and only serialisation reads them. The booleans are primitives, so they are always present and
 * go out as false when never set.
 */
package com.evvenia.retailio.api.communication.post.agent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of clients/update: the profile of the agent, with the JSON names of the stored
 * AgentInfo.
 */
public class AgentInfo {

    /**
     * Only set, never read here; the value reaches the JSON through serialisation alone.
     */
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("agent_name")
    @Expose
    private String agentName;

    @SerializedName("about_us")
    @Expose
    private String aboutUs;

    /**
     * The Java field is brand but the JSON key is brands, carrying a list of strings.
     */
    @SerializedName("brands")
    @Expose
    private List<String> brand;

    @SerializedName("business_type")
    @Expose
    private String businessType;

    @SerializedName("gst")
    @Expose
    private String gst;

    @SerializedName("address1")
    @Expose
    private String address1;

    @SerializedName("address2")
    @Expose
    private String address2;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    /**
     * Kept as a String, so leading zeros and any formatting are sent as given.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;

    @SerializedName("contact_number")
    @Expose
    private String contactNumber;

    @SerializedName("contact_email")
    @Expose
    private String contactEmail;

    /**
     * Primitive, so it is sent as false until setConsent(true) is called.
     */
    @SerializedName("consent")
    @Expose
    private boolean consent;

    /**
     * This and the other device_* fields are write-only here and are set one by one by the caller.
     */
    @SerializedName("device_id")
    @Expose
    private String deviceId;

    @SerializedName("device_name")
    @Expose
    private String deviceName;

    @SerializedName("device_inch")
    @Expose
    private String deviceInch;

    @SerializedName("device_ipv4")
    @Expose
    private String deviceIpv4;

    @SerializedName("device_ipv6")
    @Expose
    private String deviceIpv6;

    /**
     * Sent under the key is_tablet, not under the Java name.
     */
    @SerializedName("is_tablet")
    @Expose
    private boolean tablet;

    /**
     * Like consent, it starts false and is sent as false unless set.
     */
    @SerializedName("profile_completed")
    @Expose
    private boolean profileCompleted;

    public void setName(String name) {
        this.name = name;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAboutUs() {
        return aboutUs;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public void setBrand(List<String> brand) {
        this.brand = brand;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getGst() {
        return gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setConsent(boolean consent) {
        this.consent = consent;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceInch(String deviceInch) {
        this.deviceInch = deviceInch;
    }

    public void setDeviceIpv4(String deviceIpv4) {
        this.deviceIpv4 = deviceIpv4;
    }

    public void setDeviceIpv6(String deviceIpv6) {
        this.deviceIpv6 = deviceIpv6;
    }

    public void setTablet(boolean tablet) {
        this.tablet = tablet;
    }

    public void setProfileCompleted(boolean profileCompleted) {
        this.profileCompleted = profileCompleted;
    }
}
