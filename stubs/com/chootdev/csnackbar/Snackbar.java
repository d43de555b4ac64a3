// Stand-in for CSnackbar's Snackbar (com.chootdev.csnackbar), which is not served here.
package com.chootdev.csnackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * A message driven through static calls: with() starts one, type/message/duration fill it in and
 * show() displays it, here as an Android Toast.
 */
public class Snackbar {
    private static Context context;
    private static Type type = Type.UPDATE;
    private static CharSequence message = "";
    private static Duration duration = Duration.SHORT;

    private Snackbar() {
    }

    /** Starts a new message for context; parent (where the bar would sit) may be null. */
    public static void with(Context ctx, ViewGroup parent) {
        context = ctx;
        type = Type.UPDATE;
        message = "";
        duration = Duration.SHORT;
    }

    public static void type(Type t) {
        type = t;
    }

    public static void message(CharSequence text) {
        message = text;
    }

    public static void duration(Duration d) {
        duration = d;
    }

    public static void show() {
        if (context == null) {
            throw new IllegalStateException("Snackbar.with(context, parent) must be called first");
        }
        Toast.makeText(context, message,
                duration == Duration.LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
