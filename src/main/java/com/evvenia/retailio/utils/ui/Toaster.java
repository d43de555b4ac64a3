/*
 * Shows short user messages: long-duration snackbars styled as update or warning, or a Toasty info
 * toast.
 */
package com.evvenia.retailio.utils.ui;

import android.content.Context;
import android.widget.Toast;

import com.chootdev.csnackbar.Duration;
import com.chootdev.csnackbar.Snackbar;
import com.chootdev.csnackbar.Type;

import es.dmoral.toasty.Toasty;

public class Toaster {
    public static void toastInfo(Context context, String info) {
        // Snackbar is configured through static calls, so with, type, message and duration must
        // all run before show for this message to use them.
        Snackbar.with(context,null);
        Snackbar.type(Type.UPDATE);
        Snackbar.message(info);
        Snackbar.duration(Duration.LONG);
        Snackbar.show();
    }

    public static void toastInfo_(Context context, String info) {
       Toasty.info(context,info,Toast.LENGTH_LONG).show();
    }

    public static void toastLongInfo(Context context, String info) {
        Snackbar.with(context,null);
        Snackbar.type(Type.WARNING);
        Snackbar.message(info);
        Snackbar.duration(Duration.LONG);
        Snackbar.show();
    }
}
