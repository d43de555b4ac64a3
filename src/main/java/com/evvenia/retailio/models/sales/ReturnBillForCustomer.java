/*
 * A Realm row linking one customer id to a list of that customer's SalesReturn rows; it has no
 * primary key.
 */
package com.evvenia.retailio.models.sales;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * The sales returns of one customer.
 */
@RealmClass
public class ReturnBillForCustomer extends RealmObject {

    private String id;
    private Long customerId;
    private RealmList<SalesReturn> salesReturns;
}
