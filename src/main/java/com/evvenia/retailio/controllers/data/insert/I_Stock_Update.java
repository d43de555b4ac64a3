/*
 * Saves a locally prepared stock update as a finished record, and later flags pending stock
 * updates as uploaded. savePS loads the ProductStock for a brand and local id and copies each
 * product from its added-product list into stock item attributes. It then stamps user, client,
 * date, time and device, marks the record saved but not uploaded, writes it and starts the
 * resource upload. updatePSUploadedToCloud completes that cycle by setting the uploaded flag on
 * the stock updates that R_Stock_Update reports as not yet sent. Both writes run as Realm async
 * transactions, so each method returns before its write ends.
 */
package com.evvenia.retailio.controllers.data.insert;

import android.content.Context;
import android.os.Build;

import com.evvenia.retailio.R;
import com.evvenia.retailio.api.communication.upload.CustomerUpload;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Stock_Update;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.models.products.product.ProductStock;
import com.evvenia.retailio.models.products.product.ProductStockItemAttributes;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class I_Stock_Update {

    /**
     * Holds the Realm last returned by getRealm; realmClose closes only this instance.
     */
    private Realm realm;

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null)
            realm.close();
    }

    public void savePS(TransitLoader transitLoader, Context context) {

        // The lambda runs later on Realm's background thread with its own instance realm1, so
        // everything below, including the upload call, happens after savePS has returned.
        getRealm().executeTransactionAsync(realm1 -> {

            R_Stock_Update stockUpdate = new R_Stock_Update();
            R_Authentication authentication = new R_Authentication();

            ProductStock productStock = stockUpdate.getStockUpdate(transitLoader.getBrandId(), transitLoader.getLocalStockUpdateId());

            // The date is written as a four-digit year, then two-digit month and day; the time
            // uses a 24-hour clock with seconds. Both are taken when the transaction runs, not
            // when savePS is called.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date today = new Date();
            DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
            Date time = new Date();

            // Set to false so that getPSNotToCloud can pick the record up, and
            // updatePSUploadedToCloud can flip it to true once it is sent.
            productStock.setUploadedToCloud(false);
            productStock.setApp_version(context.getResources().getString(R.string.app_version));
            productStock.setBrandId(transitLoader.getBrandId());

            // Each product in the added list becomes one item record carrying its ids, item
            // number, name, quantity, unit and variation; a list of three products adds three
            // items.
            for (Product product : productStock.getAddedProduct().getProductList()) {
                ProductStockItemAttributes productStockItemAttributes = new ProductStockItemAttributes();
                productStockItemAttributes.setId(product.getId());
                productStockItemAttributes.setItemNo(product.getItemNo());
                productStockItemAttributes.setProductId(product.getProductId());
                productStockItemAttributes.setProductName(product.getProductName());
                productStockItemAttributes.setQuantity(product.getQuantity());
                productStockItemAttributes.setUnit(product.getUnit());
                productStockItemAttributes.setVariationId(product.getVariationId());
                productStockItemAttributes.setVariationName(product.getVariationName());
                productStock.addPSItems(productStockItemAttributes);
            }

            productStock.setRef_no(stockUpdate.getStockNo());
            productStock.setUser_id(authentication.getAuthentication().getUserId());
            productStock.setClientId(authentication.getAuthentication().getAgent().getId());
            productStock.setDate(dateFormat.format(today));
            productStock.setTime(timeFormat.format(time));
            productStock.setSaved(true);
            productStock.setDeviceName(Build.MODEL);

            // Upserts the whole stock record, items included, through the background Realm.
            realm1.insertOrUpdate(productStock);

            // Called inside the transaction, after the record has been written within it.
            CustomerUpload.uploadResources();

        });
        // Runs as soon as the async transaction is queued, not after it finishes.
        realmClose();
    }

    public void updatePSUploadedToCloud() {

        try {
            getRealm().executeTransactionAsync(realm -> {

                R_Stock_Update stockUpdate = new R_Stock_Update();
                List<ProductStock> unsyncedStockUpdates = stockUpdate.getPSNotToCloud();

                // Each unsynced record is upserted with the flag set; an empty list leaves the
                // store unchanged.
                for (ProductStock productStock : unsyncedStockUpdates) {
                    productStock.setUploadedToCloud(true);
                    realm.insertOrUpdate(productStock);
                }
            });

            // getRealm fetches a fresh instance from DBConfigBuilder each time, so this close
            // applies to the instance that started the transaction above.
            realmClose();

        } catch (Exception e) {
        }
    }
}
