// Stand-in for the Printooth library's Converter (com.mazenrashed.printooth.data.converter), which is not served here.
package com.mazenrashed.printooth.data.converter;

import java.nio.charset.Charset;

/**
 * Turns text into printer bytes: convert(String) may rewrite the text first, then each character
 * becomes one byte through convert(char). By default characters are encoded in code page 850
 * (the code page the receipts select); a character it lacks prints as '?'.
 */
public class Converter {
    private static final Charset PC850 = Charset.isSupported("IBM850") ? Charset.forName("IBM850") : null;

    protected byte convert(char c) {
        if (c < 0x80) {
            return (byte) c;
        }
        if (PC850 != null && PC850.newEncoder().canEncode(c)) {
            return String.valueOf(c).getBytes(PC850)[0];
        }
        return (byte) '?';
    }

    protected String convert(String text) {
        return text;
    }
}
