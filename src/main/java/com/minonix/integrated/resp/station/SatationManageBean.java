/*
 * Carries one station's display data: an int id, an int danger level and seven text fields. Each
 * field has an unchecked getter and setter pair. Nothing here derives or validates a value, so
 * whatever a caller sets, including a null string, comes back unchanged.
 */
package com.minonix.integrated.resp.station;

public class SatationManageBean {

    // 网点id
    private int shopId;
    // 网点风险级别
    private int stationDangerLevel;
    // 网点名称
    private String stationName;
    // 网点风险分析
    private String stationDangerLevelInfo;
    // 网点所属镇
    private String stationTownOwner;
    // 网点负责人员
    private String stationPersonName;
    // 网点性质
    private String stationType;
    // 网点收款合规情况
    private String stationGetMoneyPlace;
    // 网点运营时长
    private String stationRunTime;

    /**
     * shopId and stationDangerLevel are primitives, so an instance whose fields were never set
     * reads 0 for both. A caller cannot tell an unset level from a real level of 0.
     */
    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getStationDangerLevel() {
        return stationDangerLevel;
    }

    /**
     * No range is enforced, so any int, negative ones included, is stored as given.
     */
    public void setStationDangerLevel(int stationDangerLevel) {
        this.stationDangerLevel = stationDangerLevel;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationDangerLevelInfo() {
        return stationDangerLevelInfo;
    }

    public void setStationDangerLevelInfo(String stationDangerLevelInfo) {
        this.stationDangerLevelInfo = stationDangerLevelInfo;
    }

    public String getStationTownOwner() {
        return stationTownOwner;
    }

    public void setStationTownOwner(String stationTownOwner) {
        this.stationTownOwner = stationTownOwner;
    }

    public String getStationPersonName() {
        return stationPersonName;
    }

    public void setStationPersonName(String stationPersonName) {
        this.stationPersonName = stationPersonName;
    }

    public String getStationType() {
        return stationType;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public String getStationGetMoneyPlace() {
        return stationGetMoneyPlace;
    }

    public void setStationGetMoneyPlace(String stationGetMoneyPlace) {
        this.stationGetMoneyPlace = stationGetMoneyPlace;
    }

    /**
     * The run time is kept as text rather than a number, so any unit or format comes from whoever
     * sets it and must be parsed before any arithmetic.
     */
    public String getStationRunTime() {
        return stationRunTime;
    }

    public void setStationRunTime(String stationRunTime) {
        this.stationRunTime = stationRunTime;
    }
}
