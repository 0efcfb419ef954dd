/*
 * Groups check record data: a last record, a detail record and a history list, all of type
 * ManageCheckRecordDetailBean.
 */
package com.minonix.integrated.resp.station;

import java.util.ArrayList;

public class ManageCheckRecordAllContentBean {

    /**
     * last and detail stay null until set, so callers must check them before reading fields.
     */
    private ManageCheckRecordDetailBean last;
    private ManageCheckRecordDetailBean detail;
    /**
     * Starts empty, so an absent history reads as an empty list; the setter replaces the
     * reference.
     */
    private ArrayList<ManageCheckRecordDetailBean> record = new ArrayList<>();

    public ManageCheckRecordDetailBean getLast() {
        return last;
    }

    public void setLast(ManageCheckRecordDetailBean last) {
        this.last = last;
    }

    public ManageCheckRecordDetailBean getDetail() {
        return detail;
    }

    public void setDetail(ManageCheckRecordDetailBean detail) {
        this.detail = detail;
    }

    public ArrayList<ManageCheckRecordDetailBean> getRecord() {
        return record;
    }

    public void setRecord(ArrayList<ManageCheckRecordDetailBean> record) {
        this.record = record;
    }

}
