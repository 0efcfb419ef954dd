/*
 * Callbacks raised while a WorkDailyAddSubmit entry is edited; each gets that entry. Button and
 * popup completion callbacks add an int position, popuButtonComplete adds a changeResult, and the
 * text callbacks pass the new string.
 */
package com.minonix.integrated.listener;

import com.minonix.integrated.resp.station.WorkDailyAddSubmit;

public interface WorkDailyItemMoveChangeListener {
    void buinessDeleteCurrent(WorkDailyAddSubmit signItem);
    void popuButtonDismissPopupViewItem();
    void popuButtonComplete(int current, WorkDailyAddSubmit signItem, WorkDailyAddSubmit changeResult);
    void buttonComplete(int current, WorkDailyAddSubmit signItem);
    void buttonModifyChange(int current, WorkDailyAddSubmit signItem);
    void buinessTypecontractId(String businessType, String contractId, WorkDailyAddSubmit signItem);
    void buinessContractAmount(String stringResult, WorkDailyAddSubmit signItem);
    void buinessContractNum(String stringResult, WorkDailyAddSubmit signItem);
}
