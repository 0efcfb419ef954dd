/*
 * Callbacks for editing a ModifyMiddleTallAddSubmit entry, each keyed by an int. Text edits pass
 * the new string, time and delete callbacks pass only the entry, and image upload passes a file
 * path without the entry.
 */
package com.minonix.integrated.listener;

import com.minonix.integrated.ui.businbook.ModifyMiddleTallAddSubmit;

public interface ModifyMiddleTallAddSubmitListener {
    void modifyCustomerPersonName(int getModifyKey, String stringResult, ModifyMiddleTallAddSubmit signItem);
    void modifyStartTime(int getModifyKey, ModifyMiddleTallAddSubmit signItem);
    void modifyEndTime(int getModifyKey, ModifyMiddleTallAddSubmit signItem);
    void modifyMustMoneyAmount(int getModifyKey, String stringResult, ModifyMiddleTallAddSubmit signItem);

    void modifyDeleteCurrentItem(int getModifyKey, ModifyMiddleTallAddSubmit signItem);
    void modifyFileUpLoadImage(int getModifyKey, String FileUpLoadImagePath);

}
