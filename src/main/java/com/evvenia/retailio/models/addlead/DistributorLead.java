/*
 * Stores a distributor lead in Realm and moves it through Gson in both directions. Realm keys the
 * row by serverUuid, so saving a lead whose UUID is already stored with copyToRealmOrUpdate
 * replaces the old row instead of adding a second one. Two fields, isUploaded and localTempid,
 * have no @SerializedName or @Expose. A Gson that keeps only exposed fields skips them, while a
 * default Gson uses their Java names. Nearly every survey answer, counts and amounts included, is
 * held as text, so nothing in the class parses or validates it.
 */
package com.evvenia.retailio.models.addlead;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A distributor lead entered on the device. The same class is read from GET v1/distributor_leads
 * and sent to v1/distributor_leads/bulk_create, so both use these JSON names. The primary key is
 * serverUuid, the UUID made when the lead is created.
 */
@RealmClass
public class DistributorLead extends RealmObject {

    /**
     * Realm requires this value to be unique across stored leads, and it cannot be changed once
     * the object is managed, so it has to be set before the first save.
     */
    @SerializedName("server_uuid")
    @Expose
    @PrimaryKey
    private String serverUuid;

    /**
     * Seconds since the epoch, as text; lists are sorted on it.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * Local flag: false while the lead still has to be uploaded.
     */
    private boolean isUploaded;

    /**
     * Held as text; this class gives the value no meaning and does not compare it.
     */
    @SerializedName("version")
    @Expose
    private String version;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("time")
    @Expose
    private String time;

    /**
     * A boxed Long, so Realm keeps it in a nullable column and a lead can be stored without a
     * user.
     */
    @SerializedName("user_id")
    @Expose
    private Long userId;

    /**
     * Has only a setter in this class; it is kept in the Realm row, but nothing here reads it
     * back.
     */
    private Long localTempid;

    /**
     * Boxed, so a lead saved without a location keeps null rather than 0.0.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;

    /**
     * The JSON key, the field and its accessors all use the spelling "longtitude"; a reply that
     * uses the key "longitude" would leave this field null.
     */
    @SerializedName("longtitude")
    @Expose
    private Double longtitude;

    @SerializedName("proprietor_name")
    @Expose
    private String proprietorName;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("agency_name")
    @Expose
    private String agencyName;

    /**
     * Kept as text, so leading zeros and a plus sign survive, which a number type would lose.
     */
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Held as text; no date format is enforced.
     */
    @SerializedName("agency_started")
    @Expose
    private String agency_started;

    /**
     * This and each shop-type answer below, through malligai, is a String rather than a boolean,
     * so the class accepts any text, not just yes or no.
     */
    @SerializedName("whole_sale")
    @Expose
    private String wholeSale;

    @SerializedName("mini_whole_sale")
    @Expose
    private String miniWholeSale;

    @SerializedName("departmental")
    @Expose
    private String departmental;

    @SerializedName("cool_drinks")
    @Expose
    private String coolDrinks;

    @SerializedName("stationaries")
    @Expose
    private String stationaries;

    @SerializedName("general_stores")
    @Expose
    private String generalStores;

    @SerializedName("pan_shop")
    @Expose
    private String panShop;

    @SerializedName("malligai")
    @Expose
    private String malligai;

    @SerializedName("sales_man")
    @Expose
    private String salesMan;

    @SerializedName("vehicle")
    @Expose
    private String vehicle;

    @SerializedName("beat")
    @Expose
    private String beat;

    /**
     * A count held as text; it has to be parsed before it can be summed or compared as a number.
     */
    @SerializedName("total_shops_covered")
    @Expose
    private String totalShopsCovered;

    @SerializedName("company_dealing")
    @Expose
    private String company_dealing;

    @SerializedName("duration")
    @Expose
    private String duration;

    /**
     * Like the duration and the shop count, the turnover is stored as text with no unit or number
     * check.
     */
    @SerializedName("turnover")
    @Expose
    private String turnover;

    @SerializedName("current_products")
    @Expose
    private String currentProducts;

    @SerializedName("bank_name")
    @Expose
    private String bank_name;

    @SerializedName("account_type")
    @Expose
    private String account_type;

    /**
     * Kept as text so that leading zeros in an account number are not lost.
     */
    @SerializedName("bank_acc_no")
    @Expose
    private String bank_acc_no;

    @SerializedName("bank_duration")
    @Expose
    private String bank_duration;

    @SerializedName("branch_details")
    @Expose
    private String branch_details;

    @SerializedName("gstin")
    @Expose
    private String gstin;

    public String getServerUuid() {
        return serverUuid;
    }

    /**
     * On a managed object Realm rejects a new primary key, so call this only before the lead is
     * first saved.
     */
    public void setServerUuid(String serverUuid) {
        this.serverUuid = serverUuid;
    }

    /**
     * Returns the stored text as it is. If lists are sorted on it as text, the order holds only
     * while all values have the same number of digits: "999999999" sorts after "1000000000".
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * This is the only way this class changes isUploaded, as it has no getter. On a managed
     * object, this call and every other setter here must run inside a Realm write transaction.
     */
    public void setUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * The only accessor for localTempid.
     */
    public void setLocalTempid(Long localTempid) {
        this.localTempid = localTempid;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(Double longtitude) {
        this.longtitude = longtitude;
    }

    public String getProprietorName() {
        return proprietorName;
    }

    public void setProprietorName(String proprietorName) {
        this.proprietorName = proprietorName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAgency_started() {
        return agency_started;
    }

    public void setAgency_started(String agency_started) {
        this.agency_started = agency_started;
    }

    public String getWholeSale() {
        return wholeSale;
    }

    public void setWholeSale(String wholeSale) {
        this.wholeSale = wholeSale;
    }

    public String getMiniWholeSale() {
        return miniWholeSale;
    }

    public void setMiniWholeSale(String miniWholeSale) {
        this.miniWholeSale = miniWholeSale;
    }

    public String getDepartmental() {
        return departmental;
    }

    public void setDepartmental(String departmental) {
        this.departmental = departmental;
    }

    public String getCoolDrinks() {
        return coolDrinks;
    }

    public void setCoolDrinks(String coolDrinks) {
        this.coolDrinks = coolDrinks;
    }

    public String getStationaries() {
        return stationaries;
    }

    public void setStationaries(String stationaries) {
        this.stationaries = stationaries;
    }

    public String getGeneralStores() {
        return generalStores;
    }

    public void setGeneralStores(String generalStores) {
        this.generalStores = generalStores;
    }

    public String getPanShop() {
        return panShop;
    }

    public void setPanShop(String panShop) {
        this.panShop = panShop;
    }

    public String getMalligai() {
        return malligai;
    }

    public void setMalligai(String malligai) {
        this.malligai = malligai;
    }

    public String getSalesMan() {
        return salesMan;
    }

    public void setSalesMan(String salesMan) {
        this.salesMan = salesMan;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getBeat() {
        return beat;
    }

    public void setBeat(String beat) {
        this.beat = beat;
    }

    public String getTotalShopsCovered() {
        return totalShopsCovered;
    }

    public void setTotalShopsCovered(String totalShopsCovered) {
        this.totalShopsCovered = totalShopsCovered;
    }

    public String getCompany_dealing() {
        return company_dealing;
    }

    public void setCompany_dealing(String company_dealing) {
        this.company_dealing = company_dealing;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTurnover() {
        return turnover;
    }

    public void setTurnover(String turnover) {
        this.turnover = turnover;
    }

    public String getCurrentProducts() {
        return currentProducts;
    }

    public void setCurrentProducts(String currentProducts) {
        this.currentProducts = currentProducts;
    }

    public String getBank_name() {
        return bank_name;
    }

    /**
     * The banking accessors keep underscore names that match their fields, and Realm takes its
     * column names from those field names.
     */
    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getBank_acc_no() {
        return bank_acc_no;
    }

    public void setBank_acc_no(String bank_acc_no) {
        this.bank_acc_no = bank_acc_no;
    }

    public String getBank_duration() {
        return bank_duration;
    }

    public void setBank_duration(String bank_duration) {
        this.bank_duration = bank_duration;
    }

    public String getBranch_details() {
        return branch_details;
    }

    public void setBranch_details(String branch_details) {
        this.branch_details = branch_details;
    }

    public String getGstin() {
        return gstin;
    }

    /**
     * Like every setter here, it only assigns the value, with no trimming or null check, so an
     * empty string is stored as an empty string and not as null.
     */
    public void setGstin(String gstin) {
        this.gstin = gstin;
    }
}
