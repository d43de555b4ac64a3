/*
 * Holds one product line as a Realm database record that Gson can also read from and write to
 * JSON, with each @Expose field mapped to the key in its @SerializedName. The fields brand,
 * originalvariationRate and originalvariationRateWithTax carry no @Expose, so a Gson set to honour
 * only exposed fields skips them, while Realm still stores them as columns. The no-argument
 * constructor seeds counters, flags, some strings and the free-product list, and every other field
 * stays null until a setter runs. Getters and setters pass values straight through with no checks
 * or conversion. On an object managed by Realm, each setter must run inside a write transaction.
 */
package com.evvenia.retailio.models.products.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

@RealmClass
public class Product extends RealmObject {

    /**
     * The primary key must be a non-null string unique across products. Realm's copyToRealm throws
     * when the key already exists, whereas copyToRealmOrUpdate overwrites the existing row.
     */
    @PrimaryKey
    @Index
    @SerializedName("id")
    @Expose
    @Required
    private String id;

    private String brand;

    @SerializedName("brandId")
    @Expose
    private Long brandId;

    /**
     * The constructor defaults this to the empty string, and the field is reached through
     * getImageUrl and setImageUrl rather than accessors named after the field.
     */
    @SerializedName("image_url")
    @Expose
    private String image_url;

    /**
     * The constructor does not default this required column, so callers must set it before the
     * object is stored. The same holds for localTempId, productId, productName, descriptiveName,
     * variationId, categoryId, unit and the other required fields left unseeded below.
     */
    @SerializedName("itemNo")
    @Expose
    @Index
    @Required
    private String itemNo;

    @Index
    @SerializedName("localTempId")
    @Required
    @Expose
    private Long localTempId;


    @SerializedName("productId")
    @Required
    @Expose
    private Long productId;

    @SerializedName("productName")
    @Required
    @Index
    @Expose
    private String productName;

    @SerializedName("descriptiveName")
    @Required
    @Index
    @Expose
    private String descriptiveName;


    @SerializedName("variationId")
    @Required
    @Expose
    private Long variationId;

    @SerializedName("categoryId")
    @Required
    @Index
    @Expose
    private Long categoryId;

    @Index
    @SerializedName("taxId")
    @Expose
    private Long taxId;

    @Index
    @SerializedName("unit")
    @Required
    @Expose
    private String unit;

    @Index
    @Required
    @SerializedName("variationName")
    @Expose
    private String variationName;

    /**
     * Required like taxPercentage and varitaionRateWithTax, so each must hold a number, even 0.0,
     * before the record is saved.
     */
    @Required
    @SerializedName("variationRate")
    @Expose
    private Double variationRate;

    @Required
    @Index
    @SerializedName("categoryName")
    @Expose
    private String categoryName;

    @Index
    @SerializedName("taxName")
    @Required
    @Expose
    private String taxName;

    @Required
    @SerializedName("taxPercentage")
    @Expose
    private Double taxPercentage;

    /**
     * The constructor's empty-string default already satisfies the required constraint, so a new
     * product can be stored without setting this field.
     */
    @SerializedName("freeProductFor")
    @Required
    @Expose
    private String freeProductFor;

    /**
     * The constructor creates an empty unmanaged list, which lets addFreeProduct append right
     * away. Once the object is stored, Realm owns the list, and changes to it need a write
     * transaction.
     */
    @SerializedName("freeProductsList")
    @Expose
    private RealmList<String> freeProductsList;

    /**
     * These two flags are primitive booleans, so they are never null and default to false even
     * when the JSON omits them.
     */
    @SerializedName("isfreeForAProduct")
    @Expose
    private boolean isfreeForAProduct;

    @SerializedName("isFreeAvailable")
    @Expose
    private boolean isFreeAvailable;

    /**
     * The quantity is kept as text and defaults to "0", so any arithmetic on it needs a parse by
     * the caller, and a non-numeric string would fail there.
     */
    @SerializedName("quantity")
    @Index
    @Required
    @Expose
    private String quantity;

    @SerializedName("calculatedRate")
    @Required
    @Expose
    private Double calculatedRate;


    /**
     * This is an integer column defaulting to 0, not a boolean. Its getter isCorelayer returns the
     * Integer.
     */
    @SerializedName("corelayer")
    @Index
    @Expose
    @Required
    private Integer corelayer;


    @SerializedName("updated_at")
    @Expose
    private String updated_at;

    @SerializedName("created_at")
    @Expose
    private String created_at;

    @SerializedName("discount_price")
    @Expose
    private Double discountPrice;

    @SerializedName("isProductUploadedToCloud")
    @Expose
    private boolean isProductUploadedToCloud;


    @SerializedName("varitaionRateWithTax")
    @Expose
    @Required
    private Double varitaionRateWithTax;


    @SerializedName("stockAvailable")
    @Expose
    @Required
    private Double stockAvailable;


    @SerializedName("coreLayerUUID")
    @Expose
    @Index
    @Required
    private String coreLayerUUID;


    /**
     * The display title is required and indexed but has no constructor default, so it must be set
     * before saving.
     */
    @SerializedName("display_title")
    @Expose
    @Index
    @Required
    private String display_title;

    @SerializedName("requestedStock")
    @Expose
    @Required
    private Double requestedStock;


    @SerializedName("editedStock")
    @Expose
    @Required
    private Double editedStock;



    @SerializedName("hsnCode")
    @Expose
    @Index
    private String hsnCode;

    @SerializedName("addedProductId")
    @Expose
    private String addedProductId;

    @SerializedName("note")
    @Expose
    private String note;

    @SerializedName("piece_to_piece")
    @Expose
    private boolean pieceToPiece;

    @SerializedName("discount_in_per")
    @Expose
    private Double discount_in_per;

    /**
     * Unlike freeProductsList, this list gets no default, so getPrices returns null on a new
     * instance until setPrices runs or JSON supplies it.
     */
    @SerializedName("prices")
    @Expose
    private RealmList<Price> prices;

    @SerializedName("edited")
    @Expose
    private boolean edited;

    @SerializedName("discount_type")
    @Expose
    private String discountType;

    @SerializedName("mrp")
    @Expose
    private Double mrp;

    @SerializedName("qc")
    @Expose
    private boolean qc;

    @SerializedName("sample")
    @Expose
    private boolean sample;

    /**
     * These two values are not exposed to Gson, so JSON never overwrites them. Only their setters
     * change them, which keeps them apart from variationRate and varitaionRateWithTax.
     */
    private Double originalvariationRate;
    private Double originalvariationRateWithTax;


    @SerializedName("bill_id")
    @Expose
    private String bill_id;

    @SerializedName("price_diff_limit")
    @Expose
    private Double priceDiffLimit;

    @SerializedName("qr_code")
    @Expose
    private String qrCode;



    /**
     * Realm and Gson both build instances through this no-argument constructor, so these defaults
     * apply to every object they create. JSON values read afterwards replace the defaults.
     */
    public Product() {
        corelayer = 0;
        freeProductFor = "";
        isfreeForAProduct = false;
        isFreeAvailable = false;
        // The default "0" is text, in line with the String type of quantity.
        quantity = "0";
        calculatedRate = 0.0;
        requestedStock = 0.0;
        editedStock = 0.0;
        // Without this list, addFreeProduct would throw NullPointerException on a fresh instance.
        freeProductsList = new RealmList<>();
        image_url = "";
        addedProductId = "";
        pieceToPiece = false;
        edited = false;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public Double getOriginalvariationRateWithTax() {
        return originalvariationRateWithTax;
    }

    public void setOriginalvariationRateWithTax(Double originalvariationRateWithTax) {
        this.originalvariationRateWithTax = originalvariationRateWithTax;
    }

    public Double getPriceDiffLimit() {
        return priceDiffLimit;
    }

    public void setPriceDiffLimit(Double priceDiffLimit) {
        this.priceDiffLimit = priceDiffLimit;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public Double getMrp() {
        return mrp;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public boolean isQc() {
        return qc;
    }

    public void setQc(boolean qc) {
        this.qc = qc;
    }

    public boolean isSample() {
        return sample;
    }

    public void setSample(boolean sample) {
        this.sample = sample;
    }

    public Double getOriginalvariationRate() {
        return originalvariationRate;
    }

    public void setOriginalvariationRate(Double originalvariationRate) {
        this.originalvariationRate = originalvariationRate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isPieceToPiece() {
        return pieceToPiece;
    }

    public void setPieceToPiece(boolean pieceToPiece) {
        this.pieceToPiece = pieceToPiece;
    }

    public Double getDiscount_in_per() {
        return discount_in_per;
    }

    public void setDiscount_in_per(Double discount_in_per) {
        this.discount_in_per = discount_in_per;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * This getter uses the get prefix instead of is, unlike the other boolean getters such as isQc
     * and isSample.
     */
    public boolean getEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    /**
     * The result can be null, as explained at the field. On a managed object it is a live Realm
     * list, not a copy.
     */
    public RealmList<Price> getPrices() {
        return prices;
    }

    public void setPrices(RealmList<Price> prices) {
        this.prices = prices;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getLocalTempId() {
        return localTempId;
    }

    public void setLocalTempId(Long localTempId) {
        this.localTempId = localTempId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDescriptiveName() {
        return descriptiveName;
    }

    public void setDescriptiveName(String descriptiveName) {
        this.descriptiveName = descriptiveName;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public Long getVariationId() {
        return variationId;
    }

    public void setVariationId(Long variationId) {
        this.variationId = variationId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getTaxId() {
        return taxId;
    }

    public void setTaxId(Long taxId) {
        this.taxId = taxId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getVariationName() {
        return variationName;
    }

    public void setVariationName(String variationName) {
        this.variationName = variationName;
    }

    public Double getVariationRate() {
        return variationRate;
    }

    public void setVariationRate(Double variationRate) {
        this.variationRate = variationRate;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTaxName() {
        return taxName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public Double getTaxPercentage() {
        return taxPercentage;
    }

    public void setTaxPercentage(Double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public String getFreeProductFor() {
        return freeProductFor;
    }

    public void setFreeProductFor(String freeProductFor) {
        this.freeProductFor = freeProductFor;
    }

    public RealmList<String> getFreeProductsList() {
        return freeProductsList;
    }

    public void setFreeProductsList(RealmList<String> freeProductsList) {
        this.freeProductsList = freeProductsList;
    }

    /**
     * The id is appended without any check for duplicates, so adding the same id twice stores it
     * twice. The call throws NullPointerException if setFreeProductsList was given null.
     */
    public void addFreeProduct(String id) {
        freeProductsList.add(id);
    }

    /**
     * The method name keeps the field's lowercase "f", so bean-style tools will not pair it with
     * setIsfreeForAProduct.
     */
    public boolean isfreeForAProduct() {
        return isfreeForAProduct;
    }

    public void setIsfreeForAProduct(boolean isfreeForAProduct) {
        this.isfreeForAProduct = isfreeForAProduct;
    }

    public boolean isFreeAvailable() {
        return isFreeAvailable;
    }

    public void setFreeAvailable(boolean freeAvailable) {
        isFreeAvailable = freeAvailable;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public Double getCalculatedRate() {
        return calculatedRate;
    }

    public void setCalculatedRate(Double calculatedRate) {
        this.calculatedRate = calculatedRate;
    }

    /**
     * Despite the "is" prefix, this returns the Integer column value. The default is 0, and it is
     * non-null on stored objects because the column is required.
     */
    public Integer isCorelayer() {
        return corelayer;
    }

    public void setCorelayer(Integer corelayer) {
        this.corelayer = corelayer;
    }

    public Double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public boolean isProductUploadedToCloud() {
        return isProductUploadedToCloud;
    }

    /**
     * This boolean is exposed, so a JSON payload can set it alongside the product data.
     */
    public void setProductUploadedToCloud(boolean productUploadedToCloud) {
        isProductUploadedToCloud = productUploadedToCloud;
    }

    public Double getVaritaionRateWithTax() {
        return varitaionRateWithTax;
    }

    public void setVaritaionRateWithTax(Double varitaionRateWithTax) {
        this.varitaionRateWithTax = varitaionRateWithTax;
    }

    public Double getStockAvailable() {
        return stockAvailable;
    }

    public void setStockAvailable(Double stockAvailable) {
        this.stockAvailable = stockAvailable;
    }

    public String getCoreLayerUUID() {
        return coreLayerUUID;
    }

    public void setCoreLayerUUID(String coreLayerUUID) {
        this.coreLayerUUID = coreLayerUUID;
    }

    public Double getRequestedStock() {
        return requestedStock;
    }

    public void setRequestedStock(Double requestedStock) {
        this.requestedStock = requestedStock;
    }

    public Double getEditedStock() {
        return editedStock;
    }

    public void setEditedStock(Double editedStock) {
        this.editedStock = editedStock;
    }

    /**
     * This is the accessor pair for the image_url field. A caller gets "" rather than null on a
     * fresh instance unless a setter or JSON has changed it.
     */
    public String getImageUrl() {
        return image_url;
    }

    public void setImageUrl(String imageUrl) {
        this.image_url = imageUrl;
    }

    public String getAddedProductId() {
        return addedProductId;
    }

    public void setAddedProductId(String addedProductId) {
        this.addedProductId = addedProductId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    /**
     * These accessors keep the underscore spelling of the display_title field.
     */
    public String getDisplay_title() {
        return display_title;
    }

    public void setDisplay_title(String display_title) {
        this.display_title = display_title;
    }
}
