/*
 * Each tab is identified by a fixed tag string: "tag_one" for TAG_ONE and "tag_two" for TAG_TWO.
 */
package com.minonix.integrated.enumcon;

/**
 * 整改记录页面两个 Tab 的 tag
 */
public enum ModifyRecordTabTag {

    TAG_ONE("tag_one"),//中低风险
    TAG_TWO("tag_two");//中高风险

    private final String value;

    ModifyRecordTabTag(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
