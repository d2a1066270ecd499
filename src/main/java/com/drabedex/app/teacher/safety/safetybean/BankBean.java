/*
 * Holds one card row for the card pickers. It pairs the server's id, bank name and card number
 * with two drawable ids and a selection mark.
 */
package com.drabedex.app.teacher.safety.safetybean;

/** A bank card as shown in the card pickers; logo and background are drawable ids. */
public class BankBean {
    private int id;
    private String bankName;
    private String bankCard;
    /**
     * Drawable resource ids. 0 is never a valid resource id, so 0 means none was set.
     */
    private int bankLogo;
    private int bankBg;
    /**
     * Selection mark for one row; it is false on every new instance until setChoice(true) is
     * called.
     */
    private boolean choice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public int getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(int bankLogo) {
        this.bankLogo = bankLogo;
    }

    public int getBankBg() {
        return bankBg;
    }

    public void setBankBg(int bankBg) {
        this.bankBg = bankBg;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
