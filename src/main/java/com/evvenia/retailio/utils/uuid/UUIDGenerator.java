/*
 * Returns a fresh random UUID in its standard hyphenated string form.
 */
package com.evvenia.retailio.utils.uuid;

import java.util.UUID;

public class UUIDGenerator {
    public static String getUUID(){
        return UUID.randomUUID().toString();
    }
}
