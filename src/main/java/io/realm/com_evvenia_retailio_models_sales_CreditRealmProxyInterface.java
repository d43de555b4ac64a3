/*
 * Realm accessors for a credit entry whose date, time, timestamp and ids are all Strings and whose
 * single amount is a nullable Double.
 */
package io.realm;

public interface com_evvenia_retailio_models_sales_CreditRealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$time();
    public void realmSet$time(String value);
    public String realmGet$timestamp();
    public void realmSet$timestamp(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * billId is plain text, so Realm enforces no link to another object.
     */
    public String realmGet$billId();
    public void realmSet$billId(String value);
    public Double realmGet$credited();
    public void realmSet$credited(Double value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$resource();
    public void realmSet$resource(String value);
}
