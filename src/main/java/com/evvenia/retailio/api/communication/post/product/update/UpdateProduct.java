package com.evvenia.retailio.api.communication.post.product.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of PUT v1/products/{id}: the changed fields under "product".
 */
public class UpdateProduct {

    @SerializedName("product")
    @Expose
    private Product product;

    public void setProduct(Product product) {
        this.product = product;
    }
}
