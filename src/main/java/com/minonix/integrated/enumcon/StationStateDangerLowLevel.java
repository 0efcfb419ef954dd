/*
 * Two rectification risk levels holding the String codes "2" and "3". getValue returns the stored
 * code unchanged.
 */
package com.minonix.integrated.enumcon;

/**
 * 整改记录的风险等级（riskLevel），与服务站风险等级编码一致
 */
public enum StationStateDangerLowLevel {

    DANGER_LEVEL_MIDDLE_LOW("2"),//中低风险
    DANGER_LEVEL_MIDDLE_TALL("3");//中高风险

    private final String value;

    StationStateDangerLowLevel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
