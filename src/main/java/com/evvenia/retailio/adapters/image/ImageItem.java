package com.evvenia.retailio.adapters.image;

/**
 * One row of ImageTitleAdapter: an id the screen switches on, a title, a drawable resource id
 * and a description. The description can be changed later (e.g. the chosen route); without one
 * it is "".
 */
public class ImageItem {

    private int id;
    private String title;
    private int image;
    private String description;

    public ImageItem(int id, String title, int image) {
        this(id, title, image, "");
    }

    public ImageItem(int id, String title, int image, String description) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
