/*
 * Updates the stored printer configuration with the given charge, status and density strings in
 * one synchronous transaction.
 */
package com.evvenia.retailio.controllers.data.insert;

import com.evvenia.retailio.controllers.data.read.R_Printer;
import com.evvenia.retailio.models.printer.CIEPrinter;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class I_Printer {
    private Realm realm;

    public I_Printer() {
    }

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null) {
            realm.close();
        }
    }

    public void updatePrinterStatus(
            String charge,
            String status,
            String density
    ) {
        getRealm().executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        R_Printer r_printer = new R_Printer();
                        // R_Printer must return an existing config; with none, setStatus throws
                        // and the transaction is cancelled.
                        CIEPrinter printerConfig = r_printer.getPrinterConfig();
                        printerConfig.setStatus(status);

                        printerConfig.setCharge(charge);
                        printerConfig.setDensity(density);

                        // All three values are set before this single write, so they are committed
                        // together.
                        realm.insertOrUpdate(printerConfig);
                    }
                }
        );
    }
}
