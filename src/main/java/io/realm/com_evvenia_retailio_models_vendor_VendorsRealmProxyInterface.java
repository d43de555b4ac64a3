/*
 * Declares paired get and set accessors for an int id, a VendorMeta object and a RealmList of
 * Vendor entries.
 */
package io.realm;

import com.evvenia.retailio.models.vendor.Vendor;
import com.evvenia.retailio.models.vendor.VendorMeta;

public interface com_evvenia_retailio_models_vendor_VendorsRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int id);
    public VendorMeta realmGet$meta();
    public void realmSet$meta(VendorMeta meta);
    public RealmList<Vendor> realmGet$data();
    public void realmSet$data(RealmList<Vendor> data);
}
