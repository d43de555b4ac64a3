/*
 * Groups sales bills under one customer in Realm, with a required customer id, a string primary
 * key, an ordering number, an upload flag and a to-many list of SalesBill rows. New bills are
 * appended through addSalesBill, which writes into the list the constructor creates.
 */
package com.evvenia.retailio.models.sales;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

@RealmClass
public class SalesBillForCustomer extends RealmObject {

    @Index
    @Required
    private Long customerId;

    /**
     * Starts at 0 from the constructor; nothing here changes it, so callers set any order it
     * holds.
     */
    private Integer salesBillsOrder;

    @PrimaryKey
    private String id;

    private boolean isSalesBillForCustomerUploadedToCloud;

    private RealmList<SalesBill> salesBillList;


    /**
     * Creating the list here lets addSalesBill work on a fresh unmanaged object without hitting a
     * null list.
     */
    public SalesBillForCustomer() {
        this.salesBillsOrder = 0;
        this.salesBillList=new RealmList<SalesBill>();
    }

    public Integer getSalesBillsOrder() {
        return salesBillsOrder;
    }

    public void setSalesBillsOrder(Integer salesBillsOrder) {
        this.salesBillsOrder = salesBillsOrder;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public RealmList<SalesBill> getSalesBillList() {
        return salesBillList;
    }

    public void setSalesBillList(RealmList<SalesBill> salesBillList) {
        this.salesBillList = salesBillList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSalesBillForCustomerUploadedToCloud() {
        return isSalesBillForCustomerUploadedToCloud;
    }

    public void setSalesBillForCustomerUploadedToCloud(boolean isSalesBillForCustomerUploadedToCloud) {
        this.isSalesBillForCustomerUploadedToCloud = isSalesBillForCustomerUploadedToCloud;
    }

    /**
     * Appends without checking for duplicates, so adding the same bill twice links it twice. On a
     * stored record the call must run inside a write transaction.
     */
    public void addSalesBill(SalesBill newSalesBill){
        salesBillList.add(newSalesBill);
    }
}
