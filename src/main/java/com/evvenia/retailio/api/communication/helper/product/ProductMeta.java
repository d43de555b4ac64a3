package com.evvenia.retailio.api.communication.helper.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product of GET v1/products, in JSON:API shape: its attributes, and the ids of its variations,
 * categories and tax, which are found in "included".
 */
public class ProductMeta {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("attributes")
    @Expose
    private ProductAttributes attributes;

    @SerializedName("relationships")
    @Expose
    private Relationships relationships;

    public Long getId() {
        return id;
    }

    public ProductAttributes getAttributes() {
        return attributes;
    }

    public Relationships getRelationships() {
        return relationships;
    }
}
