/*
 * Provides the Realm get/set pair for every persisted SalesBill field; a managed SalesBill's proxy
 * reads and writes its stored row through them. The only object link is addedProduct, a single
 * AddedProduct; salesBillForCustomerId and psTopsreturnId are plain Strings that Realm connects to
 * nothing. Amounts are boxed Doubles that may be null, state flags are primitive booleans that
 * start false, and dates and times are Strings. Renaming a pair or changing a type alters the
 * schema and requires a migration.
 */
package io.realm;

import com.evvenia.retailio.models.products.cart.AddedProduct;

public interface com_evvenia_retailio_models_sales_SalesBillRealmProxyInterface {
    public String realmGet$localId();
    public void realmSet$localId(String value);
    public Long realmGet$customerId();
    public void realmSet$customerId(Long value);
    /**
     * billDate, billModifiedDate and time are separate Strings; Realm compares them as text, so
     * sorts follow character order rather than calendar order.
     */
    public String realmGet$billDate();
    public void realmSet$billDate(String value);
    public String realmGet$invoiceNo();
    public void realmSet$invoiceNo(String value);
    public Long realmGet$clientId();
    public void realmSet$clientId(Long value);
    /**
     * Saved, uploaded, edited and deleted are four independent flags; nothing in this contract
     * constrains which combinations may occur.
     */
    public boolean realmGet$isthisBillSaved();
    public void realmSet$isthisBillSaved(boolean value);
    public boolean realmGet$isthisBillUploadedToCloud();
    public void realmSet$isthisBillUploadedToCloud(boolean value);
    public Long realmGet$user_id();
    public void realmSet$user_id(Long value);
    public String realmGet$updated_at();
    public void realmSet$updated_at(String value);
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
    /**
     * Nullable single link; if the AddedProduct is deleted from the Realm, this getter returns
     * null.
     */
    public AddedProduct realmGet$addedProduct();
    public void realmSet$addedProduct(AddedProduct value);
    /**
     * billNetAmount, grossAmount, taxableAmount and discountAmount are stored values with no
     * derivation here; code computing totals must treat null as missing, since unboxing null
     * throws NullPointerException.
     */
    public Double realmGet$billNetAmount();
    public void realmSet$billNetAmount(Double value);
    public Double realmGet$pendingAmount();
    public void realmSet$pendingAmount(Double value);
    public Double realmGet$paidAmount();
    public void realmSet$paidAmount(Double value);
    public Long realmGet$localTempid();
    public void realmSet$localTempid(Long value);
    public Long realmGet$serialNo();
    public void realmSet$serialNo(Long value);
    public Double realmGet$grossAmount();
    public void realmSet$grossAmount(Double value);
    public Double realmGet$discountPercentage();
    public void realmSet$discountPercentage(Double value);
    public String realmGet$discountMode();
    public void realmSet$discountMode(String value);
    public Double realmGet$discountAmount();
    public void realmSet$discountAmount(Double value);
    public Double realmGet$taxableAmount();
    public void realmSet$taxableAmount(Double value);
    public String realmGet$modified_timestamp();
    public void realmSet$modified_timestamp(String value);
    public Double realmGet$pendingCreditAmount();
    public void realmSet$pendingCreditAmount(Double value);
    public Double realmGet$creditAmountPaid();
    public void realmSet$creditAmountPaid(Double value);
    public String realmGet$paymentType();
    public void realmSet$paymentType(String value);
    public boolean realmGet$isBillEdited();
    public void realmSet$isBillEdited(boolean value);
    public boolean realmGet$isBillDeleted();
    public void realmSet$isBillDeleted(boolean value);
    /**
     * Coordinates are nullable Doubles, so an unset coordinate reads null rather than zero.
     */
    public Double realmGet$longtitude();
    public void realmSet$longtitude(Double value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public String realmGet$psTopsreturnId();
    public void realmSet$psTopsreturnId(String value);
    public String realmGet$server_uuid();
    public void realmSet$server_uuid(String value);
    public String realmGet$salesBillForCustomerId();
    public void realmSet$salesBillForCustomerId(String value);
    /**
     * Credit details span one flag and three nullable fields; the flag defaults to false whatever
     * creditAmount holds.
     */
    public boolean realmGet$isCreditAvailble();
    public void realmSet$isCreditAvailble(boolean value);
    public String realmGet$creditType();
    public void realmSet$creditType(String value);
    public Double realmGet$creditAmount();
    public void realmSet$creditAmount(Double value);
    public String realmGet$creditMode();
    public void realmSet$creditMode(String value);
    public String realmGet$app_version();
    public void realmSet$app_version(String value);
    /**
     * Primitive flag; any bill whose code path never sets it reads false.
     */
    public boolean realmGet$isProductLoadedWithoutTax();
    public void realmSet$isProductLoadedWithoutTax(boolean value);
    public Long realmGet$edited_user_id();
    public void realmSet$edited_user_id(Long value);
    public String realmGet$paymentMode();
    public void realmSet$paymentMode(String value);
    public String realmGet$deviceName();
    public void realmSet$deviceName(String value);
    public String realmGet$created_timestamp();
    public void realmSet$created_timestamp(String value);
    public String realmGet$billModifiedDate();
    public void realmSet$billModifiedDate(String value);
    public String realmGet$time();
    public void realmSet$time(String value);
}
