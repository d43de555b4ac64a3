/*
 * A Realm row for one credit against a bill; it declares no primary key, so Realm does not keep
 * the id unique.
 */
package com.evvenia.retailio.models.sales;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * A credit recorded against a bill.
 */
@RealmClass
public class Credit extends RealmObject {

    private String date;
    private String time;
    private String timestamp;
    private String id;
    private String billId;
    private Double credited;
    private String type;
    private String resource;
}
