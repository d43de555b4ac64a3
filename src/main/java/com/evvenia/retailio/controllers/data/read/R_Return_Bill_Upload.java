/*
 * Builds the upload payload for sales returns that are saved but not yet sent to the cloud.
 * getReturnBills takes the local returns from R_SalesReturn and copies each saved one, with every
 * product in its cart, into the API SalesReturn and SalesReturnsItem types. It then wraps the list
 * in a SalesReturns object. getUnsyncedReturnBills serializes that object with Gson and returns an
 * empty string when it holds no returns, so callers can skip the request.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.api.communication.post.salesreturn.SalesReturn;
import com.evvenia.retailio.api.communication.post.salesreturn.SalesReturns;
import com.evvenia.retailio.api.communication.post.salesreturn.SalesReturnsItem;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class R_Return_Bill_Upload {
    private Realm realm;
    public R_Return_Bill_Upload() {
    }

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    /**
     * The object is serialized twice: once to a tree to count the entries under sales_returns, and
     * again to a string only when that count is non-zero.
     */
    public String getUnsyncedReturnBills() {
        Gson gson = new Gson();
        SalesReturns salesReturns = getAllReturnBills();
        JsonObject jsonObject = (JsonObject) gson.toJsonTree(salesReturns);
        // This expects the list to be serialized under the key sales_returns; getReturnBills sets
        // a non-null list, so an empty result shows up here as an empty array.
        JsonArray jsonArray = jsonObject.get("sales_returns").getAsJsonArray();
        int length = jsonArray.size();
        if (length != 0) {
            String json = gson.toJson(salesReturns);
            return json;
        } else {
            return "";
        }
    }

    public SalesReturns getAllReturnBills()
    {
        return getReturnBills("upload_all_bills");
    }

    /**
     * Maps each local return to its API counterpart field by field, so any new field on either
     * side must be copied here to reach the upload.
     */
    private SalesReturns getReturnBills(String option) {
        SalesReturns uBills = new SalesReturns();
        List<SalesReturn> salesReturns = new ArrayList<SalesReturn>();
        List<com.evvenia.retailio.models.sales.SalesReturn> bills = new R_SalesReturn().getAllReturnBillsNotUploadedToCloud();
        for (com.evvenia.retailio.models.sales.SalesReturn salesReturn : bills) {
            // Returns still in progress are left out, even though they come from the not-uploaded
            // list.
            if (salesReturn.isIsthisBillSaved())
            {
                SalesReturn sreturn = new SalesReturn();
                sreturn.setLocalId(salesReturn.getLocalId());
                sreturn.setCustomerId(salesReturn.getCustomerId());
                sreturn.setInvoiceNo(salesReturn.getInvoiceNo());
                sreturn.setBillDate(salesReturn.getBillDate());
                sreturn.setReturnType(salesReturn.getReturnType());
                sreturn.setReturnReason(salesReturn.getReturnReason());
                sreturn.setReturnAmount(salesReturn.getReturnAmount());
                sreturn.setReturnMode(salesReturn.getReturnMode());
                sreturn.setGrossAmount(salesReturn.getGrossAmount());
                sreturn.setBillNetAmount(salesReturn.getBillNetAmount());
                sreturn.setTaxableAmount(salesReturn.getTaxableAmount());
                // The saved, adjust and uploaded flags are copied as stored, so the payload
                // reports the local state at build time.
                sreturn.setIsthisBillSaved(salesReturn.isIsthisBillSaved());
                sreturn.setAdjust(salesReturn.isAdjust());
                sreturn.setIsthisBillUploadedToCloud(salesReturn.isIsthisBillUploadedToCloud());
                sreturn.setProductLoadedWithoutTax(salesReturn.isProductLoadedWithoutTax());
                sreturn.setClientId(salesReturn.getClientId());
                sreturn.setUser_id(salesReturn.getUser_id());
                sreturn.setApp_version(salesReturn.getApp_version());
                sreturn.setTime(salesReturn.getTime());
                sreturn.setCreated_timestamp(salesReturn.getCreated_timestamp());
                List<SalesReturnsItem> items = new ArrayList<>();

                // One SalesReturnsItem is built for every product in the return's cart, in list
                // order.
                for (Product product : salesReturn.getAddedProduct().getProductList())
                {
                    SalesReturnsItem item = new SalesReturnsItem();
                    item.setId(product.getId());
                    item.setProductId(product.getProductId());
                    item.setProductName(product.getProductName());
                    item.setVariationId(product.getVariationId());
                    item.setVariationRate(product.getVariationRate());
                    item.setQuantity(product.getQuantity());
                    item.setTaxPercentage(product.getTaxPercentage());
                    item.setTaxId(product.getTaxId());
                    item.setDescriptiveName(product.getDescriptiveName());
                    item.setItemNo(product.getItemNo());
                    item.setCategoryId(product.getCategoryId());
                    item.setUnit(product.getUnit());
                    item.setVariationName(product.getVariationName());
                    item.setCategoryName(product.getCategoryName());
                    item.setTaxName(product.getTaxName());
                    item.setCalculatedRate(product.getCalculatedRate());
                    item.setCorelayer(product.isCorelayer());
                    // Each item is sent marked as not uploaded, whatever the product record holds.
                    item.setProductUploadedToCloud(false);
                    item.setCoreLayerUUID(product.getCoreLayerUUID());
                    item.setDisplay_title(product.getDisplay_title());
                    item.setVaritaionRateWithTax(product.getVaritaionRateWithTax());
                    item.setStockAvailable(product.getStockAvailable());

                    items.add(item);
                }

                sreturn.setSalesReturnsItems(items);
                salesReturns.add(sreturn);
            }
        }
        // The wrapper gets the list even when no return qualified.
        uBills.setSalesReturns(salesReturns);
        return uBills;
    }

    /**
     * Closes the Realm from the latest getRealm call; getReturnBills reads through R_SalesReturn
     * and does not call getRealm, so this matters only if a caller used getRealm directly.
     */
    public void realmClose()
    {
        if (realm != null)
        {
            realm.close();
        }
    }
}
