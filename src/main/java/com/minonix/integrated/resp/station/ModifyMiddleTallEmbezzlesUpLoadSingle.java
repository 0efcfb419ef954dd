/*
 * Holds one item being submitted, with every value including the amount stored as a string, so the
 * text the user typed is passed on without conversion.
 */
package com.minonix.integrated.resp.station;

import java.util.ArrayList;

/**
 * 提交中高风险整改时的一条整改事项（dangers 列表中的一项）
 */
public class ModifyMiddleTallEmbezzlesUpLoadSingle {

    private String customerName;//被检人姓名
    /**
     * A string here, while the list bean reads the amount as BigDecimal; converting between the
     * two is left to the caller.
     */
    private String remedialAmount;//应整改金额
    private String beginDate;//开始时间
    /**
     * Nothing here checks that endDate falls after beginDate.
     */
    private String endDate;//截止时间
    private String remark;//备注
    /**
     * 初始为空列表，提交页直接向其中添加附件
     */
    private ArrayList<FileUpLoad> files = new ArrayList<>();

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getRemedialAmount() {
        return remedialAmount;
    }

    public void setRemedialAmount(String remedialAmount) {
        this.remedialAmount = remedialAmount;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ArrayList<FileUpLoad> getFiles() {
        return files;
    }

    /**
     * Replaces the list outright, so passing null undoes the non-null default, and a later
     * getFiles().add would then throw NullPointerException.
     */
    public void setFiles(ArrayList<FileUpLoad> files) {
        this.files = files;
    }
}
