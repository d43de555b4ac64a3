/*
 * Static helpers that turn loosely typed values into Double, String, Date, Long, Boolean and
 * Integer by way of their toString text, plus rounding to two or zero decimal places.
 */
package com.evvenia.retailio.utils.type_conversion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TypeConvertor {
    public static final String aDouble = "DOUBLE";
    public static final String aString = "STRING";
    private static final Integer rounder = 2;

    /**
     * Throws NumberFormatException on text that is not a number and NullPointerException on null;
     * the two-argument form returns a fallback instead.
     */
    public static Double parseDouble(Object nmbr) {
        return Double.valueOf(nmbr.toString());
    }

    public static Double parseDouble(Object nmbr, Double def_val) {
        if (isDouble(nmbr)) {
            return Double.valueOf(nmbr.toString());
        } else {
            return def_val;
        }
    }

    /**
     * Any exception counts as not a number, including the NullPointerException from a null
     * argument, so null yields false.
     */
    public static boolean isDouble(Object a) {
        try {
            Double aI = Double.valueOf(a.toString());
        } catch (Exception nfe) {
            return false;
        }
        return true;
    }

    public static String parseString(Object obj) {
        // Null becomes the text "null" rather than an exception, which parseLong then rejects.
        return String.valueOf(obj);
    }

    public static Date parseDate(String sDate) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd").parse(sDate);
    }

    public static Date parseDate(String sDate, String dateType) throws ParseException {
        return new SimpleDateFormat(dateType).parse(sDate);
    }

    public static Long parseLong(Object obj) {
        return Long.valueOf(parseString(obj));
    }

    public static boolean parseBoolean(Object obj) {
        return Boolean.parseBoolean(obj.toString());
    }

    public static Integer parseInteger(Object nmbr) {
        return Integer.parseInt(nmbr.toString());
    }

    public static Double round(double val) {
        return roundOff(val);
    }

    /**
     * Scales by 10^2, rounds half up to a whole number, then scales back: 3.14159 becomes 314.159,
     * rounds to 314, and returns 3.14.
     */
    public static double roundOff(double val) {
        int decimalPlaces = rounder;
        long factor = (long) Math.pow(10, decimalPlaces);
        val = val * factor;
        long tmp = Math.round(val);
        return (double) tmp / factor;
    }

    /**
     * With zero places the factor is 1, so this is plain Math.round returned as a double: 2.5
     * becomes 3.0 and -2.5 becomes -2.0.
     */
    public static double roundOffZero(double val) {
        int decimalPlaces = 0;
        long factor = (long) Math.pow(10, decimalPlaces);
        val = val * factor;
        long tmp = Math.round(val);
        return tmp / factor;
    }
}
