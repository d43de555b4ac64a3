/*
 * Keeps sales bills and their payments in the local Realm database. It records payments against a
 * stored bill: a full settlement, a settlement from a sales return, or an amount the user entered.
 * It also adjusts per-bill stock rows and core-layer stock when bill quantities change, opens a
 * return when items are flagged piece-to-piece or QC, and copies bills downloaded from the server
 * into local objects. Each write method opens the realm with getRealm, does its work in one
 * transaction and then calls realmClose, so the realm field lives for a single call. Bills changed
 * locally are marked not uploaded and pushed through CustomerUpload.uploadResources, while bills
 * from the server are marked uploaded.
 */
package com.evvenia.retailio.controllers.data.insert;

import android.content.Context;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.salesreturn.ReturnInvoice;
import com.evvenia.retailio.api.communication.post.sales.Bill;
import com.evvenia.retailio.api.communication.post.sales.BillItemsAttribute;
import com.evvenia.retailio.api.communication.post.sales.Bills;
import com.evvenia.retailio.api.communication.upload.CustomerUpload;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Payment;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.controllers.data.read.R_SalesBill;
import com.evvenia.retailio.controllers.data.read.R_SalesBillForCustomer;
import com.evvenia.retailio.controllers.data.read.R_Stock;
import com.evvenia.retailio.helpers.BillViewHelper;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.models.auth.Authentication;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.models.sales.Payment;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.models.sales.SalesBillForCustomer;
import com.evvenia.retailio.models.sales.Stock;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.uuid.UUIDGenerator;
import com.google.common.base.Strings;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import static com.evvenia.retailio.utils.common.GlobalCommon.getDate;
import static com.evvenia.retailio.utils.common.GlobalCommon.getTime;
import static com.evvenia.retailio.utils.common.GlobalCommon.getUTCTime;
import static com.evvenia.retailio.utils.common.GlobalCommon.pushToSentry;
import static com.evvenia.retailio.utils.type_conversion.TypeConvertor.parseDouble;
import static com.evvenia.retailio.utils.type_conversion.TypeConvertor.parseLong;
import static com.evvenia.retailio.utils.type_conversion.TypeConvertor.round;

public class I_SalesBill {

    /**
     * Holds the instance from the latest getRealm call until realmClose closes it and sets it back
     * to null; with a single field, a second getRealm before realmClose replaces the reference
     * without closing the first instance.
     */
    private Realm realm;
    /**
     * Asks DBConfigBuilder for a realm on every call and stores it, so realmClose can later close
     * the instance used by the transaction that follows.
     */
    public Realm getRealm(){
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    /**
     * The null check makes a second call, or a call before any getRealm, do nothing.
     */
    public void realmClose(){
        if (realm!=null){
            realm.close();
            realm = null;
        }
    }

    /**
     * Delegates directly; a null Bills returns inside prepareAllSalesBill before any realm is
     * opened.
     */
    public void insertSalesBills(Bills bills){
        prepareAllSalesBill(bills);
    }



    /**
     * Settles whatever is still owed on a stored bill. The bill is found by customer id and local
     * bill id from the transit loader. A FULL PAYMENT payment is written for the bill's current
     * pending amount, then paid becomes the net amount and pending becomes 0. Example: net 500,
     * paid 200, pending 300 gives a payment of 300, and the bill ends with paid 500 and pending 0.
     * The bill is marked not uploaded, and it is pushed only when shouldUploadDataToServer is
     * true.
     */
    public void saveBillFullPayment(TransitLoader transitLoader,Context context,boolean shouldUploadDataToServer){
        getRealm().executeTransaction(bgRealm -> {
            R_SalesBill repoSalesBill = new R_SalesBill();
            R_Authentication r_authentication = new R_Authentication();
            Authentication authentication = r_authentication.getAuthentication();
            SalesBill salesBill = repoSalesBill.getSalesBill(transitLoader.getCustomerId(), transitLoader.getLocalBillId());
            // The payment reads the pending amount before it is zeroed below; if the order were
            // swapped, the recorded payment would be 0.
            Payment payment = new Payment(transitLoader.getCustomerId(),salesBill.getLocalId(),salesBill.getPendingAmount(),"Pay Bill","FULL PAYMENT",salesBill);
            payment.setCreated_timestamp(getUTCTime());
            payment.setUserId(authentication.getUserId());
            bgRealm.insertOrUpdate(payment);
            salesBill.setEdited_user_id(authentication.getUserId());
            salesBill.setPaidAmount(salesBill.getBillNetAmount());
            salesBill.setPendingAmount(0d);
            salesBill.setIsthisBillUploadedToCloud(false);
            salesBill.setModified_timestamp(getUTCTime());
            salesBill.setPaymentType("FULL PAYMENT");
            bgRealm.insertOrUpdate(salesBill);
            // The upload call runs inside the transaction lambda, before realmClose.
            if (shouldUploadDataToServer) {
                CustomerUpload.uploadResources();
            }
        });
        realmClose();
    }


    /**
     * Settles a bill from a sales return. The bill is looked up by the return invoice id alone,
     * and the payment carries the return id. When the return leaves an amount still owed, only the
     * covered part is paid. Otherwise the whole pending amount is paid.
     */
    public void saveReturnPayment(ReturnInvoice returnInvoice,boolean shouldUploadDataToServer){
        getRealm().executeTransaction(bgRealm -> {
            R_SalesBill repoSalesBill = new R_SalesBill();
            R_Authentication r_authentication = new R_Authentication();
            Authentication authentication = r_authentication.getAuthentication();
            SalesBill salesBill = repoSalesBill.getSalesBill(returnInvoice.getId());
            salesBill.setEdited_user_id(authentication.getUserId());
            // Worked case for a partial settlement: pending 300 and remaining 120 give an
            // adjustment of 180. Paid goes from 200 to 380, pending becomes 120, and the type is
            // HALF PAYMENET.
            if (returnInvoice.getRemainingAmount()>0) {

                Double toBeAdjustedFromReturn = returnInvoice.getPendingAmount() - returnInvoice.getRemainingAmount();
                Double paidAmount = salesBill.getPaidAmount();
                Payment payment = new Payment(salesBill.getCustomerId(), salesBill.getLocalId(), toBeAdjustedFromReturn, "PARTIAL RETURN ADJUSTMENT", "HALF PAYMENET",salesBill,returnInvoice.getReturnId());
                payment.setCreated_timestamp(getUTCTime());
                payment.setUserId(authentication.getUserId());
                bgRealm.insertOrUpdate(payment);
                salesBill.setPaidAmount(paidAmount+toBeAdjustedFromReturn);
                salesBill.setPendingAmount(returnInvoice.getRemainingAmount());
                salesBill.setPaymentType("HALF PAYMENET");
            } else {
                // A remaining amount of 0 or less means the return covers everything owed: the
                // payment equals the bill's pending amount, and paid is set to the net amount.
                Payment payment = new Payment(salesBill.getCustomerId(), salesBill.getLocalId(), salesBill.getPendingAmount(), "FULL RETURN ADJUSTMENT", "FULL PAYMENT",salesBill,returnInvoice.getReturnId());
                payment.setCreated_timestamp(getUTCTime());
                payment.setUserId(authentication.getUserId());
                bgRealm.insertOrUpdate(payment);
                salesBill.setPaidAmount(salesBill.getBillNetAmount());
                salesBill.setPendingAmount(0d);
                salesBill.setPaymentType("FULL PAYMENT");

            }
            // Both branches end the same way: the bill is flagged for upload again and its payment
            // mode is recorded as Sales Return.
            salesBill.setIsthisBillUploadedToCloud(false);
            salesBill.setPaymentMode("Sales Return");
            salesBill.setModified_timestamp(getUTCTime());
            bgRealm.insertOrUpdate(salesBill);
            if (shouldUploadDataToServer) {
                CustomerUpload.uploadResources();
            }
        });
        realmClose();
    }

    /**
     * Saves a created or edited bill from the values the bill screen placed in transitLoader. It
     * first moves stock by the change in each item's quantity. It then adds the payment made now,
     * totals all payments for the bill, and works out the pending amount and payment type. Next it
     * copies the bill figures and location, opens any piece-to-piece or QC return, and on the
     * first save of a created bill gives it its invoice and serial numbers. Everything runs in one
     * transaction.
     */
    public void saveBill(TransitLoader transitLoader, Context context){

        getRealm().executeTransaction(bgRealm -> {
            R_SalesBill repoSalesBill = new R_SalesBill();
            R_Product repoProduct = new R_Product();
            R_SalesBillForCustomer repoSalesBillForCustomer = new R_SalesBillForCustomer();

            SalesBill salesBill = repoSalesBill.getSalesBill(transitLoader.getCustomerId(), transitLoader.getLocalBillId());
            R_Stock r_stock = new R_Stock();
            //Adjusting The Stock
            for(Product product : salesBill.getAddedProduct().getProductList()){
                // The Stock row, keyed by product id and bill local id, remembers the quantity
                // already taken for this bill, so only the difference is taken from core stock.
                // Example: 3 saved earlier and 5 now gives reduced_stock 2, and core stock goes
                // from 20 to 18. If the quantity drops to 2, reduced_stock is -1 and core stock
                // rises by 1. With no row yet, the full quantity is deducted and a new row is
                // stored.
                Stock old_stock = r_stock.getStock(product.getId(),salesBill.getLocalId());
                Double reduced_stock = parseDouble(product.getQuantity());
                if (old_stock!=null){
                    reduced_stock = reduced_stock - old_stock.getQuantity();
                    old_stock.setQuantity(parseDouble(product.getQuantity()));
                    bgRealm.insertOrUpdate(old_stock);
                } else {
                    Stock new_stock = new Stock(product.getId(),salesBill.getLocalId(), parseDouble(product.getQuantity()));
                    bgRealm.insertOrUpdate(new_stock);
                }
                // The core-layer product is found through the item's coreLayerUUID, and its
                // available stock is lowered by reduced_stock.
                Product parent_in_coreLayer = repoProduct.getProductFromCoreLayer(product.getCoreLayerUUID());
                Double oldStock = parent_in_coreLayer.getStockAvailable();
                parent_in_coreLayer.setStockAvailable(oldStock - reduced_stock);
                bgRealm.insertOrUpdate(parent_in_coreLayer);
            }



            // The amount paid in this save, read from the bill values map and rounded.
            Double paid_now = round(parseDouble(transitLoader.getBillValues().get(BillViewHelper.paying)));



            // The new payment is written before getPayments runs. amountPaid is the sum of the
            // payment field of every payment that query returns for the bill's local id.
            Payment payment = new Payment(transitLoader.getCustomerId(),salesBill.getLocalId(),paid_now,transitLoader.getType());
            bgRealm.insertOrUpdate(payment);

            R_Payment repoPayment = new R_Payment();
            List<Payment> payments = repoPayment.getPayments(salesBill.getLocalId());

            // Example: earlier payments of 200 and 100 plus 50 now give amountPaid 350. With net
            // 500, pending is 150 and the bill becomes HALF PAYMENET.
            Double amountPaid = 0d;
            for(Payment payment1 : payments){
                amountPaid += payment1.getPayment();
            }

            Double pendingAmount = 0d;

            // Net is used as parsed and is not rounded, unlike the other figures; pending is net
            // minus every payment made so far.
            Double net = parseDouble(transitLoader.getBillValues().get(BillViewHelper.net));
            pendingAmount = net - amountPaid;

            // The other bill figures are copied from the same map and rounded. Discount mode and
            // pay mode are cast straight to String.
            Double discount = round(parseDouble(transitLoader.getBillValues().get(BillViewHelper.discount)));
            String discount_mode = (String) transitLoader.getBillValues().get(BillViewHelper.discount_mode);
            Double gross = round(parseDouble(transitLoader.getBillValues().get(BillViewHelper.gross)));
            Double tax = round(parseDouble(transitLoader.getBillValues().get(BillViewHelper.tax)));
            Double discount_percentage = round(parseDouble(transitLoader.getBillValues().get(BillViewHelper.discount_percent)));
            String payment_mode = (String) transitLoader.getBillValues().get(BillViewHelper.payMode);

            // Only a pending that rounds to 0 counts as FULL PAYMENT. With paid 0 the bill is ZERO
            // PAYMENET. The type the payment got from the transit loader is replaced here on both
            // the payment and the bill.
            if (round(pendingAmount)==0d){
                salesBill.setPaymentType("FULL PAYMENT");
                payment.setType("FULL PAYMENT");
            } else {
                if (amountPaid>0d && amountPaid<net){
                    salesBill.setPaymentType("HALF PAYMENET");
                    payment.setType("HALF PAYMENET");
                } else {
                    salesBill.setPaymentType("ZERO PAYMENET");
                    payment.setType("ZERO PAYMENET");
                }
            }

            R_Authentication r_authentication = new R_Authentication();
            Authentication authentication = r_authentication.getAuthentication();

            // The client id is the logged-in agent's id parsed to a long.
            salesBill.setClientId(parseLong(authentication.getAgent().getId()));
            salesBill.setIsthisBillUploadedToCloud(false);
            salesBill.setPendingAmount(pendingAmount);
            salesBill.setPaidAmount(amountPaid);
            salesBill.setDiscountAmount(discount);
            salesBill.setDiscountMode(discount_mode);
            salesBill.setGrossAmount(gross);
            salesBill.setTaxableAmount(tax);
            salesBill.setDiscountPercentage(discount_percentage);
            salesBill.setBillNetAmount(net);
            salesBill.setEdited_user_id(authentication.getUserId());
            salesBill.setBillModifiedDate(getDate());
            // The payment also stores the bill's running totals as they stand after this save.
            payment.setPaidAmount(amountPaid);
            payment.setPendingAmount(pendingAmount);
            payment.setCreated_timestamp(getUTCTime());
            salesBill.setModified_timestamp(getUTCTime());
            salesBill.setPaymentMode(payment_mode);
            payment.setUserId(authentication.getUserId());
            payment.setPaymentMode(payment_mode);

            salesBill.setTime(getTime());

            // These starting zeros are always replaced by the expressions below.
            Double latitude = 0d;
            Double longitude = 0d;

            // A missing coordinate keeps the bill's own (0 for a new bill), so a payment keeps where
            // the bill was made.
            latitude = transitLoader.getBillValues().get(BillViewHelper.latitude)!=null?parseDouble(transitLoader.getBillValues().get(BillViewHelper.latitude)):(salesBill.getLatitude()!=null?salesBill.getLatitude():0d);
            longitude = transitLoader.getBillValues().get(BillViewHelper.longtitude)!=null?parseDouble(transitLoader.getBillValues().get(BillViewHelper.longtitude)):(salesBill.getLongtitude()!=null?salesBill.getLongtitude():0d);

            salesBill.setLatitude(latitude);
            salesBill.setLongtitude(longitude);
            // The app version comes from the string resource and is stored on every save.
            salesBill.setApp_version(context.getResources().getString(R.string.app_version));
            salesBill.setCustomerId(transitLoader.getCustomerId());


            // insertOrUpdate is called on the payment again so that the type, totals, mode,
            // timestamp and user set since the first write are stored.
            bgRealm.insertOrUpdate(payment);

            salesBill.setModified_timestamp(GlobalCommon.getUTCTime());

            // manageReturn runs before the numbering branch, so a return id it assigns to
            // salesBill is written with the bill below.
            manageReturn(bgRealm,salesBill,context,transitLoader);

            // When Create Bill reaches a bill that was already saved, its invoice number is added
            // to the bill values and the map is reported with the context.
            if (transitLoader.getType().equals("Create Bill")){
                if (salesBill.isIsthisBillSaved()) {
                    transitLoader.getBillValues().put("invoice_id", salesBill.getInvoiceNo());
                    pushToSentry(context, transitLoader.getBillValues());
                }
            }

            // Only the first save of a created bill gets a bill date, invoice number and serial
            // number. It also increments the agent's serial counter and is added to the customer's
            // bill list. Setting isIsthisBillSaved to true sends any later save of the same bill
            // to the else branch, which marks it edited instead.
            if (transitLoader.getType().equals("Create Bill") && !salesBill.isIsthisBillSaved()) {
                salesBill.setBillDate(getDate());
                salesBill.setProductLoadedWithoutTax(transitLoader.isProductLoadedWithTax());
                salesBill.setInvoiceNo(repoSalesBill.getBillNo());
                salesBill.setSerialNo(repoSalesBill.getSerialNo());
                salesBill.setCreated_timestamp(getUTCTime());
                salesBill.setUser_id(authentication.getUserId());
                authentication.setSerial_no_with_bills(authentication.getSerial_no_with_bills() + 1l);
                bgRealm.insertOrUpdate(authentication);
                salesBill.setIsthisBillSaved(true);
                SalesBillForCustomer salesBillForCustomer = repoSalesBillForCustomer.getSalesBillForCustomer(transitLoader.getCustomerId());
                salesBillForCustomer.addSalesBill(salesBill);
                bgRealm.insertOrUpdate(salesBillForCustomer);
                bgRealm.insertOrUpdate(salesBill);
                CustomerUpload.uploadResources();
            } else {
                salesBill.setIsthisBillSaved(true);
                salesBill.setBillEdited(true);
                bgRealm.insertOrUpdate(salesBill);
                CustomerUpload.uploadResources();
            }
        });
        realmClose();
    }

    /**
     * Collects the bill's items flagged piece-to-piece or QC and, if there are any, creates one
     * return for them. Piece-to-piece is checked first, so an item with both flags counts as
     * piece-to-piece. returnTypeHere ends up as the type of the last flagged item. remark is the
     * note of the last item with a non-empty note, whether that item is flagged or not.
     */
    private void manageReturn(Realm bgRealm, SalesBill salesBill,Context context, TransitLoader transitLoader) {
        I_SalesReturn i_salesReturn = new I_SalesReturn();
        // A new RealmList that is not attached to any realm, used here only to gather the items.
        List<Product>products = new RealmList<>();
        String remark = null;
        String returnTypeHere = null;
        for (Product product : salesBill.getAddedProduct().getProductList()){
            if (product.isPieceToPiece()) {
                products.add(product);
                returnTypeHere="Piece To Piece";
            } else if (product.isQc()){
                products.add(product);
                returnTypeHere = "QC";
            }

            if (!Strings.isNullOrEmpty(product.getNote())) {
                remark = product.getNote();
            }
        }

        if (!products.isEmpty()) {
            // An existing return id on the bill is reused and a UUID is generated only when none
            // exists, so repeated saves of one bill pass the same return id.
            String returnId =  Strings.isNullOrEmpty(salesBill.getPsTopsreturnId())?UUIDGenerator.getUUID():salesBill.getPsTopsreturnId();
            salesBill.setPsTopsreturnId(returnId);
            i_salesReturn.createReturnForPStoPs(bgRealm,context,transitLoader,products,returnId,remark,returnTypeHere);
        }
    }


    /**
     * Marks an edited bill as fully settled in cash with its credit cleared. Stock is adjusted in
     * the same way as in saveBill. The amount in the paying field is recorded as a negative FULL
     * RETURN payment, so paying 250 stores -250. Unlike saveBill, it never assigns invoice numbers
     * or adds the bill to the customer's list.
     */
    public void clearCredit(TransitLoader transitLoader,Context context){
        getRealm().executeTransaction(bgRealm -> {
            R_SalesBill repoSalesBill = new R_SalesBill();
            R_Product repoProduct = new R_Product();
            R_Authentication r_authentication = new R_Authentication();
            R_Stock r_stock = new R_Stock();
            Authentication authentication = r_authentication.getAuthentication();

            SalesBill salesBill = repoSalesBill.getSalesBill(transitLoader.getCustomerId(), transitLoader.getLocalBillId());
            for (Product product : salesBill.getAddedProduct().getProductList()){
                Stock old_stock = r_stock.getStock(product.getId(),salesBill.getLocalId());
                Double reduced_stock = parseDouble(product.getQuantity());
                if (old_stock!=null){
                    reduced_stock = reduced_stock - old_stock.getQuantity();
                    old_stock.setQuantity(parseDouble(product.getQuantity()));
                    bgRealm.insertOrUpdate(old_stock);
                } else {
                    Stock new_stock = new Stock(product.getId(),salesBill.getLocalId(), parseDouble(product.getQuantity()));
                    bgRealm.insertOrUpdate(new_stock);
                }
                Product parent_in_coreLayer = repoProduct.getProductFromCoreLayer(product.getCoreLayerUUID());
                Double oldStock = parent_in_coreLayer.getStockAvailable();
                parent_in_coreLayer.setStockAvailable(oldStock - reduced_stock);
                bgRealm.insertOrUpdate(parent_in_coreLayer);
            }


            Double initialPaid = round(parseDouble(transitLoader.getBillValues().get(BillViewHelper.paying)));

            Payment payment = new Payment(transitLoader.getCustomerId(),salesBill.getLocalId(),-initialPaid,"FULL RETURN");
            payment.setResource("Edit Bill");
            payment.setPaymentMode("Cash");
            payment.setCreated_timestamp(getUTCTime());
            payment.setPendingAmount(0d);
            // This reads the bill's net amount before the new net from the bill values is written
            // below.
            payment.setPaidAmount(salesBill.getBillNetAmount());
            payment.setUserId(authentication.getUserId());
            bgRealm.insertOrUpdate(payment);

            Double net = parseDouble(transitLoader.getBillValues().get(BillViewHelper.net));

            Double discount = round(parseDouble(transitLoader.getBillValues().get(BillViewHelper.discount)));
            String discount_mode = (String) transitLoader.getBillValues().get(BillViewHelper.discount_mode);
            Double gross = round(parseDouble(transitLoader.getBillValues().get(BillViewHelper.gross)));
            Double tax = round(parseDouble(transitLoader.getBillValues().get(BillViewHelper.tax)));
            Double discount_percentage = round(parseDouble(transitLoader.getBillValues().get(BillViewHelper.discount_percent)));

            salesBill.setPaymentType("FULL PAYMENT");
            salesBill.setClientId(parseLong(authentication.getAgent().getId()));
            salesBill.setIsthisBillUploadedToCloud(false);
            salesBill.setPendingAmount(0d);
            // Paid is set to the new net and pending to 0 directly, without summing the bill's
            // payments, so the type is always FULL PAYMENT.
            salesBill.setPaidAmount(net);
            salesBill.setDiscountAmount(discount);
            salesBill.setDiscountMode(discount_mode);
            salesBill.setGrossAmount(gross);
            salesBill.setTaxableAmount(tax);
            salesBill.setDiscountPercentage(discount_percentage);
            salesBill.setBillNetAmount(net);
            salesBill.setApp_version(context.getResources().getString(R.string.app_version));
            salesBill.setCreditAmount(0d);
            salesBill.setCreditAvailble(false);
            salesBill.setPaymentMode("Cash");
            salesBill.setPendingCreditAmount(0d);

            salesBill.setTime(getTime());
            salesBill.setModified_timestamp(getUTCTime());
            salesBill.setEdited_user_id(authentication.getUserId());
            Double latitude = 0d;
            Double longitude = 0d;

            // A missing coordinate falls back to the bill's stored value, or 0 when the bill has
            // none.
            latitude = transitLoader.getBillValues().get(BillViewHelper.latitude)!=null?parseDouble(transitLoader.getBillValues().get(BillViewHelper.latitude)):(salesBill.getLatitude()!=null?salesBill.getLatitude():0d);
            longitude = transitLoader.getBillValues().get(BillViewHelper.longtitude)!=null?parseDouble(transitLoader.getBillValues().get(BillViewHelper.longtitude)):(salesBill.getLongtitude()!=null?salesBill.getLongtitude():0d);

            salesBill.setLatitude(latitude);
            salesBill.setLongtitude(longitude);

            salesBill.setBillEdited(true);

            // The return is handled before the insert so that a newly assigned return id is saved
            // on the bill.
            manageReturn(bgRealm,salesBill,context,transitLoader);

            bgRealm.insertOrUpdate(salesBill);
            CustomerUpload.uploadResources();
        });
        realmClose();
    }

    /**
     * Copies bills from the server into new local SalesBill objects in one transaction. Each bill
     * gets a fresh local temp id and is marked saved and uploaded. Its payments are converted and
     * written, its item list is cleared and rebuilt, and the bill is added to the customer's
     * SalesBillForCustomer container. A null argument returns at once without opening a realm.
     */
    public void prepareAllSalesBill(Bills serverSalesBills) {
        if (serverSalesBills == null){
            return;
        }
        R_Product r_product = new R_Product();
        R_SalesBill r_salesBill = new R_SalesBill();
        R_SalesBillForCustomer repoSalesBillForCustomer = new R_SalesBillForCustomer();
        I_AddedProduct i_addedProduct = new I_AddedProduct();
        getRealm().executeTransaction(realm -> {
            for (Bill serverSalesBill : serverSalesBills.getBills()) {
                // The customer container is looked up by both customer id and container id from
                // the server bill.
                SalesBillForCustomer salesBillForCustomer = repoSalesBillForCustomer.getSalesBillForCustomer(serverSalesBill.getCustomerId(),serverSalesBill.getSalesBillForCustomerId());
                    SalesBill salesBill = new SalesBill();
                    salesBill.setLocalId(serverSalesBill.getLocalId());
                    salesBill.setLocalTempid(r_salesBill.generateId());
                    salesBill.setCustomerId(serverSalesBill.getCustomerId());
                    salesBill.setSalesBillForCustomerId(serverSalesBill.getSalesBillForCustomerId());
                    salesBill.setIsthisBillSaved(true);
                    salesBill.setIsthisBillUploadedToCloud(true);
                    salesBill.setCreditAvailble(serverSalesBill.isCreditAvailble());
                    salesBill.setBillEdited(serverSalesBill.isBillEdited());
                    salesBill.setClientId(serverSalesBill.getClientId());
                    salesBill.setUser_id(serverSalesBill.getUser_id());
                    salesBill.setEdited_user_id(serverSalesBill.getEdited_user_id());
                    salesBill.setServer_uuid(serverSalesBill.getServer_uuid());
                    salesBill.setInvoiceNo(serverSalesBill.getInvoiceNo());
                    salesBill.setSerialNo(serverSalesBill.getSerialNo());
                    salesBill.setDeviceName(serverSalesBill.getDeviceName());
                    salesBill.setBillDate(serverSalesBill.getBillDate());
                    salesBill.setCreated_timestamp(serverSalesBill.getCreated_timestamp());
                    salesBill.setModified_timestamp(serverSalesBill.getModified_timestamp());
                    // A server bill with no modified date uses its bill date as the modified date.
                    if (serverSalesBill.getModifiedDate() != null) {
                        salesBill.setBillModifiedDate(serverSalesBill.getModifiedDate());
                    } else {
                        salesBill.setBillModifiedDate(serverSalesBill.getBillDate());
                    }
                    salesBill.setCreated_at(serverSalesBill.getCreated_at());
                    salesBill.setUpdated_at(serverSalesBill.getUpdated_at());
                    salesBill.setTime(serverSalesBill.getTime());
                    salesBill.setDiscountPercentage(serverSalesBill.getDiscountPercentage());
                    salesBill.setDiscountAmount(serverSalesBill.getDiscountAmount());
                    // Only the exact value amount is kept; null, empty or any other discount mode
                    // is stored as percent.
                    if (!Strings.isNullOrEmpty(serverSalesBill.getDiscountMode()) && serverSalesBill.getDiscountMode().equals("amount")) {
                        salesBill.setDiscountMode("amount");
                    } else {
                        salesBill.setDiscountMode("percent");
                    }
                    salesBill.setPaymentType(serverSalesBill.getPaymentType());
                    salesBill.setGrossAmount(serverSalesBill.getGrossAmount());
                    salesBill.setTaxableAmount(serverSalesBill.getTaxAmount());
                    salesBill.setBillNetAmount(serverSalesBill.getBillNetAmount());
                    salesBill.setPaidAmount(serverSalesBill.getPaidAmount());
                    salesBill.setPendingAmount(serverSalesBill.getPendingAmount());
                    salesBill.setCreditAmount(serverSalesBill.getCreditAmount());
                    salesBill.setPendingCreditAmount(serverSalesBill.getPendingCreditAmount());
                    salesBill.setCreditAmountPaid(serverSalesBill.getCreditAmountPaid());
                    salesBill.setCreditType(serverSalesBill.getCreditType());
                    salesBill.setPaymentMode(serverSalesBill.getPaymentMode());
                    salesBill.setCreditMode(serverSalesBill.getCreditMode());
                    salesBill.setApp_version(serverSalesBill.getApp_version());
                    salesBill.setPsTopsreturnId(serverSalesBill.getPsToPsReturnId());
                    salesBill.setLatitude(serverSalesBill.getLatitude());
                    salesBill.setLongtitude(serverSalesBill.getLongtitude());

                    // A null payment list skips this block. A payment with no user id takes the
                    // bill's user id, which is written into the server object before it is copied.
                    if (serverSalesBill.getPayments() != null) {
                        List<Payment> listPayments = new ArrayList<>();
                        for (com.evvenia.retailio.api.communication.post.sales.Payment payment : serverSalesBill.getPayments()) {
                            Payment payment1 = new Payment();
                            payment1.setId(payment.getId());
                            if (payment.getUser_id()==null)
                                payment.setUser_id(serverSalesBill.getUser_id());

                            payment1.setUserId(payment.getUser_id());
                            payment1.setTimestamp(payment.getTimestamp());
                            // The customer id comes from the bill, not from the payment.
                            payment1.setCustomerId(serverSalesBill.getCustomerId());
                            payment1.setBillId(payment.getBillId());
                            payment1.setSalesReturnId(payment.getSalesReturnId());
                            payment1.setPaymentMode(payment.getPaymentMode());
                            payment1.setPayment(payment.getPayment());
                            payment1.setResource(payment.getResource());
                            payment1.setType(payment.getType());
                            payment1.setTime(payment.getTime());
                            payment1.setDate(payment.getDate());
                            payment1.setPaidAmount(payment.getPaidAmount());
                            payment1.setPendingAmount(payment.getPendingAmount());
                            payment1.setCreated_timestamp(payment.getCreated_timestamp());
                            listPayments.add(payment1);
                        }
                        // All of the bill's converted payments are written in a single call.
                        realm.insertOrUpdate(listPayments);

                    }

                    // Reuses or creates the item container for the customer, bill and
                    // added-product id. Its current items are deleted from the realm, so importing
                    // the same bill again replaces the items instead of adding to them.
                    AddedProduct addedProduct = i_addedProduct.getAddedProductOrCreate(serverSalesBill.getCustomerId(),serverSalesBill.getLocalId(),serverSalesBill.getAddedProductId());
                    addedProduct.getProductList().deleteAllFromRealm();
                    addedProduct.setAddedProductUploadedToCloud(true);
                    List<Product> products = new ArrayList<>();
                    for (BillItemsAttribute serverProduct : serverSalesBill.getBillItemsAttributes()) {
                        Product realm_product = new Product();
                        // Each item gets a new local temp id. The original variation rate is
                        // copied from the server's variation rate, and the tax name is left empty.
                        realm_product.setLocalTempId(r_product.generateId());
                        realm_product.setId(serverProduct.getId());
                        realm_product.setProductId(serverProduct.getProductId());
                        realm_product.setProductName(serverProduct.getProductName());
                        realm_product.setVariationId(serverProduct.getVariationId());
                        realm_product.setVariationRate(serverProduct.getVariationRate());
                        realm_product.setMrp(serverProduct.getMrp());
                        realm_product.setOriginalvariationRate(serverProduct.getVariationRate());
                        realm_product.setOriginalvariationRateWithTax(serverProduct.getVaritaionRateWithTax());
                        realm_product.setPriceDiffLimit(serverProduct.getPriceDiffLimit());
                        realm_product.setQuantity(serverProduct.getQuantity());
                        realm_product.setTaxPercentage(serverProduct.getTaxPercentage());
                        realm_product.setTaxId(serverProduct.getTaxId());
                        realm_product.setDescriptiveName(serverProduct.getDescriptiveName());
                        realm_product.setItemNo(serverProduct.getItemNo());
                        realm_product.setCategoryId(serverProduct.getCategoryId());
                        realm_product.setUnit(serverProduct.getUnit());
                        realm_product.setVariationName(serverProduct.getVariationName());
                        realm_product.setCategoryName(serverProduct.getCategoryName());
                        realm_product.setTaxName("");
                        realm_product.setDiscount_in_per(serverProduct.getDiscount_in_per());
                        realm_product.setDiscountType(serverProduct.getDiscountType());
                        realm_product.setDiscountPrice(serverProduct.getDiscountPrice());
                        realm_product.setHsnCode(serverProduct.getHsnCode());
                        realm_product.setPieceToPiece(serverProduct.isPieceToPiece());
                        realm_product.setQc(serverProduct.isQc());
                        realm_product.setSample(serverProduct.isSample());
                        // A null display title falls back to the product name.
                        if (serverProduct.getDisplay_title() != null) {
                            realm_product.setDisplay_title(serverProduct.getDisplay_title());
                        } else {
                            realm_product.setDisplay_title(serverProduct.getProductName());
                        }
                        realm_product.setFreeProductFor(serverProduct.getFreeProductFor());
                        realm_product.setFreeProductsList(serverProduct.getFreeProductsList());
                        realm_product.setEdited(serverProduct.isEdited());
                        realm_product.setIsfreeForAProduct(serverProduct.isIsfreeForAProduct());
                        realm_product.setFreeAvailable(serverProduct.isFreeAvailable());
                        realm_product.setCalculatedRate(serverProduct.getCalculatedRate());
                        realm_product.setCorelayer(serverProduct.getCorelayer());
                        realm_product.setProductUploadedToCloud(true);
                        realm_product.setCoreLayerUUID(serverProduct.getCoreLayerUUID());
                        realm_product.setVaritaionRateWithTax(serverProduct.getVaritaionRateWithTax());
                        realm_product.setStockAvailable(serverProduct.getStockAvailable());
                        products.add(realm_product);
                        if (addedProduct==null){
                            System.out.println("Null");
                        }
                        // If addProduct throws, the item's title and the bill's local id are
                        // printed. The item stays in products and is still written below.
                        try {
                            addedProduct.addProduct(realm_product);
                        } catch (Exception ex){
                            System.out.println(realm_product.getDisplay_title());
                            System.out.println(salesBill.getLocalId()); }
                    }
                    // Items with a null id only print their title and bill id; they are still
                    // written with the rest.
                    for (Product product : products){
                        if (product.getId()==null){
                            System.out.println(product.getDisplay_title());
                            System.out.println(salesBill.getLocalId());
                        }
                    }
                // Items are written first, then their container, then the bill that points to it,
                // and finally the customer container that holds the bill.
                realm.insertOrUpdate(products);
                    realm.insertOrUpdate(addedProduct);
                    salesBill.setAddedProduct(addedProduct);
                    realm.insertOrUpdate(salesBill);
                    salesBillForCustomer.addSalesBill(salesBill);
                    realm.insertOrUpdate(salesBillForCustomer);
                }
            });
        realmClose();
        }

    /**
     * Marks each listed bill as uploaded in an asynchronous transaction. Nothing is done when the
     * list is null or every entry is null. realmClose is called as soon as the transaction has
     * been scheduled, and exceptions thrown here while setting it up are caught and ignored.
     */
    public void updateBillsUploadedToCloud(List<String> localIds) {
        try {
            if (localIds != null && !isAllNulls(localIds)) {
                getRealm().executeTransactionAsync(realm -> {
                    R_SalesBill r_salesBill = new R_SalesBill();
                    for (String localId : localIds) {
                        SalesBill salesBill = r_salesBill.getSalesBill(localId);
                        salesBill.setIsthisBillUploadedToCloud(true);
                        realm.insertOrUpdate(salesBill);
                    }
                });
                realmClose();
            }
        } catch (Exception e){

        }
    }

    /**
     * Returns false at the first non-null entry. An empty list returns true. Example: [null, "a"]
     * gives false, and [null, null] gives true.
     */
    public boolean isAllNulls(List<String> localIds){
        for (Object object : localIds){
            if (object != null){
                return false;
            }
        }
        return true;
    }
}
