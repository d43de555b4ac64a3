/*
 * Stores cheque and NEFT payments in Realm, both the ones received from the server and the ones
 * entered on the device. Entries made on the device take their fields from the TransitLoader's
 * cheque map and trigger CustomerUpload. A new entry also raises the customer's running cheque
 * total. The uploadedToCloud flag separates synced records from pending ones.
 */
package com.evvenia.retailio.controllers.data.insert;

import android.content.Context;

import com.evvenia.retailio.R;
import com.evvenia.retailio.api.communication.upload.CustomerUpload;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Cheque;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.models.auth.Authentication;
import com.evvenia.retailio.models.cheque.Cheque;
import com.evvenia.retailio.models.cheque.Cheques;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;

import io.realm.Realm;

public class I_Cheque {
    private Realm realm;

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    /**
     * Closes without clearing the field; the next getRealm() call replaces the reference.
     */
    public void realmClose() {
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Cheques from the server are flagged uploaded and given local ids before the write, so they
     * are not sent back. The whole Cheques wrapper is then copied in one transaction. Null input
     * is ignored.
     */
    public void insertCheques(final Cheques cheques) {
        if(cheques == null) {
            return;
        }

        R_Cheque r_cheque = new R_Cheque();
        for(Cheque cheque : cheques.getChequeDetails()) {
            cheque.setUploadedToCloud(true);
            cheque.setLocalTempId(r_cheque.generateId());
        }
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(cheques);
            }
        });
        realmClose();
    }

    /**
     * Creates a new entry with status "Created" and adds its amount to the customer's cheque
     * total. For example, a total of 500.0 and an amount of "250" become 750.0. The map values are
     * cast to String, so any other type there throws ClassCastException. The method returns true
     * after the transaction finishes.
     */
    public boolean insertCheque(final TransitLoader transitLoader, final Context context) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                R_Authentication r_authentication = new R_Authentication();
                R_Cheque r_cheque = new R_Cheque();

                Authentication authentication = r_authentication.getAuthentication();
                Cheque cheque = new Cheque(transitLoader.getCustomerId());

                cheque.setLocalTempId(r_cheque.generateId());
                cheque.setReferenceNo((String) transitLoader.getChequeValue().get("number"));
                cheque.setAmount((String) transitLoader.getChequeValue().get("amount"));
                cheque.setClearanceDate((String) transitLoader.getChequeValue().get("clearance"));
                cheque.setDate(GlobalCommon.getDate());
                cheque.setStatus("Created");
                cheque.setReason((String) transitLoader.getChequeValue().get("reason"));
                cheque.setBankName((String) transitLoader.getChequeValue().get("bankName"));
                cheque.setApp_version(context.getResources().getString(R.string.app_version));
                cheque.setCreated_timestamp(GlobalCommon.getUTCTime());
                cheque.setUser_id(authentication.getUserId());
                cheque.setClientId(TypeConvertor.parseLong(authentication.getAgent().getId()));
                cheque.setModifiedDate(GlobalCommon.getDate());
                cheque.setType(transitLoader.getChequeOrNeft());

                realm.insertOrUpdate(cheque);

                R_Shop r_shop = new R_Shop();
                Customer customer = r_shop.getCustomer(transitLoader.getCustomerId());

                Double chequeAmount = customer.getAttributes().getCheque_amount() + TypeConvertor.parseDouble(cheque.getAmount());
                customer.getAttributes().setCheque_amount(chequeAmount);

                realm.insertOrUpdate(customer);

                // The upload is started from inside the transaction, after both the cheque and the
                // customer have been written.
                CustomerUpload.uploadResources();
            }
        });

        realmClose();
        return true;
    }

    /**
     * Overwrites the editable fields of an existing cheque and clears uploadedToCloud so the next
     * upload sends it again. Its status, creation time and the customer's cheque total are left as
     * they were, so changing the amount does not adjust that total.
     */
    public boolean editCheque(final String chequeId, final TransitLoader transitLoader, final Context context) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                R_Authentication r_authentication = new R_Authentication();
                R_Cheque r_cheque = new R_Cheque();

                Authentication authentication = r_authentication.getAuthentication();
                Cheque cheque = r_cheque.getCheque(chequeId);
                cheque.setReferenceNo((String) transitLoader.getChequeValue().get("number"));
                cheque.setAmount((String) transitLoader.getChequeValue().get("amount"));
                cheque.setClearanceDate((String) transitLoader.getChequeValue().get("clearance"));
                cheque.setReason((String) transitLoader.getChequeValue().get("reason"));
                cheque.setBankName((String) transitLoader.getChequeValue().get("bankName"));
                cheque.setApp_version(context.getResources().getString(R.string.app_version));

                cheque.setUser_id(authentication.getUserId());
                cheque.setClientId(TypeConvertor.parseLong(authentication.getAgent().getId()));
                cheque.setModifiedDate(GlobalCommon.getDate());
                cheque.setUploadedToCloud(false);

                realm.insertOrUpdate(cheque);

                CustomerUpload.uploadResources();
            }
        });

        realmClose();
        return true;
    }

    /**
     * Flags every unsynced cheque as uploaded in a background transaction. An exception thrown
     * while starting it is caught and dropped without any report.
     */
    public void updateChequesUploadedToCloud() {
        try{
            getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    R_Cheque r_cheque = new R_Cheque();
                    for(Cheque cheque: r_cheque.getUnsyncedCheques()) {
                        cheque.setUploadedToCloud(true);
                        realm.insertOrUpdate(cheque);
                    }
                    r_cheque.realmClose();
                }
            });
            realmClose();
        }catch(Exception e) {

        }
    }
}
