/*
 * Pairs a display label with the value sent back in queries; the accessors copy both strings in
 * and out unchanged.
 */
package com.minonix.integrated.resp.main;

/**
 * 消息标签（字典数据）：dictLabel 是显示的名称，dictValue 是查询时上传的值
 */
public class SysNoticeLable {

    /**
     * dictLabel : 通知公告
     * dictValue : 01
     */

    private String dictLabel;
    /**
     * Kept as a string, so a value like 01 keeps its leading zero.
     */
    private String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
