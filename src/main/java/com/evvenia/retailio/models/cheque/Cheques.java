package com.evvenia.retailio.models.cheque;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * The reply of GET v1/cheque_details: the cheques under "cheque_details". It has a primary key
 * because it is written with copyToRealmOrUpdate.
 */
@RealmClass
public class Cheques extends RealmObject {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    private Integer id;

    @SerializedName("cheque_details")
    @Expose
    private RealmList<Cheque> chequeDetails;

    public RealmList<Cheque> getChequeDetails() {
        return chequeDetails;
    }
}
