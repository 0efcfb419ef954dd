/*
 * Callbacks raised while an AssetManageAddSubmit item is edited; each gets that item. Text-change
 * callbacks also pass the current input string, popuButtonSaveChangeResult adds a changeResult
 * item, and modifyAssetUnderOwnerName adds the chosen BankBusinessInfo.
 */
package com.minonix.integrated.listener;

import com.minonix.integrated.resp.station.AssetManageAddSubmit;
import com.minonix.integrated.resp.station.BankBusinessInfo;

public interface AssetManagerAddSubmitListener {
    void modifyAssetDeleteCurrent(AssetManageAddSubmit signItem);
    void popuButtonDismissPopupViewItem();
    void popuButtonSaveChangeResult(AssetManageAddSubmit signItem, AssetManageAddSubmit changeResult);
    void modifyAssetUnderOwnerName(BankBusinessInfo customerResource, AssetManageAddSubmit signItem);
    void afterTextChangeAssetInputName(String stringResult, AssetManageAddSubmit signItem);
    void afterTextChangeAssetInputCount(String stringResult, AssetManageAddSubmit signItem);
    void buttonModifyCompleteCurrent(AssetManageAddSubmit signItem);
    void buttonModifyChangeCurrent(AssetManageAddSubmit signItem);
}
