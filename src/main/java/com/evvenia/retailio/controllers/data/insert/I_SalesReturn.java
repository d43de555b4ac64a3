/*
 * Writes sales-return bills to Realm. insertSalesReturns rebuilds local returns and their item
 * lists from a server payload and flags them saved and uploaded. saveBill fills the current return
 * from the amounts held in a TransitLoader and starts an upload. createReturnForPStoPs builds a
 * zero-amount adjusted return from a product list inside a transaction the caller already holds,
 * while adjustReturn and updateSalesReturnUploadedToCloud change flags on stored returns. Each
 * return links to an AddedProduct container whose product list holds its items, and R_SalesReturn
 * supplies lookups, local ids and invoice numbers.
 */
package com.evvenia.retailio.controllers.data.insert;

import android.content.Context;

import com.evvenia.retailio.R;
import com.evvenia.retailio.api.communication.post.salesreturn.SalesReturn;
import com.evvenia.retailio.api.communication.post.salesreturn.SalesReturns;
import com.evvenia.retailio.api.communication.post.salesreturn.SalesReturnsItem;
import com.evvenia.retailio.api.communication.upload.CustomerUpload;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.controllers.data.read.R_SalesReturn;
import com.evvenia.retailio.helpers.BillViewHelper;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.models.auth.Authentication;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.uuid.UUIDGenerator;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class I_SalesReturn {

    /**
     * Realm from the latest getRealm call, closed by realmClose; createReturnForPStoPs uses the
     * caller's Realm instead.
     */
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
     * Converts every server return into a new local model, then writes it, its item container and
     * its items in one synchronous transaction; a null payload writes nothing.
     */
    public void insertSalesReturns(SalesReturns salesReturns) {
        if (salesReturns == null) {
            return;
        }

        R_Product r_product = new R_Product();
        R_SalesReturn r_salesReturn = new R_SalesReturn();

        getRealm().executeTransaction((realm -> {

            for (SalesReturn salesReturn : salesReturns.getSalesReturns()) {
                // A new model is built for each server return with a newly generated local temp
                // id, and its saved and uploaded flags both start true.
                com.evvenia.retailio.models.sales.SalesReturn existingsalesReturn = new com.evvenia.retailio.models.sales.SalesReturn();
                existingsalesReturn.setLocalId(salesReturn.getLocalId());
                existingsalesReturn.setLocalTempid(r_salesReturn.generateId());
                existingsalesReturn.setCustomerId(salesReturn.getCustomerId());
                existingsalesReturn.setIsthisBillSaved(true);
                existingsalesReturn.setIsthisBillUploadedToCloud(true);
                existingsalesReturn.setClientId(salesReturn.getClientId());
                existingsalesReturn.setUser_id(salesReturn.getUser_id());
                existingsalesReturn.setServer_uuid(salesReturn.getServer_uuid());
                existingsalesReturn.setInvoiceNo(salesReturn.getInvoiceNo());
                existingsalesReturn.setBillDate(salesReturn.getBillDate());
                existingsalesReturn.setCreated_timestamp(salesReturn.getCreated_timestamp());
                existingsalesReturn.setCreated_at(salesReturn.getCreated_at());
                existingsalesReturn.setUpdated_at(salesReturn.getUpdated_at());
                existingsalesReturn.setTime(salesReturn.getTime());
                existingsalesReturn.setGrossAmount(salesReturn.getGrossAmount());
                existingsalesReturn.setReturnType(salesReturn.getReturnType());
                existingsalesReturn.setTaxableAmount(salesReturn.getTaxableAmount());
                existingsalesReturn.setBillNetAmount(salesReturn.getBillNetAmount());
                existingsalesReturn.setApp_version(salesReturn.getApp_version());
                existingsalesReturn.setAdjust(salesReturn.isAdjusted());
                existingsalesReturn.setReturnMode(salesReturn.getReturnMode());
                existingsalesReturn.setReturnReason(salesReturn.getReturnReason());
                existingsalesReturn.setReturnAmount(salesReturn.getReturnAmount());

                //Sales Return Added-Products
                AddedProduct existingaddedProduct = r_salesReturn.getAddedProduct(salesReturn.getLocalId());
                // The item container is looked up by the return's local id. An existing container
                // is emptied, so its list is rebuilt from the payload rather than appended to. A
                // new container gets a random UUID and takes the return's local id as its
                // bill-return id.
                if (existingaddedProduct == null) {
                    existingaddedProduct = new AddedProduct();
                    existingaddedProduct.setCustomerId(salesReturn.getCustomerId());
                    existingaddedProduct.setId(UUIDGenerator.getUUID());
                    existingaddedProduct.setBillReturnId(salesReturn.getLocalId());
                } else {
                    existingaddedProduct.getProductList().clear();
                }
                // productList holds the same Product objects that are added to the container, so
                // the items can be written in bulk before the container.
                List<Product> productList = new ArrayList<>();
                //Sales Return Items
                for (SalesReturnsItem salesReturnsItem : salesReturn.getSalesReturnsItems()) {
                    Product product = new Product();
                    // Each item gets a fresh local temp id but keeps the server item id and
                    // core-layer UUID. Its tax name is blanked and it is marked uploaded.
                    product.setLocalTempId(r_product.generateId());
                    product.setId(salesReturnsItem.getId());
                    product.setProductId(salesReturnsItem.getProductId());
                    product.setProductName(salesReturnsItem.getProductName());
                    product.setVariationId(salesReturnsItem.getVariationId());
                    product.setVariationRate(salesReturnsItem.getVariationRate());
                    product.setQuantity(salesReturnsItem.getQuantity());
                    product.setTaxPercentage(salesReturnsItem.getTaxPercentage());
                    product.setTaxId(salesReturnsItem.getTaxId());
                    product.setDescriptiveName(salesReturnsItem.getDescriptiveName());
                    product.setItemNo(salesReturnsItem.getItemNo());
                    product.setCategoryId(salesReturnsItem.getCategoryId());
                    product.setUnit(salesReturnsItem.getUnit());
                    product.setVariationName(salesReturnsItem.getVariationName());
                    product.setCategoryName(salesReturnsItem.getCategoryName());
                    product.setTaxName("");
                    // The display title falls back to the product name when the server sends none.
                    if (salesReturnsItem.getDisplay_title() != null)
                        product.setDisplay_title(salesReturnsItem.getDisplay_title());
                    else
                        product.setDisplay_title(salesReturnsItem.getProductName());
                    product.setCalculatedRate(salesReturnsItem.getCalculatedRate());
                    product.setCorelayer(salesReturnsItem.getCorelayer());
                    product.setProductUploadedToCloud(true);
                    product.setCoreLayerUUID(salesReturnsItem.getCoreLayerUUID());
                    product.setVaritaionRateWithTax(salesReturnsItem.getVaritaionRateWithTax());
                    product.setStockAvailable(salesReturnsItem.getStockAvailable());
                    productList.add(product);
                    existingaddedProduct.addProduct(product);
                }

                // Writes go in order: items, then the container, then the return, which is linked
                // to the container just before its own write.
                realm.insertOrUpdate(productList);
                realm.insertOrUpdate(existingaddedProduct);
                existingsalesReturn.setAddedProduct(existingaddedProduct);
                realm.insertOrUpdate(existingsalesReturn);


            }
        }));
        realmClose();
    }

    /**
     * Fills the return bill stored for the loader's customer and local return id, marks it saved
     * but not uploaded, then starts the upload inside the same transaction. The bill must already
     * exist, because its fields are set without a null check.
     */
    public void saveBill(TransitLoader transitLoader, Context context) {
        getRealm().executeTransaction((realm -> {
            R_SalesReturn r_salesReturn = new R_SalesReturn();
            Authentication authentication = new R_Authentication().getAuthentication();
            // Net is only parsed, while gross and tax are parsed and then rounded with
            // TypeConvertor.round. The tax figure goes into the taxable amount field, and the net
            // figure into both return amount and bill net amount.
            Double netAmount = TypeConvertor.parseDouble(transitLoader.getBillValues().get(BillViewHelper.net));
            Double grossAmount = TypeConvertor.round(TypeConvertor.parseDouble(transitLoader.getBillValues().get(BillViewHelper.gross)));
            Double taxAmount = TypeConvertor.round(TypeConvertor.parseDouble(transitLoader.getBillValues().get(BillViewHelper.tax)));

            com.evvenia.retailio.models.sales.SalesReturn salesReturn = r_salesReturn.getReturnBill(transitLoader.getCustomerId(), transitLoader.getLocalSalesReturnId());
            salesReturn.setCustomerId(transitLoader.getCustomerId());
            salesReturn.setReturnMode("FULL RETURN");
            salesReturn.setReturnReason((String) transitLoader.getBillValues().get(BillViewHelper.return_reason));
            salesReturn.setReturnAmount(netAmount);//Net Amount
            //Bill Values
            salesReturn.setGrossAmount(grossAmount);
            salesReturn.setTaxableAmount(taxAmount);
            salesReturn.setBillNetAmount(netAmount);
            // The app version comes from a string resource, and the client id is the agent id
            // parsed to a Long.
            salesReturn.setApp_version(context.getResources().getString(R.string.app_version));
            salesReturn.setClientId(TypeConvertor.parseLong(authentication.getAgent().getId()));
            salesReturn.setIsthisBillUploadedToCloud(false);
            salesReturn.setAdjust(false);
            salesReturn.setProductLoadedWithoutTax(transitLoader.isProductLoadedWithTax());
            salesReturn.setUser_id(authentication.getUserId());
            salesReturn.setIsthisBillSaved(true);
            realm.insertOrUpdate(salesReturn);

            CustomerUpload.uploadResources();
        }));
        realmClose();
    }

    /**
     * Builds or rebuilds the return for billid from copies of the given products, with every
     * amount zero and adjust true. It writes through the caller's realm and opens no transaction,
     * so it must run inside a write transaction on that realm. The products must be objects that
     * realm manages for copyFromRealm to accept them.
     */
    public void createReturnForPStoPs(Realm realm, Context context, TransitLoader transitLoader, List<Product> productList, String billid, String selectedReason, String returnType) {
        R_SalesReturn r_salesReturn = new R_SalesReturn();
        Authentication authentication = new R_Authentication().getAuthentication();
        com.evvenia.retailio.models.sales.SalesReturn salesReturn = r_salesReturn.getReturnBill(billid);
        AddedProduct productAddedForBill;
        // With no stored return, a new one is made with billid as its local id and a new
        // container. Otherwise the stored container is reused and emptied, so only the products
        // passed now remain.
        if (salesReturn == null) {
            salesReturn = new com.evvenia.retailio.models.sales.SalesReturn();
            salesReturn.setLocalId(billid);
            salesReturn.setLocalTempid(r_salesReturn.generateId());
            productAddedForBill = new AddedProduct();
            productAddedForBill.setCustomerId(transitLoader.getCustomerId());
            productAddedForBill.setId(UUIDGenerator.getUUID());
            productAddedForBill.setBillReturnId(billid);
        } else {
            productAddedForBill = salesReturn.getAddedProduct();
            productAddedForBill.getProductList().clear();
        }

        salesReturn.setCustomerId(transitLoader.getCustomerId());
        salesReturn.setReturnType(returnType);
        // A new invoice number is taken from R_SalesReturn on every call, including when an
        // existing return is rebuilt.
        salesReturn.setInvoiceNo(r_salesReturn.getReturnBillNo());

        for (Product product : productList) {
            //Detached copy of the product, stored under a new id
            Product existing_product = realm.copyFromRealm(product);

            existing_product.setId(UUIDGenerator.getUUID());

            productAddedForBill.addProduct(existing_product);
        }

        salesReturn.setBillDate(GlobalCommon.getDate());
        salesReturn.setCreated_timestamp(GlobalCommon.getUTCTime());
        salesReturn.setTime(GlobalCommon.getTime());
        salesReturn.setAddedProduct(productAddedForBill);
        salesReturn.setReturnMode("FULL RETURN");
        salesReturn.setReturnReason(selectedReason);
        // All amounts are zero and adjust is true here, whereas saveBill stores the loader's
        // amounts with adjust false.
        salesReturn.setReturnAmount(0d);//Net Amount
        salesReturn.setGrossAmount(0d);
        salesReturn.setTaxableAmount(0d);
        salesReturn.setBillNetAmount(0d);
        salesReturn.setApp_version(context.getResources().getString(R.string.app_version));
        salesReturn.setClientId(TypeConvertor.parseLong(authentication.getAgent().getId()));
        salesReturn.setIsthisBillUploadedToCloud(false);
        salesReturn.setProductLoadedWithoutTax(transitLoader.isProductLoadedWithTax());
        salesReturn.setUser_id(authentication.getUserId());
        salesReturn.setAdjust(true);
        salesReturn.setIsthisBillSaved(true);

        // The container is written before the return that references it.
        realm.insertOrUpdate(productAddedForBill);
        realm.insertOrUpdate(salesReturn);

    }

    /**
     * Marks the stored return with this id as adjusted and not uploaded, then starts an upload in
     * the same transaction; the return must exist.
     */
    public void adjustReturn(String bill_returnId) {
        getRealm().executeTransaction(realm -> {
            R_SalesReturn r_salesReturn = new R_SalesReturn();
            com.evvenia.retailio.models.sales.SalesReturn salesReturn = r_salesReturn.getReturnBill(bill_returnId);
            salesReturn.setAdjust(true);
            salesReturn.setIsthisBillUploadedToCloud(false);
            realm.insertOrUpdate(salesReturn);
            CustomerUpload.uploadResources();
        });
        realmClose();
    }

    /**
     * Marks every return from R_SalesReturn.getAllBills as uploaded in an asynchronous background
     * transaction. Any exception raised while starting the transaction or closing the Realm is
     * caught and ignored.
     */
    public void updateSalesReturnUploadedToCloud() {
        try {
            getRealm().executeTransactionAsync(realm -> {
                R_SalesReturn r_salesReturn = new R_SalesReturn();
                for (com.evvenia.retailio.models.sales.SalesReturn salesReturn : r_salesReturn.getAllBills()) {
                    salesReturn.setIsthisBillUploadedToCloud(true);
                    realm.insertOrUpdate(salesReturn);
                }

            });
            realmClose();
        } catch (Exception e) {

        }
    }
}
