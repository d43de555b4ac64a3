/*
 * Describes one counted product line as a Realm object whose fields Gson writes under the keys
 * named on them. There are only setters, so values are filled in and then read by serialization
 * and Realm rather than through methods.
 */
package com.evvenia.retailio.models.products.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * One counted line of a stock update. The upload sends it as it is, so it carries the JSON names of
 * a bill line.
 */
@RealmClass
public class ProductStockItemAttributes extends RealmObject {

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Held as text, so nothing here checks that the quantity is a number.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;

    @SerializedName("product_id")
    @Expose
    private Long productId;

    @SerializedName("product_name")
    @Expose
    private String productName;

    @SerializedName("unit")
    @Expose
    private String unit;

    @SerializedName("variation_id")
    @Expose
    private Long variationId;

    /**
     * These two keys are camelCase, unlike the snake_case keys above, and the JSON must use this
     * exact spelling.
     */
    @SerializedName("variationName")
    @Expose
    private String variationName;

    @SerializedName("itemNo")
    @Expose
    private String itemNo;

    public void setId(String id) {
        this.id = id;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVariationId(Long variationId) {
        this.variationId = variationId;
    }

    public void setVariationName(String variationName) {
        this.variationName = variationName;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }
}
