package com.evvenia.retailio.api.communication.helper.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An entry of the "included" list of GET v1/products: a variation, a category or a tax, told apart
 * by type.
 */
public class Included {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("attributes")
    @Expose
    private IncludedAttributes attributes;

    public Long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public IncludedAttributes getAttributes() {
        return attributes;
    }
}
