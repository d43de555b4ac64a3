/*
 * Holds the leads from one reply as a RealmList of DistributorLead, a type that Realm can also
 * store. It has only a getter, so it is filled by deserialization.
 */
package com.evvenia.retailio.models.addlead;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * The reply of GET v1/distributor_leads: the leads under "distributor_leads".
 */
@RealmClass
public class DistributorLeads extends RealmObject {

    @SerializedName("distributor_leads")
    @Expose
    private RealmList<DistributorLead> distributorLeads;

    public RealmList<DistributorLead> getDistributorLeads() {
        return distributorLeads;
    }
}
