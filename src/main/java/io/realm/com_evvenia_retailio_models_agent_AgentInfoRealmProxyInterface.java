/*
 * Declares the typed accessor pairs for an agent-profile record, one realmGet$ and one realmSet$
 * per field, each pair sharing the same value type. Strings and the brands list are references and
 * can be null. The three boolean fields (consent, isTablet, profileCompleted) are primitives, so
 * they always hold true or false. The interface holds no state of its own; each implementer
 * decides where a value set here is stored and what the matching getter returns.
 */
package io.realm;

public interface com_evvenia_retailio_models_agent_AgentInfoRealmProxyInterface {
    public boolean realmGet$consent();
    public String realmGet$id();
    public String realmGet$name();
    public String realmGet$agentName();
    public String realmGet$aboutUs();
    /**
     * Unlike the other fields, brands is a collection: a RealmList of plain String values rather
     * than of linked objects, read and replaced as a whole through this pair.
     */
    public RealmList<String> realmGet$brands();
    public String realmGet$businessType();
    public String realmGet$gst();
    public String realmGet$address1();
    public String realmGet$address2();
    public String realmGet$city();
    public String realmGet$state();
    public String realmGet$pincode();
    public String realmGet$contactNumber();
    public String realmGet$contactEmail();
    public String realmGet$deviceId();
    public String realmGet$deviceName();
    public String realmGet$deviceInch();
    public String realmGet$deviceIpv4();
    public String realmGet$deviceIpv6();
    /**
     * Primitive boolean, so unlike the String device fields above it cannot be null.
     */
    public boolean realmGet$isTablet();
    public void realmSet$consent(boolean value);
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$agentName(String value);
    public void realmSet$aboutUs(String value);
    public void realmSet$brands(RealmList<String> value);
    public void realmSet$businessType(String value);
    public void realmSet$gst(String value);
    public void realmSet$address1(String value);
    public void realmSet$address2(String value);
    public void realmSet$city(String value);
    public void realmSet$state(String value);
    public void realmSet$pincode(String value);
    public void realmSet$contactNumber(String value);
    public void realmSet$contactEmail(String value);
    public void realmSet$deviceId(String value);
    public void realmSet$deviceName(String value);
    public void realmSet$deviceInch(String value);
    public void realmSet$deviceIpv4(String value);
    public void realmSet$deviceIpv6(String value);
    public void realmSet$isTablet(boolean value);
    /**
     * profileCompleted is declared after the setters, but it is paired like every other field and
     * is also a primitive boolean.
     */
    public boolean realmGet$profileCompleted();
    public void realmSet$profileCompleted(boolean value);
}
