/*
 * Bottom sheet that lets the user pick one station from a list the caller supplies, then reports
 * the pick over the app's RxBus. The constructor copies the caller's beans into the popup's own
 * list. onCreate binds that list to a RecyclerView and wires the row taps and the two title
 * buttons, and each tap flips the isChecked flag on the beans themselves. The confirm button reads
 * those flags back from the same list, so the tap handler, the adapter and the confirm handler
 * share their state through the beans. onDestroy clears every flag so the caller's beans are
 * handed back unchecked.
 */
package com.minonix.integrated.ui.asset;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.resp.station.AssetStationInfoBean;
import com.minonix.integrated.rxbus.RxBusAssetManageStation;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class AssetManageStationSelectPopu extends BottomPopupView {

    /**
     * Row adapter; it is created in onCreate, so it stays null until the popup has been built.
     */
    private StationInfoAdapter stationInfoAdapter;

    /**
     * Holds references to the caller's beans, not copies of them, so checked flags set here also
     * show on the caller's objects. It starts empty and stays empty when the caller passes null or
     * an empty list.
     */
    private ArrayList<AssetStationInfoBean> station_list_outSide = new ArrayList<>();

    private int extra_jumpfrom_where;

    /**
     * With a null or empty list the popup has no rows, and confirming then shows the
     * action_abnormal toast instead of posting anything.
     */
    public AssetManageStationSelectPopu(@NonNull Context context, int extra_jumpfrom_where, ArrayList<AssetStationInfoBean> station_list_outSide) {
        super(context);
        this.extra_jumpfrom_where = extra_jumpfrom_where;
        if (station_list_outSide != null && !station_list_outSide.isEmpty()) {
            if (this.station_list_outSide != null && !this.station_list_outSide.isEmpty()) {
                this.station_list_outSide.clear();
            }
            if (this.station_list_outSide != null) {
                this.station_list_outSide.addAll(station_list_outSide);
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titlecancel = findViewById(R.id.btn_dialog_search_cancel);
        TextView titledecide = findViewById(R.id.btn_dialog_search_decide);

        RecyclerView recyclerview_in_station = findViewById(R.id.recyclerviewinstationinfo);
        recyclerview_in_station.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        this.stationInfoAdapter = new StationInfoAdapter(R.layout.popustationinfoadapter, this.station_list_outSide) ;
        recyclerview_in_station.setAdapter(this.stationInfoAdapter);
        if (this.stationInfoAdapter != null){
            this.stationInfoAdapter.notifyDataSetChanged();
        }

        // Single-choice toggle keyed on shop id: the tapped row's flag is inverted and every row
        // with a different shop id is cleared. Example: rows A (id 1, checked) and B (id 2);
        // tapping B leaves A unchecked and B checked, and tapping B again leaves nothing selected.
        this.stationInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AssetStationInfoBean stationInfoBean = (AssetStationInfoBean)adapter.getItem(position);
                if (stationInfoBean != null) {
                    for (AssetStationInfoBean stationInfoBean_deal: stationInfoAdapter.getData()){
                        if (stationInfoBean.getShopId() == stationInfoBean_deal.getShopId()) {
                            if ( stationInfoBean_deal.isChecked()) {
                                stationInfoBean_deal.setChecked(false);
                            } else {
                                stationInfoBean_deal.setChecked(true);
                            }
                        } else {
                            stationInfoBean_deal.setChecked(false);
                        }
                    }
                    // convert() draws each row from isChecked alone, so the whole list is redrawn
                    // for the cleared rows to lose their highlight too.
                    if (stationInfoAdapter != null) {
                        stationInfoAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        if (titlecancel != null){
            titlecancel.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        if (titledecide != null){
            titledecide.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // An empty list means there is nothing to choose from, and it gets a different
                    // toast from "nothing chosen".
                    if (station_list_outSide != null && !station_list_outSide.isEmpty()){
                        AssetStationInfoBean station_deal_have_selected = null;
                        if (station_list_outSide != null && !station_list_outSide.isEmpty()) {
                            // Takes the first checked bean; the tap handler keeps at most one
                            // checked per shop id.
                            for (AssetStationInfoBean station_deal : station_list_outSide){
                                if (station_deal != null && station_deal.isChecked()){
                                    station_deal_have_selected = station_deal;
                                    break;
                                }
                            }
                        }

                        if (station_deal_have_selected != null){
                            RxBusAssetManageStation rxBusAssetManageStation = new RxBusAssetManageStation();
                            // action flag of the station selection event
                            rxBusAssetManageStation.setActionFlag(ExtraValue.MODIFY_ASSET_MANAGE_STATION_SELECT);
                            rxBusAssetManageStation.setAssetStationInfoBean(station_deal_have_selected);
                            // Subscribers to RxBusAssetManageStation tell this event apart by the
                            // action flag set above; the popup closes right after posting.
                            RxBus.getInstance().post(rxBusAssetManageStation);
                            dismiss();
                        }else {
                            // Nothing is checked, so the popup stays open and asks the user to
                            // pick a station.
                            ToastUtils.showShort(R.string.popuselectstation);
                        }
                    }else {
                        ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                    }
                }
            });
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    public void onDestroy() {
        // Resets the flags on the shared beans so a later popup built from the same caller list
        // opens with no station preselected.
        if (this.station_list_outSide != null && !this.station_list_outSide.isEmpty()){
            for (AssetStationInfoBean stationInfoBean : this.station_list_outSide){
                stationInfoBean.setChecked(false);
            }
            if (stationInfoAdapter != null){
                stationInfoAdapter.notifyDataSetChanged();
            }
        }
        super.onDestroy();
    }

    @Override
    protected boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 60% of the screen. On a 2000 px tall screen that is (int)(2000 * 0.6)
        // = 1200 px, and longer lists scroll inside the RecyclerView.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .6f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popuopencardstationselectpopu;
    }

    /**
     * Binds one station row: the name, plus a highlight colour and a check image driven by the
     * bean's isChecked flag.
     */
    private class StationInfoAdapter extends BaseQuickAdapter<AssetStationInfoBean, BaseViewHolder> {

        public StationInfoAdapter(int layoutResId, @Nullable List<AssetStationInfoBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, AssetStationInfoBean item) {
            if (item != null){
                boolean item_status = item.isChecked();
                String station_name = item.getShopName();
                TextView textView = holder.getView(R.id.textviewstationinfoname);
                ImageView imageView = holder.getView(R.id.checkboxinstationname);
                CommUtils.setText(textView, station_name);
                if (item_status){
                    textView.setTextColor(ColorUtils.getColor(R.color.orangeygxsk));
                    imageView.setVisibility(View.VISIBLE);
                }else {
                    textView.setTextColor(ColorUtils.getColor(R.color.dark));
                    // INVISIBLE keeps the image's space, so checked and unchecked rows lay out
                    // their names the same way.
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
