/*
 * Prints a sales bill on a Bluetooth thermal printer, with item rates shown either as stored
 * with-tax rates or converted to tax-exclusive rates. Construction creates the data readers, and
 * performPrinterTask then drives the printer top to bottom: shop header, customer block, bill
 * number and date, item table, totals, an optional scheme-discount table, payment and outstanding
 * lines, and a footer. The customer, bill id and bill summary values come from the TransitLoader
 * passed in. The private helpers pad number strings to two decimals and return the dashed
 * separator row.
 */
package com.evvenia.retailio.controllers.print;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;

import com.evvenia.retailio.controllers.data.insert.I_Cart;
import com.evvenia.retailio.controllers.data.read.R_AddedProduct;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Config;
import com.evvenia.retailio.controllers.data.read.R_Payment;
import com.evvenia.retailio.controllers.data.read.R_Printer;
import com.evvenia.retailio.controllers.data.read.R_SalesBill;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.helpers.BillViewHelper;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.models.sales.Payment;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.melvaren.btp.CieBluetoothPrinter;
import com.melvaren.btp.FontStyle;
import com.melvaren.btp.FontType;
import com.melvaren.btp.PrintColumnParam;
import com.melvaren.btp.PrintDensity;
import com.melvaren.btp.PrinterWidth;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class PrintWithoutTax {
    /**
     * Used only to open the bundled font from the app assets when printing.
     */
    private Context context;
    /**
     * Supplies the customer id, local bill id and the bill value map keyed by BillViewHelper
     * constants; performPrinterTask reads all three.
     */
    private TransitLoader transitLoader;

    /**
     * The readers below are created once in setupRealm and shared by every later
     * performPrinterTask call.
     */
    R_Shop r_shop;
    R_Authentication r_authentication;
    R_Config r_config;
    R_Printer r_printer;
    R_SalesBill r_salesBill;
    R_Payment r_payment;

    /**
     * setupRealm runs here so the readers exist before performPrinterTask is first called.
     */
    public PrintWithoutTax(Context context, TransitLoader transitLoader) {
        this.context = context;
        this.transitLoader = transitLoader;

        setupRealm();
    }

    private void setupRealm() {
        r_shop = new R_Shop();
        r_authentication = new R_Authentication();
        r_config = new R_Config();
        r_printer = new R_Printer();
        r_salesBill = new R_SalesBill();
        r_payment = new R_Payment();
    }

    /**
     * Pads a numeric string to at least two decimals: "12" becomes "12.00", "12.5" splits into
     * "12" and "5" and gains one zero to give "12.50", and "12.345" passes unchanged. The dot is
     * quoted because String.split takes a regex, where a bare dot would match every character.
     */
    private String split(String qty) {
        String qtyArr[] = qty.split(Pattern.quote("."));
        if (qty.contains(".")) {
            if (qtyArr[1].length() <= 1) {
                qty = qty + addLeadingZeros(qtyArr[1].length());
            }
        } else {
            qty = qty + ".00";
        }
        return qty;
    }

    /**
     * Writes the whole bill in one pass, and the order of calls is the printed order on paper.
     * Alignment and text size are stateful on the printer and paint, so each section sets what it
     * needs before printing.
     */
    public void performPrinterTask(CieBluetoothPrinter mBluetoothPrinter) {
        // Resetting first keeps density, alignment and font settings from an earlier job from
        // carrying into this bill.
        mBluetoothPrinter.resetPrinter();

        String density = r_printer.getPrinterConfig().getDensity();
        // Any density value other than the three listed leaves the density as resetPrinter left
        // it.
        switch (density) {
            case "Normal":
                mBluetoothPrinter.setPrintDensity(PrintDensity.NORMAL);
                break;
            case "Bold":
                mBluetoothPrinter.setPrintDensity(PrintDensity.STRONG);
                break;
            case "Light":
                mBluetoothPrinter.setPrintDensity(PrintDensity.FADE);
                break;
        }

        mBluetoothPrinter.setPrinterWidth(PrinterWidth.PRINT_WIDTH_72MM);
        mBluetoothPrinter.setAlignmentCenter();
        mBluetoothPrinter.setFontStyle(true, true, FontStyle.NORMAL, FontType.FONT_A);
        TextPaint paint = new TextPaint();

        // The same typeface is used by every table column below, so the unicode text and the
        // tables share one font.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                "fonts/karlaregular.ttf");

        // The agent name is printed at size 30; the size drops to 22 for every later unicode line,
        // since the paint is reused.
        paint.setTextSize(30);
        paint.setTypeface(typeface);

        mBluetoothPrinter.printUnicodeText(r_authentication.getAuthentication().getAgent().getName(), Layout.Alignment.ALIGN_CENTER, paint);
        mBluetoothPrinter.printTextLine(addLineCoinell());

        paint.setTextSize(22);
        mBluetoothPrinter.printUnicodeText(r_authentication.getAuthentication().getAgent().getAddress(), Layout.Alignment.ALIGN_CENTER, paint);
        mBluetoothPrinter.printUnicodeText(r_authentication.getAuthentication().getAgent().getPhoneNo(), Layout.Alignment.ALIGN_CENTER, paint);

        String agent_tin = r_authentication.getAuthentication().getAgent().getTin();
        // An empty TIN is skipped, so no blank line is printed for agents without one.
        if (!agent_tin.equals("")) {
            mBluetoothPrinter.printUnicodeText(agent_tin, Layout.Alignment.ALIGN_CENTER, paint);
        }

        mBluetoothPrinter.printTextLine(addLineCoinell());


        mBluetoothPrinter.setAlignmentLeft();

        // The customer is looked up once here and reused near the end for the total outstanding.
        Customer customer = r_shop.getCustomer(transitLoader.getCustomerId());
        mBluetoothPrinter.printUnicodeText(customer.getAttributes().getShopName() + ", " + customer.getAttributes().getArea(), Layout.Alignment.ALIGN_NORMAL, paint);

        String custAddress = customer.getAttributes().getAddress();
        // Empty address and TIN values are skipped, as for the agent block.
        if (!custAddress.equals("")) {
            mBluetoothPrinter.printUnicodeText(custAddress, Layout.Alignment.ALIGN_NORMAL, paint);
        }

        String cust_tin = customer.getAttributes().getTin();
        if (!cust_tin.equals("")) {
            mBluetoothPrinter.printUnicodeText(cust_tin, Layout.Alignment.ALIGN_NORMAL, paint);
        }

        mBluetoothPrinter.printTextLine(addLineCoinell());

        mBluetoothPrinter.printUnicodeText("Bill No: " + transitLoader.getBillValues().get(BillViewHelper.bill_no), Layout.Alignment.ALIGN_NORMAL, paint);
        mBluetoothPrinter.printUnicodeText("Bill Date: " + transitLoader.getBillValues().get(BillViewHelper.date), Layout.Alignment.ALIGN_NORMAL, paint);
        mBluetoothPrinter.printTextLine(addLineCoinell());

        // The header row and the item rows both use col1 to col4, so their columns line up.
        Integer col1 = 50;
        Integer col2 = 15;
        Integer col3 = 15;
        Integer col4 = 20;
        PrintColumnParam column1 = new PrintColumnParam(new String[]{"Product"}, col1
                , Layout.Alignment.ALIGN_NORMAL, 18, typeface);

        PrintColumnParam column2;
        // haveAccess returns a nullable Boolean; checking null first avoids an unboxing failure,
        // and a missing setting counts as off. The same test recurs below and must agree here so
        // the header label matches the rates printed in the rows.
        if (r_config.haveAccess("PrinterConfig NetRate") != null && r_config.haveAccess("PrinterConfig NetRate")) {
            column2 = new PrintColumnParam(new String[]{"N.Rate"}, col2
                    , Layout.Alignment.ALIGN_OPPOSITE, 18, typeface);
        } else {
            column2 = new PrintColumnParam(new String[]{"B.Rate"}, col2
                    , Layout.Alignment.ALIGN_OPPOSITE, 18, typeface);
        }

        PrintColumnParam column3 = new PrintColumnParam(new String[]{"Qty"}, col3
                , Layout.Alignment.ALIGN_OPPOSITE, 18, typeface);
        PrintColumnParam column4 = new PrintColumnParam(new String[]{"Amount"}, col4
                , Layout.Alignment.ALIGN_OPPOSITE, 18, typeface);
        mBluetoothPrinter.PrintTable(column1, column2, column3, column4);

        mBluetoothPrinter.setAlignmentCenter();
        mBluetoothPrinter.printTextLine(addLineCoinell());

        mBluetoothPrinter.setAlignmentLeft();


        // Four parallel lists, one entry per product in the same order, become the columns of a
        // single table.
        List<String> productNameList = new ArrayList<String>();
        List<String> netRateList = new ArrayList<String>();
        List<String> quantityList = new ArrayList<String>();
        List<String> amountList = new ArrayList<String>();


        R_AddedProduct r_addedProduct = new R_AddedProduct();
        AddedProduct addedProduct = r_addedProduct.getBillProduct(transitLoader.getCustomerId(), transitLoader.getLocalBillId());
        // Only filled when NetRate is off; it then replaces the stored gross on the Gross Amt
        // line.
        Double actualSum = 0.0;
        for (Product p : addedProduct.getProductList()) {


            String display_name = p.getDisplay_title();
            String qty = p.getQuantity();
            String net_rate = "", amount = "";
            // With NetRate on, the row shows the stored with-tax rate and the product's calculated
            // amount, and actualSum stays 0.
            if (r_config.haveAccess("PrinterConfig NetRate") != null && r_config.haveAccess("PrinterConfig NetRate")) {
                net_rate = TypeConvertor.parseString(TypeConvertor.round(p.getVaritaionRateWithTax()));
                amount = TypeConvertor.parseString(TypeConvertor.round(p.getCalculatedRate()));
            } else {
                // rate without tax, summed up for the gross amount
                Double v = I_Cart.getInversePercent(p.getVaritaionRateWithTax(), p.getTaxPercentage());
                net_rate = TypeConvertor.parseString(TypeConvertor.round(v));
                // The amount is the rounded rate times quantity, so the printed amount agrees with
                // the printed rate: a rounded rate of 84.75 and quantity "2" give 169.5, which
                // goes into actualSum and, if formatted as "169.5", is padded to "169.50" below.
                Double tempAmount = TypeConvertor.round(v) * TypeConvertor.parseDouble(p.getQuantity());
                actualSum = actualSum + tempAmount;
                amount = TypeConvertor.parseString(TypeConvertor.round((tempAmount)));
            }

            // All three numbers are padded to two decimals so the right-aligned columns line up on
            // the decimal point.
            qty = split(qty);
            net_rate = split(net_rate);
            amount = split(amount);

            productNameList.add(display_name);
            quantityList.add(qty);
            netRateList.add(net_rate);
            amountList.add(amount);
        }

        String productNameArray[] = productNameList.toArray(new String[0]);
        String netRateArray[] = netRateList.toArray(new String[0]);
        String qtyArray[] = quantityList.toArray(new String[0]);
        String amountArray[] = amountList.toArray(new String[0]);

        PrintColumnParam column6 = new PrintColumnParam(productNameArray, col1
                , Layout.Alignment.ALIGN_NORMAL, 18, typeface);

        PrintColumnParam column7 = new PrintColumnParam(netRateArray, col2
                , Layout.Alignment.ALIGN_OPPOSITE, 18, typeface);

        PrintColumnParam column8 = new PrintColumnParam(qtyArray, col3
                , Layout.Alignment.ALIGN_OPPOSITE, 18, typeface);
        PrintColumnParam column9 = new PrintColumnParam(amountArray, col4
                , Layout.Alignment.ALIGN_OPPOSITE, 18, typeface);
        // Each column gets an array with one string per product, so every item goes out as one
        // table call.
        mBluetoothPrinter.PrintTable(column6, column7, column8, column9);


        mBluetoothPrinter.printTextLine(addLineCoinell());

        mBluetoothPrinter.printLineFeed();

        // The rupee sign and trailing space prefix every amount in the totals block.
        String rupeeSymbol = "\u20B9 ";

        // Gross, discount and net come from the bill value map and are padded to two decimals like
        // the item columns.
        String gross = rupeeSymbol + getAmountRounded(String.valueOf(transitLoader.getBillValues().get(BillViewHelper.gross)));
        String discount = rupeeSymbol + getAmountRounded(String.valueOf(transitLoader.getBillValues().get(BillViewHelper.discount)));
        String subTotal = rupeeSymbol + getAmountRounded(String.valueOf(transitLoader.getBillValues().get(BillViewHelper.net)));

        // Label, colon and value lists stay the same length because each row adds to all three;
        // the discount row is added or left out as a unit.
        List<String> leftpartList = new ArrayList<String>();
        List<String> semicolonList = new ArrayList<String>();
        List<String> rightpartList = new ArrayList<String>();

        leftpartList.add("Gross Amt");
        semicolonList.add(":");

        // When rates are tax-exclusive, the gross line shows actualSum so it equals the sum of the
        // printed amounts instead of the stored with-tax gross.
        if (r_config.haveAccess("PrinterConfig NetRate") != null && r_config.haveAccess("PrinterConfig NetRate")) {
            rightpartList.add(gross);
        } else {
            rightpartList.add(rupeeSymbol + getAmountRounded(TypeConvertor.parseString(TypeConvertor.round(actualSum))));
        }
        if (r_config.haveAccess("PrinterConfig ShowDiscount") != null && r_config.haveAccess("PrinterConfig ShowDiscount")) {
            leftpartList.add("Discount Amt");
            semicolonList.add(":");
            rightpartList.add(discount);
        }
        // The Net Amt line always shows the stored net value, whichever rate mode is on.
        leftpartList.add("Net Amt");
        semicolonList.add(":");
        rightpartList.add(subTotal);


        PrintColumnParam left = new PrintColumnParam(leftpartList.toArray(new String[0]), 40
                , Layout.Alignment.ALIGN_NORMAL, 18, typeface);

        // The middle column holds only colons, so it uses the smaller text size of 10.
        PrintColumnParam middle = new PrintColumnParam(semicolonList.toArray(new String[0]), 25
                , Layout.Alignment.ALIGN_NORMAL, 10, typeface);

        PrintColumnParam right = new PrintColumnParam(rightpartList.toArray(new String[0]), 50
                , Layout.Alignment.ALIGN_OPPOSITE, 18, typeface);
        mBluetoothPrinter.PrintTable(left, middle, right);


        List<String> schemeProductNameList = new ArrayList<String>();
        List<String> schemeBeforeDiscList = new ArrayList<String>();
        List<String> schemeDiscountList = new ArrayList<String>();
        List<String> schemeAfterDiscList = new ArrayList<String>();

        // Second pass over the same products, collecting only those with a discount percent that
        // parses as a number above zero.
        for (Product p : addedProduct.getProductList()) {

            // The null check comes before the parse checks so a missing percent is skipped, not
            // parsed.
            if (p.getDiscount_in_per() != null && TypeConvertor.isDouble(p.getDiscount_in_per()) && TypeConvertor.parseDouble(p.getDiscount_in_per()) > 0) {
                String display_name = p.getDisplay_title();
                // Before-discount comes from the original variation rate and after-discount from
                // the current variation rate; the percent is printed as stored.
                String net_rate = TypeConvertor.round(p.getOriginalvariationRate()).toString();
                String discountPercent = p.getDiscount_in_per().toString();
                String after_discount = TypeConvertor.parseString(TypeConvertor.round((p.getVariationRate())));
                schemeProductNameList.add(display_name);
                schemeDiscountList.add(discountPercent);
                schemeBeforeDiscList.add(net_rate);
                schemeAfterDiscList.add(after_discount);
            }

        }

        // The scheme section, including its heading and header row, is printed only when at least
        // one product had a discount.
        if (!schemeProductNameList.isEmpty()) {
            mBluetoothPrinter.printTextLine(addLineCoinell());
            mBluetoothPrinter.setAlignmentCenter();
            mBluetoothPrinter.printTextLine("\n");
            mBluetoothPrinter.printUnicodeText("Scheme Discount Details");
            // Scheme columns use their own widths, giving the product name less room than in the
            // item table.
            Integer colS1 = 40;
            Integer colS2 = 20;
            Integer colS3 = 20;
            Integer colS4 = 20;
            PrintColumnParam columnS1 = new PrintColumnParam(new String[]{"Product"}, colS1
                    , Layout.Alignment.ALIGN_NORMAL, 18, typeface);

            PrintColumnParam columnS2 = new PrintColumnParam(new String[]{"Bfr.Dis"}, colS2
                    , Layout.Alignment.ALIGN_OPPOSITE, 18, typeface);

            PrintColumnParam columnS3 = new PrintColumnParam(new String[]{"Dis.%"}, colS3
                    , Layout.Alignment.ALIGN_OPPOSITE, 18, typeface);
            PrintColumnParam columnS4 = new PrintColumnParam(new String[]{"After.Dis"}, colS4
                    , Layout.Alignment.ALIGN_OPPOSITE, 18, typeface);
            mBluetoothPrinter.PrintTable(columnS1, columnS2, columnS3, columnS4);

            mBluetoothPrinter.setAlignmentCenter();
            mBluetoothPrinter.printTextLine(addLineCoinell());
            mBluetoothPrinter.setAlignmentLeft();

            String sbPNA[] = schemeProductNameList.toArray(new String[0]);
            String sbBed[] = schemeBeforeDiscList.toArray(new String[0]);
            String sd[] = schemeDiscountList.toArray(new String[0]);
            String sAft[] = schemeAfterDiscList.toArray(new String[0]);


            PrintColumnParam column6S = new PrintColumnParam(sbPNA, colS1
                    , Layout.Alignment.ALIGN_NORMAL, 18, typeface);

            PrintColumnParam column7S = new PrintColumnParam(sbBed, colS2
                    , Layout.Alignment.ALIGN_OPPOSITE, 18, typeface);

            PrintColumnParam column8S = new PrintColumnParam(sd, colS3
                    , Layout.Alignment.ALIGN_OPPOSITE, 18, typeface);
            PrintColumnParam column9S = new PrintColumnParam(sAft, colS4
                    , Layout.Alignment.ALIGN_OPPOSITE, 18, typeface);
            mBluetoothPrinter.PrintTable(column6S, column7S, column8S, column9S);


            mBluetoothPrinter.printTextLine(addLineCoinell());

            mBluetoothPrinter.printLineFeed();
        }


        // Payments are fetched by the stored bill's local id, not by the transit bill id directly.
        SalesBill salesBill = r_salesBill.getSalesBill(transitLoader.getLocalBillId());
        RealmResults<Payment> paymentList = r_payment.getPayments(salesBill.getLocalId());
        Double payment = 0.0;

        // The loop overwrites instead of adding, so payment ends as the last payment's amount in
        // result order, or 0.0 when there are none.
        for (Payment paymentObj : paymentList) {
            payment = paymentObj.getPayment();
        }
        // The payment line needs both a last payment and a total paid amount above zero; it prints
        // both figures.
        if (payment > 0 && salesBill.getPaidAmount() > 0) {
            mBluetoothPrinter.printTextLine("\n");
            mBluetoothPrinter.printTextLine("Payment of Rs." + payment + " received via " + salesBill.getPaymentMode() + " and total payment for this Bill is Rs. " + salesBill.getPaidAmount());
            mBluetoothPrinter.printLineFeed();

        }
        // Independent of the payment line, so a partly paid bill can print both.
        if (salesBill.getPendingAmount() > 0) {
            mBluetoothPrinter.printTextLine("This Bill Outstanding is " + salesBill.getPendingAmount());
            mBluetoothPrinter.printLineFeed();
        }


        mBluetoothPrinter.setAlignmentCenter();
        // Total outstanding for the shop is printed only when ShowOutstanding is set; a null
        // result is printed as 0.0.
        if (r_config.haveAccess("PrinterConfig ShowOutstanding") != null && r_config.haveAccess("PrinterConfig ShowOutstanding")) {

            mBluetoothPrinter.printTextLine("\n");
            Double outstandingForShop = r_shop.getOutstandingForShop(customer.getId());
            mBluetoothPrinter.printTextLine("Total Outstanding is " + TypeConvertor.parseString(outstandingForShop == null ? Double.valueOf(0.0) : outstandingForShop));

        }
        // Blank lines and line feeds after the thank-you line feed paper past the print head so
        // the bill can be torn off cleanly.
        mBluetoothPrinter.printTextLine("\n");
        mBluetoothPrinter.printTextLine(addLineCoinell());

        mBluetoothPrinter.setAlignmentCenter();

        mBluetoothPrinter.printTextLine("Thank You!");
        mBluetoothPrinter.printTextLine("\n");
        mBluetoothPrinter.printTextLine("\n");

        mBluetoothPrinter.printTextLine("\n");
        mBluetoothPrinter.printLineFeed();
        mBluetoothPrinter.printLineFeed();
    }

    /**
     * Same padding as split, applied to the totals: "250" becomes "250.00" and "99.9" becomes
     * "99.90", while values with two or more decimals are left as they are.
     */
    private String getAmountRounded(String gross) {

        String sub[] = gross.split(Pattern.quote("."));
        if (gross.contains(".")) {
            if (sub[1].length() <= 1) {
                gross = gross + addLeadingZeros(sub[1].length());
            }
        } else {
            gross = gross + ".00";
        }
        return gross;
    }

    /**
     * Returns enough zeros to bring a fraction of length i up to two digits: i of 0 gives "00", 1
     * gives "0", and 2 or more gives an empty string.
     */
    private String addLeadingZeros(int i) {
        String leadingZ = "";
        while (i < 2) {
            leadingZ = leadingZ + "0";
            i++;
        }
        return leadingZ;
    }

    /**
     * Returns i spaces; zero or a negative count gives an empty string.
     */
    private String addSpace(int i) {
        String sp = "";
        while (i > 0) {
            sp = sp + " ";
            i--;
        }
        return sp;
    }

    /**
     * The separator ends in a newline, so each printTextLine call with it ends the current row.
     */
    private String addLineCoinell() {

        return "------------------------------------------------\n";
    }

}
