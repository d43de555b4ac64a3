/*
 * Carries identifiers, customer and location data, flags and four maps as a mutable, Serializable
 * value object. Callers fill it through setters and read it back through getters, and every
 * accessor except getBillValues only stores or returns its field. The Android Context is the one
 * field kept out of serialization, so a copy rebuilt from bytes keeps every other value but has no
 * context. Nothing is validated or copied, so values and map references pass through exactly as
 * given.
 */
package com.evvenia.retailio.helpers;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;

public class TransitLoader implements Serializable {

    private String billId ;
    private String customerName;
    private String type;
    private String url;
    private String localBillId;
    private String localOrderId;
    private String localSalesReturnId;
    private String localStockUpdateId;
    private String billPreviewType;
    /**
     * These wrapper Doubles stay null until set, so unboxing a getter's result into a primitive
     * before then throws NullPointerException.
     */
    private Double longtitude;
    private Double latitude;
    /**
     * Primitive booleans default to false, so each flag reads false until its setter runs.
     */
    private boolean webLoadHeader;
    private boolean isReadOnly;
    private boolean isMultiMode;
    /**
     * Transient, so Java serialization skips it and getContext returns null after deserialization
     * until setContext is called again.
     */
    private transient Context context;
    private boolean isProductLoadedWithTax;
    private boolean isImageOrder;
    /**
     * The maps start empty rather than null; their key and value types match BillViewHelper's
     * slab, tax value and bill value maps.
     */
    private HashMap<String, Double> taxes = new HashMap<>();
    private HashMap<String, Double> taxValues = new HashMap<>();
    private HashMap<String, String> billValues = new HashMap<>();
    private HashMap<String, String> chequeValue = new HashMap<>();
    /**
     * Like the other Long fields here, null until set, so unboxing before a setter runs throws
     * NullPointerException.
     */
    private Long customerId;
    private String returnType;
    private String leadId;
    private Long cartProductsSize;
    private Long vendorId;
    private String orderType;
    private String brand;
    private Long brandId;
    private boolean isOnboard;
    private String videoId;
    private String selectedPage;
    private String geoFenceStatus;
    private String qrProductId;
    private String chequeOrNeft;
    private boolean isCounterSales;

    public boolean isCounterSales() {
        return isCounterSales;
    }

    public void setCounterSales(boolean counterSales) {
        isCounterSales = counterSales;
    }

    public String getQrProductId() {
        return qrProductId;
    }

    public void setQrProductId(String qrProductId) {
        this.qrProductId = qrProductId;
    }

    public String getGeoFenceStatus() {
        return geoFenceStatus;
    }

    public void setGeoFenceStatus(String geoFenceStatus) {
        this.geoFenceStatus = geoFenceStatus;
    }

    public String getSelectedPage() {
        return selectedPage;
    }

    public void setSelectedPage(String selectedPage) {
        this.selectedPage = selectedPage;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public boolean isOnboard() {
        return isOnboard;
    }

    public void setOnboard(boolean onboard) {
        isOnboard = onboard;
    }

    public String getLocalStockUpdateId() {
        return localStockUpdateId;
    }

    public void setLocalStockUpdateId(String localStockUpdateId) {
        this.localStockUpdateId = localStockUpdateId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public boolean isMultiMode() {
        return isMultiMode;
    }

    public void setMultiMode(boolean multiMode) {
        isMultiMode = multiMode;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        isReadOnly = readOnly;
    }

    public boolean isWebLoadHeader() {
        return webLoadHeader;
    }

    public void setWebLoadHeader(boolean webLoadHeader) {
        this.webLoadHeader = webLoadHeader;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getLocalBillId() {
        return localBillId;
    }

    public void setLocalBillId(String localBillId) {
        this.localBillId = localBillId;
    }

    public String getLocalOrderId() {
        return localOrderId;
    }

    public void setLocalOrderId(String localOrderId) {
        this.localOrderId = localOrderId;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(Double longtitude) {
        this.longtitude = longtitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getBillPreviewType() {
        return billPreviewType;
    }

    public void setBillPreviewType(String billPreviewType) {
        this.billPreviewType = billPreviewType;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isProductLoadedWithTax() {
        return isProductLoadedWithTax;
    }

    public void setProductLoadedWithTax(boolean productLoadedWithTax) {
        isProductLoadedWithTax = productLoadedWithTax;
    }

    /**
     * Returns the live map rather than a copy; entries a caller adds stay in this object and are
     * serialized with it, and the same holds for getTaxValues and getChequeValue.
     */
    public HashMap<String, Double> getTaxes() {
        return taxes;
    }

    /**
     * Stores the caller's reference, not a copy, so later changes made through either side are
     * visible to both; the other map setters behave the same way.
     */
    public void setTaxes(HashMap<String, Double> taxes) {
        this.taxes = taxes;
    }

    public HashMap<String, Double> getTaxValues() {
        return taxValues;
    }

    public void setTaxValues(HashMap<String, Double> taxValues) {
        this.taxValues = taxValues;
    }

    /**
     * An empty map is swapped for a new empty one, so a map passed to setBillValues while empty is
     * no longer the one returned, and later puts into the returned map do not reach the caller's
     * original. After setBillValues(null), isEmpty throws NullPointerException here.
     */
    public HashMap<String, String> getBillValues() {

        if(this.billValues.isEmpty()){
            this.billValues = new HashMap<>();
        }
        return billValues;
    }

    public void setBillValues(HashMap<String, String> billValues) {
        this.billValues = billValues;
    }

    public String getLocalSalesReturnId() {
        return localSalesReturnId;
    }

    public void setLocalSalesReturnId(String localSalesReturnId) {
        this.localSalesReturnId = localSalesReturnId;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getLeadId() {
        return leadId;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public boolean isImageOrder() {
        return isImageOrder;
    }

    public void setImageOrder(boolean imageOrder) {
        isImageOrder = imageOrder;
    }

    public Long getCartProductsSize() {
        return cartProductsSize;
    }

    /**
     * Only stored and returned; no method here counts products or checks this value against
     * anything.
     */
    public void setCartProductsSize(Long cartProductsSize) {
        this.cartProductsSize = cartProductsSize;
    }

    public Long getVendorId() {
        return vendorId;
    }

    public void setVendorId(Long vendorId) {
        this.vendorId = vendorId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public HashMap<String, String> getChequeValue() {
        return chequeValue;
    }

    /**
     * Passing null makes getChequeValue return null, since that getter has no empty-map check like
     * getBillValues.
     */
    public void setChequeValue(HashMap<String, String> chequeValue) {
        this.chequeValue = chequeValue;
    }

    public String getChequeOrNeft() {
        return chequeOrNeft;
    }

    public void setChequeOrNeft(String chequeOrNeft) {
        this.chequeOrNeft = chequeOrNeft;
    }
}
