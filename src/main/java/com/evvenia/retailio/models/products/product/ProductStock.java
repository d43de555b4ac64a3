/*
 * Stores one stock count as a Realm row keyed by localId. Callers set the header fields, add
 * counted lines one at a time through addPSItems, and link the cart that held them through
 * addedProduct. No field carries Gson annotations, unlike the line class
 * ProductStockItemAttributes, so a Gson that keeps only exposed fields writes none of this header.
 */
package com.evvenia.retailio.models.products.product;

import com.evvenia.retailio.models.products.cart.AddedProduct;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A stock update: the counted stock of one brand's products, entered in a cart and uploaded to
 * v1/products/stock/bulk_create. The primary key is localId.
 */
@RealmClass
public class ProductStock extends RealmObject {

    /**
     * No constructor fills the key, so setLocalId must be called before the object is stored, and
     * the value must differ from that of every stored stock update.
     */
    @PrimaryKey
    private String localId;

    private String date;
    private String time;
    private String ref_no;
    private Integer clientId;
    private Long user_id;
    private Long brandId;
    private String updated_at;
    private String created_at;
    /**
     * Starts as an empty unmanaged list, so addPSItems can add lines before the object is first
     * stored.
     */
    private RealmList<ProductStockItemAttributes> productStockItemAttributes = new RealmList<>();
    private String deviceName;
    /**
     * Spelled with a lower-case "id", unlike localTempId on Cheque, and Realm field queries must
     * use this spelling.
     */
    private Long localTempid;
    private String server_uuid;
    private boolean isSaved;
    private boolean uploadedToCloud;
    private String app_version;

    /**
     * The cart that holds the counted products.
     */
    private AddedProduct addedProduct;

    private String created_timestamp;

    /**
     * Adds one counted line to this stock update.
     */
    public void addPSItems(ProductStockItemAttributes productStockItemAttributes) {
        // On an object already stored in Realm this add must run inside a write transaction; on an
        // unstored one it is a plain list add.
        this.productStockItemAttributes.add(productStockItemAttributes);
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRef_no() {
        return ref_no;
    }

    public void setRef_no(String ref_no) {
        this.ref_no = ref_no;
    }

    public Integer getClientId() {
        return clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setLocalTempid(Long localTempid) {
        this.localTempid = localTempid;
    }

    public void setSaved(boolean isSaved) {
        this.isSaved = isSaved;
    }

    public void setUploadedToCloud(boolean uploadedToCloud) {
        this.uploadedToCloud = uploadedToCloud;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public AddedProduct getAddedProduct() {
        return addedProduct;
    }

    public void setAddedProduct(AddedProduct addedProduct) {
        this.addedProduct = addedProduct;
    }

    public String getCreated_timestamp() {
        return created_timestamp;
    }

    public void setCreated_timestamp(String created_timestamp) {
        this.created_timestamp = created_timestamp;
    }
}
