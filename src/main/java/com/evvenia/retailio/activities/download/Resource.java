/*
 * Holds one downloadable item: its kind, name and ids, the filter values sent with it (date range,
 * customer, brands, route), local and web counts, and pending and downloaded flags.
 */
package com.evvenia.retailio.activities.download;

public class Resource {
    public String resourceType;
    public String invoice_no;
    public String name;
    public String type;
    /**
     * A new Resource starts pending and not downloaded.
     */
    public boolean pending = true;
    public boolean downloaded = false;
    public String id;

    public String getInvoice_no() {
        return invoice_no;
    }

    public String date;

    public String customer_id;

    public String brand_ids;

    public String routeId;

    public String from_date;

    public String to_date;

    /**
     * localCount and webCount stay null until set, so unboxing getLocalCount() or getWebCount()
     * into an int can throw NullPointerException.
     */
    public Integer localCount;

    public Integer webCount;

    public String getDate() {
        return date;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getBrand_ids() {
        return brand_ids;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public boolean isPending() {
        return pending;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public Integer getLocalCount() { return localCount; }

    public Integer getWebCount() { return webCount; }
}
