/*
 * Realm accessors for vendor details held as Strings plus two lists.
 */
package io.realm;

import com.evvenia.retailio.models.vendor.Brand;

public interface com_evvenia_retailio_models_vendor_VendorAttributesRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phoneNo();
    public void realmSet$phoneNo(String value);
    /**
     * brandIds is a list of plain Long values and brands a list of Brand links; Realm keeps the
     * two unrelated, so each must be updated separately.
     */
    public RealmList<Long> realmGet$brandIds();
    public void realmSet$brandIds(RealmList<Long> value);
    public RealmList<Brand> realmGet$brands();
    public void realmSet$brands(RealmList<Brand> value);
}
