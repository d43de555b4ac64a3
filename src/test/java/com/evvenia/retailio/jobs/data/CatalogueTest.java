/*
 * Checks the catalogue import and the line-rate choice. I_Product reads a payload with a data
 * section and an included section and stores the product, and R_Product then reads rows back by
 * variation uuid and prices them for a customer. setUp resets the app host and runs the import
 * before every test, so each test starts from the same two imported rows.
 */
package com.evvenia.retailio.jobs.data;

import static org.junit.Assert.assertEquals;

import com.evvenia.retailio.api.communication.helper.product.ProductIncludedMeta;
import com.evvenia.retailio.controllers.data.insert.I_Product;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.customers.CustomerAttributes;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.support.AppHost;
import com.google.gson.Gson;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The catalogue import and the customer's price bucket, which every cart line's rate rests on. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /**
     * One product (id 5) whose relationships point to variations 8 and 9, category 3 and tax 1,
     * each resolved from the included list. Only variation 8 carries a price list, with a single
     * entry for bucket 1001; variation 9 has only its own rate and rate with tax.
     */
    private static final String PAYLOAD = "{\"data\":[{\"id\":5,\"type\":\"product\",\"attributes\":{\"title\":\"Soap\","
            + "\"item_no\":\"S-1\",\"brand\":{\"id\":2,\"name\":\"Bluebell\"}},\"relationships\":{"
            + "\"variations\":{\"data\":[{\"id\":8,\"type\":\"variation\"},{\"id\":9,\"type\":\"variation\"}]},"
            + "\"categories\":{\"data\":[{\"id\":3,\"type\":\"category\"}]},\"tax\":{\"data\":{\"id\":1,\"type\":\"tax\"}}}}],"
            + "\"included\":[{\"id\":8,\"type\":\"variation\",\"attributes\":{\"uuid\":\"v-8\",\"title\":\"Small\",\"unit\":\"pcs\","
            + "\"rate\":20.0,\"rate_with_tax\":23.6,\"prices\":[{\"rate\":18.0,\"price_bucket_id\":1001,\"final_rate\":21.24}]}},"
            + "{\"id\":9,\"type\":\"variation\",\"attributes\":{\"uuid\":\"v-9\",\"title\":\"Large\",\"unit\":\"pcs\",\"rate\":50.0,\"rate_with_tax\":59.0}},"
            + "{\"id\":3,\"type\":\"category\",\"attributes\":{\"name\":\"Bath\"}},"
            + "{\"id\":1,\"type\":\"tax\",\"attributes\":{\"name\":\"GST 18\",\"percentage\":18.0}}]}";

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        new I_Product().insertProducts(new Gson().fromJson(PAYLOAD, ProductIncludedMeta.class));
    }

    @Test
    public void importGivesOneCatalogueRowPerVariation() {
        // Only rows with corelayer 0 are counted, and the two variations of the one product give
        // exactly two.
        assertEquals(2, Realm.getDefaultInstance().where(Product.class).equalTo("corelayer", 0).findAll().size());
        Product small = new R_Product().getProduct("v-8");
        // The descriptive name joins product title, variation title and unit: Soap, Small and pcs.
        assertEquals("Soap Small pcs", small.getDescriptiveName());
        assertEquals("Bath", small.getCategoryName());
        assertEquals(18.0, small.getTaxPercentage(), 0);
        assertEquals(23.6, small.getVaritaionRateWithTax(), 0);
        assertEquals("Bluebell", small.getBrand());
    }

    @Test
    public void lineRateComesFromTheCustomersPriceBucketElseTheVariationRate() {
        Product small = new R_Product().getProduct("v-8");
        // Bucket 1001 matches the price entry, so the line price is its final_rate 21.24 and the
        // base price its rate 18.0.
        assertEquals(21.24, new R_Product().getPrice(customer(new Long(1001)), small), 0);
        assertEquals(18.0, new R_Product().getBasePrice(customer(new Long(1001)), small), 0);
        // An unmatched bucket (1002) falls back to the variation's rate_with_tax of 23.6, and so
        // does a customer with no bucket.
        assertEquals(23.6, new R_Product().getPrice(customer(new Long(1002)), small), 0);
        assertEquals(23.6, new R_Product().getPrice(customer(null), small), 0);
        // Variation 9 has no price list, so even bucket 1001 gives its own rate_with_tax of 59.0.
        assertEquals(59.0, new R_Product().getPrice(customer(new Long(1001)), new R_Product().getProduct("v-9")), 0);
    }

    /**
     * Builds a bare customer whose attributes carry only the given price bucket, which may be
     * null.
     */
    private static Customer customer(Long priceBucket) {
        CustomerAttributes attributes = new CustomerAttributes();
        attributes.setPrice_bucket_id(priceBucket);
        Customer customer = new Customer();
        customer.setAttributes(attributes);
        return customer;
    }
}
