/*
 * Lists string identifiers for screens and actions, grouped by area: login and home,
 * vendor/shop/brand, bills, returns, orders, cheque and NEFT payments, cart, customers, leads,
 * credit and collection reports, shop visits, transit, download, stock and bill view. Values mix
 * spaced title-case labels such as "Create Bill" with lowercase underscore keys such as
 * "place_order", and equals comparisons are case-sensitive.
 */
package com.evvenia.retailio.settings.name;

public class ViewType {


    public static final String LOGIN = "login";
    public static final String MAIN = "main";
    public static final String HOME = "home";

    /**
     * VENDOR holds "vendor", the same text as OrderType.VENDOR_ORDER, so the string alone cannot
     * tell the two apart.
     */
    public static final String VENDOR = "vendor";
    public static final String SHOP = "shop";
    public static final String BRAND = "brand";

    public static final String CREATE_BILL = "Create Bill";
    public static final String VIEW_A_BILL = "View A Bill";
    public static final String VIEW_ALL_BILLs = "View All Bills";
    public static final String EDIT_BILL = "Edit Bill";
    public static final String UPDATE_BARCODE = "Update Barcode";

    /**
     * Return and order entries use lowercase underscore keys rather than spaced labels like the
     * bill entries above.
     */
    public static final String VIEW_ALL_RETURNS = "list_all_returns";
    public static final String SALES_RETURN_WITHOUT_TAX = "sales_return_without_tax";
    public static final String SALES_RETURN_WITH_TAX = "sales_return_with_tax";

    public static final String PLACE_ORDER = "place_order";
    public static final String VIEW_A_ORDER = "view_a_order";
    public static final String VIEW_ALL_ORDERS = "list_all_orders";
    public static final String EDIT_A_ORDER = "edit_a_order";

    public static final String CREATE_CHEQUE = "Create Cheque";
    public static final String EDIT_CHEQUE = "Edit Cheque";
    public static final String CREATE_NEFT = "Create NEFT";
    public static final String EDIT_NEFT = "Edit NEFT";

    public static final String CART = "cart";

    public static final String ADD_CUSTOMER = "add_customer";
    public static final String EDIT_CUSTOMER = "edit_customer";
    public static final String CUSTOMER_DIRECTION = "customer_direction";

    public static final String ADD_LEAD = "add_lead";
    public static final String EDIT_LEAD = "edit_lead";
    /**
     * GEOFENCING, like TRANSIT below, is stored in upper case, unlike the lowercase keys around
     * it.
     */
    public static final String GEOFENCING = "GEOFENCING";

    public static final String VIEW_CREDIT = "View Credit";
    public static final String PAY_BILL = "Pay Bill";
    public static final String VIEW_ORDERS = "View Orders";

    public static final String REPORT_COLLECTION = "Collection";
    public static final String VIEW_SALES = "View Sales";
    public static final String VIEW_COH = "View Cash On Hand";
    public static final String ADJUST_RETURN = "Return Adjustment";

    public static final String VIEW_TOTAL_SHOPS = "View Total Shops";
    public static final String VIEW_MISSED_SHOPS = "View Missed Shops";

    public static final String TRANSIT = "TRANSIT";

    public static final String DOWNLOAD = "download";

    public static final String UPDATE_STOCK = "update_stock";

    public static final String BILL_VIEW = "billview";
}
