/*
 * Reads sales bills and their per-customer grouping records from the Realm database. It returns
 * live query results, filtered copies in RealmLists, or rounded totals. Most list methods use the
 * logged-in user from R_Authentication and a day window. When the account's adjust hours are null
 * or zero, bills are matched on today's date text in billDate. Otherwise every saved bill of the
 * user is loaded and kept only if GlobalCommon.isDateInbetween accepts its creation timestamp. The
 * per-customer totals open their own reader, run getSalesBillsListNotDeleted, and close that
 * reader once the sum is done.
 */
package com.evvenia.retailio.controllers.data.read;

import android.annotation.SuppressLint;

import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.sales.Payment;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.models.sales.SalesBillForCustomer;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.uuid.UUIDGenerator;
import com.google.common.base.Strings;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class R_SalesBillForCustomer {
    /**
     * Holds the instance from the latest getRealm call; each call replaces it, so realmClose
     * closes only that most recent one.
     */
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
     * Returns the stored record for the customer, or else a new object whose only value is a fresh
     * UUID id; that fallback has no customerId set and is not written to the database here.
     */
    public SalesBillForCustomer getSalesBillForCustomer(Long customerId) {
        SalesBillForCustomer salesBillForCustomer = getRealm().where(SalesBillForCustomer.class).equalTo("customerId", customerId).findFirst();
        if (salesBillForCustomer != null) {
            return salesBillForCustomer;
        } else {
            salesBillForCustomer = new SalesBillForCustomer();
            salesBillForCustomer.setId(UUIDGenerator.getUUID());
            return salesBillForCustomer;
        }
    }

    /**
     * Unlike getSalesBillForCustomer(Long), this returns null when the customer has no record.
     */
    public SalesBillForCustomer getSalesBillAgainstCustomer(Long customerId) {
        return getRealm().where(SalesBillForCustomer.class).equalTo("customerId", customerId).findFirst();
    }

    /**
     * Sums billNetAmount over the customer's saved, non-deleted bills; a customer with no bills
     * gives 0 after rounding.
     */
    public Double getTotalAmountCustomerHasPurchased(Long customerId) {
        Double totalAmount = 0D;
        R_SalesBillForCustomer reader = new R_SalesBillForCustomer();
        RealmResults<SalesBill> salesBills = reader.getSalesBillsListNotDeleted(customerId);
        for (SalesBill salesBill : salesBills) {
            totalAmount += salesBill.getBillNetAmount();
        }
        reader.realmClose();
        return TypeConvertor.round(totalAmount);
    }

    /**
     * Same pattern as the purchase total but adds pendingAmount, so the result is what the
     * customer still owes across saved, non-deleted bills.
     */
    public Double getTotalPendingAmount(Long customerId) {
        Double totalAmount = 0D;
        R_SalesBillForCustomer reader = new R_SalesBillForCustomer();
        RealmResults<SalesBill> salesBills = reader.getSalesBillsListNotDeleted(customerId);
        for (SalesBill salesBill : salesBills) {
            totalAmount += salesBill.getPendingAmount();
        }
        reader.realmClose();
        return TypeConvertor.round(totalAmount);
    }

    /**
     * Counts saved, non-deleted bills of the customer whose paymentType equals the given text
     * exactly; bills with a null paymentType are skipped rather than compared.
     */
    public Integer getTotalPendingTypes(Long customerId, String paymentType) {
        Integer totalNotedBills = 0;
        R_SalesBillForCustomer reader = new R_SalesBillForCustomer();
        RealmResults<SalesBill> salesBillsList = reader.getSalesBillsListNotDeleted(customerId);
        for (SalesBill salesBill : salesBillsList) {
            if (salesBill.getPaymentType() != null) {
                if (salesBill.getPaymentType().equals(paymentType)) {
                    ++totalNotedBills;
                }
            }
        }
        reader.realmClose();
        return totalNotedBills;
    }

    public RealmResults<SalesBill> getPendingAndZeroPaymentDoneBills(SalesBillForCustomer salesBillForCustomer) {
        // Only these two literal payment types are selected, and no deleted or saved flag is
        // checked here.
        String[] paymentTypes = new String[]{"HALF PAYMENET", "ZERO PAYMENET"};
        // Sorted by pendingAmount descending, so the bill with the largest outstanding balance
        // comes first.
        return getRealm().where(SalesBill.class).beginGroup()
                .equalTo("customerId", salesBillForCustomer.getCustomerId())
                .in("paymentType", paymentTypes)
                .endGroup().sort("pendingAmount", Sort.DESCENDING)
                .findAll();
    }

    /**
     * Sums paidAmount the same way as the purchase and pending totals, over the same saved,
     * non-deleted bills.
     */
    public Double getTotalAmountCustomerPaid(Long customerId) {
        Double totalAmount = 0D;
        R_SalesBillForCustomer reader = new R_SalesBillForCustomer();
        RealmResults<SalesBill> salesBills = reader.getSalesBillsListNotDeleted(customerId);
        for (SalesBill salesBill : salesBills) {
            totalAmount += salesBill.getPaidAmount();
        }
        reader.realmClose();
        return TypeConvertor.round(totalAmount);
    }

    /**
     * Takes a list already built by one of the day-window readers, such as getSalesBillsOnCreated,
     * and sums billNetAmount without touching the database.
     */
    public Double getTodayTotalSales(RealmList<SalesBill> salesBills) {
        Double totalAmount = 0D;
        for (SalesBill salesBill : salesBills) {
            totalAmount += salesBill.getBillNetAmount();
        }
        return TypeConvertor.round(totalAmount);
    }

    public int getTodayTotalSalesCount(RealmList<SalesBill> salesBills) {
        return salesBills.size();
    }

    /**
     * Credit here is the summed pendingAmount of the given bills; for example, pending 40 and 60
     * give 100.
     */
    public Double getTodayTotalCredit(RealmList<SalesBill> salesBills) {
        Double totalAmount = 0D;
        for (SalesBill salesBill : salesBills) {
            totalAmount += salesBill.getPendingAmount();
        }
        return TypeConvertor.round(totalAmount);
    }

    /**
     * Adds up payment amounts recorded by the logged-in user for the current day window, using the
     * same adjust-hours switch as the bill readers.
     */
    public Double getTodayTotalCashOnHand() {
        R_Payment rPayment = new R_Payment();
        R_Authentication rAuthentication = new R_Authentication();
        Integer balanceHours = rAuthentication.getAuthentication().getAdjustHours();
        RealmResults<Payment> payments;
        Double totalAmount = 0D;

        // With no adjustment, R_Payment filters by GlobalCommon.getDate and user id, so every
        // payment it returns is counted.
        if (balanceHours == null || balanceHours == 0) {
            payments = rPayment.getPayments(GlobalCommon.getDate(), rAuthentication.getAuthentication().getUserId());
            for (Payment payment : payments) {
                totalAmount += payment.getPayment();
            }
        } else {
            // With adjust hours set, all of the user's payments are loaded, and each one is kept
            // only when its timestamp falls inside the window checked by
            // GlobalCommon.isDateInbetween.
            payments = rPayment.getPayments(rAuthentication.getAuthentication().getUserId());
            for (Payment payment : payments) {
                Date date = GlobalCommon.getDateWithTime(payment.getCreated_timestamp());
                // Payments without a created timestamp are never counted, whatever getDateWithTime
                // returned for them.
                if (payment.getCreated_timestamp() != null) {
                    if (GlobalCommon.isDateInbetween(date)) {
                        totalAmount += payment.getPayment();
                    }
                }
            }
        }
        return TypeConvertor.round(totalAmount);
    }

    /**
     * Today's saved, non-deleted bills of the logged-in user, newest serialNo first, narrowed to
     * those created after the time R_Worker reports for the last synced login.
     */
    public RealmList<SalesBill> getSalesBillsOnCreatedDateAfterLogin() {

        RealmList<SalesBill> filteredList = new RealmList<>();

        @SuppressLint("SimpleDateFormat")
        DateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
        // The date comes from the device clock and is matched with contains, so billDate only has
        // to include this yyyy-MM-dd text somewhere.
        String date = dfs.format(new Date());

        R_Authentication rAuthentication = new R_Authentication();
        Long userId = rAuthentication.getAuthentication().getUserId();

        RealmResults<SalesBill> salesBills = getRealm().where(SalesBill.class)
                .equalTo("isBillDeleted", false)
                .equalTo("user_id", userId)
                .equalTo("isthisBillSaved", true)
                .contains("billDate", date)
                .findAll()
                .sort("serialNo", Sort.DESCENDING);

        R_Worker rWorker = new R_Worker();
        for (SalesBill salesBill : salesBills) {
            // Keep only bills created after the last synced login
            if (GlobalCommon.checkTime1BeforeTime2(rWorker.lastLoginTimeStampSynced(), salesBill.getCreated_timestamp())) {
                filteredList.add(salesBill);
            }
        }
        return filteredList;

    }

    /**
     * Builds the current-day bill list used by the search and total methods; both branches keep
     * the serialNo descending order from the query.
     */
    public RealmList<SalesBill> getSalesBillsOnCreated() {
        RealmList<SalesBill> filteredList = new RealmList<>();

        @SuppressLint("SimpleDateFormat")
        DateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
        String date = dfs.format(new Date());
        R_Authentication rAuthentication = new R_Authentication();
        Long userId = rAuthentication.getAuthentication().getUserId();
        Integer balanceHours = rAuthentication.getAuthentication().getAdjustHours();
        // asked and process are only the false and true values used for the deleted and saved
        // conditions.
        Boolean asked = false;
        Boolean process = true;
        RealmResults<SalesBill> salesBills;
        // Zero or missing adjust hours means the day is the calendar date, so the billDate text
        // match alone decides.
        if (balanceHours == null || balanceHours == 0) {
            salesBills = getRealm().where(SalesBill.class)
                    .equalTo("isBillDeleted", asked)
                    .equalTo("user_id", userId)
                    .equalTo("isthisBillSaved", process)
                    .contains("billDate", date)
                    .findAll()
                    .sort("serialNo", Sort.DESCENDING);
            for (SalesBill salesBill : salesBills) {
                filteredList.add(salesBill);
            }
        } else {
            // With adjust hours, the query has no date condition; the day window is applied to
            // each bill below, from its created timestamp.
            salesBills = getRealm().where(SalesBill.class)
                    .equalTo("isBillDeleted", asked)
                    .equalTo("user_id", userId)
                    .equalTo("isthisBillSaved", process)
                    .findAll()
                    .sort("serialNo", Sort.DESCENDING);
            for (SalesBill salesBill : salesBills) {
                Date d = GlobalCommon.getDateWithTime(salesBill.getCreated_timestamp());
                if (salesBill.getCreated_timestamp() != null) {
                    if (GlobalCommon.isDateInbetween(d)) {
                        filteredList.add(salesBill);
                    }
                }

            }
        }

        return filteredList;
    }

    /**
     * Searches the current day window by customer or invoice number; a null or empty search text
     * falls back to the unfiltered day list from getSalesBillsOnCreated.
     */
    public RealmList<SalesBill> getSalesBillsOnCreatedDate(String searchText) {
        if (Strings.isNullOrEmpty(searchText)) {
            return getSalesBillsOnCreated();
        }
        RealmList<SalesBill> filteredList = new RealmList<>();
        RealmResults<SalesBill> salesBills;
        R_Authentication rAuthentication = new R_Authentication();
        Long userId = rAuthentication.getAuthentication().getUserId();
        Integer balanceHours = rAuthentication.getAuthentication().getAdjustHours();
        R_Shop rShop = new R_Shop();

        // The search text is first tried as a customer through R_Shop; if one is found, bills are
        // matched by customer id and the invoice number is not checked.
        Customer customer = rShop.getCustomer(searchText);

        if (balanceHours == null || balanceHours == 0) {

            @SuppressLint("SimpleDateFormat")
            DateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
            String date = dfs.format(new Date());

            if (customer != null) {
                salesBills = getRealm().where(SalesBill.class)
                        .equalTo("isBillDeleted", false)
                        .equalTo("user_id", userId)
                        .equalTo("isthisBillSaved", true)
                        .equalTo("customerId", customer.getId())
                        .contains("billDate", date)
                        .findAll()
                        .sort("serialNo", Sort.DESCENDING);
            } else {
                // No customer matched, so the text is matched as a case-sensitive substring of
                // invoiceNo; for example, 105 matches invoice numbers 105, 1050 and A105.
                salesBills = getRealm().where(SalesBill.class)
                        .equalTo("isBillDeleted", false)
                        .equalTo("user_id", userId)
                        .equalTo("isthisBillSaved", true)
                        .contains("billDate", date)
                        .contains("invoiceNo", searchText)
                        .findAll()
                        .sort("serialNo", Sort.DESCENDING);
            }

            for (SalesBill salesBill : salesBills) {
                filteredList.add(salesBill);
            }
        } else {

            if (customer != null) {
                salesBills = getRealm().where(SalesBill.class)
                        .equalTo("isBillDeleted", false)
                        .equalTo("user_id", userId)
                        .equalTo("isthisBillSaved", true)
                        .equalTo("customerId", customer.getId())
                        .findAll()
                        .sort("serialNo", Sort.DESCENDING);
            } else {
                salesBills = getRealm().where(SalesBill.class)
                        .equalTo("isBillDeleted", false)
                        .equalTo("user_id", userId)
                        .equalTo("isthisBillSaved", true)
                        .contains("invoiceNo", searchText)
                        .findAll()
                        .sort("serialNo", Sort.DESCENDING);
            }

            // Same timestamp window filter as getSalesBillsOnCreated, applied after the customer
            // or invoice query.
            for (SalesBill salesBill : salesBills) {
                Date d = GlobalCommon.getDateWithTime(salesBill.getCreated_timestamp());
                if (salesBill.getCreated_timestamp() != null) {
                    if (GlobalCommon.isDateInbetween(d)) {
                        filteredList.add(salesBill);
                    }
                }

            }
        }
        return filteredList;
    }

    /**
     * Today's saved, non-deleted bills of the logged-in user with exactly the given payment mode;
     * unlike getSalesBillsOnCreated, it has no adjust-hours branch and always matches on the
     * billDate text.
     */
    public RealmList<SalesBill> getBillsOnCreatedByPmMode(String pMode) {
        RealmList<SalesBill> filteredList = new RealmList<>();
        @SuppressLint("SimpleDateFormat")
        DateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
        String date = dfs.format(new Date());
        R_Authentication rAuthentication = new R_Authentication();
        Long userId = rAuthentication.getAuthentication().getUserId();
        RealmResults<SalesBill> salesBills;
        salesBills = getRealm().where(SalesBill.class)
                .beginGroup()
                .equalTo("isBillDeleted", false)
                .equalTo("user_id", userId)
                .equalTo("isthisBillSaved", true)
                .contains("billDate", date)
                .equalTo("paymentMode", pMode)
                .endGroup()
                .findAll()
                .sort("serialNo", Sort.DESCENDING);
        for (SalesBill salesBill : salesBills) {
            filteredList.add(salesBill);
        }

        return filteredList;
    }

    /**
     * Adds a customer or invoice search to getBillsOnCreatedByPmMode and falls back to it when the
     * name is null or empty; the name is tried as a customer first, then as an invoiceNo
     * substring.
     */
    public RealmList<SalesBill> getBillsOnCreatedDateByPmModeForCustomer(String pMode, String custName) {
        if (Strings.isNullOrEmpty(custName)) {
            return getBillsOnCreatedByPmMode(pMode);
        }
        RealmList<SalesBill> filteredList = new RealmList<>();
        RealmResults<SalesBill> salesBills;

        @SuppressLint("SimpleDateFormat")
        DateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
        String date = dfs.format(new Date());

        R_Authentication rAuthentication = new R_Authentication();
        Long userId = rAuthentication.getAuthentication().getUserId();

        R_Shop rShop = new R_Shop();
        Customer customer = rShop.getCustomer(custName);

        if (customer != null) {
            salesBills = getRealm().where(SalesBill.class)
                    .beginGroup()
                    .equalTo("isBillDeleted", false)
                    .equalTo("user_id", userId)
                    .equalTo("isthisBillSaved", true)
                    .equalTo("customerId", customer.getId())
                    .contains("billDate", date)
                    .equalTo("paymentMode", pMode)
                    .endGroup()
                    .findAll()
                    .sort("serialNo", Sort.DESCENDING);
        } else {
            salesBills = getRealm().where(SalesBill.class)
                    .beginGroup()
                    .equalTo("isBillDeleted", false)
                    .equalTo("user_id", userId)
                    .equalTo("isthisBillSaved", true)
                    .contains("billDate", date)
                    .contains("invoiceNo", custName)
                    .equalTo("paymentMode", pMode)
                    .endGroup()
                    .findAll()
                    .sort("serialNo", Sort.DESCENDING);
        }

        for (SalesBill salesBill : salesBills) {
            filteredList.add(salesBill);
        }
        return filteredList;
    }

    /**
     * Base query for the per-customer totals: saved, non-deleted bills of one customer across all
     * dates and users, newest serialNo first.
     */
    public RealmResults<SalesBill> getSalesBillsListNotDeleted(Long customerId) {
        return getRealm().where(SalesBill.class)
                .equalTo("customerId", customerId)
                .equalTo("isBillDeleted", false)
                .equalTo("isthisBillSaved", true)
                .findAll().sort("serialNo", Sort.DESCENDING);
    }

    /**
     * Counts saved, non-deleted bills of all customers and users whose pendingAmount is exactly 0.
     */
    public Integer getSalesBillsWithoutPending() {
        return getRealm().where(SalesBill.class)
                .equalTo("isBillDeleted", false)
                .equalTo("isthisBillSaved", true)
                .equalTo("pendingAmount", 0D)
                .findAll()
                .size();
    }

    /**
     * Bills linked to this grouping record through salesBillForCustomerId that are saved but not
     * yet uploaded; the deleted flag is not part of this query.
     */
    public RealmResults<SalesBill> getSalesNotUploadedToCloud(SalesBillForCustomer salesBillForCustomer) {
        return getRealm().where(SalesBill.class)
                .equalTo("salesBillForCustomerId", salesBillForCustomer.getId())
                .equalTo("isthisBillUploadedToCloud", false)
                .equalTo("isthisBillSaved", true)
                .findAll().sort("serialNo", Sort.DESCENDING);
    }

    /**
     * Reads the record's own bill list rather than querying; it returns true at the first bill
     * with pendingAmount above 0, and false for a null record or an empty list.
     */
    public boolean checkAnyBillPending(SalesBillForCustomer salesBillForCustomer) {
        if (salesBillForCustomer == null) {
            return false;
        }
        List<SalesBill> salesBillList = salesBillForCustomer.getSalesBillList();
        for (SalesBill salesBill : salesBillList) {
            if (salesBill.getPendingAmount() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans the customer's saved, non-deleted bills in order for the first whose localTempid
     * equals the given id, and returns null when none match.
     */
    public SalesBill getSalesBillVsLocalTempId(Long customerId, Long localTempId) {
        R_SalesBillForCustomer rSalesBillForCustomer = new R_SalesBillForCustomer();
        RealmResults<SalesBill> salesBills = rSalesBillForCustomer.getSalesBillsListNotDeleted(customerId);
        for (SalesBill salesBill : salesBills) {
            if (salesBill.getLocalTempid().equals(localTempId)) {
                return salesBill;
            }
        }
        return null;
    }

    public RealmResults<SalesBill> getAllSalesBillsListNotDeleted() {
        return getRealm().where(SalesBill.class)
                .equalTo("isBillDeleted", false)
                .equalTo("isthisBillSaved", true)
                .findAll().sort("serialNo", Sort.DESCENDING);
    }

    /**
     * Differs from the other day readers by matching today's date text in billModifiedDate instead
     * of billDate.
     */
    public RealmResults<SalesBill> getTodaySalesBillsOnlyCreated() {
        @SuppressLint("SimpleDateFormat")
        DateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
        String date = dfs.format(new Date());
        R_Authentication rAuthentication = new R_Authentication();
        Long userId = rAuthentication.getAuthentication().getUserId();
        return getRealm().where(SalesBill.class)
                .equalTo("isBillDeleted", false)
                .equalTo("user_id", userId)
                .equalTo("isthisBillSaved", true)
                .contains("billModifiedDate", date)
                .findAll()
                .sort("serialNo", Sort.DESCENDING);

    }


    /**
     * Makes sure a grouping record exists for the customer, then returns it.
     */
    public SalesBillForCustomer getSalesBillForCustomer(Long customerId, String localId) {

        R_SalesBill rSalesBill = new R_SalesBill();
        R_SalesBillForCustomer rSalesBillForCustomer = new R_SalesBillForCustomer();

        // Presence is checked through R_SalesBill; only when no record exists is a new one created
        // with the caller's localId, the customer id and the cloud-upload flag off.
        if (!rSalesBill.isSalesBillForCustomerPresent(customerId)) {
            SalesBillForCustomer salesBillForCustomer = new SalesBillForCustomer();
            salesBillForCustomer.setId(localId);
            salesBillForCustomer.setCustomerId(customerId);
            salesBillForCustomer.setSalesBillForCustomerUploadedToCloud(false);
            // Realm accepts insertOrUpdate only inside a write transaction, so this path needs one
            // open on the instance getRealm returns.
            getRealm().insertOrUpdate(salesBillForCustomer);
        }

        // Re-reads through a second reader, which returns the stored record or, if the lookup
        // finds none, an unsaved object with a fresh UUID.
        return rSalesBillForCustomer.getSalesBillForCustomer(customerId);
    }


    /**
     * Every grouping record, with no filter or sort.
     */
    public RealmResults<SalesBillForCustomer> getSalesBillForCustomers() {
        return getRealm().where(SalesBillForCustomer.class).findAll();
    }

    /**
     * Filtering is handed over entirely to R_SalesBill.filterBills.
     */
    public RealmResults<SalesBill> getAllSalesBillWithAppliedFilters(String strFilter) {
        R_SalesBill rSalesBill = new R_SalesBill();
        return rSalesBill.filterBills(strFilter);
    }
}
