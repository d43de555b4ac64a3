/*
 * Keeps a Realm record of a product quantity, tagged with a bill id and the time and date it was
 * built.
 */
package com.evvenia.retailio.models.sales;

import com.evvenia.retailio.utils.common.GlobalCommon;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Stock extends RealmObject {




    /**
     * As the primary key, productId limits a Realm to one Stock per product, so a later write for
     * that product cannot add a second row.
     */
    @PrimaryKey
    private String productId;
    private Double quantity;
    private String billId;
    private String time;
    private String date;


    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    /**
     * Realm needs this no-argument constructor, and it leaves every field null.
     */
    public Stock() {
    }

    /**
     * Time and date come from GlobalCommon at construction rather than at save time.
     */
    public Stock(String productId, String billId, Double quantity) {
        this.productId = productId;
        this.billId = billId;
        this.quantity = quantity;
        this.time = GlobalCommon.getTime();
        this.date = GlobalCommon.getDate();
    }
}
