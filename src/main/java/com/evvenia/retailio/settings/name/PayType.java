/*
 * Collects payment and return status labels plus a rupee price prefix as string constants; values
 * are matched as exact text, so case and spacing matter.
 */
package com.evvenia.retailio.settings.name;

public class PayType {

    /**
     * Same value as UIProps.priceText: a rupee sign followed by a space, so an amount can be
     * appended directly.
     */
    public static final String RUPEE = "₹ ";
    public static final String UNSOLD = "UnSold";
    public static final String OTHER = "Others";
    public static final String EXPIRED = "Expired";

    public static final String NO_RETURN = "NO RETURN";
    public static final String FULL_PAYMENT = "FULL PAYMENT";
    public static final String FULL_RETURN = "FULL RETURN";
    public static final String FULL_RETURN_ADJUSTMENT = "FULL RETURN ADJUSTMENT";
    public static final String PARTIAL_RETURN_ADJUSTMENT = "PARTIAL RETURN ADJUSTMENT";
    public static final String HALF_PAYMENT = "HALF PAYMENET";
    public static final String ZERO_PAYMENT = "ZERO PAYMENET";
}
