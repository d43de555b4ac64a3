/*
 * Reads and writes single values in Android SharedPreferences through static helpers that each
 * take a Context. The sync flag is kept under key "status" in file "sync"; every other helper uses
 * the given name as both file name and key, so each value sits in its own file. Writes use apply,
 * which updates memory at once and saves to disk in the background. Reads fall back to false, an
 * empty string or 0 when a value is missing or any exception occurs.
 */
package com.evvenia.retailio.shared;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SharedData {

    /**
     * Exceptions, such as one from a null context, are swallowed, so a failed write goes unnoticed
     * by the caller.
     */
    public static void storeSyncStatus(boolean value, Context mContext) {
        try {
            SharedPreferences prefs = mContext.getSharedPreferences("sync", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("status", value);
            editor.apply();
        } catch (Exception e) {
        }
    }

    public static boolean readSyncStatus(Context mContext) {
        try {
            SharedPreferences prefs = mContext.getSharedPreferences("sync", Context.MODE_PRIVATE);
            return prefs.getBoolean("status", false);
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Unlike the other writers, this one logs failures under tag "TAG" instead of discarding them
     * silently.
     */
    public static void storeBool(String name, boolean value, Context mContext) {
        try {
            SharedPreferences prefs = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(name, value);
            editor.apply();
        } catch (Exception e) {
            Log.d("TAG", "storeBool: "+e.getLocalizedMessage());
        }
    }

    /**
     * If the name holds a value of another type, for example one written by storeString,
     * getBoolean throws ClassCastException, which is caught and returned as false.
     */
    public static boolean readBool(String name, Context mContext) {
        try {
            SharedPreferences prefs = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
            return prefs.getBoolean(name, false);
        }catch (Exception e){
            return false;
        }
    }

    public static void storeString(String name, String value, Context mContext) {
        try {
            SharedPreferences prefs = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(name, value);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Removes by key, so it also clears a value stored under this name by storeBool or
     * storeInteger.
     */
    public static void removeString(String name, Context mContext) {
        try {
            SharedPreferences prefs = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(name);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Returns "" for a missing entry, so a caller cannot tell an absent value from a stored empty
     * string.
     */
    public static String readString(String name, Context mContext) {
        try {
            SharedPreferences prefs = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
            return prefs.getString(name, "");
        }catch (Exception e){
            return "";
        }
    }

    /**
     * A null value fails when unboxed for putInt; the exception is caught and nothing is stored.
     */
    public static void storeInteger(String name, Integer value, Context mContext) {
        try {
            SharedPreferences prefs = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(name, value);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Returns 0 when the value is missing or on error, the same result as a stored 0.
     */
    public static Integer readInteger(String name, Context mContext) {
        try {
            SharedPreferences prefs = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
            return prefs.getInt(name,0);
        }catch (Exception e){
            return 0 ;
        }
    }
}
