/*
 * Reads Order records from the local Realm. It looks up single orders by customer or local UUID
 * and lists saved orders by upload flag, "direct" or "vendor" type, client, or search text. It
 * also counts today's visited and missed shops and totals today's order value. Every query calls
 * getRealm, which opens a Realm through DBConfigBuilder and stores it, so realmClose closes only
 * the last one opened. The "today" methods match the "date" field against the device's current
 * date formatted as yyyy-MM-dd.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.order.Order;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class R_Order {
    private Realm realm;
    /**
     * Used only by getTodayValue to total each order's cart.
     */
    private R_Cart r_cart = new R_Cart();

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null) {
            realm.close();
        }
    }


    public Order readAnyOrdertNotSaved(Long customerId) {
        // Returns the first order for this customer whose isthisOrderSaved flag is false, or null
        // when there is none.
        Order originalOrders = getRealm().where(Order.class).equalTo("customerId", customerId).equalTo("isthisOrderSaved", false).findFirst();
        return originalOrders;
    }

    public Order getOrder(String localUUID) {
        Order originalOrders = getRealm().where(Order.class).equalTo("localUuid", localUUID).findFirst();
        return originalOrders;
    }


    public Order getOrder(Long customerId, String localUUID) {
        Order originalOrders = getRealm().where(Order.class).equalTo("customerId", customerId).equalTo("localUuid", localUUID).findFirst();
        return originalOrders;
    }


    public String getOrderNo() {

        // Order number is whole seconds since the epoch. For example, 12345678 ms becomes "12345",
        // so two calls within the same second return the same number.
        String orderNo = TypeConvertor.parseString(System.currentTimeMillis() / 1000L);
        return orderNo;
    }


    public RealmResults<Order> getSignatureNotUploadedOrders() {
        RealmResults<Order> signatoryOrders = getRealm().where(Order.class).equalTo("is_signature_uploaded", false).findAll();
        return signatoryOrders;
    }

    public RealmResults<Order> getAllOrder() {
        // Saved "direct" orders not yet marked as uploaded; R_Order_Upload uses this list to build
        // its payload.
        RealmResults<Order> Orders = getRealm().where(Order.class).equalTo("isthisOrderSaved", true).equalTo("isthisOrderUploadedToCloud", false).equalTo("type", "direct").findAll();
        return Orders;
    }

    public RealmResults<Order> getAllVendorOrder() {
        RealmResults<Order> Orders = getRealm().where(Order.class).equalTo("isthisOrderSaved", true).equalTo("isthisOrderUploadedToCloud", false).equalTo("type", "vendor").findAll();
        return Orders;
    }

    public RealmResults<Order> getAllOrders() throws ParseException {
        RealmResults<Order> unsyncedorders = getRealm().where(Order.class).equalTo("isthisOrderSaved", true).findAll();
        // orderNo is compared as text (see the contains filter in filterOrders), so the descending
        // sort is lexicographic.
        unsyncedorders = unsyncedorders.sort("orderNo", Sort.DESCENDING);
        return unsyncedorders;
    }

    public RealmResults<Order> getAllOrder(Integer clientId) {
        RealmResults<Order> Orders = getRealm().where(Order.class).equalTo("isthisOrderSaved", true).equalTo("clientId", clientId).equalTo("type", "direct").findAll();
        Orders = Orders.sort("orderNo", Sort.DESCENDING);
        return Orders;
    }

    public RealmResults<Order> getAllVendorsOrder(Integer clientId) {
        RealmResults<Order> Orders = getRealm().where(Order.class).equalTo("isthisOrderSaved", true).equalTo("clientId", clientId).equalTo("type", "vendor").findAll();
        Orders = Orders.sort("orderNo", Sort.DESCENDING);
        return Orders;
    }


    public RealmResults<Order> getAllOrderWithFilter(Long clientId, String searchValue) {
        // Exact match on orderNo, not the partial match that filterOrders uses, sorted by date
        // with the newest first.
        RealmResults<Order> Orders = getRealm().where(Order.class).equalTo("isthisOrderSaved", true).equalTo("clientId", clientId).equalTo("orderNo", searchValue).findAll();
        Orders = Orders.sort("date", Sort.DESCENDING);
        return Orders;
    }


    public Long generateId() {
        // Next local id is the highest localTempid plus one, or 1 when there are no orders,
        // because max returns null then. For example, a maximum of 41 gives 42.
        Long orderId = getRealm().where(Order.class).max("localTempid") != null ? ((Number) getRealm().where(Order.class).max("localTempid")).longValue() + 1 : 1;
        return orderId;
    }


    public RealmResults<Order> filterOrders(String searchedInput, String orderType) {
        RealmResults<Order> orderList;
        // When getCustomer resolves the input to a customer, that customer's orders are also
        // included alongside orderNo and date text matches.
        Customer customer = new R_Shop().getCustomer(searchedInput);
        if (customer != null)
            orderList = getRealm().where(Order.class).contains("orderNo", searchedInput, Case.INSENSITIVE).or().equalTo("customerId", customer.getId()).or().contains("date", searchedInput, Case.INSENSITIVE).findAll().sort("orderNo", Sort.DESCENDING);
        else
            orderList = getRealm().where(Order.class).contains("orderNo", searchedInput, Case.INSENSITIVE).or().contains("date", searchedInput, Case.INSENSITIVE).findAll().sort("orderNo", Sort.DESCENDING);
        // The type filter runs as a second query on the OR results, so it applies to every branch
        // of the search.
        orderList = orderList.where().equalTo("type", orderType).findAll();
        return orderList;
    }


    public RealmResults<Order> getAllOrdersWithAppliedFilters(String searchedInput, String orderType) {
        return filterOrders(searchedInput, orderType);
    }

    public RealmResults<Order> getTodaysOrders() {
        // Formatted in the device's default time zone. contains is used rather than equalTo, so a
        // stored date that carries extra text after the day still matches.
        String todaysDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        RealmResults<Order> signatoryOrders = getRealm().where(Order.class).equalTo("isthisOrderSaved", true).equalTo("type", "direct").contains("date", todaysDate).findAll();
        return signatoryOrders;
    }

    public boolean isTodaysOrdersForCustomer(Long customerId) {
        String todaysDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        RealmResults<Order> signatoryOrders = getRealm().where(Order.class).equalTo("isthisOrderSaved", true).equalTo("type", "direct").equalTo("customerId", customerId).contains("date", todaysDate).findAll();

        // True when the customer has at least one saved direct order dated today.
        return signatoryOrders.size() > 0;
    }

    public Integer getVistedShops(RealmResults<Customer> allshops) {
        Integer no = 0;
        // Runs one Realm query per shop through isTodaysOrdersForCustomer.
        for (Customer shop : allshops) {
            if (isTodaysOrdersForCustomer(shop.getId()))
                no++;
        }
        return no;
    }

    public RealmList<Customer> getMissedShopCustomers(RealmResults<Customer> allshops) {
        RealmList<Customer> customerList = new RealmList<>();
        Integer no = 0;
        for (Customer shop : allshops) {
            // Shops with no saved direct order today are collected into an unmanaged RealmList.
            if (!(isTodaysOrdersForCustomer(shop.getId())))
                customerList.add(shop);
        }
        return customerList;
    }

    public Integer getMissedShops(RealmResults<Customer> allshops) {
        // Missed shops are all shops minus visited shops. For example, 10 shops with 4 visited
        // gives 6.
        return allshops.size() - getVistedShops(allshops);
    }

    public Double getTodayValue(RealmResults<Order> todayOrders) {
        Double todayOrdersvalue = 0d;
        for (Order o : todayOrders) {
            // Adds each order's cart total from R_Cart and rounds only the final sum, so rounding
            // does not build up per order.
            todayOrdersvalue = todayOrdersvalue + r_cart.getTotalOfCartProducts(o.getAddedProduct());
        }
        return TypeConvertor.round(todayOrdersvalue);
    }

    public RealmResults<Order> getAllOrderssNotUploadedToCloud() {
        // Unlike getAllOrder and getAllVendorOrder, this includes both order types.
        RealmResults<Order> Orders = getRealm().where(Order.class).equalTo("isthisOrderSaved", true).equalTo("isthisOrderUploadedToCloud", false).findAll();
        return Orders;
    }

}
