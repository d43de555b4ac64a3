/*
 * Realm accessors for one Price entry; all four fields are boxed, so each column accepts null and
 * callers must null-check before unboxing for arithmetic.
 */
package io.realm;

public interface com_evvenia_retailio_models_products_product_PriceRealmProxyInterface {
    public Double realmGet$marginPercentage();
    public void realmSet$marginPercentage(Double value);
    public Double realmGet$rate();
    public void realmSet$rate(Double value);
    public Double realmGet$finalRate();
    public void realmSet$finalRate(Double value);
    public Long realmGet$priceBucketId();
    public void realmSet$priceBucketId(Long value);
}
