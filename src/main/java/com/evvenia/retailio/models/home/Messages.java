package com.evvenia.retailio.models.home;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A message for the home screen. The action "logout" or "version_check" makes the app act on it.
 * The primary key id is a running number (max + 1).
 */
@RealmClass
public class Messages extends RealmObject {

    @PrimaryKey
    private Long id;

    private String title;
    private String description;
    private String action;

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
