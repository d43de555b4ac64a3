/*
 * Forwards clicks to the favorite-printer dialog, but only while that dialog reports itself
 * active, so clicks arriving while inactive are dropped.
 */
package com.melvaren.btp;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {

    final CieBluetoothPrinter.FavoritePrinterDialog dialog;

    ButtonClickListener(CieBluetoothPrinter.FavoritePrinterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (this.dialog.isActive()) {
            this.dialog.handleClick(v);
        }
    }
}
