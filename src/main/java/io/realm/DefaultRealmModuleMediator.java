/*
 * Routes each persistence operation of a Realm module to the per-model proxy class that implements
 * it, for a fixed set of 56 model classes. Schema setup goes through getModelClasses,
 * getExpectedObjectSchemaInfoMap and createColumnInfo. Object creation goes through newInstance
 * and the two JSON readers, writes through copyOrUpdate, insert and insertOrUpdate, and detached
 * copies through createDetachedCopy. Each dispatch method settles on one model class, from its
 * Class argument or from the object itself (the superclass when the object is a proxy), walks an
 * if-else chain of class-equality tests, and calls the matching proxy's static method with its
 * arguments passed through. Shared state is limited to the immutable MODEL_CLASSES set and the
 * object context that newInstance fills and then clears.
 */
package io.realm;

import com.evvenia.retailio.api.communication.helper.product.Category;
import com.evvenia.retailio.models.addlead.DistributorLead;
import com.evvenia.retailio.models.addlead.DistributorLeads;
import com.evvenia.retailio.models.agent.AgentInfo;
import com.evvenia.retailio.models.auth.Agent;
import com.evvenia.retailio.models.auth.Authentication;
import com.evvenia.retailio.models.auth.FirebaseConfig;
import com.evvenia.retailio.models.cheque.Cheque;
import com.evvenia.retailio.models.cheque.Cheques;
import com.evvenia.retailio.models.config.Config;
import com.evvenia.retailio.models.config.Configs;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.customers.CustomerAttributes;
import com.evvenia.retailio.models.customers.CustomerIncluded;
import com.evvenia.retailio.models.customers.CustomerMeta;
import com.evvenia.retailio.models.customers.CustomerMetaList;
import com.evvenia.retailio.models.customers.CustomerRelationship;
import com.evvenia.retailio.models.customers.IncludedAttributes;
import com.evvenia.retailio.models.customers.Meta;
import com.evvenia.retailio.models.customers.PriceBucket;
import com.evvenia.retailio.models.customers.PriceBucketAttributes;
import com.evvenia.retailio.models.customers.Route;
import com.evvenia.retailio.models.customers.Routes;
import com.evvenia.retailio.models.home.Analytics;
import com.evvenia.retailio.models.home.Messages;
import com.evvenia.retailio.models.jobs.Job;
import com.evvenia.retailio.models.jobs.Jobs;
import com.evvenia.retailio.models.jobs.JobsMeta;
import com.evvenia.retailio.models.log.Logger;
import com.evvenia.retailio.models.order.Order;
import com.evvenia.retailio.models.order.OrderItemsAttribute;
import com.evvenia.retailio.models.printer.CIEPrinter;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.products.product.Price;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.models.products.product.ProductStock;
import com.evvenia.retailio.models.products.product.ProductStockItemAttributes;
import com.evvenia.retailio.models.roles.Abilities;
import com.evvenia.retailio.models.roles.Ability;
import com.evvenia.retailio.models.sales.BillManager;
import com.evvenia.retailio.models.sales.Credit;
import com.evvenia.retailio.models.sales.Payment;
import com.evvenia.retailio.models.sales.ReturnBillForCustomer;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.models.sales.SalesBillForCustomer;
import com.evvenia.retailio.models.sales.SalesReturn;
import com.evvenia.retailio.models.sales.Stock;
import com.evvenia.retailio.models.settings.UserSettings;
import com.evvenia.retailio.models.store.KeyStore;
import com.evvenia.retailio.models.vendor.Brand;
import com.evvenia.retailio.models.vendor.Vendor;
import com.evvenia.retailio.models.vendor.VendorAttributes;
import com.evvenia.retailio.models.vendor.VendorMeta;
import com.evvenia.retailio.models.vendor.Vendors;
import com.evvenia.retailio.models.worker.DownloadTracker;
import com.evvenia.retailio.models.worker.WorkerConfig;

import android.util.JsonReader;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of 56 model classes this module exposes, returned as is by getModelClasses.
     * The same 56 classes, in the same order, are also keyed in getExpectedObjectSchemaInfoMap and
     * handled by the branches of createColumnInfo and of every dispatch method below. Adding,
     * removing or renaming a model means editing all those places the same way.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A capacity hint of 56 makes the backing HashMap start with 64 slots. At the default 0.75
        // load factor the resize threshold is 48, so the table grows once to 128 slots before the
        // last of the 56 adds. The hint sets the starting size and puts no limit on the set.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(56);
        // The order of these add calls does not carry into the set, because a HashSet keeps no
        // insertion order. Order matters only in the if-else chains below, where it decides how
        // many equality tests run before a class is found.
        modelClasses.add(Meta.class);
        // Routes and Route are two distinct classes with separate proxies. The dispatch chains
        // compare classes with equals, so each needs its own entry here and its own branch in
        // every chain. Adding the same class twice would still leave the set at 56, because a
        // HashSet ignores the duplicate.
        modelClasses.add(Routes.class);
        // Customer is one of twelve customers-package models in this set. Its relatives, such as
        // CustomerAttributes and CustomerIncluded, are listed as separate classes, each with its
        // own proxy.
        modelClasses.add(Customer.class);
        modelClasses.add(IncludedAttributes.class);
        // Route is the singular class beside Routes, and the two names differ by one letter. When
        // editing any chain below, check that each branch pairs Route with the Route proxy and
        // Routes with the Routes proxy.
        modelClasses.add(Route.class);
        modelClasses.add(CustomerMeta.class);
        // CustomerMetaList gets its own entry even though CustomerMeta is already in the set.
        // Membership is by exact Class object, so a model never counts as present because a
        // similarly named one is.
        modelClasses.add(CustomerMetaList.class);
        modelClasses.add(PriceBucketAttributes.class);
        modelClasses.add(CustomerRelationship.class);
        modelClasses.add(CustomerIncluded.class);
        modelClasses.add(CustomerAttributes.class);
        modelClasses.add(PriceBucket.class);
        // Order is the first class added from outside the customers package; the twelve adds above
        // it all come from that one package.
        modelClasses.add(Order.class);
        modelClasses.add(OrderItemsAttribute.class);
        modelClasses.add(UserSettings.class);
        modelClasses.add(Messages.class);
        modelClasses.add(Analytics.class);
        // ProductStockItemAttributes, Product, Price and ProductStock are the four models from the
        // products.product package. AddedProduct, two adds further on, is the only one from
        // products.cart.
        modelClasses.add(ProductStockItemAttributes.class);
        modelClasses.add(Product.class);
        modelClasses.add(Price.class);
        modelClasses.add(ProductStock.class);
        modelClasses.add(AddedProduct.class);
        // The eight models from the sales package start here and run through SalesBill.
        modelClasses.add(ReturnBillForCustomer.class);
        modelClasses.add(Credit.class);
        modelClasses.add(SalesBillForCustomer.class);
        modelClasses.add(Payment.class);
        modelClasses.add(BillManager.class);
        modelClasses.add(SalesReturn.class);
        // Stock from the sales package and ProductStock from the products package are separate
        // classes. The set holds Class objects, so the two never collide even though their names
        // overlap.
        modelClasses.add(Stock.class);
        modelClasses.add(SalesBill.class);
        modelClasses.add(Configs.class);
        modelClasses.add(Config.class);
        modelClasses.add(FirebaseConfig.class);
        modelClasses.add(Authentication.class);
        modelClasses.add(Agent.class);
        // Cheque and Cheques are separate classes. So are Config and Configs, Ability and
        // Abilities, Job and Jobs, Vendor and Vendors, and DistributorLead and DistributorLeads.
        // Each of these pairs needs two entries and two branches everywhere in this file.
        modelClasses.add(Cheque.class);
        modelClasses.add(Cheques.class);
        modelClasses.add(CIEPrinter.class);
        modelClasses.add(Abilities.class);
        modelClasses.add(Ability.class);
        modelClasses.add(AgentInfo.class);
        // Logger here is the model imported from the log package, not a logging API. In this file
        // it is only ever a key for proxy dispatch.
        modelClasses.add(Logger.class);
        modelClasses.add(DistributorLead.class);
        modelClasses.add(DistributorLeads.class);
        // Jobs is listed before Job here and in every chain. That order changes only how many
        // tests each chain runs, not which branch a class reaches.
        modelClasses.add(Jobs.class);
        modelClasses.add(Job.class);
        modelClasses.add(JobsMeta.class);
        modelClasses.add(DownloadTracker.class);
        modelClasses.add(WorkerConfig.class);
        modelClasses.add(VendorMeta.class);
        modelClasses.add(VendorAttributes.class);
        modelClasses.add(Vendor.class);
        modelClasses.add(Brand.class);
        modelClasses.add(Vendors.class);
        modelClasses.add(KeyStore.class);
        // The set does not look at packages, so Category joins it like any other model; only the
        // form of its proxy name differs.
        modelClasses.add(Category.class);
        // The unmodifiable view makes add or remove calls on the set returned by getModelClasses
        // throw UnsupportedOperationException. The wrapped HashSet is held only by a local
        // variable that goes out of scope when this static block ends, so no other code can reach
        // it to change it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call rather than caching one, so each caller gets its own mutable
     * HashMap, and changing it touches neither MODEL_CLASSES nor later results. Its 56 keys are
     * the classes in MODEL_CLASSES. Each maps to the schema description its proxy reports through
     * the no-argument static getExpectedObjectSchemaInfo.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Uses the same 56 hint as MODEL_CLASSES. The table starts at 64 slots and grows once
        // after its 48th entry.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(56);
        // Each proxy class is named after the model's fully qualified name, with dots turned into
        // underscores and RealmProxy added at the end. For example,
        // com.evvenia.retailio.models.order.Order becomes
        // com_evvenia_retailio_models_order_OrderRealmProxy. Moving a model to another package
        // changes its proxy name, so every reference to that proxy has to change with it.
        infoMap.put(Meta.class, io.realm.com_evvenia_retailio_models_customers_MetaRealmProxy.getExpectedObjectSchemaInfo());
        // A second put for the same key would replace the first value and leave 55 entries, so
        // each model class must appear exactly once in this block.
        infoMap.put(Routes.class, io.realm.com_evvenia_retailio_models_customers_RoutesRealmProxy.getExpectedObjectSchemaInfo());
        // The map keeps no order, so Customer's place in this block affects neither lookups nor
        // which value a key maps to.
        infoMap.put(Customer.class, io.realm.com_evvenia_retailio_models_customers_CustomerRealmProxy.getExpectedObjectSchemaInfo());
        // IncludedAttributes and CustomerIncluded are separate models, each mapped to its own
        // schema info; a shared word in their names does not make them share an entry.
        infoMap.put(IncludedAttributes.class, io.realm.com_evvenia_retailio_models_customers_IncludedAttributesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Route.class, io.realm.com_evvenia_retailio_models_customers_RouteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerMeta.class, io.realm.com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerMetaList.class, io.realm.com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PriceBucketAttributes.class, io.realm.com_evvenia_retailio_models_customers_PriceBucketAttributesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerRelationship.class, io.realm.com_evvenia_retailio_models_customers_CustomerRelationshipRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerIncluded.class, io.realm.com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerAttributes.class, io.realm.com_evvenia_retailio_models_customers_CustomerAttributesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PriceBucket.class, io.realm.com_evvenia_retailio_models_customers_PriceBucketRealmProxy.getExpectedObjectSchemaInfo());
        // Order's schema info comes from the order-package proxy. The package segment in the
        // proxy's name must match the model's real package, or this reference names a class that
        // does not exist and the file will not compile.
        infoMap.put(Order.class, io.realm.com_evvenia_retailio_models_order_OrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderItemsAttribute.class, io.realm.com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserSettings.class, io.realm.com_evvenia_retailio_models_settings_UserSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Messages.class, io.realm.com_evvenia_retailio_models_home_MessagesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Analytics.class, io.realm.com_evvenia_retailio_models_home_AnalyticsRealmProxy.getExpectedObjectSchemaInfo());
        // ProductStockItemAttributes takes its schema from its own proxy, separate from the
        // ProductStock entry a few entries later.
        infoMap.put(ProductStockItemAttributes.class, io.realm.com_evvenia_retailio_models_products_product_ProductStockItemAttributesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Product.class, io.realm.com_evvenia_retailio_models_products_product_ProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Price.class, io.realm.com_evvenia_retailio_models_products_product_PriceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductStock.class, io.realm.com_evvenia_retailio_models_products_product_ProductStockRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AddedProduct.class, io.realm.com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReturnBillForCustomer.class, io.realm.com_evvenia_retailio_models_sales_ReturnBillForCustomerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Credit.class, io.realm.com_evvenia_retailio_models_sales_CreditRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SalesBillForCustomer.class, io.realm.com_evvenia_retailio_models_sales_SalesBillForCustomerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Payment.class, io.realm.com_evvenia_retailio_models_sales_PaymentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BillManager.class, io.realm.com_evvenia_retailio_models_sales_BillManagerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SalesReturn.class, io.realm.com_evvenia_retailio_models_sales_SalesReturnRealmProxy.getExpectedObjectSchemaInfo());
        // Stock here is the sales-package model. Its key is the Stock class imported from sales,
        // so it cannot clash with ProductStock even though the names overlap.
        infoMap.put(Stock.class, io.realm.com_evvenia_retailio_models_sales_StockRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SalesBill.class, io.realm.com_evvenia_retailio_models_sales_SalesBillRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Configs.class, io.realm.com_evvenia_retailio_models_config_ConfigsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Config.class, io.realm.com_evvenia_retailio_models_config_ConfigRealmProxy.getExpectedObjectSchemaInfo());
        // FirebaseConfig, Authentication and Agent are the three models from the auth package.
        // AgentInfo, from the agent package, is a separate key further down.
        infoMap.put(FirebaseConfig.class, io.realm.com_evvenia_retailio_models_auth_FirebaseConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Authentication.class, io.realm.com_evvenia_retailio_models_auth_AuthenticationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Agent.class, io.realm.com_evvenia_retailio_models_auth_AgentRealmProxy.getExpectedObjectSchemaInfo());
        // Cheque and Cheques, the next entry, map to different proxies. Swapping the two calls
        // would give each class the other's schema description.
        infoMap.put(Cheque.class, io.realm.com_evvenia_retailio_models_cheque_ChequeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Cheques.class, io.realm.com_evvenia_retailio_models_cheque_ChequesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CIEPrinter.class, io.realm.com_evvenia_retailio_models_printer_CIEPrinterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Abilities.class, io.realm.com_evvenia_retailio_models_roles_AbilitiesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Ability.class, io.realm.com_evvenia_retailio_models_roles_AbilityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AgentInfo.class, io.realm.com_evvenia_retailio_models_agent_AgentInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Logger.class, io.realm.com_evvenia_retailio_models_log_LoggerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DistributorLead.class, io.realm.com_evvenia_retailio_models_addlead_DistributorLeadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DistributorLeads.class, io.realm.com_evvenia_retailio_models_addlead_DistributorLeadsRealmProxy.getExpectedObjectSchemaInfo());
        // Jobs, Job and JobsMeta are three distinct keys from the jobs package. The plural, the
        // singular and the meta class each map to their own proxy's schema info.
        infoMap.put(Jobs.class, io.realm.com_evvenia_retailio_models_jobs_JobsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Job.class, io.realm.com_evvenia_retailio_models_jobs_JobRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(JobsMeta.class, io.realm.com_evvenia_retailio_models_jobs_JobsMetaRealmProxy.getExpectedObjectSchemaInfo());
        // DownloadTracker and WorkerConfig are the two worker-package models. As with every entry,
        // the call takes no arguments, so the schema info depends only on the proxy class named.
        infoMap.put(DownloadTracker.class, io.realm.com_evvenia_retailio_models_worker_DownloadTrackerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WorkerConfig.class, io.realm.com_evvenia_retailio_models_worker_WorkerConfigRealmProxy.getExpectedObjectSchemaInfo());
        // VendorMeta is one of four classes whose names end in Meta: Meta, CustomerMeta, JobsMeta
        // and VendorMeta. Each is its own key with its own schema info, and nothing here relates
        // them.
        infoMap.put(VendorMeta.class, io.realm.com_evvenia_retailio_models_vendor_VendorMetaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VendorAttributes.class, io.realm.com_evvenia_retailio_models_vendor_VendorAttributesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Vendor.class, io.realm.com_evvenia_retailio_models_vendor_VendorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Brand.class, io.realm.com_evvenia_retailio_models_vendor_BrandRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Vendors.class, io.realm.com_evvenia_retailio_models_vendor_VendorsRealmProxy.getExpectedObjectSchemaInfo());
        // KeyStore is the only model from the store package.
        infoMap.put(KeyStore.class, io.realm.com_evvenia_retailio_models_store_KeyStoreRealmProxy.getExpectedObjectSchemaInfo());
        // Category lives under api.communication.helper.product rather than under models, so its
        // proxy name starts with com_evvenia_retailio_api. It is still the 56th entry and has to
        // appear in all three lists like the rest.
        infoMap.put(Category.class, io.realm.com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the freshly built map. Callers can add or remove entries without affecting
        // MODEL_CLASSES or the map handed out on the next call.
        return infoMap;
    }

    /**
     * Builds the column description for one model by handing schemaInfo, unchanged, to the static
     * createColumnInfo of that model's proxy. The result is the proxy's own ColumnInfo subtype.
     * copyOrUpdate later casts the column info it gets from realm.getSchema() to that same nested
     * type, OrderColumnInfo for Order or CategoryColumnInfo for Category, and that cast succeeds
     * only when the object really is of the nested type.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz,  OsSchemaInfo schemaInfo) {
        // checkClass runs before any branch, so it sees every class passed in, including one that
        // would otherwise fall through to the else at the end.
        checkClass(clazz);

        // Branches are tested top to bottom with equals. Meta matches on the first test. Category,
        // the last branch, is reached only after 55 failed tests, and an unlisted class fails all
        // 56 before the else.
        if (clazz.equals(Meta.class)) {
            return io.realm.com_evvenia_retailio_models_customers_MetaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Routes.class)) {
            // Routes and Route, three branches further down, need separate branches; swapping
            // their proxies would give each class the other's column layout.
            return io.realm.com_evvenia_retailio_models_customers_RoutesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Customer.class)) {
            // Customer matches on the third test and gets the column info built by the Customer
            // proxy from the same schemaInfo every other branch receives.
            return io.realm.com_evvenia_retailio_models_customers_CustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IncludedAttributes.class)) {
            return io.realm.com_evvenia_retailio_models_customers_IncludedAttributesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Route.class)) {
            return io.realm.com_evvenia_retailio_models_customers_RouteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerMeta.class)) {
            return io.realm.com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerMetaList.class)) {
            return io.realm.com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PriceBucketAttributes.class)) {
            return io.realm.com_evvenia_retailio_models_customers_PriceBucketAttributesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerRelationship.class)) {
            return io.realm.com_evvenia_retailio_models_customers_CustomerRelationshipRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerIncluded.class)) {
            return io.realm.com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerAttributes.class)) {
            return io.realm.com_evvenia_retailio_models_customers_CustomerAttributesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PriceBucket.class)) {
            return io.realm.com_evvenia_retailio_models_customers_PriceBucketRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Order.class)) {
            // Order is the thirteenth test in this chain and the first outside the customers
            // package.
            return io.realm.com_evvenia_retailio_models_order_OrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderItemsAttribute.class)) {
            return io.realm.com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserSettings.class)) {
            // UserSettings is the only settings-package model; its column info is built by its own
            // proxy like every other branch.
            return io.realm.com_evvenia_retailio_models_settings_UserSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Messages.class)) {
            return io.realm.com_evvenia_retailio_models_home_MessagesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Analytics.class)) {
            return io.realm.com_evvenia_retailio_models_home_AnalyticsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductStockItemAttributes.class)) {
            return io.realm.com_evvenia_retailio_models_products_product_ProductStockItemAttributesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Product.class)) {
            // Product matches only itself. ProductStock and ProductStockItemAttributes are
            // separate tests here and get column info from separate proxies.
            return io.realm.com_evvenia_retailio_models_products_product_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Price.class)) {
            return io.realm.com_evvenia_retailio_models_products_product_PriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductStock.class)) {
            return io.realm.com_evvenia_retailio_models_products_product_ProductStockRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddedProduct.class)) {
            return io.realm.com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReturnBillForCustomer.class)) {
            return io.realm.com_evvenia_retailio_models_sales_ReturnBillForCustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Credit.class)) {
            return io.realm.com_evvenia_retailio_models_sales_CreditRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SalesBillForCustomer.class)) {
            return io.realm.com_evvenia_retailio_models_sales_SalesBillForCustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Payment.class)) {
            return io.realm.com_evvenia_retailio_models_sales_PaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BillManager.class)) {
            return io.realm.com_evvenia_retailio_models_sales_BillManagerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SalesReturn.class)) {
            return io.realm.com_evvenia_retailio_models_sales_SalesReturnRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Stock.class)) {
            // This is the sales-package Stock, the twenty-ninth test. Its column info comes from
            // the sales Stock proxy, not from the ProductStock proxy eight branches earlier.
            return io.realm.com_evvenia_retailio_models_sales_StockRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SalesBill.class)) {
            return io.realm.com_evvenia_retailio_models_sales_SalesBillRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Configs.class)) {
            return io.realm.com_evvenia_retailio_models_config_ConfigsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Config.class)) {
            return io.realm.com_evvenia_retailio_models_config_ConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FirebaseConfig.class)) {
            return io.realm.com_evvenia_retailio_models_auth_FirebaseConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Authentication.class)) {
            return io.realm.com_evvenia_retailio_models_auth_AuthenticationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Agent.class)) {
            return io.realm.com_evvenia_retailio_models_auth_AgentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Cheque.class)) {
            // Cheque is tested just before Cheques. Each gets the column layout of its own proxy,
            // so the two results are not interchangeable.
            return io.realm.com_evvenia_retailio_models_cheque_ChequeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Cheques.class)) {
            // Cheques, the plural class, is matched by its own equals test. A Cheque object's
            // class never equals Cheques.class, so it cannot land here.
            return io.realm.com_evvenia_retailio_models_cheque_ChequesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CIEPrinter.class)) {
            return io.realm.com_evvenia_retailio_models_printer_CIEPrinterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Abilities.class)) {
            return io.realm.com_evvenia_retailio_models_roles_AbilitiesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Ability.class)) {
            return io.realm.com_evvenia_retailio_models_roles_AbilityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AgentInfo.class)) {
            return io.realm.com_evvenia_retailio_models_agent_AgentInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Logger.class)) {
            return io.realm.com_evvenia_retailio_models_log_LoggerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DistributorLead.class)) {
            return io.realm.com_evvenia_retailio_models_addlead_DistributorLeadRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DistributorLeads.class)) {
            return io.realm.com_evvenia_retailio_models_addlead_DistributorLeadsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Jobs.class)) {
            return io.realm.com_evvenia_retailio_models_jobs_JobsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Job.class)) {
            // Job is tested after Jobs. Both tests compare exact classes, so the earlier Jobs
            // branch never catches a Job.
            return io.realm.com_evvenia_retailio_models_jobs_JobRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobsMeta.class)) {
            return io.realm.com_evvenia_retailio_models_jobs_JobsMetaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DownloadTracker.class)) {
            return io.realm.com_evvenia_retailio_models_worker_DownloadTrackerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WorkerConfig.class)) {
            return io.realm.com_evvenia_retailio_models_worker_WorkerConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VendorMeta.class)) {
            return io.realm.com_evvenia_retailio_models_vendor_VendorMetaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VendorAttributes.class)) {
            return io.realm.com_evvenia_retailio_models_vendor_VendorAttributesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Vendor.class)) {
            return io.realm.com_evvenia_retailio_models_vendor_VendorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Brand.class)) {
            return io.realm.com_evvenia_retailio_models_vendor_BrandRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Vendors.class)) {
            // Vendors is the fifty-fourth test and Vendor the fifty-second; each gets its own
            // proxy's column info.
            return io.realm.com_evvenia_retailio_models_vendor_VendorsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(KeyStore.class)) {
            return io.realm.com_evvenia_retailio_models_store_KeyStoreRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Category.class)) {
            // Category is the fifty-sixth and last test; its column info comes from the proxy
            // whose name starts with the api package path.
            return io.realm.com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class with no branch above. That includes a class present in
            // MODEL_CLASSES whose branch is missing from this chain; no column info is built in
            // that case.
            throw getMissingProxyClassException(clazz);
        }
    }

     /**
      * Returns only the simple class name, with the package dropped. For example,
      * com.evvenia.retailio.api.communication.helper.product.Category yields "Category", the same
      * form as the models under com.evvenia.retailio.models.
      */
     @Override
     public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // As in createColumnInfo, checkClass runs before the chain, so even an unlisted class
        // passes through it before reaching the else.
        checkClass(clazz);

        if (clazz.equals(Meta.class)) {
            // Each branch returns a fixed literal rather than calling clazz.getSimpleName().
            // Renaming the Meta class would leave "Meta" here unchanged unless this line is edited
            // too.
            return "Meta";
        } else if (clazz.equals(Routes.class)) {
            // "Routes" and "Route", four branches down, differ by one letter. Each literal must
            // stay with its own class test, or the two models would report each other's names.
            return "Routes";
        } else if (clazz.equals(Customer.class)) {
            return "Customer";
        } else if (clazz.equals(IncludedAttributes.class)) {
            // "IncludedAttributes" is returned only for that exact class; CustomerAttributes and
            // PriceBucketAttributes have their own literals further on.
            return "IncludedAttributes";
        } else if (clazz.equals(Route.class)) {
            return "Route";
        } else if (clazz.equals(CustomerMeta.class)) {
            return "CustomerMeta";
        } else if (clazz.equals(CustomerMetaList.class)) {
            return "CustomerMetaList";
        } else if (clazz.equals(PriceBucketAttributes.class)) {
            return "PriceBucketAttributes";
        } else if (clazz.equals(CustomerRelationship.class)) {
            return "CustomerRelationship";
        } else if (clazz.equals(CustomerIncluded.class)) {
            return "CustomerIncluded";
        } else if (clazz.equals(CustomerAttributes.class)) {
            return "CustomerAttributes";
        } else if (clazz.equals(PriceBucket.class)) {
            return "PriceBucket";
        } else if (clazz.equals(Order.class)) {
            // Order yields "Order", with no package part, the same form as every other branch.
            return "Order";
        } else if (clazz.equals(OrderItemsAttribute.class)) {
            return "OrderItemsAttribute";
        } else if (clazz.equals(UserSettings.class)) {
            return "UserSettings";
        } else if (clazz.equals(Messages.class)) {
            return "Messages";
        } else if (clazz.equals(Analytics.class)) {
            return "Analytics";
        } else if (clazz.equals(ProductStockItemAttributes.class)) {
            return "ProductStockItemAttributes";
        } else if (clazz.equals(Product.class)) {
            return "Product";
        } else if (clazz.equals(Price.class)) {
            return "Price";
        } else if (clazz.equals(ProductStock.class)) {
            return "ProductStock";
        } else if (clazz.equals(AddedProduct.class)) {
            return "AddedProduct";
        } else if (clazz.equals(ReturnBillForCustomer.class)) {
            return "ReturnBillForCustomer";
        } else if (clazz.equals(Credit.class)) {
            return "Credit";
        } else if (clazz.equals(SalesBillForCustomer.class)) {
            return "SalesBillForCustomer";
        } else if (clazz.equals(Payment.class)) {
            return "Payment";
        } else if (clazz.equals(BillManager.class)) {
            return "BillManager";
        } else if (clazz.equals(SalesReturn.class)) {
            return "SalesReturn";
        } else if (clazz.equals(Stock.class)) {
            // The sales-package model returns "Stock", while the products-package model returns
            // "ProductStock", so the two never share a name even though both mention stock.
            return "Stock";
        } else if (clazz.equals(SalesBill.class)) {
            // "SalesBill" and "SalesBillForCustomer" are distinct results for distinct classes;
            // the longer name belongs to the branch five tests earlier.
            return "SalesBill";
        } else if (clazz.equals(Configs.class)) {
            return "Configs";
        } else if (clazz.equals(Config.class)) {
            return "Config";
        } else if (clazz.equals(FirebaseConfig.class)) {
            return "FirebaseConfig";
        } else if (clazz.equals(Authentication.class)) {
            return "Authentication";
        } else if (clazz.equals(Agent.class)) {
            return "Agent";
        } else if (clazz.equals(Cheque.class)) {
            return "Cheque";
        } else if (clazz.equals(Cheques.class)) {
            return "Cheques";
        } else if (clazz.equals(CIEPrinter.class)) {
            return "CIEPrinter";
        } else if (clazz.equals(Abilities.class)) {
            return "Abilities";
        } else if (clazz.equals(Ability.class)) {
            return "Ability";
        } else if (clazz.equals(AgentInfo.class)) {
            return "AgentInfo";
        } else if (clazz.equals(Logger.class)) {
            // The string "Logger" names the model from the log package. It is a plain literal, so
            // it stays the same wherever the class lives.
            return "Logger";
        } else if (clazz.equals(DistributorLead.class)) {
            return "DistributorLead";
        } else if (clazz.equals(DistributorLeads.class)) {
            return "DistributorLeads";
        } else if (clazz.equals(Jobs.class)) {
            // "Jobs" is returned for the plural class and "Job" for the singular one on the next
            // test; each literal is tied to one exact class.
            return "Jobs";
        } else if (clazz.equals(Job.class)) {
            return "Job";
        } else if (clazz.equals(JobsMeta.class)) {
            return "JobsMeta";
        } else if (clazz.equals(DownloadTracker.class)) {
            return "DownloadTracker";
        } else if (clazz.equals(WorkerConfig.class)) {
            return "WorkerConfig";
        } else if (clazz.equals(VendorMeta.class)) {
            return "VendorMeta";
        } else if (clazz.equals(VendorAttributes.class)) {
            return "VendorAttributes";
        } else if (clazz.equals(Vendor.class)) {
            return "Vendor";
        } else if (clazz.equals(Brand.class)) {
            // "Brand" is the only vendor-package name here without "Vendor" in it; it is still one
            // of the five vendor-package branches.
            return "Brand";
        } else if (clazz.equals(Vendors.class)) {
            return "Vendors";
        } else if (clazz.equals(KeyStore.class)) {
            return "KeyStore";
        } else if (clazz.equals(Category.class)) {
            return "Category";
        } else {
            // An unlisted class gets no name at all; the method throws instead of falling back to
            // the class's own simple name.
            throw getMissingProxyClassException(clazz);
        }
     }

     @SuppressWarnings("cast")
     @Override
     public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetches the object context once, before the try, so the finally block can clear the same
        // object this method filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything that can throw, including the context setup, the class check and proxy
        // construction, sits inside this try, so the finally block always runs.
        try {
            // Stores the realm, row, column info, default-value flag and excluded fields in the
            // context before any proxy is constructed, so those values are already in place while
            // the proxy's constructor runs. baseRealm is typed Object; if it is not a BaseRealm,
            // the cast throws and the finally block still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set. If it throws, the finally block still
            // clears the context, so a rejected call leaves nothing behind.
            checkClass(clazz);

            // Each proxy name is the model's fully qualified name with dots turned into
            // underscores, plus "RealmProxy". For example, com.evvenia.retailio.models.order.Order
            // becomes com_evvenia_retailio_models_order_OrderRealmProxy. clazz.cast returns E
            // without an unchecked cast. It throws ClassCastException if a branch pairs a class
            // with a proxy that is not an instance of it.
            if (clazz.equals(Meta.class)) {
                // The proxy is built with a no-argument constructor; everything specific to this
                // row reaches it only through the context filled above. clazz.cast then checks
                // that the new object is a Meta.
                return clazz.cast(new com_evvenia_retailio_models_customers_MetaRealmProxy());
            } else if (clazz.equals(Routes.class)) {
                // Routes gets a Routes proxy here. If a branch ever paired a class with another
                // model's proxy, clazz.cast would throw ClassCastException instead of returning
                // the wrong type.
                return clazz.cast(new com_evvenia_retailio_models_customers_RoutesRealmProxy());
            } else if (clazz.equals(Customer.class)) {
                return clazz.cast(new com_evvenia_retailio_models_customers_CustomerRealmProxy());
            } else if (clazz.equals(IncludedAttributes.class)) {
                return clazz.cast(new com_evvenia_retailio_models_customers_IncludedAttributesRealmProxy());
            } else if (clazz.equals(Route.class)) {
                return clazz.cast(new com_evvenia_retailio_models_customers_RouteRealmProxy());
            } else if (clazz.equals(CustomerMeta.class)) {
                return clazz.cast(new com_evvenia_retailio_models_customers_CustomerMetaRealmProxy());
            } else if (clazz.equals(CustomerMetaList.class)) {
                return clazz.cast(new com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy());
            } else if (clazz.equals(PriceBucketAttributes.class)) {
                return clazz.cast(new com_evvenia_retailio_models_customers_PriceBucketAttributesRealmProxy());
            } else if (clazz.equals(CustomerRelationship.class)) {
                return clazz.cast(new com_evvenia_retailio_models_customers_CustomerRelationshipRealmProxy());
            } else if (clazz.equals(CustomerIncluded.class)) {
                return clazz.cast(new com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy());
            } else if (clazz.equals(CustomerAttributes.class)) {
                return clazz.cast(new com_evvenia_retailio_models_customers_CustomerAttributesRealmProxy());
            } else if (clazz.equals(PriceBucket.class)) {
                return clazz.cast(new com_evvenia_retailio_models_customers_PriceBucketRealmProxy());
            } else if (clazz.equals(Order.class)) {
                // Worked case: newInstance(Order.class, realm, row, info, false, fields) fills the
                // context, fails twelve tests, matches here, builds an Order proxy, and clears the
                // context on the way out.
                return clazz.cast(new com_evvenia_retailio_models_order_OrderRealmProxy());
            } else if (clazz.equals(OrderItemsAttribute.class)) {
                return clazz.cast(new com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy());
            } else if (clazz.equals(UserSettings.class)) {
                return clazz.cast(new com_evvenia_retailio_models_settings_UserSettingsRealmProxy());
            } else if (clazz.equals(Messages.class)) {
                return clazz.cast(new com_evvenia_retailio_models_home_MessagesRealmProxy());
            } else if (clazz.equals(Analytics.class)) {
                return clazz.cast(new com_evvenia_retailio_models_home_AnalyticsRealmProxy());
            } else if (clazz.equals(ProductStockItemAttributes.class)) {
                return clazz.cast(new com_evvenia_retailio_models_products_product_ProductStockItemAttributesRealmProxy());
            } else if (clazz.equals(Product.class)) {
                // Product gets the Product proxy, not the ProductStock or
                // ProductStockItemAttributes proxy, even though all three share the
                // products.product package.
                return clazz.cast(new com_evvenia_retailio_models_products_product_ProductRealmProxy());
            } else if (clazz.equals(Price.class)) {
                return clazz.cast(new com_evvenia_retailio_models_products_product_PriceRealmProxy());
            } else if (clazz.equals(ProductStock.class)) {
                return clazz.cast(new com_evvenia_retailio_models_products_product_ProductStockRealmProxy());
            } else if (clazz.equals(AddedProduct.class)) {
                return clazz.cast(new com_evvenia_retailio_models_products_cart_AddedProductRealmProxy());
            } else if (clazz.equals(ReturnBillForCustomer.class)) {
                return clazz.cast(new com_evvenia_retailio_models_sales_ReturnBillForCustomerRealmProxy());
            } else if (clazz.equals(Credit.class)) {
                return clazz.cast(new com_evvenia_retailio_models_sales_CreditRealmProxy());
            } else if (clazz.equals(SalesBillForCustomer.class)) {
                return clazz.cast(new com_evvenia_retailio_models_sales_SalesBillForCustomerRealmProxy());
            } else if (clazz.equals(Payment.class)) {
                return clazz.cast(new com_evvenia_retailio_models_sales_PaymentRealmProxy());
            } else if (clazz.equals(BillManager.class)) {
                return clazz.cast(new com_evvenia_retailio_models_sales_BillManagerRealmProxy());
            } else if (clazz.equals(SalesReturn.class)) {
                return clazz.cast(new com_evvenia_retailio_models_sales_SalesReturnRealmProxy());
            } else if (clazz.equals(Stock.class)) {
                return clazz.cast(new com_evvenia_retailio_models_sales_StockRealmProxy());
            } else if (clazz.equals(SalesBill.class)) {
                return clazz.cast(new com_evvenia_retailio_models_sales_SalesBillRealmProxy());
            } else if (clazz.equals(Configs.class)) {
                return clazz.cast(new com_evvenia_retailio_models_config_ConfigsRealmProxy());
            } else if (clazz.equals(Config.class)) {
                return clazz.cast(new com_evvenia_retailio_models_config_ConfigRealmProxy());
            } else if (clazz.equals(FirebaseConfig.class)) {
                return clazz.cast(new com_evvenia_retailio_models_auth_FirebaseConfigRealmProxy());
            } else if (clazz.equals(Authentication.class)) {
                return clazz.cast(new com_evvenia_retailio_models_auth_AuthenticationRealmProxy());
            } else if (clazz.equals(Agent.class)) {
                // Agent gets the auth-package Agent proxy. AgentInfo, from the agent package, is
                // matched separately further down and gets its own proxy.
                return clazz.cast(new com_evvenia_retailio_models_auth_AgentRealmProxy());
            } else if (clazz.equals(Cheque.class)) {
                return clazz.cast(new com_evvenia_retailio_models_cheque_ChequeRealmProxy());
            } else if (clazz.equals(Cheques.class)) {
                return clazz.cast(new com_evvenia_retailio_models_cheque_ChequesRealmProxy());
            } else if (clazz.equals(CIEPrinter.class)) {
                return clazz.cast(new com_evvenia_retailio_models_printer_CIEPrinterRealmProxy());
            } else if (clazz.equals(Abilities.class)) {
                return clazz.cast(new com_evvenia_retailio_models_roles_AbilitiesRealmProxy());
            } else if (clazz.equals(Ability.class)) {
                return clazz.cast(new com_evvenia_retailio_models_roles_AbilityRealmProxy());
            } else if (clazz.equals(AgentInfo.class)) {
                return clazz.cast(new com_evvenia_retailio_models_agent_AgentInfoRealmProxy());
            } else if (clazz.equals(Logger.class)) {
                return clazz.cast(new com_evvenia_retailio_models_log_LoggerRealmProxy());
            } else if (clazz.equals(DistributorLead.class)) {
                return clazz.cast(new com_evvenia_retailio_models_addlead_DistributorLeadRealmProxy());
            } else if (clazz.equals(DistributorLeads.class)) {
                return clazz.cast(new com_evvenia_retailio_models_addlead_DistributorLeadsRealmProxy());
            } else if (clazz.equals(Jobs.class)) {
                return clazz.cast(new com_evvenia_retailio_models_jobs_JobsRealmProxy());
            } else if (clazz.equals(Job.class)) {
                return clazz.cast(new com_evvenia_retailio_models_jobs_JobRealmProxy());
            } else if (clazz.equals(JobsMeta.class)) {
                return clazz.cast(new com_evvenia_retailio_models_jobs_JobsMetaRealmProxy());
            } else if (clazz.equals(DownloadTracker.class)) {
                return clazz.cast(new com_evvenia_retailio_models_worker_DownloadTrackerRealmProxy());
            } else if (clazz.equals(WorkerConfig.class)) {
                return clazz.cast(new com_evvenia_retailio_models_worker_WorkerConfigRealmProxy());
            } else if (clazz.equals(VendorMeta.class)) {
                return clazz.cast(new com_evvenia_retailio_models_vendor_VendorMetaRealmProxy());
            } else if (clazz.equals(VendorAttributes.class)) {
                return clazz.cast(new com_evvenia_retailio_models_vendor_VendorAttributesRealmProxy());
            } else if (clazz.equals(Vendor.class)) {
                return clazz.cast(new com_evvenia_retailio_models_vendor_VendorRealmProxy());
            } else if (clazz.equals(Brand.class)) {
                return clazz.cast(new com_evvenia_retailio_models_vendor_BrandRealmProxy());
            } else if (clazz.equals(Vendors.class)) {
                return clazz.cast(new com_evvenia_retailio_models_vendor_VendorsRealmProxy());
            } else if (clazz.equals(KeyStore.class)) {
                // KeyStore is the fifty-fifth test; only Category comes after it.
                return clazz.cast(new com_evvenia_retailio_models_store_KeyStoreRealmProxy());
            } else if (clazz.equals(Category.class)) {
                // Category is the last branch. Its proxy is constructed like all the others, with
                // the context already filled.
                return clazz.cast(new com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy());
            } else {
                // An unlisted class throws from inside the try, so the context filled above is
                // still cleared before the exception leaves this method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs whether a proxy was returned or an exception was thrown, so no realm, row or
            // column info stays in the context after this call ends.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set object on every call. Its 56 members do not change at run
     * time, so callers may keep the reference.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // No copy is made, but the view rejects changes, so a caller cannot alter the module's
        // model list through it.
        return MODEL_CLASSES;
    }

    // Routes each model type to its generated proxy class so the proxy
    // can copy or update the object in the Realm instance.
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        // There is no checkClass call here, because the class comes from obj rather than from an
        // argument. For a plain Order, getClass gives Order; for a managed one, getClass gives its
        // proxy class and getSuperclass gives Order. Either way the chain compares the model
        // class, so both kinds of object reach the same proxy method.
        if (clazz.equals(Meta.class)) {
            // Each branch fetches column info from realm.getSchema() on every call, casts it to
            // the proxy's nested MetaColumnInfo, and passes update, cache and flags through
            // unchanged. The (Meta) cast on obj cannot fail here, because clazz is Meta and obj is
            // a Meta or a proxy subclass of it. clazz.cast then checks the proxy's result against
            // Meta.
            return clazz.cast(com_evvenia_retailio_models_customers_MetaRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_MetaRealmProxy.MetaColumnInfo) realm.getSchema().getColumnInfo(Meta.class), (Meta) obj, update, cache, flags));
        } else if (clazz.equals(Routes.class)) {
            // Routes looks up column info under Routes.class and casts it to RoutesColumnInfo.
            // Using Route.class here would fetch a different model's column info, and the cast
            // would fail.
            return clazz.cast(com_evvenia_retailio_models_customers_RoutesRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_RoutesRealmProxy.RoutesColumnInfo) realm.getSchema().getColumnInfo(Routes.class), (Routes) obj, update, cache, flags));
        } else if (clazz.equals(Customer.class)) {
            // Customer is the third test. Only the class is inspected here, so any Customer
            // object, managed or not, reaches the Customer proxy, and what happens next is decided
            // inside that proxy.
            return clazz.cast(com_evvenia_retailio_models_customers_CustomerRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class), (Customer) obj, update, cache, flags));
        } else if (clazz.equals(IncludedAttributes.class)) {
            return clazz.cast(com_evvenia_retailio_models_customers_IncludedAttributesRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_IncludedAttributesRealmProxy.IncludedAttributesColumnInfo) realm.getSchema().getColumnInfo(IncludedAttributes.class), (IncludedAttributes) obj, update, cache, flags));
        } else if (clazz.equals(Route.class)) {
            return clazz.cast(com_evvenia_retailio_models_customers_RouteRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_RouteRealmProxy.RouteColumnInfo) realm.getSchema().getColumnInfo(Route.class), (Route) obj, update, cache, flags));
        } else if (clazz.equals(CustomerMeta.class)) {
            return clazz.cast(com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.CustomerMetaColumnInfo) realm.getSchema().getColumnInfo(CustomerMeta.class), (CustomerMeta) obj, update, cache, flags));
        } else if (clazz.equals(CustomerMetaList.class)) {
            return clazz.cast(com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy.CustomerMetaListColumnInfo) realm.getSchema().getColumnInfo(CustomerMetaList.class), (CustomerMetaList) obj, update, cache, flags));
        } else if (clazz.equals(PriceBucketAttributes.class)) {
            return clazz.cast(com_evvenia_retailio_models_customers_PriceBucketAttributesRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_PriceBucketAttributesRealmProxy.PriceBucketAttributesColumnInfo) realm.getSchema().getColumnInfo(PriceBucketAttributes.class), (PriceBucketAttributes) obj, update, cache, flags));
        } else if (clazz.equals(CustomerRelationship.class)) {
            return clazz.cast(com_evvenia_retailio_models_customers_CustomerRelationshipRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_CustomerRelationshipRealmProxy.CustomerRelationshipColumnInfo) realm.getSchema().getColumnInfo(CustomerRelationship.class), (CustomerRelationship) obj, update, cache, flags));
        } else if (clazz.equals(CustomerIncluded.class)) {
            return clazz.cast(com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.CustomerIncludedColumnInfo) realm.getSchema().getColumnInfo(CustomerIncluded.class), (CustomerIncluded) obj, update, cache, flags));
        } else if (clazz.equals(CustomerAttributes.class)) {
            return clazz.cast(com_evvenia_retailio_models_customers_CustomerAttributesRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_CustomerAttributesRealmProxy.CustomerAttributesColumnInfo) realm.getSchema().getColumnInfo(CustomerAttributes.class), (CustomerAttributes) obj, update, cache, flags));
        } else if (clazz.equals(PriceBucket.class)) {
            return clazz.cast(com_evvenia_retailio_models_customers_PriceBucketRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_PriceBucketRealmProxy.PriceBucketColumnInfo) realm.getSchema().getColumnInfo(PriceBucket.class), (PriceBucket) obj, update, cache, flags));
        } else if (clazz.equals(Order.class)) {
            // Worked case: copyOrUpdate(realm, order, true, cache, flags) with an unmanaged Order
            // fails twelve customers-package tests, matches on the thirteenth, looks up Order's
            // column info and hands everything to the Order proxy, returning its result cast to
            // Order.
            return clazz.cast(com_evvenia_retailio_models_order_OrderRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_order_OrderRealmProxy.OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class), (Order) obj, update, cache, flags));
        } else if (clazz.equals(OrderItemsAttribute.class)) {
            return clazz.cast(com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.OrderItemsAttributeColumnInfo) realm.getSchema().getColumnInfo(OrderItemsAttribute.class), (OrderItemsAttribute) obj, update, cache, flags));
        } else if (clazz.equals(UserSettings.class)) {
            // UserSettings passes the same update flag and flags set as every other branch; none
            // of the branches change them.
            return clazz.cast(com_evvenia_retailio_models_settings_UserSettingsRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_settings_UserSettingsRealmProxy.UserSettingsColumnInfo) realm.getSchema().getColumnInfo(UserSettings.class), (UserSettings) obj, update, cache, flags));
        } else if (clazz.equals(Messages.class)) {
            return clazz.cast(com_evvenia_retailio_models_home_MessagesRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_home_MessagesRealmProxy.MessagesColumnInfo) realm.getSchema().getColumnInfo(Messages.class), (Messages) obj, update, cache, flags));
        } else if (clazz.equals(Analytics.class)) {
            return clazz.cast(com_evvenia_retailio_models_home_AnalyticsRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_home_AnalyticsRealmProxy.AnalyticsColumnInfo) realm.getSchema().getColumnInfo(Analytics.class), (Analytics) obj, update, cache, flags));
        } else if (clazz.equals(ProductStockItemAttributes.class)) {
            return clazz.cast(com_evvenia_retailio_models_products_product_ProductStockItemAttributesRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_products_product_ProductStockItemAttributesRealmProxy.ProductStockItemAttributesColumnInfo) realm.getSchema().getColumnInfo(ProductStockItemAttributes.class), (ProductStockItemAttributes) obj, update, cache, flags));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(com_evvenia_retailio_models_products_product_ProductRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_products_product_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), (Product) obj, update, cache, flags));
        } else if (clazz.equals(Price.class)) {
            return clazz.cast(com_evvenia_retailio_models_products_product_PriceRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_products_product_PriceRealmProxy.PriceColumnInfo) realm.getSchema().getColumnInfo(Price.class), (Price) obj, update, cache, flags));
        } else if (clazz.equals(ProductStock.class)) {
            // ProductStock's column info is cast to ProductStockColumnInfo; the sales-package
            // Stock branch below uses StockColumnInfo, a different nested type.
            return clazz.cast(com_evvenia_retailio_models_products_product_ProductStockRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_products_product_ProductStockRealmProxy.ProductStockColumnInfo) realm.getSchema().getColumnInfo(ProductStock.class), (ProductStock) obj, update, cache, flags));
        } else if (clazz.equals(AddedProduct.class)) {
            return clazz.cast(com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.AddedProductColumnInfo) realm.getSchema().getColumnInfo(AddedProduct.class), (AddedProduct) obj, update, cache, flags));
        } else if (clazz.equals(ReturnBillForCustomer.class)) {
            return clazz.cast(com_evvenia_retailio_models_sales_ReturnBillForCustomerRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_sales_ReturnBillForCustomerRealmProxy.ReturnBillForCustomerColumnInfo) realm.getSchema().getColumnInfo(ReturnBillForCustomer.class), (ReturnBillForCustomer) obj, update, cache, flags));
        } else if (clazz.equals(Credit.class)) {
            return clazz.cast(com_evvenia_retailio_models_sales_CreditRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_sales_CreditRealmProxy.CreditColumnInfo) realm.getSchema().getColumnInfo(Credit.class), (Credit) obj, update, cache, flags));
        } else if (clazz.equals(SalesBillForCustomer.class)) {
            return clazz.cast(com_evvenia_retailio_models_sales_SalesBillForCustomerRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_sales_SalesBillForCustomerRealmProxy.SalesBillForCustomerColumnInfo) realm.getSchema().getColumnInfo(SalesBillForCustomer.class), (SalesBillForCustomer) obj, update, cache, flags));
        } else if (clazz.equals(Payment.class)) {
            return clazz.cast(com_evvenia_retailio_models_sales_PaymentRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_sales_PaymentRealmProxy.PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class), (Payment) obj, update, cache, flags));
        } else if (clazz.equals(BillManager.class)) {
            return clazz.cast(com_evvenia_retailio_models_sales_BillManagerRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_sales_BillManagerRealmProxy.BillManagerColumnInfo) realm.getSchema().getColumnInfo(BillManager.class), (BillManager) obj, update, cache, flags));
        } else if (clazz.equals(SalesReturn.class)) {
            return clazz.cast(com_evvenia_retailio_models_sales_SalesReturnRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_sales_SalesReturnRealmProxy.SalesReturnColumnInfo) realm.getSchema().getColumnInfo(SalesReturn.class), (SalesReturn) obj, update, cache, flags));
        } else if (clazz.equals(Stock.class)) {
            return clazz.cast(com_evvenia_retailio_models_sales_StockRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_sales_StockRealmProxy.StockColumnInfo) realm.getSchema().getColumnInfo(Stock.class), (Stock) obj, update, cache, flags));
        } else if (clazz.equals(SalesBill.class)) {
            // SalesBill is the last of the eight sales-package branches. SalesBillForCustomer, a
            // different class, is handled five branches earlier, and the two must not share a
            // proxy or a column-info cast.
            return clazz.cast(com_evvenia_retailio_models_sales_SalesBillRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_sales_SalesBillRealmProxy.SalesBillColumnInfo) realm.getSchema().getColumnInfo(SalesBill.class), (SalesBill) obj, update, cache, flags));
        } else if (clazz.equals(Configs.class)) {
            return clazz.cast(com_evvenia_retailio_models_config_ConfigsRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_config_ConfigsRealmProxy.ConfigsColumnInfo) realm.getSchema().getColumnInfo(Configs.class), (Configs) obj, update, cache, flags));
        } else if (clazz.equals(Config.class)) {
            return clazz.cast(com_evvenia_retailio_models_config_ConfigRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_config_ConfigRealmProxy.ConfigColumnInfo) realm.getSchema().getColumnInfo(Config.class), (Config) obj, update, cache, flags));
        } else if (clazz.equals(FirebaseConfig.class)) {
            return clazz.cast(com_evvenia_retailio_models_auth_FirebaseConfigRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_auth_FirebaseConfigRealmProxy.FirebaseConfigColumnInfo) realm.getSchema().getColumnInfo(FirebaseConfig.class), (FirebaseConfig) obj, update, cache, flags));
        } else if (clazz.equals(Authentication.class)) {
            return clazz.cast(com_evvenia_retailio_models_auth_AuthenticationRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_auth_AuthenticationRealmProxy.AuthenticationColumnInfo) realm.getSchema().getColumnInfo(Authentication.class), (Authentication) obj, update, cache, flags));
        } else if (clazz.equals(Agent.class)) {
            return clazz.cast(com_evvenia_retailio_models_auth_AgentRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_auth_AgentRealmProxy.AgentColumnInfo) realm.getSchema().getColumnInfo(Agent.class), (Agent) obj, update, cache, flags));
        } else if (clazz.equals(Cheque.class)) {
            return clazz.cast(com_evvenia_retailio_models_cheque_ChequeRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_cheque_ChequeRealmProxy.ChequeColumnInfo) realm.getSchema().getColumnInfo(Cheque.class), (Cheque) obj, update, cache, flags));
        } else if (clazz.equals(Cheques.class)) {
            return clazz.cast(com_evvenia_retailio_models_cheque_ChequesRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_cheque_ChequesRealmProxy.ChequesColumnInfo) realm.getSchema().getColumnInfo(Cheques.class), (Cheques) obj, update, cache, flags));
        } else if (clazz.equals(CIEPrinter.class)) {
            return clazz.cast(com_evvenia_retailio_models_printer_CIEPrinterRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_printer_CIEPrinterRealmProxy.CIEPrinterColumnInfo) realm.getSchema().getColumnInfo(CIEPrinter.class), (CIEPrinter) obj, update, cache, flags));
        } else if (clazz.equals(Abilities.class)) {
            return clazz.cast(com_evvenia_retailio_models_roles_AbilitiesRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_roles_AbilitiesRealmProxy.AbilitiesColumnInfo) realm.getSchema().getColumnInfo(Abilities.class), (Abilities) obj, update, cache, flags));
        } else if (clazz.equals(Ability.class)) {
            return clazz.cast(com_evvenia_retailio_models_roles_AbilityRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_roles_AbilityRealmProxy.AbilityColumnInfo) realm.getSchema().getColumnInfo(Ability.class), (Ability) obj, update, cache, flags));
        } else if (clazz.equals(AgentInfo.class)) {
            return clazz.cast(com_evvenia_retailio_models_agent_AgentInfoRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_agent_AgentInfoRealmProxy.AgentInfoColumnInfo) realm.getSchema().getColumnInfo(AgentInfo.class), (AgentInfo) obj, update, cache, flags));
        } else if (clazz.equals(Logger.class)) {
            return clazz.cast(com_evvenia_retailio_models_log_LoggerRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_log_LoggerRealmProxy.LoggerColumnInfo) realm.getSchema().getColumnInfo(Logger.class), (Logger) obj, update, cache, flags));
        } else if (clazz.equals(DistributorLead.class)) {
            // DistributorLead and DistributorLeads, the next branch, each fetch column info under
            // their own class, so neither branch can be reached by the other's objects.
            return clazz.cast(com_evvenia_retailio_models_addlead_DistributorLeadRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_addlead_DistributorLeadRealmProxy.DistributorLeadColumnInfo) realm.getSchema().getColumnInfo(DistributorLead.class), (DistributorLead) obj, update, cache, flags));
        } else if (clazz.equals(DistributorLeads.class)) {
            return clazz.cast(com_evvenia_retailio_models_addlead_DistributorLeadsRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_addlead_DistributorLeadsRealmProxy.DistributorLeadsColumnInfo) realm.getSchema().getColumnInfo(DistributorLeads.class), (DistributorLeads) obj, update, cache, flags));
        } else if (clazz.equals(Jobs.class)) {
            return clazz.cast(com_evvenia_retailio_models_jobs_JobsRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_jobs_JobsRealmProxy.JobsColumnInfo) realm.getSchema().getColumnInfo(Jobs.class), (Jobs) obj, update, cache, flags));
        } else if (clazz.equals(Job.class)) {
            return clazz.cast(com_evvenia_retailio_models_jobs_JobRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_jobs_JobRealmProxy.JobColumnInfo) realm.getSchema().getColumnInfo(Job.class), (Job) obj, update, cache, flags));
        } else if (clazz.equals(JobsMeta.class)) {
            return clazz.cast(com_evvenia_retailio_models_jobs_JobsMetaRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_jobs_JobsMetaRealmProxy.JobsMetaColumnInfo) realm.getSchema().getColumnInfo(JobsMeta.class), (JobsMeta) obj, update, cache, flags));
        } else if (clazz.equals(DownloadTracker.class)) {
            return clazz.cast(com_evvenia_retailio_models_worker_DownloadTrackerRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_worker_DownloadTrackerRealmProxy.DownloadTrackerColumnInfo) realm.getSchema().getColumnInfo(DownloadTracker.class), (DownloadTracker) obj, update, cache, flags));
        } else if (clazz.equals(WorkerConfig.class)) {
            return clazz.cast(com_evvenia_retailio_models_worker_WorkerConfigRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_worker_WorkerConfigRealmProxy.WorkerConfigColumnInfo) realm.getSchema().getColumnInfo(WorkerConfig.class), (WorkerConfig) obj, update, cache, flags));
        } else if (clazz.equals(VendorMeta.class)) {
            return clazz.cast(com_evvenia_retailio_models_vendor_VendorMetaRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_vendor_VendorMetaRealmProxy.VendorMetaColumnInfo) realm.getSchema().getColumnInfo(VendorMeta.class), (VendorMeta) obj, update, cache, flags));
        } else if (clazz.equals(VendorAttributes.class)) {
            return clazz.cast(com_evvenia_retailio_models_vendor_VendorAttributesRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_vendor_VendorAttributesRealmProxy.VendorAttributesColumnInfo) realm.getSchema().getColumnInfo(VendorAttributes.class), (VendorAttributes) obj, update, cache, flags));
        } else if (clazz.equals(Vendor.class)) {
            return clazz.cast(com_evvenia_retailio_models_vendor_VendorRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_vendor_VendorRealmProxy.VendorColumnInfo) realm.getSchema().getColumnInfo(Vendor.class), (Vendor) obj, update, cache, flags));
        } else if (clazz.equals(Brand.class)) {
            return clazz.cast(com_evvenia_retailio_models_vendor_BrandRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_vendor_BrandRealmProxy.BrandColumnInfo) realm.getSchema().getColumnInfo(Brand.class), (Brand) obj, update, cache, flags));
        } else if (clazz.equals(Vendors.class)) {
            return clazz.cast(com_evvenia_retailio_models_vendor_VendorsRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_vendor_VendorsRealmProxy.VendorsColumnInfo) realm.getSchema().getColumnInfo(Vendors.class), (Vendors) obj, update, cache, flags));
        } else if (clazz.equals(KeyStore.class)) {
            // KeyStore passes the caller's cache map to its proxy like every branch, so whatever
            // the proxy records there stays visible to the caller.
            return clazz.cast(com_evvenia_retailio_models_store_KeyStoreRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_store_KeyStoreRealmProxy.KeyStoreColumnInfo) realm.getSchema().getColumnInfo(KeyStore.class), (KeyStore) obj, update, cache, flags));
        } else if (clazz.equals(Category.class)) {
            // Category's column info is looked up under Category.class and cast to
            // CategoryColumnInfo, the nested type of its proxy. This branch runs only after 55
            // failed tests.
            return clazz.cast(com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), (Category) obj, update, cache, flags));
        } else {
            // Reached when the class matches none of the 56 tests, for example a plain subclass of
            // a model that is not a proxy, or a proxy whose superclass is not a listed model. No
            // column info is fetched and no proxy is called before the exception is thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Picks the proxy class that matches a model's concrete type and delegates the insert to it.
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // clazz is declared as a raw Class, so no generic type ties it to object, and each branch
        // below casts object to the matched model itself. The instanceof test decides whether to
        // unwrap: a proxy is replaced by its superclass, any other object keeps its own class.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals on the class, not instanceof. A user subclass of a model class that
        // is not a proxy matches no branch and is rejected, and branch order does not change the
        // result because each class can match at most one test. Each proxy class name is the
        // model's full package and class name with dots replaced by underscores, plus RealmProxy.
        // For example, com.evvenia.retailio.models.customers.Meta is handled by
        // com_evvenia_retailio_models_customers_MetaRealmProxy. A new model class needs its own
        // branch here with that matching proxy name.
        if (clazz.equals(Meta.class)) {
            // The (Meta) cast is checked at run time. If this branch were ever paired with another
            // model's class, the cast would throw ClassCastException before the proxy ran. The
            // cache map is the caller's, passed on unchanged, so whatever the proxy records in it
            // stays visible to the caller.
            com_evvenia_retailio_models_customers_MetaRealmProxy.insert(realm, (Meta) object, cache);
        } else if (clazz.equals(Routes.class)) {
            // Routes reaches only its own proxy's insert; a Route object fails this test and
            // matches three branches later.
            com_evvenia_retailio_models_customers_RoutesRealmProxy.insert(realm, (Routes) object, cache);
        } else if (clazz.equals(Customer.class)) {
            com_evvenia_retailio_models_customers_CustomerRealmProxy.insert(realm, (Customer) object, cache);
        } else if (clazz.equals(IncludedAttributes.class)) {
            com_evvenia_retailio_models_customers_IncludedAttributesRealmProxy.insert(realm, (IncludedAttributes) object, cache);
        } else if (clazz.equals(Route.class)) {
            com_evvenia_retailio_models_customers_RouteRealmProxy.insert(realm, (Route) object, cache);
        } else if (clazz.equals(CustomerMeta.class)) {
            com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.insert(realm, (CustomerMeta) object, cache);
        } else if (clazz.equals(CustomerMetaList.class)) {
            com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy.insert(realm, (CustomerMetaList) object, cache);
        } else if (clazz.equals(PriceBucketAttributes.class)) {
            com_evvenia_retailio_models_customers_PriceBucketAttributesRealmProxy.insert(realm, (PriceBucketAttributes) object, cache);
        } else if (clazz.equals(CustomerRelationship.class)) {
            com_evvenia_retailio_models_customers_CustomerRelationshipRealmProxy.insert(realm, (CustomerRelationship) object, cache);
        } else if (clazz.equals(CustomerIncluded.class)) {
            com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.insert(realm, (CustomerIncluded) object, cache);
        } else if (clazz.equals(CustomerAttributes.class)) {
            com_evvenia_retailio_models_customers_CustomerAttributesRealmProxy.insert(realm, (CustomerAttributes) object, cache);
        } else if (clazz.equals(PriceBucket.class)) {
            com_evvenia_retailio_models_customers_PriceBucketRealmProxy.insert(realm, (PriceBucket) object, cache);
        } else if (clazz.equals(Order.class)) {
            // Worked case: insert(realm, order, cache) with a managed Order takes the superclass,
            // fails the twelve customers tests, matches here and calls the Order proxy's insert
            // with the same realm and cache. This overload is void, so nothing is returned.
            com_evvenia_retailio_models_order_OrderRealmProxy.insert(realm, (Order) object, cache);
        } else if (clazz.equals(OrderItemsAttribute.class)) {
            com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.insert(realm, (OrderItemsAttribute) object, cache);
        } else if (clazz.equals(UserSettings.class)) {
            com_evvenia_retailio_models_settings_UserSettingsRealmProxy.insert(realm, (UserSettings) object, cache);
        } else if (clazz.equals(Messages.class)) {
            com_evvenia_retailio_models_home_MessagesRealmProxy.insert(realm, (Messages) object, cache);
        } else if (clazz.equals(Analytics.class)) {
            com_evvenia_retailio_models_home_AnalyticsRealmProxy.insert(realm, (Analytics) object, cache);
        } else if (clazz.equals(ProductStockItemAttributes.class)) {
            com_evvenia_retailio_models_products_product_ProductStockItemAttributesRealmProxy.insert(realm, (ProductStockItemAttributes) object, cache);
        } else if (clazz.equals(Product.class)) {
            // Product matches only itself. ProductStock and ProductStockItemAttributes, though
            // similarly named, are separate tests here and go to separate proxies.
            com_evvenia_retailio_models_products_product_ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(Price.class)) {
            com_evvenia_retailio_models_products_product_PriceRealmProxy.insert(realm, (Price) object, cache);
        } else if (clazz.equals(ProductStock.class)) {
            com_evvenia_retailio_models_products_product_ProductStockRealmProxy.insert(realm, (ProductStock) object, cache);
        } else if (clazz.equals(AddedProduct.class)) {
            com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.insert(realm, (AddedProduct) object, cache);
        } else if (clazz.equals(ReturnBillForCustomer.class)) {
            com_evvenia_retailio_models_sales_ReturnBillForCustomerRealmProxy.insert(realm, (ReturnBillForCustomer) object, cache);
        } else if (clazz.equals(Credit.class)) {
            com_evvenia_retailio_models_sales_CreditRealmProxy.insert(realm, (Credit) object, cache);
        } else if (clazz.equals(SalesBillForCustomer.class)) {
            com_evvenia_retailio_models_sales_SalesBillForCustomerRealmProxy.insert(realm, (SalesBillForCustomer) object, cache);
        } else if (clazz.equals(Payment.class)) {
            com_evvenia_retailio_models_sales_PaymentRealmProxy.insert(realm, (Payment) object, cache);
        } else if (clazz.equals(BillManager.class)) {
            com_evvenia_retailio_models_sales_BillManagerRealmProxy.insert(realm, (BillManager) object, cache);
        } else if (clazz.equals(SalesReturn.class)) {
            com_evvenia_retailio_models_sales_SalesReturnRealmProxy.insert(realm, (SalesReturn) object, cache);
        } else if (clazz.equals(Stock.class)) {
            com_evvenia_retailio_models_sales_StockRealmProxy.insert(realm, (Stock) object, cache);
        } else if (clazz.equals(SalesBill.class)) {
            // SalesBill is inserted by its own proxy. A SalesBillForCustomer object has a
            // different class and is sent to that class's proxy five branches earlier.
            com_evvenia_retailio_models_sales_SalesBillRealmProxy.insert(realm, (SalesBill) object, cache);
        } else if (clazz.equals(Configs.class)) {
            com_evvenia_retailio_models_config_ConfigsRealmProxy.insert(realm, (Configs) object, cache);
        } else if (clazz.equals(Config.class)) {
            com_evvenia_retailio_models_config_ConfigRealmProxy.insert(realm, (Config) object, cache);
        } else if (clazz.equals(FirebaseConfig.class)) {
            com_evvenia_retailio_models_auth_FirebaseConfigRealmProxy.insert(realm, (FirebaseConfig) object, cache);
        } else if (clazz.equals(Authentication.class)) {
            com_evvenia_retailio_models_auth_AuthenticationRealmProxy.insert(realm, (Authentication) object, cache);
        } else if (clazz.equals(Agent.class)) {
            com_evvenia_retailio_models_auth_AgentRealmProxy.insert(realm, (Agent) object, cache);
        } else if (clazz.equals(Cheque.class)) {
            com_evvenia_retailio_models_cheque_ChequeRealmProxy.insert(realm, (Cheque) object, cache);
        } else if (clazz.equals(Cheques.class)) {
            com_evvenia_retailio_models_cheque_ChequesRealmProxy.insert(realm, (Cheques) object, cache);
        } else if (clazz.equals(CIEPrinter.class)) {
            com_evvenia_retailio_models_printer_CIEPrinterRealmProxy.insert(realm, (CIEPrinter) object, cache);
        } else if (clazz.equals(Abilities.class)) {
            com_evvenia_retailio_models_roles_AbilitiesRealmProxy.insert(realm, (Abilities) object, cache);
        } else if (clazz.equals(Ability.class)) {
            com_evvenia_retailio_models_roles_AbilityRealmProxy.insert(realm, (Ability) object, cache);
        } else if (clazz.equals(AgentInfo.class)) {
            com_evvenia_retailio_models_agent_AgentInfoRealmProxy.insert(realm, (AgentInfo) object, cache);
        } else if (clazz.equals(Logger.class)) {
            // The Logger model is inserted like any other model; nothing in this branch writes log
            // output.
            com_evvenia_retailio_models_log_LoggerRealmProxy.insert(realm, (Logger) object, cache);
        } else if (clazz.equals(DistributorLead.class)) {
            com_evvenia_retailio_models_addlead_DistributorLeadRealmProxy.insert(realm, (DistributorLead) object, cache);
        } else if (clazz.equals(DistributorLeads.class)) {
            com_evvenia_retailio_models_addlead_DistributorLeadsRealmProxy.insert(realm, (DistributorLeads) object, cache);
        } else if (clazz.equals(Jobs.class)) {
            com_evvenia_retailio_models_jobs_JobsRealmProxy.insert(realm, (Jobs) object, cache);
        } else if (clazz.equals(Job.class)) {
            com_evvenia_retailio_models_jobs_JobRealmProxy.insert(realm, (Job) object, cache);
        } else if (clazz.equals(JobsMeta.class)) {
            com_evvenia_retailio_models_jobs_JobsMetaRealmProxy.insert(realm, (JobsMeta) object, cache);
        } else if (clazz.equals(DownloadTracker.class)) {
            com_evvenia_retailio_models_worker_DownloadTrackerRealmProxy.insert(realm, (DownloadTracker) object, cache);
        } else if (clazz.equals(WorkerConfig.class)) {
            com_evvenia_retailio_models_worker_WorkerConfigRealmProxy.insert(realm, (WorkerConfig) object, cache);
        } else if (clazz.equals(VendorMeta.class)) {
            com_evvenia_retailio_models_vendor_VendorMetaRealmProxy.insert(realm, (VendorMeta) object, cache);
        } else if (clazz.equals(VendorAttributes.class)) {
            com_evvenia_retailio_models_vendor_VendorAttributesRealmProxy.insert(realm, (VendorAttributes) object, cache);
        } else if (clazz.equals(Vendor.class)) {
            com_evvenia_retailio_models_vendor_VendorRealmProxy.insert(realm, (Vendor) object, cache);
        } else if (clazz.equals(Brand.class)) {
            com_evvenia_retailio_models_vendor_BrandRealmProxy.insert(realm, (Brand) object, cache);
        } else if (clazz.equals(Vendors.class)) {
            com_evvenia_retailio_models_vendor_VendorsRealmProxy.insert(realm, (Vendors) object, cache);
        } else if (clazz.equals(KeyStore.class)) {
            // KeyStore is the fifty-fifth test; a KeyStore object is inserted only after 54 failed
            // comparisons.
            com_evvenia_retailio_models_store_KeyStoreRealmProxy.insert(realm, (KeyStore) object, cache);
        } else if (clazz.equals(Category.class)) {
            // Category's insert goes to a proxy whose name starts with the api package path
            // instead of the models path; apart from the name, the call has the same shape as
            // every other branch.
            com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else {
            // Any class left over throws here before any insert is attempted, so this method
            // leaves the caller's cache map untouched in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

    /*
     * Bulk insert routing: for a collection of model objects, it picks the proxy
     * that handles the models' class and hands the objects to that proxy's insert.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is used for the whole call. The first element is taken from it to pick the
        // proxy, and the same iterator, now past that element, is handed on for the rest, so no
        // element is visited twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is created here, sized to the collection, and shared by the first-element call
        // and the rest-of-collection call, so anything recorded while inserting the first object
        // is still there for the others. The size only sets the starting table; the map can grow
        // past it.
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class is computed, no proxy is called and no
        // exception is thrown, even for a collection whose element type has no proxy.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel first = iterator.next();
            // A proxy instance's model class is its superclass
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) (first instanceof RealmObjectProxy ? first.getClass().getSuperclass() : first.getClass());

            // The first element always goes through the single-object insert of its proxy with the
            // shared cache; the remaining elements are handled after this chain.
            if (clazz.equals(Meta.class)) {
                com_evvenia_retailio_models_customers_MetaRealmProxy.insert(realm, (Meta) first, cache);
            } else if (clazz.equals(Routes.class)) {
                com_evvenia_retailio_models_customers_RoutesRealmProxy.insert(realm, (Routes) first, cache);
            } else if (clazz.equals(Customer.class)) {
                com_evvenia_retailio_models_customers_CustomerRealmProxy.insert(realm, (Customer) first, cache);
            } else if (clazz.equals(IncludedAttributes.class)) {
                com_evvenia_retailio_models_customers_IncludedAttributesRealmProxy.insert(realm, (IncludedAttributes) first, cache);
            } else if (clazz.equals(Route.class)) {
                com_evvenia_retailio_models_customers_RouteRealmProxy.insert(realm, (Route) first, cache);
            } else if (clazz.equals(CustomerMeta.class)) {
                com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.insert(realm, (CustomerMeta) first, cache);
            } else if (clazz.equals(CustomerMetaList.class)) {
                com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy.insert(realm, (CustomerMetaList) first, cache);
            } else if (clazz.equals(PriceBucketAttributes.class)) {
                com_evvenia_retailio_models_customers_PriceBucketAttributesRealmProxy.insert(realm, (PriceBucketAttributes) first, cache);
            } else if (clazz.equals(CustomerRelationship.class)) {
                com_evvenia_retailio_models_customers_CustomerRelationshipRealmProxy.insert(realm, (CustomerRelationship) first, cache);
            } else if (clazz.equals(CustomerIncluded.class)) {
                com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.insert(realm, (CustomerIncluded) first, cache);
            } else if (clazz.equals(CustomerAttributes.class)) {
                com_evvenia_retailio_models_customers_CustomerAttributesRealmProxy.insert(realm, (CustomerAttributes) first, cache);
            } else if (clazz.equals(PriceBucket.class)) {
                com_evvenia_retailio_models_customers_PriceBucketRealmProxy.insert(realm, (PriceBucket) first, cache);
            } else if (clazz.equals(Order.class)) {
                // For a list of Order objects, the first is inserted here after thirteen class
                // tests. The rest are then routed by a single pass through the second chain rather
                // than one pass per element.
                com_evvenia_retailio_models_order_OrderRealmProxy.insert(realm, (Order) first, cache);
            } else if (clazz.equals(OrderItemsAttribute.class)) {
                com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.insert(realm, (OrderItemsAttribute) first, cache);
            } else if (clazz.equals(UserSettings.class)) {
                com_evvenia_retailio_models_settings_UserSettingsRealmProxy.insert(realm, (UserSettings) first, cache);
            } else if (clazz.equals(Messages.class)) {
                com_evvenia_retailio_models_home_MessagesRealmProxy.insert(realm, (Messages) first, cache);
            } else if (clazz.equals(Analytics.class)) {
                com_evvenia_retailio_models_home_AnalyticsRealmProxy.insert(realm, (Analytics) first, cache);
            } else if (clazz.equals(ProductStockItemAttributes.class)) {
                com_evvenia_retailio_models_products_product_ProductStockItemAttributesRealmProxy.insert(realm, (ProductStockItemAttributes) first, cache);
            } else if (clazz.equals(Product.class)) {
                com_evvenia_retailio_models_products_product_ProductRealmProxy.insert(realm, (Product) first, cache);
            } else if (clazz.equals(Price.class)) {
                com_evvenia_retailio_models_products_product_PriceRealmProxy.insert(realm, (Price) first, cache);
            } else if (clazz.equals(ProductStock.class)) {
                com_evvenia_retailio_models_products_product_ProductStockRealmProxy.insert(realm, (ProductStock) first, cache);
            } else if (clazz.equals(AddedProduct.class)) {
                com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.insert(realm, (AddedProduct) first, cache);
            } else if (clazz.equals(ReturnBillForCustomer.class)) {
                com_evvenia_retailio_models_sales_ReturnBillForCustomerRealmProxy.insert(realm, (ReturnBillForCustomer) first, cache);
            } else if (clazz.equals(Credit.class)) {
                com_evvenia_retailio_models_sales_CreditRealmProxy.insert(realm, (Credit) first, cache);
            } else if (clazz.equals(SalesBillForCustomer.class)) {
                com_evvenia_retailio_models_sales_SalesBillForCustomerRealmProxy.insert(realm, (SalesBillForCustomer) first, cache);
            } else if (clazz.equals(Payment.class)) {
                com_evvenia_retailio_models_sales_PaymentRealmProxy.insert(realm, (Payment) first, cache);
            } else if (clazz.equals(BillManager.class)) {
                com_evvenia_retailio_models_sales_BillManagerRealmProxy.insert(realm, (BillManager) first, cache);
            } else if (clazz.equals(SalesReturn.class)) {
                com_evvenia_retailio_models_sales_SalesReturnRealmProxy.insert(realm, (SalesReturn) first, cache);
            } else if (clazz.equals(Stock.class)) {
                com_evvenia_retailio_models_sales_StockRealmProxy.insert(realm, (Stock) first, cache);
            } else if (clazz.equals(SalesBill.class)) {
                com_evvenia_retailio_models_sales_SalesBillRealmProxy.insert(realm, (SalesBill) first, cache);
            } else if (clazz.equals(Configs.class)) {
                com_evvenia_retailio_models_config_ConfigsRealmProxy.insert(realm, (Configs) first, cache);
            } else if (clazz.equals(Config.class)) {
                com_evvenia_retailio_models_config_ConfigRealmProxy.insert(realm, (Config) first, cache);
            } else if (clazz.equals(FirebaseConfig.class)) {
                com_evvenia_retailio_models_auth_FirebaseConfigRealmProxy.insert(realm, (FirebaseConfig) first, cache);
            } else if (clazz.equals(Authentication.class)) {
                com_evvenia_retailio_models_auth_AuthenticationRealmProxy.insert(realm, (Authentication) first, cache);
            } else if (clazz.equals(Agent.class)) {
                com_evvenia_retailio_models_auth_AgentRealmProxy.insert(realm, (Agent) first, cache);
            } else if (clazz.equals(Cheque.class)) {
                com_evvenia_retailio_models_cheque_ChequeRealmProxy.insert(realm, (Cheque) first, cache);
            } else if (clazz.equals(Cheques.class)) {
                com_evvenia_retailio_models_cheque_ChequesRealmProxy.insert(realm, (Cheques) first, cache);
            } else if (clazz.equals(CIEPrinter.class)) {
                com_evvenia_retailio_models_printer_CIEPrinterRealmProxy.insert(realm, (CIEPrinter) first, cache);
            } else if (clazz.equals(Abilities.class)) {
                com_evvenia_retailio_models_roles_AbilitiesRealmProxy.insert(realm, (Abilities) first, cache);
            } else if (clazz.equals(Ability.class)) {
                com_evvenia_retailio_models_roles_AbilityRealmProxy.insert(realm, (Ability) first, cache);
            } else if (clazz.equals(AgentInfo.class)) {
                com_evvenia_retailio_models_agent_AgentInfoRealmProxy.insert(realm, (AgentInfo) first, cache);
            } else if (clazz.equals(Logger.class)) {
                com_evvenia_retailio_models_log_LoggerRealmProxy.insert(realm, (Logger) first, cache);
            } else if (clazz.equals(DistributorLead.class)) {
                com_evvenia_retailio_models_addlead_DistributorLeadRealmProxy.insert(realm, (DistributorLead) first, cache);
            } else if (clazz.equals(DistributorLeads.class)) {
                com_evvenia_retailio_models_addlead_DistributorLeadsRealmProxy.insert(realm, (DistributorLeads) first, cache);
            } else if (clazz.equals(Jobs.class)) {
                com_evvenia_retailio_models_jobs_JobsRealmProxy.insert(realm, (Jobs) first, cache);
            } else if (clazz.equals(Job.class)) {
                com_evvenia_retailio_models_jobs_JobRealmProxy.insert(realm, (Job) first, cache);
            } else if (clazz.equals(JobsMeta.class)) {
                com_evvenia_retailio_models_jobs_JobsMetaRealmProxy.insert(realm, (JobsMeta) first, cache);
            } else if (clazz.equals(DownloadTracker.class)) {
                com_evvenia_retailio_models_worker_DownloadTrackerRealmProxy.insert(realm, (DownloadTracker) first, cache);
            } else if (clazz.equals(WorkerConfig.class)) {
                com_evvenia_retailio_models_worker_WorkerConfigRealmProxy.insert(realm, (WorkerConfig) first, cache);
            } else if (clazz.equals(VendorMeta.class)) {
                com_evvenia_retailio_models_vendor_VendorMetaRealmProxy.insert(realm, (VendorMeta) first, cache);
            } else if (clazz.equals(VendorAttributes.class)) {
                com_evvenia_retailio_models_vendor_VendorAttributesRealmProxy.insert(realm, (VendorAttributes) first, cache);
            } else if (clazz.equals(Vendor.class)) {
                com_evvenia_retailio_models_vendor_VendorRealmProxy.insert(realm, (Vendor) first, cache);
            } else if (clazz.equals(Brand.class)) {
                com_evvenia_retailio_models_vendor_BrandRealmProxy.insert(realm, (Brand) first, cache);
            } else if (clazz.equals(Vendors.class)) {
                com_evvenia_retailio_models_vendor_VendorsRealmProxy.insert(realm, (Vendors) first, cache);
            } else if (clazz.equals(KeyStore.class)) {
                com_evvenia_retailio_models_store_KeyStoreRealmProxy.insert(realm, (KeyStore) first, cache);
            } else if (clazz.equals(Category.class)) {
                // With Category as the first element, both this chain and the one below run all 56
                // tests before matching, 112 equality tests in total, however many elements
                // follow.
                com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.insert(realm, (Category) first, cache);
            } else {
                // If the first element's class has no branch, this throws before the iterator is
                // handed on, so this call inserts none of the remaining elements.
                throw getMissingProxyClassException(clazz);
            }
            // Checked after the first element is consumed, so a one-element collection stops here;
            // only a collection of two or more reaches the iterator overload.
            if (iterator.hasNext()) {
                // This second chain repeats the tests with the clazz taken from the first element,
                // so every remaining element goes to that proxy's iterator overload, whatever its
                // own class.
                if (clazz.equals(Meta.class)) {
                    // Each proxy's iterator overload receives the iterator positioned after the
                    // first element, together with the same cache map used for that first element.
                    com_evvenia_retailio_models_customers_MetaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Routes.class)) {
                    com_evvenia_retailio_models_customers_RoutesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    com_evvenia_retailio_models_customers_CustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IncludedAttributes.class)) {
                    com_evvenia_retailio_models_customers_IncludedAttributesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Route.class)) {
                    com_evvenia_retailio_models_customers_RouteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerMeta.class)) {
                    com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerMetaList.class)) {
                    com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PriceBucketAttributes.class)) {
                    com_evvenia_retailio_models_customers_PriceBucketAttributesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerRelationship.class)) {
                    com_evvenia_retailio_models_customers_CustomerRelationshipRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerIncluded.class)) {
                    com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerAttributes.class)) {
                    com_evvenia_retailio_models_customers_CustomerAttributesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PriceBucket.class)) {
                    com_evvenia_retailio_models_customers_PriceBucketRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    // For an Order collection, the remaining elements reach the Order proxy here
                    // after the same thirteen tests the first chain ran.
                    com_evvenia_retailio_models_order_OrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderItemsAttribute.class)) {
                    com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserSettings.class)) {
                    com_evvenia_retailio_models_settings_UserSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Messages.class)) {
                    com_evvenia_retailio_models_home_MessagesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Analytics.class)) {
                    com_evvenia_retailio_models_home_AnalyticsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductStockItemAttributes.class)) {
                    com_evvenia_retailio_models_products_product_ProductStockItemAttributesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    com_evvenia_retailio_models_products_product_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Price.class)) {
                    com_evvenia_retailio_models_products_product_PriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductStock.class)) {
                    com_evvenia_retailio_models_products_product_ProductStockRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AddedProduct.class)) {
                    com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReturnBillForCustomer.class)) {
                    com_evvenia_retailio_models_sales_ReturnBillForCustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Credit.class)) {
                    com_evvenia_retailio_models_sales_CreditRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SalesBillForCustomer.class)) {
                    com_evvenia_retailio_models_sales_SalesBillForCustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Payment.class)) {
                    com_evvenia_retailio_models_sales_PaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BillManager.class)) {
                    com_evvenia_retailio_models_sales_BillManagerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SalesReturn.class)) {
                    com_evvenia_retailio_models_sales_SalesReturnRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Stock.class)) {
                    com_evvenia_retailio_models_sales_StockRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SalesBill.class)) {
                    com_evvenia_retailio_models_sales_SalesBillRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Configs.class)) {
                    com_evvenia_retailio_models_config_ConfigsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Config.class)) {
                    com_evvenia_retailio_models_config_ConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FirebaseConfig.class)) {
                    com_evvenia_retailio_models_auth_FirebaseConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Authentication.class)) {
                    com_evvenia_retailio_models_auth_AuthenticationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Agent.class)) {
                    com_evvenia_retailio_models_auth_AgentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Cheque.class)) {
                    com_evvenia_retailio_models_cheque_ChequeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Cheques.class)) {
                    com_evvenia_retailio_models_cheque_ChequesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CIEPrinter.class)) {
                    com_evvenia_retailio_models_printer_CIEPrinterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Abilities.class)) {
                    com_evvenia_retailio_models_roles_AbilitiesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Ability.class)) {
                    com_evvenia_retailio_models_roles_AbilityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AgentInfo.class)) {
                    com_evvenia_retailio_models_agent_AgentInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Logger.class)) {
                    com_evvenia_retailio_models_log_LoggerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DistributorLead.class)) {
                    com_evvenia_retailio_models_addlead_DistributorLeadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DistributorLeads.class)) {
                    com_evvenia_retailio_models_addlead_DistributorLeadsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Jobs.class)) {
                    com_evvenia_retailio_models_jobs_JobsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Job.class)) {
                    com_evvenia_retailio_models_jobs_JobRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(JobsMeta.class)) {
                    com_evvenia_retailio_models_jobs_JobsMetaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DownloadTracker.class)) {
                    com_evvenia_retailio_models_worker_DownloadTrackerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WorkerConfig.class)) {
                    com_evvenia_retailio_models_worker_WorkerConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VendorMeta.class)) {
                    com_evvenia_retailio_models_vendor_VendorMetaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VendorAttributes.class)) {
                    com_evvenia_retailio_models_vendor_VendorAttributesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Vendor.class)) {
                    com_evvenia_retailio_models_vendor_VendorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Brand.class)) {
                    com_evvenia_retailio_models_vendor_BrandRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Vendors.class)) {
                    com_evvenia_retailio_models_vendor_VendorsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(KeyStore.class)) {
                    com_evvenia_retailio_models_store_KeyStoreRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    // Category's iterator overload is the last branch. A model added to the first
                    // chain of this method needs a matching branch in this second chain too, since
                    // both are tested with the same clazz.
                    com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Throws with the class from the first element. This chain and the one above
                    // test the same 56 classes in the same order.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    // Maps model types to their Realm proxies; insertOrUpdate routes each model to the
    // proxy class that handles it.
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Uses the same class derivation as insert: proxies are unwrapped to their superclass and
        // other objects keep their own class. There is no checkClass call, because there is no
        // Class argument.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // insertOrUpdate has the same 56 branches as insert, in the same order, and differs only
        // in which static method of the proxy it calls. A model added to one method must be added
        // to the other.
        if (clazz.equals(Meta.class)) {
            com_evvenia_retailio_models_customers_MetaRealmProxy.insertOrUpdate(realm, (Meta) object, cache);
        } else if (clazz.equals(Routes.class)) {
            // A Routes object goes to the Routes proxy's insertOrUpdate with the caller's realm
            // and cache, neither changed by this method.
            com_evvenia_retailio_models_customers_RoutesRealmProxy.insertOrUpdate(realm, (Routes) object, cache);
        } else if (clazz.equals(Customer.class)) {
            com_evvenia_retailio_models_customers_CustomerRealmProxy.insertOrUpdate(realm, (Customer) object, cache);
        } else if (clazz.equals(IncludedAttributes.class)) {
            com_evvenia_retailio_models_customers_IncludedAttributesRealmProxy.insertOrUpdate(realm, (IncludedAttributes) object, cache);
        } else if (clazz.equals(Route.class)) {
            com_evvenia_retailio_models_customers_RouteRealmProxy.insertOrUpdate(realm, (Route) object, cache);
        } else if (clazz.equals(CustomerMeta.class)) {
            com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.insertOrUpdate(realm, (CustomerMeta) object, cache);
        } else if (clazz.equals(CustomerMetaList.class)) {
            com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy.insertOrUpdate(realm, (CustomerMetaList) object, cache);
        } else if (clazz.equals(PriceBucketAttributes.class)) {
            com_evvenia_retailio_models_customers_PriceBucketAttributesRealmProxy.insertOrUpdate(realm, (PriceBucketAttributes) object, cache);
        } else if (clazz.equals(CustomerRelationship.class)) {
            com_evvenia_retailio_models_customers_CustomerRelationshipRealmProxy.insertOrUpdate(realm, (CustomerRelationship) object, cache);
        } else if (clazz.equals(CustomerIncluded.class)) {
            com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.insertOrUpdate(realm, (CustomerIncluded) object, cache);
        } else if (clazz.equals(CustomerAttributes.class)) {
            com_evvenia_retailio_models_customers_CustomerAttributesRealmProxy.insertOrUpdate(realm, (CustomerAttributes) object, cache);
        } else if (clazz.equals(PriceBucket.class)) {
            com_evvenia_retailio_models_customers_PriceBucketRealmProxy.insertOrUpdate(realm, (PriceBucket) object, cache);
        } else if (clazz.equals(Order.class)) {
            // Worked case: insertOrUpdate(realm, order, cache) with a plain Order matches after
            // thirteen tests and calls the Order proxy's insertOrUpdate with realm and cache as
            // given. Whether an existing row is updated is decided inside that proxy.
            com_evvenia_retailio_models_order_OrderRealmProxy.insertOrUpdate(realm, (Order) object, cache);
        } else if (clazz.equals(OrderItemsAttribute.class)) {
            com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.insertOrUpdate(realm, (OrderItemsAttribute) object, cache);
        } else if (clazz.equals(UserSettings.class)) {
            com_evvenia_retailio_models_settings_UserSettingsRealmProxy.insertOrUpdate(realm, (UserSettings) object, cache);
        } else if (clazz.equals(Messages.class)) {
            com_evvenia_retailio_models_home_MessagesRealmProxy.insertOrUpdate(realm, (Messages) object, cache);
        } else if (clazz.equals(Analytics.class)) {
            com_evvenia_retailio_models_home_AnalyticsRealmProxy.insertOrUpdate(realm, (Analytics) object, cache);
        } else if (clazz.equals(ProductStockItemAttributes.class)) {
            com_evvenia_retailio_models_products_product_ProductStockItemAttributesRealmProxy.insertOrUpdate(realm, (ProductStockItemAttributes) object, cache);
        } else if (clazz.equals(Product.class)) {
            com_evvenia_retailio_models_products_product_ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
        } else if (clazz.equals(Price.class)) {
            com_evvenia_retailio_models_products_product_PriceRealmProxy.insertOrUpdate(realm, (Price) object, cache);
        } else if (clazz.equals(ProductStock.class)) {
            com_evvenia_retailio_models_products_product_ProductStockRealmProxy.insertOrUpdate(realm, (ProductStock) object, cache);
        } else if (clazz.equals(AddedProduct.class)) {
            com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.insertOrUpdate(realm, (AddedProduct) object, cache);
        } else if (clazz.equals(ReturnBillForCustomer.class)) {
            com_evvenia_retailio_models_sales_ReturnBillForCustomerRealmProxy.insertOrUpdate(realm, (ReturnBillForCustomer) object, cache);
        } else if (clazz.equals(Credit.class)) {
            com_evvenia_retailio_models_sales_CreditRealmProxy.insertOrUpdate(realm, (Credit) object, cache);
        } else if (clazz.equals(SalesBillForCustomer.class)) {
            com_evvenia_retailio_models_sales_SalesBillForCustomerRealmProxy.insertOrUpdate(realm, (SalesBillForCustomer) object, cache);
        } else if (clazz.equals(Payment.class)) {
            com_evvenia_retailio_models_sales_PaymentRealmProxy.insertOrUpdate(realm, (Payment) object, cache);
        } else if (clazz.equals(BillManager.class)) {
            com_evvenia_retailio_models_sales_BillManagerRealmProxy.insertOrUpdate(realm, (BillManager) object, cache);
        } else if (clazz.equals(SalesReturn.class)) {
            com_evvenia_retailio_models_sales_SalesReturnRealmProxy.insertOrUpdate(realm, (SalesReturn) object, cache);
        } else if (clazz.equals(Stock.class)) {
            com_evvenia_retailio_models_sales_StockRealmProxy.insertOrUpdate(realm, (Stock) object, cache);
        } else if (clazz.equals(SalesBill.class)) {
            // SalesBill's insertOrUpdate is reached only by objects whose model class is exactly
            // SalesBill; SalesBillForCustomer objects stop five branches earlier.
            com_evvenia_retailio_models_sales_SalesBillRealmProxy.insertOrUpdate(realm, (SalesBill) object, cache);
        } else if (clazz.equals(Configs.class)) {
            com_evvenia_retailio_models_config_ConfigsRealmProxy.insertOrUpdate(realm, (Configs) object, cache);
        } else if (clazz.equals(Config.class)) {
            com_evvenia_retailio_models_config_ConfigRealmProxy.insertOrUpdate(realm, (Config) object, cache);
        } else if (clazz.equals(FirebaseConfig.class)) {
            com_evvenia_retailio_models_auth_FirebaseConfigRealmProxy.insertOrUpdate(realm, (FirebaseConfig) object, cache);
        } else if (clazz.equals(Authentication.class)) {
            com_evvenia_retailio_models_auth_AuthenticationRealmProxy.insertOrUpdate(realm, (Authentication) object, cache);
        } else if (clazz.equals(Agent.class)) {
            com_evvenia_retailio_models_auth_AgentRealmProxy.insertOrUpdate(realm, (Agent) object, cache);
        } else if (clazz.equals(Cheque.class)) {
            com_evvenia_retailio_models_cheque_ChequeRealmProxy.insertOrUpdate(realm, (Cheque) object, cache);
        } else if (clazz.equals(Cheques.class)) {
            com_evvenia_retailio_models_cheque_ChequesRealmProxy.insertOrUpdate(realm, (Cheques) object, cache);
        } else if (clazz.equals(CIEPrinter.class)) {
            com_evvenia_retailio_models_printer_CIEPrinterRealmProxy.insertOrUpdate(realm, (CIEPrinter) object, cache);
        } else if (clazz.equals(Abilities.class)) {
            com_evvenia_retailio_models_roles_AbilitiesRealmProxy.insertOrUpdate(realm, (Abilities) object, cache);
        } else if (clazz.equals(Ability.class)) {
            com_evvenia_retailio_models_roles_AbilityRealmProxy.insertOrUpdate(realm, (Ability) object, cache);
        } else if (clazz.equals(AgentInfo.class)) {
            com_evvenia_retailio_models_agent_AgentInfoRealmProxy.insertOrUpdate(realm, (AgentInfo) object, cache);
        } else if (clazz.equals(Logger.class)) {
            // Logger is the forty-second test; its proxy's insertOrUpdate takes the same three
            // arguments as every other branch.
            com_evvenia_retailio_models_log_LoggerRealmProxy.insertOrUpdate(realm, (Logger) object, cache);
        } else if (clazz.equals(DistributorLead.class)) {
            com_evvenia_retailio_models_addlead_DistributorLeadRealmProxy.insertOrUpdate(realm, (DistributorLead) object, cache);
        } else if (clazz.equals(DistributorLeads.class)) {
            com_evvenia_retailio_models_addlead_DistributorLeadsRealmProxy.insertOrUpdate(realm, (DistributorLeads) object, cache);
        } else if (clazz.equals(Jobs.class)) {
            com_evvenia_retailio_models_jobs_JobsRealmProxy.insertOrUpdate(realm, (Jobs) object, cache);
        } else if (clazz.equals(Job.class)) {
            com_evvenia_retailio_models_jobs_JobRealmProxy.insertOrUpdate(realm, (Job) object, cache);
        } else if (clazz.equals(JobsMeta.class)) {
            com_evvenia_retailio_models_jobs_JobsMetaRealmProxy.insertOrUpdate(realm, (JobsMeta) object, cache);
        } else if (clazz.equals(DownloadTracker.class)) {
            com_evvenia_retailio_models_worker_DownloadTrackerRealmProxy.insertOrUpdate(realm, (DownloadTracker) object, cache);
        } else if (clazz.equals(WorkerConfig.class)) {
            com_evvenia_retailio_models_worker_WorkerConfigRealmProxy.insertOrUpdate(realm, (WorkerConfig) object, cache);
        } else if (clazz.equals(VendorMeta.class)) {
            com_evvenia_retailio_models_vendor_VendorMetaRealmProxy.insertOrUpdate(realm, (VendorMeta) object, cache);
        } else if (clazz.equals(VendorAttributes.class)) {
            com_evvenia_retailio_models_vendor_VendorAttributesRealmProxy.insertOrUpdate(realm, (VendorAttributes) object, cache);
        } else if (clazz.equals(Vendor.class)) {
            com_evvenia_retailio_models_vendor_VendorRealmProxy.insertOrUpdate(realm, (Vendor) object, cache);
        } else if (clazz.equals(Brand.class)) {
            com_evvenia_retailio_models_vendor_BrandRealmProxy.insertOrUpdate(realm, (Brand) object, cache);
        } else if (clazz.equals(Vendors.class)) {
            com_evvenia_retailio_models_vendor_VendorsRealmProxy.insertOrUpdate(realm, (Vendors) object, cache);
        } else if (clazz.equals(KeyStore.class)) {
            // KeyStore is the last model-package branch; only the Category test follows it.
            com_evvenia_retailio_models_store_KeyStoreRealmProxy.insertOrUpdate(realm, (KeyStore) object, cache);
        } else if (clazz.equals(Category.class)) {
            // Category is handled after all 55 other tests fail, and its proxy is called with the
            // same three arguments as every other branch.
            com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.insertOrUpdate(realm, (Category) object, cache);
        } else {
            // An object of an unlisted class throws here, and the cache passed in is left as it
            // was.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a collection by routing all of it through the proxy chosen for its first element.
     * That element goes to the single-object insertOrUpdate and the rest to the proxy's iterator
     * overload, with one cache shared by both calls.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator serves both calls, so the first element, once consumed here, is not
        // seen again by the iterator overload.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is local to this call and starts empty. Its capacity hint is the collection
        // size, which affects only the starting table, not how much the map may hold.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        // Nothing happens for an empty collection: no proxy is chosen and no exception is raised.
        if(iterator.hasNext()){
            // Only this first element's class decides the routing for the whole collection.
            RealmModel item = iterator.next();
            // Managed objects are proxies; the model class is their superclass
            Class clazz = (item instanceof RealmObjectProxy) ? item.getClass().getSuperclass() : item.getClass();
            // The first chain writes the first element alone. Meta is tested first, so a
            // collection of Meta objects matches on the first comparison.
            if (clazz.equals(Meta.class)) {
                com_evvenia_retailio_models_customers_MetaRealmProxy.insertOrUpdate(realm, (Meta) item, cache);
            } else if (clazz.equals(Routes.class)) {
                com_evvenia_retailio_models_customers_RoutesRealmProxy.insertOrUpdate(realm, (Routes) item, cache);
            } else if (clazz.equals(Customer.class)) {
                com_evvenia_retailio_models_customers_CustomerRealmProxy.insertOrUpdate(realm, (Customer) item, cache);
            } else if (clazz.equals(IncludedAttributes.class)) {
                com_evvenia_retailio_models_customers_IncludedAttributesRealmProxy.insertOrUpdate(realm, (IncludedAttributes) item, cache);
            } else if (clazz.equals(Route.class)) {
                com_evvenia_retailio_models_customers_RouteRealmProxy.insertOrUpdate(realm, (Route) item, cache);
            } else if (clazz.equals(CustomerMeta.class)) {
                com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.insertOrUpdate(realm, (CustomerMeta) item, cache);
            } else if (clazz.equals(CustomerMetaList.class)) {
                com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy.insertOrUpdate(realm, (CustomerMetaList) item, cache);
            } else if (clazz.equals(PriceBucketAttributes.class)) {
                com_evvenia_retailio_models_customers_PriceBucketAttributesRealmProxy.insertOrUpdate(realm, (PriceBucketAttributes) item, cache);
            } else if (clazz.equals(CustomerRelationship.class)) {
                com_evvenia_retailio_models_customers_CustomerRelationshipRealmProxy.insertOrUpdate(realm, (CustomerRelationship) item, cache);
            } else if (clazz.equals(CustomerIncluded.class)) {
                com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.insertOrUpdate(realm, (CustomerIncluded) item, cache);
            } else if (clazz.equals(CustomerAttributes.class)) {
                com_evvenia_retailio_models_customers_CustomerAttributesRealmProxy.insertOrUpdate(realm, (CustomerAttributes) item, cache);
            } else if (clazz.equals(PriceBucket.class)) {
                com_evvenia_retailio_models_customers_PriceBucketRealmProxy.insertOrUpdate(realm, (PriceBucket) item, cache);
            } else if (clazz.equals(Order.class)) {
                // An Order collection has its first element written here after thirteen tests; the
                // rest follow through the Order branch of the second chain.
                com_evvenia_retailio_models_order_OrderRealmProxy.insertOrUpdate(realm, (Order) item, cache);
            } else if (clazz.equals(OrderItemsAttribute.class)) {
                com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.insertOrUpdate(realm, (OrderItemsAttribute) item, cache);
            } else if (clazz.equals(UserSettings.class)) {
                com_evvenia_retailio_models_settings_UserSettingsRealmProxy.insertOrUpdate(realm, (UserSettings) item, cache);
            } else if (clazz.equals(Messages.class)) {
                com_evvenia_retailio_models_home_MessagesRealmProxy.insertOrUpdate(realm, (Messages) item, cache);
            } else if (clazz.equals(Analytics.class)) {
                com_evvenia_retailio_models_home_AnalyticsRealmProxy.insertOrUpdate(realm, (Analytics) item, cache);
            } else if (clazz.equals(ProductStockItemAttributes.class)) {
                com_evvenia_retailio_models_products_product_ProductStockItemAttributesRealmProxy.insertOrUpdate(realm, (ProductStockItemAttributes) item, cache);
            } else if (clazz.equals(Product.class)) {
                com_evvenia_retailio_models_products_product_ProductRealmProxy.insertOrUpdate(realm, (Product) item, cache);
            } else if (clazz.equals(Price.class)) {
                com_evvenia_retailio_models_products_product_PriceRealmProxy.insertOrUpdate(realm, (Price) item, cache);
            } else if (clazz.equals(ProductStock.class)) {
                com_evvenia_retailio_models_products_product_ProductStockRealmProxy.insertOrUpdate(realm, (ProductStock) item, cache);
            } else if (clazz.equals(AddedProduct.class)) {
                com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.insertOrUpdate(realm, (AddedProduct) item, cache);
            } else if (clazz.equals(ReturnBillForCustomer.class)) {
                com_evvenia_retailio_models_sales_ReturnBillForCustomerRealmProxy.insertOrUpdate(realm, (ReturnBillForCustomer) item, cache);
            } else if (clazz.equals(Credit.class)) {
                com_evvenia_retailio_models_sales_CreditRealmProxy.insertOrUpdate(realm, (Credit) item, cache);
            } else if (clazz.equals(SalesBillForCustomer.class)) {
                com_evvenia_retailio_models_sales_SalesBillForCustomerRealmProxy.insertOrUpdate(realm, (SalesBillForCustomer) item, cache);
            } else if (clazz.equals(Payment.class)) {
                com_evvenia_retailio_models_sales_PaymentRealmProxy.insertOrUpdate(realm, (Payment) item, cache);
            } else if (clazz.equals(BillManager.class)) {
                com_evvenia_retailio_models_sales_BillManagerRealmProxy.insertOrUpdate(realm, (BillManager) item, cache);
            } else if (clazz.equals(SalesReturn.class)) {
                com_evvenia_retailio_models_sales_SalesReturnRealmProxy.insertOrUpdate(realm, (SalesReturn) item, cache);
            } else if (clazz.equals(Stock.class)) {
                com_evvenia_retailio_models_sales_StockRealmProxy.insertOrUpdate(realm, (Stock) item, cache);
            } else if (clazz.equals(SalesBill.class)) {
                com_evvenia_retailio_models_sales_SalesBillRealmProxy.insertOrUpdate(realm, (SalesBill) item, cache);
            } else if (clazz.equals(Configs.class)) {
                com_evvenia_retailio_models_config_ConfigsRealmProxy.insertOrUpdate(realm, (Configs) item, cache);
            } else if (clazz.equals(Config.class)) {
                com_evvenia_retailio_models_config_ConfigRealmProxy.insertOrUpdate(realm, (Config) item, cache);
            } else if (clazz.equals(FirebaseConfig.class)) {
                com_evvenia_retailio_models_auth_FirebaseConfigRealmProxy.insertOrUpdate(realm, (FirebaseConfig) item, cache);
            } else if (clazz.equals(Authentication.class)) {
                com_evvenia_retailio_models_auth_AuthenticationRealmProxy.insertOrUpdate(realm, (Authentication) item, cache);
            } else if (clazz.equals(Agent.class)) {
                com_evvenia_retailio_models_auth_AgentRealmProxy.insertOrUpdate(realm, (Agent) item, cache);
            } else if (clazz.equals(Cheque.class)) {
                com_evvenia_retailio_models_cheque_ChequeRealmProxy.insertOrUpdate(realm, (Cheque) item, cache);
            } else if (clazz.equals(Cheques.class)) {
                com_evvenia_retailio_models_cheque_ChequesRealmProxy.insertOrUpdate(realm, (Cheques) item, cache);
            } else if (clazz.equals(CIEPrinter.class)) {
                com_evvenia_retailio_models_printer_CIEPrinterRealmProxy.insertOrUpdate(realm, (CIEPrinter) item, cache);
            } else if (clazz.equals(Abilities.class)) {
                com_evvenia_retailio_models_roles_AbilitiesRealmProxy.insertOrUpdate(realm, (Abilities) item, cache);
            } else if (clazz.equals(Ability.class)) {
                com_evvenia_retailio_models_roles_AbilityRealmProxy.insertOrUpdate(realm, (Ability) item, cache);
            } else if (clazz.equals(AgentInfo.class)) {
                com_evvenia_retailio_models_agent_AgentInfoRealmProxy.insertOrUpdate(realm, (AgentInfo) item, cache);
            } else if (clazz.equals(Logger.class)) {
                com_evvenia_retailio_models_log_LoggerRealmProxy.insertOrUpdate(realm, (Logger) item, cache);
            } else if (clazz.equals(DistributorLead.class)) {
                com_evvenia_retailio_models_addlead_DistributorLeadRealmProxy.insertOrUpdate(realm, (DistributorLead) item, cache);
            } else if (clazz.equals(DistributorLeads.class)) {
                com_evvenia_retailio_models_addlead_DistributorLeadsRealmProxy.insertOrUpdate(realm, (DistributorLeads) item, cache);
            } else if (clazz.equals(Jobs.class)) {
                com_evvenia_retailio_models_jobs_JobsRealmProxy.insertOrUpdate(realm, (Jobs) item, cache);
            } else if (clazz.equals(Job.class)) {
                com_evvenia_retailio_models_jobs_JobRealmProxy.insertOrUpdate(realm, (Job) item, cache);
            } else if (clazz.equals(JobsMeta.class)) {
                com_evvenia_retailio_models_jobs_JobsMetaRealmProxy.insertOrUpdate(realm, (JobsMeta) item, cache);
            } else if (clazz.equals(DownloadTracker.class)) {
                com_evvenia_retailio_models_worker_DownloadTrackerRealmProxy.insertOrUpdate(realm, (DownloadTracker) item, cache);
            } else if (clazz.equals(WorkerConfig.class)) {
                com_evvenia_retailio_models_worker_WorkerConfigRealmProxy.insertOrUpdate(realm, (WorkerConfig) item, cache);
            } else if (clazz.equals(VendorMeta.class)) {
                com_evvenia_retailio_models_vendor_VendorMetaRealmProxy.insertOrUpdate(realm, (VendorMeta) item, cache);
            } else if (clazz.equals(VendorAttributes.class)) {
                com_evvenia_retailio_models_vendor_VendorAttributesRealmProxy.insertOrUpdate(realm, (VendorAttributes) item, cache);
            } else if (clazz.equals(Vendor.class)) {
                com_evvenia_retailio_models_vendor_VendorRealmProxy.insertOrUpdate(realm, (Vendor) item, cache);
            } else if (clazz.equals(Brand.class)) {
                com_evvenia_retailio_models_vendor_BrandRealmProxy.insertOrUpdate(realm, (Brand) item, cache);
            } else if (clazz.equals(Vendors.class)) {
                com_evvenia_retailio_models_vendor_VendorsRealmProxy.insertOrUpdate(realm, (Vendors) item, cache);
            } else if (clazz.equals(KeyStore.class)) {
                com_evvenia_retailio_models_store_KeyStoreRealmProxy.insertOrUpdate(realm, (KeyStore) item, cache);
            } else if (clazz.equals(Category.class)) {
                // With Category first, this chain and the one below together run 112 comparisons
                // before the rest of the collection reaches the Category proxy.
                com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.insertOrUpdate(realm, (Category) item, cache);
            } else {
                // An unlisted first element throws here, before any remaining element is written;
                // the elements after it are not examined.
                throw getMissingProxyClassException(clazz);
            }
            // A collection of exactly one object ends here, after the single-object call.
            if(iterator.hasNext()){
                // Tested again with the same clazz, so every remaining element goes to this
                // proxy's iterator overload without its own class being checked in this method.
                if (clazz.equals(Meta.class)) {
                    com_evvenia_retailio_models_customers_MetaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Routes.class)) {
                    com_evvenia_retailio_models_customers_RoutesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    com_evvenia_retailio_models_customers_CustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IncludedAttributes.class)) {
                    com_evvenia_retailio_models_customers_IncludedAttributesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Route.class)) {
                    com_evvenia_retailio_models_customers_RouteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerMeta.class)) {
                    com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerMetaList.class)) {
                    com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PriceBucketAttributes.class)) {
                    com_evvenia_retailio_models_customers_PriceBucketAttributesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerRelationship.class)) {
                    com_evvenia_retailio_models_customers_CustomerRelationshipRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerIncluded.class)) {
                    com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerAttributes.class)) {
                    com_evvenia_retailio_models_customers_CustomerAttributesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PriceBucket.class)) {
                    com_evvenia_retailio_models_customers_PriceBucketRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    // Remaining Order elements go to the Order proxy's iterator overload with the
                    // cache that already holds whatever was recorded for the first Order.
                    com_evvenia_retailio_models_order_OrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderItemsAttribute.class)) {
                    com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserSettings.class)) {
                    com_evvenia_retailio_models_settings_UserSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Messages.class)) {
                    com_evvenia_retailio_models_home_MessagesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Analytics.class)) {
                    com_evvenia_retailio_models_home_AnalyticsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductStockItemAttributes.class)) {
                    com_evvenia_retailio_models_products_product_ProductStockItemAttributesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    com_evvenia_retailio_models_products_product_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Price.class)) {
                    com_evvenia_retailio_models_products_product_PriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductStock.class)) {
                    com_evvenia_retailio_models_products_product_ProductStockRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddedProduct.class)) {
                    com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReturnBillForCustomer.class)) {
                    com_evvenia_retailio_models_sales_ReturnBillForCustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Credit.class)) {
                    com_evvenia_retailio_models_sales_CreditRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SalesBillForCustomer.class)) {
                    com_evvenia_retailio_models_sales_SalesBillForCustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Payment.class)) {
                    com_evvenia_retailio_models_sales_PaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BillManager.class)) {
                    com_evvenia_retailio_models_sales_BillManagerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SalesReturn.class)) {
                    com_evvenia_retailio_models_sales_SalesReturnRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Stock.class)) {
                    com_evvenia_retailio_models_sales_StockRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SalesBill.class)) {
                    com_evvenia_retailio_models_sales_SalesBillRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Configs.class)) {
                    com_evvenia_retailio_models_config_ConfigsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Config.class)) {
                    com_evvenia_retailio_models_config_ConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FirebaseConfig.class)) {
                    com_evvenia_retailio_models_auth_FirebaseConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Authentication.class)) {
                    com_evvenia_retailio_models_auth_AuthenticationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Agent.class)) {
                    com_evvenia_retailio_models_auth_AgentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Cheque.class)) {
                    com_evvenia_retailio_models_cheque_ChequeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Cheques.class)) {
                    com_evvenia_retailio_models_cheque_ChequesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CIEPrinter.class)) {
                    com_evvenia_retailio_models_printer_CIEPrinterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Abilities.class)) {
                    com_evvenia_retailio_models_roles_AbilitiesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Ability.class)) {
                    com_evvenia_retailio_models_roles_AbilityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AgentInfo.class)) {
                    com_evvenia_retailio_models_agent_AgentInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Logger.class)) {
                    com_evvenia_retailio_models_log_LoggerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DistributorLead.class)) {
                    com_evvenia_retailio_models_addlead_DistributorLeadRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DistributorLeads.class)) {
                    com_evvenia_retailio_models_addlead_DistributorLeadsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Jobs.class)) {
                    com_evvenia_retailio_models_jobs_JobsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Job.class)) {
                    com_evvenia_retailio_models_jobs_JobRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(JobsMeta.class)) {
                    com_evvenia_retailio_models_jobs_JobsMetaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DownloadTracker.class)) {
                    com_evvenia_retailio_models_worker_DownloadTrackerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WorkerConfig.class)) {
                    com_evvenia_retailio_models_worker_WorkerConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VendorMeta.class)) {
                    com_evvenia_retailio_models_vendor_VendorMetaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VendorAttributes.class)) {
                    com_evvenia_retailio_models_vendor_VendorAttributesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Vendor.class)) {
                    com_evvenia_retailio_models_vendor_VendorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Brand.class)) {
                    com_evvenia_retailio_models_vendor_BrandRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Vendors.class)) {
                    com_evvenia_retailio_models_vendor_VendorsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KeyStore.class)) {
                    com_evvenia_retailio_models_store_KeyStoreRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    // Category's iterator overload is the last branch. A model added to the first
                    // chain here must get a matching branch in this chain as well.
                    com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Throws with the first element's class; this chain mirrors the one above test
                    // for test.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates one object of the given model class from a JSONObject by handing realm,
     * json and update to that model's proxy. Any JSONException from the proxy passes straight out,
     * as the throws clause allows. The tests here use fully qualified class names, but they name
     * the same classes as the imports used elsewhere in this file.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs before the chain, as in createColumnInfo, so it sees every class passed
        // in, whether or not a branch follows.
        checkClass(clazz);
        // clazz is a Class<E>, so clazz.cast both checks the proxy's result against the model
        // class at run time and returns it typed as E.
        if (clazz.equals(com.evvenia.retailio.models.customers.Meta.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_MetaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.Routes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_RoutesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.Customer.class)) {
            // Worked case: createOrUpdateUsingJsonObject(Customer.class, realm, json, false)
            // matches on the third test and returns whatever the Customer proxy builds from json,
            // checked by clazz.cast to be a Customer.
            return (E) clazz.cast(com_evvenia_retailio_models_customers_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.IncludedAttributes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_IncludedAttributesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.Route.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_RouteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.CustomerMeta.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.CustomerMetaList.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.PriceBucketAttributes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_PriceBucketAttributesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.CustomerRelationship.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_CustomerRelationshipRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.CustomerIncluded.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.CustomerAttributes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_CustomerAttributesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.PriceBucket.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_PriceBucketRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.order.Order.class)) {
            // Order is the thirteenth test. The json object and the update flag reach the Order
            // proxy exactly as the caller passed them.
            return (E) clazz.cast(com_evvenia_retailio_models_order_OrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.order.OrderItemsAttribute.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.settings.UserSettings.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_settings_UserSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.home.Messages.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_home_MessagesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.home.Analytics.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_home_AnalyticsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.products.product.ProductStockItemAttributes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_products_product_ProductStockItemAttributesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.products.product.Product.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_products_product_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.products.product.Price.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_products_product_PriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.products.product.ProductStock.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_products_product_ProductStockRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.products.cart.AddedProduct.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.ReturnBillForCustomer.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_ReturnBillForCustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.Credit.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_CreditRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.SalesBillForCustomer.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_SalesBillForCustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.Payment.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_PaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.BillManager.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_BillManagerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.SalesReturn.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_SalesReturnRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.Stock.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_StockRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.SalesBill.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_SalesBillRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.config.Configs.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_config_ConfigsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.config.Config.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_config_ConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.auth.FirebaseConfig.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_auth_FirebaseConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.auth.Authentication.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_auth_AuthenticationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.auth.Agent.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_auth_AgentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.cheque.Cheque.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_cheque_ChequeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.cheque.Cheques.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_cheque_ChequesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.printer.CIEPrinter.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_printer_CIEPrinterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.roles.Abilities.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_roles_AbilitiesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.roles.Ability.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_roles_AbilityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.agent.AgentInfo.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_agent_AgentInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.log.Logger.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_log_LoggerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.addlead.DistributorLead.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_addlead_DistributorLeadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.addlead.DistributorLeads.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_addlead_DistributorLeadsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.jobs.Jobs.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_jobs_JobsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.jobs.Job.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_jobs_JobRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.jobs.JobsMeta.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_jobs_JobsMetaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.worker.DownloadTracker.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_worker_DownloadTrackerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.worker.WorkerConfig.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_worker_WorkerConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.vendor.VendorMeta.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_vendor_VendorMetaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.vendor.VendorAttributes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_vendor_VendorAttributesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.vendor.Vendor.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_vendor_VendorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.vendor.Brand.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_vendor_BrandRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.vendor.Vendors.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_vendor_VendorsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.store.KeyStore.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_store_KeyStoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.api.communication.helper.product.Category.class)) {
            // Category is named here by its full api package path, so a class with the same simple
            // name in another package would not match this test.
            return (E) clazz.cast(com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unlisted class throws before any proxy is given the JSONObject, so no object is
            // created or updated.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of the given model class by passing realm and the Android JsonReader to
     * its proxy. Unlike the JSONObject variant, there is no update flag. An IOException from the
     * proxy passes straight out, as declared.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs before any branch, so an unlisted class is seen by it before the reader
        // is touched.
        checkClass(clazz);
        // Meta is tested first. The reader is handed on as is, so the proxy starts reading from
        // wherever the caller left it.
        if (clazz.equals(com.evvenia.retailio.models.customers.Meta.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_MetaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.Routes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_RoutesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.Customer.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_CustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.IncludedAttributes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_IncludedAttributesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.Route.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_RouteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.CustomerMeta.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.CustomerMetaList.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.PriceBucketAttributes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_PriceBucketAttributesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.CustomerRelationship.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_CustomerRelationshipRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.CustomerIncluded.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.CustomerAttributes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_CustomerAttributesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.PriceBucket.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_PriceBucketRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.order.Order.class)) {
            // Worked case: createUsingJsonStream(Order.class, realm, reader) matches on the
            // thirteenth test and returns the Order proxy's result, checked by clazz.cast to be an
            // Order.
            return (E) clazz.cast(com_evvenia_retailio_models_order_OrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.order.OrderItemsAttribute.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.settings.UserSettings.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_settings_UserSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.home.Messages.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_home_MessagesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.home.Analytics.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_home_AnalyticsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.products.product.ProductStockItemAttributes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_products_product_ProductStockItemAttributesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.products.product.Product.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_products_product_ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.products.product.Price.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_products_product_PriceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.products.product.ProductStock.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_products_product_ProductStockRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.products.cart.AddedProduct.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.ReturnBillForCustomer.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_ReturnBillForCustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.Credit.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_CreditRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.SalesBillForCustomer.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_SalesBillForCustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.Payment.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_PaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.BillManager.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_BillManagerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.SalesReturn.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_SalesReturnRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.Stock.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_StockRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.SalesBill.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_SalesBillRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.config.Configs.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_config_ConfigsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.config.Config.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_config_ConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.auth.FirebaseConfig.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_auth_FirebaseConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.auth.Authentication.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_auth_AuthenticationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.auth.Agent.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_auth_AgentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.cheque.Cheque.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_cheque_ChequeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.cheque.Cheques.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_cheque_ChequesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.printer.CIEPrinter.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_printer_CIEPrinterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.roles.Abilities.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_roles_AbilitiesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.roles.Ability.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_roles_AbilityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.agent.AgentInfo.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_agent_AgentInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.log.Logger.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_log_LoggerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.addlead.DistributorLead.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_addlead_DistributorLeadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.addlead.DistributorLeads.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_addlead_DistributorLeadsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.jobs.Jobs.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_jobs_JobsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.jobs.Job.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_jobs_JobRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.jobs.JobsMeta.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_jobs_JobsMetaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.worker.DownloadTracker.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_worker_DownloadTrackerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.worker.WorkerConfig.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_worker_WorkerConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.vendor.VendorMeta.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_vendor_VendorMetaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.vendor.VendorAttributes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_vendor_VendorAttributesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.vendor.Vendor.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_vendor_VendorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.vendor.Brand.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_vendor_BrandRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.vendor.Vendors.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_vendor_VendorsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.models.store.KeyStore.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_store_KeyStoreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evvenia.retailio.api.communication.helper.product.Category.class)) {
            // Category is the fifty-sixth test; its proxy reads from the same reader object passed
            // in by the caller.
            return (E) clazz.cast(com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unlisted class throws before the reader is passed to any proxy, so no proxy reads
            // from it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to its proxy class so callers can work through the base mediator type
     * without naming a model. Every proxy class name is the model's full name with dots turned into
     * underscores plus a RealmProxy suffix, and each model needs a branch in every dispatch method
     * here.
     */
    // Picks the generated proxy for the model's superclass and creates a detached copy through it.
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Takes the superclass unconditionally, without the instanceof RealmObjectProxy test the
        // write methods use. For a proxy of Order that gives Order. For a plain model object it
        // gives the model's own parent class, which matches a branch only if that parent is itself
        // one of the 56 models.
        Class clazz = realmObject.getClass().getSuperclass();

        // The class is a raw Class, so clazz.cast returns Object. It still checks at run time that
        // the copy is an instance of the model class, and the (E) cast then adds no check of its
        // own, since E is erased.
        if (clazz.equals(com.evvenia.retailio.models.customers.Meta.class)) {
            // Every branch starts the copy at depth 0 and passes the caller's maxDepth and cache
            // unchanged; how deep the copy goes from there is decided inside the proxy.
            return (E) clazz.cast(com_evvenia_retailio_models_customers_MetaRealmProxy.createDetachedCopy((com.evvenia.retailio.models.customers.Meta) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.Routes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_RoutesRealmProxy.createDetachedCopy((com.evvenia.retailio.models.customers.Routes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.Customer.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_CustomerRealmProxy.createDetachedCopy((com.evvenia.retailio.models.customers.Customer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.IncludedAttributes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_IncludedAttributesRealmProxy.createDetachedCopy((com.evvenia.retailio.models.customers.IncludedAttributes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.Route.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_RouteRealmProxy.createDetachedCopy((com.evvenia.retailio.models.customers.Route) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.CustomerMeta.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.createDetachedCopy((com.evvenia.retailio.models.customers.CustomerMeta) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.CustomerMetaList.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy.createDetachedCopy((com.evvenia.retailio.models.customers.CustomerMetaList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.PriceBucketAttributes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_PriceBucketAttributesRealmProxy.createDetachedCopy((com.evvenia.retailio.models.customers.PriceBucketAttributes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.CustomerRelationship.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_CustomerRelationshipRealmProxy.createDetachedCopy((com.evvenia.retailio.models.customers.CustomerRelationship) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.CustomerIncluded.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.createDetachedCopy((com.evvenia.retailio.models.customers.CustomerIncluded) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.CustomerAttributes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_CustomerAttributesRealmProxy.createDetachedCopy((com.evvenia.retailio.models.customers.CustomerAttributes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.PriceBucket.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_PriceBucketRealmProxy.createDetachedCopy((com.evvenia.retailio.models.customers.PriceBucket) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.order.Order.class)) {
            // Worked case: createDetachedCopy(managedOrder, 2, cache) resolves Order from the
            // proxy's superclass on the thirteenth test and calls the Order proxy with depth 0 and
            // maxDepth 2.
            return (E) clazz.cast(com_evvenia_retailio_models_order_OrderRealmProxy.createDetachedCopy((com.evvenia.retailio.models.order.Order) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.order.OrderItemsAttribute.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.createDetachedCopy((com.evvenia.retailio.models.order.OrderItemsAttribute) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.settings.UserSettings.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_settings_UserSettingsRealmProxy.createDetachedCopy((com.evvenia.retailio.models.settings.UserSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.home.Messages.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_home_MessagesRealmProxy.createDetachedCopy((com.evvenia.retailio.models.home.Messages) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.home.Analytics.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_home_AnalyticsRealmProxy.createDetachedCopy((com.evvenia.retailio.models.home.Analytics) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.products.product.ProductStockItemAttributes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_products_product_ProductStockItemAttributesRealmProxy.createDetachedCopy((com.evvenia.retailio.models.products.product.ProductStockItemAttributes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.products.product.Product.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_products_product_ProductRealmProxy.createDetachedCopy((com.evvenia.retailio.models.products.product.Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.products.product.Price.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_products_product_PriceRealmProxy.createDetachedCopy((com.evvenia.retailio.models.products.product.Price) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.products.product.ProductStock.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_products_product_ProductStockRealmProxy.createDetachedCopy((com.evvenia.retailio.models.products.product.ProductStock) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.products.cart.AddedProduct.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.createDetachedCopy((com.evvenia.retailio.models.products.cart.AddedProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.ReturnBillForCustomer.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_ReturnBillForCustomerRealmProxy.createDetachedCopy((com.evvenia.retailio.models.sales.ReturnBillForCustomer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.Credit.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_CreditRealmProxy.createDetachedCopy((com.evvenia.retailio.models.sales.Credit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.SalesBillForCustomer.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_SalesBillForCustomerRealmProxy.createDetachedCopy((com.evvenia.retailio.models.sales.SalesBillForCustomer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.Payment.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_PaymentRealmProxy.createDetachedCopy((com.evvenia.retailio.models.sales.Payment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.BillManager.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_BillManagerRealmProxy.createDetachedCopy((com.evvenia.retailio.models.sales.BillManager) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.SalesReturn.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_SalesReturnRealmProxy.createDetachedCopy((com.evvenia.retailio.models.sales.SalesReturn) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.Stock.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_StockRealmProxy.createDetachedCopy((com.evvenia.retailio.models.sales.Stock) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.sales.SalesBill.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_sales_SalesBillRealmProxy.createDetachedCopy((com.evvenia.retailio.models.sales.SalesBill) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.config.Configs.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_config_ConfigsRealmProxy.createDetachedCopy((com.evvenia.retailio.models.config.Configs) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.config.Config.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_config_ConfigRealmProxy.createDetachedCopy((com.evvenia.retailio.models.config.Config) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.auth.FirebaseConfig.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_auth_FirebaseConfigRealmProxy.createDetachedCopy((com.evvenia.retailio.models.auth.FirebaseConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.auth.Authentication.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_auth_AuthenticationRealmProxy.createDetachedCopy((com.evvenia.retailio.models.auth.Authentication) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.auth.Agent.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_auth_AgentRealmProxy.createDetachedCopy((com.evvenia.retailio.models.auth.Agent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.cheque.Cheque.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_cheque_ChequeRealmProxy.createDetachedCopy((com.evvenia.retailio.models.cheque.Cheque) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.cheque.Cheques.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_cheque_ChequesRealmProxy.createDetachedCopy((com.evvenia.retailio.models.cheque.Cheques) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.printer.CIEPrinter.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_printer_CIEPrinterRealmProxy.createDetachedCopy((com.evvenia.retailio.models.printer.CIEPrinter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.roles.Abilities.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_roles_AbilitiesRealmProxy.createDetachedCopy((com.evvenia.retailio.models.roles.Abilities) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.roles.Ability.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_roles_AbilityRealmProxy.createDetachedCopy((com.evvenia.retailio.models.roles.Ability) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.agent.AgentInfo.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_agent_AgentInfoRealmProxy.createDetachedCopy((com.evvenia.retailio.models.agent.AgentInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.log.Logger.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_log_LoggerRealmProxy.createDetachedCopy((com.evvenia.retailio.models.log.Logger) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.addlead.DistributorLead.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_addlead_DistributorLeadRealmProxy.createDetachedCopy((com.evvenia.retailio.models.addlead.DistributorLead) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.addlead.DistributorLeads.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_addlead_DistributorLeadsRealmProxy.createDetachedCopy((com.evvenia.retailio.models.addlead.DistributorLeads) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.jobs.Jobs.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_jobs_JobsRealmProxy.createDetachedCopy((com.evvenia.retailio.models.jobs.Jobs) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.jobs.Job.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_jobs_JobRealmProxy.createDetachedCopy((com.evvenia.retailio.models.jobs.Job) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.jobs.JobsMeta.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_jobs_JobsMetaRealmProxy.createDetachedCopy((com.evvenia.retailio.models.jobs.JobsMeta) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.worker.DownloadTracker.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_worker_DownloadTrackerRealmProxy.createDetachedCopy((com.evvenia.retailio.models.worker.DownloadTracker) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.worker.WorkerConfig.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_worker_WorkerConfigRealmProxy.createDetachedCopy((com.evvenia.retailio.models.worker.WorkerConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.vendor.VendorMeta.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_vendor_VendorMetaRealmProxy.createDetachedCopy((com.evvenia.retailio.models.vendor.VendorMeta) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.vendor.VendorAttributes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_vendor_VendorAttributesRealmProxy.createDetachedCopy((com.evvenia.retailio.models.vendor.VendorAttributes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.vendor.Vendor.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_vendor_VendorRealmProxy.createDetachedCopy((com.evvenia.retailio.models.vendor.Vendor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.vendor.Brand.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_vendor_BrandRealmProxy.createDetachedCopy((com.evvenia.retailio.models.vendor.Brand) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.vendor.Vendors.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_vendor_VendorsRealmProxy.createDetachedCopy((com.evvenia.retailio.models.vendor.Vendors) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.models.store.KeyStore.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_store_KeyStoreRealmProxy.createDetachedCopy((com.evvenia.retailio.models.store.KeyStore) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.evvenia.retailio.api.communication.helper.product.Category.class)) {
            // Category's copy is made by the proxy under the api package path, with the same
            // starting depth 0 and the caller's maxDepth as every other branch.
            return (E) clazz.cast(com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.createDetachedCopy((com.evvenia.retailio.api.communication.helper.product.Category) realmObject, 0, maxDepth, cache));
        } else {
            // Thrown when the superclass is none of the 56 models. No copy is started and the
            // cache is not passed to any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always returns true; no condition or field is consulted, so every caller gets the same
     * answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
