package com.evvenia.retailio.models.products.product;

/**
 * One line of an order list: the text shown for the item.
 */
public class LineItem {

    private String item;

    public String getItem() {
        return item;
    }
}
