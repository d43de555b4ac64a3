/*
 * Declares the Realm accessor pairs for a printer record: a nullable Integer id plus three String
 * settings, all read and written through these calls.
 */
package io.realm;

public interface com_evvenia_retailio_models_printer_CIEPrinterRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$charge();
    public void realmSet$charge(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$density();
    public void realmSet$density(String value);
}
