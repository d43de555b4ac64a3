/*
 * Wraps stock updates in one object so Gson writes them under a single key; it has no getter.
 */
package com.evvenia.retailio.api.communication.post.stockupdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The stock updates under "product_stocks": the body of v1/products/stock/bulk_create.
 */
public class ProductStocks {

    /**
     * Null until setProductStocks runs; a default Gson then omits the key.
     */
    @SerializedName("product_stocks")
    @Expose
    private List<ProductStock> productStocks;

    public void setProductStocks(List<ProductStock> productStocks) {
        this.productStocks = productStocks;
    }
}
