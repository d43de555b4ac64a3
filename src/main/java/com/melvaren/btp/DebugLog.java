package com.melvaren.btp;

import android.util.Log;

/**
 * Static logging helpers under one tag. The trace methods name the method that called them.
 */
public class DebugLog {
    private static final String TAG = "btp";

    private DebugLog() {
    }

    public static void logTrace() {
        Log.d(TAG, caller());
    }

    public static void logTrace(String message) {
        Log.d(TAG, caller() + ": " + message);
    }

    public static void logException(Exception e) {
        Log.e(TAG, caller() + ": " + e, e);
    }

    /**
     * Class and method two frames up: [0] is caller(), [1] the DebugLog method, [2] its caller.
     */
    private static String caller() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length < 3) {
            return "?";
        }
        String cls = stack[2].getClassName();
        return cls.substring(cls.lastIndexOf('.') + 1) + "." + stack[2].getMethodName();
    }
}
