/*
 * Queries Payment records by bill, customer, date, user and payment mode. Most user-based lists
 * leave out zero-amount payments and put the newest timestamp first. getPaymentsByPmMode(String)
 * and filterPayments read the logged-in user's adjustHours from R_Authentication. When that is
 * null or 0, they select by today's date string from GlobalCommon.getDate. Otherwise they load all
 * matching payments and keep those whose creation time GlobalCommon.isDateInbetween accepts,
 * returning a plain list instead of live query results.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.sales.Payment;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.common.GlobalCommon;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.List;

public class R_Payment {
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


    public RealmResults<Payment> getPayments(String invoiceNo) {
        // The stored billId is compared with the given invoice number text.
        RealmResults<Payment> payment = getRealm().where(Payment.class).equalTo("billId", invoiceNo).findAll();
        return payment;
    }

    public RealmResults<Payment> getPayments(String[] invoiceNo) {
        // Matches payments whose billId equals any entry in the array.
        RealmResults<Payment> payment = getRealm().where(Payment.class).in("billId", invoiceNo).findAll();
        return payment;
    }

    public RealmResults<Payment> getPaymentsWithCustomerId(Long customerId) {
        RealmResults<Payment> payment = getRealm().where(Payment.class).equalTo("customerId", customerId).findAll();
        return payment;
    }

    public RealmResults<Payment> getPaymentsWithDate(String date) {
        RealmResults<Payment> payment = getRealm().where(Payment.class).equalTo("date", date).findAll();
        return payment;
    }

    public RealmResults<Payment> getPayments(String date, Long employeeId) {
        // notEqualTo("payment", 0d) drops zero-amount entries, and the sort puts the latest
        // timestamp first.
        RealmResults<Payment> payments = getRealm().where(Payment.class).equalTo("date", date).equalTo("userId", employeeId).notEqualTo("payment", 0d).findAll().sort("timestamp", Sort.DESCENDING);
        return payments;
    }

    public RealmResults<Payment> getPayments(Long employeeId) {
        // Same filter as the dated overload, but across all dates.
        RealmResults<Payment> payments = getRealm().where(Payment.class).equalTo("userId", employeeId).notEqualTo("payment", 0d).findAll().sort("timestamp", Sort.DESCENDING);
        return payments;
    }


    public List<Payment> getPaymentsByPmMode(String pmtMode) {
        R_Authentication r_authentication = new R_Authentication();
        // Expects a stored authentication record; its user id and adjustHours decide which branch
        // runs.
        Long employeeId = r_authentication.getAuthentication().getUserId();
        Integer adjustedHours = r_authentication.getAuthentication().getAdjustHours();

        if (adjustedHours == null || adjustedHours == 0) {
            // Any capitalization of "all" skips the payment-mode filter; any other value must
            // equal a stored paymentMode exactly.
            if (pmtMode.toLowerCase().equals("all")) {
                return getPayments(GlobalCommon.getDate(), employeeId);
            } else {
                // The group holds only ANDed conditions, so it gives the same rows as the same
                // filters without it.
                return getRealm().where(Payment.class).beginGroup().equalTo("date", GlobalCommon.getDate()).equalTo("userId", employeeId).notEqualTo("payment", 0d).equalTo("paymentMode", pmtMode).endGroup().findAll().sort("timestamp", Sort.DESCENDING);
            }
        } else {

            // An unmanaged RealmList used as an ordinary list; it keeps the timestamp-descending
            // order of the query.
            List<Payment> filteredList = new RealmList<>();
            RealmResults<Payment> listCreatedToday;

            if (pmtMode.toLowerCase().equals("all")) {
                listCreatedToday = getPayments(employeeId);
            } else {
                // No date condition here; the time window is applied in the loop below instead.
                listCreatedToday = getRealm().where(Payment.class).beginGroup().equalTo("userId", employeeId).notEqualTo("payment", 0d).equalTo("paymentMode", pmtMode).endGroup().findAll().sort("timestamp", Sort.DESCENDING);
            }

            for (Payment payment : listCreatedToday) {
                Date createdDate = GlobalCommon.getDateWithTime(payment.getCreated_timestamp());
                // Payments without a created_timestamp are skipped; the rest are kept only when
                // isDateInbetween accepts their creation time.
                if (payment.getCreated_timestamp() != null && GlobalCommon.isDateInbetween(createdDate)) {
                    filteredList.add(payment);
                }
            }
            return filteredList;
        }

    }

    public RealmResults<Payment> getPaymentsByPmMode(String pmtMode, Long employeeId) {
        if (pmtMode.toLowerCase().equals("all")) {
            // Returns every non-zero payment for this user, with no date limit, unlike the
            // single-argument overload.
            return getPayments(employeeId);
        } else {
            return getRealm().where(Payment.class).beginGroup().equalTo("userId", employeeId).notEqualTo("payment", 0d).equalTo("paymentMode", pmtMode).endGroup().findAll().sort("timestamp", Sort.DESCENDING);
        }

    }

    public RealmResults<Payment> getPaymentsCredit(String date, Long employeeId) {
        // Uses the same filters and order as getPayments(date, employeeId).
        RealmResults<Payment> payments = getRealm().where(Payment.class).equalTo("date", date).equalTo("userId", employeeId).notEqualTo("payment", 0d).findAll().sort("timestamp", Sort.DESCENDING);
        return payments;
    }

    public List<Payment> filterPayments(String key, Long employeeId) {
        R_Shop r_shop = new R_Shop();
        R_SalesBill r_salesBill = new R_SalesBill();
        // The key is tried both as a customer lookup and as an invoice number; a customer match
        // takes priority over a bill match.
        Customer customer = r_shop.getCustomer(key);
        SalesBill sbill = r_salesBill.getSalesBillWithInvoiceNo(key);
        RealmResults<Payment> payments = null;
        R_Authentication r_authentication = new R_Authentication();
        Integer adjustedHours = r_authentication.getAuthentication().getAdjustHours();

        // In this branch payments stays null when neither lookup matches, so callers must handle a
        // null list.
        if (adjustedHours == null || adjustedHours == 0) {
            if (customer != null) {
                payments = getRealm().where(Payment.class).equalTo("date", GlobalCommon.getDate()).equalTo("userId", employeeId).notEqualTo("payment", 0d).equalTo("customerId", customer.getId()).findAll().sort("timestamp", Sort.DESCENDING);
            } else if (sbill != null) {
                // The bill's local id, not the key itself, is matched against billId.
                payments = getRealm().where(Payment.class).equalTo("date", GlobalCommon.getDate()).equalTo("userId", employeeId).notEqualTo("payment", 0d).equalTo("billId", sbill.getLocalId()).findAll().sort("timestamp", Sort.DESCENDING);
            }
            return payments;
        } else {
            List<Payment> filteredList = new RealmList<>();
            RealmResults<Payment> listCreatedToday;
            if (customer != null) {
                listCreatedToday = getRealm().where(Payment.class).equalTo("userId", employeeId).notEqualTo("payment", 0d).equalTo("customerId", customer.getId()).findAll().sort("timestamp", Sort.DESCENDING);
            } else if (sbill != null) {
                listCreatedToday = getRealm().where(Payment.class).equalTo("userId", employeeId).notEqualTo("payment", 0d).equalTo("billId", sbill.getLocalId()).findAll().sort("timestamp", Sort.DESCENDING);
            } else {
                // Neither a customer nor a bill matched the key
                return null;
            }

            // Same time-window filter as getPaymentsByPmMode, applied to the customer or bill
            // matches.
            for (Payment payment : listCreatedToday) {
                Date createdDate = GlobalCommon.getDateWithTime(payment.getCreated_timestamp());
                if (payment.getCreated_timestamp() != null && GlobalCommon.isDateInbetween(createdDate)) {
                    filteredList.add(payment);
                }
            }
            return filteredList;

        }


    }

}
