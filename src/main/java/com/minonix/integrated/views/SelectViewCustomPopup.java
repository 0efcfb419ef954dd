/*
 * Shows a bottom sheet that lists stations, lets the user pick at most one, and posts the choice
 * on RxBus. The constructor copies the given beans into the displayed list. The adapter holds that
 * list by reference, so searches that refill it and then call notifyDataSetChanged change the rows
 * in place. Row taps toggle the checked flag on the bean objects themselves, and the confirm
 * button scans the displayed list for the first checked bean. onDestroy clears those flags and
 * disposes the search subscription, since the caller's beans are shared objects.
 */
package com.minonix.integrated.views;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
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
import com.minonix.integrated.greendao.StationDaoManager;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.resp.station.ManagerStationInfoBean;
import com.minonix.integrated.rxbus.RxBusStationInfo;
import com.minonix.integrated.utils.CommUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectViewCustomPopup extends BottomPopupView {
    /**
     * 电站信息资源
     */
    private ArrayList<ManagerStationInfoBean> mDatasResources=new ArrayList<>();

    /**
     * The caller's beans as passed in, kept so their flags can be reset after a search.
     */
    private final ArrayList<ManagerStationInfoBean> mCallerBeans=new ArrayList<>();

    private RecyclerView recyclerViewInStation;

    /**
     * 电站适配器
     */
    private StationAdapter stationAdapterFirst;
    /**
     * Subscription to the debounced search text, held only so onDestroy can dispose it.
     */
    private Disposable searchDisposable;

    /**
     * The given list must be non-null, because ArrayList.addAll on null throws. Both lists receive
     * the same bean objects, not copies, so checked flags set in the popup are visible to the
     * caller.
     */
    public SelectViewCustomPopup(Context context, List<ManagerStationInfoBean> managerStationInfoBeans) {
        super(context);
        if (mDatasResources != null && !mDatasResources.isEmpty()) {
            mDatasResources.clear();
        }
        if(null!=mDatasResources){
            mDatasResources.addAll(managerStationInfoBeans);
            mCallerBeans.addAll(managerStationInfoBeans);
        }
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_cancel = (TextView)findViewById(R.id.btn_dialog_search_cancel);
        TextView tv_decide = (TextView)findViewById(R.id.btn_dialog_search_decide);
        ClearEditText et_searchInCustomSmall = (ClearEditText)findViewById(R.id.et_searchincustomsmallpo);
        recyclerViewInStation =(RecyclerView)findViewById(R.id.recyclerviewinstationmanager);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerViewInStation.setLayoutManager(linearLayoutManager);
        // The adapter wraps mDatasResources itself, so any later clear or addAll on that field
        // must be followed by notifyDataSetChanged to refresh the rows.
        stationAdapterFirst = new StationAdapter(R.layout.popuselectviewadapter,mDatasResources);
        recyclerViewInStation.setAdapter(stationAdapterFirst);
        if (stationAdapterFirst != null) stationAdapterFirst.notifyDataSetChanged();

        stationAdapterFirst.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ManagerStationInfoBean item = (ManagerStationInfoBean)adapter.getItem(position);
                method_item_click(item, stationAdapterFirst);
            }
        });
        if(null!=et_searchInCustomSmall){
            et_searchInCustomSmall.clearFocus();
            // skip(1) drops the event RxBinding emits at once with the field's current text, so no
            // search runs on open. debounce waits until typing pauses for 300 ms. Because debounce
            // emits on a computation thread, observeOn moves the search back to the main thread
            // for the database query and the adapter update.
            searchDisposable = RxTextView.afterTextChangeEvents(et_searchInCustomSmall)
                    .skip(1)
                    .debounce(300, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                        @Override
                        public void accept(TextViewAfterTextChangeEvent textViewTextChangeEvent) throws Throwable {
                            method_SearchSomeThing(textViewTextChangeEvent.getView().getText().toString().trim());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {

                        }
                    });
            et_searchInCustomSmall.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // Some keyboards send a raw Enter key event instead of the search action, so
                    // either one triggers an immediate search that bypasses the debounce.
                    boolean isSoftEnterKey = keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || isSoftEnterKey) {
                        KeyboardUtils.hideSoftInput(SelectViewCustomPopup.this);
                        //搜索
                        method_SearchSomeThing(et_searchInCustomSmall.getText().toString().trim());
                        return true;
                    }
                    return false;
                }
            });
        }
        if(null!=tv_cancel){
            tv_cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    SelectViewCustomPopup.this.dismiss();
                }
            });
        }
        if(null!=tv_decide){
            tv_decide.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtils.hideSoftInput(SelectViewCustomPopup.this);
                    // Only the displayed list is scanned, so after a search a bean checked before
                    // it is no longer considered. The first checked bean wins, and item clicks
                    // keep at most one shop id checked.
                    if(mDatasResources!=null&&!mDatasResources.isEmpty()){
                        ManagerStationInfoBean stationInfoBeanFind = null;
                        Iterator<ManagerStationInfoBean> iteratorFirst = mDatasResources.iterator();
                        if(null!=iteratorFirst){
                            while (iteratorFirst.hasNext()){
                                ManagerStationInfoBean next = iteratorFirst.next();
                                if(null!=next){
                                    if(next.isChecked()){
                                        stationInfoBeanFind = next;
                                        break;
                                    }
                                }
                            }
                        }
                        // The popup closes only after a post; with nothing checked it stays open
                        // and shows a hint.
                        if(null!=stationInfoBeanFind){
                            RxBusStationInfo rxBusStationInfo = new RxBusStationInfo();
                            rxBusStationInfo.setActionFlag(ExtraValue.RXBUS_MANAGER_STATIONINFO_TO_ADDSUBMIT);
                            rxBusStationInfo.setManagerStationInfoBean(stationInfoBeanFind);
                            RxBus.getInstance().post(rxBusStationInfo);
                            SelectViewCustomPopup.this.dismiss();
                        }else{
                            ToastUtils.showShort(R.string.popuselectstation);
                        }
                    }else{
                        ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                    }
                }
            });
        }
    }
    /*搜索*/
    private void method_SearchSomeThing(String keuWord ){
        // Results come from the local station database, not from the list passed in. Only a
        // non-empty result replaces the rows; a null or empty result leaves the current list shown
        // and displays a toast. The keyword is passed through even when it is empty.
        List<ManagerStationInfoBean> listBySome= StationDaoManager.getInstance().queryListByKeyWord(keuWord);
        if(listBySome!=null&&!listBySome.isEmpty()){
            if(mDatasResources!=null&&!mDatasResources.isEmpty()){
                mDatasResources.clear();
            }
            if(mDatasResources!=null){
                mDatasResources.addAll(listBySome);
            }
            if (stationAdapterFirst != null) stationAdapterFirst.notifyDataSetChanged();
        }else{
            ToastUtils.showLong(R.string.ranking_search_no_content);
        }
    }

    /**
     * Binds each bean's name and checked state. Rows are rebuilt from the beans on every
     * notifyDataSetChanged, so the beans' flags are the only place selection is kept.
     */
    private class StationAdapter extends BaseQuickAdapter<ManagerStationInfoBean, BaseViewHolder> {
        public StationAdapter(int layoutResId, List<ManagerStationInfoBean> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder baseViewHolder, ManagerStationInfoBean stationInfoBean) {
            if(null!=stationInfoBean){
                String deptName =  stationInfoBean.getDeptName();//电站名称
                boolean isSelect=stationInfoBean.isChecked();//是否选择
                TextView textViewStationName =(TextView)baseViewHolder.findView(R.id.textviewstationnamepo);//电站名称
                ImageView imageViewcheckBox =(ImageView)baseViewHolder.findView(R.id.checkboxinstationpo);
                CommUtils.setText(textViewStationName,deptName);
                if(isSelect){
                    textViewStationName.setTextColor(ColorUtils.getColor(R.color.orangeygxsk));
                    imageViewcheckBox.setVisibility(View.VISIBLE);
                }else{
                    textViewStationName.setTextColor(ColorUtils.getColor(R.color.dark));
                    // INVISIBLE rather than GONE keeps the icon's space, so the row text does not
                    // shift when the check toggles.
                    imageViewcheckBox.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Toggles the tapped bean and unchecks every bean with a different shop id, giving
     * single-choice behaviour that can also be cleared. Example: rows A (id 1, checked) and B (id
     * 2); tapping B unchecks A and checks B, and tapping B again unchecks it, leaving none
     * selected. Beans are matched by shop id, not identity, so any rows sharing that id toggle
     * together.
     */
    private void method_item_click(ManagerStationInfoBean stationInfoBean,StationAdapter adapterCheck){
        if(null!=stationInfoBean){
            List<ManagerStationInfoBean> datasCurrent=adapterCheck.getData();
            for (ManagerStationInfoBean stationInfoBeanInList:datasCurrent) {
                if(stationInfoBean.getShopId()==stationInfoBeanInList.getShopId()){
                    if(stationInfoBeanInList.isChecked()){
                        stationInfoBeanInList.setChecked(false);
                    }else{
                        stationInfoBeanInList.setChecked(true);
                    }
                }else{
                    stationInfoBeanInList.setChecked(false);
                }
            }
            if (adapterCheck != null) adapterCheck.notifyDataSetChanged();
        }else{
            ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        // The caller's beans are reset first because after a search they may no longer be
        // displayed, and the caller may reuse them for the next popup.
        for (ManagerStationInfoBean callerBean:mCallerBeans) {
            if (null != callerBean) callerBean.setChecked(false);
        }
        if(mDatasResources!=null&&!mDatasResources.isEmpty()){
            for (ManagerStationInfoBean managerStationInfoBeanShop:mDatasResources) {
                managerStationInfoBeanShop.setChecked(false);
            }
            if (null != stationAdapterFirst) stationAdapterFirst.notifyDataSetChanged();
        }
        // Disposing stops a pending debounced search from touching the adapter after the popup is
        // gone.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }
    @Override
    protected boolean onBackPressed() {
        return super.onBackPressed();
    }
    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 60% of screen height; for example, a 2000 px screen gives 1200 px, and
        // longer lists scroll.
        return (int) (XPopupUtils.getScreenHeight(getContext())*.6f);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popumanagestationselectpopu;
    }
}
