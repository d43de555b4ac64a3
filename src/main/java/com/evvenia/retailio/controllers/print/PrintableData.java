/*
 * Builds the ordered list of Printooth printables that make up one bill receipt: shop header,
 * customer block, bill number and date, product table, GST breakdown, totals and a paper feed.
 * Shop and customer details come from the R_ readers created in the constructor. The customer id,
 * local bill id, bill values and tax values come from the TransitLoader passed in.
 * getInvoicePrintables is the entry point. It wraps every line with the getPrintable overloads,
 * pads numbers with split, and right-aligns columns with addSpace inside the 48-character width
 * set by addLine.
 */
package com.evvenia.retailio.controllers.print;

import android.content.Context;

import com.evvenia.retailio.controllers.data.insert.I_Cart;
import com.evvenia.retailio.controllers.data.read.R_AddedProduct;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Config;
import com.evvenia.retailio.controllers.data.read.R_Printer;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.helpers.BillViewHelper;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.mazenrashed.printooth.data.converter.Converter;
import com.mazenrashed.printooth.data.printable.Printable;
import com.mazenrashed.printooth.data.printable.RawPrintable;
import com.mazenrashed.printooth.data.printable.TextPrintable;
import com.mazenrashed.printooth.data.printer.DefaultPrinter;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class PrintableData {

    /**
     * Readers are created once in setupRealm, and getInvoicePrintables queries them again on every
     * call, so each receipt reflects the data stored at print time.
     */
    R_Shop r_shop;
    R_Authentication r_authentication;
    R_Config r_config;
    R_Printer r_printer;
    private Context context;
    /**
     * Holds the per-bill state, meaning ids, bill values and tax values, that getInvoicePrintables
     * reads; it must be filled for the current bill before printing.
     */
    private TransitLoader transitLoader;

    /**
     * setupRealm runs here so that all four readers exist before any getInvoicePrintables call
     * dereferences them.
     */
    public PrintableData(Context context, TransitLoader transitLoader) {
        this.context = context;
        this.transitLoader = transitLoader;
        setupRealm();
    }

    private void setupRealm() {
        r_shop = new R_Shop();
        r_authentication = new R_Authentication();
        r_config = new R_Config();
        r_printer = new R_Printer();
    }

    /**
     * Left-aligned, normal-emphasis PC850 text with one line feed after it; every table row uses
     * this overload, so column padding always starts at the left margin.
     */
    public Printable getPrintable(String text) {
        Printable printable = new TextPrintable.Builder()
                .setText(text)
                .setCharacterCode(DefaultPrinter.Companion.getCHARCODE_PC850())
                .setLineSpacing(DefaultPrinter.Companion.getLINE_SPACING_30())
                .setNewLinesAfter(1)
                .setAlignment(DefaultPrinter.Companion.getALIGNMENT_LEFT())
                .setEmphasizedMode(DefaultPrinter.Companion.getEMPHASIZED_MODE_NORMAL())
                .build();

        return printable;
    }

    /**
     * Same settings as the one-argument overload except for the caller's alignment and a
     * Converter, which shows no behaviour of its own because both overrides only return the super
     * result.
     */
    public Printable getPrintable(String text, byte alignment) {
        Printable printable = new TextPrintable.Builder()
                .setText(text)
                .setCharacterCode(DefaultPrinter.Companion.getCHARCODE_PC850())
                .setNewLinesAfter(1)
                .setLineSpacing(DefaultPrinter.Companion.getLINE_SPACING_30())
                .setAlignment(alignment)
                .setCustomConverter(new Converter() {
                    @Override
                    protected byte convert(char c) {
                        return super.convert(c);
                    }

                    @Override
                    protected String convert(String text) {
                        return super.convert(text);
                    }
                })
                .setEmphasizedMode(DefaultPrinter.Companion.getEMPHASIZED_MODE_NORMAL())
                .build();

        return printable;
    }

    // Pads the value to two decimal places
    private String split(String value) {

        // Pattern.quote is needed because String.split takes a regex, where a bare dot would match
        // every character; "12.5" gives ["12","5"], so one zero is appended to make "12.50", and
        // "7" takes the else branch to become "7.00".
        String array_split[] = value.split(Pattern.quote("."));
        if (value.contains(".")) {
            // Only a one-digit fraction is padded; "3.456" has three fraction digits and is
            // returned unchanged.
            if (array_split[1].length() <= 1)
                value = value + (addLeadingZeros(array_split[1].length()));
        } else value = value + ".00";
        return value;
    }

    /**
     * Each receipt line is a separate printable, so list order is print order; sections are
     * divided by 48-dash separators.
     */
    public ArrayList<Printable> getInvoicePrintables() {
        ArrayList<Printable> printables = new ArrayList<>();
        // A leading blank line gives top margin before the shop name.
        printables.add(getPrintable("\n"));

        //Shop name and address
        printables.add(getPrintable(r_authentication.getAuthentication().getAgent().getName(), DefaultPrinter.Companion.getALIGNMENT_CENTER()));
        printables.add(getPrintable(addLine()));
        printables.add(getPrintable(r_authentication.getAuthentication().getAgent().getAddress(), DefaultPrinter.Companion.getALIGNMENT_CENTER()));
        printables.add(getPrintable(r_authentication.getAuthentication().getAgent().getPhoneNo(), DefaultPrinter.Companion.getALIGNMENT_CENTER()));
        // The TIN line is skipped when the stored value is the empty string; the name, address and
        // phone lines are always added.
        String TIN_No = r_authentication.getAuthentication().getAgent().getTin();
        if (!TIN_No.equals(""))
            printables.add(getPrintable(TIN_No, DefaultPrinter.Companion.getALIGNMENT_CENTER()));

        printables.add(getPrintable(addLine()));

        //Customer name
        Customer customer = r_shop.getCustomer(transitLoader.getCustomerId());
        printables.add(getPrintable(customer.getAttributes().getShopName()));
        String Address = customer.getAttributes().getAddress();
        if (!Address.equals(""))
            printables.add(getPrintable(Address));
        String TIN_No_Customer = customer.getAttributes().getTin();
        if (!TIN_No_Customer.equals(""))
            printables.add(getPrintable(TIN_No_Customer));

        printables.add(getPrintable(addLine()));

        //Bill no and date
        printables.add(getPrintable("Bill No: " + ((String) transitLoader.getBillValues().get(BillViewHelper.bill_no))));
        printables.add(getPrintable("Bill Date: " + ((String) transitLoader.getBillValues().get(BillViewHelper.date))));

        printables.add(getPrintable(addLine()));

        //Headers
        Integer col1_width = 22, col2_width = 6, col3_width = 4, col4_width = 5, col5_width = 11;
        String product_title = "PRODUCT" + addSpace(15), product_rate = "RATE" + addSpace(3),
                product_quantity = "QTY" + addSpace(col3_width - 3), product_gst = "GST%" + addSpace(col4_width - 4),
                product_amount = addSpace(4) + "AMOUNT";

        printables.add(getPrintable(product_title + product_rate + product_quantity + product_gst + product_amount));
        printables.add(getPrintable(addLine()));

        //Body-Products
        R_AddedProduct r_addedProduct = new R_AddedProduct();

        // Products are those saved for this customer and local bill id, printed in list order.
        for (Product product : r_addedProduct.getBillProduct(transitLoader.getCustomerId(), transitLoader.getLocalBillId()).getProductList()) {
            String product_title_value = product.getDisplay_title(),
                    product_rate_value = null,
                    product_quantity_value = product.getQuantity(),
                    product_tax = TypeConvertor.parseString(TypeConvertor.round(product.getTaxPercentage())),
                    product_amount_value = null;

            // haveAccess can return null, so it is checked before unboxing; null is treated like
            // false and falls to the tax-exclusive branch.
            if (r_config.haveAccess("PrinterConfig NetRate") != null &&
                    r_config.haveAccess("PrinterConfig NetRate")) {
                // In net-rate mode the rate includes tax, and the amount is the product's own
                // calculated rate rather than rate times quantity.
                product_rate_value = TypeConvertor.parseString(TypeConvertor.round(product.getVaritaionRateWithTax()));
                product_amount_value = TypeConvertor.parseString(TypeConvertor.round(product.getCalculatedRate()));
            } else {
                // Otherwise the rate shown is derived from the tax-inclusive rate and tax
                // percentage. The amount is that rounded rate times quantity, so a rate of 10.5
                // and quantity "2" print 21.0 before padding.
                Double calculatedRate = I_Cart.getInversePercent(product.getVaritaionRateWithTax(), product.getTaxPercentage());
                product_rate_value = TypeConvertor.parseString(TypeConvertor.round(calculatedRate));
                product_amount_value = TypeConvertor.parseString(TypeConvertor.round(Double.valueOf(TypeConvertor.round(calculatedRate.doubleValue()) * TypeConvertor.parseDouble(product.getQuantity()))));

            }
            // Quantity, rate and amount are padded to two decimals, while the tax percentage is
            // printed as rounded, without padding.
            product_quantity_value = split(product_quantity_value);
            product_rate_value = split(product_rate_value);
            product_amount_value = split(product_amount_value);

            // Titles longer than the first column take a full line of their own
            product_title_value = product_title_value.length() <= col1_width ? product_title_value + addSpace(col1_width - product_title_value.length())
                    + addSpace(col2_width - TypeConvertor.parseString(product_rate_value).length()) + product_rate_value +
                    addSpace(col3_width - product_quantity_value.length()) + product_quantity_value +
                    addSpace(col4_width - TypeConvertor.parseString(product_tax).length()) + product_tax +
                    addSpace(col5_width - TypeConvertor.parseString(product_amount_value).length()) + product_amount_value :
                    product_title_value + addSpace(48 - product_title_value.length()) + addSpace(col1_width) +
                            addSpace(col2_width - TypeConvertor.parseString(product_rate_value).length()) + product_rate_value +
                            addSpace(col3_width - product_quantity_value.length()) + product_quantity_value +
                            addSpace(col4_width - TypeConvertor.parseString(product_tax).length()) + product_tax +
                            addSpace(col5_width - TypeConvertor.parseString(product_amount_value).length()) + product_amount_value;

            printables.add(getPrintable(product_title_value));

        }
        printables.add(getPrintable(addLine()));
        // The tax table uses a label part plus right-aligned CGST (11), SGST (11) and Total (14)
        // columns.
        Integer col1_width2 = 11, col2_width2 = 11, col3_width2 = 14;

        //TAX Segment starts

        printables.add(getPrintable("Tax%" + addSpace(14) + "CGST" + addSpace(8) + "SGST" + addSpace(8) + "Total"));


        //TAX-0%
        if (TypeConvertor.round(((Double) transitLoader.getTaxValues().get(BillViewHelper.gst_0)).doubleValue()) != 0) {
            String total_tax_0 = TypeConvertor.parseString(
                    TypeConvertor.round((Double) transitLoader.getTaxValues().get(BillViewHelper.gst_0)));
            String splited_value = TypeConvertor.parseString(TypeConvertor.round(
                    TypeConvertor.parseDouble(total_tax_0) / 2));
            // Single-digit slab labels take 4 characters plus 7 spaces, 11 in all, before the CGST
            // column.
            printables.add(getPrintable("0%  " + addSpace(7) + addSpace(col1_width2 - splited_value.length()) + splited_value +
                    addSpace(col2_width2 - splited_value.length()) + splited_value + addSpace(col3_width2 - total_tax_0.length()) + total_tax_0));
        }

        //TAX-5%
        if (TypeConvertor.round(((Double) transitLoader.getTaxValues().get(BillViewHelper.gst_5)).doubleValue()) != 0) {
            String total_tax_5 = TypeConvertor.parseString(
                    TypeConvertor.round((Double) transitLoader.getTaxValues().get(BillViewHelper.gst_5)));
            String splited_value = TypeConvertor.parseString(TypeConvertor.round(
                    TypeConvertor.parseDouble(total_tax_5) / 2));
            printables.add(getPrintable("5%  " + addSpace(7) + addSpace(col1_width2 - splited_value.length()) + splited_value +
                    addSpace(col2_width2 - splited_value.length()) + splited_value + addSpace(col3_width2 - total_tax_5.length()) + total_tax_5));
        }

        //TAX-12%
        if (TypeConvertor.round(((Double) transitLoader.getTaxValues().get(BillViewHelper.gst_12)).doubleValue()) != 0) {
            String total_tax_12 = TypeConvertor.parseString(
                    TypeConvertor.round((Double) transitLoader.getTaxValues().get(BillViewHelper.gst_12)));
            String splited_value = TypeConvertor.parseString(TypeConvertor.round(
                    TypeConvertor.parseDouble(total_tax_12) / 2));
            // Two-digit slab labels get 8 spaces, making the label part 12 characters, one more
            // than for the 0% and 5% rows.
            printables.add(getPrintable("12% " + addSpace(8) + addSpace(col1_width2 - splited_value.length()) + splited_value +
                    addSpace(col2_width2 - splited_value.length()) + splited_value + addSpace(col3_width2 - total_tax_12.length()) + total_tax_12));
        }

        //TAX-18%
        if (TypeConvertor.round(((Double) transitLoader.getTaxValues().get(BillViewHelper.gst_18)).doubleValue()) != 0) {
            String total_tax_18 = TypeConvertor.parseString(
                    TypeConvertor.round((Double) transitLoader.getTaxValues().get(BillViewHelper.gst_18)));
            String splited_value = TypeConvertor.parseString(TypeConvertor.round(
                    TypeConvertor.parseDouble(total_tax_18) / 2));
            printables.add(getPrintable("18% " + addSpace(8) + addSpace(col1_width2 - splited_value.length()) + splited_value +
                    addSpace(col2_width2 - splited_value.length()) + splited_value + addSpace(col3_width2 - total_tax_18.length()) + total_tax_18));
        }

        //TAX-28%
        if (TypeConvertor.round(((Double) transitLoader.getTaxValues().get(BillViewHelper.gst_28)).doubleValue()) != 0) {
            String total_tax_28 = TypeConvertor.parseString(
                    TypeConvertor.round((Double) transitLoader.getTaxValues().get(BillViewHelper.gst_28)));
            String splited_value = TypeConvertor.parseString(TypeConvertor.round(
                    TypeConvertor.parseDouble(total_tax_28) / 2));
            printables.add(getPrintable("28% " + addSpace(8) + addSpace(col1_width2 - splited_value.length()) + splited_value +
                    addSpace(col2_width2 - splited_value.length()) + splited_value + addSpace(col3_width2 - total_tax_28.length()) + total_tax_28));
        }
        printables.add(getPrintable(addLine()));
        //TAX segment ends


        //Bill totals
        Integer col0_width3 = 30, col1_width3 = 18;
        // These totals use String.valueOf and are not passed through split, so they print exactly
        // as stored, and a missing entry prints as "null".
        String gross_amount = String.valueOf(transitLoader.getBillValues().get(BillViewHelper.gross)),
                discount_amount = String.valueOf(transitLoader.getBillValues().get(BillViewHelper.discount)),
                tax_amount = String.valueOf(transitLoader.getBillValues().get(BillViewHelper.tax)),
                net_amount = String.valueOf(transitLoader.getBillValues().get(BillViewHelper.net));

        gross_amount = addSpace(col0_width3 - "Gross Amt:".length()) + "Gross Amt:" + addSpace(col1_width3 - gross_amount.length()) + gross_amount;
        discount_amount = addSpace(col0_width3 - "Discount Amt:".length()) + "Discount Amt:" + addSpace(col1_width3 - discount_amount.length()) + discount_amount;
        tax_amount = addSpace(col0_width3 - "Tax Amt:".length()) + "Tax Amt:" + addSpace(col1_width3 - tax_amount.length()) + tax_amount;
        net_amount = addSpace(col0_width3 - "Net Amt:".length()) + "Net Amt:" + addSpace(col1_width3 - net_amount.length()) + net_amount;

        printables.add(getPrintable(gross_amount));
        printables.add(getPrintable(discount_amount));
        printables.add(getPrintable(tax_amount));
        printables.add(getPrintable(net_amount));
        printables.add(getPrintable(addLine()));

        printables.add(getPrintable("Thank You!", DefaultPrinter.Companion.getALIGNMENT_CENTER()));
        // ESC d 4: feed four lines
        printables.add(new RawPrintable.Builder(new byte[]{27, 100, 4}).build());

        return printables;
    }

    /**
     * Returns 2 minus i zeros: i=1 gives "0", i=0 gives "00", and i of 2 or more gives "".
     */
    private String addLeadingZeros(int i) {
        String result = "";
        while (i < 2) {
            result += "0";
            i++;
        }
        return result;
    }

    /**
     * Zero or negative counts return "", so a value wider than its column adds no padding and
     * pushes the later columns right instead of failing.
     */
    private String addSpace(int spaces) {
        String space = "";
        while (spaces > 0) {
            space += " ";
            spaces--;
        }
        return space;
    }


    /**
     * 48 dashes, the line width that every column layout above adds up to.
     */
    private String addLine() {
        String addLine = "------------------------------------------------";
        return addLine;
    }
}
