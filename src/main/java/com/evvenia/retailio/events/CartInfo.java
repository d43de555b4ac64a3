package com.evvenia.retailio.events;

/**
 * EventBus event carrying a message from a cart adapter to its screen, which shows it as a toast.
 */
public class CartInfo {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
