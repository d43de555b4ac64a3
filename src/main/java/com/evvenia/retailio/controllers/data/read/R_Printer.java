/*
 * Returns the printer settings, which are kept as the first CIEPrinter record. If none exists, a
 * default record with id 1 and a "Printer Not Configured" status is written first, so callers
 * always get an object back.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.printer.CIEPrinter;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class R_Printer {
    private Realm realm;

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null) {
            realm.close();
        }
    }


    public CIEPrinter getPrinterConfig() {
        CIEPrinter printer = getRealm().where(CIEPrinter.class).findFirst();
        if (printer == null) {
            // executeTransaction runs and commits before it returns, so the query below sees the
            // new default record.
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm r) {
                    CIEPrinter printer = new CIEPrinter();
                    printer.setId(1);
                    printer.setCharge("--");
                    printer.setDensity("Normal");
                    printer.setStatus("Printer Not Configured");
                    // insertOrUpdate writes the default, updating any record that already has id 1
                    // rather than adding a second.
                    r.insertOrUpdate(printer);
                }
            });


        }
        // Queried again so that the caller gets the stored Realm object rather than the unmanaged
        // one built inside the transaction.
        printer = getRealm().where(CIEPrinter.class).findFirst();
        return printer;
    }

}
