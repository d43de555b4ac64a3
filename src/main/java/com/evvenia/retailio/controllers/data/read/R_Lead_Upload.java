/*
 * Builds the JSON upload body for distributor leads that have not been synced yet. getAllLeads
 * reads them through R_Lead and copies each one into a new DistributorLead inside a
 * DistributorLeads wrapper. getUnsyncedLeads serializes that wrapper with Gson. It returns an
 * empty string when there are no results or the list is empty, so callers can test for "" before
 * sending.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.api.communication.post.lead.DistributorLeads;
import com.evvenia.retailio.models.addlead.DistributorLead;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class R_Lead_Upload {
    /**
     * Holds the most recent Realm handed out by getRealm; each getRealm call replaces it, and
     * realmClose closes only that latest instance.
     */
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


    /*
     *
     * Get UnSyced leads
     * Return type for handling
     * returns string
     *
     * */
    public String getUnsyncedLeads() {
        Gson gson = new Gson();
        DistributorLeads sending = getAllLeads();
        // Turns the wrapper into a JSON tree to count the leads, which relies on the list being
        // serialized under the key "distributor_leads". For example, zero unsynced leads gives
        // size 0, and the method returns "".
        if (
                sending != null &&

                        ((JsonArray) (((JsonObject) gson.toJsonTree(sending)).get("distributor_leads"))).size() != 0) {

            // getAllLeads runs again here, so the string comes from a second, newly built copy of
            // the leads, not from the `sending` object checked above.
            String sendingString = gson.toJson(getAllLeads());
            if (sendingString != null && !sendingString.equals("")) {
                return sendingString;
            } else {
                return "";
            }

        } else {
            return "";
        }

    }

    /*
     *
     * Get all unsynced distributor leads
     *
     * */
    private DistributorLeads getAllLeads() {
        // Returns null only when R_Lead returns no results object; getUnsyncedLeads then treats
        // that as nothing to send.
        RealmResults<DistributorLead> results = new R_Lead().getUnsyncedLeads();
        if (results != null) {
            DistributorLeads sendingOrders = new DistributorLeads();

            DistributorLead result;
            List<DistributorLead> sendingOrderList = new ArrayList<>();
            // The update clause adds `result` to the list after each pass of the body, so every
            // lead read from Realm adds exactly one copy. The copies are new DistributorLead
            // objects filled field by field, so Gson serializes plain objects rather than the
            // Realm query results.
            for (Iterator<DistributorLead> leadIterator = results.iterator(); leadIterator.hasNext(); sendingOrderList.add(result)) {
                DistributorLead order = leadIterator.next();
                result = new DistributorLead();
                result.setServerUuid(order.getServerUuid());
                result.setTimestamp(order.getTimestamp());
                result.setProprietorName(order.getProprietorName());
                result.setAgencyName(order.getAgencyName());
                result.setMobileNumber(order.getMobileNumber());
                result.setAddress(order.getAddress());
                result.setEmail(order.getEmail());
                result.setGstin(order.getGstin());
                result.setAgency_started(order.getAgency_started());
                result.setCompany_dealing(order.getCompany_dealing());
                result.setDuration(order.getDuration());
                result.setTurnover(order.getTurnover());
                result.setBank_acc_no(order.getBank_acc_no());
                result.setBank_name(order.getBank_name());
                result.setAccount_type(order.getAccount_type());
                result.setBranch_details(order.getBranch_details());
                result.setBank_duration(order.getBank_duration());
                result.setCurrentProducts(order.getCurrentProducts());
                result.setSalesMan(order.getSalesMan());
                result.setVehicle(order.getVehicle());
                result.setBeat(order.getBeat());
                result.setTotalShopsCovered(order.getTotalShopsCovered());
                result.setDepartmental(order.getDepartmental());
                result.setGeneralStores(order.getGeneralStores());
                result.setWholeSale(order.getWholeSale());
                result.setMiniWholeSale(order.getMiniWholeSale());
                result.setMalligai(order.getMalligai());
                result.setPanShop(order.getPanShop());
                result.setCoolDrinks(order.getCoolDrinks());
                result.setStationaries(order.getStationaries());
                result.setTime(order.getTime());
                result.setDate(order.getDate());
                result.setLatitude(order.getLatitude());
                result.setLongtitude(order.getLongtitude());
                result.setVersion(order.getVersion());
                result.setUserId(order.getUserId());
            }

            // The list is always set, even when empty, so the "distributor_leads" array exists for
            // the size check in getUnsyncedLeads.
            sendingOrders.setDistributorLeads(sendingOrderList);


            return sendingOrders;

        } else {
            return null;
        }
    }

}
