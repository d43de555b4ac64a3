/*
 * Holds string constants in groups by area: orders, sales bills, payments, vendor orders, the
 * "More" menu, dashboard tiles, printer options, cart and scan settings, downloads and reports.
 * Most values follow a "Mobile<Area> <Action>" pattern with a single space before the action. A
 * few differ: printer options start with "PrinterConfig", downloads with "DownloadConfig", and the
 * version check with "Version". Because every field is a compile-time constant, the compiler
 * copies each value into the classes that use it. Changing a value therefore takes effect
 * elsewhere only after those classes are recompiled too.
 */
package com.evvenia.retailio.constants;

public class Config{
    //Order bill
    public static final String order = "MobileOrder";
    public static final String order_map = "MobileOrder Map";
    public static final String order_cart = "MobileOrder Cart";
    public static final String order_image_cart = "MobileOrder ImageCart";
    public static final String order_signature = "MobileOrder Signature";
    public static final String order_create = "MobileOrder Create";
    public static final String order_update = "MobileOrder Update";
    public static final String order_read = "MobileOrder Read";

    /**
     * The sales group mixes "Map" entries with "Bill <Action>" entries, and bill_mobile_delete
     * joins "BillsDelete" into one word.
     */
    public static final String bill_map = "MobileSales Map";
    public static final String bill_create = "MobileSales Bill Create";
    public static final String bill_mobile_delete = "MobileSales BillsDelete";
    public static final String bill_update = "MobileSales Bill Update";
    public static final String bill_read = "MobileSales Bill Read";
    /**
     * Despite the bill_ name, this value carries the "MobileReports" prefix rather than
     * "MobileSales".
     */
    public static final String bill_web_load = "MobileReports Bill Web load";
    public static final String bill_pay = "MobileSales Bill Pay";

    /**
     * Cheque values use "MobilePayments Cheque <Action>", while the NEFT values use their own
     * "MobileNEFT" prefix with no Payments part.
     */
    public static final String create_cheque = "MobilePayments Cheque Create";
    public static final String edit_cheque = "MobilePayments Cheque Update";
    public static final String create_neft = "MobileNEFT Create";
    public static final String edit_neft = "MobileNEFT Update";
    public static final String view_neft = "MobileNEFT Read";


    /**
     * Same value as dashboard_vendor_order. It is also the leading text of every other
     * vendor-order value, so a prefix match on it hits the whole group.
     */
    public static final String vendor_order = "MobileVendor Order";
    public static final String vendor_order_create = "MobileVendor Order Create";
    public static final String vendor_order_update = "MobileVendor Order Update";
    public static final String vendor_order_read = "MobileVendor Order Read";
    public static final String vendor_order_map = "MobileVendor Order Map";
    public static final String vendor_order_cart = "MobileVendor Order Cart";
    public static final String vendor_order_image_cart = "MobileVendor Order ImageCart";
    public static final String vendor_order_signature = "MobileVendor Order Signature";

    /**
     * The dashboard tile values use "Mobile <Area>" with a space, unlike the joined "MobileMore"
     * used by the entries below.
     */
    public static final String dashboard_more = "Mobile More";
    public static final String customer_create = "MobileMore AddCustomer";
    public static final String customer_edit = "MobileMore EditCustomer";
    public static final String customer_map = "MobileMore MapCustomer";
    public static final String route_create = "MobileMore RouteCreate";
    public static final String product_create = "MobileMore AddProduct";
    public static final String returnbill_create = "MobileMore ReturnBillCreate";
    public static final String returnbill_view = "MobileMore ReturnBillView";
    public static final String return_adjustment = "MobileMore ReturnAdjustment";
    public static final String lead_create = "MobileMore LeadCreate";
    public static final String lead_update = "MobileMore LeadUpdate";
    public static final String lead_map = "MobileMore LeadMap";
    public static final String expense_create = "MobileMore ExpenseCreate";
    public static final String web_login = "MobileMore WebLogin";
    public static final String update_stock = "MobileMore UpdateStock";
    public static final String update_barcode = "MobileMore UpdateBarCode";
    public static final String pricing_upgrade = "MobileMore Upgrade";
    public static final String download_bill = "MobileMore Download";
    /**
     * Listed with the "More" entries but carries the "MobileSales" prefix.
     */
    public static final String bill_create_counter_sales = "MobileSales CounterSales";

    /**
     * Equal to order. Java interns equal string literals, so the two fields refer to the same
     * String object.
     */
    public static final String dashboard_order = "MobileOrder";
    public static final String dashboard_payments = "Mobile Payments";
    public static final String dashboard_sales = "Mobile Sales";
    public static final String dashboard_logo = "Mobile Logo";
    public static final String dashboard_analytics = "Mobile Analytics";
    public static final String dashboard_reports = "Mobile Reports";
    public static final String dashboard_vendor_order = "MobileVendor Order";
    public static final String dashboard_message = "Mobile Message";

    /**
     * "PrinterConfig" alone is the group name, and each option appends one space and an option
     * word.
     */
    public static final String printer_config = "PrinterConfig";
    public static final String printer_config_a4 = "PrinterConfig A4";
    public static final String printer_config_base_rate = "PrinterConfig BaseRate";
    public static final String printer_config_net_rate = "PrinterConfig NetRate";
    public static final String printer_config_show_discount = "PrinterConfig ShowDiscount";
    /**
     * The field name says timing, but the stored value is "HoldTime".
     */
    public static final String printer_config_timing_config = "PrinterConfig HoldTime";
    public static final String printer_config_outstanding = "PrinterConfig ShowOutstanding";
    public static final String printer_config_without_tax = "PrinterConfig WithoutTax";
    public static final String printer_config_customer_wise_tax = "PrinterConfig CustomerWiseTax";

    /**
     * Begins with the full vendor_order value, so it also matches a prefix test on that group.
     */
    public static final String vendororder_bill = "MobileVendor Order VendorOrderBill";

    public static final String multi_pricing = "MobileProduct MultiPricing";

    /**
     * Cart and scan settings all start with "MobileConfig ", followed by a single CamelCase word.
     */
    public static final String config_cart_price_edit = "MobileConfig EditProductPrice";
    public static final String config_cart_decrease_price_from_actual = "MobileConfig DecreasePriceFromActual";
    public static final String config_cart_stock_zero_validation = "MobileConfig StockZeroValidation";
    public static final String config_customer_phone_validation = "MobileConfig CustomerPhoneValidation";
    public static final String config_scan_barcode = "MobileConfig ScanBarcode";
    public static final String config_scan_physical_barcode = "MobileConfig ScanPhysicalBarcode";
    public static final String config_disable_bill_discount = "MobileConfig DisableBillDiscount";
    public static final String config_location_proximity = "MobileConfig LocationProximity";
    public static final String config_hide_free = "MobileConfig HideFreeProduct";
    public static final String config_scheme_discount = "MobileConfig SchemeDiscount";
    public static final String config_scheme_discount_mrp = "MobileConfig SchemeDiscountMRP";
    public static final String config_create_sample = "MobileConfig SampleProduct";
    public static final String config_free_zero = "MobileConfig ZeroFree";
    public static final String config_create_ps_to_ps = "MobileConfig CreatePsToPs";
    public static final String config_create_qc = "MobileConfig QCProduct";
    public static final String config_order_analytics = "MobileConfig OrderAnalytics";
    public static final String download_config = "DownloadConfig";
    public static final String download_config_pending_bills = "DownloadConfig PendingBills";
    /**
     * Uses the distinct "Version" prefix and belongs to none of the groups above.
     */
    public static final String version_config = "Version UpdateCheck";

    /**
     * Mixes "MobileAnalytics" for transactions with "MobileReports <Name> Report" for the report
     * entries.
     */
    public static final String view_transactions = "MobileAnalytics Transaction";
    public static final String stock_report = "MobileReports Stock Report";
    public static final String item_order_report = "MobileReports Item Order Report";
    public static final String order_report = "MobileReports Order Report";
    public static final String collection_report = "MobileReports Collection Report";
    public static final String sales_report = "MobileReports Sales Report";
    public static final String expense_report = "MobileReports Expense Report";
}
