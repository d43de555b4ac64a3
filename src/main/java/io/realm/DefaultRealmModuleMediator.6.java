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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

// Maps model types to their Realm proxies; insertOrUpdate routes each model to the
// proxy class that handles it.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Writes one unmanaged or managed model into the realm by handing it to the proxy class
     * generated for its exact type. A null object fails with a NullPointerException at the class
     * lookup below, before any proxy is reached. The cache map is passed on unchanged, so the
     * proxy and any nested writes it makes share one map.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are instances of a generated proxy subclass, so one step up the
        // hierarchy gives the model class, while unmanaged objects already are the model class.
        // Without this step every managed object would miss all the equality tests and end in the
        // exception at the bottom. Only one level is climbed, so a plain subclass of a model that
        // is not a proxy keeps its own class and is not matched.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses exact class equality, not instanceof, so each object matches at most one
        // branch and the order of the branches never changes which proxy runs. Order only sets the
        // cost: the chain covers 56 types, so a Category does 56 comparisons before dispatch and
        // an unlisted class does all 56 before throwing.
        if (clazz.equals(Meta.class)) {
            // The cast always holds, because the object is either this class or its proxy
            // subclass. Any new branch must cast to the same type it tests, or it throws
            // ClassCastException here at run time.
            com_evvenia_retailio_models_customers_MetaRealmProxy.insertOrUpdate(realm, (Meta) object, cache);
        } else if (clazz.equals(Routes.class)) {
            // Each proxy name is the model's package and class name with dots turned into
            // underscores, plus RealmProxy. A new model needs its own branch following the same
            // pattern.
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
            // The order models sit under their own package, so their proxies carry the order path
            // in the name, not the customers path.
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
            // SalesBill is tested after SalesBillForCustomer, but exact equality keeps the two
            // apart whatever their order.
            com_evvenia_retailio_models_sales_SalesBillRealmProxy.insertOrUpdate(realm, (SalesBill) object, cache);
        } else if (clazz.equals(Configs.class)) {
            com_evvenia_retailio_models_config_ConfigsRealmProxy.insertOrUpdate(realm, (Configs) object, cache);
        } else if (clazz.equals(Config.class)) {
            // Config and Configs are separate model types with separate proxies, and one does not
            // stand in for the other.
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
            com_evvenia_retailio_models_store_KeyStoreRealmProxy.insertOrUpdate(realm, (KeyStore) object, cache);
        } else if (clazz.equals(Category.class)) {
            // Category is the only type here from outside the models package, so its proxy name
            // carries the api communication helper path.
            com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.insertOrUpdate(realm, (Category) object, cache);
        } else {
            // Reached only when the class is none of the 56 listed types, for example a model that
            // is not part of this module. Nothing is written before the throw, so the realm is
            // left as it was by this call.
            throw getMissingProxyClassException(clazz);
        }
    }
}
