/*
 * Declares five String getter/setter pairs, all nullable, with no numeric, list or linked fields.
 */
package io.realm;

public interface com_evvenia_retailio_models_auth_FirebaseConfigRealmProxyInterface {
    public String realmGet$type();
    public String realmGet$firebaseToken();
    public String realmGet$mobileNumber();
    public String realmGet$emailId();
    public String realmGet$newToken();
    public void realmSet$type(String value);
    public void realmSet$firebaseToken(String value);
    public void realmSet$mobileNumber(String value);
    public void realmSet$emailId(String value);
    public void realmSet$newToken(String value);
}
