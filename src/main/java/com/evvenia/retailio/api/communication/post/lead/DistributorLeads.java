/*
 * Wraps the DistributorLead models under the JSON key "distributor_leads" for sending in one
 * payload. The list starts null, so an unset list is serialized differently from an empty one.
 */
package com.evvenia.retailio.api.communication.post.lead;

import com.evvenia.retailio.models.addlead.DistributorLead;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DistributorLeads {

    @Expose
    @SerializedName("distributor_leads")
    private List<DistributorLead> distributorLeads = null;

    /**
     * 
     * @return
     *     The distributorLeads
     */
    public List<DistributorLead> getDistributorLeads() {
        return distributorLeads;
    }

    /**
     * 
     * @param distributorLeads
     *     The distributor_leads
     */
    public void setDistributorLeads(List<DistributorLead> distributorLeads) {
        this.distributorLeads = distributorLeads;
    }

}
