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

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The mediator for the default module: it maps each model class in this module to its schema and
 * column metadata, using the class's proxy class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of 56 model classes this module exposes. The same 56 classes, in the same
     * order, are also keyed in getExpectedObjectSchemaInfoMap and handled by the branches of
     * createColumnInfo. Adding, removing or renaming a model means editing all three places the
     * same way.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity equals the entry count, which is not the same as the number of
        // buckets. With the default load factor of 0.75, HashSet(56) starts with 64 buckets and a
        // resize threshold of 48. The 49th add therefore grows the table to 128 buckets. The map
        // built in getExpectedObjectSchemaInfoMap behaves the same way.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(56);
        modelClasses.add(Meta.class);
        modelClasses.add(Routes.class);
        modelClasses.add(Customer.class);
        modelClasses.add(IncludedAttributes.class);
        modelClasses.add(Route.class);
        modelClasses.add(CustomerMeta.class);
        modelClasses.add(CustomerMetaList.class);
        modelClasses.add(PriceBucketAttributes.class);
        modelClasses.add(CustomerRelationship.class);
        modelClasses.add(CustomerIncluded.class);
        modelClasses.add(CustomerAttributes.class);
        modelClasses.add(PriceBucket.class);
        modelClasses.add(Order.class);
        modelClasses.add(OrderItemsAttribute.class);
        modelClasses.add(UserSettings.class);
        modelClasses.add(Messages.class);
        modelClasses.add(Analytics.class);
        modelClasses.add(ProductStockItemAttributes.class);
        modelClasses.add(Product.class);
        modelClasses.add(Price.class);
        modelClasses.add(ProductStock.class);
        modelClasses.add(AddedProduct.class);
        modelClasses.add(ReturnBillForCustomer.class);
        modelClasses.add(Credit.class);
        modelClasses.add(SalesBillForCustomer.class);
        modelClasses.add(Payment.class);
        modelClasses.add(BillManager.class);
        modelClasses.add(SalesReturn.class);
        modelClasses.add(Stock.class);
        modelClasses.add(SalesBill.class);
        modelClasses.add(Configs.class);
        modelClasses.add(Config.class);
        modelClasses.add(FirebaseConfig.class);
        modelClasses.add(Authentication.class);
        modelClasses.add(Agent.class);
        modelClasses.add(Cheque.class);
        modelClasses.add(Cheques.class);
        modelClasses.add(CIEPrinter.class);
        modelClasses.add(Abilities.class);
        modelClasses.add(Ability.class);
        modelClasses.add(AgentInfo.class);
        // Logger here is the model class imported from models.log, not a logging library type. Its
        // schema and proxy follow the same pattern as the other models.
        modelClasses.add(Logger.class);
        modelClasses.add(DistributorLead.class);
        modelClasses.add(DistributorLeads.class);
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
        modelClasses.add(Category.class);
        // Only the unmodifiable view is published, and the backing set is a local variable of this
        // initializer, so after class loading nothing can add or remove entries. A write through
        // MODEL_CLASSES throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a map from each model class to the schema that its proxy expects. The map is rebuilt
     * on every call: each call makes a new mutable HashMap holding 56 entries, and no instance is
     * cached or shared between calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Each key is put exactly once. Putting the same class twice would silently replace the
        // first schema, so the map would keep 56 distinct keys only as long as no line is
        // duplicated.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(56);
        // Each proxy class is named after the model's fully qualified name, with dots turned into
        // underscores and RealmProxy added at the end. For example,
        // com.evvenia.retailio.models.order.Order becomes
        // com_evvenia_retailio_models_order_OrderRealmProxy. Moving a model to another package
        // changes its proxy name, so every reference to that proxy has to change with it.
        infoMap.put(Meta.class, io.realm.com_evvenia_retailio_models_customers_MetaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Routes.class, io.realm.com_evvenia_retailio_models_customers_RoutesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Customer.class, io.realm.com_evvenia_retailio_models_customers_CustomerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IncludedAttributes.class, io.realm.com_evvenia_retailio_models_customers_IncludedAttributesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Route.class, io.realm.com_evvenia_retailio_models_customers_RouteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerMeta.class, io.realm.com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerMetaList.class, io.realm.com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PriceBucketAttributes.class, io.realm.com_evvenia_retailio_models_customers_PriceBucketAttributesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerRelationship.class, io.realm.com_evvenia_retailio_models_customers_CustomerRelationshipRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerIncluded.class, io.realm.com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerAttributes.class, io.realm.com_evvenia_retailio_models_customers_CustomerAttributesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PriceBucket.class, io.realm.com_evvenia_retailio_models_customers_PriceBucketRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Order.class, io.realm.com_evvenia_retailio_models_order_OrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderItemsAttribute.class, io.realm.com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserSettings.class, io.realm.com_evvenia_retailio_models_settings_UserSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Messages.class, io.realm.com_evvenia_retailio_models_home_MessagesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Analytics.class, io.realm.com_evvenia_retailio_models_home_AnalyticsRealmProxy.getExpectedObjectSchemaInfo());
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
        infoMap.put(Stock.class, io.realm.com_evvenia_retailio_models_sales_StockRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SalesBill.class, io.realm.com_evvenia_retailio_models_sales_SalesBillRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Configs.class, io.realm.com_evvenia_retailio_models_config_ConfigsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Config.class, io.realm.com_evvenia_retailio_models_config_ConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FirebaseConfig.class, io.realm.com_evvenia_retailio_models_auth_FirebaseConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Authentication.class, io.realm.com_evvenia_retailio_models_auth_AuthenticationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Agent.class, io.realm.com_evvenia_retailio_models_auth_AgentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Cheque.class, io.realm.com_evvenia_retailio_models_cheque_ChequeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Cheques.class, io.realm.com_evvenia_retailio_models_cheque_ChequesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CIEPrinter.class, io.realm.com_evvenia_retailio_models_printer_CIEPrinterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Abilities.class, io.realm.com_evvenia_retailio_models_roles_AbilitiesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Ability.class, io.realm.com_evvenia_retailio_models_roles_AbilityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AgentInfo.class, io.realm.com_evvenia_retailio_models_agent_AgentInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Logger.class, io.realm.com_evvenia_retailio_models_log_LoggerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DistributorLead.class, io.realm.com_evvenia_retailio_models_addlead_DistributorLeadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DistributorLeads.class, io.realm.com_evvenia_retailio_models_addlead_DistributorLeadsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Jobs.class, io.realm.com_evvenia_retailio_models_jobs_JobsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Job.class, io.realm.com_evvenia_retailio_models_jobs_JobRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(JobsMeta.class, io.realm.com_evvenia_retailio_models_jobs_JobsMetaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DownloadTracker.class, io.realm.com_evvenia_retailio_models_worker_DownloadTrackerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WorkerConfig.class, io.realm.com_evvenia_retailio_models_worker_WorkerConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VendorMeta.class, io.realm.com_evvenia_retailio_models_vendor_VendorMetaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VendorAttributes.class, io.realm.com_evvenia_retailio_models_vendor_VendorAttributesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Vendor.class, io.realm.com_evvenia_retailio_models_vendor_VendorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Brand.class, io.realm.com_evvenia_retailio_models_vendor_BrandRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Vendors.class, io.realm.com_evvenia_retailio_models_vendor_VendorsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(KeyStore.class, io.realm.com_evvenia_retailio_models_store_KeyStoreRealmProxy.getExpectedObjectSchemaInfo());
        // Category lives under api.communication.helper.product rather than under models, so its
        // proxy name starts with com_evvenia_retailio_api. It is still the 56th entry and has to
        // appear in all three lists like the rest.
        infoMap.put(Category.class, io.realm.com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column metadata for one model class. Matching uses Class.equals, which only
     * matches the exact class, so a subclass of a listed model matches no branch and reaches the
     * exception at the end. Every class added to MODEL_CLASSES and to the expected schema map
     * needs a branch here too, or looking up that class fails at runtime.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz,  OsSchemaInfo schemaInfo) {
        // The class check runs before any branch is tried. The dispatch below only runs after it
        // returns normally.
        checkClass(clazz);

        // The branches follow the same order as MODEL_CLASSES. Because the classes are distinct,
        // the order does not change which result is returned. It only sets how many equals
        // comparisons a lookup costs: one for Meta, up to 56 for Category.
        if (clazz.equals(Meta.class)) {
            return io.realm.com_evvenia_retailio_models_customers_MetaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Routes.class)) {
            return io.realm.com_evvenia_retailio_models_customers_RoutesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Customer.class)) {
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
            return io.realm.com_evvenia_retailio_models_order_OrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderItemsAttribute.class)) {
            return io.realm.com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserSettings.class)) {
            return io.realm.com_evvenia_retailio_models_settings_UserSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Messages.class)) {
            return io.realm.com_evvenia_retailio_models_home_MessagesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Analytics.class)) {
            return io.realm.com_evvenia_retailio_models_home_AnalyticsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductStockItemAttributes.class)) {
            return io.realm.com_evvenia_retailio_models_products_product_ProductStockItemAttributesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Product.class)) {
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
            return io.realm.com_evvenia_retailio_models_cheque_ChequeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Cheques.class)) {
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
            return io.realm.com_evvenia_retailio_models_vendor_VendorsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(KeyStore.class)) {
            return io.realm.com_evvenia_retailio_models_store_KeyStoreRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Category.class)) {
            return io.realm.com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // This is reached for any class without a branch above, including the case where the
            // three lists in this class have drifted apart. The exception comes from the base
            // mediator, so callers see the same failure type for every unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
