/*
 * Holds three non-final string names for device, login and logout records, so any code can
 * reassign them.
 */
package com.evvenia.retailio.settings.name;

public class FireStore {
    public static String DEVICE_INFO = "device_info";
    public static String LOGIN_INFO = "login_info";
    public static String LOGOUT_INFO = "logout_info";
}
