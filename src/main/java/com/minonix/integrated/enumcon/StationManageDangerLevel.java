/*
 * Maps four risk-level constants to the String codes "1" to "4" in declaration order. getValue
 * returns each code unchanged.
 */
package com.minonix.integrated.enumcon;

/**
 * 服务站风险等级编码（riskLevelCode），由低到高
 */
public enum StationManageDangerLevel {

    DANGER_LEVEL1("1"),
    DANGER_LEVEL2("2"),
    DANGER_LEVEL3("3"),
    DANGER_LEVEL4("4");

    private final String value;

    StationManageDangerLevel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
