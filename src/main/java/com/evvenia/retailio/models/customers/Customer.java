package com.evvenia.retailio.models.customers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A shop (customer) in the JSON:API shape of GET v1/customers: "attributes" holds its details and
 * "relationships" its route. The primary key is id, so a new download replaces the stored customer
 * with the same id.
 */
@RealmClass
public class Customer extends RealmObject {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    private Long id;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("attributes")
    @Expose
    private CustomerAttributes attributes;

    /**
     * Queries reach the route id through "customerRelationship.routes.data.id".
     */
    @SerializedName("relationships")
    @Expose
    private CustomerRelationship customerRelationship;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CustomerAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(CustomerAttributes attributes) {
        this.attributes = attributes;
    }

    public CustomerRelationship getCustomerRelationship() {
        return customerRelationship;
    }

    public void setCustomerRelationship(CustomerRelationship customerRelationship) {
        this.customerRelationship = customerRelationship;
    }
}
