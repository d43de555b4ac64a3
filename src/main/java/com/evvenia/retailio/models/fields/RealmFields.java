/*
 * Holds string constants that name stored fields, grouped by record kind: auth, product, agent,
 * order, shop, crash, stock update, cart, bill, cheque, vendor, sales bill for customer, settings
 * and route. A plain value names a field on the queried object. A dotted value steps through
 * linked objects first, which is the field-path form that Realm queries accept. The class has no
 * state or methods, and each value must match the target field's declared name exactly, including
 * case.
 */
package com.evvenia.retailio.models.fields;

public class RealmFields {

    /**
     * Auth fields
     */
    public static final String AUTH_ID = "id";
    /**
     * Many groups reuse "id" (auth, product, shop, crash, cart, vendor, sales bill, settings,
     * route). The string is resolved against whichever class a query targets, so equal values in
     * different groups don't clash.
     */
    public static final String AUTH_SERIAL_CODE = "serialCode";
    public static final String AUTH_SERIAL_NO = "serialNo";
    /**
     * Owner name and email are plain top-level fields called name and email, not paths into a
     * nested owner object.
     */
    public static final String AUTH_OWNER_NAME = "name";
    public static final String AUTH_OWNER_EMAIL = "email";
    public static final String AUTH_OWNER_PHONENO = "phoneNo";
    public static final String AUTH_MESSAGE = "message";

    /**
     * Brand fields
     */
    public static final String BRAND_NAME = "name";


    /**
     * Product fields
     */

    public static final String PRODUCT_UUID = "id";
    public static final String PRODUCT_ID = "productId";
    public static final String PRODUCT_BRAND_ID = "brandId";
    public static final String PRODUCT_BRAND = "brand";
    public static final String PRODUCT_NAME = "productName";
    public static final String PRODUCT_DESCRIPTIVE_NAME = "descriptiveName";
    /**
     * Unlike its camelCase neighbours, this value uses an underscore and must stay display_title
     * to match its field.
     */
    public static final String PRODUCT_DISPLAY_NAME = "display_title";
    public static final String PRODUCT_CATEGORY_ID = "categoryId";
    public static final String PRODUCT_CATEGORY_NAME = "categoryName";
    public static final String PRODUCT_QUANTITY = "quantity";
    public static final String PRODUCT_UNIT = "unit";
    public static final String PRODUCT_DISCOUNT_PRICE = "discountPrice";
    public static final String PRODUCT_VARIATION_ID = "variationId";
    public static final String PRODUCT_VARIATION_NAME = "variationName";
    public static final String PRODUCT_VARIATION_RATE = "variationRate";
    public static final String PRODUCT_TAX_ID = "taxId";
    public static final String PRODUCT_TAX_NAME = "taxName";
    public static final String PRODUCT_TAX_PERCENTAGE = "taxPercentage";
    public static final String PRODUCT_HSN_CODE = "hsnCode";
    public static final String PRODUCT_QR_CODE = "qrCode";
    public static final String PRODUCT_ITEM_NO = "itemNo";
    public static final String PRODUCT_EDITED_STOCK = "editedStock";
    public static final String PRODUCT_STOCK_AVAILABLE = "stockAvailable";
    public static final String PRODUCT_IS_FREE_AVAILABLE = "isFreeAvailable";
    public static final String PRODUCT_IS_UPLOADED_TO_CLOUD = "isProductUploadedToCloud";
    public static final String PRODUCT_LOCAL_ID = "localTempId";
    public static final String PRODUCT_IS_FREE_FOR_A_PRODUCT = "isfreeForAProduct";
    public static final String PRODUCT_CORE_LAYER = "corelayer";
    public static final String PRODUCT_FREE_PRODUCT_LIST = "freeProductsList";
    public static final String PRODUCT_FREE_PRODUCT_FOR = "freeProductFor";
    /**
     * The value reads varitaionRateWithTax with its letters in that order; changing the string
     * without the field it names stops queries from finding it.
     */
    public static final String PRODUCT_VARIATION_RATE_WITH_TAX = "varitaionRateWithTax";
    public static final String PRODUCT_REQUESTED_STOCK = "requestedStock";
    public static final String PRODUCT_CORE_UUID = "coreLayerUUID";
    public static final String PRODUCT_CALCULATED_RATE = "calculatedRate";
    public static final String PRODUCT_ADDED_PRODUCT_ID = "addedProductId";


    /**
     * Agent fields
     */
    public static final String AGENT_NAME = "agent.name";
    /**
     * Agent values are paths through a linked object held in a field called agent, so agent.name
     * reads that object's name.
     */
    public static final String AGENT_ADDRESS = "agent.address";
    public static final String AGENT_PHONE_NO = "agent.phoneNo";
    public static final String AGENT_TIN = "agent.tin";
    public static final String AGENT_BRAND = "agent.brand";


    /**
     * Order handling fields
     */


    public static final String ORDER_IS_SAVED = "isthisOrderSaved";
    public static final String ORDER_DATE = "date";
    public static final String ORDER_TYPE = "type";
    /**
     * Despite the NOT in the constant's name, the string is the flag isthisOrderUploadedToCloud
     * itself. Whether a query picks pending or uploaded orders depends on the value it compares
     * against.
     */
    public static final String ORDER_NOT_UPLOADED_CLOUD = "isthisOrderUploadedToCloud";
    public static final String ORDER_UUID = "localUuid";
    public static final String ORDER_CLIEND_ID = "clientId";
    /**
     * localTempid here ends in a lowercase d, as in the stock update and bill groups, while
     * PRODUCT_LOCAL_ID and CHEQUE_LOCAL_ID use localTempId. Field names are case-sensitive, so one
     * spelling can't stand in for the other.
     */
    public static final String ORDER_LOCAL_ID = "localTempid";
    public static final String ORDER_CUSTOMER_ID = "customerId";
    public static final String ORDER_SIGNATURE_UPLOADED = "is_signature_uploaded";
    public static final String ORDER_NO = "orderNo";


    /**
     * Shop
     */
    public static final String SHOP_ID = "id";
    /**
     * Every shop value except the ids goes through an attributes link, so shopName, phoneNo and
     * the rest live on the linked object.
     */
    public static final String SHOP_NAME = "attributes.shopName";
    public static final String SHOP_PHONENO = "attributes.phoneNo";
    public static final String SHOP_TIN = "attributes.tin";
    public static final String SHOP_AREA = "attributes.area";
    public static final String SHOP_CONTACTPERSON = "attributes.contactPerson";
    public static final String SHOP_ADDRESS = "attributes.address";
    public static final String SHOP_OUTSTANDINGBALANCE = "attributes.outstandingBalance";
    /**
     * The value is the path attributes.uploadedToCloud, the upload flag itself; the NOT exists
     * only in the constant's name.
     */
    public static final String SHOP_NOT_UPLOADED_TO_CLOUD = "attributes.uploadedToCloud";
    /**
     * Runs from the shop through customerRelationship and its routes field to a Routes object,
     * then through Routes.data to a Route, ending at that Route's String id. A shop whose links
     * along this path are null won't match an equality test against a route id.
     */
    public static final String SHOP_ROUTE_ID = "customerRelationship.routes.data.id";
    /**
     * This reads attributes.name, not attributes.shopName, so it targets a different field than
     * SHOP_NAME; VENDOR_NAME uses the same path string.
     */
    public static final String SHOP_INCLUDED_NAME = "attributes.name";
    public static final String SHOP_INCLUDED_ID = "id";

    /**
     * Crash handling fields
     */


    public static final String CRASH_ID = "id";
    public static final String CRASH_IS_UPLOADED = "isReportedToCloud";


    /**
     * Stock update
     */

    public static final String STOCK_UPDATE_BRAND_ID = "brandId";
    /**
     * A stock update keeps two separate local keys, localId (the same value as BILL_UUID) and
     * localTempid; they are not aliases.
     */
    public static final String STOCK_UPDATE_UUID = "localId";
    public static final String STOCK_UPDATE_LOCAL_ID = "localTempid";
    public static final String STOCK_UPDATE_IS_SAVED = "isSaved";
    public static final String STOCK_UPDATE_UPLOADED = "uploadedToCloud";
    /**
     * Cart fields
     */

    public static final String CART_ID = "id";
    public static final String CART_BRAND_ID = "brandId";
    public static final String CART_CUSTOMER_ID = "customerId";
    public static final String CART_PRODUCTS = "productList";
    /**
     * The four cart link values follow no single pattern: orderLocalId and billLocalId contain
     * Local, while billReturnId and stockUpdateId don't.
     */
    public static final String CART_LOCAL_ORDER_ID = "orderLocalId";
    public static final String CART_LOCAL_BILL_ID = "billLocalId";
    public static final String CART_LOCAL_RETURN_BILL_ID = "billReturnId";
    public static final String CART_LOCAL_STOCK_UPDATE_ID = "stockUpdateId";

    /**
     * FIREBASE
     */
    public static final String Firebase_TOKEN = "firebaseToken";

    /**
     * Bill fields
     */
    public static final String BILL_GROSS_AMOUNT = "grossAmount";
    /**
     * customerId is spelled the same in the order, cart, bill, cheque and sales bill groups, so
     * one string filters each of those kinds by customer.
     */
    public static final String BILL_CUSTOMER_ID = "customerId";
    public static final String BILL_PRODUCTS = "addedProduct";
    public static final String BILL_CREDIT_MODE = "creditMode";
    public static final String BILL_IS_CREDIT_AVAILABLE = "isCreditAvailble";
    public static final String BILL_CREDIT_TYPE = "creditType";
    public static final String BILL_CREDIT_AMOUNT = "creditAmount";
    public static final String BILL_CREDIT_AMOUNT_PAID = "creditAmountPaid";
    public static final String BILL_SERIAL_NO = "serialNo";
    public static final String BILL_INVOICE_NO = "invoiceNo";
    public static final String BILL_PAID_AMOUNT = "paidAmount";
    public static final String BILL_IS_DELETED = "isBillDeleted";
    public static final String BILL_PENDING_AMOUNT = "pendingAmount";
    public static final String BILL_MODIFIED_DATE = "billModifiedDate";
    public static final String BILL_IS_SAVED = "isthisBillSaved";
    public static final String BILL_IS_UPLOADED_TO_CLOUD = "isthisBillUploadedToCloud";
    /**
     * A bill carries several distinct identifier fields: localId, clientId, localTempid, cloudId
     * and server_uuid.
     */
    public static final String BILL_UUID = "localId";
    public static final String BILL_CLIEND_ID = "clientId";
    public static final String BILL_LOCAL_ID = "localTempid";
    public static final String BILL_PENDING_CREDIT_AMOUNT = "pendingCreditAmount";
    /**
     * local_updated_at and updated_at are two different fields. The underscore values must keep
     * their underscores, unlike the camelCase bill fields.
     */
    public static final String BILL_DATE_UPDATED_AT_LOCAL = "local_updated_at";
    public static final String BILL_IS_PRODUCT_LOADED_WITHOUT_TAX = "isProductLoadedWithoutTax";
    public static final String BILL_CLOUD_ID = "cloudId";
    public static final String BILL_PRODUCT_EDIT_STATE = "productEditState";
    public static final String BILL_ADDED_UPLOADED_TO_CLOUD = "isAddedProductUploadedToCloud";
    public static final String BILL_NET_AMOUNT = "billNetAmount";
    public static final String BILL_DISCOUNT_PERCENTAGE = "discountPercentage";
    public static final String BILL_DISCOUNT_AMOUNT = "discountAmount";
    public static final String BILL_TAXABLE_AMOUNT = "taxableAmount";
    public static final String BILL_DATE = "billDate";
    public static final String BILL_TIME = "time";
    public static final String BILL_ADJUSTED = "adjust";
    public static final String BILL_SALESBILLFORCUSTOMER_ID = "salesBillForCustomerId";
    public static final String BILL_PAYMENT_TYPE = "paymentType";
    /**
     * Has the same value as SBC_IS_UPLOADED_TO_CLOUD, so one string selects that flag on either
     * record kind.
     */
    public static final String BILL_SBC_UPLOADED_TO_CLOUD = "isSalesBillForCustomerUploadedToCloud";
    public static final String BILL_RETURN_TYPE = "returnType";
    public static final String BILL_CREATED_AT = "created_at";
    public static final String BILL_UPDATED_AT = "updated_at";
    public static final String BILL_USER_ID = "user_id";
    public static final String BILL_PAYMENT_MODE = "paymentMode";
    public static final String BILL_SERVER_UUID = "server_uuid";

    /**
     * Cheque fields
     */

    public static final String CHEQUE_CUSTOMER_ID = "customerId";
    public static final String CHEQUE_REF_NO = "referenceNo";
    public static final String CHEQUE_LOCAL_ID = "localTempId";
    public static final String CHEQUE_MODIFIED_DATE = "modifiedDate";
    public static final String CHEQUE_TIMESTAMP = "timestamp";

    /**
     * Vendor
     */

    public static final String VENDOR_NAME = "attributes.name";
    /**
     * Like VENDOR_NAME, the address is read through the vendor's attributes link; only the id is
     * top-level.
     */
    public static final String VENDOR_ADDRESS = "attributes.address";
    public static final String VENDOR_ID = "id";

    /**
     * Sales Bill For Customer
     */

    public static final String SBC_CUSTOMER_ID = "customerId";
    public static final String SBC_ID = "id";
    public static final String SBC_IS_UPLOADED_TO_CLOUD = "isSalesBillForCustomerUploadedToCloud";
    public static final String SBC_SALES_BILL_LIST = "salesBillList";
    public static final String SBC_SALES_BILL_ORDER = "salesBillsOrder";

    /**
     * Products settings fields
     */

    public static final String SETTINGS_ID = "id";
    /**
     * isProductsLoadWithTax and the bill's isProductLoadedWithoutTax are separate fields whose
     * names read in opposite senses.
     */
    public static final String SETTINGS_IS_PRODUCTS_LOADED_WITH_TAX = "isProductsLoadWithTax";

    /**
     * Route fields
     */
    public static final String ROUTE_ID = "id";
}
