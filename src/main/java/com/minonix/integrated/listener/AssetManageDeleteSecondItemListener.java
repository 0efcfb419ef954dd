/*
 * Two callbacks for an asset list: one gets a second-level item to delete, the other an item whose
 * detail should open.
 */
package com.minonix.integrated.listener;

import com.minonix.integrated.resp.station.AssetInSideBean;
import com.minonix.integrated.resp.station.AssetInSideSencodBean;

public interface AssetManageDeleteSecondItemListener {
    void assetManageDeleteSecondItem(AssetInSideSencodBean object);
    void assetManageJumpToItemDetail(AssetInSideBean object);
}
