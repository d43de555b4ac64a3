/*
 * Converts customers not yet synced into the addcustomer model used for upload.
 * getUnsycedCustomers delegates to getCustomers, which reads those customers through R_Shop. It
 * copies fields from each customer's attributes and route relationship into a new Customers
 * wrapper.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.addcustomer.Customers;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;
import io.realm.RealmResults;

public class R_Customer_Upload {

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

    public Customers getUnsycedCustomers() {
        return getCustomers();
    }



    /**
     * Every customer must have attributes and a route reachable through customerRelationship,
     * routes and data, because these chains are followed without null checks. With no unsynced
     * customers, the wrapper is returned as it was constructed.
     */
    private Customers getCustomers() {
        R_Shop r_shop = new R_Shop();
        RealmResults<Customer> customers = r_shop.getUnsycedShops();
        Customers customers1 = new Customers();
        for (Customer customer : customers) {
            com.evvenia.retailio.models.addcustomer.Customer customer1 = new com.evvenia.retailio.models.addcustomer.Customer();
            customer1.setContactPerson(customer.getAttributes().getContactPerson());
            customer1.setShopName(customer.getAttributes().getShopName());
            customer1.setPhoneNo(customer.getAttributes().getPhoneNo());
            customer1.setAddress(customer.getAttributes().getAddress());
            customer1.setOutstandingBalance(customer.getAttributes().getOutstandingBalance());
            customer1.setArea(customer.getAttributes().getArea());
            customer1.setTin(customer.getAttributes().getTin());
            customer1.setRouteId(customer.getCustomerRelationship().getRoutes().getData().getId());
            customer1.setServerUuid(customer.getAttributes().getServer_uuid());
            customer1.setId(customer.getId());
            customer1.setPriceBucketId(customer.getAttributes().getPrice_bucket_id());
            customer1.setLatitude(customer.getAttributes().getLatitude());
            customer1.setLongitude(customer.getAttributes().getLongitude());
            customers1.getCustomers().add(customer1);
        }
        return customers1;

    }
}
