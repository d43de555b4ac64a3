/*
 * Writes product records into the Realm database. The create methods look up a cart (AddedProduct)
 * for a customer and bill through R_AddedProduct, then append products to its bill, order, return
 * or stock-update list. prepareAllProducts flattens a downloaded product payload into one Product
 * per category and variation and writes them all in one transaction, and updateQRCode changes one
 * product's QR code. Methods that open a transaction get a Realm through getRealm, which stores it
 * in the realm field, and release it with realmClose once the transaction returns. Each getRealm
 * call replaces that field, so realmClose only closes the most recently opened instance.
 */
package com.evvenia.retailio.controllers.data.insert;

import com.evvenia.retailio.api.communication.helper.product.Categories;
import com.evvenia.retailio.api.communication.helper.product.Category;
import com.evvenia.retailio.api.communication.helper.product.Included;
import com.evvenia.retailio.api.communication.helper.product.ProductIncludedMeta;
import com.evvenia.retailio.api.communication.helper.product.ProductMeta;
import com.evvenia.retailio.api.communication.helper.product.TaxMeta;
import com.evvenia.retailio.api.communication.helper.product.Variation;
import com.evvenia.retailio.api.communication.helper.product.Variations;
import com.evvenia.retailio.controllers.data.read.R_AddedProduct;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.products.product.Price;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.uuid.UUIDGenerator;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class I_Product {

    private Realm realm;

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    /**
     * A no-op when getRealm has never run, since the field is still null.
     */
    public void realmClose() {
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * This and the other cart methods open no Realm or transaction in this class; they only add to
     * the cart R_AddedProduct returns for this customer and bill.
     */
    public void create(Product product, Long cust_id, String bill_local_id) {
        AddedProduct cart = new R_AddedProduct().getBillProduct(cust_id, bill_local_id);
        cart.addProduct(product);
    }

    public void createForOrder(Product product, Long cust_id, String bill_local_id) {
        AddedProduct cart = new R_AddedProduct().getOrderProduct(cust_id, bill_local_id);
        cart.addProduct(product);
    }

    public void bulkCreateForOrder(Long cust_id, String bill_local_id, List<Product> products) {
        AddedProduct cart = new R_AddedProduct().getOrderProduct(cust_id, bill_local_id);
        cart.addProducts(products);
    }

    /**
     * Before the product goes on the return list, its tax-inclusive rate is overwritten with the
     * plain variation rate and its tax percentage is set to zero. For example, rate 100 with 5%
     * tax enters the return as rate with tax 100 and tax 0. The passed object itself is changed.
     */
    public void createForReturnWithoutTax(Product product, Long cust_id, String bill_local_id) {
        AddedProduct cart = new R_AddedProduct().getReturnProduct(cust_id, bill_local_id);
        product.setVaritaionRateWithTax(product.getVariationRate());
        product.setTaxPercentage(0d);
        cart.addProduct(product);
    }


    public void createForReturn(Product product, Long cust_id, String bill_local_id) {
        AddedProduct cart = new R_AddedProduct().getReturnProduct(cust_id, bill_local_id);
        cart.addProduct(product);
    }

    public void createForUpdateStock(Product product, Long cust_id, String bill_local_id) {
        AddedProduct cart = new R_AddedProduct().getUpdateStockProduct(cust_id, bill_local_id);
        cart.addProduct(product);
    }

    public void insertProducts(ProductIncludedMeta productIncludedMeta) {
        prepareAllProducts(productIncludedMeta);
    }

    /**
     * Linear search for the first included entry whose id and type both match. It returns null
     * when nothing matches or the list is empty. Both comparisons call equals on the entry's own
     * values, so those must be non-null.
     */
    public Included getIncluded(RealmList<Included> includeds, Long map_id, String map_type) {
        for (Included inc : includeds) {

            if (inc.getId().equals(map_id) && inc.getType().equals(map_type)) {
                return inc;
            }
        }
        return null;
    }

    /**
     * Builds one Product for every category and variation pair of every product in the payload, so
     * 2 categories and 3 variations yield 6 records. Category, tax and variation details are
     * resolved from the shared included list through getIncluded. Everything is collected and
     * written in a single synchronous transaction, then the Realm is closed. A null payload writes
     * nothing.
     */
    public void prepareAllProducts(ProductIncludedMeta productIncludedMeta) {

        if (productIncludedMeta == null) {
            return;
        }
        getRealm().executeTransaction((realm -> {
            List<Product> allProducts = new ArrayList<>();
            for (ProductMeta product : productIncludedMeta.getData()) {
                Long product_id = product.getId();
                String product_name = product.getAttributes().getTitle();
                String product_num = product.getAttributes().getItemNo();
                String product_img = product.getAttributes().getImageUrl();
                Categories category = product.getRelationships().getCategories();
                Variations variations = product.getRelationships().getVariations();
                TaxMeta taxMeta = product.getRelationships().getTax();
                for (Category cat : category.getData()) {
                    Included category_included = getIncluded(productIncludedMeta.getIncluded(), cat.getId(), cat.getType());
                    // The tax entry depends only on the product, so each category resolves it to
                    // the same result.
                    Included taxIncluded = getIncluded(productIncludedMeta.getIncluded(), taxMeta.getData().getId(), taxMeta.getData().getType());
                    for (Variation variation : variations.getData()) {
                        Included variation_included = getIncluded(productIncludedMeta.getIncluded(), variation.getId(), variation.getType());
                        Product prod = new Product();
                        // Each record gets a freshly generated local id and a new core-layer UUID,
                        // while its id comes from the variation's uuid.
                        prod.setLocalTempId(new R_Product().generateId());
                        prod.setId(variation_included.getAttributes().getUuid());
                        prod.setCoreLayerUUID(UUIDGenerator.getUUID());
                        prod.setProductId(product_id);
                        prod.setProductName(product_name);
                        prod.setImageUrl(product_img);
                        prod.setHsnCode(product.getAttributes().getHsnCode());
                        prod.setPriceDiffLimit(product.getAttributes().getPriceDiffLimit());
                        prod.setQrCode(product.getAttributes().getQrCode());
                        prod.setItemNo(product_num);
                        prod.setVariationId(variation_included.getId());
                        prod.setVariationName(variation_included.getAttributes().getTitle());
                        // The plain and tax-inclusive rates are each stored twice, as current and
                        // original, and both start from the downloaded value.
                        prod.setVariationRate(variation_included.getAttributes().getRate());
                        prod.setOriginalvariationRate(variation_included.getAttributes().getRate());
                        prod.setUnit(variation_included.getAttributes().getUnit());
                        prod.setVaritaionRateWithTax(variation_included.getAttributes().getRate_with_tax());
                        prod.setOriginalvariationRateWithTax(variation_included.getAttributes().getRate_with_tax());
                        prod.setMrp(variation_included.getAttributes().getMrp());
                        prod.setStockAvailable(variation_included.getAttributes().getAvailability());
                        prod.setCategoryId(category_included.getId());
                        prod.setCategoryName(category_included.getAttributes().getName());
                        prod.setCorelayer(0);
                        prod.setTaxId(taxIncluded.getId());
                        prod.setTaxName(taxIncluded.getAttributes().getName());
                        prod.setTaxPercentage(taxIncluded.getAttributes().getPercentage());
                        // Joins the product name, variation title and unit with single spaces, so
                        // "Tea", "Small" and "kg" give "Tea Small kg".
                        prod.setDescriptiveName(product_name + " " + variation_included.getAttributes().getTitle() + " " + prod.getUnit());
                        prod.setBrandId(product.getAttributes().getBrand().getId());
                        prod.setBrand(product.getAttributes().getBrand().getName());

                        // API prices are copied field by field into new Price model objects.
                        // setPrices runs only when the variation has a price list; otherwise the
                        // product keeps whatever prices the Product constructor leaves. An empty
                        // price list still sets an empty RealmList.
                        RealmList<Price> l_prices = new RealmList<>();

                        if (variation_included.getAttributes().getPrices() != null) {
                            for (com.evvenia.retailio.api.communication.helper.product.Price price : variation_included.getAttributes().getPrices()) {
                                Price l_price = new Price();
                                l_price.setFinalRate(price.getFinalRate());
                                l_price.setMarginPercentage(price.getMarginPercentage());
                                l_price.setPriceBucketId(price.getPriceBucketId());
                                l_price.setRate(price.getRate());
                                l_prices.add(l_price);
                            }
                            prod.setPrices(l_prices);
                        }
                        prod.setDisplay_title(product.getAttributes().getDisplay_title());
                        allProducts.add(prod);
                    }
                }
            }
            // One bulk write covers the whole payload; for models with a primary key,
            // insertOrUpdate updates an existing record with the same key instead of adding a
            // duplicate.
            realm.insertOrUpdate(allProducts);
        }));
        realmClose();
    }

    /**
     * The setter runs inside the write transaction, which Realm requires when product is a managed
     * object. insertOrUpdate then stores the product with its new code, and the Realm is closed
     * afterwards.
     */
    public void updateQRCode(Product product, String qrCode) {
        getRealm().executeTransaction((realm -> {
            product.setQrCode(qrCode);
            realm.insertOrUpdate(product);
        }));
        realmClose();
    }
}
