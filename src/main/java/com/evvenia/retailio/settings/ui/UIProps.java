/*
 * Holds the price prefix, a rupee sign and a space, matching PayType.RUPEE.
 */
package com.evvenia.retailio.settings.ui;

public class UIProps {
    public static final String priceText = "₹ ";
}
