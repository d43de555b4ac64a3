package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Module mediator that maps each model class in this schema to its proxy class, so Realm can build
 * objects of that class. A model class with no branch below is outside the schema, and any call
 * for it reaches the final exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The explicit (E) casts are redundant after clazz.cast, which already returns E; the
     * annotation only silences that warning. Removing the casts would not change behaviour.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before any branch, so a bad class argument is rejected before the reader is touched
        // or the realm is changed.
        checkClass(clazz);
        // Matching uses exact class equality, not isAssignableFrom, so a subclass or a proxy class
        // passed as clazz matches no branch and ends at the exception. The branches are mutually
        // exclusive, so their order only affects how many comparisons a lookup costs. For example,
        // Category is the last of 56 checks.
        if (clazz.equals(com.evvenia.retailio.models.customers.Meta.class)) {
            // clazz.cast adds a runtime check that the proxy returned an instance of the requested
            // class. A branch that pairs a class with the wrong proxy fails here with
            // ClassCastException rather than handing back a mistyped object.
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
            return (E) clazz.cast(com_evvenia_retailio_api_communication_helper_product_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached only for a class that is not part of this module. The reader has not been
            // advanced at this point, because no branch consumed any input.
            throw getMissingProxyClassException(clazz);
        }
    }

}
