/*
 * Realm-persisted cart entry that groups the products added in one cart and tags them with the
 * brand, customer, stock update, bill, order and bill return they belong to. Those link fields are
 * indexed for lookups, and a boolean records whether the entry has been uploaded. Products are
 * added one at a time, in bulk, or by replacing the whole list. They can be read back as a list or
 * as a map keyed by each product's core layer UUID.
 */
package com.evvenia.retailio.models.products.cart;

import com.evvenia.retailio.models.products.product.Product;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.HashMap;
import java.util.List;

@RealmClass
public class AddedProduct extends RealmObject {

    /**
     * String primary key, also serialized by Gson as "id"; Realm requires it to be non-null and
     * unique among stored entries.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    @Required
    @Index
    private String id;

    private RealmList<Product> productList;//list of products in current cart

    @Index
    private Long brandId;
    @Index
    private String stockUpdateId;
    @Index
    private Long customerId;
    @Index
    private String billLocalId;
    @Index
    private String orderLocalId;
    @Index
    private String billReturnId;

    /**
     * Defaults to false for a new entry until it is set after an upload.
     */
    private boolean isAddedProductUploadedToCloud;//identifies if its uploaded to server

    /**
     * The list is created here so addProduct and addProducts work on a new entry without a null
     * check.
     */
    public AddedProduct() {
        this.productList = new RealmList<>();
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getStockUpdateId() {
        return stockUpdateId;
    }

    public void setStockUpdateId(String stockUpdateId) {
        this.stockUpdateId = stockUpdateId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads and writes the same billLocalId field as getBillLocalId and setBillLocalId below, so
     * the two accessor pairs are interchangeable.
     */
    public String getLocalBillId() {
        return billLocalId;
    }

    public void setLocalBillId(String billLocalId) {
        this.billLocalId = billLocalId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public RealmList<Product> getProductList() {
        return productList;
    }

    /**
     * Builds a fresh list and copies the caller's products into it, so the entry does not share
     * the caller's list object; this overload is picked whenever the argument is typed as a
     * RealmList.
     */
    public void setProductList(RealmList<Product> productList) {
        this.productList = new RealmList<>();
        this.addProducts(productList);
    }

    public void setProductList(List<Product> listOfProducts) {
        this.productList = new RealmList<>();
        this.addProducts(listOfProducts);
    }

    /**
     * Builds a new map on each call; an empty list gives an empty map, and if two products share a
     * UUID the later one in list order replaces the earlier, so a list [A(u1), B(u1)] yields {u1:
     * B}.
     */
    public HashMap<String, Product> getProductMap() {
        HashMap<String, Product> productHashMap = new HashMap<>();
        for (Product product : this.productList) {
            productHashMap.put(product.getCoreLayerUUID(), product);
        }
        return productHashMap;
    }

    public boolean isAddedProductUploadedToCloud() {
        return isAddedProductUploadedToCloud;
    }

    public void setAddedProductUploadedToCloud(boolean addedProductUploadedToCloud) {
        isAddedProductUploadedToCloud = addedProductUploadedToCloud;
    }

    public void addProduct(Product product) {
        this.productList.add(product);
    }

    public void addProducts(List<Product> products) {
        this.productList.addAll(products);
    }

    public String getOrderLocalId() {
        return orderLocalId;
    }

    public void setOrderLocalId(String orderLocalId) {
        this.orderLocalId = orderLocalId;
    }

    public String getBillLocalId() {
        return billLocalId;
    }

    public void setBillLocalId(String billLocalId) {
        this.billLocalId = billLocalId;
    }

    public String getBillReturnId() {
        return billReturnId;
    }

    public void setBillReturnId(String billReturnId) {
        this.billReturnId = billReturnId;
    }
}
