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

// Picks the proxy class that matches a model's concrete type and delegates the insert to it.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one model object through the proxy for its exact model class, passing realm and cache
     * through unchanged. A null object fails with a NullPointerException at the getClass call
     * below, before any proxy is reached. The cache maps each object already written in this pass
     * to its row index, so nested or repeated references can reuse that row rather than being
     * written again.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are RealmObjectProxy subclasses of the model class, so the superclass is
        // taken to get back the model class itself. Unmanaged objects are plain model instances
        // and use their own class. Without this step, every managed object would miss all branches
        // and reach the exception at the end.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals on the class, not instanceof. A user subclass of a model class that
        // is not a proxy matches no branch and is rejected, and branch order does not change the
        // result because each class can match at most one test. Each proxy class name is the
        // model's full package and class name with dots replaced by underscores, plus RealmProxy.
        // For example, com.evvenia.retailio.models.customers.Meta is handled by
        // com_evvenia_retailio_models_customers_MetaRealmProxy. A new model class needs its own
        // branch here with that matching proxy name.
        if (clazz.equals(Meta.class)) {
            // The cast cannot fail: a managed object is a subclass of Meta and an unmanaged one is
            // a Meta, and the same holds for every branch below.
            com_evvenia_retailio_models_customers_MetaRealmProxy.insert(realm, (Meta) object, cache);
        } else if (clazz.equals(Routes.class)) {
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
            com_evvenia_retailio_models_store_KeyStoreRealmProxy.insert(realm, (KeyStore) object, cache);
        } else if (clazz.equals(Category.class)) {
            // Category sits outside the models package, but its proxy name still follows its own
            // package path.
            com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else {
            // Reached only when the class has no branch above, such as a model that is not part of
            // this module or a class that is not a model. Nothing has been written to the realm at
            // this point.
            throw getMissingProxyClassException(clazz);
        }
    }

}
