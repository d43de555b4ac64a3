/*
 * Writes in-app Messages rows whose ids are one above the current maximum, and clears the version
 * messages that R_Messages returns. The r_messages reader is created with each instance and used
 * only by versionUpdated.
 */
package com.evvenia.retailio.controllers.data.insert;

import com.evvenia.retailio.controllers.data.read.R_Messages;
import com.evvenia.retailio.models.home.Messages;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class I_Messages {
    private Realm realm;


    /**
     * Built in the constructor, so it is ready before versionUpdated runs.
     */
    R_Messages r_messages;

    public I_Messages() {
        r_messages = new R_Messages();

    }

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null) {
            realm.close();
        }
    }

    public void insertMessage(String title, String description, String action) {
        getRealm().executeTransactionAsync(realm -> {
            Messages messages = new Messages();
            // The id is read from the transaction's own realm, so the max read and the insert
            // happen in the same background write; a largest id of 4 gives 5, an empty table gives
            // 1.
            messages.setId(generateId(realm));
            messages.setTitle(title);
            messages.setDescription(description);
            messages.setAction(action);
            realm.insertOrUpdate(messages);
        });
        realmClose();
    }

    public void versionUpdated() {
        getRealm().executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Deletes every object in the result R_Messages builds; which messages
                        // count as version messages is decided there.
                        r_messages.getVersionMessages().deleteAllFromRealm();
                    }
                }
        );
    }

    public Long generateId() {
        // Fetches a realm through getRealm, which replaces the field that realmClose closes.
        return generateId(getRealm());
    }

    private Long generateId(Realm r) {
        Number currentIdNum = r.where(Messages.class).max("id");
        Long id;
        if(currentIdNum == null) {
            id = 1l;
        } else {
            id = currentIdNum.longValue() + 1l;
        }
        return id;
    }
}
