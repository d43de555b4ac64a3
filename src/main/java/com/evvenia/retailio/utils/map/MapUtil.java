package com.evvenia.retailio.utils.map;

import java.util.HashMap;

/**
 * Checks on the quantity caches of the cart adapters (product id to quantity text).
 */
public class MapUtil {

    /**
     * Tells whether a cart holds lines but none of them has a quantity typed in. An empty map
     * gives false (nothing added yet, so there is nothing to fill in). The whole map is tested,
     * not one row: a quantity on any product is enough to give false. Only blank text counts as
     * empty; "0" is a quantity (a valid stock count).
     */
    public static boolean checkIfMapIsEmpty(HashMap<String, String> map) {
        if (map == null || map.isEmpty()) {
            return false;
        }
        for (String quantity : map.values()) {
            if (quantity != null && quantity.trim().length() > 0) {
                return false;
            }
        }
        return true;
    }
}
