/*
 * Declares seventeen matching getter/setter pairs for an authentication record. It holds scalar
 * values plus one link to an Agent object through realmGet$agent/realmSet$agent. Numeric fields
 * are boxed Long, except adjustHours, which is a boxed Integer, so any of them may be null.
 * profileCompleted is the only primitive and cannot be null.
 */
package io.realm;

import com.evvenia.retailio.models.auth.Agent;

public interface com_evvenia_retailio_models_auth_AuthenticationRealmProxyInterface {
    public Long realmGet$userId();
    public String realmGet$email();
    public String realmGet$name();
    public String realmGet$phoneNo();
    public String realmGet$token();
    /**
     * The single primitive field here, read as false rather than null when unset.
     */
    public boolean realmGet$profileCompleted();
    public Long realmGet$serialNo();
    public String realmGet$message();
    /**
     * Returns a linked Agent object rather than a copy of its fields, so this record depends on
     * that object's accessors for agent details.
     */
    public Agent realmGet$agent();
    public Long realmGet$locationProximity();
    public Long realmGet$subscriptionDays();
    public String realmGet$serialCode();
    public Long realmGet$counterSalesCustomerId();
    /**
     * adjustHours is the one Integer among otherwise Long numeric fields; a wider Long must be
     * narrowed before being passed to this setter.
     */
    public Integer realmGet$adjustHours();
    public Long realmGet$pendingBillsCount();
    public Long realmGet$serial_no_with_bills();
    public String realmGet$online_report_link();
    public void realmSet$userId(Long value);
    public void realmSet$email(String value);
    public void realmSet$name(String value);
    public void realmSet$phoneNo(String value);
    public void realmSet$token(String value);
    public void realmSet$profileCompleted(boolean value);
    public void realmSet$serialNo(Long value);
    public void realmSet$message(String value);
    public void realmSet$agent(Agent value);
    public void realmSet$locationProximity(Long value);
    public void realmSet$subscriptionDays(Long value);
    public void realmSet$serialCode(String value);
    public void realmSet$counterSalesCustomerId(Long value);
    public void realmSet$adjustHours(Integer value);
    public void realmSet$pendingBillsCount(Long value);
    public void realmSet$serial_no_with_bills(Long value);
    public void realmSet$online_report_link(String value);
}
