/*
 * Persists distributor leads: leads received as a DistributorLeads list, leads created or edited
 * from a form map, and the flag that marks pending leads as sent. Form-based creates and edits
 * store the lead with uploaded false and then call CustomerUpload.uploadResources from inside the
 * write transaction. updateLeadUploadedToCloud later sets the flag to true for each lead R_Lead
 * reports as unsynced. Local ids come from generateId as one more than the largest stored
 * localTempid.
 */
package com.evvenia.retailio.controllers.data.insert;

import android.content.Context;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.distributor.ManageLead;
import com.evvenia.retailio.api.communication.upload.CustomerUpload;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.controllers.data.read.R_Lead;
import com.evvenia.retailio.models.addlead.DistributorLead;
import com.evvenia.retailio.models.addlead.DistributorLeads;
import com.evvenia.retailio.models.auth.Authentication;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.uuid.UUIDGenerator;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;

public class I_Lead {
    /**
     * Each getRealm call replaces this field, so realmClose closes only the most recently fetched
     * instance.
     */
    private Realm realm;

    public I_Lead() {
    }

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null) {
            realm.close();
        }
    }

    public boolean insertLeads(
            DistributorLeads leads
    ) {

        // Returns false only for a null list; otherwise every lead is stored and true is returned.
        if (leads == null) {
            return false;
        }

        // Incoming leads are flagged as already uploaded before storing, unlike form-created
        // leads, which start with the flag false.
        for (DistributorLead lead: leads.getDistributorLeads()) {
            lead.setUploaded(true);
        }


        getRealm().executeTransaction(
                realm -> {
                    realm.insertOrUpdate(leads);
                }
        );
        realmClose();
        return true;
    }


    public void createLead(
            HashMap<String, String> leadUpdate,
            Context context
    ) {
        // generateId, called inside this transaction, calls getRealm again and replaces the field,
        // so the instance running the transaction is kept here and closed on its own after
        // realmClose closes the other one.
        Realm txRealm = getRealm();
        txRealm.executeTransaction(
                realm -> {

                    // Field values come from the form map by key; an absent key leaves that field
                    // null, since HashMap.get returns null for it.
                    Authentication authentication = new R_Authentication().getAuthentication();
                    DistributorLead distributorLead = new DistributorLead();
                    distributorLead.setDate(GlobalCommon.getDate());
                    distributorLead.setTime(GlobalCommon.getTime());
                    distributorLead.setTimestamp(GlobalCommon.timeStamp());
                    // One more than the current highest localTempid, e.g. 8 when the largest is 7,
                    // or 1 when no lead is stored yet.
                    distributorLead.setLocalTempid(generateId());
                    // The server UUID is assigned once here; editLead never changes it.
                    distributorLead.setServerUuid(UUIDGenerator.getUUID());
                    distributorLead.setProprietorName(leadUpdate.get("prop_name"));
                    distributorLead.setAgencyName(leadUpdate.get("agency_name"));
                    distributorLead.setMobileNumber(leadUpdate.get("phoneNumber"));
                    distributorLead.setAddress(leadUpdate.get("agency_address1"));
                    distributorLead.setEmail(leadUpdate.get("email"));
                    distributorLead.setGstin(leadUpdate.get("gstin"));
                    distributorLead.setAgency_started(leadUpdate.get("agency_started"));
                    distributorLead.setCompany_dealing(leadUpdate.get("company_dealing"));
                    distributorLead.setDuration(leadUpdate.get("duration"));
                    distributorLead.setTurnover(leadUpdate.get("turnover"));
                    distributorLead.setBank_acc_no(leadUpdate.get("bank_acc_no"));
                    distributorLead.setBank_name(leadUpdate.get("bank_name"));
                    distributorLead.setAccount_type(leadUpdate.get("account_type"));
                    distributorLead.setBranch_details(leadUpdate.get("branch_details"));
                    distributorLead.setBank_duration(leadUpdate.get("bank_duration"));
                    distributorLead.setCurrentProducts(leadUpdate.get("current_products"));
                    distributorLead.setSalesMan(leadUpdate.get("sales_man"));
                    distributorLead.setVehicle(leadUpdate.get("vehicle"));
                    distributorLead.setBeat(leadUpdate.get("beat"));
                    distributorLead.setTotalShopsCovered(leadUpdate.get("total_shops_covered"));
                    distributorLead.setDepartmental(leadUpdate.get("departmental"));
                    distributorLead.setGeneralStores(leadUpdate.get("general_stores"));
                    distributorLead.setWholeSale(leadUpdate.get("whole_sale"));
                    distributorLead.setMiniWholeSale(leadUpdate.get("mini_whole_sale"));
                    // The map key "maligai" feeds setMalligai; the spellings differ, so the form
                    // must supply this exact key.
                    distributorLead.setMalligai(leadUpdate.get("maligai"));
                    distributorLead.setPanShop(leadUpdate.get("pan_shop"));
                    distributorLead.setCoolDrinks(leadUpdate.get("cool_drinks"));
                    distributorLead.setStationaries(leadUpdate.get("stationaries"));
                    // Location is read from static fields on ManageLead, so they must be set
                    // before this runs.
                    distributorLead.setLatitude(ManageLead.latitude);
                    distributorLead.setLongtitude(ManageLead.longtitude);
                    distributorLead.setUploaded(false);
                    distributorLead.setVersion(context.getResources().getString(R.string.app_version));
                    // The stored authentication must exist; a null result makes this line throw,
                    // and executeTransaction then cancels the write and rethrows.
                    distributorLead.setUserId(authentication.getUserId());


                    realm.insertOrUpdate(distributorLead);

                    // The upload is started before this transaction commits.
                    CustomerUpload.uploadResources();

                }

        );
        realmClose();
        txRealm.close();

    }

    public void editLead(
            HashMap<String, String> leadUpdate,
            String leadId,
            Context context
    ) {
        getRealm().executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        R_Lead r_lead = new R_Lead();
                        Authentication authentication = new R_Authentication().getAuthentication();
                        // The lead for leadId must exist; a null result makes the next line throw
                        // and cancels the transaction. Local id, server UUID and location are
                        // kept, while every form field and the date, time and timestamp are
                        // overwritten.
                        DistributorLead updatedLead = r_lead.getLead(leadId);
                        updatedLead.setDate(GlobalCommon.getDate());
                        updatedLead.setTime(GlobalCommon.getTime());
                        updatedLead.setTimestamp(GlobalCommon.timeStamp());
                        updatedLead.setProprietorName(leadUpdate.get("prop_name"));
                        updatedLead.setAgencyName(leadUpdate.get("agency_name"));
                        updatedLead.setMobileNumber(leadUpdate.get("phoneNumber"));
                        updatedLead.setAddress(leadUpdate.get("agency_address1"));
                        updatedLead.setEmail(leadUpdate.get("email"));
                        updatedLead.setGstin(leadUpdate.get("gstin"));
                        updatedLead.setAgency_started(leadUpdate.get("agency_started"));
                        updatedLead.setCompany_dealing(leadUpdate.get("company_dealing"));
                        updatedLead.setDuration(leadUpdate.get("duration"));
                        updatedLead.setTurnover(leadUpdate.get("turnover"));
                        updatedLead.setBank_acc_no(leadUpdate.get("bank_acc_no"));
                        updatedLead.setBank_name(leadUpdate.get("bank_name"));
                        updatedLead.setAccount_type(leadUpdate.get("account_type"));
                        updatedLead.setBranch_details(leadUpdate.get("branch_details"));
                        updatedLead.setBank_duration(leadUpdate.get("bank_duration"));
                        updatedLead.setCurrentProducts(leadUpdate.get("current_products"));
                        updatedLead.setSalesMan(leadUpdate.get("sales_man"));
                        updatedLead.setVehicle(leadUpdate.get("vehicle"));
                        updatedLead.setBeat(leadUpdate.get("beat"));
                        updatedLead.setTotalShopsCovered(leadUpdate.get("total_shops_covered"));
                        updatedLead.setDepartmental(leadUpdate.get("departmental"));
                        updatedLead.setGeneralStores(leadUpdate.get("general_stores"));
                        updatedLead.setWholeSale(leadUpdate.get("whole_sale"));
                        updatedLead.setMiniWholeSale(leadUpdate.get("mini_whole_sale"));
                        updatedLead.setMalligai(leadUpdate.get("maligai"));
                        updatedLead.setPanShop(leadUpdate.get("pan_shop"));
                        updatedLead.setCoolDrinks(leadUpdate.get("cool_drinks"));
                        updatedLead.setStationaries(leadUpdate.get("stationaries"));
                        // Clearing the flag marks the edited lead as unsent again, the same state
                        // a new lead starts in.
                        updatedLead.setUploaded(false);
                        updatedLead.setVersion(context.getResources().getString(R.string.app_version));
                        updatedLead.setUserId(authentication.getUserId());


                        realm.insertOrUpdate(updatedLead);

                        CustomerUpload.uploadResources();

                    }

                }
        );
        // This transaction calls no generateId, so the field still holds the instance that ran it
        // and one close suffices.
        realmClose();
    }

    public Long generateId() {
        // Each call fetches a realm through getRealm, replacing the field; the max over an empty
        // table is null, which yields 1.
        Number currentIdNum = getRealm().where(DistributorLead.class).max("localTempid");
        Long id;
        if(currentIdNum == null) {
            id = 1L;
        } else {
            id = currentIdNum.longValue() + 1L;
        }
        return id;
    }


    public void updateLeadUploadedToCloud() {
        try {
            // executeTransactionAsync returns once the work is queued, so this try covers only the
            // queueing and the close that follows.
            getRealm().executeTransactionAsync( realm -> {

                RealmResults<DistributorLead> leads = new R_Lead().getUnsyncedLeads();

                // Each lead in R_Lead's unsynced list is flagged uploaded and written back.
                for (DistributorLead lead: leads) {
                    lead.setUploaded(true);
                    realm.insertOrUpdate(lead);
                }

            });
            realmClose();
        } catch (Exception e) {

            // Record the failed upload job
            new I_Worker().insertWorkerStaus("upload_job",false);

        }
    }



}
