/*
 * Holds the rupee sign, with a trailing space, for placing before amounts.
 */
package com.evvenia.retailio.constants;

public class Currency{
    public static String RUPEE = "₹ ";
}
