/*
 * Shows a bottom popup with a list of stations where at most one can be picked, and reports the
 * choice to another screen over RxBus. The constructor copies the passed beans into its own list.
 * onCreate builds an adapter over that list, and each tap flips the tapped station's checked flag
 * while clearing every other row. Confirm scans the same list for the first checked bean, posts it
 * inside an RxBusCustomerOpenCardStation event and then dismisses. onDestroy clears all checked
 * flags, because the beans are the same objects the caller passed in.
 */
package com.minonix.integrated.ui.cusinfo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.minonix.integrated.R;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.resp.station.AssetStationInfoBean;
import com.minonix.integrated.rxbus.RxBusCustomerOpenCardStation;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能 网点搜索列表弹窗
 */
public class OpenCardStationSelectPopu extends BottomPopupView {

    //传入数据源
    private ArrayList<AssetStationInfoBean> station_list_outSide = new ArrayList<>();
    //适配器
    private StationInfoAdapter stationInfoAdapter;
    //本页面跳转来源
    private int extra_jumpfrom_where;

    /**
     * A null or empty list leaves station_list_outSide empty, so confirm later shows the
     * action_abnormal toast. addAll copies references, so checked-flag changes made here are also
     * visible through the caller's list.
     */
    public OpenCardStationSelectPopu(Context context, int extra_jumpfrom_where, ArrayList<AssetStationInfoBean> ALRecyclerViewData) {
        super(context);
        this.extra_jumpfrom_where = extra_jumpfrom_where;
        //处理传入的数据源
        if (ALRecyclerViewData != null && !ALRecyclerViewData.isEmpty()){
            if (station_list_outSide != null && !station_list_outSide.isEmpty()){
                station_list_outSide.clear();
            }
            if (station_list_outSide != null) {
                station_list_outSide.addAll(ALRecyclerViewData);
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ///////////////////控件实例化////////////////////////
        TextView btn_dialog_search_cancel = findViewById(R.id.btn_dialog_search_cancel);//取消
        TextView btn_dialog_search_decide = findViewById(R.id.btn_dialog_search_decide);//确认
        //网点信息列表适配器
        RecyclerView recyclerView_in_station = findViewById(R.id.recyclerviewinstationinfo);
        recyclerView_in_station.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter is built over station_list_outSide, so getData() in the click handler and
        // the confirm scan work on the same bean objects and see the same checked flags.
        stationInfoAdapter = new StationInfoAdapter(R.layout.popustationinfoadapter, station_list_outSide);
        recyclerView_in_station.setAdapter(stationInfoAdapter);
        //刷新适配器
        if (stationInfoAdapter != null){
            stationInfoAdapter.notifyDataSetChanged();
        }
        //监听
        stationInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // 单选点击选择
                    AssetStationInfoBean assetStationInfoBean = (AssetStationInfoBean) adapter.getItem(position);
                    // Tapping a checked row unchecks it and leaves nothing selected, while tapping
                    // another row checks it and clears the rest. For example, with A checked, a
                    // tap on B gives A=false and B=true, and a second tap on B gives all false.
                    // Rows that share the tapped shop id each toggle their own flag.
                    if(assetStationInfoBean!=null){
                        List<AssetStationInfoBean> mDataList_Item = stationInfoAdapter.getData();
                        for (AssetStationInfoBean infoBean : mDataList_Item){
                            if (assetStationInfoBean.getShopId() == infoBean.getShopId()) {
                                if (infoBean.isChecked()) {
                                    infoBean.setChecked(false);
                                } else {
                                    infoBean.setChecked(true);
                                }
                            }else{
                                //其余的置false
                                infoBean.setChecked(false);
                            }
                        }
                        //刷新适配器
                        if (stationInfoAdapter != null){
                            // Several rows can change on one tap, so the whole list is redrawn
                            // rather than a single item.
                            stationInfoAdapter.notifyDataSetChanged();
                        }
                    }
            }
        });

        //取消
        if (btn_dialog_search_cancel != null){
            btn_dialog_search_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        //确认
        if (btn_dialog_search_decide != null){
            btn_dialog_search_decide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //提交单选中的网点
                    if (station_list_outSide != null && !station_list_outSide.isEmpty()){
                        AssetStationInfoBean assetStationInfoBean_xz = null;
                        // Only the first checked entry is used. The click handler keeps at most
                        // one entry checked unless entries share a shop id.
                        for (AssetStationInfoBean infoBean : station_list_outSide){
                            if (infoBean != null && infoBean.isChecked()){
                                assetStationInfoBean_xz = infoBean;
                                break;
                            }
                        }
                        //如果有选中的
                        if (assetStationInfoBean_xz != null){
                            //通知开卡页面
                            RxBusCustomerOpenCardStation rxBusCustomerOpenCardStation = new RxBusCustomerOpenCardStation();
                            // The event carries this flag value together with the chosen bean, and
                            // it is posted before the popup dismisses.
                            rxBusCustomerOpenCardStation.setActionFlag(1116434);
                            rxBusCustomerOpenCardStation.setAssetStationInfoBean(assetStationInfoBean_xz);
                            RxBus.getInstance().post(rxBusCustomerOpenCardStation);
                            //弹窗消失
                            dismiss();
                        }else{
                            // Nothing is checked, so a prompt is shown and the popup stays open.
                            ToastUtils.showShort(R.string.popuselectstation);
                        }
                    }else{
                        // Reached when the popup was built with a null or empty list.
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

    /**
     * Flags are cleared before the popup is destroyed, so a later popup built from the same beans
     * opens with nothing selected.
     */
    @Override
    public void onDestroy() {
        /////////////////数据清空///////////////////////////////
        //重置所有网点列表的选中状态
        if (station_list_outSide != null && !station_list_outSide.isEmpty()){
            for (AssetStationInfoBean infoBean : station_list_outSide){
                infoBean.setChecked(false);
            }
            //刷新适配器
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
        // The list height is capped at 60% of the screen height, so a 2000 px screen gives 1200
        // px.
        float h = XPopupUtils.getScreenHeight(getContext()) * 0.6F;
        return (int) h;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popuopencardstationselectpopu;
    }

    ////////////////////////////////////////////////////////
    private class StationInfoAdapter extends BaseQuickAdapter<AssetStationInfoBean, BaseViewHolder> {
        public StationInfoAdapter(int layoutResId, List<AssetStationInfoBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AssetStationInfoBean item) {
            // A checked row shows orange text and its check image. An unchecked row uses INVISIBLE
            // rather than GONE, so the image keeps its space and the row text does not shift when
            // the selection changes.
            if (item != null) {
                boolean isChecked = item.isChecked();
                String deptName = item.getDeptName();

                TextView textView_dept_name = helper.getView(R.id.textviewstationinfoname);
                ImageView imageView_checkbox = helper.getView(R.id.checkboxinstationname);

                CommUtils.setText(textView_dept_name, deptName);

                if(isChecked){
                    textView_dept_name.setTextColor(ColorUtils.getColor(R.color.orangeygxsk));
                    imageView_checkbox.setVisibility(View.VISIBLE);
                }else{
                    textView_dept_name.setTextColor(ColorUtils.getColor(R.color.dark));
                    imageView_checkbox.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
