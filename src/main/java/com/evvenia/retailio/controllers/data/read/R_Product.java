/*
 * Reads product records from Realm for catalogue, cart and search screens. Most queries keep only
 * records whose corelayer field is 0, the base products, and sort them by productId. The query
 * methods return live RealmResults, while the getCopyOf methods detach them with copyFromRealm so
 * they outlive the Realm. The cart helpers scan an AddedProduct's product list in memory, and the
 * two price methods choose between the customer's price bucket and the product's own variation
 * rate. Each query goes through getRealm, which stores the instance that realmClose later closes.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.api.communication.helper.product.Brand;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.products.product.Price;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class R_Product {
    private Realm realm;
    /**
     * Every call asks DBConfigBuilder for a Realm and overwrites the stored field, so realmClose
     * closes only the instance from the latest call.
     */
    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public RealmResults<Product> getAllBaseProducts()
    {
        return getRealm().where(Product.class).equalTo("corelayer", 0).sort("productId", Sort.ASCENDING).findAll();
    }

    public RealmResults<Product> getAllBaseProducts(Long[] brandIds)
    {
        return getRealm().where(Product.class).equalTo("corelayer",0).in("brandId",brandIds).sort("productId", Sort.ASCENDING).findAll();
    }

    public RealmResults<Product> getAllBaseProducts(Long brandId)
    {
        return getRealm().where(Product.class).equalTo("corelayer",0).equalTo("brandId",brandId).sort("productId", Sort.ASCENDING).findAll();
    }


    /**
     * Returns base products whose id is not in the given array; a null or empty array skips the
     * exclusion and returns every base product.
     */
    public RealmResults<Product> getAllBaseProductsNotAddedInCart(String[] cartProductIds)
    {
        RealmQuery<Product> query = getRealm().where(Product.class).equalTo("corelayer",0);
        if (cartProductIds != null && cartProductIds.length > 0)
        {
            query = query.not().in("id", cartProductIds);
        }
        return query.sort("productId", Sort.ASCENDING).findAll();
    }

    public List<Product> getCopyOfAllBaseProducts()
    {
        // copyFromRealm returns unmanaged copies that stay usable after the Realm is closed,
        // unlike the live results of getAllBaseProducts.
        return getRealm().copyFromRealm(getAllBaseProducts());
    }

    public List<Product> getCopyOfAllBaseProductsWithBrandIds(Long[] brandIds)
    {
        return getRealm().copyFromRealm(getAllBaseProducts(brandIds));
    }

    public List<Product> getCopyOfAllBaseProductsWithBrand(Long brandId)
    {
        return getRealm().copyFromRealm(getAllBaseProducts(brandId));
    }

    public Integer getCountOfProducts(Long brandId)
    {
        return getAllBaseProducts(brandId).size();
    }

    /**
     * Case-insensitive substring match on descriptiveName among base products; the overloads below
     * add a set of brand ids or a single brand id to the same filter.
     */
    public List<Product> searchProductFromBaseProducts(String query)
    {
        return getRealm().where(Product.class).equalTo("corelayer", 0).and()
                .contains("descriptiveName",query, Case.INSENSITIVE)
                .sort("productId", Sort.ASCENDING).findAll();
    }

    public List<Product> searchProductFromBaseProducts(Long[] brandIds , String query)
    {
        return getRealm().where(Product.class).in("brandId",brandIds).and().equalTo("corelayer", 0).and()
                .contains("descriptiveName",query, Case.INSENSITIVE)
                .sort("productId", Sort.ASCENDING).findAll();
    }

    public List<Product> searchProductFromBaseProducts(Long brandId , String query)
    {
        return getRealm().where(Product.class).equalTo("brandId",brandId).and().equalTo("corelayer", 0).and()
                .contains("descriptiveName", query, Case.INSENSITIVE)
                .sort("productId", Sort.ASCENDING).findAll();
    }

    public Product getCopyOfProduct(String uuid)
    {
        return getRealm().copyFromRealm(getRealm().where(Product.class).equalTo("id",uuid).equalTo("corelayer",0).findFirst());
    }

    /**
     * Linear scan of the cart's products that returns the first one whose id equals productUUID,
     * or null when none matches; getProductVsId below applies the same test.
     */
    public Product getParentOfFreeProduct(AddedProduct addedProduct, String productUUID) {
        for (Product product : addedProduct.getProductList())
        {
            if (product.getId().equals(productUUID))
            {
                return product;
            }
        }
        return null;
    }

    /**
     * Matches on localTempId rather than id, returning the first hit or null.
     */
    public Product getProductVsLocalTempId(AddedProduct addedProduct, Long productUUID) {
        for (Product product : addedProduct.getProductList())
        {
            if (product.getLocalTempId().equals(productUUID))
            {
                return product;
            }
        }
        return null;
    }

    public Product getProductVsId(AddedProduct addedProduct, String productUUID) {
        for (Product product : addedProduct.getProductList())
        {
            if (product.getId().equals(productUUID))
            {
                return product;
            }
        }
        return null;
    }

    /**
     * The bucket's final rate is used only when the customer has a price bucket, the product has a
     * price list, and the product is not edited, piece-to-piece, QC or sample. Otherwise, or when
     * no price entry carries that bucket id, the variation rate with tax is returned. For example,
     * bucket 7 with prices for buckets 3 and 7 yields the final rate of the bucket-7 entry, while
     * bucket 9 falls back to the product rate.
     */
    public Double getPrice(Customer customer, Product product) {
        Long priceBucketId = customer.getAttributes().getPrice_bucket_id();
        if (priceBucketId != null && !product.getEdited() && !product.isPieceToPiece() && !product.isQc() && !product.isSample() && (customer.getAttributes().getPrice_bucket_id() != null && product.getPrices()!= null) ) {
            for (Price price : product.getPrices()) {
                if (priceBucketId.equals(price.getPriceBucketId())) {
                    return price.getFinalRate();
                }
            }
        }
        else {
            return product.getVaritaionRateWithTax();
        }
        return product.getVaritaionRateWithTax();
    }

    /**
     * Same bucket lookup as getPrice, but it returns the pre-tax rate and only the edited flag
     * blocks it; a missing bucket, price list or matching entry gives the variation rate.
     */
    public Double getBasePrice(Customer customer, Product product) {
        Long priceBucketId = customer.getAttributes().getPrice_bucket_id();
        if (priceBucketId != null && !product.getEdited()  && (customer.getAttributes().getPrice_bucket_id() != null && product.getPrices()!= null) ) {
            for (Price price : product.getPrices()) {
                if (priceBucketId.equals(price.getPriceBucketId())) {
                    return price.getRate();
                }
            }
        }
        else {
            return product.getVariationRate();
        }
        return product.getVariationRate();
    }

    /**
     * Looks up by coreLayerUUID without the corelayer filter, so any record may match; findFirst
     * yields null when nothing does.
     */
    public Product getProductFromCoreLayer(String id) {
        return getRealm().where(Product.class).equalTo("coreLayerUUID",id).findFirst();
    }

    public Product getProduct(String productId) {
        return getRealm().where(Product.class).equalTo("id",productId).equalTo("corelayer",0).findFirst();
    }

    public Product getProductByQRId(String qrId) {
        return getRealm().where(Product.class).equalTo("qrCode",qrId).equalTo("corelayer",0).findFirst();
    }

    /**
     * The next local id is the highest stored localTempId plus one, or 1 when no product exists; a
     * maximum of 41 gives 42.
     */
    public Long generateId() {
        Number number = getRealm().where(Product.class).max("localTempId");
        Long value = number != null ? number.longValue() + 1L : 1L;
        return value;
    }

    /**
     * distinct on brand keeps one product per brand name, and that product's brandId is paired
     * with the name; products with a null brand are skipped.
     */
    public List<Brand> getBrands() {
        RealmResults<Product> results = getRealm().where(Product.class).distinct("brand").findAll();
        List<Brand> brandList = new ArrayList<>();
        for (Product product : results)
        {
            if (product.getBrand() != null)
            {
                brandList.add(new Brand(product.getBrandId(), product.getBrand()));
            }
        }
        return brandList;
    }

    /**
     * Keeps only brands whose name contains the query, compared after lower-casing both sides.
     */
    public List<Brand> getBrands(String query) {
        RealmResults<Product> results = getRealm().where(Product.class).distinct("brand").findAll();
        List<Brand> brandList = new ArrayList<>();
        for (Product product : results)
        {
            if (product.getBrand() != null && product.getBrand().toLowerCase().contains(query.toLowerCase()))
            {
                brandList.add(new Brand(product.getBrandId(), product.getBrand()));
            }
        }
        return brandList;
    }

    public void realmClose()
    {
        // Clearing the field after closing makes a second realmClose call do nothing.
        if (realm != null)
        {
            realm.close();
            realm = null;
        }
    }
}
