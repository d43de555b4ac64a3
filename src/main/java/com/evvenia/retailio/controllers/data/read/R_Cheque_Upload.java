/*
 * Builds the JSON upload for cheques not yet marked uploaded. getUnsycedCheuque asks
 * getAllReturnBills for a Cheques wrapper. getReturnBills fills that wrapper with plain copies of
 * each unsynced cheque read through R_Cheque, and the wrapper is then serialised with Gson.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.api.communication.post.cheque.Cheques;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class R_Cheque_Upload {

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

    /**
     * The wrapper is turned into a Gson tree only to count the cheque_details array. An empty
     * array makes the method return an empty string instead of JSON; otherwise the wrapper is
     * serialised a second time into the returned string.
     */
    public String getUnsycedCheuque() {
        Gson gson = new Gson();
        Cheques allReturnBills = getAllReturnBills();
        JsonObject jsonObject = (JsonObject) gson.toJsonTree(allReturnBills);
        JsonArray allShapesFilterJson = (JsonArray) jsonObject.get("cheque_details");
        if(allShapesFilterJson.size()!=0) {
            String signs = gson.toJson(allReturnBills);
            return signs;
        }
        return "";
    }

    public Cheques getAllReturnBills() {
        return getReturnBills("upload_all_bills");
    }



    /**
     * Each Realm-managed cheque is copied field by field into a new Cheque made with its
     * constructor, which is not attached to any Realm. The copies become the wrapper's cheque
     * details. Any field added to Cheque is left out of the upload unless a matching setter call
     * is added here.
     */
    private Cheques getReturnBills(String billType) {
        Cheques cheques = new Cheques();
        List<com.evvenia.retailio.models.cheque.Cheque> cheques1 = new ArrayList<>();
        R_Cheque r_cheque = new R_Cheque();
        RealmResults<com.evvenia.retailio.models.cheque.Cheque> billReturns  =r_cheque.getUnsyncedCheques();
        for (com.evvenia.retailio.models.cheque.Cheque cheque : billReturns) {
            com.evvenia.retailio.models.cheque.Cheque cheque1 =  new com.evvenia.retailio.models.cheque.Cheque();
            cheque1.setAmount(cheque.getAmount());
            cheque1.setApp_version(cheque.getApp_version());
            cheque1.setClearanceDate(cheque.getClearanceDate());
            cheque1.setClientId(cheque.getClientId());
            cheque1.setCreated_timestamp(cheque.getCreated_timestamp());
            cheque1.setCustomerId(cheque.getCustomerId());
            cheque1.setDate(cheque.getDate());
            cheque1.setId(cheque.getId());
            cheque1.setModifiedDate(cheque.getModifiedDate());
            cheque1.setReason(cheque.getReason());
            cheque1.setReferenceNo(cheque.getReferenceNo());
            cheque1.setStatus(cheque.getStatus());
            cheque1.setType(cheque.getType());
            cheque1.setBankName(cheque.getBankName());
            cheque1.setUser_id(cheque.getUser_id());
            cheque1.setTimestamp(cheque.getTimestamp());
            cheque1.setClientId(cheque.getClientId());
            cheques1.add(cheque1);
        }
        cheques.setChequeDetails(cheques1);
        return cheques;

    }
}
