/*
 * Shows a two-button confirmation dialog that cannot be cancelled and reports the user's choice by
 * posting an Alert event on the default EventBus, carrying the caller's data map.
 */
package com.evvenia.retailio.utils.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.evvenia.retailio.events.Alert;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class Alerter {
    public static void alert(Context context,
                             String title,
                             String message,
                             String yes,
                             String no,
                             HashMap<String, Object> data) {
        // One listener serves both buttons; the which code picks the branch, and the Alert's
        // positive flag tells subscribers which button was pressed. The same data map is attached
        // in both branches, so subscribers get the caller's context with either answer.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            Alert alert = new Alert();
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    alert.setProps(data);
                    alert.setPositive(true);
                    EventBus.getDefault().post(alert);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    alert.setProps(data);
                    alert.setPositive(false);
                    EventBus.getDefault().post(alert);
                    break;
            }
        };
        // setCancelable(false) blocks back-press and outside taps, so the dialog is normally
        // closed through one of the two buttons, each of which posts an event.
        new AlertDialog.Builder(context).setTitle(title)
                .setMessage(message)
                .setPositiveButton(yes, dialogClickListener)
                .setNegativeButton(no, dialogClickListener).setCancelable(false)
                .show();
    }
}
