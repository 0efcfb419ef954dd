/*
 * Holds a customer title's number and name as two Strings with plain accessors.
 */
package com.minonix.integrated.resp.station;

public class CustomerTitle {
        /**
         * Package-private fields, so same-package code can read them without the getters; both
         * stay null until set.
         */
        String singleNumber;
        String titleName;

    public String getSingleNumber() {
        return singleNumber;
    }

    public void setSingleNumber(String singleNumber) {
        this.singleNumber = singleNumber;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
