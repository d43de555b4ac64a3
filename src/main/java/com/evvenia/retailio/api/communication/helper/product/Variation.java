package com.evvenia.retailio.api.communication.helper.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reference to a variation of a product: its id and type in "included".
 */
public class Variation {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("type")
    @Expose
    private String type;

    public Long getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
