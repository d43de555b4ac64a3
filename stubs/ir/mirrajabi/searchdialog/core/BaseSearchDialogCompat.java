// Stand-in for the SearchDialog library's BaseSearchDialogCompat (ir.mirrajabi.searchdialog.core), which is not served here.
package ir.mirrajabi.searchdialog.core;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the search dialogs; the listener gets it so it can dismiss it.
 */
public abstract class BaseSearchDialogCompat extends Dialog {

    protected BaseSearchDialogCompat(Context context) {
        super(context);
    }
}
