package com.evvenia.retailio.models.store;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A stored key/value switch, e.g. "staging-mode". The primary key is key, so storing a key again
 * replaces it.
 */
@RealmClass
public class KeyStore extends RealmObject {

    @PrimaryKey
    private String key;

    private String value;
    private boolean condition;

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCondition(boolean condition) {
        this.condition = condition;
    }
}
