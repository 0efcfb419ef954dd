/*
 * Plain dictionary entry: the three text fields stay null until set, while isChecked is only list
 * selection state, which starts false and changes only through setChecked.
 */
package com.minonix.integrated.resp.station;

/**
 * 业务台账的字典数据（业务类型、产品类型）：dictLabel 是显示的名称，dictValue 是上传的值，
 * 产品类型的 remark 是期限月数
 */
public class WorkBookSpinnerBean {

    /**
     * dictLabel : 字典标签
     * dictValue : 字典键值
     * remark : 备注（产品期限，单位月）
     */

    private String dictLabel;
    private String dictValue;
    /**
     * Stored as a String, so a caller that needs the term in months must parse it and handle null
     * or non-numeric text.
     */
    private String remark;
    /**
     * 列表中是否选中，默认不选中
     */
    private boolean isChecked = false;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
