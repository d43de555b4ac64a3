/*
 * Realm accessors for a payment entry: String dates, ids and modes, nullable Double amounts and
 * nullable Long ids. No field is a Realm link, so any tie to other records rests on matching
 * String or Long values that callers set.
 */
package io.realm;

public interface com_evvenia_retailio_models_sales_PaymentRealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$time();
    public void realmSet$time(String value);
    /**
     * timestamp and created_timestamp are separate Strings, each set on its own.
     */
    public String realmGet$timestamp();
    public void realmSet$timestamp(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$billId();
    public void realmSet$billId(String value);
    public Double realmGet$payment();
    public void realmSet$payment(Double value);
    public String realmGet$paymentMode();
    public void realmSet$paymentMode(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$resource();
    public void realmSet$resource(String value);
    /**
     * pendingAmount and paidAmount are stored apart from payment; nothing here recomputes one from
     * the others.
     */
    public Double realmGet$pendingAmount();
    public void realmSet$pendingAmount(Double value);
    public Double realmGet$paidAmount();
    public void realmSet$paidAmount(Double value);
    public String realmGet$salesReturnId();
    public void realmSet$salesReturnId(String value);
    public Long realmGet$customerId();
    public void realmSet$customerId(Long value);
    public Long realmGet$userId();
    public void realmSet$userId(Long value);
    public String realmGet$created_timestamp();
    public void realmSet$created_timestamp(String value);
}
