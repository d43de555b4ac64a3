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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Sends writes for each model class listed in the branches below to that class's generated proxy.
 * Every class must appear in both dispatch chains of insertOrUpdate. If a class is added to only
 * one chain, a collection of that class throws in the other chain.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts or updates every object in the collection. Only the first object's class decides
     * which proxy handles the whole collection, so callers must pass objects of one model class.
     * An empty collection writes nothing and throws nothing. A null collection, or a null first
     * element, fails with NullPointerException.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps. The first element is taken from it here, and the same
        // iterator, already past that element, goes to the bulk call below. This keeps the first
        // object from being written twice; a fresh iterator there would repeat that write.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The initial capacity is the collection size. HashMap rounds it up to a power of two, so
        // 100 objects give 128 buckets. The same map goes to both the single-object call and the
        // bulk call, so one set of entries covers the whole write.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        // This is the only branch that writes anything. With no elements the method returns
        // without touching the realm.
        if(iterator.hasNext()){
            RealmModel item = iterator.next();
            // Managed objects are proxies; the model class is their superclass
            Class clazz = (item instanceof RealmObjectProxy) ? item.getClass().getSuperclass() : item.getClass();
            // Classes are matched by exact class with equals, not instanceof. A plain subclass of
            // a model class matches no branch and reaches the exception below. Managed proxies do
            // not have this problem, because they were already mapped to their model class above.
            if (clazz.equals(Meta.class)) {
                // The single-object overload writes the first element. The remaining elements go
                // through the iterator overload of the same proxy further down.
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
                com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.insertOrUpdate(realm, (Category) item, cache);
            } else {
                // When no branch matches, nothing has been written yet, so the realm is untouched
                // when this is thrown.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection skips the bulk call. Otherwise all remaining elements go to
            // the proxy chosen for the first element, and their own classes are not checked here.
            if(iterator.hasNext()){
                // This chain must list the same classes as the one above. clazz does not change
                // between the two, so the branch taken here always pairs with the branch taken for
                // the first element.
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
                    com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This cannot be reached for a class that passed the first chain, as long as
                    // both chains list the same classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
