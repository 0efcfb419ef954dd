/*
 * Holds the state of one middle-tall submit entry: a row identifier, card number, customer name,
 * the amount as text and as BigDecimal, start and end date strings, uploaded file records and a
 * MaskProgressLayout view. CalendarViewCustomPopup carries an instance unchanged inside
 * RxBusMiddleTallTime events. The class has no logic beyond getters and setters.
 */
package com.minonix.integrated.ui.businbook;

import com.zhongjh.progresslibrary.widget.MaskProgressLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class ModifyMiddleTallAddSubmit {

    /**
     * Keeps a reference to a view. Any object holding this entry also keeps that layout reachable.
     */
    private MaskProgressLayout maskProgressLayout;

    /**
     * Row identifier. The popup sends its own identifier separately beside this object.
     */
    private int identifierNumber;

    private String cardNumberCustom;

    private String customerPersonName;

    /**
     * The text amount and the BigDecimal amount are separate fields. Setting one never updates the
     * other, so callers must keep them consistent.
     */
    private String modifyMustMoneyAmountString;

    /**
     * Dates are stored as plain strings with no format check. The popup's events use year-MM-dd,
     * but this class does not parse them.
     */
    private String timeStartDate;

    private String timeEndDate;

    /**
     * Starts as an empty list, not null. The setter can replace it with any list, null included.
     */
    private ArrayList<HashMap<String, Object>> fileSingleUpLoadFiles_hashMap = new ArrayList<>();

    private BigDecimal modifyMustMoneyAmountBigDecimal;


    /**
     * Returns the stored list itself, so adding to the result changes this entry.
     */
    public ArrayList<HashMap<String, Object>> getFileSingleUpLoadFiles_hashMap() {
        return fileSingleUpLoadFiles_hashMap;
    }

    public void setFileSingleUpLoadFiles_hashMap(ArrayList<HashMap<String, Object>> fileSingleUpLoadFiles_hashMap) {
        this.fileSingleUpLoadFiles_hashMap = fileSingleUpLoadFiles_hashMap;
    }

    public BigDecimal getModifyMustMoneyAmountBigDecimal() {
        return modifyMustMoneyAmountBigDecimal;
    }

    public void setModifyMustMoneyAmountBigDecimal(BigDecimal modifyMustMoneyAmountBigDecimal) {
        this.modifyMustMoneyAmountBigDecimal = modifyMustMoneyAmountBigDecimal;
    }


    public MaskProgressLayout getMaskProgressLayout() {
        return maskProgressLayout;
    }

    public void setMaskProgressLayout(MaskProgressLayout maskProgressLayout) {
        this.maskProgressLayout = maskProgressLayout;
    }

    public int getIdentifierNumber() {
        return identifierNumber;
    }

    public void setIdentifierNumber(int identifierNumber) {
        this.identifierNumber = identifierNumber;
    }



    public String getCardNumberCustom() {
        return cardNumberCustom;
    }

    public void setCardNumberCustom(String cardNumberCustom) {
        this.cardNumberCustom = cardNumberCustom;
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
}
