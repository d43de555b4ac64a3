/*
 * Realm-persisted record of a printer's status, density and charge, all kept as free-form strings,
 * plus a numeric id; it holds values only, and no check or conversion is done here.
 */
package com.evvenia.retailio.models.printer;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class CIEPrinter extends RealmObject {

    private String status;
    private String density;
    private String charge;
    /**
     * Boxed Integer, so a record that was never given an id reads back as null rather than 0.
     */
    private Integer id;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
