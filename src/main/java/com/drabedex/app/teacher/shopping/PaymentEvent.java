/*
 * Carries a payment result over EventBus. ShoppingPayActivity posts it with only suc set once the
 * Alipay result comes back; transactionNumber and prepayId are filled only through the
 * two-argument constructor or the setters.
 */
package com.drabedex.app.teacher.shopping;

public class PaymentEvent {

    /**
     * 1: 成功 2:失败
     */
    private int suc;
    private String prepayId;
    private String transactionNumber;

    public int getSuc() {
        return suc;
    }

    public void setSuc(int suc) {
        this.suc = suc;
    }

    public PaymentEvent() {
    }

    public PaymentEvent(int suc, String transactionNumber) {
        this.suc = suc;
        this.transactionNumber = transactionNumber;
    }

    public PaymentEvent(int suc) {
        this.suc = suc;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }
}
