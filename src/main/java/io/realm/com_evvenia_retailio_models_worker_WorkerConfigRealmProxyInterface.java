/*
 * Declares paired get and set accessors for a record with String id, type and data fields and a
 * boolean status flag.
 */
package io.realm;

public interface com_evvenia_retailio_models_worker_WorkerConfigRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$type();
    public void realmSet$type(String type);
    public String realmGet$data();
    public void realmSet$data(String data);
    public boolean realmGet$status();
    public void realmSet$status(boolean status);
}
