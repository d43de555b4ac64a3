/*
 * Gives Realm the get/set pair for each persisted SalesReturn field, which a managed SalesReturn's
 * proxy uses to reach its stored row. Its one object link is addedProduct, and returns are grouped
 * through ReturnBillForCustomer's RealmList. Amounts are nullable Doubles, flags are primitive
 * booleans starting false, and dates, times and modes are Strings. Setter calls on a managed
 * object need a write transaction.
 */
package io.realm;

import com.evvenia.retailio.models.products.cart.AddedProduct;

public interface com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface {
    public String realmGet$localId();
    public void realmSet$localId(String value);
    public String realmGet$invoiceNo();
    public void realmSet$invoiceNo(String value);
    public Long realmGet$customerId();
    public void realmSet$customerId(Long value);
    public String realmGet$billDate();
    public void realmSet$billDate(String value);
    public Long realmGet$user_id();
    public void realmSet$user_id(Long value);
    public Long realmGet$clientId();
    public void realmSet$clientId(Long value);
    public boolean realmGet$isthisBillSaved();
    public void realmSet$isthisBillSaved(boolean value);
    public boolean realmGet$isthisBillUploadedToCloud();
    public void realmSet$isthisBillUploadedToCloud(boolean value);
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
    public String realmGet$updated_at();
    public void realmSet$updated_at(String value);
    /**
     * Single AddedProduct link; it reads null when unset or when the linked object has been
     * deleted.
     */
    public AddedProduct realmGet$addedProduct();
    public void realmSet$addedProduct(AddedProduct value);
    public Double realmGet$billNetAmount();
    public void realmSet$billNetAmount(Double value);
    /**
     * returnMode, returnReason and returnType are free Strings, and Realm checks them against no
     * allowed set of values.
     */
    public String realmGet$returnMode();
    public void realmSet$returnMode(String value);
    public String realmGet$returnReason();
    public void realmSet$returnReason(String value);
    public String realmGet$returnType();
    public void realmSet$returnType(String value);
    public String realmGet$app_version();
    public void realmSet$app_version(String value);
    public Long realmGet$localTempid();
    public void realmSet$localTempid(Long value);
    public String realmGet$time();
    public void realmSet$time(String value);
    /**
     * grossAmount, taxableAmount and billNetAmount are each stored values, not computed from the
     * product list.
     */
    public Double realmGet$grossAmount();
    public void realmSet$grossAmount(Double value);
    public Double realmGet$taxableAmount();
    public void realmSet$taxableAmount(Double value);
    public String realmGet$created_timestamp();
    public void realmSet$created_timestamp(String value);
    public boolean realmGet$isProductLoadedWithoutTax();
    public void realmSet$isProductLoadedWithoutTax(boolean value);
    public String realmGet$server_uuid();
    public void realmSet$server_uuid(String value);
    /**
     * adjust and returnAmount are independent columns; nothing here ties the flag to the amount.
     */
    public boolean realmGet$adjust();
    public void realmSet$adjust(boolean value);
    public Double realmGet$returnAmount();
    public void realmSet$returnAmount(Double value);
}
