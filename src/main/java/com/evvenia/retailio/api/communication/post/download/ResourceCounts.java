/*
 * Groups per-resource count lists for invoices, customers, products and sales returns. Each list
 * maps to its own JSON key, and the last one to "sales_returns". Every list starts as null, not as
 * an empty list, so callers must tell "no key sent" (null) apart from "sent but empty" (size 0).
 * The setter for sales returns is named setSalesReturns, while its field keeps the snake_case
 * name.
 */
package com.evvenia.retailio.api.communication.post.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResourceCounts {

    @Expose
    @SerializedName("invoices")
    private List<InvoiceCount> invoices = null;
    @Expose
    @SerializedName("customers")
    private List<CustomerCount> customers = null;
    @Expose
    @SerializedName("products")
    private List<ProductCount> products = null;
    @Expose
    @SerializedName("sales_returns")
    private List<SalesReturnCount> sales_returns = null;

    /**
     * 
     * @return
     *     The invoices
     */
    public List<InvoiceCount> getInvoices() {
        return invoices;
    }

    /**
     * 
     * @param invoices
     *     The invoices
     */
    public void setInvoices(List<InvoiceCount> invoices) {
        this.invoices = invoices;
    }

    /**
     * 
     * @return
     *     The customers
     */
    public List<CustomerCount> getCustomers() {
        return customers;
    }

    /**
     * 
     * @param customers
     *     The customers
     */
    public void setCustomers(List<CustomerCount> customers) {
        this.customers = customers;
    }

    /**
     * 
     * @return
     *     The products
     */
    public List<ProductCount> getProducts() {
        return products;
    }

    /**
     * 
     * @param products
     *     The products
     */
    public void setProducts(List<ProductCount> products) {
        this.products = products;
    }

    /**
     *
     * @param sales_returns
     *     The sales_returns
     */
    public void setSalesReturns(List<SalesReturnCount> sales_returns) {
        this.sales_returns = sales_returns;
    }
    /**
     * Returns null when "sales_returns" was never set or sent.
     */
    public List<SalesReturnCount> getSalesReturns() {
        return sales_returns;
    }
}
