/*
 * Callbacks for editing a ModifyMiddleLowAddSubmit entry. Each carries an int key for the change,
 * the new value (amount text, a chosen BankBusinessInfo or a BankBusinessModleInfo) and the entry
 * itself.
 */
package com.minonix.integrated.listener;

import com.minonix.integrated.resp.station.BankBusinessInfo;
import com.minonix.integrated.resp.station.BankBusinessModleInfo;
import com.minonix.integrated.resp.station.ModifyMiddleLowAddSubmit;

public interface ModifyMiddleLowAddSubmitListener {

    // 业务模型
    void modifyBuinessMoney(int getModifyKey, String stringResult, ModifyMiddleLowAddSubmit signItem);
    void modifyBankName(int getModifyKey, BankBusinessInfo customerResource, ModifyMiddleLowAddSubmit signItem);
    void modifyBankModel(int getModifyKey, BankBusinessModleInfo customerResource, ModifyMiddleLowAddSubmit signItem);
}
