/*
 * Looks up stock rows of a bill in the local Realm, optionally narrowed to one product. Results
 * stay valid only while the Realm opened by getRealm is not closed by realmClose.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.sales.Stock;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;
import io.realm.RealmResults;

public class R_Stock {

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


  public RealmResults<Stock> getStocks(String billId)
  {
    return  getRealm().where(Stock.class).equalTo("billId",billId).findAll();
  }


  public RealmResults<Stock> getStocks(String productId, String billId) {

    return  getRealm().where(Stock.class).equalTo("productId",productId).equalTo("billId",billId).findAll();
  }


  /**
   * Returns the first row matching both product and bill, or null when none exists.
   */
  public Stock getStock(String productId, String billId) {
    return  getRealm().where(Stock.class).equalTo("productId",productId).equalTo("billId",billId).findFirst();
  }
}
