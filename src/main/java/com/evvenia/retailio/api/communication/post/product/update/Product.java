package com.evvenia.retailio.api.communication.post.product.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The fields of a product that PUT v1/products/{id} changes: its QR code.
 */
public class Product {

    @SerializedName("qr_code")
    @Expose
    private String qrCode;

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
