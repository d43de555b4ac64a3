/*
 * Stores downloaded customers (shops) and routes in Realm through asynchronous background writes,
 * updating existing records rather than duplicating them. Each downloaded customer is flagged as
 * already uploaded before the copy, and updateCustomersUploadedToCloud sets the same flag on local
 * customers that R_Shop reports as unsynced. On an initial download, a placeholder route with id
 * "-1" is written and default settings are created through I_Settings.
 */
package com.evvenia.retailio.controllers.data.insert;

import com.evvenia.retailio.api.communication.download.DownloadOptions;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.customers.CustomerIncluded;
import com.evvenia.retailio.models.customers.CustomerMetaList;
import com.evvenia.retailio.models.customers.IncludedAttributes;
import com.evvenia.retailio.models.customers.Route;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class I_Shop {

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


    public void insertShops(CustomerMetaList shops, DownloadOptions options) {

        if (shops == null) {
            return;
        }

        // The flag is set on the plain objects before the async copy, so the copied records carry
        // it.
        for (Customer customer : shops.getData()) {
            customer.getAttributes().setUploadedToCloud(true);
        }


        getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                bgRealm.copyToRealmOrUpdate(shops);
                // options must be non-null. Only the "INITIAL" type adds the placeholder route and
                // the default settings, whose route id "-1" points to it. setupSettings starts its
                // own asynchronous transaction instead of writing through bgRealm.
                if (options.getType().equals("INITIAL")) {
                    Route route = new Route();
                    route.setId("-1");
                    route.setType("route");
                    bgRealm.insertOrUpdate(route);
                    I_Settings i_settings = new I_Settings();
                    i_settings.setupSettings();
                }
            }
        });
        realmClose();
    }

    /**
     * Same as the two-argument form, without the initial-download steps.
     */
    public void insertShops(CustomerMetaList shops) {

        if (shops == null) {
            return;
        }
        for (Customer customer : shops.getData()) {
            customer.getAttributes().setUploadedToCloud(true);
        }

        getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                bgRealm.copyToRealmOrUpdate(shops);

            }
        });
        realmClose();
    }

    public void insertRoutes(com.evvenia.retailio.api.communication.post.routes.Route routes) {

        if (routes == null) {
            return;
        }

        getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                // The API route is stored as a CustomerIncluded entry carrying its id, type, name
                // and server uuid; no other attributes are copied.
                CustomerIncluded customerIncluded = new CustomerIncluded();
                customerIncluded.setId(routes.getId());
                customerIncluded.setType(routes.getType());

                IncludedAttributes includedAttributes = new IncludedAttributes();
                includedAttributes.setName(routes.getAttributes().getName());
                includedAttributes.setServerUuid(routes.getAttributes().getServerUuid());
                customerIncluded.setAttributes(includedAttributes);
                bgRealm.copyToRealmOrUpdate(customerIncluded);

            }
        });
        realmClose();
    }

    /**
     * Flags each customer that R_Shop lists as unsynced as uploaded, in a background transaction;
     * exceptions from starting it are caught and ignored.
     */
    public void updateCustomersUploadedToCloud() {
        try {
            getRealm().executeTransactionAsync(realm -> {
                R_Shop r_shop = new R_Shop();
                for (Customer customer : r_shop.getUnsycedShops()) {
                    customer.getAttributes().setUploadedToCloud(true);
                    realm.insertOrUpdate(customer);
                }

            });
            realmClose();
        } catch (Exception e) {

        }
    }
}
