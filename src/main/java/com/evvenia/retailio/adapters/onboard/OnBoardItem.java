/*
 * Holds the title, description and image resource id of one onboarding page, which OnBoardAdapter
 * reads. The setters let a caller change a page's content after construction.
 */
package com.evvenia.retailio.adapters.onboard;

public class OnBoardItem {

    String Title, Description;
    /**
     * ScreenImg is handed to setImageResource, so it must be a valid drawable resource id.
     */
    int ScreenImg;

    public OnBoardItem(String title, String description, int screenImg) {
        Title = title;
        Description = description;
        ScreenImg = screenImg;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setScreenImg(int screenImg) {
        ScreenImg = screenImg;
    }

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }

    public int getScreenImg() {
        return ScreenImg;
    }
}
