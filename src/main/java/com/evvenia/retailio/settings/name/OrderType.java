/*
 * Names the two order kinds, vendor and direct, as lowercase string constants.
 */
package com.evvenia.retailio.settings.name;

public class OrderType {

    public static final String VENDOR_ORDER = "vendor";
    public static final String DIRECT_ORDER = "direct";

}
