/*
 * Saves agent details to Realm in one synchronous write, then closes the Realm.
 */
package com.evvenia.retailio.controllers.data.insert;

import com.evvenia.retailio.models.agent.AgentInfo;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class I_Agent {

    private Realm realm;

    public I_Agent() {
    }

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose(){
        if (realm != null) {
            realm.close();
        }
    }

    public void insertAgentInfo(AgentInfo agentInfo) {
        getRealm().executeTransaction(realm -> {
            // Replaces any stored AgentInfo that has the same primary key, or inserts a new one.
            realm.copyToRealmOrUpdate(agentInfo);
        });
        realmClose();
    }
}
