/*
 * Reads a KeyStore entry by its key from the local Realm. It returns null when the key is absent.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.store.KeyStore;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class R_Store {

  private Realm realm;

  public Realm getRealm() {
    realm = DBConfigBuilder.getRealm();
    return realm;
  }

  public void realmClose() {
    if (realm != null) {
      realm.close();
    }
  }

  public KeyStore getKeyStore(String key)
  {
    return (KeyStore) getRealm().where(KeyStore.class).equalTo("key",key).findFirst();
  }

}
