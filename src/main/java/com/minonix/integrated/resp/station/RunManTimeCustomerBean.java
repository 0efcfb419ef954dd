/*
 * Groups two kinds of data for a time-based customer view. The first is station-level figures:
 * name, person limit count and money limit count. The second is one person's business details:
 * type, name, phone, business, product type, amount and term. Only buinessType is an int; the
 * counts and amounts are Strings stored as received. This class does no parsing, summing or
 * checking, and null or empty values pass straight through its getters.
 */
package com.minonix.integrated.resp.station;

public class RunManTimeCustomerBean {

    private String stationName;
    private String stationLimitPersonCount;
    private String stationLimitMoneyCount;
    /**
     * An int code whose values are not defined in this class. It is 0 when never set, which
     * callers cannot tell apart from an explicit 0.
     */
    private int buinessType;//业务类型
    private String name;//姓名
    private String phoneNumber;
    private String personBuiness;
    private String personProductType;
    /**
     * Amount held as text, so "10000.00" and "10000" are different values here.
     */
    private String personProductMoney;
    private String personProductTimeLimit;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationLimitPersonCount() {
        return stationLimitPersonCount;
    }

    public void setStationLimitPersonCount(String stationLimitPersonCount) {
        this.stationLimitPersonCount = stationLimitPersonCount;
    }

    public String getStationLimitMoneyCount() {
        return stationLimitMoneyCount;
    }

    public void setStationLimitMoneyCount(String stationLimitMoneyCount) {
        this.stationLimitMoneyCount = stationLimitMoneyCount;
    }

    public int getBuinessType() {
        return buinessType;
    }

    public void setBuinessType(int buinessType) {
        this.buinessType = buinessType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPersonBuiness() {
        return personBuiness;
    }

    public void setPersonBuiness(String personBuiness) {
        this.personBuiness = personBuiness;
    }

    public String getPersonProductType() {
        return personProductType;
    }

    public void setPersonProductType(String personProductType) {
        this.personProductType = personProductType;
    }

    public String getPersonProductMoney() {
        return personProductMoney;
    }

    public void setPersonProductMoney(String personProductMoney) {
        this.personProductMoney = personProductMoney;
    }

    public String getPersonProductTimeLimit() {
        return personProductTimeLimit;
    }

    public void setPersonProductTimeLimit(String personProductTimeLimit) {
        this.personProductTimeLimit = personProductTimeLimit;
    }
}
