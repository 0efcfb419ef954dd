/*
 * A bottom popup lists station beans and lets the user tick at most one. The user can narrow the
 * list by keyword, and on confirm the ticked bean is published on the RxBus. The constructor
 * copies the caller's beans into mDatasResources, and onCreate hands that list to the adapter. Row
 * taps, keyword searches and teardown each change the list or its beans' checked flags, then call
 * notifyDataSetChanged to redraw. The confirm button posts an event whose action flag comes from
 * the jumpWhere value given at construction, then dismisses; onDestroy unticks every bean and
 * disposes the text-change subscription.
 */
package com.minonix.integrated.ui.rank;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.minonix.integrated.greendao.StationBankRankDaoManager;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.resp.station.StationBankRankBean;
import com.minonix.integrated.rxbus.RxBusStationByBankRank;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.ClearEditText;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StationSelectViewPopu extends BottomPopupView {

    /**
     * Rows shown by the adapter; searches clear and refill this same list object rather than
     * assigning a new one.
     */
    private ArrayList<StationBankRankBean> mDatasResources;
    private StationByBankAdapter stationByBankAdapter;
    private RecyclerView recyclerViewInStation;
    /**
     * Only used as a fallback context for the layout manager; it stays null when the one-argument
     * constructor is used.
     */
    private Context currentContext;
    /**
     * Decides which action flag the confirm button posts; only two ExtraValue constants lead to an
     * event being posted.
     */
    private int extra_jumpfrom_where;
    /**
     * Held so onDestroy can stop the debounced search stream.
     */
    private Disposable searchDisposable;

    /**
     * Leaves the list empty and the jump value at its default of 0.
     */
    public StationSelectViewPopu(@NonNull Context context) {
        super(context);
        mDatasResources = new ArrayList<>();
    }

    /**
     * ArrayList.addAll copies references, not beans, so ticks set later land on the caller's own
     * objects; datas must be non-null, since addAll throws NullPointerException on null.
     */
    public StationSelectViewPopu(@NonNull Context context, List<StationBankRankBean> datas, int jumpWhere) {
        super(context);
        mDatasResources = new ArrayList<>();
        currentContext = context;
        extra_jumpfrom_where = jumpWhere;
        if (mDatasResources != null && !mDatasResources.isEmpty()) {
            mDatasResources.clear();
        }
        if (mDatasResources != null) {
            mDatasResources.addAll(datas);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popustationbybankviewpopu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView cancelImg = findViewById(R.id.btn_dialog_search_cancel);
        TextView decideTv = findViewById(R.id.btn_dialog_search_decide);
        ClearEditText search_et = findViewById(R.id.et_searchincustomsmallpo);
        recyclerViewInStation = findViewById(R.id.recyclerviewinstationbybank);
        MyLinearLayoutManager layoutManager = null;
        // Prefers the view's own context and falls back to the one saved by the constructor.
        if (getContext() != null) {
            layoutManager = new MyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        } else {
            layoutManager = new MyLinearLayoutManager(currentContext, LinearLayoutManager.VERTICAL, false);
        }
        recyclerViewInStation.setLayoutManager(layoutManager);
        stationByBankAdapter = new StationByBankAdapter(R.layout.popuselectviewadapter, mDatasResources);
        recyclerViewInStation.setAdapter(stationByBankAdapter);
        if (stationByBankAdapter != null) {
            stationByBankAdapter.notifyDataSetChanged();
        }
        // Single-choice toggle: the tapped row, matched by shop id, flips its tick, and every
        // other row is unticked. For example, with rows A, B and C where C is ticked, tapping A
        // leaves only A ticked, and tapping A again leaves none ticked.
        stationByBankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                StationBankRankBean singleItem = (StationBankRankBean) adapter.getItem(position);
                if (singleItem != null) {
                    for (StationBankRankBean bean : stationByBankAdapter.getData()) {
                        if (singleItem.getShopId() == bean.getShopId()) {
                            if (bean.isChecked()) {
                                bean.setChecked(false);
                            } else {
                                bean.setChecked(true);
                            }
                        } else {
                            bean.setChecked(false);
                        }
                    }
                    if (stationByBankAdapter != null) {
                        stationByBankAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Reached when the adapter returns no bean for the tapped position; nothing is
                    // changed.
                    ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                }
            }
        });
        if (search_et != null) {
            search_et.clearFocus();
            // afterTextChangeEvents emits the current text once on subscribe, and skip(1) drops it
            // so no search runs when the popup opens. debounce waits for 300 ms without an edit,
            // so typing "abc" quickly triggers a single search for "abc". observeOn brings that
            // emission back to the main thread, because debounce fires on its own timer scheduler
            // and the search updates views.
            searchDisposable = RxTextView.afterTextChangeEvents(search_et)
                    .skip(1)
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                        @Override
                        public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Throwable {
                            String keyWords = textViewAfterTextChangeEvent.getView().getText().toString().trim();
                            method_SearchSomeThing(keyWords);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {

                        }
                    });
            search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean isEnter = false;
                    // Reacts to the keyboard's search action or an Enter key event. Returning true
                    // marks the action as handled; any other action returns false and is left to
                    // the editor.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        isEnter = true;
                        //键盘隐藏了
                        KeyboardUtils.hideSoftInput(StationSelectViewPopu.this);
                        String keyWords = search_et.getText().toString().trim();
                        method_SearchSomeThing(keyWords);
                    }
                    return isEnter;
                }
            });
        }
        if (cancelImg != null) {
            cancelImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        if (decideTv != null) {
            decideTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtils.hideSoftInput(StationSelectViewPopu.this);
                    // With no rows there is nothing to confirm, so the popup stays open.
                    if (mDatasResources == null || mDatasResources.isEmpty()) {
                        ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                        return;
                    }
                    StationBankRankBean selectBean = null;
                    // The tap rule keeps at most one bean ticked, so the first ticked bean found
                    // is the selection.
                    for (StationBankRankBean oneBean : mDatasResources) {
                        if (oneBean != null) {
                            if (oneBean.isChecked()) {
                                selectBean = oneBean;
                                LogUtils.json("logdev-->选中服务站是->", selectBean);
                                break;
                            }
                        }
                    }
                    // For any jump value other than the two checked below, nothing is posted but
                    // the popup still dismisses.
                    if (selectBean != null) {
                        //发送rxbus
                        if (extra_jumpfrom_where == ExtraValue.RXBUS_RANKBANK_STATIONINFO_TO_REFRESH_BANK) {
                            RxBusStationByBankRank rxBusStationByBankRank = new RxBusStationByBankRank();
                            rxBusStationByBankRank.setActionFlag(ExtraValue.RXBUS_RANKBANK_STATIONINFO_TO_REFRESH_BANK);
                            rxBusStationByBankRank.setStationBankRankBean(selectBean);
                            RxBus.getInstance().post(rxBusStationByBankRank);
                        } else if (extra_jumpfrom_where == ExtraValue.RXBUS_RANKBANK_STATIONINFO_TO_REFRESH_SAFETY) {
                            RxBusStationByBankRank rxBusStationByBankRank = new RxBusStationByBankRank();
                            rxBusStationByBankRank.setActionFlag(ExtraValue.RXBUS_RANKBANK_STATIONINFO_TO_REFRESH_SAFETY);
                            rxBusStationByBankRank.setStationBankRankBean(selectBean);
                            RxBus.getInstance().post(rxBusStationByBankRank);
                        }
                        dismiss();
                    } else {
                        // With no row ticked, the popup stays open and prompts the user to pick
                        // one.
                        ToastUtils.showShort(R.string.popuselectstation);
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
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        LogUtils.d("logdev-->弹窗--弹窗--弹窗onDestroy--onDestroy---onDestroy--onDestroy--onDestroy");
        // Unticking before super.onDestroy keeps the list's beans, which may be the caller's
        // objects, from carrying a tick into a later popup. Disposing next cancels any debounced
        // search still pending, so it cannot run against a destroyed popup.
        method_clear_select_state();
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Does nothing on an empty list; otherwise unticks every bean and redraws.
     */
    private void method_clear_select_state() {
        if (mDatasResources != null && !mDatasResources.isEmpty()) {
            for (StationBankRankBean bean : mDatasResources) {
                bean.setChecked(false);
            }
            if (stationByBankAdapter != null) {
                stationByBankAdapter.notifyDataSetChanged();
            }
        }
    }

    //按返回键是否消耗事件
    @Override
    protected boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 60% of screen height, truncated by the int cast: 2000 px gives 1200,
        // and 1999 px gives 1199.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .6f);
    }

    /**
     * Binds one bean's shop name and tick state to a row of the popuselectviewadapter layout.
     */
    private class StationByBankAdapter extends BaseQuickAdapter<StationBankRankBean, BaseViewHolder> {

        public StationByBankAdapter(int layoutResId, @Nullable List<StationBankRankBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, StationBankRankBean rankBean) {

            if (rankBean != null) {
                String stationName = rankBean.getShopName();
                boolean checked = rankBean.isChecked();
                TextView textViewStationName = baseViewHolder.findView(R.id.textviewstationnamepo);
                ImageView textViewStationCheckBox = baseViewHolder.findView(R.id.checkboxinstationpo);

                CommUtils.setText(textViewStationName, stationName);

                // Both branches set the colour and the icon, because recycled rows may still show
                // a previous bean's state. INVISIBLE, not GONE, keeps the icon's space so names do
                // not shift when a row is ticked.
                if (checked) {
                    textViewStationName.setTextColor(ColorUtils.getColor(R.color.orangeygxsk));
                    textViewStationCheckBox.setVisibility(View.VISIBLE);
                } else {
                    textViewStationName.setTextColor(ColorUtils.getColor(R.color.dark));
                    textViewStationCheckBox.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * A null or empty query result leaves the current rows and ticks untouched and shows a
     * no-content toast. Otherwise all ticks are cleared first, so no bean leaves the list still
     * ticked. The list contents are then swapped for the results and redrawn, which drops any
     * earlier choice.
     */
    private void method_SearchSomeThing(String targetString) {
        List<StationBankRankBean> list_result = StationBankRankDaoManager.getInstance().queryListByKeyWord(targetString);
        if (list_result != null && !list_result.isEmpty()) {
            method_clear_select_state();
            if (mDatasResources != null && !mDatasResources.isEmpty()) {
                mDatasResources.clear();
            }
            if (mDatasResources != null) {
                mDatasResources.addAll(list_result);
            }
            if (StationSelectViewPopu.this.stationByBankAdapter != null) {
                StationSelectViewPopu.this.stationByBankAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showShort(R.string.ranking_search_no_content);
        }
    }
}
