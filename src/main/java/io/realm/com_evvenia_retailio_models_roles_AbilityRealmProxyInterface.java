/*
 * Realm accessors for one Ability: two Strings and five primitive boolean flags, each never null
 * and false on a new object.
 */
package io.realm;

public interface com_evvenia_retailio_models_roles_AbilityRealmProxyInterface {
    public String realmGet$entityType();
    public void realmSet$entityType(String value);
    public String realmGet$entity();
    public void realmSet$entity(String value);
    /**
     * The flags are independent columns; setting one changes none of the others.
     */
    public boolean realmGet$readR();
    public void realmSet$readR(boolean value);
    public boolean realmGet$createR();
    public void realmSet$createR(boolean value);
    public boolean realmGet$updateR();
    public void realmSet$updateR(boolean value);
    public boolean realmGet$destroyR();
    public void realmSet$destroyR(boolean value);
    public boolean realmGet$manageR();
    public void realmSet$manageR(boolean value);
}
