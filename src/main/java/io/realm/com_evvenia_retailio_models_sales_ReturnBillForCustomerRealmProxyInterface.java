/*
 * Realm accessors grouping a nullable customerId with a RealmList of SalesReturn links under a
 * String id.
 */
package io.realm;

import com.evvenia.retailio.models.sales.SalesReturn;

public interface com_evvenia_retailio_models_sales_ReturnBillForCustomerRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Long realmGet$customerId();
    public void realmSet$customerId(Long value);
    public RealmList<SalesReturn> realmGet$salesReturns();
    public void realmSet$salesReturns(RealmList<SalesReturn> value);
}
