/*
 * Realm accessors for a record pairing a nullable Integer id with a RealmList of Ability links.
 */
package io.realm;

import com.evvenia.retailio.models.roles.Ability;

public interface com_evvenia_retailio_models_roles_AbilitiesRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public RealmList<Ability> realmGet$abilities();
    public void realmSet$abilities(RealmList<Ability> value);
}
