/*
 * Supports the stock-update flow in the local Realm. It creates reference numbers and local ids,
 * finds a brand's unsaved ProductStock, and lists saved entries still waiting for upload.
 * getPSNotToCloud is the query that R_Stock_Update_Upload turns into the upload payload.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.products.product.ProductStock;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;

import io.realm.Realm;
import io.realm.RealmResults;

public class R_Stock_Update {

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


  /**
   * Returns the current epoch time in whole seconds as text, so 5999 ms becomes "5". Calls within
   * the same second give the same number.
   */
  public String getStockNo()
  {
    String stNo="";
    long systemtime= System.currentTimeMillis()/1000;
    stNo=TypeConvertor.parseString(systemtime);
    return stNo;
  }

  public ProductStock readAnyProductNotSaved(Long brandId)
  {
    return getRealm().where(ProductStock.class).equalTo("brandId",brandId).equalTo("isSaved",false).findFirst();
  }

  public ProductStock getStockUpdate(Long brandId,String localId)
  {
    return getRealm().where(ProductStock.class).equalTo("brandId",brandId).equalTo("localId",localId).findFirst();
  }

  public RealmResults<ProductStock> getPSNotToCloud()
  {
    return getRealm().where(ProductStock.class).equalTo("isSaved",true).equalTo("uploadedToCloud",false).findAll();
  }

  /**
   * Returns one more than the largest stored localTempid, or 1 when there are no ProductStock
   * rows. For example, a maximum of 7 yields 8.
   */
  public Long generateId() {
    Long id=0L;
    Number max=getRealm().where(ProductStock.class).max("localTempid");
    if(max==null)
    {
      id=1L;
    }
    else {
      id = max.longValue() + 1;
    }
    return  id;
  }


}
