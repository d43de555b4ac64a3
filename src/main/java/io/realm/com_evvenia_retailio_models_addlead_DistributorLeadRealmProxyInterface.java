/*
 * Declares a getter and setter pair for each stored field of a distributor lead record, in the
 * io.realm package. An implementing class serves every read through a realmGet$ method and every
 * write through the matching realmSet$ method. The interface holds no state and requires no call
 * order, so each pair can be used on its own.
 */
package io.realm;

/**
 * Each property name appears in exactly one get/set pair, and the two methods in a pair share the
 * same value type, so an implementer must keep both sides consistent.
 */
public interface com_evvenia_retailio_models_addlead_DistributorLeadRealmProxyInterface {
    public String realmGet$timestamp();
    public void realmSet$timestamp(String value);
    /**
     * This flag is a primitive boolean, so unlike the boxed fields it can never hold null and
     * always reads as true or false.
     */
    public boolean realmGet$isUploaded();
    public void realmSet$isUploaded(boolean value);
    public String realmGet$serverUuid();
    public void realmSet$serverUuid(String value);
    public String realmGet$version();
    public void realmSet$version(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$time();
    public void realmSet$time(String value);
    /**
     * Long, rather than long, lets both identifiers be null, for example before a value has been
     * assigned.
     */
    public Long realmGet$userId();
    public void realmSet$userId(Long value);
    public Long realmGet$localTempid();
    public void realmSet$localTempid(Long value);
    /**
     * The coordinates are boxed Doubles and may be null when no position was recorded; the
     * longtitude spelling is part of the method name and must be matched exactly.
     */
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longtitude();
    public void realmSet$longtitude(Double value);
    public String realmGet$proprietorName();
    public void realmSet$proprietorName(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$agencyName();
    public void realmSet$agencyName(String value);
    public String realmGet$mobileNumber();
    public void realmSet$mobileNumber(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$agency_started();
    public void realmSet$agency_started(String value);
    public String realmGet$wholeSale();
    public void realmSet$wholeSale(String value);
    public String realmGet$miniWholeSale();
    public void realmSet$miniWholeSale(String value);
    public String realmGet$departmental();
    public void realmSet$departmental(String value);
    public String realmGet$coolDrinks();
    public void realmSet$coolDrinks(String value);
    public String realmGet$stationaries();
    public void realmSet$stationaries(String value);
    public String realmGet$generalStores();
    public void realmSet$generalStores(String value);
    public String realmGet$panShop();
    public void realmSet$panShop(String value);
    public String realmGet$malligai();
    public void realmSet$malligai(String value);
    public String realmGet$salesMan();
    public void realmSet$salesMan(String value);
    public String realmGet$vehicle();
    public void realmSet$vehicle(String value);
    public String realmGet$beat();
    public void realmSet$beat(String value);
    /**
     * Counts, durations and turnover are typed as String, so nothing here checks that they are
     * numeric.
     */
    public String realmGet$totalShopsCovered();
    public void realmSet$totalShopsCovered(String value);
    public String realmGet$company_dealing();
    public void realmSet$company_dealing(String value);
    public String realmGet$duration();
    public void realmSet$duration(String value);
    public String realmGet$turnover();
    public void realmSet$turnover(String value);
    public String realmGet$currentProducts();
    public void realmSet$currentProducts(String value);
    public String realmGet$bank_name();
    public void realmSet$bank_name(String value);
    public String realmGet$account_type();
    public void realmSet$account_type(String value);
    public String realmGet$bank_acc_no();
    public void realmSet$bank_acc_no(String value);
    public String realmGet$bank_duration();
    public void realmSet$bank_duration(String value);
    public String realmGet$branch_details();
    public void realmSet$branch_details(String value);
    /**
     * The last pair follows the same pattern as the others: a String value that may be null.
     */
    public String realmGet$gstin();
    public void realmSet$gstin(String value);
}
