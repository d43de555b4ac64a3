/*
 * Reads the stored agent profile and converts it into the request-side AgentInfo used by the API
 * layer. getAgentInfo returns the first AgentInfo row or null, and getData fills a new request
 * object from that row one field at a time.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.agent.AgentInfo;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;

public class R_Agent {

    private Realm realm;

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null)
            if (realm != null)
                realm.close();
    }

    public AgentInfo getAgentInfo() {
        return getRealm().where(AgentInfo.class).findFirst();
    }

    /**
     * Two classes share the name AgentInfo, so the request type is spelled with its full package
     * while the parameter is the Realm model. The argument must be non-null, and if it is a
     * managed object its Realm must still be open, since every value is read through its getters.
     */
    public com.evvenia.retailio.api.communication.post.agent.AgentInfo getData(AgentInfo agentInfo) {
       com.evvenia.retailio.api.communication.post.agent.AgentInfo agentProfile = new com.evvenia.retailio.api.communication.post.agent.AgentInfo();
        agentProfile.setAddress1(agentInfo.getAddress1());
        agentProfile.setAddress2(agentInfo.getAddress2());
        agentProfile.setAgentName(agentInfo.getAgentName());
        agentProfile.setBrand(agentInfo.getBrand());
        agentProfile.setBusinessType(agentInfo.getBusinessType());
        agentProfile.setCity(agentInfo.getCity());
        agentProfile.setConsent(agentInfo.isConsent());
        agentProfile.setContactEmail(agentInfo.getContactEmail());
        agentProfile.setContactNumber(agentInfo.getContactNumber());
        agentProfile.setDeviceId(agentInfo.getDeviceId());
        agentProfile.setDeviceInch(agentInfo.getDeviceInch());
        agentProfile.setDeviceIpv4(agentInfo.getDeviceIpv4());
        agentProfile.setDeviceIpv6(agentInfo.getDeviceIpv6());
        agentProfile.setDeviceName(agentInfo.getDeviceName());
        agentProfile.setGst(agentInfo.getGst());
        agentProfile.setName(agentInfo.getName());
        agentProfile.setPincode(agentInfo.getPincode());
        agentProfile.setState(agentInfo.getState());
        agentProfile.setTablet(agentInfo.isTablet());
        agentProfile.setAboutUs(agentInfo.getAboutUs());
        agentProfile.setProfileCompleted(agentInfo.isProfileCompleted());
        // The new object holds the address, contact, device, tax, consent and profile values read
        // from the model; nothing is written back to Realm.
        return agentProfile;
    }
}
