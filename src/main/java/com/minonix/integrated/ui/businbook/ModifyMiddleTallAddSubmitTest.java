/*
 * Plain holder with the same fields as ModifyMiddleTallAddSubmit, minus the card number and the
 * MaskProgressLayout view. Because it holds no view reference, it can be filled with data alone.
 * It has only getters and setters.
 */
package com.minonix.integrated.ui.businbook;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class ModifyMiddleTallAddSubmitTest {

    private int identifierNumber;

    private String customerPersonName;

    private String modifyMustMoneyAmountString;

    private String timeStartDate;

    private String timeEndDate;

    /**
     * Starts empty, not null. The setter may replace it with any list, null included.
     */
    private ArrayList<HashMap<String, Object>> fileSingleUpLoadFiles_hashMap = new ArrayList<>();

    /**
     * Kept apart from the text amount, with no syncing between the two.
     */
    private BigDecimal modifyMustMoneyAmountBigDecimal;



    public BigDecimal getModifyMustMoneyAmountBigDecimal() {
        return modifyMustMoneyAmountBigDecimal;
    }

    public void setModifyMustMoneyAmountBigDecimal(BigDecimal modifyMustMoneyAmountBigDecimal) {
        this.modifyMustMoneyAmountBigDecimal = modifyMustMoneyAmountBigDecimal;
    }

    public int getIdentifierNumber() {
        return identifierNumber;
    }

    public void setIdentifierNumber(int identifierNumber) {
        this.identifierNumber = identifierNumber;
    }

    public String getCustomerPersonName() {
        return customerPersonName;
    }

    public void setCustomerPersonName(String customerPersonName) {
        this.customerPersonName = customerPersonName;
    }

    public String getModifyMustMoneyAmountString() {
        return modifyMustMoneyAmountString;
    }

    public void setModifyMustMoneyAmountString(String modifyMustMoneyAmountString) {
        this.modifyMustMoneyAmountString = modifyMustMoneyAmountString;
    }

    public String getTimeStartDate() {
        return timeStartDate;
    }

    public void setTimeStartDate(String timeStartDate) {
        this.timeStartDate = timeStartDate;
    }

    public String getTimeEndDate() {
        return timeEndDate;
    }

    public void setTimeEndDate(String timeEndDate) {
        this.timeEndDate = timeEndDate;
    }

    /**
     * Returns the live list, so changes through it affect this object.
     */
    public ArrayList<HashMap<String, Object>> getFileSingleUpLoadFiles_hashMap() {
        return fileSingleUpLoadFiles_hashMap;
    }

    public void setFileSingleUpLoadFiles_hashMap(ArrayList<HashMap<String, Object>> fileSingleUpLoadFiles_hashMap) {
        this.fileSingleUpLoadFiles_hashMap = fileSingleUpLoadFiles_hashMap;
    }
}
