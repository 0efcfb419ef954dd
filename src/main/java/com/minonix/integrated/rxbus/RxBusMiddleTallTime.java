/*
 * Mutable payload bundling an int action flag, a year-month-day date held as a String, an int
 * identifier and a ModifyMiddleTallAddSubmit object, each set and read through its own accessor
 * pair.
 */
package com.minonix.integrated.rxbus;

import com.minonix.integrated.ui.businbook.ModifyMiddleTallAddSubmit;

public class RxBusMiddleTallTime {
    private int actionFlag;
    /**
     * Kept as text; nothing here parses or checks its format.
     */
    private String timeDateYearMonthDay;
    /**
     * Defaults to 0 when never set, so a real 0 cannot be told apart from unset.
     */
    private int identifierNumber;
    private ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmit;

    public ModifyMiddleTallAddSubmit getModifyMiddleTallAddSubmit() {
        return modifyMiddleTallAddSubmit;
    }

    public void setModifyMiddleTallAddSubmit(ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmit) {
        this.modifyMiddleTallAddSubmit = modifyMiddleTallAddSubmit;
    }

    public int getIdentifierNumber() {
        return identifierNumber;
    }

    public void setIdentifierNumber(int identifierNumber) {
        this.identifierNumber = identifierNumber;
    }

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public String getTimeDateYearMonthDay() {
        return timeDateYearMonthDay;
    }

    public void setTimeDateYearMonthDay(String timeDateYearMonthDay) {
        this.timeDateYearMonthDay = timeDateYearMonthDay;
    }
}
