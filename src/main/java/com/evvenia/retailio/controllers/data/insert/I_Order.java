/*
 * Saves orders in the local database from two directions. prepareAllOrders turns server orders
 * into local Order, AddedProduct and Product rows marked as already uploaded. saveOrder finishes a
 * cart-backed order made in the app, copying cart products into order items and marking it for
 * upload before calling CustomerUpload.uploadResources. The remaining methods set signature state
 * and the uploaded flag for all direct or all vendor orders. For vendor orders the customer id
 * field holds the vendor id.
 */
package com.evvenia.retailio.controllers.data.insert;

import android.content.Context;

import com.evvenia.retailio.R;
import com.evvenia.retailio.api.communication.post.order.Order;
import com.evvenia.retailio.api.communication.post.sales.BillItemsAttribute;
import com.evvenia.retailio.api.communication.post.order.Orders;
import com.evvenia.retailio.api.communication.upload.CustomerUpload;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Order;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class I_Order {
    /**
     * Replaced on every getRealm call; realmClose closes only the latest instance.
     */
    private Realm realm;

    public I_Order() {
    }

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null) {
            realm.close();
        }
    }

    public void prepareAllOrders(
            Orders orders
    ){

        // A null batch is ignored without opening a realm.
        if (orders == null) {
            return;
        }

        getRealm().executeTransaction(
                realm -> {

                    // All orders are written in one synchronous transaction, so an exception on
                    // any order cancels the whole batch.
                    for (Order order: orders.getOrders()) {



                        R_Order r_order         = new R_Order();
                        I_AddedProduct i_addedProduct = new I_AddedProduct();
                        R_Product r_product     = new R_Product();

                        // The fully qualified name separates the local order model from the API
                        // Order imported above.
                        com.evvenia.retailio.models.order.Order localOrder = new com.evvenia.retailio.models.order.Order();

                        // The local id comes from R_Order; the server's order number and local
                        // UUID are copied unchanged.
                        localOrder.setLocalTempid(r_order.generateId());
                        localOrder.setOrderNo(order.getOrderNo());
                        localOrder.setLocalUuid(order.getLocalUuid());
                        // Kept under the id the carts look it up by: the vendor for vendor orders.
                        Long resourceId = "direct".equals(order.getType()) ? order.getCustomerId() : order.getVendorId();
                        // E.g. a vendor order with customer id 10 and vendor id 42 is stored with
                        // customer id 42 and vendor id 42; a direct order keeps customer id 10.
                        localOrder.setCustomerId(resourceId);
                        localOrder.setType(order.getType());
                        localOrder.setVendorId(order.getVendorId());
                        localOrder.setDate(order.getDate());
                        // Orders from the server are stored as saved, uploaded, and with their
                        // signature uploaded.
                        localOrder.setIsthisOrderSaved(true);
                        localOrder.setIsthisOrderUploadedToCloud(true);
                        localOrder.setClientId(order.getClientId());
                        localOrder.setUserId(order.getUserId());
                        localOrder.setCreated_at(order.getCreated_at());
                        localOrder.setIs_signature_uploaded(true);
                        localOrder.setUpdated_at(order.getUpdated_at());
                        localOrder.setServer_uuid(order.getServer_uuid());
                        localOrder.setTime(order.getTime());
                        localOrder.setLat(order.getLat());
                        localOrder.setLong(order.getLong());
                        localOrder.setCreated_timestamp(order.getCreated_timestamp());
                        localOrder.setApp_version(order.getApp_version());
                        localOrder.setModified_timestamp(order.getModified_timestamp());

                        // Called with the same resource id as the order, so for vendor orders the
                        // cart is also found under the vendor id.
                        AddedProduct addedProduct = i_addedProduct.getOrderAddedProductOrCreate(
                                resourceId,
                                order.getLocalUuid(),
                                order.getAddedProductId()
                        );


                        /** Destroy previous product list
                         *  in order to prevent duplicates
                         **/
                        addedProduct.getProductList().deleteAllFromRealm();

                        // The cart takes the server's upload flag instead of the true value set on
                        // the order above.
                        addedProduct.setAddedProductUploadedToCloud(order.isIsthisOrderUploadedToCloud());

                        // Each server item becomes a new Product with its own local id from
                        // R_Product and is added to the cleared cart.
                        for (BillItemsAttribute orderItemsAttribute: order.getOrderItemsAttributes()) {
                            Product product = new Product();
                            product.setLocalTempId(                 r_product.generateId());

                            product.setId(orderItemsAttribute.getId());
                            product.setProductId(orderItemsAttribute.getProductId());
                            product.setProductName(orderItemsAttribute.getProductName());
                            product.setVariationId(orderItemsAttribute.getVariationId());
                            product.setVariationRate(orderItemsAttribute.getVariationRate());
                            product.setQuantity(orderItemsAttribute.getQuantity());
                            product.setTaxPercentage(orderItemsAttribute.getTaxPercentage());
                            product.setTaxId(orderItemsAttribute.getTaxId());
                            product.setDescriptiveName(orderItemsAttribute.getDescriptiveName());
                            product.setItemNo(orderItemsAttribute.getItemNo());
                            product.setCategoryId(orderItemsAttribute.getCategoryId());
                            product.setUnit(orderItemsAttribute.getUnit());
                            product.setVariationName(orderItemsAttribute.getVariationName());
                            product.setCategoryName(orderItemsAttribute.getCategoryName());
                            product.setTaxName("" );
                            product.setHsnCode(orderItemsAttribute.getHsnCode());
                            // A missing display title falls back to the product name.
                            if (orderItemsAttribute.getDisplay_title() != null) {
                                product.setDisplay_title(orderItemsAttribute.getDisplay_title());
                            } else {
                                product.setDisplay_title(orderItemsAttribute.getProductName());
                            }
                            product.setFreeProductFor(orderItemsAttribute.getFreeProductFor());
                            product.setFreeProductsList(orderItemsAttribute.getFreeProductsList());
                            product.setIsfreeForAProduct(orderItemsAttribute.isIsfreeForAProduct());
                            product.setFreeAvailable(orderItemsAttribute.isFreeAvailable());

                            product.setCalculatedRate(orderItemsAttribute.getCalculatedRate());
                            product.setCorelayer(orderItemsAttribute.getCorelayer());
                            product.setDiscountPrice(orderItemsAttribute.getDiscountPrice());
                            // Products from the server are stored as uploaded.
                            product.setProductUploadedToCloud(true);
                            product.setCoreLayerUUID(orderItemsAttribute.getCoreLayerUUID());
                            product.setVaritaionRateWithTax(orderItemsAttribute.getVaritaionRateWithTax());
                            product.setStockAvailable(orderItemsAttribute.getStockAvailable());
                            realm.insertOrUpdate(product);



                            addedProduct.addProduct(product);

                        }


                        // The cart is written after all its products are added, then linked to the
                        // order, which is written last.
                        realm.insertOrUpdate(addedProduct);



                        localOrder.setAddedProduct(
                                addedProduct
                        );

                        realm.insertOrUpdate(localOrder);
                    }
                }
        );
        realmClose();
    }


    public void updateSignatureInfo(
            String localOrderId
    ) {


         // Sets the flag directly on the order that R_Order returns for this local order id; no
         // transaction is opened in this method.
         new R_Order().getOrder(
                 localOrderId
         ).setIs_signature_uploaded(true);



    }

    public void storeSignatureInfo(
           TransitLoader transitLoader,
           boolean is_uploaded,
           String signature_path
    ) {

        getRealm().executeTransaction(

                realm -> {
                    /**
                     * @param is_uploaded boolean - Signature upload status
                     * @param signature_path String - Reference signature to the order (App internal signature)
                     * @param transitLoader      - Transit loader has the local order id to find out the order from database
                     **/
                    com.evvenia.retailio.models.order.Order order = new R_Order().getOrder(
                            transitLoader.getCustomerId(),
                            transitLoader.getLocalOrderId()
                    );
                    // Only a failed upload changes the order: the flag is cleared and the internal
                    // signature path is stored. When is_uploaded is true, the order is written
                    // back unchanged.
                    if(!is_uploaded) {
                        order.setIs_signature_uploaded(false);
                        order.setSignature_path(signature_path);
                    }
                    realm.insertOrUpdate(order);
                }
        );
    }

    public void saveOrder(
            Long customerId,
            TransitLoader transitLoader,
            Context cxt
    ) {
        // Runs asynchronously, so the method returns before the order changes; the order must
        // already exist under customerId and the loader's local order id.
        getRealm().executeTransactionAsync(

                realm -> {

                    R_Order r_order = new R_Order();
                    R_Authentication r_authentication = new R_Authentication();
                    com.evvenia.retailio.models.order.Order order = r_order.getOrder(
                            customerId,
                            transitLoader.getLocalOrderId()
                    );

                    // Date and time strings are taken from the current moment in the yyyy-MM-dd
                    // and HH:mm:ss patterns and are used only in the two named branches.
                    DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
                    Date logDate = new Date();
                    DateFormat df2 = new SimpleDateFormat("HH:mm:ss");
                    Date logTime = new Date();

                    order.setAddedProduct(order.getAddedProduct());
                    // Clearing the uploaded flag marks the order as pending;
                    // updateOrdersUploadedToCloud sets it back to true.
                    order.setIsthisOrderUploadedToCloud(false);
                    order.setApp_version(cxt.getResources().getString( R.string.app_version));

                    // getOrderType must be non-null. Any value other than direct stores a vendor
                    // order, e.g. customerId 42 becomes the vendor id and the type is set to
                    // vendor.
                    if (transitLoader.getOrderType().equals("direct")) {
                        order.setCustomerId(customerId);
                        order.setType("direct");
                    } else {
                        order.setVendorId(customerId);
                        order.setType("vendor");
                    }

                    // place_order fills in a new order, edit_a_order rebuilds an existing one, and
                    // any other type only starts the upload.
                    switch (transitLoader.getType()){
                        case "place_order":
                            // Each cart product becomes an order item carrying ids, names,
                            // quantity, unit and variation; rates and taxes are not copied.
                            for (Product product: order.getAddedProduct().getProductList()) {
                                com.evvenia.retailio.models.order.OrderItemsAttribute orderItemsAttribute = new com.evvenia.retailio.models.order.OrderItemsAttribute();

                                orderItemsAttribute.setId(product.getId());
                                orderItemsAttribute.setItemNo(product.getItemNo());
                                orderItemsAttribute.setProductId(product.getProductId());
                                orderItemsAttribute.setProductName(product.getProductName());
                                orderItemsAttribute.setQuantity(product.getQuantity());
                                orderItemsAttribute.setUnit(product.getUnit());
                                orderItemsAttribute.setVariationId(product.getVariationId());
                                orderItemsAttribute.setVariationName(product.getVariationName());

                                order.addOrderItems( orderItemsAttribute );
                            }


                            // A new order gets its order number and user id here; the edit branch
                            // keeps the existing ones.
                            order.setOrderNo(r_order.getOrderNo());
                            order.setUserId(r_authentication.getAuthentication().getUserId());
                            order.setClientId(r_authentication.getAuthentication().getAgent().getId());
                            // Location comes from static fields on the order screen, converted to
                            // strings by TypeConvertor.
                            order.setLat(TypeConvertor.parseString(com.evvenia.retailio.activities.order.Order.latitude));
                            order.setLong(TypeConvertor.parseString(com.evvenia.retailio.activities.order.Order.longtitude));
                            order.setDate(df1.format(logDate));
                            order.setTime(df2.format(logTime));
                            order.setIsthisOrderSaved(true);
                            realm.insertOrUpdate(order);
                            // The upload call runs inside the transaction, before these changes
                            // are committed.
                            CustomerUpload.uploadResources();
                            break;
                        case "edit_a_order":
                            order.getOrderItemsAttributes().deleteAllFromRealm(); // items are rebuilt below
                            // Because the old items were deleted first, a cart of 3 products
                            // yields exactly 3 items instead of the old items plus 3 new ones.
                            for (Product product: order.getAddedProduct().getProductList()) {
                                com.evvenia.retailio.models.order.OrderItemsAttribute orderItemsAttribute = new com.evvenia.retailio.models.order.OrderItemsAttribute();

                                orderItemsAttribute.setId(product.getId());
                                orderItemsAttribute.setItemNo(product.getItemNo());
                                orderItemsAttribute.setProductId(product.getProductId());
                                orderItemsAttribute.setProductName(product.getProductName());
                                orderItemsAttribute.setQuantity(product.getQuantity());
                                orderItemsAttribute.setUnit(product.getUnit());
                                orderItemsAttribute.setVariationId(product.getVariationId());
                                orderItemsAttribute.setVariationName(product.getVariationName());

                                order.addOrderItems( orderItemsAttribute );
                            }

                            // On edit, the client id and location are read again from the current
                            // agent and the order screen.
                            order.setClientId       ( r_authentication.getAuthentication().getAgent().getId());
                            order.setLat            ( TypeConvertor.parseString(com.evvenia.retailio.activities.order.Order.latitude));
                            order.setLong           ( TypeConvertor.parseString(com.evvenia.retailio.activities.order.Order.longtitude));
                            order.setDate           ( df1.format(logDate));
                            order.setTime           ( df2.format(logTime));
                            order.setIsthisOrderSaved  (true);


                            realm.insertOrUpdate(order);
                            CustomerUpload.uploadResources();
                            break;
                        default:
                            CustomerUpload.uploadResources();
                            break;
                    }

                }
        );
    }

    /**
     * Marks every direct order or every vendor order as uploaded, chosen by order_type, in a
     * background transaction.
     */
    public void updateOrdersUploadedToCloud(
            String order_type
    ) {
        // The try covers only queueing the transaction and closing the realm; the transaction
        // itself runs later.
        try {
            getRealm().executeTransactionAsync(

                    realm -> {
                        R_Order r_order = new R_Order();
                        RealmResults<com.evvenia.retailio.models.order.Order> orders = null;


                        // Only direct and vendor select a result set; any other value leaves
                        // orders null for the loop below, so callers must pass one of the two.
                        switch (order_type){
                            case "direct":
                                orders = r_order.getAllOrder();
                                break;
                            case "vendor":
                                orders = r_order.getAllVendorOrder();
                                break;
                            default:
                                break;
                        }
                        for (com.evvenia.retailio.models.order.Order order: orders) {
                            order.setIsthisOrderUploadedToCloud(true);
                            realm.insertOrUpdate(order);
                        }
                        // The reader's own realm is closed once every flag is set.
                        r_order.realmClose();

                    }
            );
            realmClose();
        } catch (Exception e) {
        }

    }

}
