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

/*
 * Bulk insert routing: for a collection of model objects, it picks the proxy
 * that handles the models' class and hands the objects to that proxy's insert.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object in the collection through the generated proxy for its model class. The
     * route is chosen once, from the first element alone, so the collection is expected to hold a
     * single model class. An empty collection writes nothing and returns without checking any
     * class. A class with no branch below throws instead of being written.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // This one iterator is used by both steps below. The first step consumes the first
        // element, and the second step receives the same iterator positioned just after it.
        // Creating a fresh iterator for the second step would hand the first object over twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // This map is shared by the single-object insert and the bulk insert, so whatever the
        // proxies record for one object is visible while the others are written. It is a HashMap,
        // so entries follow the models' own equals and hashCode. Two distinct objects that are
        // equal by equals therefore share one entry. The size is only an initial capacity, not a
        // limit. For example, with 4 objects the map starts with capacity 4 and a resize threshold
        // of 3 (4 × 0.75), and it simply grows when needed.
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything, including the missing-proxy check. A null first
        // element is not caught by this check. It reaches first.getClass() on the next lines and
        // throws NullPointerException there.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel first = iterator.next();
            // A proxy instance's model class is its superclass
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) (first instanceof RealmObjectProxy ? first.getClass().getSuperclass() : first.getClass());

            // Matching uses exact class equality, not instanceof. A plain subclass of a model that
            // is not its proxy finds no branch and ends in the exception below. Only the first
            // element's class is examined, and the remaining elements are passed on without any
            // class check in this method.
            if (clazz.equals(Meta.class)) {
                // The first element goes through the single-object overload before the rest. It
                // has already been taken from the iterator and will not be seen again by the bulk
                // call.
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
                com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.insert(realm, (Category) first, cache);
            } else {
                // Reached only when the first element's class has no branch. It is thrown before
                // any proxy insert has run for this collection.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here, after the single-object insert above.
            if (iterator.hasNext()) {
                // This chain must list the same classes as the chain above. A model added to only
                // one chain would get its first object written and then fail, or fail before the
                // first object is written. Each branch hands over the partly consumed iterator and
                // the same cache used for the first element.
                if (clazz.equals(Meta.class)) {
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
                    com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
