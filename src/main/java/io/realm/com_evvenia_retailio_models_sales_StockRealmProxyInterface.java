/*
 * Realm accessors for a Stock row whose date, time, billId and productId are Strings and whose
 * quantity is a nullable Double.
 */
package io.realm;

public interface com_evvenia_retailio_models_sales_StockRealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$time();
    public void realmSet$time(String value);
    public String realmGet$billId();
    public void realmSet$billId(String value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    public Double realmGet$quantity();
    public void realmSet$quantity(Double value);
}
