/*
 * Collects the customers for one upload in a list that starts empty, so callers add to
 * getCustomers directly; the class has no setter.
 */
package com.evvenia.retailio.models.addcustomer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body of v1/customers/bulk_create: the customers under "customers".
 */
public class Customers {

    @SerializedName("customers")
    @Expose
    private List<Customer> customers = new ArrayList<>();

    public List<Customer> getCustomers() {
        return customers;
    }
}
