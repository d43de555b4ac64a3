package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Maps each model class to its proxy class so callers can work through the base mediator type
 * without naming a model. Every proxy class name is the model's full name with dots turned into
 * underscores plus a RealmProxy suffix, and each model needs a branch in every dispatch method
 * here.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Picks the generated proxy for the model's superclass and creates a detached copy through it.
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Matching uses the superclass, so realmObject must be an instance of a proxy subclass of
        // a model. An instance of the model class itself has RealmObject or Object as its
        // superclass, matches no branch and ends in the exception at the bottom. A null
        // realmObject throws NullPointerException here, before any branch is tried.
        Class clazz = realmObject.getClass().getSuperclass();

        // Matching is exact equality, not isAssignableFrom. A proxy whose superclass is a subclass
        // of a listed model matches none of these branches, even though it is an instance of that
        // model. Since no two branches test the same class, their order does not change the
        // result; a new model needs its own branch or it falls through to the exception.
        if (clazz.equals(com.evvenia.retailio.models.customers.Meta.class)) {
            // The 0 is the depth of the object being copied; maxDepth caps how far below it links
            // are followed. With maxDepth 2, the object is at depth 0, its direct links at 1 and
            // theirs at 2. The cache map is passed on unchanged, so all nested calls made for this
            // copy share one map. clazz.cast checks that the copy is an instance of the model
            // class; the cast to E is unchecked, so if E was inferred as a narrower type than the
            // model class, a mismatch surfaces only where the caller uses the result.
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
            return (E) clazz.cast(com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.createDetachedCopy((com.evvenia.retailio.api.communication.helper.product.Category) realmObject, 0, maxDepth, cache));
        } else {
            // The base class builds the exception and this line throws it, so the method never
            // returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This is a constant, so it does not depend on which models are listed above.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
