/*
 * Sets up and reads the draft carts kept in Realm for four flows: sales bills, orders and sales
 * returns, which are owned by a customer, and stock updates, which are owned by a brand. Each
 * getCartPageReady method first looks for an unsaved record of its flow and returns its local id,
 * so a half-built draft is resumed. Only when no such record exists does it write a new parent
 * record holding an empty AddedProduct under a fresh UUID. The lookup, quantity and total methods
 * then find that AddedProduct by owner id plus the flow's link field and walk its product list.
 * One Realm instance is shared by all methods of an R_Cart object until realmClose is called.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.models.order.Order;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.models.products.product.ProductStock;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.models.sales.SalesBillForCustomer;
import com.evvenia.retailio.models.sales.SalesReturn;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.uuid.UUIDGenerator;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;

public class R_Cart {

    /**
     * Objects returned by the query methods belong to this instance, so callers should finish
     * reading them before calling realmClose.
     */
    private Realm realm;
    /**
     * The instance is opened on first use and reused until realmClose closes it; the next call
     * after that opens a new one.
     */
    public Realm getRealm() {
        if (realm == null) {
            realm = DBConfigBuilder.getRealm();
        }
        return realm;
    }
    public void realmClose() {
        if (realm != null) {
            realm.close();
            // Without this reset, getRealm would keep handing back the closed instance.
            realm = null;
        }
    }
    /**
     * Finds the cart linked to a sales bill by customer id and bill local id; returns null when no
     * such cart exists, as findFirst does.
     */
    public com.evvenia.retailio.models.products.cart.AddedProduct getCartProducts(Long customerId, String billLocalId) {
        return getRealm().where(com.evvenia.retailio.models.products.cart.AddedProduct.class)
                .equalTo("customerId", customerId)
                .equalTo("billLocalId", billLocalId)
                .findFirst();

    }
    /**
     * Same lookup as getCartProducts but on the billReturnId field, which
     * getCartPageReadyForSalesReturn fills with the return's local id.
     */
    public com.evvenia.retailio.models.products.cart.AddedProduct getCartReturnProducts (Long customerId, String billReturnId) {
        return getRealm().where(com.evvenia.retailio.models.products.cart.AddedProduct.class)
                .equalTo("customerId", customerId)
                .equalTo("billReturnId", billReturnId)
                .findFirst();
    }
    /**
     * Order-cart lookup; orderLocalId is the value getCartPageReadyForOrder stores on the
     * AddedProduct.
     */
    public com.evvenia.retailio.models.products.cart.AddedProduct getCartProductsForOrder(Long customerId, String orderLocalId) {
        return getRealm().where(com.evvenia.retailio.models.products.cart.AddedProduct.class)
                .equalTo("customerId", customerId)
                .equalTo("orderLocalId", orderLocalId)
                .findFirst();

    }
    /*CART FOR STOCK UPDATE*/
    public com.evvenia.retailio.models.products.cart.AddedProduct getCartProductsForUpdateStock (Long brandId, String stockUpdateId) {
        // Stock-update carts are owned by a brand rather than a customer, so the query filters on
        // brandId.
        return getRealm().where(com.evvenia.retailio.models.products.cart.AddedProduct.class)
                .equalTo("brandId", brandId)
                .equalTo("stockUpdateId", stockUpdateId)
                .findFirst();
    }

    /**
     * Tells whether the cart page may still change the order. A null order id means a new order is
     * being built, so the result is true; otherwise it is true only while the stored order is not
     * marked saved.
     */
    public boolean isCartCreate(Long customerId, String orderLocalId) {
        if (orderLocalId==null){
            return true;
        }
        // For a non-null id the order must exist, since its saved flag is read without a null
        // check.
        Order order = new R_Order().getOrder(customerId, orderLocalId);
        if (order.isIsthisOrderSaved())
            return false;
        else
            return true;
    }

    /**
     * Returns the local id of the sales bill the cart page should work on. An unsaved bill for the
     * customer is reused. Otherwise a new UUID becomes both the bill's local id and the cart's
     * bill link, and both are written in one transaction, so the bill and its cart are stored
     * together.
     */
    public String getCartPageReadyForBill(Long customerId) {
        R_SalesBill r_salesBill = new R_SalesBill();
        R_SalesBillForCustomer r_salesBillForCustomer = new R_SalesBillForCustomer();
        SalesBill salesBill = r_salesBill.readAnyProductNotSaved(customerId);
        if (salesBill != null)
            return salesBill.getLocalId();
        String localId = UUIDGenerator.getUUID();
        if (!isCartReady(customerId, localId)) {
          getRealm().executeTransaction(realm1 -> {
                SalesBill salesBill1 = new SalesBill();
                salesBill1.setLocalTempid(r_salesBill.generateId());
                salesBill1.setLocalId(localId);
                salesBill1.setCustomerId(customerId);
                salesBill1.setIsthisBillSaved(false);
                com.evvenia.retailio.models.products.cart.AddedProduct addedProduct = new com.evvenia.retailio.models.products.cart.AddedProduct();
                addedProduct.setCustomerId(customerId);
                addedProduct.setId(UUIDGenerator.getUUID());
                addedProduct.setLocalBillId(localId);
                // The per-customer SalesBillForCustomer record must be returned here, because it
                // is used without a null check. It is stamped with the customer id and saved, and
                // its id is stored on the bill so the two stay linked.
                SalesBillForCustomer salesBillForCustomer = r_salesBillForCustomer.getSalesBillForCustomer(customerId);
                salesBillForCustomer.setCustomerId(customerId);
                salesBill1.setSalesBillForCustomerId(salesBillForCustomer.getId());
                // Attaching the cart to the bill means insertOrUpdate of the bill also stores the
                // linked AddedProduct, so no separate insert is needed.
                salesBill1.setAddedProduct(addedProduct);
                realm1.insertOrUpdate(salesBillForCustomer);
                realm1.insertOrUpdate(salesBill1);
            });
        }
        return localId;
    }

    /**
     * Resume-or-create for orders. An unsaved order's local UUID is returned if one exists;
     * otherwise a new unsaved order with an empty order number and an empty cart is inserted, and
     * its UUID is returned.
     */
    public String getCartPageReadyForOrder(Long customerId) {
        R_Order r_order = new R_Order();
        Order order = r_order.readAnyOrdertNotSaved(customerId);
        if (order != null)
            return order.getLocalUuid();
        String localId = UUIDGenerator.getUUID();
        if (!isCartReadyForOrder(customerId, localId)) {
                getRealm().executeTransaction(realm1 -> {
                    Order order1 = new Order();
                    order1.setLocalTempid(r_order.generateId());
                    order1.setLocalUuid(localId);
                    order1.setCustomerId(customerId);
                    order1.setIsthisOrderSaved(false);
                    order1.setOrderNo("");
                    com.evvenia.retailio.models.products.cart.AddedProduct addedProduct = new com.evvenia.retailio.models.products.cart.AddedProduct();
                    addedProduct.setCustomerId(customerId);
                    addedProduct.setId(UUIDGenerator.getUUID());
                    addedProduct.setOrderLocalId(localId);
                    order1.setAddedProduct(addedProduct);
                    realm1.insertOrUpdate(order1);
                });
        }
        return localId;
    }

    /**
     * Resume-or-create for sales returns, taking the customer id and return type from the
     * TransitLoader. A new return gets its invoice number from R_SalesReturn.getReturnBillNo, and
     * the current date, UTC timestamp and time from GlobalCommon at the moment it is created.
     */
    public String getCartPageReadyForSalesReturn(TransitLoader transitLoader) {
        R_SalesReturn r_salesReturn = new R_SalesReturn();
        SalesReturn salesReturn = r_salesReturn.readAnyProductNotSaved(transitLoader.getCustomerId());
        R_ReturnBillForCustomer r_returnBillForCustomer = new R_ReturnBillForCustomer();
        if (salesReturn != null)
            return salesReturn.getLocalId();
        String localId = UUIDGenerator.getUUID();
        if (!isCartReadyForSalesReturn(transitLoader.getCustomerId(), localId) ) {
            getRealm().executeTransaction(realm1 -> {
                SalesReturn salesReturn1 = new SalesReturn();
                salesReturn1.setLocalTempid(r_salesReturn.generateId());
                salesReturn1.setLocalId(localId);
                salesReturn1.setCustomerId(transitLoader.getCustomerId());
                salesReturn1.setIsthisBillSaved(false);
                salesReturn1.setReturnType(transitLoader.getReturnType());
                salesReturn1.setInvoiceNo(r_salesReturn.getReturnBillNo());
                com.evvenia.retailio.models.products.cart.AddedProduct addedProduct = new com.evvenia.retailio.models.products.cart.AddedProduct();
                addedProduct.setCustomerId(transitLoader.getCustomerId());
                addedProduct.setId(UUIDGenerator.getUUID());
                addedProduct.setBillReturnId(localId);
                salesReturn1.setBillDate(GlobalCommon.getDate());
                salesReturn1.setCreated_timestamp(GlobalCommon.getUTCTime());
                salesReturn1.setTime(GlobalCommon.getTime());
                salesReturn1.setAddedProduct(addedProduct);
                realm1.insertOrUpdate(salesReturn1);
            });
        }
        return localId;
    }

    /*CART PAGE READY FOR STOCK UPDATE*/
    public String  getCartPageReadyForStockUpdate(TransitLoader transitLoader) {
        R_Stock_Update r_stock_update = new R_Stock_Update();
        ProductStock productStock = r_stock_update.readAnyProductNotSaved(transitLoader.getBrandId());
        if (productStock != null)
            return productStock.getLocalId();
        String localId = UUIDGenerator.getUUID();
        if (!isCartReadyForStockUpdate(transitLoader.getBrandId(), localId) ) {
            getRealm().executeTransaction(realm1 -> {
                ProductStock productStock1 = new ProductStock();
                productStock1.setLocalTempid(r_stock_update.generateId());
                productStock1.setLocalId(localId);
                productStock1.setBrandId(transitLoader.getBrandId());
                productStock1.setSaved(false);
                com.evvenia.retailio.models.products.cart.AddedProduct addedProduct = new com.evvenia.retailio.models.products.cart.AddedProduct();
                addedProduct.setBrandId(transitLoader.getBrandId());
                addedProduct.setId(UUIDGenerator.getUUID());
                addedProduct.setStockUpdateId(localId);
                productStock1.setDate(GlobalCommon.getDate());
                productStock1.setCreated_timestamp(GlobalCommon.getUTCTime());
                productStock1.setTime(GlobalCommon.getTime());
                productStock1.setAddedProduct(addedProduct);
                realm1.insertOrUpdate(productStock1);
            });
        }
        return localId;
    }

    /**
     * Each of the four isCartReady methods tests whether an AddedProduct exists for the owner id
     * and the flow's link field. Each getCartPageReady method checks with its own one before
     * inserting.
     */
    public boolean isCartReady(Long customerId, String localBillId) {
        return getRealm().where(com.evvenia.retailio.models.products.cart.AddedProduct.class)
                .equalTo("customerId", customerId)
                .equalTo("billLocalId", localBillId)
                .findFirst() != null;
    }

    public boolean isCartReadyForOrder(Long customerId, String orderLocalId) {
        return getRealm().where(com.evvenia.retailio.models.products.cart.AddedProduct.class)
                .equalTo("customerId", customerId)
                .equalTo("orderLocalId", orderLocalId)
                .findFirst() != null;
    }

    public boolean isCartReadyForSalesReturn(Long customerId, String returnBillId) {
        return getRealm().where(com.evvenia.retailio.models.products.cart.AddedProduct.class)
                .equalTo("customerId", customerId)
                .equalTo("billReturnId", returnBillId)
                .findFirst() != null;
    }

    /*GET CART READY FOR STOCK UPDATE*/
    public boolean isCartReadyForStockUpdate(Long brandId, String updateStockId) {
        return getRealm().where(com.evvenia.retailio.models.products.cart.AddedProduct.class)
                .equalTo("brandId", brandId)
                .equalTo("stockUpdateId", updateStockId)
                .findFirst() != null;
    }




    /**
     * True when the order's cart holds no products. The cart must exist, because the result of
     * findFirst is used without a null check.
     */
    public boolean checkIfOrdersNotPlaced(Long customerId, String orderLocalId) {
        return getRealm().where(com.evvenia.retailio.models.products.cart.AddedProduct.class)
                .equalTo("customerId", customerId)
                .equalTo("orderLocalId", orderLocalId)
               .findFirst().getProductList().size()==0;
    }

    /**
     * Scans the bill cart, loaded through R_AddedProduct, for a line with the same product id.
     * Lines flagged isfreeForAProduct are ignored, so a product present only as a free item counts
     * as not added. Example: if the cart holds P1 only as a free line, checking P1 returns false.
     */
    public boolean checkIfAlreadyProductAddedInCart (Product product, Long customerId, String localBillId) {
        com.evvenia.retailio.models.products.cart.AddedProduct addedProduct = new R_AddedProduct().getBillProduct(customerId, localBillId);
        for (Product product1 : addedProduct.getProductList()){
            if (product1.getId().equals(product.getId()) && !product1.isfreeForAProduct()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps product id to quantity string for the bill cart. If the same id appears on two lines,
     * such as a paid line and a free line, the line that comes later in list order overwrites the
     * earlier one. The cart must exist, because its product list is read directly.
     */
    public HashMap<String, String> getCartQuantities (Long customerId, String localBillId) {
        HashMap<String, String> cartList = new HashMap<>();
        com.evvenia.retailio.models.products.cart.AddedProduct addedProduct = getRealm().where(com.evvenia.retailio.models.products.cart.AddedProduct.class)
                .equalTo("customerId", customerId)
                .equalTo("billLocalId", localBillId)
                .findFirst();
        for(Product product: addedProduct.getProductList()) {
            cartList.put(product.getId(), product.getQuantity());
        };
        return cartList;
    }

    /**
     * Order-cart version of getCartQuantities, with the same overwrite when an id repeats.
     */
    public HashMap<String, String> getOrderCartQuantities (Long customerId, String orderLocalId) {
        HashMap<String, String> cartList = new HashMap<>();
        com.evvenia.retailio.models.products.cart.AddedProduct addedProduct = getRealm().where(com.evvenia.retailio.models.products.cart.AddedProduct.class)
                .equalTo("customerId", customerId)
                .equalTo("orderLocalId", orderLocalId)
                .findFirst();
        for(Product product: addedProduct.getProductList()) {
            cartList.put(product.getId(), product.getQuantity());
        };
        return cartList;
    }

    /**
     * Return-cart version of getCartQuantities, matched on billReturnId.
     */
    public HashMap<String, String> getReturnCartQuantities (Long customerId, String billReturnId) {
        HashMap<String, String> cartList = new HashMap<>();
        com.evvenia.retailio.models.products.cart.AddedProduct addedProduct = getRealm().where(com.evvenia.retailio.models.products.cart.AddedProduct.class)
                .equalTo("customerId", customerId)
                .equalTo("billReturnId", billReturnId)
                .findFirst();
        for(Product product: addedProduct.getProductList()) {
            cartList.put(product.getId(), product.getQuantity());
        };
        return cartList;
    }

    /*GET UPDATE STOCK QUANTITIES*/

    public HashMap<String, String> getUpdateStockQuantities (Long brand_id, String stockUpdateId) {
        // Brand-keyed version for stock updates; the map is empty when the cart has no products.
        HashMap<String, String> cartList = new HashMap<>();
        com.evvenia.retailio.models.products.cart.AddedProduct addedProduct = getRealm().where(com.evvenia.retailio.models.products.cart.AddedProduct.class)
                .equalTo("brandId", brand_id)
                .equalTo("stockUpdateId", stockUpdateId)
                .findFirst();
        for(Product product: addedProduct.getProductList()) {
            cartList.put(product.getId(), product.getQuantity());
        };
        return cartList;
    }
  
    /**
     * Rounds each line's calculated rate with TypeConvertor.round before adding it, so the total
     * is a sum of rounded lines, not a rounded sum. An empty cart gives 0.0.
     */
    public Double getTotalOfCartProducts(com.evvenia.retailio.models.products.cart.AddedProduct cartProducts) {
        Double total = 0.0;
        RealmList<Product> products = cartProducts.getProductList();
        for(Product product: products ) {
            total = total+ TypeConvertor.round(product.getCalculatedRate());
        };
        return total;
    }

    /**
     * Removes tax from each line by dividing its calculated rate by (tax percentage plus 100) and
     * multiplying by 100, then sums the results without rounding. Example: a rate of 118 with 18
     * percent tax gives 118 / 118 * 100 = 100.
     */
    public Double getGrossOfBaseRate(com.evvenia.retailio.models.products.cart.AddedProduct cartProducts, Long customerId) {
        Double total = 0.0;
        RealmList<Product> products = cartProducts.getProductList();
        for(Product product: products ) {
            Double grossRate = product.getCalculatedRate() / (product.getTaxPercentage()+100) * 100;
            total = total + grossRate;
        };
        return total;
    }

}
