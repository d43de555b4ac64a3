/*
 * Realm accessors for a record with an Integer id and count, a String date and three Double
 * amounts, all boxed and so nullable.
 */
package io.realm;

public interface com_evvenia_retailio_models_sales_BillManagerRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$billsCount();
    public void realmSet$billsCount(Integer value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public Double realmGet$todaysales();
    public void realmSet$todaysales(Double value);
    public Double realmGet$cashOnHand();
    public void realmSet$cashOnHand(Double value);
    public Double realmGet$cashCredit();
    public void realmSet$cashCredit(Double value);
}
