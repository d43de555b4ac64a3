/*
 * Reads sales bills from Realm for the billing, pending-payment and upload flows, and derives the
 * next local id and invoice number. The isthisBillSaved flag separates drafts from saved bills,
 * and isthisBillUploadedToCloud tracks sync. Pending bills are saved ones with pendingAmount above
 * zero. Invoice numbering comes from the R_Authentication record, and filterBills also consults
 * R_Shop for matching customers.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.models.sales.SalesBillForCustomer;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.common.GlobalCommon;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class R_SalesBill {
    private Realm realm;

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    /**
     * Returns the first unsaved bill for the customer, or null when none exists.
     */
    public SalesBill readAnyProductNotSaved(Long customerId) {
        SalesBill salesBill = getRealm().where(SalesBill.class).equalTo("customerId", customerId).equalTo("isthisBillSaved", false).findFirst();
        return salesBill;
    }

    public SalesBill getSalesBill(Long customerId, String localId) {
        return getRealm().where(SalesBill.class).equalTo("customerId", customerId).equalTo("localId", localId).findFirst();
    }

    /**
     * This is a substring match, so a short invoiceNo can hit a longer one, and only the first hit
     * is returned.
     */
    public SalesBill getSalesBillWithInvoiceNo(String invoiceNo) {
        return getRealm().where(SalesBill.class).contains("invoiceNo", invoiceNo).findFirst();
    }

    public SalesBill getSalesBill(String localId) {
        return getRealm().where(SalesBill.class).equalTo("localId", localId).findFirst();
    }

    public RealmResults<SalesBill> getSalesBills(Long customerId) {
        RealmResults<SalesBill> salesBillRealmResults = getRealm().where(SalesBill.class).equalTo("customerId", customerId).findAll();
        return salesBillRealmResults;
    }

    public RealmResults<SalesBill> getAllBills() {
        return getRealm().where(SalesBill.class).findAll();
    }

    /**
     * Saved bills with an outstanding amount for any of the listed customers.
     */
    public RealmResults<SalesBill> getBillsOfCustomers(List<Long> cid) {
        RealmResults<SalesBill> salesBillRealmResults = getRealm().where(SalesBill.class).equalTo("isthisBillSaved", true).greaterThan("pendingAmount", 0.0d).in("customerId", cid.toArray(new Long[0])).findAll();
        return salesBillRealmResults;
    }

    public RealmResults<SalesBill> getTodaysBills() {
        // Compares billDate for equality with GlobalCommon.getDate(), so only bills stored with
        // exactly that value count as today's.
        RealmResults<SalesBill> salesBillRealmResults = getRealm().where(SalesBill.class).equalTo("billDate", GlobalCommon.getDate()).findAll();
        return salesBillRealmResults;
    }

    /**
     * Current time minus one calendar day in the default time zone.
     */
    private Date yesterday() {
        final Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }

    public Long generateId() {
        // The max is taken over localTempid; an empty table gives 1, and a maximum of 9 gives 10.
        Number number = getRealm().where(SalesBill.class).max("localTempid");
        Long value = number != null ? number.longValue() + 1L : 1L;
        return value;
    }


    public String getBillNo() {

        // The invoice number is the serial code followed by the next serial number, e.g. code AB
        // with 41 bills gives AB42.
        return new R_Authentication().getAuthentication().getSerialCode() + getSerialNo().toString();
    }

    public Long getSerialNo() {
        // Adds one to the stored count without writing it back, so repeated calls return the same
        // number until the stored count changes.
        return new R_Authentication().getAuthentication().getSerial_no_with_bills() + 1L;
    }

    public Integer getPendingBillsCount() {
        RealmResults<SalesBill> salesBillRealmResults = getRealm().where(SalesBill.class).equalTo("isthisBillSaved", true).greaterThan("pendingAmount", 0.0d).findAll();
        return salesBillRealmResults.size();
    }

    private Integer getBillCountOfAgent(Integer agentid) {

        RealmResults<SalesBill> salesBillRealmResults = getRealm().where(SalesBill.class).equalTo("isthisBillSaved", true)
                .equalTo("clientId", agentid).findAll();
        return salesBillRealmResults.size();
    }

    public Integer getTotalCartProductsCount(SalesBill salesBill)
    {
        return salesBill.getAddedProduct().getProductList().size();
    }

    public boolean isSalesBillForCustomerPresent(Long customerId) {
        return getRealm().where(SalesBillForCustomer.class).equalTo("customerId", customerId).findFirst() != null;
    }

    /**
     * Saved bills with a pending amount for the customer, smallest outstanding amount first.
     */
    public RealmResults<SalesBill> getPendingBills(Long customerId, Double amt) {
        return getRealm().where(SalesBill.class).beginGroup().equalTo("customerId", customerId).equalTo("isthisBillSaved", true).greaterThan("pendingAmount", 0.0d).endGroup().sort("pendingAmount", Sort.ASCENDING).findAll();
    }

    public RealmResults<SalesBill> getAllBillsNotUploadedToCloud() {
        return getRealm().where(SalesBill.class).equalTo("isthisBillSaved", true).equalTo("isthisBillUploadedToCloud", false).findAll();
    }

    public RealmResults<SalesBill> getAllBillsUploadedToCloud() {
        return getRealm().where(SalesBill.class).equalTo("isthisBillSaved", true).equalTo("isthisBillUploadedToCloud", true).findAll();
    }

    /**
     * Customers matching the query widen the search to their bills; without them only invoice
     * number and billModifiedDate are matched, both case-insensitive. Both branches sort by
     * serialNo descending after the query.
     */
    public RealmResults<SalesBill> filterBills(String query) {
        RealmResults<Customer> customers = new R_Shop().getCustomers(query);

        if (customers != null && customers.size() > 0) {
            List<Long> customerIds = new ArrayList<>();
            for (Customer customer : customers
            ) {
                customerIds.add(customer.getId());
            }
            // The group ORs the three tests, while the outer isthisBillSaved filter keeps drafts
            // out.
            return getRealm().where(SalesBill.class).equalTo("isthisBillSaved", true).beginGroup()
                    .contains("invoiceNo", query, Case.INSENSITIVE)
                    .or()
                    .in("customerId", customerIds.toArray(new Long[0]))
                    .or()
                    .contains("billModifiedDate", query, Case.INSENSITIVE)
                    .endGroup()
                    .findAll().sort("serialNo", Sort.DESCENDING);
        } else {
            return getRealm().where(SalesBill.class).equalTo("isthisBillSaved", true).beginGroup()
                    .contains("invoiceNo", query, Case.INSENSITIVE)
                    .or()
                    .contains("billModifiedDate", query, Case.INSENSITIVE)
                    .equalTo("isthisBillSaved", true)
                    .endGroup()
                    .findAll().sort("serialNo", Sort.DESCENDING);
        }
    }

    /**
     * Closes only the Realm from the most recent getRealm call.
     */
    public void realmClose() {
        if (realm != null) {
            realm.close();
        }
    }
}
