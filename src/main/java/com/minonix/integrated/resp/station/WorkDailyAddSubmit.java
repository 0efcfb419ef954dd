/*
 * Collects one row of a daily work entry: an identifierNumber, an isEditable flag, a contract id,
 * a count and amount for an added business type, and a list of BuinessType items. The amount is
 * held twice, as a BigDecimal and as a String, and each setter stores only its own form. toString
 * renders every field, the list through its own toString.
 */
package com.minonix.integrated.resp.station;

import java.math.BigDecimal;
import java.util.ArrayList;

public class WorkDailyAddSubmit {

    private int identifierNumber;//标识号：生成的列数
    private boolean isEditable;//客户的多业务是否可编辑
    private String contractId;//合同号
    /**
     * The count is a String, so it is neither parsed nor range-checked here.
     */
    private String incrementCountNumber;//增值业务笔数
    private BigDecimal incrementCountMoneyBigDecimal;//增值业务金额
    /**
     * Setting one form of the amount never updates the other. For example,
     * setIncrementCountMoneyString("10.5") leaves incrementCountMoneyBigDecimal at its previous
     * value, which is null on a fresh instance.
     */
    private String incrementCountMoneyString;//增值业务金额
    private String valueAddedTypeName;//增值业务类型
    /**
     * Starts as an empty list, so getBuinessTypeList returns null only after setBuinessTypeList
     * has been given null.
     */
    private ArrayList<BuinessType> buinessTypeList = new ArrayList<>();


    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getIncrementCountMoneyString() {
        return incrementCountMoneyString;
    }

    public void setIncrementCountMoneyString(String incrementCountMoneyString) {
        this.incrementCountMoneyString = incrementCountMoneyString;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getValueAddedTypeName() {
        return valueAddedTypeName;
    }

    public void setValueAddedTypeName(String valueAddedTypeName) {
        this.valueAddedTypeName = valueAddedTypeName;
    }

    public String getIncrementCountNumber() {
        return incrementCountNumber;
    }

    public void setIncrementCountNumber(String incrementCountNumber) {
        this.incrementCountNumber = incrementCountNumber;
    }

    public BigDecimal getIncrementCountMoneyBigDecimal() {
        return incrementCountMoneyBigDecimal;
    }

    public void setIncrementCountMoneyBigDecimal(BigDecimal incrementCountMoneyBigDecimal) {
        this.incrementCountMoneyBigDecimal = incrementCountMoneyBigDecimal;
    }

    public int getIdentifierNumber() {
        return identifierNumber;
    }

    public void setIdentifierNumber(int identifierNumber) {
        this.identifierNumber = identifierNumber;
    }

    /**
     * Returns the stored list itself, so adding to the result changes this object's contents.
     */
    public ArrayList<BuinessType> getBuinessTypeList() {
        return buinessTypeList;
    }

    /**
     * Stores the given reference without copying it, so later changes to the caller's list show up
     * here.
     */
    public void setBuinessTypeList(ArrayList<BuinessType> buinessTypeList) {
        this.buinessTypeList = buinessTypeList;
    }

    @Override
    public String toString() {
        // Wraps the String fields in single quotes, which sets them apart from the numeric and
        // boolean values. A null String prints as 'null'.
        return "WorkDailyAddSubmit{" +
                "identifierNumber=" + identifierNumber +
                ", isEditable=" + isEditable +
                ", contractId='" + contractId + '\'' +
                ", incrementCountNumber='" + incrementCountNumber + '\'' +
                ", incrementCountMoneyBigDecimal=" + incrementCountMoneyBigDecimal +
                ", incrementCountMoneyString='" + incrementCountMoneyString + '\'' +
                ", valueAddedTypeName='" + valueAddedTypeName + '\'' +
                ", buinessTypeList=" + buinessTypeList +
                '}';
    }
}
