/*
 * Prints one sales bill as a receipt on the Bluetooth printer passed to performPrinterTask. The
 * constructor makes the Realm reader objects, and performPrinterTask then reads the agent, the
 * customer, the bill's products, payments and config flags from them, plus the bill and tax values
 * held by the TransitLoader. It sends these sections to the printer in a fixed order: header, item
 * table, GST slab table, totals, an optional scheme discount table, payment and outstanding lines,
 * and a closing message. Private helpers pad amount strings to two decimal places and build the
 * dashed separator lines.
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
import com.melvaren.btp.CieBluetoothPrinter;
import com.melvaren.btp.FontStyle;
import com.melvaren.btp.FontType;
import com.melvaren.btp.PrintColumnParam;
import com.melvaren.btp.PrintDensity;
import com.melvaren.btp.PrinterWidth;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.regex.Pattern;

import static com.evvenia.retailio.utils.type_conversion.TypeConvertor.isDouble;
import static com.evvenia.retailio.utils.type_conversion.TypeConvertor.parseDouble;
import static com.evvenia.retailio.utils.type_conversion.TypeConvertor.parseString;
import static com.evvenia.retailio.utils.type_conversion.TypeConvertor.round;

public class PrinterCIE {
    /**
     * Supplies the customer id, the local bill id, and the bill-value and tax-value maps that the
     * receipt is built from.
     */
    private TransitLoader transitLoader;
    private Context context;

    /**
     * The reader fields are package-private and start as null until setupRealm fills them.
     */
    R_Authentication r_authentication;
    R_Shop r_shop;
    R_Config r_config;
    R_Printer r_printer;
    R_SalesBill r_salesBill;
    R_Payment r_payment;

    public PrinterCIE(Context context, TransitLoader transitLoader) {
        this.context = context;
        this.transitLoader = transitLoader;
        // Must run before performPrinterTask, which dereferences every reader field without a null
        // check.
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
     * Pads a decimal string to at least two fractional digits: "7" becomes "7.00" and "5.5"
     * becomes "5.50" through addLeadingZeros(1). A string such as "12.345" is returned unchanged,
     * so nothing is truncated.
     */
    private String split(String amount) {
        String[] split = amount.split(Pattern.quote("."));
        if (amount.contains("."))
            if (split[1].length() <= 1)
                amount = amount + addLeadingZeros(split[1].length());
            else
                return amount;
        else
            amount = amount + ".00";
        return amount;
    }

    /**
     * Builds the whole receipt in one pass. Each section depends on the alignment left by the one
     * before it, so moving a block also means moving the setAlignment calls around it.
     */
    public void performPrinterTask(CieBluetoothPrinter mBtp) {
        mBtp.resetPrinter();

        // No case matches any other density string, so no density call is made for it and the
        // printer keeps whatever resetPrinter left.
        switch (r_printer.getPrinterConfig().getDensity()) {
            case "Normal":
                mBtp.setPrintDensity(PrintDensity.NORMAL);
                break;
            case "Light":
                mBtp.setPrintDensity(PrintDensity.FADE);
                break;
            case "Bold":
                mBtp.setPrintDensity(PrintDensity.STRONG);
                break;
        }

        mBtp.setPrinterWidth(PrinterWidth.PRINT_WIDTH_72MM);

        mBtp.setAlignmentCenter();

        mBtp.setFontStyle(true, true, FontStyle.NORMAL, FontType.FONT_A);
        TextPaint mPaint = new TextPaint();
        // The same Typeface is reused for every table column below, so the header and the tables
        // share one font.
        Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/karlaregular.ttf");
        // Size 30 is used only for the agent name. The size drops to 22 for every later
        // printUnicodeText call that takes mPaint.
        mPaint.setTextSize(30);
        mPaint.setTypeface(type);
        mBtp.printUnicodeText(r_authentication.getAuthentication().getAgent().getName(), Layout.Alignment.ALIGN_CENTER, mPaint);
        mBtp.printTextLine(addLineCoinell());
        mPaint.setTextSize(22);
        mBtp.printUnicodeText(r_authentication.getAuthentication().getAgent().getAddress(), Layout.Alignment.ALIGN_CENTER, mPaint);
        mBtp.printUnicodeText(r_authentication.getAuthentication().getAgent().getPhoneNo(), Layout.Alignment.ALIGN_CENTER, mPaint);
        String gst = r_authentication.getAuthentication().getAgent().getTin();
        // An empty TIN skips the line rather than printing a blank row.
        if (!gst.equals("")) {
            mBtp.printUnicodeText(gst, Layout.Alignment.ALIGN_CENTER, mPaint);
        }
        mBtp.printTextLine(addLineCoinell());
        mBtp.setAlignmentLeft();
        // The same customer object is used again near the end to look up the shop's total
        // outstanding.
        Customer customer = r_shop.getCustomer(transitLoader.getCustomerId());
        mBtp.printUnicodeText(customer.getAttributes().getShopName() + ", " + customer.getAttributes().getArea(), Layout.Alignment.ALIGN_NORMAL, mPaint);
        String address = customer.getAttributes().getAddress();
        if (!address.equals("")) {
            mBtp.printUnicodeText(address, Layout.Alignment.ALIGN_NORMAL, mPaint);
        }
        String gstBill = customer.getAttributes().getTin();
        if (!gstBill.equals("")) {
            mBtp.printUnicodeText(gstBill, Layout.Alignment.ALIGN_NORMAL, mPaint);
        }
        mBtp.printTextLine(addLineCoinell());
        mBtp.printUnicodeText("Bill No: " + transitLoader.getBillValues().get(BillViewHelper.bill_no), Layout.Alignment.ALIGN_NORMAL, mPaint);
        mBtp.printUnicodeText("Bill Date: " + transitLoader.getBillValues().get(BillViewHelper.date), Layout.Alignment.ALIGN_NORMAL, mPaint);
        mBtp.printTextLine(addLineCoinell());

        // The five widths add up to 100. The item rows reuse the same variables, so their columns
        // line up under these headers.
        Integer productWidth = 40;
        Integer rateWidth = 15;
        Integer qtyWidth = 15;
        Integer taxWidth = 11;
        Integer amountWidth = 19;
        PrintColumnParam product = new PrintColumnParam(new String[]{"Product"}, productWidth, Layout.Alignment.ALIGN_NORMAL, 18, type);
        PrintColumnParam rateColumn;
        // haveAccess returns a Boolean that may be null. The null test comes before unboxing, and
        // a null result falls through to the B.Rate label.
        if (r_config.haveAccess("PrinterConfig NetRate") != null && r_config.haveAccess("PrinterConfig NetRate"))
            rateColumn = new PrintColumnParam(new String[]{"N.Rate"}, rateWidth, Layout.Alignment.ALIGN_OPPOSITE, 18, type);
        else
            rateColumn = new PrintColumnParam(new String[]{"B.Rate"}, rateWidth, Layout.Alignment.ALIGN_OPPOSITE, 18, type);
        PrintColumnParam qty = new PrintColumnParam(new String[]{"Qty"}, qtyWidth, Layout.Alignment.ALIGN_OPPOSITE, 18, type);
        PrintColumnParam gstHolder = new PrintColumnParam(new String[]{"GST%"}, taxWidth, Layout.Alignment.ALIGN_OPPOSITE, 18, type);
        PrintColumnParam amount = new PrintColumnParam(new String[]{"Amount"}, amountWidth, Layout.Alignment.ALIGN_OPPOSITE, 18, type);
        // Each column gets a one-element array, so this call prints just the header row.
        mBtp.PrintTable(product, rateColumn, qty, gstHolder, amount);

        mBtp.setAlignmentCenter();
        mBtp.printTextLine(addLineCoinell());
        mBtp.setAlignmentLeft();

        R_AddedProduct r_addedProduct = new R_AddedProduct();
        ArrayList<String> productTitle = new ArrayList<>();
        ArrayList<String> productVaritiationRate = new ArrayList<>();
        ArrayList<String> productQuantity = new ArrayList<>();
        ArrayList<String> productTaxPercentage = new ArrayList<>();
        ArrayList<String> productAmount = new ArrayList<>();
        double grossAmt = 0.0;
        // This product list is walked twice, once here for the item rows and again further down
        // for the scheme discount table.
        AddedProduct addedProduct = r_addedProduct.getBillProduct(transitLoader.getCustomerId(), transitLoader.getLocalBillId());
        for (Product product1 : addedProduct.getProductList()) {
            String title = product1.getDisplay_title();

            String quantity = product1.getQuantity();
            // The tax percent is not passed through split, so it prints as parseString formats it,
            // without forced decimals.
            String taxPercent = parseString(round(product1.getTaxPercentage()));
            String rate;
            String amt;
            // Must test the same flag as the header above, or the N.Rate/B.Rate label would not
            // match the printed numbers.
            if (r_config.haveAccess("PrinterConfig NetRate") != null && r_config.haveAccess("PrinterConfig NetRate")) {
                // In net-rate mode nothing is added to grossAmt. The printed gross comes from the
                // bill values instead.
                rate = parseString(round(product1.getVaritaionRateWithTax()));
                amt = parseString(round(product1.getCalculatedRate()));
            } else {
                // rate before tax, summed up for the gross amount
                Double preTaxRate = I_Cart.getInversePercent(product1.getVaritaionRateWithTax(), product1.getTaxPercentage());
                rate = parseString(round(preTaxRate));
                // The rate is rounded before the multiplication, so the printed amount equals the
                // printed rate times the quantity. For example, a pre-tax rate of 10.0 with
                // quantity "3" gives 30.0.
                Double amtVal = round(preTaxRate) * parseDouble(product1.getQuantity());
                amt = parseString(round(amtVal));
                grossAmt = grossAmt + amtVal;
            }

            // Quantity, rate and amount are all padded to two decimals here, so "3" prints as
            // "3.00".
            quantity = split(quantity);
            rate = split(rate);
            amt = split(amt);
            // All five lists are appended in the same iteration, so index i in each list refers to
            // the same product. PrintTable needs them to stay the same length.
            productTitle.add(title);
            productQuantity.add(quantity);
            productVaritiationRate.add(rate);
            productTaxPercentage.add(taxPercent);
            productAmount.add(amt);
        }
        String[] titleList = productTitle.toArray(new String[0]);
        String[] rateList = productVaritiationRate.toArray(new String[0]);
        String[] qtyList = productQuantity.toArray(new String[0]);
        String[] taxList = productTaxPercentage.toArray(new String[0]);
        String[] amountList = productAmount.toArray(new String[0]);

        // Each column array holds one entry per product, so this single call prints every item
        // row.
        mBtp.PrintTable(new PrintColumnParam(titleList, productWidth, Layout.Alignment.ALIGN_NORMAL, 18, type),
                new PrintColumnParam(rateList, rateWidth, Layout.Alignment.ALIGN_OPPOSITE, 18, type),
                new PrintColumnParam(qtyList, qtyWidth, Layout.Alignment.ALIGN_OPPOSITE, 18, type),
                new PrintColumnParam(taxList, taxWidth, Layout.Alignment.ALIGN_OPPOSITE, 18, type),
                new PrintColumnParam(amountList, amountWidth, Layout.Alignment.ALIGN_OPPOSITE, 18, type));

        mBtp.printTextLine(addLineCoinell());
        mBtp.printLineFeed();

        // The four columns add up to 100.
        Integer col1 = 25;
        Integer col2 = 25;
        Integer col3 = 25;
        Integer col4 = 25;

        mBtp.PrintTable(new PrintColumnParam(new String[]{"Tax%"}, col1, Layout.Alignment.ALIGN_NORMAL, 18, type),
                new PrintColumnParam(new String[]{"CGST"}, col2, Layout.Alignment.ALIGN_OPPOSITE, 18, type),
                new PrintColumnParam(new String[]{"SGST"}, col3, Layout.Alignment.ALIGN_OPPOSITE, 18, type),
                new PrintColumnParam(new String[]{"Total"}, col4, Layout.Alignment.ALIGN_OPPOSITE, 18, type));
        mBtp.printTextLine(addLineCoinell());

        ArrayList<String> gstper = new ArrayList<>();
        ArrayList<String> cgst = new ArrayList<>();
        ArrayList<String> total = new ArrayList<>();
        // GST breakdown per slab, CGST and SGST are each half of the total
        if (round(transitLoader.getTaxValues().get(BillViewHelper.gst_5)) != 0) {
            String gstVal = parseString(round(transitLoader.getTaxValues().get(BillViewHelper.gst_5)));
            String gstper1 = parseString(round(parseDouble(gstVal) / 2));
            gstper.add("5%");
            cgst.add(getAmountRounded(gstper1));
            total.add(getAmountRounded(gstVal));
        }

        if (round(transitLoader.getTaxValues().get(BillViewHelper.gst_12)) != 0) {
            String gstVal = parseString(round(transitLoader.getTaxValues().get(BillViewHelper.gst_12)));
            String gstper1 = parseString(round(parseDouble(gstVal) / 2));
            gstper.add("12%");
            cgst.add(getAmountRounded(gstper1));
            total.add(getAmountRounded(gstVal));
        }

        if (round(transitLoader.getTaxValues().get(BillViewHelper.gst_18)) != 0) {
            String gstVal = parseString(round(transitLoader.getTaxValues().get(BillViewHelper.gst_18)));
            String gstper1 = parseString(round(parseDouble(gstVal) / 2));
            gstper.add("18%");
            cgst.add(getAmountRounded(gstper1));
            total.add(getAmountRounded(gstVal));
        }

        if (round(transitLoader.getTaxValues().get(BillViewHelper.gst_28)) != 0) {
            String gstVal = parseString(round(transitLoader.getTaxValues().get(BillViewHelper.gst_28)));
            String gstper1 = parseString(round(parseDouble(gstVal) / 2));
            gstper.add("28%");
            cgst.add(getAmountRounded(gstper1));
            total.add(getAmountRounded(gstVal));
        }

        // With no non-zero slab, a single 0% row is printed so the tax table is never empty.
        if (total.size() == 0) {
            gstper.add("0%");
            cgst.add("0.00");
            total.add(getAmountRounded("0.00"));
        }

        String[] gstperList = gstper.toArray(new String[0]);
        String[] cgstList = cgst.toArray(new String[0]);
        // The SGST column is built from the cgst list because both halves are the same value.
        String[] sgstList = cgst.toArray(new String[0]);
        String[] totalList = total.toArray(new String[0]);
        PrintColumnParam gstPer = new PrintColumnParam(gstperList, col1, Layout.Alignment.ALIGN_NORMAL, 18, type);
        PrintColumnParam cgstPram = new PrintColumnParam(cgstList, col2, Layout.Alignment.ALIGN_OPPOSITE, 18, type);
        PrintColumnParam sgstPram = new PrintColumnParam(sgstList, col3, Layout.Alignment.ALIGN_OPPOSITE, 18, type);
        PrintColumnParam totalParam = new PrintColumnParam(totalList, col4, Layout.Alignment.ALIGN_OPPOSITE, 18, type);
        mBtp.PrintTable(gstPer, cgstPram, sgstPram, totalParam);
        mBtp.printTextLine(addLineCoinell());
        mBtp.printLineFeed();

        // This is the Unicode rupee sign, prefixed to every amount in the totals table.
        String sign = "\u20B9";

        // String.valueOf turns the map value into text before padding. grossSign is printed only
        // in net-rate mode.
        String grossSign = sign + " " + getAmountRounded(String.valueOf(transitLoader.getBillValues().get(BillViewHelper.gross)));
        String discountSign = sign + " " + getAmountRounded(String.valueOf(transitLoader.getBillValues().get(BillViewHelper.discount)));
        String taxSign = sign + " " + getAmountRounded(String.valueOf(transitLoader.getBillValues().get(BillViewHelper.tax)));
        String netTotalSign = sign + " " + getAmountRounded(String.valueOf(transitLoader.getBillValues().get(BillViewHelper.net)));

        ArrayList<String> totalName = new ArrayList<>();
        ArrayList<String> totalMark = new ArrayList<>();
        ArrayList<String> totalAmount = new ArrayList<>();

        totalName.add("Gross Amt");
        totalMark.add(":");

        String grossText;
        // In net-rate mode grossAmt stays 0.0, so the gross comes from the bill values. Otherwise
        // it is the sum built in the item loop, printed with the sign and padding.
        if (r_config.haveAccess("PrinterConfig NetRate") != null && r_config.haveAccess("PrinterConfig NetRate"))
            grossText = grossSign;
        else
            grossText = sign + " " + getAmountRounded(parseString(round(grossAmt)));
        totalAmount.add(grossText);
        // The discount row appears only when the ShowDiscount flag is true. A null flag counts as
        // off.
        if (r_config.haveAccess("PrinterConfig ShowDiscount") != null && r_config.haveAccess("PrinterConfig ShowDiscount")) {
            totalName.add("Discount Amt");
            totalMark.add(":");
            totalAmount.add(discountSign);
        }

        totalName.add("Tax Amt");
        totalMark.add(":");
        totalAmount.add(taxSign);

        totalName.add("Net Amt");
        totalMark.add(":");
        totalAmount.add(netTotalSign);

        String[] totalNameList = totalName.toArray(new String[0]);
        String[] totalMarkList = totalMark.toArray(new String[0]);
        String[] totalAmountList = totalAmount.toArray(new String[0]);
        // The separator column holding ":" uses a smaller text size (10) than the name and amount
        // columns.
        PrintColumnParam totalNamePrint = new PrintColumnParam(totalNameList, 40, Layout.Alignment.ALIGN_NORMAL, 18, type);
        PrintColumnParam totalMarkPrint = new PrintColumnParam(totalMarkList, col1, Layout.Alignment.ALIGN_NORMAL, 10, type);
        PrintColumnParam totalAmountPrint = new PrintColumnParam(totalAmountList, 50, Layout.Alignment.ALIGN_OPPOSITE, 18, type);
        mBtp.PrintTable(totalNamePrint, totalMarkPrint, totalAmountPrint);

        ArrayList<String> scheme = new ArrayList<>();
        ArrayList<String> bfrDis = new ArrayList<>();
        ArrayList<String> afterDis = new ArrayList<>();
        ArrayList<String> disPer = new ArrayList<>();
        // This second pass keeps only products whose discount_in_per is non-null, parses as a
        // double and is greater than zero. The four lists are appended together so their rows stay
        // aligned.
        for (Product product1 : addedProduct.getProductList()) {
            if (product1.getDiscount_in_per() != null && isDouble(product1.getDiscount_in_per())) {
                if (parseDouble(product1.getDiscount_in_per()) > 0) {
                    String displayTitle = product1.getDisplay_title();
                    String originalvariationRate = round(product1.getOriginalvariationRate()).toString();

                    String percentage = product1.getDiscount_in_per().toString();
                    String afterdiscountprice = parseString(round(product1.getVariationRate()));
                    scheme.add(displayTitle);
                    disPer.add(percentage);
                    bfrDis.add(originalvariationRate);
                    afterDis.add(afterdiscountprice);
                }
            }
        }

        // The whole scheme section, including its heading, is skipped when no product carries a
        // positive discount.
        if (scheme.size() > 0) {
            mBtp.printTextLine(addLineCoinell());
            mBtp.setAlignmentCenter();
            mBtp.printTextLine("\n");
            mBtp.printUnicodeText("Scheme Discount Details");

            Integer prodWidth = 40;
            Integer bfrDisWidth = 20;
            Integer Dis = 20;
            Integer afterWidth = 20;
            PrintColumnParam prodParam = new PrintColumnParam(new String[]{"Product"}, prodWidth, Layout.Alignment.ALIGN_NORMAL, 18, type);
            PrintColumnParam disParam = new PrintColumnParam(new String[]{"Dis.%"}, Dis, Layout.Alignment.ALIGN_OPPOSITE, 18, type);
            PrintColumnParam bfrDisParam = new PrintColumnParam(new String[]{"Bfr.Dis"}, bfrDisWidth, Layout.Alignment.ALIGN_OPPOSITE, 18, type);
            PrintColumnParam afterParam = new PrintColumnParam(new String[]{"After.Dis"}, afterWidth, Layout.Alignment.ALIGN_OPPOSITE, 18, type);
            // The header columns are passed in the same order as the data columns below: product,
            // before, percent, after.
            mBtp.PrintTable(prodParam, bfrDisParam, disParam, afterParam);
            mBtp.setAlignmentCenter();
            mBtp.printTextLine(addLineCoinell());
            mBtp.setAlignmentLeft();
            String[] schemeList = scheme.toArray(new String[0]);
            String[] bfrDisList = bfrDis.toArray(new String[0]);
            String[] disPerList = disPer.toArray(new String[0]);
            String[] afterDisList = afterDis.toArray(new String[0]);

            mBtp.PrintTable(new PrintColumnParam(schemeList, prodWidth, Layout.Alignment.ALIGN_NORMAL, 18, type),
                    new PrintColumnParam(bfrDisList, bfrDisWidth, Layout.Alignment.ALIGN_OPPOSITE, 18, type),
                    new PrintColumnParam(disPerList, Dis, Layout.Alignment.ALIGN_OPPOSITE, 18, type),
                    new PrintColumnParam(afterDisList, afterWidth, Layout.Alignment.ALIGN_OPPOSITE, 18, type));
            mBtp.printTextLine(addLineCoinell());
            mBtp.printLineFeed();
        }
        // The bill is fetched by the local bill id, and its payments by the bill's own local id.
        SalesBill salesbill = r_salesBill.getSalesBill(transitLoader.getLocalBillId());
        RealmResults<Payment> paymentRealmResults = r_payment.getPayments(salesbill.getLocalId());
        Double latestpaidAmt = 0.00;
        // Only the last payment in the result order is kept. With no payments the value stays 0.0
        // and the payment line is skipped.
        for (Payment payment : paymentRealmResults)
            latestpaidAmt = payment.getPayment();

        // The payment line needs both the latest payment and the bill's total paid amount to be
        // positive.
        if (latestpaidAmt > 0.00 && salesbill.getPaidAmount() > 0.00) {
            mBtp.printTextLine("\n");
            mBtp.printTextLine("Payment of Rs." + latestpaidAmt + " received via " + salesbill.getPaymentMode() + " and total payment for this Bill is Rs. " + salesbill.getPaidAmount());
            mBtp.printLineFeed();
        }
        // The outstanding line is printed only when the pending amount is positive.
        if (salesbill.getPendingAmount() > 0.00) {
            mBtp.printTextLine("This Bill Outstanding is " + salesbill.getPendingAmount());
            mBtp.printLineFeed();
        }

        mBtp.setAlignmentCenter();
        if (r_config.haveAccess("PrinterConfig ShowOutstanding") != null && r_config.haveAccess("PrinterConfig ShowOutstanding")) {
            mBtp.printTextLine("\n");
            Double outstanding = r_shop.getOutstandingForShop(customer.getId());
            // When the shop's outstanding is null, 0.0 is printed instead.
            mBtp.printTextLine("Total Outstanding is " + parseString(outstanding == null ? 0.0 : outstanding));
        }

        // The blank lines and the two line feeds leave empty paper below the closing message.
        mBtp.printTextLine("\n");
        mBtp.printTextLine(addLineCoinell());
        mBtp.setAlignmentCenter();

        mBtp.printTextLine("Thank You!");

        mBtp.printTextLine("\n");
        mBtp.printTextLine("\n");
        mBtp.printTextLine("\n");
        mBtp.printLineFeed();
        mBtp.printLineFeed();
    }

    /**
     * This is the same padding as split, used for tax and total amounts. "7" becomes "7.00",
     * "25.5" becomes "25.50", and longer fractions pass through unchanged.
     */
    private String getAmountRounded(String amount) {
        String[] split = amount.split(Pattern.quote("."));
        if (amount.contains("."))
            if (split[1].length() <= 1)
                amount = amount + addLeadingZeros(split[1].length());
            else
                return amount;
        else
            amount = amount + ".00";
        return amount;
    }

    /**
     * Returns 2 minus total zeros: 0 gives "00", 1 gives "0", and 2 or more gives an empty string.
     */
    private String addLeadingZeros(int total) {
        String mark = "";
        for (int iii = total; iii < 2; iii++)
            mark = mark + "0";
        return mark;
    }

    /**
     * Returns total spaces. Zero or a negative count gives an empty string.
     */
    private String addSpace(int total) {
        String mark = "";
        for (int iii = total; iii > 0; iii--)
            mark = mark + " ";
        return mark;
    }

    /**
     * Every separator is the same fixed run of dashes with a trailing newline, so each call also
     * ends the line.
     */
    private String addLineCoinell() {
        String spaceField = "------------------------------------------------";
        spaceField = spaceField + "\n";
        return spaceField;
    }
}
