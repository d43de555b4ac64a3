/*
 * Reads sales return bills, their cart products and the per-customer return records from the Realm
 * database. It also produces return bill numbers and next local ids. Most list queries return only
 * bills marked as saved, while the draft lookup looks for the customer's unsaved one. Each
 * getRealm call replaces the stored instance that realmClose later closes.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.sales.ReturnBillForCustomer;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.models.sales.SalesReturn;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class R_SalesReturn {

    private Realm realm;

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Uses whole seconds since the epoch, so two calls within the same second give the same
     * number; for example, 1234567 ms becomes 1234.
     */
    public String getReturnBillNo() {
        long millis = System.currentTimeMillis() / 1000;
        return TypeConvertor.parseString(millis);
    }

    /**
     * Finds the customer's first return with isthisBillSaved false, meaning a return still being
     * built.
     */
    public SalesReturn readAnyProductNotSaved(Long customerId) {
        return getRealm().where(SalesReturn.class).equalTo("customerId", customerId).equalTo("isthisBillSaved", false).findFirst();
    }

    public AddedProduct getAddedProduct(String SBid) {
        return getRealm().where(AddedProduct.class).equalTo("billReturnId", SBid).findFirst();
    }

    public SalesReturn getReturnBill(Long customerId, String localId) {
        return getRealm().where(SalesReturn.class).equalTo("customerId", customerId).equalTo("localId", localId).findFirst();
    }

    public SalesReturn getReturnBill(String localId) {
        return getRealm().where(SalesReturn.class).equalTo("localId", localId).findFirst();
    }

    public RealmResults<SalesReturn> getAllBills() {
        return getRealm().where(SalesReturn.class).equalTo("isthisBillSaved", true).findAll().sort("billDate", Sort.DESCENDING);
    }

    /**
     * Saved returns whose adjust flag is false, leaving out the Piece To Piece return type, newest
     * billDate first.
     */
    public RealmResults<SalesReturn> getNotAdjustedBills() {
        return getRealm()
                .where(SalesReturn.class)
                .equalTo("isthisBillSaved", true)
                .equalTo("adjust", false)
                .notEqualTo("returnType", "Piece To Piece")
                .findAll().sort("billDate", Sort.DESCENDING);
    }

    /**
     * Same time of day, one calendar day back on the device clock.
     */
    private Date yesterday() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }

    private Integer getBillCountOfAgent(Integer clientId) {
        return getRealm()
                .where(SalesReturn.class)
                .equalTo("isthisBillSaved", true)
                .equalTo("clientId", clientId)
                .findAll().size();
    }

    public Integer getTotalCartProductsCount(SalesReturn salesReturn) {
        // Expects the return to have an AddedProduct attached, and counts the entries in its
        // product list.
        return salesReturn.getAddedProduct().getProductList().size();
    }

    public RealmResults<SalesReturn> getReturnOfCustomers(List<Long> customerIds) {

        // The id list is copied to an array for Realm's in condition; results are sorted by the
        // invoiceNo text in descending order.
        return getRealm()
                .where(SalesReturn.class)
                .equalTo("isthisBillSaved", true)
                .in("customerId", customerIds.toArray(new Long[customerIds.size()]))
                .findAll()
                .sort("invoiceNo", Sort.DESCENDING);
    }

    public boolean isReturnBillForCustomerPresent(Long customerId) {
        ReturnBillForCustomer returnBillForCustomer = getRealm().where(ReturnBillForCustomer.class).equalTo("customerId", customerId).findFirst();
        return returnBillForCustomer != null;
    }

    public Long generateId() {
        // Takes the highest localTempid in the SalesBill table and adds 1; an empty table gives 1,
        // and a maximum of 41 gives 42.
        Number id = getRealm().where(SalesBill.class).max("localTempid");
        return id != null ? id.longValue() + 1 : 1;
    }

    public RealmResults<SalesReturn> getAllReturnBillsNotUploadedToCloud() {
        return getRealm().where(SalesReturn.class)
                .equalTo("isthisBillSaved", true)
                .equalTo("isthisBillUploadedToCloud", false)
                .findAll();
    }

    /**
     * Matches returns whose invoiceNo or billDate contains the filter text, ignoring case; when
     * R_Shop resolves the text to a customer, that customer's returns also match. Saved status is
     * not checked.
     */
    public RealmResults<SalesReturn> filterBills(String strFilter) {

        RealmResults<SalesReturn> salesReturns;
        R_Shop rShop = new R_Shop();
        Customer customer = rShop.getCustomer(strFilter);
        if (customer != null) {
            salesReturns = getRealm().where(SalesReturn.class)
                    .contains("invoiceNo", strFilter, Case.INSENSITIVE)
                    .or()
                    .equalTo("customerId", customer.getId())
                    .or()
                    .contains("billDate", strFilter, Case.INSENSITIVE)
                    .findAll().sort("invoiceNo", Sort.DESCENDING);
        } else {
            salesReturns = getRealm().where(SalesReturn.class)
                    .contains("invoiceNo", strFilter, Case.INSENSITIVE)
                    .or()
                    .contains("billDate", strFilter, Case.INSENSITIVE)
                    .findAll().sort("invoiceNo", Sort.DESCENDING);
        }
        return salesReturns;
    }
}
