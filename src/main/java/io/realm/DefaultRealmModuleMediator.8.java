package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this mediator as the module that lists the model classes Realm may handle. A model class
 * only works with createOrUpdateUsingJsonObject if it has its own branch below; without one, the
 * call reaches the final else and throws.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the object that the matching proxy built from json, typed as E. A JSONException from
     * a proxy is not caught here and reaches the caller unchanged. The update flag is also passed
     * on as is, so its meaning rests entirely with each proxy.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // This check runs before any clazz.equals call below. Those calls would throw a
        // NullPointerException if clazz were null.
        checkClass(clazz);
        // Matching uses exact class equality, not assignability, so a subclass of a listed model
        // matches no branch and ends at the exception. An exact class can match only one branch,
        // so branch order does not change the result, only the cost. With 56 branches, the last
        // listed class takes 56 comparisons, and an unlisted class takes all 56 before the
        // exception is thrown.
        if (clazz.equals(com.evvenia.retailio.models.customers.Meta.class)) {
            // Each branch must call the proxy of the very class it tests. clazz.cast checks the
            // proxy's result at run time and throws ClassCastException if a branch is paired with
            // the wrong proxy. The (E) cast itself is unchecked. A null result passes both casts
            // unchanged.
            return (E) clazz.cast(com_evvenia_retailio_models_customers_MetaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.Routes.class)) {
            return (E) clazz.cast(com_evvenia_retailio_models_customers_RoutesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evvenia.retailio.models.customers.Customer.class)) {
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
            return (E) clazz.cast(com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // The exception comes from getMissingProxyClassException and is thrown here. So for
            // any class without a branch, the method never returns normally.
            throw getMissingProxyClassException(clazz);
        }
    }

}
