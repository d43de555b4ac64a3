/*
 * Reads cheques from Realm: all cheques newest first, a text-filtered subset, one cheque by id,
 * the ones not yet uploaded, and the next local temp id. Each getRealm call opens an instance and
 * stores it in the field, so realmClose closes only the most recently opened one.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.cheque.Cheque;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class R_Cheque {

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

    public RealmResults<Cheque> getCheques() {
        return getRealm().where(Cheque.class).findAll().sort("timestamp", Sort.DESCENDING);
    }

    /**
     * Matches the text against the reference number and the modified date, ignoring case. When
     * R_Shop.getCustomer finds a customer for the same text, cheques with that customer's id are
     * included too. Results are sorted by timestamp, newest first.
     */
    public RealmResults<Cheque> filterCheques(String cheqFilter) {
        R_Shop r_shop = new R_Shop();
        Customer customer = r_shop.getCustomer(cheqFilter);
        return customer != null
                ?
                getRealm().where(Cheque.class)

                        .contains("referenceNo", cheqFilter, Case.INSENSITIVE)

                        .or()
                        .equalTo("customerId", customer.getId())
                        .or()
                        .contains("modifiedDate", cheqFilter, Case.INSENSITIVE)
                        .findAll().sort("timestamp", Sort.DESCENDING)
                :
                getRealm().where(Cheque.class)

                        .contains("referenceNo", cheqFilter, Case.INSENSITIVE)
                        .or()
                        .contains("modifiedDate", cheqFilter, Case.INSENSITIVE)

                        .findAll().sort("timestamp", Sort.DESCENDING);

    }

    public Cheque getCheque(String chequeId) {
        return getRealm().where(Cheque.class).equalTo("id", chequeId).findFirst();
    }

    /**
     * R_Cheque_Upload uses this list to choose the cheques it sends.
     */
    public RealmResults<Cheque> getUnsyncedCheques() {
        return getRealm().where(Cheque.class).equalTo("uploadedToCloud", false).findAll();
    }

    /**
     * The next temp id is the highest localTempId plus one, so a maximum of 41 gives 42. With no
     * cheques, max returns null and the id starts at 1.
     */
    public Long generateId() {

        Number number = getRealm().where(Cheque.class).max("localTempId");
        return number != null ? number.longValue() + 1 : 1;
    }
}
