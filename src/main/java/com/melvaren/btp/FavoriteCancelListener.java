/*
 * When the favorite-printer dialog is cancelled, shows a cancellation message through the dialog
 * first and only then closes it.
 */
package com.melvaren.btp;

import android.content.DialogInterface;

class FavoriteCancelListener implements DialogInterface.OnCancelListener {

    final CieBluetoothPrinter.FavoritePrinterDialog dialog;

    FavoriteCancelListener(CieBluetoothPrinter.FavoritePrinterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dgInterface) {
        this.dialog.showMessage("Set Favorite Printer cancelled");
        this.dialog.close();
    }
}
