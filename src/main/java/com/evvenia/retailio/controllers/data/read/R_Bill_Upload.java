/*
 * Builds the upload payload for sales bills that are not yet in the cloud. getBills reads unsynced
 * SalesBill rows through R_SalesBill and skips those not marked saved. It maps each remaining bill
 * to an API Bill, together with its payments from R_Payment and its items from the bill's
 * AddedProduct. getAllBills wraps that, and getUnsyncedBills turns the result into a JSON string
 * with Gson, returning an empty string when there is nothing to send. Each call reads the database
 * again, so the payload reflects the rows as they are at that moment.
 */
package com.evvenia.retailio.controllers.data.read;

import android.os.Build;

import com.evvenia.retailio.api.communication.post.sales.Bill;
import com.evvenia.retailio.api.communication.post.sales.BillItemsAttribute;
import com.evvenia.retailio.api.communication.post.sales.Bills;
import com.evvenia.retailio.api.communication.post.sales.Payment;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class R_Bill_Upload {

    private Realm realm;

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null)
            realm.close();
    }

    public String getUnsyncedBills() {
        Gson gson = new Gson();

        // Serializes Bills to a JSON tree only to read the array under "bills". When that array is
        // empty, the method returns an empty string without building a second payload.
        JsonArray billLists = (JsonArray) ((JsonObject) gson.toJsonTree(getAllBills())).get("bills");
        String bills = "";
        if (billLists.size() != 0) {
            // Rebuilds the payload from the database with a second getAllBills call and serializes
            // it; rows changed between the two calls appear only in this second build.
            bills = gson.toJson(getAllBills());
            if (bills.equals(""))
                bills = "";
            else
                return bills;
        }
        return bills;
    }

    public Bills getAllBills() {
        return getBills("upload_all_bills");
    }

    /**
     * The output keeps the order of getAllBillsNotUploadedToCloud. A bill with no payments gets an
     * empty payment list, and one with no products gets an empty item list.
     */
    private Bills getBills(String uploadOrderBy) {

        Bills bills = new Bills();
        List<Bill> billList = new ArrayList<>();

        R_SalesBill billUpload = new R_SalesBill();
        List<SalesBill> unSyncedBills = billUpload.getAllBillsNotUploadedToCloud();
        for (SalesBill _bill : unSyncedBills) {

            // Unsaved bills are left out of the payload; they remain unsynced and are read again
            // on the next call.
            if (!_bill.isIsthisBillSaved())
                continue;

            Bill bill = new Bill();
            bill.setInvoiceNo(_bill.getInvoiceNo());
            bill.setLocalId(_bill.getLocalId());
            bill.setGrossAmount(_bill.getGrossAmount());
            bill.setBillNetAmount(_bill.getBillNetAmount());
            bill.setTaxAmount(_bill.getTaxableAmount());
            bill.setCustomerId(_bill.getCustomerId());
            bill.setBillDate(_bill.getBillDate());
            bill.setModifiedDate(_bill.getBillModifiedDate());
            bill.setDiscountPercentage(_bill.getDiscountPercentage());
            bill.setDiscountAmount(_bill.getDiscountAmount());
            bill.setDiscountMode(_bill.getDiscountMode());
            bill.setPaymentType(_bill.getPaymentType());
            bill.setPendingAmount(_bill.getPendingAmount());
            bill.setPaidAmount(_bill.getPaidAmount());
            bill.setCreditAmount(_bill.getCreditAmount());
            // Credit type and credit mode are fixed values rather than copied from the bill, and
            // every bill is sent with its uploaded flag set to false.
            bill.setCreditType("");
            bill.setPaymentMode(_bill.getPaymentMode());
            bill.setCreditMode("cash");
            bill.setPendingCreditAmount(_bill.getPendingCreditAmount());
            bill.setCreditAmountPaid(_bill.getCreditAmountPaid());
            bill.setIsthisBillSaved(_bill.isIsthisBillSaved());
            bill.setCreditAvailble(_bill.isCreditAvailble());
            bill.setIsthisBillUploadedToCloud(false);
            bill.setUser_id(_bill.getUser_id());
            // The bill must have an AddedProduct; its id is sent here, and its product list
            // becomes the item list built below.
            bill.setAddedProductId(_bill.getAddedProduct().getId());
            bill.setSalesBillForCustomerId(_bill.getSalesBillForCustomerId());
            bill.setBillDeleted(_bill.isBillDeleted());
            bill.setTime(_bill.getTime());
            bill.setLatitude(_bill.getLatitude());
            bill.setLongtitude(_bill.getLongtitude());
            bill.setSerialNo(_bill.getSerialNo());
            bill.setCreated_timestamp(_bill.getCreated_timestamp());
            bill.setModified_timestamp(_bill.getModified_timestamp());
            bill.setApp_version(_bill.getApp_version());
            bill.setEdited_user_id(_bill.getEdited_user_id());
            bill.setPsToPsReturnId(_bill.getPsTopsreturnId());
            // Build.MODEL is read inside a try block; if that throws, the bill goes out without a
            // device name.
            try {
                bill.setDeviceName(Build.MODEL);
            } catch (Exception e) {
            }

            /*
            payment section
            */
            List<Payment> paymentList = new ArrayList<>();

            R_Payment r_payment = new R_Payment();

            // Payments are looked up by the bill's local id, the same key the outgoing bill
            // carries as localId.
            List<com.evvenia.retailio.models.sales.Payment> payments = r_payment.getPayments(_bill.getLocalId());

            // The loop variable is the Realm model Payment, spelled with its full package because
            // the API Payment class shares the name.
            for (com.evvenia.retailio.models.sales.Payment _payment : payments) {
                Payment payment = new Payment();
                payment.setId(_payment.getId());
                payment.setCustomer_id(_payment.getCustomerId());
                payment.setPayment(_payment.getPayment());
                payment.setBillId(_payment.getBillId());
                payment.setSalesReturnId(_payment.getSalesReturnId());
                payment.setDate(_payment.getDate());
                payment.setTime(_payment.getTime());
                payment.setResource(_payment.getResource());
                payment.setType(_payment.getType());
                payment.setPaidAmount(_payment.getPaidAmount());
                payment.setPendingAmount(_payment.getPendingAmount());
                payment.setTimestamp(_payment.getTimestamp());
                payment.setCreated_timestamp(_payment.getCreated_timestamp());
                payment.setUser_id(_payment.getUserId());
                payment.setPaymentMode(_payment.getPaymentMode());
                paymentList.add(payment);
            }

            bill.setPayments(paymentList);

            /*
             *bill item attribute section
             */
            List<BillItemsAttribute> billItemsAttributes = new ArrayList<>();

            List<Product> productList = _bill.getAddedProduct().getProductList();


            // Each product becomes one item attribute carrying ids, names, rates, tax, category,
            // discount, free-product, stock and flag values, with productUploadedToCloud set to
            // false.
            for (Product product : productList) {
                BillItemsAttribute billItemsAttribute = new BillItemsAttribute();
                billItemsAttribute.setId(product.getId());
                billItemsAttribute.setProductId(product.getProductId());
                billItemsAttribute.setProductName(product.getProductName());
                billItemsAttribute.setVariationId(product.getVariationId());
                billItemsAttribute.setVariationRate(product.getVariationRate());
                billItemsAttribute.setQuantity(product.getQuantity());
                billItemsAttribute.setTaxPercentage(product.getTaxPercentage());
                billItemsAttribute.setTaxId(product.getTaxId());
                billItemsAttribute.setDescriptiveName(product.getDescriptiveName());
                billItemsAttribute.setItemNo(product.getItemNo());
                billItemsAttribute.setCategoryId(product.getCategoryId());
                billItemsAttribute.setUnit(product.getUnit());
                billItemsAttribute.setVariationName(product.getVariationName());
                billItemsAttribute.setCategoryName(product.getCategoryName());
                billItemsAttribute.setTaxName(product.getTaxName());
                billItemsAttribute.setFreeProductFor(product.getFreeProductFor());
                billItemsAttribute.setEdited(product.getEdited());
                billItemsAttribute.setFreeProductsList(product.getFreeProductsList());
                billItemsAttribute.setIsfreeForAProduct(product.isfreeForAProduct());
                billItemsAttribute.setFreeAvailable(product.isFreeAvailable());
                billItemsAttribute.setCalculatedRate(product.getCalculatedRate());
                billItemsAttribute.setCorelayer(product.isCorelayer());
                billItemsAttribute.setDiscount_in_per(product.getDiscount_in_per());
                billItemsAttribute.setDiscountType(product.getDiscountType());
                billItemsAttribute.setDiscountPrice(product.getDiscountPrice());
                billItemsAttribute.setProductUploadedToCloud(false);
                billItemsAttribute.setCoreLayerUUID(product.getCoreLayerUUID());
                billItemsAttribute.setDisplay_title(product.getDisplay_title());
                billItemsAttribute.setVaritaionRateWithTax(product.getVaritaionRateWithTax());
                billItemsAttribute.setVariationRate(product.getVariationRate());
                billItemsAttribute.setPriceDiffLimit(product.getPriceDiffLimit());
                billItemsAttribute.setMrp(product.getMrp());
                billItemsAttribute.setStockAvailable(product.getStockAvailable());
                billItemsAttribute.setPieceToPiece(product.isPieceToPiece());
                billItemsAttribute.setQc(product.isQc());
                billItemsAttribute.setSample(product.isSample());
                billItemsAttribute.setNote(product.getNote());
                billItemsAttributes.add(billItemsAttribute);

            }
            bill.setBillItemsAttributes(billItemsAttributes);

            billList.add(bill);
        }
        // When no saved unsynced bills exist, an empty list is set here, which getUnsyncedBills
        // detects through the "bills" array.
        bills.setBills(billList);

        return bills;
    }
}
