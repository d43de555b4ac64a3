package com.evvenia.retailio.adapters.barcode;

/**
 * One row of PhysicalBarcodeAdapter: the texts shown for a scanned product (title, amount,
 * quantity and product name), already formatted.
 */
public class PhysicalBarcodeItem {

    private String title;
    private String amount;
    private String quantity;
    private String productName;

    public PhysicalBarcodeItem(String title, String amount, String quantity, String productName) {
        this.title = title;
        this.amount = amount;
        this.quantity = quantity;
        this.productName = productName;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getProductName() {
        return productName;
    }
}
