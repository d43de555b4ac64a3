package com.evvenia.retailio.adapters.login;

/**
 * One page of the login carousel: the drawable resource id of its image.
 */
public class LoginPageItem {

    private int image;

    public LoginPageItem(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
