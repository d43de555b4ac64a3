/*
 * Declares nineteen getter/setter pairs for a cheque record. The date fields are kept as Strings
 * alongside a Long timestamp, and the amount is a String, so any arithmetic or date comparison
 * first needs parsing. Identifiers are split across Long and String types. uploadedToCloud is the
 * only primitive, so it can never be null.
 */
package io.realm;

public interface com_evvenia_retailio_models_cheque_ChequeRealmProxyInterface {
    public Long realmGet$clientId();
    public String realmGet$type();
    public String realmGet$referenceNo();
    public String realmGet$date();
    public Long realmGet$timestamp();
    /**
     * The amount is a String rather than a number, so callers must parse it and handle null or
     * malformed text before any calculation.
     */
    public String realmGet$amount();
    public String realmGet$status();
    public String realmGet$reason();
    public String realmGet$serverUuid();
    /**
     * Primitive boolean, so a record that has never been set reads as false rather than null.
     */
    public boolean realmGet$uploadedToCloud();
    public String realmGet$id();
    public String realmGet$modifiedDate();
    public String realmGet$clearanceDate();
    public String realmGet$bankName();
    public String realmGet$created_timestamp();
    /**
     * Like clientId, customerId and localTempId, user_id is a boxed Long and may be null.
     */
    public Long realmGet$user_id();
    public String realmGet$app_version();
    public Long realmGet$customerId();
    public Long realmGet$localTempId();
    public void realmSet$clientId(Long value);
    public void realmSet$type(String value);
    public void realmSet$referenceNo(String value);
    public void realmSet$date(String value);
    public void realmSet$timestamp(Long value);
    public void realmSet$amount(String value);
    public void realmSet$status(String value);
    public void realmSet$reason(String value);
    public void realmSet$serverUuid(String value);
    public void realmSet$uploadedToCloud(boolean value);
    public void realmSet$id(String value);
    public void realmSet$modifiedDate(String value);
    public void realmSet$clearanceDate(String value);
    public void realmSet$bankName(String value);
    public void realmSet$created_timestamp(String value);
    public void realmSet$user_id(Long value);
    public void realmSet$app_version(String value);
    public void realmSet$customerId(Long value);
    public void realmSet$localTempId(Long value);
}
