/*
 * Renders service-station rows from ServiceStationInfoBean: name, risk level, county, manager,
 * site type, bank number and operating date. The risk-level label takes its colour from the
 * separate risk-level code, matched against four StationManageDangerLevel values, while the text
 * shown is the plain risk-level string. The detail button is registered as a child click, so the
 * host screen handles navigation.
 */
package com.minonix.integrated.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.StationManageDangerLevel;
import com.minonix.integrated.resp.station.ServiceStationInfoBean;
import com.minonix.integrated.utils.CommUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class SatationManageAdapter extends BaseQuickAdapter<ServiceStationInfoBean, BaseViewHolder> {

    public SatationManageAdapter(int layoutResId, @Nullable List<ServiceStationInfoBean> data) {
        super(layoutResId, data);
        // The detail button goes to BaseQuickAdapter's child-click callback; this adapter attaches
        // no listener to it.
        addChildClickViewIds(R.id.roundbuttotodetail);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable ServiceStationInfoBean item) {
        if (item != null) {
            String icName = item.getShopName();
            String icMVSdangerLVL = item.getRiskLevel();
            String icMVSdangerLVLCode = item.getRiskLevelCode();
            String icTownOwner = item.getCountyName();
            String icStationOwner = item.getShopManagerName();
            String icStationMerge = item.getSiteTypeMerger();
            String icStationAccount = item.getSiteBankNo();
            String icStationOpenTime = item.getOperateDate();


            TextView textviewnamestationnameinmanage = ((TextView) helper.findView(R.id.textviewnamestationnameinmanage));
            TextView textviewstationdangerleveltype = ((TextView) helper.findView(R.id.textviewstationdangerleveltype));
            TextView textviewstationntownowner = ((TextView) helper.findView(R.id.textviewstationntownowner));
            TextView textviewstationpersonname = ((TextView) helper.findView(R.id.textviewstationpersonname));
            TextView textviewstationtypeabc = ((TextView) helper.findView(R.id.textviewstationtypeabc));
            TextView textviewstationdangerlevel = ((TextView) helper.findView(R.id.textviewstationdangerlevel));
            TextView textviewstationgetmoneyplace = ((TextView) helper.findView(R.id.textviewstationgetmoneyplace));
            TextView textviewstationruntime = ((TextView) helper.findView(R.id.textviewstationruntime));


            CommUtils.setText(textviewnamestationnameinmanage, icName);

            CommUtils.setText(textviewstationdangerleveltype, icMVSdangerLVL);
            // The colour comes from the code, not from the displayed text. Level 1 is blue, levels
            // 2 and 3 share one yellow, level 4 is orange, and any other code, null included, is
            // dark. TextUtils.equals accepts null on either side without throwing, and every
            // branch sets a colour, so a recycled holder never keeps the previous row's colour.
            if (TextUtils.equals(icMVSdangerLVLCode, StationManageDangerLevel.DANGER_LEVEL1.getValue())) {
                textviewstationdangerleveltype.setTextColor(ColorUtils.getColor(R.color.headmanblue));
            } else if (TextUtils.equals(icMVSdangerLVLCode, StationManageDangerLevel.DANGER_LEVEL2.getValue())) {
                textviewstationdangerleveltype.setTextColor(ColorUtils.getColor(R.color.yellowygxsk));
            } else if (TextUtils.equals(icMVSdangerLVLCode, StationManageDangerLevel.DANGER_LEVEL3.getValue())) {
                textviewstationdangerleveltype.setTextColor(ColorUtils.getColor(R.color.yellowygxsk));
            } else if (TextUtils.equals(icMVSdangerLVLCode, StationManageDangerLevel.DANGER_LEVEL4.getValue())) {
                textviewstationdangerleveltype.setTextColor(ColorUtils.getColor(R.color.orangeygxsk));
            } else {
                textviewstationdangerleveltype.setTextColor(ColorUtils.getColor(R.color.dark));
            }


            CommUtils.setText(textviewstationntownowner, icTownOwner);
            CommUtils.setText(textviewstationpersonname, icStationOwner);
            CommUtils.setText(textviewstationtypeabc, icStationMerge);
            // The risk-level text appears a second time here, in a view whose colour this adapter
            // does not change.
            CommUtils.setText(textviewstationdangerlevel, icMVSdangerLVL);
            CommUtils.setText(textviewstationgetmoneyplace, icStationAccount);
            CommUtils.setText(textviewstationruntime, icStationOpenTime);

        }
    }
}
