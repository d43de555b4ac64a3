/*
 * Builds the JSON body for uploading stock updates that are saved locally but not yet sent to the
 * cloud. getUnsyncedPS asks getPS for the pending entries. getPS reads them through R_Stock_Update
 * and hands them to fillPS, which copies each Realm ProductStock and its added products into the
 * API ProductStocks model. The result is serialized with Gson, or an empty string is returned when
 * nothing is pending.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.products.product.ProductStockItemAttributes;
import com.evvenia.retailio.api.communication.post.stockupdate.ProductStocks;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.models.products.product.ProductStock;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class R_Stock_Update_Upload {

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
   * Converts the payload to a JSON tree only to check whether the product_stocks array is empty.
   * This depends on ProductStocks serializing its list under that key; otherwise get returns null
   * and the size check throws.
   */
  public String getUnsyncedPS()
  {
    String json="";
    Gson gson=new Gson();
    ProductStocks psToUpload=getPS();
    JsonObject jsonObject = (JsonObject) gson.toJsonTree(psToUpload);
    JsonArray stockArray=(JsonArray) jsonObject.get("product_stocks");
    if(!(stockArray.size()==0))
    {
      json= gson.toJson(psToUpload );
    }
    return json;
  }

  /**
   * The mapping must finish before realmClose, because the RealmResults come from that reader's
   * Realm and cannot be read after it closes.
   */
  private ProductStocks getPS() {

    R_Stock_Update r_stock_update=new R_Stock_Update();
    RealmResults<ProductStock> productStocks= r_stock_update.getPSNotToCloud();
    ProductStocks product_stocks=fillPS(productStocks);
    r_stock_update.realmClose();
    return  product_stocks;
  }

  /**
   * Keeps the query order. Each header gets its ids, date, time, device, reference, timestamp,
   * user and app version copied, and each product in getAddedProduct().getProductList() becomes
   * one item attribute. getAddedProduct() must not be null.
   */
  private ProductStocks fillPS(RealmResults<ProductStock> productStocksR) {
    ProductStocks product_stocks=new ProductStocks();
    List<com.evvenia.retailio.api.communication.post.stockupdate.ProductStock> productStocks=new ArrayList<>();
    for(ProductStock productstockR:productStocksR)
    {
      com.evvenia.retailio.api.communication.post.stockupdate.ProductStock productstock=new com.evvenia.retailio.api.communication.post.stockupdate.ProductStock();
      productstock.setClientId(productstockR.getClientId());
      productstock.setBrandId(productstockR.getBrandId());
      productstock.setDate(productstockR.getDate());
      productstock.setDeviceName(productstockR.getDeviceName());
      productstock.setLocalId(productstockR.getLocalId());
      productstock.setRef_no(productstockR.getRef_no());
      productstock.setTime(productstockR.getTime());
      productstock.setCreated_timestamp(productstockR.getCreated_timestamp());
      productstock.setUserId(productstockR.getUser_id());
      productstock.setApp_version(productstockR.getApp_version());


      List<ProductStockItemAttributes> productStockItems=new ArrayList<>();
      for(Product product:productstockR.getAddedProduct().getProductList())
      {
          ProductStockItemAttributes productStockItemsAttribute=new ProductStockItemAttributes();
          productStockItemsAttribute.setId(product.getId());
          productStockItemsAttribute.setProductId(product.getProductId());
          productStockItemsAttribute.setProductName(product.getProductName());
          productStockItemsAttribute.setVariationId(product.getVariationId());
          productStockItemsAttribute.setQuantity(product.getQuantity());
          productStockItemsAttribute.setItemNo(product.getItemNo());
          productStockItemsAttribute.setUnit(product.getUnit());
          productStockItemsAttribute.setVariationName(product.getVariationName());
          productStockItems.add(productStockItemsAttribute);
      }
      productstock.setProductStockItemsAttributes(productStockItems);

      productStocks.add(productstock);
    }
     product_stocks.setProductStocks(productStocks);
    return product_stocks;
  }
}
