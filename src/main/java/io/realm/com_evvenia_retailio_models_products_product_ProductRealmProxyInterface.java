/*
 * Maps each persisted Product field to a get/set pair, which Realm's proxy uses to read and write
 * the stored row of a managed Product. The fields mix boxed numbers that may be null, primitive
 * booleans that default to false, Strings, and two lists: one of plain String values and one of
 * Price links. Product is itself held in AddedProduct's productList, while addedProductId is a
 * plain String that Realm ties to no object. Changing a name or type here changes the schema and
 * needs a migration.
 */
package io.realm;

import com.evvenia.retailio.models.products.product.Price;

public interface com_evvenia_retailio_models_products_product_ProductRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$productName();
    public void realmSet$productName(String value);
    /**
     * Stock figures here are Double, unlike quantity further down, which is a String; arithmetic
     * across the two needs explicit parsing.
     */
    public Double realmGet$requestedStock();
    public void realmSet$requestedStock(Double value);
    public Double realmGet$editedStock();
    public void realmSet$editedStock(Double value);
    public Long realmGet$localTempId();
    public void realmSet$localTempId(Long value);
    public String realmGet$itemNo();
    public void realmSet$itemNo(String value);
    public Long realmGet$variationId();
    public void realmSet$variationId(Long value);
    public String realmGet$variationName();
    public void realmSet$variationName(String value);
    public Long realmGet$taxId();
    public void realmSet$taxId(Long value);
    public String realmGet$taxName();
    public void realmSet$taxName(String value);
    public Double realmGet$taxPercentage();
    public void realmSet$taxPercentage(Double value);
    public Long realmGet$brandId();
    public void realmSet$brandId(Long value);
    /**
     * A list of primitive String values, not links; the elements live inline in this row's list,
     * so removing one deletes no other object.
     */
    public RealmList<String> realmGet$freeProductsList();
    public void realmSet$freeProductsList(RealmList<String> value);
    public String realmGet$freeProductFor();
    public void realmSet$freeProductFor(String value);
    public boolean realmGet$isfreeForAProduct();
    public void realmSet$isfreeForAProduct(boolean value);
    public Integer realmGet$corelayer();
    public void realmSet$corelayer(Integer value);
    /**
     * Timestamps are held as Strings, so Realm sorts and filters them as text, not as time; the
     * order is only chronological if every writer uses the same fixed-width format.
     */
    public String realmGet$updated_at();
    public void realmSet$updated_at(String value);
    public boolean realmGet$edited();
    public void realmSet$edited(boolean value);
    public String realmGet$bill_id();
    public void realmSet$bill_id(String value);
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
    public String realmGet$descriptiveName();
    public void realmSet$descriptiveName(String value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public Long realmGet$categoryId();
    public void realmSet$categoryId(Long value);
    public String realmGet$brand();
    public void realmSet$brand(String value);
    /**
     * Stored as text, not a number, so Realm cannot range-query or sum it.
     */
    public String realmGet$quantity();
    public void realmSet$quantity(String value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public Long realmGet$productId();
    public void realmSet$productId(Long value);
    public Double realmGet$stockAvailable();
    public void realmSet$stockAvailable(Double value);
    /**
     * Link list of Price objects; adding an unmanaged Price to a managed Product's list needs a
     * write transaction and copies that Price into the Realm.
     */
    public RealmList<Price> realmGet$prices();
    public void realmSet$prices(RealmList<Price> value);
    public String realmGet$addedProductId();
    public void realmSet$addedProductId(String value);
    public Double realmGet$variationRate();
    public void realmSet$variationRate(Double value);
    /**
     * The four variation rate Doubles, with and without tax, are independent columns; nothing in
     * this contract derives one from another.
     */
    public Double realmGet$varitaionRateWithTax();
    public void realmSet$varitaionRateWithTax(Double value);
    public Double realmGet$originalvariationRate();
    public void realmSet$originalvariationRate(Double value);
    public Double realmGet$originalvariationRateWithTax();
    public void realmSet$originalvariationRateWithTax(Double value);
    public String realmGet$coreLayerUUID();
    public void realmSet$coreLayerUUID(String value);
    public Double realmGet$mrp();
    public void realmSet$mrp(Double value);
    public Double realmGet$discountPrice();
    public void realmSet$discountPrice(Double value);
    public String realmGet$image_url();
    public void realmSet$image_url(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    /**
     * Stored as its own column; reading it performs no calculation.
     */
    public Double realmGet$calculatedRate();
    public void realmSet$calculatedRate(Double value);
    public String realmGet$display_title();
    public void realmSet$display_title(String value);
    public String realmGet$qrCode();
    public void realmSet$qrCode(String value);
    public boolean realmGet$sample();
    public void realmSet$sample(boolean value);
    public boolean realmGet$isFreeAvailable();
    public void realmSet$isFreeAvailable(boolean value);
    public String realmGet$discountType();
    public void realmSet$discountType(String value);
    public boolean realmGet$qc();
    public void realmSet$qc(boolean value);
    public Double realmGet$discount_in_per();
    public void realmSet$discount_in_per(Double value);
    public String realmGet$hsnCode();
    public void realmSet$hsnCode(String value);
    public boolean realmGet$pieceToPiece();
    public void realmSet$pieceToPiece(boolean value);
    public Double realmGet$priceDiffLimit();
    public void realmSet$priceDiffLimit(Double value);
    /**
     * Primitive upload flag, so a fresh Product reads false until something sets it.
     */
    public boolean realmGet$isProductUploadedToCloud();
    public void realmSet$isProductUploadedToCloud(boolean value);
}
