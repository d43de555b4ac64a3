/*
 * Keeps the cart lines stored in Realm for orders, bills, sales returns and stock updates in step
 * with what the user picks, types in or discounts. The TransitLoader says which flow is active
 * through getType() and which local order, bill, return or stock-update record is being edited.
 * Most methods fetch a fresh Realm with getRealm(), do their writes inside one executeTransaction,
 * then call realmClose(). Cart lines are Product objects held in the list of an AddedProduct, and
 * tax-inclusive and tax-exclusive rates are kept side by side and converted with
 * getInversePercent.
 */
package com.evvenia.retailio.controllers.data.insert;

import android.content.Context;

import com.evvenia.retailio.adapters.product.CartAdapter;
import com.evvenia.retailio.adapters.product.CartOrderAdapter;
import com.evvenia.retailio.controllers.data.read.R_AddedProduct;
import com.evvenia.retailio.controllers.data.read.R_Config;
import com.evvenia.retailio.controllers.data.read.R_Order;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.controllers.data.read.R_SalesBill;
import com.evvenia.retailio.controllers.data.read.R_SalesReturn;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.controllers.data.read.R_Stock_Update;
import com.evvenia.retailio.helpers.BillViewHelper;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.order.Order;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.models.products.product.ProductStock;
import com.evvenia.retailio.models.sales.SalesReturn;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.uuid.UUIDGenerator;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class I_Cart {
    /**
     * Holds the Realm from the latest getRealm() call so realmClose() can close it; each call
     * replaces it, so a getRealm/realmClose pair must not be split across other calls on the same
     * instance.
     */
    private Realm realm;

    /**
     * Shared by every call on this instance; freeProductChosen uses it to read the "MobileConfig
     * ZeroFree" access flag.
     */
    R_Config r_config = new R_Config();

    public I_Cart() { }

    /**
     * Removes a percentage that is already included in a total: 118 at 18 percent gives 11800 /
     * 118 = 100. A percent of -100 divides by zero and yields Infinity or NaN rather than
     * throwing, and a null argument throws on unboxing.
     */
    public static Double getInversePercent(Double total, Double percent) {
        return (total*100)/(percent+100);
    }
    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }
    /**
     * Nulling the field after closing makes a second call do nothing instead of closing an already
     * closed instance.
     */
    public void realmClose() {
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    /**
     * Each map entry is handled on its own, so every product gets its own transaction and Realm
     * open and close. Keys must match in both maps; a key with no product gives null, which update
     * skips.
     */
    public void insertCartItems(final Long customerId, final HashMap<String, String> quantities, final HashMap<String, Product> productList, final TransitLoader  transitLoader, final Context context) {
        for (Map.Entry<String, String> entry: quantities.entrySet()) {
            String key = entry.getKey();
            String quantity = entry.getValue();
            // An empty entry becomes "0" so that Double.parseDouble in update does not throw; any
            // other non-numeric text still throws there.
            quantity = quantity.length() == 0 ? "0": quantity;
            Product product = productList.get(key);
            update(product, quantity, transitLoader, customerId);
        }
    }

    /**
     * Recomputes the stored quantity and line total of one cart line in the record chosen by the
     * transit type. A null product does nothing and leaves the Realm unopened. A type matching no
     * case commits an empty transaction.
     */
    public void update(final Product p, String quantity, final TransitLoader transitLoader, final Long customerId) {
        if(p != null) {
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Double rate = 0.0;
                    Double total = 0.0;
                    // Order, bill, return and stock flows read the line from different parent
                    // records and price it differently, so each case fetches its own parent before
                    // touching the line.
                    switch (transitLoader.getType()) {
                        case "place_order":
                        case "edit_a_order":
                            Order order = new R_Order().getOrder(customerId, transitLoader.getLocalOrderId());
                            if(!p.isfreeForAProduct()) {
                                // For example, quantity "4" at a rate of 25.0 gives 100.0 before
                                // rounding.
                                rate = transitLoader.isProductLoadedWithTax()? p.getVaritaionRateWithTax(): p.getVariationRate();
                                total = Double.parseDouble(quantity) * rate;
                            } else {
                                // A free line in an order keeps the rate it was given when chosen,
                                // either 0.0 or 0.1 as set in freeProductChosen. For example,
                                // quantity 3 at 0.1 gives about 0.3. Only this order branch rounds
                                // the stored total.
                                total = Double.parseDouble(quantity) * p.getVaritaionRateWithTax();
                            }

                            // The rate used above comes from p as passed in, while the write goes
                            // to the matching line inside the order, found by id.
                            Product product = getCartProduct(p, order.getAddedProduct());
                            product.setQuantity(quantity);
                            product.setCalculatedRate(TypeConvertor.round(total));
                            realm.insertOrUpdate(product);

                            break;
                        case "Create Bill":
                        case "Edit Bill":

                            // Bills are repriced from the customer's price list on every change,
                            // not from the rate held on p.
                            R_Product r_product = new R_Product();
                            R_SalesBill r_salesBill = new R_SalesBill();
                            R_Shop r_shop = new R_Shop();

                            // The line is looked up before pricing because a free line keeps the
                            // rate already stored on it.
                            Product cartProduct = getCartProduct(p, r_salesBill.getSalesBill(customerId, transitLoader.getLocalBillId()).getAddedProduct());
                            if(!p.isfreeForAProduct()) {
                                // The fresh price is also written back to the line, so later edits
                                // start from it. Quantity "2" at 50.5 gives 101.0, stored
                                // unrounded, unlike the order branch.
                                Double rateWithTax = r_product.getPrice(r_shop.getCustomer(transitLoader.getCustomerId()), p);
                                total = Double.parseDouble(quantity) * rateWithTax;
                                cartProduct.setVaritaionRateWithTax(rateWithTax);
                            } else {
                                total = Double.parseDouble(quantity) * cartProduct.getVaritaionRateWithTax();
                            }

                            cartProduct.setQuantity(quantity);
                            cartProduct.setCalculatedRate(total);
                            realm.insertOrUpdate(cartProduct);
                            break;
                            case "sales_return_with_tax":
                            case "sales_return_without_tax":
                            // Returns and stock updates use the same rate rule as non-free order
                            // lines, without the free-line case and without rounding the total.
                            SalesReturn salesReturn = new R_SalesReturn().getReturnBill(customerId, transitLoader.getLocalSalesReturnId());
                            rate = transitLoader.isProductLoadedWithTax()? p.getVaritaionRateWithTax(): p.getVariationRate();
                            total = Double.parseDouble(quantity) * rate;

                            Product returnProduct = getCartProduct(p, salesReturn.getAddedProduct());
                            returnProduct.setQuantity(quantity);
                            returnProduct.setCalculatedRate(total);
                            realm.insertOrUpdate(returnProduct);
                            break;
                            case "update_stock":
                            ProductStock productStock = new R_Stock_Update().getStockUpdate(customerId, transitLoader.getLocalStockUpdateId());
                            rate = transitLoader.isProductLoadedWithTax()? p.getVaritaionRateWithTax(): p.getVariationRate();
                            total = Double.parseDouble(quantity) * rate;

                            Product updateStock = getCartProduct(p, productStock.getAddedProduct());
                            updateStock.setQuantity(quantity);
                            updateStock.setCalculatedRate(total);
                            realm.insertOrUpdate(updateStock);
                            break;
                    }
                }
            });
            realmClose();
        }
    }

    /**
     * Scans the record's lines and returns the first whose id equals p's id, or null when none
     * does.
     */
    public Product getCartProduct(Product p, AddedProduct addedProduct) {
        RealmList<Product> products = addedProduct.getProductList();

        for (Product product: products) {
            if(product.getId().equals(p.getId())) {
              return product;
            }
        }
        return null;
    }

    /**
     * Only the tax-inclusive case writes anything. The tax-exclusive rate is derived from the new
     * figure, for example 118 at 18 percent stores 100, and any discount is cleared because a
     * hand-set price replaces it.
     */
    public void updateCartIndividualProductRate(final boolean isProductWithTax, final Product p, final Double rate) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if(isProductWithTax) {
                    p.setVaritaionRateWithTax(rate);
                    p.setVariationRate(getInversePercent(rate, p.getTaxPercentage()));
                    p.setEdited(true);
                    p.setDiscount_in_per(0.0);
                    p.setDiscountPrice(0.0);
                    realm.insertOrUpdate(p);
                }
            }
        });
        realmClose();
    }

    /**
     * Marks a line as piece-to-piece and zeroes its unit rates and line total, so it adds nothing
     * to the cart sum.
     */
    public void markPsToPs(final Product p) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                p.setPieceToPiece(true);
                p.setVariationRate(0.0);
                p.setVaritaionRateWithTax(0.0);
                p.setCalculatedRate(0.0);
                realm.insertOrUpdate(p);
            }
        });
        realmClose();
    }

    /**
     * Same zeroing as markPsToPs, but it sets the QC flag instead.
     */
    public void markQC(final Product p) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                p.setQc(true);
                p.setVariationRate(0.0);
                p.setVaritaionRateWithTax(0.0);
                p.setCalculatedRate(0.0);
                realm.insertOrUpdate(p);
            }
        });
        realmClose();
    }

    /**
     * Same zeroing as markPsToPs, but it sets the sample flag instead.
     */
    public void markSample(final Product p) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                p.setSample(true);
                p.setVariationRate(0.0);
                p.setVaritaionRateWithTax(0.0);
                p.setCalculatedRate(0.0);
                realm.insertOrUpdate(p);
            }
        });
        realmClose();
    }

    /**
     * Stores a free-text note on the line; no rate or flag changes.
     */
    public void addCommentPsToPs(final Product p, String comment) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                p.setNote(comment);
                realm.insertOrUpdate(p);
            }
        });
        realmClose();
    }

    /**
     * Applies a percentage scheme discount starting from the customer's tax-inclusive price, and
     * only when the flow loads products with tax. The price is first reduced to its pre-tax base,
     * for example 118 at 18 percent gives 100. The discount is taken off that base, tax is added
     * back, and the results are rounded before storing.
     */
    public void updateSchDiscount(final TransitLoader transitLoader, final Product product, Double discount) {
        final Double discount_in_per = discount;

        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if(transitLoader.isProductLoadedWithTax()) {
                    Double pRate = new R_Product().getPrice(new R_Shop().getCustomer(transitLoader.getCustomerId()), product);
                    Double rate = getInversePercent(pRate, product.getTaxPercentage());
                    Double discountPrice = BillViewHelper.getPercent(rate, discount_in_per);
                    Double priceWithDiscount = rate - discountPrice;
                    Double taxPrice = BillViewHelper.getPercent(priceWithDiscount, product.getTaxPercentage());

                    Double rateWithTax = priceWithDiscount + taxPrice;

                    product.setDiscount_in_per(discount_in_per);
                    product.setDiscountPrice(TypeConvertor.round(discountPrice));
                    product.setDiscountType("sch_dis_base");
                    product.setVaritaionRateWithTax(TypeConvertor.round(rateWithTax));
                    // The tax-exclusive rate is derived from the unrounded tax-inclusive rate and
                    // then rounded, so it can differ slightly from inverting the stored rounded
                    // value.
                    product.setVariationRate(TypeConvertor.round(getInversePercent(rateWithTax, product.getTaxPercentage())));
                    product.setEdited(true);
                    realm.insertOrUpdate(product);
                }

            }
        });
        realmClose();
    }

    /**
     * Same steps as updateSchDiscount, but starting from the product's MRP instead of the customer
     * price, and tagged "sch_dis_mrp" so the two discount kinds stay apart.
     */
    public void updateSchDiscountInMrp(final TransitLoader transitLoader, final Product product, Double discount) {
        final Double discount_in_per = discount;

        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if(transitLoader.isProductLoadedWithTax()) {
                    Double pRate = getInversePercent(product.getMrp(), product.getTaxPercentage());
                    Double discountPrice = BillViewHelper.getPercent(pRate, discount_in_per);
                    Double rate = pRate - discountPrice;
                    Double taxPrice = BillViewHelper.getPercent(rate, product.getTaxPercentage());

                    Double rateWithTax = rate + taxPrice;
                    product.setDiscount_in_per(discount_in_per);
                    product.setDiscountPrice(TypeConvertor.round(discountPrice));
                    product.setVaritaionRateWithTax(TypeConvertor.round(rateWithTax));
                    product.setDiscountType("sch_dis_mrp");
                    product.setVariationRate(TypeConvertor.round(getInversePercent(rateWithTax, product.getTaxPercentage())));
                    product.setEdited(true);

                    realm.insertOrUpdate(product);
                }
            }
        });
        realmClose();
    }

    //free product chosen within a product
    public void freeProductChosen(final String productId, final TransitLoader transitLoader) {
        // Adds a free line tied to the parent line that the cart adapter marked. The adapter's
        // static position must be set before this call; it is cleared here, so each selection is
        // used only once.
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Product p;
                R_Product r_product = new R_Product();
                R_AddedProduct r_addedProduct = new R_AddedProduct();
                I_Product i_product = new I_Product();

                p = r_product.getCopyOfProduct(productId);
                // A null access result counts as no access and falls back to the 0.1 rate.
                Double free_rate = r_config.haveAccess("MobileConfig ZeroFree") != null && r_config.haveAccess("MobileConfig ZeroFree") ? 0.0: 0.1;

                // A new UUID keeps the free copy from overwriting the catalogue product or a paid
                // line for the same item.
                p.setId(UUIDGenerator.getUUID());
                p.setCorelayer(1);

                Product parentProduct;
                // Order flows find the parent through CartOrderAdapter and the order's lines;
                // every other type is treated as a bill and uses CartAdapter.
                if(transitLoader.getType().equals("place_order") || transitLoader.getType().equals("edit_a_order")) {
                    parentProduct = r_product.getParentOfFreeProduct(r_addedProduct.getOrderProduct(transitLoader.getCustomerId(), transitLoader.getLocalOrderId()), CartOrderAdapter.freeProductChosenPosition);
                    CartOrderAdapter.freeProductChosenPosition = "";
                } else {
                    parentProduct = r_product.getParentOfFreeProduct(r_addedProduct.getBillProduct(transitLoader.getCustomerId(), transitLoader.getLocalBillId()), CartAdapter.freeProductChosenPosition);
                    CartAdapter.freeProductChosenPosition = "";
                }

                p.setCalculatedRate(free_rate);
                // The tax-exclusive rate is inverted from the free rate, for example 0.1 at 18
                // percent gives about 0.0847; with 0.0 it stays 0.
                p.setVariationRate(getInversePercent(free_rate, p.getTaxPercentage()));
                p.setVaritaionRateWithTax(free_rate);
                p.setIsfreeForAProduct(true);
                p.setFreeProductFor(parentProduct.getId());
                p.setLocalTempId(r_product.generateId());

                // The parent records the free line's id, linking both ways along with
                // setFreeProductFor above.
                parentProduct.setFreeAvailable(true);
                parentProduct.addFreeProduct(p.getId());

                if(transitLoader.getType().equals("place_order") || transitLoader.getType().equals("edit_a_order")) {
                    i_product.createForOrder(p, transitLoader.getCustomerId(), transitLoader.getLocalOrderId());
                } else {
                    i_product.create(p, transitLoader.getCustomerId(), transitLoader.getLocalBillId());
                }
            }
        });

        realmClose();
    }

    /**
     * Always writes into the loader's local order, whatever the transit type is.
     */
    public void bulkCreateProducts(final TransitLoader transitLoader, final List<Product> products) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                I_Product i_product = new I_Product();
                i_product.bulkCreateForOrder(transitLoader.getCustomerId(), transitLoader.getLocalOrderId(), products);
            }
        });
        realmClose();
    }

    /**
     * Adds a fresh copy of a catalogue product as a new line in the record for the current flow.
     * Bill and sales-return flows price it for the loader's customer, while order and stock flows
     * keep the rates copied from the catalogue. Any other type commits nothing.
     */
    public void productChosen(final String productId,  final TransitLoader transitLoader, final Long customerId) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Product p;
                R_Product r_product = new R_Product();
                I_Product i_product = new I_Product();
                R_Shop r_shop = new R_Shop();

                p = r_product.getCopyOfProduct(productId);
                // A new UUID and local temp id let the same catalogue product appear as several
                // separate lines.
                p.setId(UUIDGenerator.getUUID());
                p.setLocalTempId(r_product.generateId());
                p.setCorelayer(1);

                switch (transitLoader.getType()) {
                    case "place_order":
                    case "edit_a_order":
                        i_product.createForOrder(p, customerId, transitLoader.getLocalOrderId());
                    break;
                    case "Create Bill":
                    case "Edit Bill":
                        // The price lookup uses the loader's customer id, while the line is stored
                        // under the customerId argument.
                        Customer customer = r_shop.getCustomer(transitLoader.getCustomerId());
                        p.setVaritaionRateWithTax(r_product.getPrice(customer, p));
                        p.setOriginalvariationRate(r_product.getBasePrice(customer, p));
                        i_product.create(p, customerId, transitLoader.getLocalBillId());
                    break;
                    case "sales_return_with_tax":
                        Customer customer1 = r_shop.getCustomer(transitLoader.getCustomerId());
                        p.setVaritaionRateWithTax(r_product.getPrice(customer1, p));
                        p.setOriginalvariationRate(r_product.getBasePrice(customer1, p));
                        i_product.createForReturn(p, customerId, transitLoader.getLocalSalesReturnId());
                    break;
                    case "sales_return_without_tax":
                        Customer customer2 = r_shop.getCustomer(transitLoader.getCustomerId());
                        p.setVaritaionRateWithTax(r_product.getPrice(customer2, p));
                        p.setOriginalvariationRate(r_product.getBasePrice(customer2, p));
                        i_product.createForReturnWithoutTax(p, customerId, transitLoader.getLocalSalesReturnId());
                    break;
                    case "update_stock":
                        i_product.createForUpdateStock(p, customerId, transitLoader.getLocalStockUpdateId());
                    break;
                }
            }
        });

        realmClose();
    }

    /**
     * Adds a priced line with its quantity and total directly into the loader's bill, whatever the
     * transit type. For example, "3" at 40.0 stores a total of 120.0, unrounded. An empty quantity
     * throws from Double.parseDouble.
     */
    public void productChosen(final String productId, String quantity,  final TransitLoader transitLoader, final Long customerId) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Product p;
                R_Product r_product = new R_Product();
                I_Product i_product = new I_Product();
                R_Shop r_shop = new R_Shop();

                p = r_product.getCopyOfProduct(productId);
                p.setId(UUIDGenerator.getUUID());
                p.setLocalTempId(r_product.generateId());
                p.setCorelayer(1);

                Double pRate = r_product.getPrice(r_shop.getCustomer(transitLoader.getCustomerId()), p);
                Double rate = Double.parseDouble(quantity)*pRate;
                p.setVaritaionRateWithTax(pRate);
                p.setCalculatedRate(rate);
                p.setQuantity(quantity);
                p.setOriginalvariationRate(r_product.getBasePrice(r_shop.getCustomer(transitLoader.getCustomerId()), p));
                i_product.create(p, customerId, transitLoader.getLocalBillId());
            }
        });

        realmClose();
    }

    /**
     * Adds a line with a quantity only in the two bill flows, priced for the loader's customer.
     * Unlike the four-argument productChosen, it sets no calculated total, and other types insert
     * nothing.
     */
    public void addProduct(final String productId, final TransitLoader transitLoader, final Long customerId, String quantity) {

        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Product p;
                R_Product r_product = new R_Product();
                I_Product i_product = new I_Product();
                R_Shop r_shop = new R_Shop();

                p = r_product.getCopyOfProduct(productId);
                p.setId(UUIDGenerator.getUUID());
                p.setLocalTempId(r_product.generateId());
                p.setCorelayer(1);

                switch (transitLoader.getType()) {
                    case "Create Bill":
                    case "Edit Bill":
                        Customer customer = r_shop.getCustomer(transitLoader.getCustomerId());
                        p.setQuantity(quantity);
                        p.setVaritaionRateWithTax(r_product.getPrice(customer, p));
                        p.setOriginalvariationRate(r_product.getBasePrice(customer, p));
                        i_product.create(p, customerId, transitLoader.getLocalBillId());
                    break;
                }
            }
        });

        realmClose();
    }


    /**
     * Adds one unit to the line, so "2" becomes "3". The quantity must parse as an integer: "1.5"
     * or "" throws NumberFormatException.
     */
    public void updateProduct(final Product product) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Integer qty = Integer.valueOf(product.getQuantity());
                qty ++;
                product.setQuantity(qty.toString());
                realm.insertOrUpdate(product);
            }
        });
        realmClose();
    }

    /**
     * Drops lines whose quantity is exactly "0" or empty from the order's line list. The match is
     * on strings, so "0.0" is kept, and a null quantity throws.
     */
    public void deleteUnfilledCartProducts(final Long customerId, final String orderId) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                R_AddedProduct r_addedProduct = new R_AddedProduct();
                AddedProduct addedProduct = r_addedProduct.getOrderProduct(customerId, orderId);
                RealmList<Product> productRealmList = new RealmList<>();

                for (Product p: addedProduct.getProductList()) {
                    if(!p.getQuantity().equals("0")  && !p.getQuantity().equals("")) {
                        productRealmList.add(p);
                    }
                }

                addedProduct.setProductList(productRealmList);
            }
        });
        realmClose();
    }

    /**
     * Deletes every line object of the loader's bill from Realm, not just the links to them.
     */
    public void deleteCartProducts(final TransitLoader transitLoader) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                R_AddedProduct r_addedProduct = new R_AddedProduct();
                AddedProduct p = r_addedProduct.getBillProduct(transitLoader.getCustomerId(), transitLoader.getLocalBillId());
                p.getProductList().deleteAllFromRealm();
            }
        });
        realmClose();
    }

    /**
     * Sets only the tax-inclusive or only the tax-exclusive rate, chosen by the flag, and leaves
     * the other unchanged. No insertOrUpdate follows, so the new rate is stored only when the
     * product passed in is a managed Realm object.
     */
    public void editProductPrice(final Product product, Double rate, final boolean isProductLoadedWithRate) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if(isProductLoadedWithRate) {
                    product.setVaritaionRateWithTax(rate);
                } else {
                    product.setVariationRate(rate);
                }
            }
        });
        realmClose();
    }

}
