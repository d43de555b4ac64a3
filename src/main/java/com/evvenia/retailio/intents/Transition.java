/*
 * Static navigation helpers that move the app from the current screen to another activity. Each
 * public method builds an explicit Intent for its target activity and, apart from goToPay and
 * goToMaintanance, first passes a tag and message to Log.l. Methods that carry data copy a chosen
 * subset of fields from the caller's TransitLoader into a fresh TransitLoader. That loader reaches
 * the target as JSON under the "TRANSIT" extra. Both private goToIntent overloads cast the Context
 * to Activity, finish it and then start the target, so callers must pass an Activity and the
 * calling screen is closed on every transition.
 */
package com.evvenia.retailio.intents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evvenia.retailio.activities.Main.Main;
import com.evvenia.retailio.activities.Main.OneTime;
import com.evvenia.retailio.activities.access.Access;
import com.evvenia.retailio.activities.barcode.Barcode;
import com.evvenia.retailio.activities.barcode.PhysicalBarcode;
import com.evvenia.retailio.activities.barcode.UpdateBarcode;
import com.evvenia.retailio.activities.brand.Brand;
import com.evvenia.retailio.activities.cart.Cart;
import com.evvenia.retailio.activities.cart.CartImageOrder;
import com.evvenia.retailio.activities.cart.CartOrder;
import com.evvenia.retailio.activities.cart.CartReturn;
import com.evvenia.retailio.activities.cart.CartStockUpdate;
import com.evvenia.retailio.activities.cheque.ViewAllCheque;
import com.evvenia.retailio.activities.customer.Customer;
import com.evvenia.retailio.activities.distributor.ManageLead;
import com.evvenia.retailio.activities.distributor.ViewLead;
import com.evvenia.retailio.activities.download.Download;
import com.evvenia.retailio.activities.download.Downloader;
import com.evvenia.retailio.activities.expense.Expense;
import com.evvenia.retailio.activities.help.HelpVideo;
import com.evvenia.retailio.activities.help.VideoLoader;
import com.evvenia.retailio.activities.home.Home;
import com.evvenia.retailio.activities.login.Login;
import com.evvenia.retailio.activities.maintanance.Maintanance;
import com.evvenia.retailio.activities.map.Map;
import com.evvenia.retailio.activities.onboard.OnBoard;
import com.evvenia.retailio.activities.order.Order;
import com.evvenia.retailio.activities.order.ViewOrders;
import com.evvenia.retailio.activities.payment.RazorPay;
import com.evvenia.retailio.activities.printer.Printer;
import com.evvenia.retailio.activities.printer.Thermal;
import com.evvenia.retailio.activities.product.Product;
import com.evvenia.retailio.activities.register.PersonalInfo;
import com.evvenia.retailio.activities.register.Register;
import com.evvenia.retailio.activities.reports.ReportConsolidatedSales;
import com.evvenia.retailio.activities.reports.ReportExpenses;
import com.evvenia.retailio.activities.reports.ReportOrderProducts;
import com.evvenia.retailio.activities.reports.ReportOrderSummary;
import com.evvenia.retailio.activities.reports.ReportStock;
import com.evvenia.retailio.activities.review.StockReview;
import com.evvenia.retailio.activities.route.Route;
import com.evvenia.retailio.activities.sales.BillView;
import com.evvenia.retailio.activities.sales.PayBill;
import com.evvenia.retailio.activities.sales.SalesReturn;
import com.evvenia.retailio.activities.sales.ViewBills;
import com.evvenia.retailio.activities.sales.ViewReturnBills;
import com.evvenia.retailio.activities.settings.Settings;
import com.evvenia.retailio.activities.shop.Shop;
import com.evvenia.retailio.activities.transaction.ViewTransactions;
import com.evvenia.retailio.activities.upgrade.PlanUpgrade;
import com.evvenia.retailio.activities.vendor.Vendor;
import com.evvenia.retailio.activities.web.WebItem;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.logger.Log;

/**
 * Holds no fields and only static methods, so every call depends solely on its arguments. The
 * methods taking a TransitLoader call its getters without a null check, so a null loader throws
 * NullPointerException; goToDownloader is the one exception.
 */
public class Transition {
    /**
     * Uses the two-argument goToIntent, so Home receives no TRANSIT extra at all, not even an
     * empty loader; the same holds for every method here that takes only a Context.
     */
    public static void goToHome(Context context) {
        Log.l("app_home", "Transit to Home");
        Intent intent = new Intent(context, Home.class);
        goToIntent(intent, context);
    }

    public static void goToDownload(Context context) {
        Log.l("app_download", "Transit to Download");
        Intent intent = new Intent(context, Download.class);
        goToIntent(intent, context);
    }

    public static void goToLogin(Context context) {
        Log.l("app_login", "Transit to Login");
        Intent intent = new Intent(context, Login.class);
        goToIntent(intent, context);
    }

    public static void goToMain(Context context) {
        Log.l("app_main", "Transit to Main");
        Intent i = new Intent(context, Main.class);
        goToIntent(i, context);
    }

    /**
     * Copies exactly six fields into a new loader instead of forwarding the caller's object. Any
     * other field the caller set, such as a local bill or order id, is not sent and reaches Shop
     * at whatever value a new TransitLoader starts with.
     */
    public static void goToShop(Context context, TransitLoader transitLoader) {
        Log.l("app_shop", "Transit to Shop");
        Intent i = new Intent(context, Shop.class);
        TransitLoader tl = new TransitLoader();
        tl.setCustomerId(transitLoader.getCustomerId());
        tl.setOrderType(transitLoader.getOrderType());
        tl.setCustomerName(transitLoader.getCustomerName());
        tl.setReturnType(transitLoader.getReturnType());
        tl.setChequeOrNeft(transitLoader.getChequeOrNeft());
        tl.setType(transitLoader.getType());
        goToIntent(i, context, tl);
    }

    /**
     * Forwards the local bill id and the with-tax flag alongside the customer, so the bill list
     * opens with the same tax mode the caller was using.
     */
    public static void goToAllBills(Context context, TransitLoader transitLoader) {
        Log.l("app_view_all_bills", "Transit to All Bills");
        Intent i = new Intent(context, ViewBills.class);
        TransitLoader tl = new TransitLoader();
        tl.setCustomerId(transitLoader.getCustomerId());
        tl.setCustomerName(transitLoader.getCustomerName());
        tl.setLocalBillId(transitLoader.getLocalBillId());
        tl.setProductLoadedWithTax(transitLoader.isProductLoadedWithTax());
        tl.setType(transitLoader.getType());
        goToIntent(i, context, tl);
    }

    public static void goToSettings(Context context) {
        Log.l("app_settings", "Transit to Settings");
        Intent i = new Intent(context, Settings.class);
        goToIntent(i, context);
    }

    public static void goToSalesReports(Context context) {
        Log.l("app_sales_reports", "Transit to Sales report");
        Intent i = new Intent(context, ReportConsolidatedSales.class);
        goToIntent(i, context);
    }

    public static void goToOrderProductsReports(Context context) {
        Log.l("app_order_reports", "Transit to Item order report");
        Intent i = new Intent(context, ReportOrderProducts.class);
        goToIntent(i, context);
    }



    /**
     * Forwards the counter-sales flag; goToBarcode and goToPhysicalBarcode send this same set of
     * five fields to their own screens.
     */
    public static void goToCart(Context context, TransitLoader transitLoader) {
        Log.l("app_cart", "Transit to Cart");
        Intent i = new Intent(context, Cart.class);
        TransitLoader tl = new TransitLoader();
        tl.setCustomerId(transitLoader.getCustomerId());
        tl.setCustomerName(transitLoader.getCustomerName());
        tl.setLocalBillId(transitLoader.getLocalBillId());
        tl.setType(transitLoader.getType());
        tl.setCounterSales(transitLoader.isCounterSales());
        goToIntent(i, context, tl);
    }

    /**
     * Forces imageOrder to true whatever the caller's loader holds. Apart from that flag, it sends
     * the same fields as goToCartOrder, which forces the flag to false.
     */
    public static void goToImageCartOrder(Context context, TransitLoader transitLoader) {
        Log.l("app_cart", "Transit to ImageCart");
        Intent i = new Intent(context, CartImageOrder.class);
        TransitLoader tl = new TransitLoader();
        tl.setImageOrder(true);
        tl.setOrderType(transitLoader.getOrderType());
        tl.setCustomerId(transitLoader.getCustomerId());
        tl.setVendorId(transitLoader.getVendorId());
        tl.setCustomerName(transitLoader.getCustomerName());
        tl.setLocalOrderId(transitLoader.getLocalOrderId());
        tl.setType(transitLoader.getType());
        goToIntent(i, context, tl);
    }

    /**
     * Same payload as goToImageCartOrder but with imageOrder fixed to false. goToPlaceOrder
     * differs by passing the caller's own flag through.
     */
    public static void goToCartOrder(Context context, TransitLoader transitLoader) {
        Log.l("app_cart", "Transit to CartOrder");
        Intent i = new Intent(context, CartOrder.class);
        TransitLoader tl = new TransitLoader();
        tl.setImageOrder(false);
        tl.setOrderType(transitLoader.getOrderType());
        tl.setCustomerId(transitLoader.getCustomerId());
        tl.setVendorId(transitLoader.getVendorId());
        tl.setCustomerName(transitLoader.getCustomerName());
        tl.setLocalOrderId(transitLoader.getLocalOrderId());
        tl.setType(transitLoader.getType());
        goToIntent(i, context, tl);
    }

    /**
     * Carries the return type and the local order id rather than a local bill id. The cart-return
     * screen therefore receives the order id the caller set.
     */
    public static void goToCartReturn(Context context, TransitLoader transitLoader) {
        Log.l("app_cart", "Transit to CartReturn");
        Intent i = new Intent(context, CartReturn.class);
        TransitLoader tl = new TransitLoader();
        tl.setCustomerId(transitLoader.getCustomerId());
        tl.setCustomerName(transitLoader.getCustomerName());
        tl.setLocalOrderId(transitLoader.getLocalOrderId());
        tl.setReturnType(transitLoader.getReturnType());
        tl.setType(transitLoader.getType());
        goToIntent(i, context, tl);
    }

    public static void goToPrinterConfig(Context context) {
        Log.l("app_printer", "Transit to PrinterConfig");
        Intent intent = new Intent(context, Printer.class);
        goToIntent(intent, context);
    }

    /**
     * Besides customer and bill identity, forwards the bill values object. It is serialized into
     * the TRANSIT JSON string, so PayBill sees a rebuilt copy, not the caller's object.
     */
    public static void goToPayBill(Context context, TransitLoader transitLoader) {
        Log.l("app_pay", "Transit to PayBill");
        Intent intent = new Intent(context, PayBill.class);
        TransitLoader tl = new TransitLoader();
        tl.setCustomerId(transitLoader.getCustomerId());
        tl.setCustomerName(transitLoader.getCustomerName());
        tl.setLocalBillId(transitLoader.getLocalBillId());
        tl.setType(transitLoader.getType());
        tl.setBillValues(transitLoader.getBillValues());
        goToIntent(intent, context, tl);
    }

    /**
     * Sends the tax flag and the counter-sales flag together. BillView is the only target here
     * that receives both along with the bill id.
     */
    public static void goToBillView(Context context, TransitLoader transitLoader) {
        Log.l("app_bill_view", "Transit to BillView");
        Intent i = new Intent(context, BillView.class);
        TransitLoader tl = new TransitLoader();
        tl.setCustomerId(transitLoader.getCustomerId());
        tl.setCustomerName(transitLoader.getCustomerName());
        tl.setLocalBillId(transitLoader.getLocalBillId());
        tl.setType(transitLoader.getType());
        tl.setProductLoadedWithTax(transitLoader.isProductLoadedWithTax());
        tl.setCounterSales(transitLoader.isCounterSales());
        goToIntent(i, context, tl);
    }

    /**
     * Sends only the with-tax flag and the type; no customer or bill fields are set on the new
     * loader.
     */
    public static void goToStockReports(Context context, TransitLoader transitLoader) {
        Log.l("app_stock_reports", "Transit to Stock Reports");
        Intent i = new Intent(context, ReportStock.class);
        TransitLoader tl = new TransitLoader();
        tl.setProductLoadedWithTax(transitLoader.isProductLoadedWithTax());
        tl.setType(transitLoader.getType());
        goToIntent(i, context, tl);
    }

    /**
     * Forwards the onboard flag with the customer id and type; goToProduct forwards the onboard
     * flag too.
     */
    public static void goToCustomer(Context context, TransitLoader transitLoader) {
        Log.l("app_add_customer", "Transit to AddCustomer");
        Intent intent = new Intent(context, Customer.class);
        TransitLoader tl = new TransitLoader();
        tl.setType(transitLoader.getType());
        tl.setCustomerId(transitLoader.getCustomerId());
        tl.setOnboard(transitLoader.isOnboard());
        goToIntent(intent, context, tl);
    }

    public static void goToAddExpense(Context context) {
        Log.l("app_add_expense", "Transit to AddExpense");
        Intent intent = new Intent(context, Expense.class);
        goToIntent(intent, context);
    }

    public static void goToAddRoutes(Context context) {
        Log.l("app_add_route", "Transit to Add route");
        Intent intent = new Intent(context, Route.class);
        goToIntent(intent, context);
    }

    public static void goToAccessDenied(Context context) {
        Log.l("app_access_denied", "Transit to AccessDenied");
        Intent intent = new Intent(context, Access.class);
        goToIntent(intent, context);
    }

    public static void goToExpenseReport(Context context) {
        Log.l("app_expense_report", "Transit to ExpenseReport");
        Intent intent = new Intent(context, ReportExpenses.class);
        goToIntent(intent, context);
    }

    /**
     * The Map screen gets only the with-tax flag; the type is not copied, so it stays at the new
     * loader's starting value.
     */
    public static void goToMapView(Context context, TransitLoader transitLoader) {
        Log.l("app_map_view", "Transit to MapView");
        Intent intent = new Intent(context, Map.class);
        TransitLoader tl = new TransitLoader();
        tl.setProductLoadedWithTax(transitLoader.isProductLoadedWithTax());
        goToIntent(intent, context, tl);
    }

    /**
     * Passes every order-related field plus the tax flag. Unlike the two cart-order methods,
     * imageOrder is taken from the caller, so the caller decides between image and item ordering.
     */
    public static void goToPlaceOrder(Context context, TransitLoader transitLoader) {
        Log.l("app_place_order", "Transit to Place order");
        Intent intent = new Intent(context, Order.class);
        TransitLoader tl = new TransitLoader();
        tl.setCustomerId(transitLoader.getCustomerId());
        tl.setOrderType(transitLoader.getOrderType());
        tl.setVendorId(transitLoader.getVendorId());
        tl.setCustomerName(transitLoader.getCustomerName());
        tl.setLocalOrderId(transitLoader.getLocalOrderId());
        tl.setImageOrder(transitLoader.isImageOrder());
        tl.setType(transitLoader.getType());
        tl.setProductLoadedWithTax(transitLoader.isProductLoadedWithTax());
        goToIntent(intent, context, tl);
    }

    /**
     * Only the order type and type are sent, so the order list is not narrowed by customer or
     * vendor through this payload.
     */
    public static void goToViewAllOrders(Context context, TransitLoader transitLoader) {
        Log.l("app_view_all_orders", "Transit to ViewAllOrders");
        Intent intent = new Intent(context, ViewOrders.class);
        TransitLoader tl = new TransitLoader();
        tl.setOrderType(transitLoader.getOrderType());
        tl.setType(transitLoader.getType());
        goToIntent(intent, context, tl);
    }

    public static void goToOrderSummary(Context context) {
        Log.l("app_order_summary", "Transit to OrderSummary");
        Intent intent = new Intent(context, ReportOrderSummary.class);
        goToIntent(intent, context);
    }

    /**
     * The only method that forwards readOnly and the local sales-return id. A caller that needs
     * the return bill opened for viewing must set readOnly on its loader before calling.
     */
    public static void goToReturnBill(Context context, TransitLoader transitLoader) {
        Log.l("app_return_bill", "Transit to ReturnBill");
        Intent intent = new Intent(context, SalesReturn.class);
        TransitLoader tl = new TransitLoader();
        tl.setCustomerId(transitLoader.getCustomerId());
        tl.setCustomerName(transitLoader.getCustomerName());
        tl.setLocalSalesReturnId(transitLoader.getLocalSalesReturnId());
        tl.setReturnType(transitLoader.getReturnType());
        tl.setType(transitLoader.getType());
        tl.setReadOnly(transitLoader.isReadOnly());
        tl.setProductLoadedWithTax(transitLoader.isProductLoadedWithTax());
        goToIntent(intent, context, tl);
    }

    /**
     * Forwards the lead id and type to ManageLead; a caller that sets no lead id sends the new
     * loader's starting value.
     */
    public static void goToAddDistributor(Context context, TransitLoader transitLoader) {
        Log.l("app_add_distributor", "Transit to AddDistributor");
        Intent intent = new Intent(context, ManageLead.class);
        TransitLoader tl = new TransitLoader();
        tl.setType(transitLoader.getType());
        tl.setLeadId(transitLoader.getLeadId());
        goToIntent(intent, context, tl);
    }

    /**
     * Unlike most methods, logs nothing before leaving. It still finishes the current activity
     * through goToIntent.
     */
    public static void goToPay(Context context){
        Intent intent = new Intent(context, RazorPay.class);
        goToIntent(intent, context);
    }


    public static void goToEditDistributor(Context context) {
        Log.l("app_edit_distributor", "Transit to EditDistributor");
        Intent intent = new Intent(context, ViewLead.class);
        goToIntent(intent, context);
    }

    /**
     * The only method that accepts a null loader. In that case it picks the "Bill" page; for
     * example goToDownloader(ctx, null) sends selectedPage "Bill".
     */
    public static void goToDownloader(Context context, TransitLoader transitLoader) {
        Log.l("app_downloader", "Transit to Downloader");
        Intent intent = new Intent(context, Downloader.class);
        TransitLoader tl = new TransitLoader();
        if (transitLoader == null) {
            tl.setSelectedPage("Bill");
        } else {
            // A non-null loader's selected page is copied as is, with no fallback to "Bill". An
            // unset page on a supplied loader is not replaced.
            tl.setSelectedPage(transitLoader.getSelectedPage());
        }
        goToIntent(intent, context, tl);
    }

    /**
     * The vendor id is sent along with the name through setCustomerName. Vendor receives the name
     * in the customer-name field.
     */
    public static void goToVendor(Context context, TransitLoader transitLoader) {
        Log.l("app_vendor", "Transit to Vendor");
        Intent intent = new Intent(context, Vendor.class);
        TransitLoader tl = new TransitLoader();
        tl.setVendorId(transitLoader.getVendorId());
        tl.setCustomerName(transitLoader.getCustomerName());
        tl.setType(transitLoader.getType());
        tl.setOrderType(transitLoader.getOrderType());
        goToIntent(intent, context, tl);
    }

    /**
     * Only the URL and the header flag travel to WebItem; the type is not copied.
     */
    public static void goToMoreItems(Context context, TransitLoader transitLoader) {
        Log.l("app_more_items", "Transit to More Items");
        Intent intent = new Intent(context, WebItem.class);
        TransitLoader tl = new TransitLoader();
        tl.setUrl(transitLoader.getUrl());
        tl.setWebLoadHeader(transitLoader.isWebLoadHeader());
        goToIntent(intent, context, tl);
    }



    /**
     * The cheque list gets the cheque-or-NEFT choice and the customer id, so it can be opened for
     * one customer and one payment mode.
     */
    public static void goToAllCheques(Context context, TransitLoader transitLoader) {
        Log.l("app_view_all_orders", "Transit to ViewAllOrders");
        Intent intent = new Intent(context, ViewAllCheque.class);
        TransitLoader tl = new TransitLoader();
        tl.setType(transitLoader.getType());
        tl.setChequeOrNeft(transitLoader.getChequeOrNeft());
        tl.setCustomerId(transitLoader.getCustomerId());
        goToIntent(intent, context, tl);
    }

    /**
     * Sends only the type to ViewTransactions.
     */
    public static void goToAllTransaction(Context context, TransitLoader transitLoader) {
        Log.l("app_view_all_orders", "Transit to ViewAllOrders");
        Intent intent = new Intent(context, ViewTransactions.class);
        TransitLoader tl = new TransitLoader();
        tl.setType(transitLoader.getType());
        goToIntent(intent, context, tl);
    }

    public static void goToOneTime(Context context) {
        Log.l("app_one_time", "Transit to One time");
        Intent intent = new Intent(context, OneTime.class);
        goToIntent(intent, context);
    }

    /**
     * Targets the same Shop activity as goToShop but copies only the type. The customer id, name,
     * order type, return type and cheque-or-NEFT that goToShop sends are left at the new loader's
     * starting values.
     */
    public static void goToEditCustomer(Context context, TransitLoader transitLoader) {
        Log.l("app_edit_customer", "Transit to Edit Customer");
        Intent intent = new Intent(context, Shop.class);
        TransitLoader tl = new TransitLoader();
        tl.setType(transitLoader.getType());
        goToIntent(intent, context, tl);
    }


    public static void goToBrand(Context context) {
        Log.l("app_edit_distributor", "Transit to Update stock");
        Intent intent = new Intent(context, Brand.class);
        goToIntent(intent, context);
    }

    /**
     * Sends only the type to the return-bill list.
     */
    public static void goToViewReturns(Context context, TransitLoader transitLoader) {
        Log.l("app_view_returns", "Transit to View Return");
        Intent intent = new Intent(context, ViewReturnBills.class);
        TransitLoader tl = new TransitLoader();
        tl.setType(transitLoader.getType());
        goToIntent(intent, context, tl);
    }

    /**
     * Both the brand and its id are forwarded. goToStockReview forwards them too, along with the
     * local stock-update id.
     */
    public static void goToCartStockUpdate(Context context, TransitLoader transitLoader) {
        Log.l("app_cart_stock_update", "Transit to Cart");
        Intent i = new Intent(context, CartStockUpdate.class);
        TransitLoader tl = new TransitLoader();
        tl.setBrand(transitLoader.getBrand());
        tl.setBrandId(transitLoader.getBrandId());
        // The type is the third field copied, and the local stock-update id is not set here.
        // CartStockUpdate gets that id at the new loader's starting value.
        tl.setType(transitLoader.getType());
        goToIntent(i, context, tl);
    }

    /**
     * Adds the local stock-update id to the brand, brand id and type. StockReview can therefore
     * work on one saved update rather than a fresh one.
     */
    public static void goToStockReview(Context context, TransitLoader transitLoader) {
        Log.l("app_stock_review", "Transit to Stock Update");
        Intent i = new Intent(context, StockReview.class);
        TransitLoader tl = new TransitLoader();
        tl.setBrand(transitLoader.getBrand());
        tl.setBrandId(transitLoader.getBrandId());
        tl.setLocalStockUpdateId(transitLoader.getLocalStockUpdateId());
        tl.setType(transitLoader.getType());
        goToIntent(i, context, tl);
    }

    public static void goToRegister(Context context) {
        Log.l("app_register", "Transit to register");
        Intent intent = new Intent(context, Register.class);
        goToIntent(intent, context);
    }

    public static void goToOnBoard(Context context) {
        Log.l("app_onboard", "Transit to OnBoard");
        Intent intent = new Intent(context, OnBoard.class);
        goToIntent(intent, context);
    }

    /**
     * Builds its loader before logging, unlike the other methods; only the onboard flag is
     * forwarded to Product.
     */
    public static void goToProduct(Context context, TransitLoader transitLoader) {
        TransitLoader loader = new TransitLoader();
        loader.setOnboard(transitLoader.isOnboard());
        Log.l("app_add_product", "Transit to AddProduct");
        Intent intent = new Intent(context, Product.class);
        goToIntent(intent, context, loader);
    }

    public static void goToPersonalInfo(Context context) {
        Log.l("app_personal_info", "Transit to Personal Info");
        Intent intent = new Intent(context, PersonalInfo.class);
        goToIntent(intent, context);
    }

    public static void goToUpgrade(Context context) {
        Log.l("app_upgrade", "Transit to Plan Upgrade");
        Intent intent = new Intent(context, PlanUpgrade.class);
        goToIntent(intent, context);
    }

    public static void goToHelpPage(Context context) {
        Log.l("app_upgrade", "Transit to Help Content");
        Intent intent = new Intent(context, HelpVideo.class);
        goToIntent(intent, context);
    }

    /**
     * The video id is the only field sent, so VideoLoader gets no type or other context from the
     * caller.
     */
    public static void goToVideoLoader(Context context, TransitLoader transitLoader) {
        Log.l("app_upgrade", "Transit to Video Loader");
        Intent intent = new Intent(context, VideoLoader.class);
        TransitLoader tl = new TransitLoader();
        tl.setVideoId(transitLoader.getVideoId());
        goToIntent(intent, context, tl);
    }

    /**
     * Opens the Thermal activity with no payload through the two-argument overload.
     */
    public static void goToPrint(Context context) {
        Log.l("app_upgrade", "Transit to Plan Upgrade");
        Intent intent = new Intent(context, Thermal.class);
        goToIntent(intent, context);
    }

    /**
     * Neither logs nor forwards data; it only closes the current screen and opens Maintanance.
     */
    public static void goToMaintanance(Context context){
        Intent intent = new Intent(context, Maintanance.class);
        goToIntent(intent, context);
    }

    /**
     * Same five fields as goToCart and goToPhysicalBarcode, so the scan screen keeps the customer,
     * local bill and counter-sales context.
     */
    public static void goToBarcode(Context context, TransitLoader transitLoader) {
        Log.l("app_barcode", "Transit to Barcode");
        Intent i = new Intent(context, Barcode.class);
        TransitLoader tl = new TransitLoader();
        tl.setCustomerId(transitLoader.getCustomerId());
        tl.setCustomerName(transitLoader.getCustomerName());
        tl.setLocalBillId(transitLoader.getLocalBillId());
        tl.setType(transitLoader.getType());
        tl.setCounterSales(transitLoader.isCounterSales());
        goToIntent(i, context, tl);
    }

    /**
     * Forwards only the QR product id; no customer or bill context reaches UpdateBarcode.
     */
    public static void goToUpdateBarcode(Context context, TransitLoader transitLoader) {
        Log.l("app_barcode", "Transit to Barcode");
        Intent i = new Intent(context, UpdateBarcode.class);
        TransitLoader tl = new TransitLoader();
        tl.setQrProductId(transitLoader.getQrProductId());
        goToIntent(i, context, tl);
    }

    /**
     * Identical payload to goToBarcode; only the target activity differs.
     */
    public static void goToPhysicalBarcode(Context context, TransitLoader transitLoader) {
        Log.l("app_barcode", "Transit to Barcode");
        Intent i = new Intent(context, PhysicalBarcode.class);
        TransitLoader tl = new TransitLoader();
        tl.setCustomerId(transitLoader.getCustomerId());
        tl.setCustomerName(transitLoader.getCustomerName());
        tl.setLocalBillId(transitLoader.getLocalBillId());
        tl.setType(transitLoader.getType());
        tl.setCounterSales(transitLoader.isCounterSales());
        goToIntent(i, context, tl);
    }

    /**
     * Shared by every method that carries data. It serializes the loader, attaches it, finishes
     * the caller and then starts the target, in that order.
     */
    private static void goToIntent(Intent intent, Context context, TransitLoader transitLoader) {

        Bundle bundle = new Bundle();
        // The whole loader becomes one JSON string under the fixed key "TRANSIT". Each target
        // reads its data from this single string, and renaming the key breaks every receiving
        // screen at once.
        bundle.putString("TRANSIT", GSONConvertor.convertToJson(transitLoader));
        // putExtras merges the bundle into the intent's extras, so any extra added to the intent
        // before this call is kept beside TRANSIT.
        intent.putExtras(bundle);

        // A Context that is not an Activity, such as an application context, throws
        // ClassCastException here. The intent is built but never started.
        Activity activity = (Activity) context;
        // Finishing first removes the calling screen, so Back from the new screen does not return
        // to it. The next line still starts the target through the same context.
        activity.finish();
        context.startActivity(intent);

    }

    /**
     * The overload without a payload. The target's intent has no TRANSIT extra, but the caller is
     * cast, finished and replaced the same way.
     */
    private static void goToIntent(Intent intent, Context context) {
        Activity activity = (Activity) context;
        activity.finish();
        context.startActivity(intent);
    }
}
