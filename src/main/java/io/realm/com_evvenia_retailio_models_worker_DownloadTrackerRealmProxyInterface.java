/*
 * Declares paired get and set accessors for a record with an Integer id and five String fields
 * holding time, date, last-update and last-login values.
 */
package io.realm;

public interface com_evvenia_retailio_models_worker_DownloadTrackerRealmProxyInterface {
    /**
     * The id is a boxed Integer, so unlike an int it can be null.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer id);
    public String realmGet$time();
    public void realmSet$time(String time);
    public String realmGet$date();
    public void realmSet$date(String date);
    public String realmGet$lastUpdatedTimeStamp();
    public void realmSet$lastUpdatedTimeStamp(String lastUpdatedTimeStamp);
    public String realmGet$lastLogindate();
    public void realmSet$lastLogindate(String lastLogindate);
    public String realmGet$lastLoginTimeStamp();
    public void realmSet$lastLoginTimeStamp(String lastLoginTimeStamp);
}
