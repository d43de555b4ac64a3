/*
 * Wraps the list of Cheque models sent under the JSON key "cheque_details". The list is null until
 * it is set or deserialized, not empty.
 */
package com.evvenia.retailio.api.communication.post.cheque;

import com.evvenia.retailio.models.cheque.Cheque;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Cheques {

    @Expose
    @SerializedName("cheque_details")
    private List<Cheque> chequeDetails = null;

    /**
     * 
     * @return
     *     The chequeDetails
     */
    public List<Cheque> getChequeDetails() {
        return chequeDetails;
    }

    /**
     * 
     * @param chequeDetails
     *     The cheque_details
     */
    public void setChequeDetails(List<Cheque> chequeDetails) {
        this.chequeDetails = chequeDetails;
    }

}
