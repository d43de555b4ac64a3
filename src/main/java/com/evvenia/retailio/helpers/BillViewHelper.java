/*
 * Keeps process-wide static bill state: label strings used as map keys, a shared GST slab map, a
 * tax value map and a string bill value map, plus the percentage arithmetic for each slab.
 * getGSTTax fills the slab table, and getTotalVSGSTPercent turns one slab's tax-inclusive line
 * totals into a discounted taxable amount through getPercent. Because every field is static and no
 * method here clears a map, entries persist across calls until they are overwritten.
 */
package com.evvenia.retailio.helpers;

import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;

import java.util.HashMap;
import java.util.Map;

public class BillViewHelper {

    /**
     * Filled by getGSTTax, keyed by the percent labels below, e.g. "18%" maps to 18.0.
     */
    public static HashMap<String,Double> taxes = new HashMap<>();
    public static String bill_no = "Bill No";
    public static String calcualatedNet = "CALCULATED NET AMOUNT";
    public static String date = "Bill Date";
    public static String customer = "Customer";
    public static String gross = "Gross Amount";
    public static String gross_without_tax = "Gross Amount(tax excl.)";
    public static String discount = "Discount";
    public static String total = "Taxable";
    public static String gst_0 = "0%";
    public static String gst_5 = "5%";
    public static String gst_12 = "12%";
    public static String gst_18 = "18%";
    public static String gst_28 = "28%";
    public static String tax = "GST";
    public static String net = "Net Amount";
    public static String discount_mode = "Discount Mode";
    public static HashMap<String,Double> taxValues = new HashMap<>();
    /**
     * getBillValues hands out this map itself, so callers can change it directly despite it being
     * private.
     */
    private static HashMap<String,String> values = new HashMap<>();
    public static String paying = "PAYING AMOUNT";
    public static String pending = "PENDING AMOUNT";
    public static String credit = "CREDIT AMOUNT";
    public static String payMode = "PAYMENT MODE";
    public static String payType = "PAYMENT TYPE";
    public static String return_reason = "RETURN REASON";
    public static String return_other_reason = "RETURN OTHEN REASON";
    public static String discount_percent = "DISCOUNT PERCENT";
    public static String latitude = "LATITUDE";
    public static String longtitude = "LONGTITUDE";
    public static String bill_id = "BILL ID";
    public static String credit_available = "CREDIT AVAILABLE";
    public static boolean isPaymentOrCredit = false;

    /**
     * Each call re-puts the same five slabs and returns the shared map, so repeated calls are
     * harmless, but any extra key added elsewhere stays.
     */
    public static HashMap<String, Double> getGSTTax() {
        taxes.put(gst_0,0.0);
        taxes.put(gst_5,5.0);
        taxes.put(gst_12,12.0);
        taxes.put(gst_18,18.0);
        taxes.put(gst_28,28.0);

        return taxes;
    }

    public static void addValue(String key, String value) {

        values.put(key,value);

    }

    public static Object getValue(String key){
        return values.get(key);
    }

    public static HashMap<String, Double> getTaxValues(){
        return taxValues;
    }


    public static HashMap<String, String> getBillValues(){
        return values;
    }

    /**
     * Sums quantity times tax-inclusive rate for products whose tax percentage equals taxPercent,
     * skipping null percentages, then removes tax and discount. Example: lines totalling 1180 at
     * 18% give 1180 / 118 * 100 = 1000, and a 10% discount takes 100, returning 900. A non-numeric
     * quantity makes Double.parseDouble throw NumberFormatException, and an empty list returns
     * 0.0.
     */
    public static Double getTotalVSGSTPercent(AddedProduct addedProduct, Double taxPercent, Double discountPercent){
        Double totalVSgst = 0.0;

        for (Product product: addedProduct.getProductList()){
            if (product.getTaxPercentage() != null){
                if (product.getTaxPercentage().equals(taxPercent)){
                    totalVSgst = TypeConvertor.round(totalVSgst + (Double.parseDouble(product.getQuantity()) * product.getVaritaionRateWithTax()));
                }
            }else {
                totalVSgst+=0;
            }

        }
        // Strip the tax from the tax-inclusive total
        Double totalVStaxExcel = totalVSgst / (taxPercent + 100.0) * 100.0;
        Double discountOftotalVStax = getPercent(totalVStaxExcel, discountPercent);
        Double taxableRate = totalVStaxExcel - discountOftotalVStax;

        return taxableRate;
    }

    /**
     * Returns the discount amount itself, e.g. 900 and 5 give 45.
     */
    public static Double getTaxableRateAfterDiscount(Double taxableRate, Double discountPercent){

        return getPercent(taxableRate,discountPercent);
    }

    public static Double getDiscountOfGSTSlab(Double taxableRate,Double percent){
        return getPercent(taxableRate,percent);
    }

    /**
     * An empty map gives 0.0, and a null value throws NullPointerException on unboxing;
     * getTaxTotal computes the same sum.
     */
    public static Double sumOfAllTaxValues(Map<String,Double> taxValues){
        Double sum = 0.0;

        for (Map.Entry<String,Double> entry: taxValues.entrySet()){
            sum += entry.getValue();
        }
        return sum;
    }

    public static Double getTaxTotal(HashMap<String,Double> taxValues){

        Double sum = 0.0;

        for (Map.Entry<String,Double> entry: taxValues.entrySet()){
            sum += entry.getValue();
        }
        return sum;
    }

    /**
     * Shared by the discount and tax helpers: 1000 and 18 give 180.
     */
    public static Double getPercent(Double taxableRate, Double discountPercent) {
       return taxableRate*(discountPercent/100.0);
    }
}
