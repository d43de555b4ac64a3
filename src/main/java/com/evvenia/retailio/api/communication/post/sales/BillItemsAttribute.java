/*
 * Holds one line of a sales bill as a Gson-mapped data carrier; Bill keeps a list of these under
 * bill_items_attributes. Each field's JSON key comes from its @SerializedName, and several of
 * those keys differ from the Java names. The accessors only read or assign their field, with no
 * checks or arithmetic. Rate, tax, discount, MRP and stock figures are stored side by side, so
 * keeping them consistent with each other is left to the code that fills the line.
 */
package com.evvenia.retailio.api.communication.post.sales;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

/**
 * Relies on the implicit no-argument constructor, so Gson instantiates it directly. Absent keys
 * leave wrappers null and primitives false.
 */
public class BillItemsAttribute {

    /**
     * Stored as received under price_diff_limit; nothing in this class compares any price against
     * it.
     */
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

    /**
     * mrp is kept independently of variationRate and discountPrice, with no ordering between them
     * checked here.
     */
    public Double getMrp() {
        return mrp;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    /**
     * qc and sample are primitive booleans, so a missing key reads back as false rather than null.
     */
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public boolean isPieceToPiece() {
        return pieceToPiece;
    }

    public void setPieceToPiece(boolean pieceToPiece) {
        this.pieceToPiece = pieceToPiece;
    }

    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    /**
     * The line id is a String, while productId, variationId, categoryId and taxId are Long
     * wrappers that are null when their key is absent.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoreLayerUUID() {
        return coreLayerUUID;
    }

    public void setCoreLayerUUID(String coreLayerUUID) {
        this.coreLayerUUID = coreLayerUUID;
    }

    public String getDescriptiveName() {
        return descriptiveName;
    }

    public void setDescriptiveName(String descriptiveName) {
        this.descriptiveName = descriptiveName;
    }

    public Integer getCorelayer() {
        return corelayer;
    }

    public void setCorelayer(Integer corelayer) {
        this.corelayer = corelayer;
    }

    /**
     * Travels under product_id; unboxing without a null check throws NullPointerException when the
     * key was missing.
     */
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

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    /**
     * requestedStock, editedStock and stockAvailable are Double values that may hold fractions.
     * Nothing here checks one against another, such as requested stock exceeding available stock.
     */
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

    /**
     * Returns the value sent under tax_detail_id, not taxId.
     */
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

    /**
     * Returns the value carried under the key price, not variationRate.
     */
    public Double getVariationRate() {
        return variationRate;
    }

    public void setVariationRate(Double variationRate) {
        this.variationRate = variationRate;
    }

    /**
     * The rate with tax is stored, not computed. A rate of 100 with taxPercentage 18 reads back as
     * 118 only if the caller set it; the key keeps the spelling varitaionRateWithTax.
     */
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

    /**
     * Returns the field itself, a Realm library list type. freeProductsList, isfreeForAProduct,
     * isFreeAvailable and calculatedRate are also public fields, so code may change them without
     * these accessors.
     */
    public RealmList<String> getFreeProductsList() {
        return freeProductsList;
    }

    public void setFreeProductsList(RealmList<String> freeProductsList) {
        this.freeProductsList = freeProductsList;
    }

    public boolean isIsfreeForAProduct() {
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

    /**
     * Quantity is kept as text, unlike the Double stock fields. Callers must parse it and handle
     * null or non-numeric strings themselves.
     */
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
     * discountPrice, discountType and discount_in_per are independent. A discount_in_per of 10 on
     * a price of 50 does not fill discountPrice with 5 unless the caller does so.
     */
    public Double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public boolean isProductUploadedToCloud() {
        return isProductUploadedToCloud;
    }

    public void setProductUploadedToCloud(boolean productUploadedToCloud) {
        isProductUploadedToCloud = productUploadedToCloud;
    }

    public Double getDiscount_in_per() {
        return discount_in_per;
    }

    public void setDiscount_in_per(Double discount_in_per) {
        this.discount_in_per = discount_in_per;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * bill_id is a String, so its value is not tied to any numeric Bill field by this class.
     */
    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getDisplay_title() {
        return display_title;
    }

    public void setDisplay_title(String display_title) {
        this.display_title = display_title;
    }

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("isProductUploadedToCloud")
    @Expose
    private boolean isProductUploadedToCloud;

    @SerializedName("display_title")
    @Expose
    private String display_title;

    @SerializedName("descriptiveName")
    @Expose
    private String descriptiveName;

    @SerializedName("coreLayerUUID")
    @Expose
    private String coreLayerUUID;

    @SerializedName("corelayer")
    @Expose
    private Integer corelayer;

    @SerializedName("product_id")
    @Expose
    private Long productId;

    @SerializedName("product_name")
    @Expose
    private String productName ;

    @SerializedName("itemNo")
    @Expose
    private String itemNo;

    @SerializedName("requestedStock")
    @Expose
    private Double requestedStock;

    @SerializedName("editedStock")
    @Expose
    private Double editedStock;

    @SerializedName("variation_id")
    @Expose
    private Long variationId;

    @SerializedName("categoryId")
    @Expose
    private Long categoryId;

    @SerializedName("tax_detail_id")
    @Expose
    private Long taxId;

    @SerializedName("unit")
    @Expose
    private String unit;

    @SerializedName("bill_id")
    @Expose
    private String bill_id;

    @SerializedName("variationName")
    @Expose
    private String variationName;

    @SerializedName("price")
    @Expose
    private Double variationRate;

    @SerializedName("varitaionRateWithTax")
    @Expose
    private Double varitaionRateWithTax;

    @SerializedName("stockAvailable")
    @Expose
    private Double stockAvailable;

    @SerializedName("categoryName")
    @Expose
    private String categoryName;

    @SerializedName("taxName")
    @Expose
    private String taxName;

    @SerializedName("tax_percentage")
    @Expose
    private Double taxPercentage;

    @SerializedName("freeProductFor")
    @Expose
    private String freeProductFor;

    /**
     * Public and nullable; a line without freeProductsList in its JSON has a null list, not an
     * empty one.
     */
    @SerializedName("freeProductsList")
    @Expose
    public RealmList<String> freeProductsList;

    @SerializedName("isfreeForAProduct")
    @Expose
    public boolean isfreeForAProduct;

    @SerializedName("isFreeAvailable")
    @Expose
    public boolean isFreeAvailable;

    @SerializedName("quantity")
    @Expose
    private String quantity;

    /**
     * Public and stored as given, with no rule here linking it to price, tax or discount.
     */
    @SerializedName("calculatedRate")
    @Expose
    public Double calculatedRate;

    @SerializedName("discount_price")
    @Expose
    private Double discountPrice;

    @SerializedName("discount_type")
    @Expose
    private String discountType;


    @SerializedName("discount_in_per")
    @Expose
    private Double discount_in_per;


    @SerializedName("price_diff_limit")
    @Expose
    private Double priceDiffLimit;

    @SerializedName("mrp")
    @Expose
    private Double mrp;


    @SerializedName("hsn_code")
    @Expose
    private String hsnCode;


    @SerializedName("qc")
    @Expose
    private boolean qc;

    @SerializedName("sample")
    @Expose
    private boolean sample;

    @SerializedName("note")
    @Expose
    private String note;

    /**
     * Primitive flag keyed piece_to_piece; a missing key reads back as false.
     */
    @SerializedName("piece_to_piece")
    @Expose
    private boolean pieceToPiece;

    @SerializedName("edited")
    @Expose
    private boolean edited;

    /**
     * Line-level created_at and updated_at are plain strings with the same keys as the bill's own,
     * but held separately per line.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;

    @SerializedName("updated_at")
    @Expose
    private String updated_at;

}
