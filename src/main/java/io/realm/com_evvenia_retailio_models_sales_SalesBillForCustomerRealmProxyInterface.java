/*
 * Realm accessors for a record holding a RealmList of SalesBill links alongside a String id, a
 * nullable Long customerId, an upload flag and a nullable Integer order value.
 */
package io.realm;

import com.evvenia.retailio.models.sales.SalesBill;

public interface com_evvenia_retailio_models_sales_SalesBillForCustomerRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Long realmGet$customerId();
    public void realmSet$customerId(Long value);
    public RealmList<SalesBill> realmGet$salesBillList();
    public void realmSet$salesBillList(RealmList<SalesBill> value);
    public boolean realmGet$isSalesBillForCustomerUploadedToCloud();
    public void realmSet$isSalesBillForCustomerUploadedToCloud(boolean value);
    public Integer realmGet$salesBillsOrder();
    public void realmSet$salesBillsOrder(Integer value);
}
