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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Mediator for the default module. It maps each of the 56 model classes to a simple name and to a
 * generated proxy. getModelClasses, getSimpleClassNameImpl and newInstance must list the same
 * classes. A class present in one chain but not in the other passes one call and then hits the
 * throw in the other.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returned as is by getModelClasses, so every caller gets this same set instance.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(56);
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
        MODEL_CLASSES = modelClasses;
    }

     /**
      * Returns only the simple class name, with the package dropped. For example,
      * com.evvenia.retailio.api.communication.helper.product.Category yields "Category", the same
      * form as the models under com.evvenia.retailio.models.
      */
     @Override
     public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before any comparison, so its own checks apply ahead of the equality chain.
        checkClass(clazz);

        // Class.equals is an exact match. A subclass of a model, such as its proxy, matches no
        // branch and falls through to the final throw. Branch order only changes how many
        // comparisons run, never which name is returned.
        if (clazz.equals(Meta.class)) {
            return "Meta";
        } else if (clazz.equals(Routes.class)) {
            return "Routes";
        } else if (clazz.equals(Customer.class)) {
            return "Customer";
        } else if (clazz.equals(IncludedAttributes.class)) {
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
            return "Stock";
        } else if (clazz.equals(SalesBill.class)) {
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
            return "Logger";
        } else if (clazz.equals(DistributorLead.class)) {
            return "DistributorLead";
        } else if (clazz.equals(DistributorLeads.class)) {
            return "DistributorLeads";
        } else if (clazz.equals(Jobs.class)) {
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
            return "Brand";
        } else if (clazz.equals(Vendors.class)) {
            return "Vendors";
        } else if (clazz.equals(KeyStore.class)) {
            return "KeyStore";
        } else if (clazz.equals(Category.class)) {
            // Last of the 56 branches. A new model class needs its own branch here and in
            // newInstance.
            return "Category";
        } else {
            // Reached only when clazz passed checkClass but no branch names it.
            throw getMissingProxyClassException(clazz);
        }
     }

     /**
      * The cast warning is suppressed because every branch goes through clazz.cast.
      */
     @SuppressWarnings("cast")
     @Override
     public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once, outside the try, so the finally block clears the same context object that
        // was set.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The realm, row, column info, default-value flag and excluded fields are stored
            // before checkClass and before any proxy is built. A failing class check or the final
            // throw is therefore still inside the try, and the context is still cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            // Each proxy name is the model's fully qualified name with dots turned into
            // underscores, plus "RealmProxy". For example, com.evvenia.retailio.models.order.Order
            // becomes com_evvenia_retailio_models_order_OrderRealmProxy. clazz.cast returns E
            // without an unchecked cast. It throws ClassCastException if a branch pairs a class
            // with a proxy that is not an instance of it.
            if (clazz.equals(Meta.class)) {
                return clazz.cast(new com_evvenia_retailio_models_customers_MetaRealmProxy());
            } else if (clazz.equals(Routes.class)) {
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
                return clazz.cast(new com_evvenia_retailio_models_store_KeyStoreRealmProxy());
            } else if (clazz.equals(Category.class)) {
                return clazz.cast(new com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy());
            } else {
                // Thrown inside the try, so the finally block still clears the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether a proxy is returned or an exception is thrown. The
            // realm, row and column info set above are therefore not left behind for the next
            // newInstance call.
            objectContext.clear();
        }
    }

    /**
     * Gives the set of classes the mediator handles. Each entry needs a matching branch in
     * getSimpleClassNameImpl and newInstance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

}
