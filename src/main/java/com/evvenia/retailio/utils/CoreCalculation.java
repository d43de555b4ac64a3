/*
 * Declares an empty class in the utils package, with no fields or methods.
 */
package com.evvenia.retailio.utils;

public class CoreCalculation {
}
