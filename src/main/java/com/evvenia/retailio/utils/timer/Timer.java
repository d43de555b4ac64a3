package com.evvenia.retailio.utils.timer;

import com.evvenia.retailio.utils.common.GlobalCommon;

/**
 * Current date and time as text, in the formats the sync tracker stores and compares
 * ("yyyy-MM-dd" and "HH:mm:ss"). Both come from GlobalCommon so the formats stay in one place.
 */
public class Timer {

    public static String getDate() {
        return GlobalCommon.getDate();
    }

    public static String getTime() {
        return GlobalCommon.getTime();
    }
}
