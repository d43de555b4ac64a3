/*
 * Groups Cheque objects under an Integer id through a single RealmList of linked Cheque records.
 */
package io.realm;

import com.evvenia.retailio.models.cheque.Cheque;

public interface com_evvenia_retailio_models_cheque_ChequesRealmProxyInterface {
    public Integer realmGet$id();
    public RealmList<Cheque> realmGet$chequeDetails();
    public void realmSet$id(Integer value);
    /**
     * Replaces the whole list reference instead of adding items to the current list.
     */
    public void realmSet$chequeDetails(RealmList<Cheque> value);
}
