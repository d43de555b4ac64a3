/*
 * Declares an empty public class in the print package with no members.
 */
package com.evvenia.retailio.controllers.print;

public class PrinterTMEpson {
}
