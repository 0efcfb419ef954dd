/*
 * Bottom sheet for picking one asset station. It is seeded with the caller's list and can search
 * the local station table through AssetStationInfoDaoManager. onCreate binds the list to a
 * RecyclerView and wires single-choice taps, the cancel and confirm buttons, and two search
 * triggers: a debounced search as the user types, and an immediate one from the keyboard's search
 * or Enter key. Every search first clears the checked flags and then replaces the list contents
 * with the query result, so a selection never carries over to a new result set. Confirm posts the
 * first checked bean over RxBus; onDestroy clears the flags and disposes the text-change
 * subscription.
 */
package com.minonix.integrated.ui.asset;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.greendao.AssetStationInfoDaoManager;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.resp.station.AssetStationInfoBean;
import com.minonix.integrated.rxbus.RxBusAssetManageStation;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.ClearEditText;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("ViewConstructor")
public class AssetManageStationSelectPopuLocalDB extends BottomPopupView {

    /**
     * Created in onCreate from station_list_outSide; search results reach the screen by refilling
     * that list and notifying this adapter.
     */
    private AssetStationInfoAdapter assetStationInfoAdapter;

    /**
     * Holds references to the beans passed in, and later to beans returned by the local query;
     * checked flags are set on these objects directly.
     */
    private ArrayList<AssetStationInfoBean> station_list_outSide = new ArrayList<>();

    private int extra_jumpfrom_where;
    /**
     * Subscription to the search field's text changes. It is kept so onDestroy can dispose it and
     * no search runs after the popup is gone.
     */
    private Disposable searchDisposable;

    /**
     * A null or empty caller list leaves the popup with no rows until a search returns results.
     */
    public AssetManageStationSelectPopuLocalDB(@NonNull Context context, int extra_jumpfrom_where, ArrayList<AssetStationInfoBean> station_list_outSide) {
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
        LogUtils.d("devlog-->station_list_outSide--size==>"+this.station_list_outSide.size());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titlecancel = findViewById(R.id.btn_dialog_search_cancel);
        TextView titledecide = findViewById(R.id.btn_dialog_search_decide);

        ClearEditText et_searchInCustomSmall = findViewById(R.id.et_searchincustomsmallpo);

        RecyclerView recyclerview_in_station = findViewById(R.id.recyclerviewinstationasset);
        recyclerview_in_station.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        this.assetStationInfoAdapter = new AssetStationInfoAdapter(R.layout.popustationinfoadapter, this.station_list_outSide) ;
        recyclerview_in_station.setAdapter(this.assetStationInfoAdapter);
        if (this.assetStationInfoAdapter != null){
            this.assetStationInfoAdapter.notifyDataSetChanged();
        }

        // Single-choice toggle keyed on shop id: the tapped row's flag is inverted and each row
        // with another shop id is cleared. Example: rows A (id 1, checked) and B (id 2); tapping B
        // ends with A unchecked and B checked, and a second tap on B leaves nothing selected.
        this.assetStationInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AssetStationInfoBean stationInfoBean = (AssetStationInfoBean)adapter.getItem(position);
                if (stationInfoBean != null) {
                    for (AssetStationInfoBean stationInfoBean_deal: assetStationInfoAdapter.getData()){
                        if (stationInfoBean.getShopId() == stationInfoBean_deal.getShopId()) {
                            if ( stationInfoBean_deal.isChecked()) {
                                stationInfoBean_deal.setChecked(false);
                            } else {
                                stationInfoBean_deal.setChecked(true);
                            }
                            LogUtils.json("devlog--选中的",stationInfoBean_deal);
                        } else {
                            stationInfoBean_deal.setChecked(false);
                        }
                    }
                    // Rows are drawn from isChecked alone, so every row is redrawn to drop the old
                    // highlight.
                    if (assetStationInfoAdapter != null) {
                        assetStationInfoAdapter.notifyDataSetChanged();
                    }
                }else {
                    ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                }
            }
        });

        if (et_searchInCustomSmall != null){
            et_searchInCustomSmall.clearFocus();
            // Searches 300 ms after typing stops. The text-change stream emits the current text as
            // soon as it is subscribed. skip(1) drops that first event so that opening
            // the popup does not run a search.
            searchDisposable = RxTextView.afterTextChangeEvents(et_searchInCustomSmall)
                    .skip(1).debounce(300, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                        @Override
                        public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Throwable {
                            // The keyword is trimmed, so leading and trailing spaces do not change
                            // what is searched.
                            method_SearchSomeThing(textViewAfterTextChangeEvent.getView().getText().toString().trim());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                        }
                    });
            // The keyboard's search action or the Enter key runs the search at once instead of
            // waiting for the 300 ms pause.
            et_searchInCustomSmall.setOnEditorActionListener(new TextView.OnEditorActionListener(){

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
                        // Hides the soft keyboard first; returning true marks the action as
                        // handled, so the default handling for it does not run.
                        KeyboardUtils.hideSoftInput(AssetManageStationSelectPopuLocalDB.this);
                        method_SearchSomeThing(et_searchInCustomSmall.getText().toString().trim());
                        return true;
                    }
                    return false;
                }
            });
        }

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
                    // An empty list (nothing passed in and no search results yet) shows
                    // action_abnormal, which differs from the "pick a station" toast shown when
                    // rows exist but none is checked.
                    if (station_list_outSide != null && !station_list_outSide.isEmpty()){
                        AssetStationInfoBean assetStationInfoBean_deal_have_selected = null;
                        if (station_list_outSide != null && !station_list_outSide.isEmpty()) {
                            // Returns the first checked bean; the tap handler and the clearing
                            // before each search keep at most one checked per shop id.
                            for (AssetStationInfoBean assetStationInfoBean_deal : station_list_outSide){
                                if (assetStationInfoBean_deal != null && assetStationInfoBean_deal.isChecked()){
                                    assetStationInfoBean_deal_have_selected = assetStationInfoBean_deal;
                                    break;
                                }
                            }
                        }

                        if (assetStationInfoBean_deal_have_selected != null){
                            RxBusAssetManageStation rxBusAssetManageStation = new RxBusAssetManageStation();
                            // action flag of the station selection event
                            rxBusAssetManageStation.setActionFlag(ExtraValue.MODIFY_ASSET_MANAGE_STATION_SELECT);
                            rxBusAssetManageStation.setAssetStationInfoBean(assetStationInfoBean_deal_have_selected);
                            // Subscribers recognise this event by its action flag; the popup
                            // closes right after posting.
                            RxBus.getInstance().post(rxBusAssetManageStation);
                            dismiss();
                        }else {
                            // Nothing is checked: the popup stays open and prompts for a station.
                            ToastUtils.showShort(R.string.popuselectstation);
                        }
                    }else {
                        ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                    }
                }
            });
        }
    }

    /**
     * Runs one keyword query against the local station table and shows its rows in place of the
     * current ones; both the debounced stream (after observeOn) and the editor action call it on
     * the main thread. Example: rows A and B are shown with B checked, and a search returns C and
     * D. B is unchecked first, then the list becomes C and D with nothing selected. A null or
     * empty result keeps the current rows, now unchecked, and shows a "no content" toast.
     */
    private void method_SearchSomeThing(String keyWord) {
        // This must run before the list is replaced: once the old beans leave
        // station_list_outSide, onDestroy can no longer reset their flags.
        method_clear_item_state();
        List<AssetStationInfoBean> list = AssetStationInfoDaoManager.getInstance().queryListByKeyWord(keyWord);
        if (list != null && !list.isEmpty()){
            if (station_list_outSide != null && !station_list_outSide.isEmpty()) {
                station_list_outSide.clear();
            }
            if (station_list_outSide != null) {
                station_list_outSide.addAll(list);
            }

            if (assetStationInfoAdapter != null) {
                assetStationInfoAdapter.notifyDataSetChanged();
            }
        }else {
            ToastUtils.showLong(R.string.ranking_search_no_content);
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    public void onDestroy() {
        LogUtils.d("devlog-->弹窗--弹窗--弹窗onDestroy--onDestroy---onDestroy--onDestroy--onDestroy");
        // Unchecks whatever beans the list holds now, whether the caller's or the last search's,
        // so they carry no selection into the next popup.
        method_clear_item_state();
        // Null when the search field was not found in the layout, because the subscription is only
        // made inside that check.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Shared by search and teardown. It only touches beans currently in station_list_outSide, and
     * it redraws the rows only if the adapter exists.
     */
    private void method_clear_item_state(){
        if (this.station_list_outSide != null && !this.station_list_outSide.isEmpty()){
            for (AssetStationInfoBean stationInfoBean : this.station_list_outSide){
                stationInfoBean.setChecked(false);
            }
            if (assetStationInfoAdapter != null){
                assetStationInfoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 60% of the screen height. A 2400 px screen gives (int)(2400 * 0.6) =
        // 1440 px, and longer lists scroll.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .6f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popuassetstationselectpopulocaldb;
    }

    /**
     * Binds a station row: the name text, with a highlight colour and a check image shown while
     * the bean is checked.
     */
    private class AssetStationInfoAdapter extends BaseQuickAdapter<AssetStationInfoBean, BaseViewHolder> {

        public AssetStationInfoAdapter(int layoutResId, @Nullable List<AssetStationInfoBean> data) {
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
                    // INVISIBLE rather than GONE keeps the image's space, so names line up in
                    // checked and unchecked rows.
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
