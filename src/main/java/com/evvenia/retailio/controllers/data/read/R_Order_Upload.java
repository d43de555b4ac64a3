/*
 * Builds the JSON upload bodies for saved orders not yet marked as uploaded, split into "direct"
 * and "vendor" orders. getOrders and getVendorOrders fetch the Realm results from R_Order.
 * fillOrder converts each order and its cart products into API Order and BillItemsAttribute
 * objects inside an Orders wrapper. getUnsyncedOrders and getUnsyncedVendorOrders then serialize
 * the wrapper with Gson and return "" when the list is empty.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.api.communication.post.sales.BillItemsAttribute;
import com.evvenia.retailio.api.communication.post.order.Orders;
import com.evvenia.retailio.models.order.Order;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class R_Order_Upload {
    /**
     * Set by getRealm; this class's own queries open their Realm through R_Order, so realmClose
     * affects only a Realm taken from getRealm.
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


    public String getUnsyncedOrders() {
        Gson gson = new Gson();
        Orders sending = getAllOrders();
        // Counts the entries under the JSON key "orders". fillOrder always sets a non-null list,
        // so no pending orders gives size 0 and the method returns "".
        if (
                ((JsonArray) (((JsonObject) gson.toJsonTree(sending)).get("orders"))).size() != 0) {

            // Serializes the same object that passed the size check, so the count and the payload
            // agree.
            String sendingString = gson.toJson(sending);
            if (sendingString != null && !sendingString.equals("")) {
                return sendingString;
            } else {
                return "";
            }

        } else {
            return "";
        }

    }

    public String getUnsyncedVendorOrders() {
        Gson gson = new Gson();
        Orders sending = getAllVendorOrders();
        // Same check as getUnsyncedOrders, applied to the vendor list.
        if (
                ((JsonArray) (((JsonObject) gson.toJsonTree(sending)).get("orders"))).size() != 0) {

            String sendingString = gson.toJson(sending);
            if (sendingString != null && !sendingString.equals("")) {
                return sendingString;
            } else {
                return "";
            }

        } else {
            return "";
        }

    }


    public Orders getAllOrders() {
        Orders sendingOrders = getOrders();
        return sendingOrders;
    }

    public Orders getAllVendorOrders() {
        Orders sendingOrders = getVendorOrders();
        return sendingOrders;
    }

    private Orders getOrders() {
        // The no-argument getAllOrder selects only saved, not-uploaded orders of type "direct".
        RealmResults<Order> orders = new R_Order().getAllOrder();
        Orders sendingOrders = fillOrder(orders);
        return sendingOrders;
    }


    private Orders getVendorOrders() {
        // Same selection as getOrders, but for type "vendor".
        RealmResults<Order> orders = new R_Order().getAllVendorOrder();
        Orders sendingOrders = fillOrder(orders);
        return sendingOrders;
    }


    private Orders fillOrder(RealmResults<Order> orders) {
        Orders sendingOrders = new Orders();
        List<com.evvenia.retailio.api.communication.post.order.Order> sendingOrderList = new ArrayList<>();
        com.evvenia.retailio.api.communication.post.order.Order result;
        // The update clause appends `result` after each pass of the body, so every Realm order
        // yields exactly one API order in the same sequence.
        for (Iterator<Order> orderIterator = orders.iterator(); orderIterator.hasNext(); sendingOrderList.add(result)) {
            Order order = orderIterator.next();
            result = new com.evvenia.retailio.api.communication.post.order.Order();
            // Each order must have an added product (its cart); both the cart id here and the
            // product list below are read from it.
            result.setAddedProductId(order.getAddedProduct().getId());
            result.setClientId(order.getClientId());
            result.setCustomerId(order.getCustomerId());
            result.setVendorId(order.getVendorId());
            result.setDate(order.getDate());
            result.setDeviceName(order.getDeviceName());
            // The saved and uploaded flags are copied as stored. Since the query selected only
            // saved, not-uploaded orders, they are sent as true and false.
            result.setIsthisOrderSaved(order.isIsthisOrderSaved());
            result.setIsthisOrderUploadedToCloud(order.isIsthisOrderUploadedToCloud());
            result.setLat(order.getLat());
            result.setLocalUuid(order.getLocalUuid());
            result.setLong(order.getLong());
            result.setOrderNo(order.getOrderNo());
            result.setTime(order.getTime());
            result.setType(order.getType());
            result.setVendorId(order.getVendorId());
            result.setCreated_timestamp(order.getCreated_timestamp());
            result.setModified_timestamp(order.getModified_timestamp());
            result.setUserId(order.getUserId());
            result.setApp_version(order.getApp_version());

            // A new item list is created for every order, so products from one order never go into
            // another.
            List<BillItemsAttribute> orderItemsAttributes = new ArrayList<>();

            BillItemsAttribute orderItemsAttribute;
            // One BillItemsAttribute per product in the cart, built with the same append-in-update
            // loop as the outer loop.
            for (Iterator<Product> productIterator = order.getAddedProduct().getProductList().iterator(); productIterator.hasNext(); orderItemsAttributes.add(orderItemsAttribute)) {
                Product cartProduct = productIterator.next();
                orderItemsAttribute = new BillItemsAttribute();
                orderItemsAttribute.setId(cartProduct.getId());
                orderItemsAttribute.setProductId(cartProduct.getProductId());
                orderItemsAttribute.setProductName(cartProduct.getProductName());
                orderItemsAttribute.setVariationId(cartProduct.getVariationId());
                orderItemsAttribute.setVariationRate(cartProduct.getVariationRate());
                orderItemsAttribute.setQuantity(cartProduct.getQuantity());
                orderItemsAttribute.setTaxPercentage(cartProduct.getTaxPercentage());
                orderItemsAttribute.setTaxId(cartProduct.getTaxId());
                orderItemsAttribute.setDescriptiveName(cartProduct.getDescriptiveName());
                orderItemsAttribute.setItemNo(cartProduct.getItemNo());
                orderItemsAttribute.setCategoryId(cartProduct.getCategoryId());
                orderItemsAttribute.setUnit(cartProduct.getUnit());
                orderItemsAttribute.setVariationName(cartProduct.getVariationName());
                orderItemsAttribute.setCategoryName(cartProduct.getCategoryName());
                orderItemsAttribute.setTaxName(cartProduct.getTaxName());
                orderItemsAttribute.setFreeProductFor(cartProduct.getFreeProductFor());
                // The free-product data is passed through as the product holds it, so any free
                // item links reach the server unchanged.
                orderItemsAttribute.setFreeProductsList(cartProduct.getFreeProductsList());
                orderItemsAttribute.setIsfreeForAProduct(cartProduct.isfreeForAProduct());
                orderItemsAttribute.setFreeAvailable(cartProduct.isFreeAvailable());
                orderItemsAttribute.setCalculatedRate(cartProduct.getCalculatedRate());
                orderItemsAttribute.setCorelayer(cartProduct.isCorelayer());
                orderItemsAttribute.setDisplay_title(cartProduct.getDisplay_title());
                orderItemsAttribute.setDiscountPrice(cartProduct.getDiscountPrice());
                // Every outgoing item is marked as not uploaded, whatever the stored product says.
                orderItemsAttribute.setProductUploadedToCloud(false);
                orderItemsAttribute.setCoreLayerUUID(cartProduct.getCoreLayerUUID());
                orderItemsAttribute.setVaritaionRateWithTax(cartProduct.getVaritaionRateWithTax());
                orderItemsAttribute.setStockAvailable(cartProduct.getStockAvailable());
            }

            // Attached after the inner loop finishes, so each order carries its complete item
            // list.
            result.setOrderItemsAttributes(orderItemsAttributes);
        }

        sendingOrders.setOrders(sendingOrderList);
        return sendingOrders;
    }

}
