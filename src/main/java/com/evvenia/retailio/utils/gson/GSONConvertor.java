/*
 * Thin static wrappers that serialize any object to JSON and parse JSON text back into a given
 * class with Gson.
 */
package com.evvenia.retailio.utils.gson;

import com.google.gson.Gson;

public class GSONConvertor {
    public static String convertToJson(Object object) {
        return new Gson().toJson(object);
    }

    public static <T> T getObjectFromJson(String jsonString, Class<T> type) {
        return new Gson().fromJson(jsonString, type);
    }
}
