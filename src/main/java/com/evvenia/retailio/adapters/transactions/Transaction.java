package com.evvenia.retailio.adapters.transactions;

/**
 * One row of the transactions list: a sale, payment, credit or order ("TRANSACTION", the
 * default) or a shop row ("SHOP"). The amount is summed by the screen, so it is never null: it
 * starts at 0.0 and a null amount is kept as 0.0.
 */
public class Transaction {

    private Double amount = 0.0;
    private String customer;
    private Long customerId;
    private String date;
    private String invoiceNo;
    private String resource;
    private String paymentMode;
    private String infoType = "TRANSACTION";

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount == null ? 0.0 : amount;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }
}
