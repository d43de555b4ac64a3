package com.evvenia.retailio.adapters.home;

/**
 * One tile or message card on the home screen: a title, a description and a drawable resource
 * id for the thumbnail. The adapters compare the description with "", so it is never null
 * (a missing description becomes "").
 */
public class HomeTile {

    private String title;
    private String description;
    private int thumbnail;

    public HomeTile(String title, int thumbnail) {
        this(title, "", thumbnail);
    }

    public HomeTile(String title, String description) {
        this(title, description, 0);
    }

    public HomeTile(String title, String description, int thumbnail) {
        this.title = title;
        this.description = description == null ? "" : description;
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getThumbnail() {
        return thumbnail;
    }
}
