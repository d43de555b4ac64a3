package com.evvenia.retailio.api.communication.post.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The orders under "orders": the reply of GET v1/orders and v1/vendor_orders, and the body of their
 * bulk_create.
 */
public class Orders {

    @SerializedName("orders")
    @Expose
    private List<Order> orders;

    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }
}
