/*
 * Answers queries about stored Messages records, mainly whether a message with a given "action"
 * value exists. Each query opens the Realm through getRealm; realmClose closes the last one
 * opened.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.home.Messages;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;
import io.realm.RealmResults;

public class R_Messages {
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


    public RealmResults<Messages> getMessages() {
        RealmResults<Messages> messages = getRealm().where(Messages.class).findAll();
        return messages;
    }

    public boolean isLogout() {
        // True when at least one message has action "logout"; findFirst returns null when none do.
        Messages messages = getRealm().where(Messages.class).equalTo("action", "logout").findFirst();
        return (messages != null);
    }

    public boolean isVersionCheck() {
        // Uses the same presence test as isLogout, but for "version_check"; getVersionMessages
        // returns all such records.
        Messages messages = getRealm().where(Messages.class).equalTo("action", "version_check").findFirst();
        return (messages != null);
    }

    public RealmResults<Messages> getVersionMessages() {
        RealmResults<Messages> messages = getRealm().where(Messages.class).equalTo("action", "version_check").findAll();
        return messages;
    }

}
