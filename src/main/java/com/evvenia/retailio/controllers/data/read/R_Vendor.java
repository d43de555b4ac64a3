/*
 * Lists, searches and fetches vendors from the local Realm. The list queries sort by id ascending,
 * and getVendor/getVendorName look one vendor up by id.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.vendor.Vendor;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class R_Vendor {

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

  public List<Vendor> getVendors() {
    return getAllVendors();
  }


  public Vendor getVendorName(Long id)
  {
    return getRealm().where(Vendor.class).equalTo("id", id).findFirst();
  }

  /**
   * An empty name returns every vendor. Otherwise it matches attributes.name as a case-insensitive
   * substring. A null name throws on equals.
   */
  public RealmResults<Vendor> getAllVendors(String name)
  {
      if(name.equals(""))
        return getRealm().where(Vendor.class).sort("id", Sort.ASCENDING).findAll();
      else
        return  getRealm().where(Vendor.class).contains("attributes.name",name,Case.INSENSITIVE ).sort("id", Sort.ASCENDING).findAll();
   }

  public RealmResults<Vendor> getAllVendors()
  {
      return getRealm().where(Vendor.class).sort("id", Sort.ASCENDING).findAll();
 }

  public Vendor getVendor(Long id)
  {
    return getRealm().where(Vendor.class).equalTo("id", id).findFirst();
  }

  /**
   * Returns the first vendor whose name or address contains the text, ignoring case, or null.
   */
  public Vendor getVendor(String shopAddress)
  {
    return getRealm().where(Vendor.class).contains("attributes.name",shopAddress,Case.INSENSITIVE).or().contains("attributes.address",shopAddress,Case.INSENSITIVE).findFirst();

  }

}
