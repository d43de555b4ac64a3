/*
 * Reads distributor leads from Realm through the connection inherited from DBConnection: one lead
 * by server UUID, all leads or a filtered subset newest first, and the leads not yet uploaded.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.addlead.DistributorLead;
import com.evvenia.retailio.settings.realm.DBConnection;

import io.realm.Case;
import io.realm.RealmResults;
import io.realm.Sort;

public class R_Lead extends DBConnection {

    /**
     * Returns null when no lead has that server UUID.
     */
    public DistributorLead getLead(String uuid) {
        return getRealm().where(DistributorLead.class)
                .equalTo("serverUuid", uuid)
                .findFirst();

    }

    /**
     * A lead matches when its agency name or proprietor name contains the text, ignoring case.
     * Matches are sorted by timestamp, newest first.
     */
    public RealmResults<DistributorLead> getLeadWithFilter(String value) {
        return getRealm().where(DistributorLead.class)
                .contains("agencyName", value, Case.INSENSITIVE).or()
                .contains("proprietorName", value, Case.INSENSITIVE)
                .findAll()
                .sort("timestamp", Sort.DESCENDING);

    }

    public RealmResults<DistributorLead> getLeads() {
        return getRealm().where(DistributorLead.class)
                .findAll()
                .sort("timestamp", Sort.DESCENDING);
    }

    /**
     * Leads with isUploaded false are the ones still waiting to be sent.
     */
    public RealmResults<DistributorLead> getUnsyncedLeads() {
        return getRealm().where(DistributorLead.class)
                .equalTo("isUploaded", false).findAll();
    }
}
