/*
 * Pair of integer amounts, one per currency field, with no link or conversion between them. The
 * default constructor leaves both at zero, and setDefault sets zero again explicitly.
 */
package com.lansadex.core.model.central.license;

public class Price {
    private int INR;
    private int USD;

    public void setDefault() {
        this.INR = 0;
        this.USD = 0;
    }

    public Price() {
    }

    public Price(int INR, int USD) {
        this.INR = INR;
        this.USD = USD;
    }

    public int getINR() {
        return INR;
    }

    public void setINR(int INR) {
        this.INR = INR;
    }

    public int getUSD() {
        return USD;
    }

    public void setUSD(int USD) {
        this.USD = USD;
    }
}
