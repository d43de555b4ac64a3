/*
 * Declares ten getter/setter pairs for an agent record with scalar fields only and no links or
 * lists. Every numeric field uses boxed Integer, so it can be null.
 */
package io.realm;

public interface com_evvenia_retailio_models_auth_AgentRealmProxyInterface {
    /**
     * The id is a boxed Integer, so callers unboxing it into an int must handle null first.
     */
    public Integer realmGet$id();
    public String realmGet$name();
    public String realmGet$plan();
    public String realmGet$address();
    public String realmGet$phoneNo();
    public String realmGet$brand();
    public String realmGet$logo();
    /**
     * Both counts are boxed Integers, so null and zero remain distinct values.
     */
    public Integer realmGet$productCount();
    public Integer realmGet$customerCount();
    public String realmGet$tin();
    public void realmSet$id(Integer value);
    public void realmSet$name(String value);
    public void realmSet$plan(String value);
    public void realmSet$address(String value);
    public void realmSet$phoneNo(String value);
    public void realmSet$brand(String value);
    public void realmSet$logo(String value);
    public void realmSet$productCount(Integer value);
    public void realmSet$customerCount(Integer value);
    public void realmSet$tin(String value);
}
