/*
 * A bottom popup shows county-level department beans as a single-choice list that can be filtered
 * by keyword, and publishes the chosen bean on the RxBus when confirmed. The beans passed in fill
 * mDatasResources, which backs TownByBankAdapter. Tapping a row, searching through
 * TownBankRankDaoManager and tearing the popup down all edit that list or its beans' checked flags
 * in place, then redraw through notifyDataSetChanged. On confirm, the ticked bean goes out in an
 * RxBusTownByBankRank event flagged by the jumpWhere value, and the popup closes; onDestroy
 * unticks the beans and ends the search subscription.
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
import com.minonix.integrated.greendao.TownBankRankDaoManager;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.resp.station.TownBankRankBean;
import com.minonix.integrated.rxbus.RxBusTownByBankRank;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.ClearEditText;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TownSelectViewPopu extends BottomPopupView {

    /**
     * List bound to the adapter; its contents are replaced in place by each non-empty search.
     */
    private ArrayList<TownBankRankBean> mDatasResources;
    private TownByBankAdapter townByBankAdapter;
    private RecyclerView recyclerViewInTown;

    /**
     * Saved only as a fallback context for building the layout manager; null after the
     * one-argument constructor.
     */
    private Context currentContext;
    /**
     * Compared with two ExtraValue constants on confirm to pick the event's action flag.
     */
    private int extra_jumpfrom_where;
    /**
     * Subscription to search-box edits, disposed in onDestroy.
     */
    private Disposable searchDisposable;

    /**
     * Builds an empty popup whose jump value stays 0.
     */
    public TownSelectViewPopu(@NonNull Context context) {
        super(context);
        mDatasResources = new ArrayList<>();
    }

    /**
     * The beans are shared with the caller, not cloned, so their checked flags change on the
     * caller's objects too; a null datas makes addAll throw NullPointerException.
     */
    public TownSelectViewPopu(@NonNull Context context, List<TownBankRankBean> datas, int jumpWhere) {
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
        return R.layout.poputwonbybankviewpopu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView cancelImg = findViewById(R.id.btn_dialog_search_cancel);
        TextView decideTv = findViewById(R.id.btn_dialog_search_decide);
        ClearEditText search_et = findViewById(R.id.et_searchincustomsmallpo);
        recyclerViewInTown = findViewById(R.id.recyclerviewintwonbybank);
        MyLinearLayoutManager layoutManager = null;
        // Uses the view's context when present, else the one kept from construction.
        if (getContext() != null) {
            layoutManager = new MyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        } else {
            layoutManager = new MyLinearLayoutManager(currentContext, LinearLayoutManager.VERTICAL, false);
        }
        recyclerViewInTown.setLayoutManager(layoutManager);
        townByBankAdapter = new TownByBankAdapter(R.layout.popuselectviewadapter, mDatasResources);
        recyclerViewInTown.setAdapter(townByBankAdapter);
        if (townByBankAdapter != null) {
            townByBankAdapter.notifyDataSetChanged();
        }
        // Rows are matched by business department id. The match flips its tick and all others are
        // cleared, so at most one stays ticked: tapping an already ticked row leaves nothing
        // ticked, and tapping another row moves the tick to it.
        townByBankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TownBankRankBean singleItem = (TownBankRankBean) adapter.getItem(position);
                if (singleItem != null) {
                    for (TownBankRankBean bean : townByBankAdapter.getData()) {
                        if (singleItem.getBusinessDeptId() == bean.getBusinessDeptId()) {
                            if (bean.isChecked()) {
                                bean.setChecked(false);
                            } else {
                                bean.setChecked(true);
                            }
                        } else {
                            bean.setChecked(false);
                        }
                    }
                    if (townByBankAdapter != null) {
                        townByBankAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Shown when no bean exists at the tapped position; no tick changes.
                    ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                }
            }
        });
        if (search_et != null) {
            search_et.clearFocus();
            // After the first event is dropped, debounce holds each edit until 300 ms pass
            // quietly, so a burst of typing ends in one search on the final text. observeOn
            // returns to the main thread before the search runs, since debounce emits from a
            // background timer and the search redraws the list.
            searchDisposable = RxTextView.afterTextChangeEvents(search_et)
                    .skip(1)//跳过初始事件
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
                    // The search action or an Enter key both hide the keyboard and search at once,
                    // skipping the debounce; true tells the editor the action was consumed.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        isEnter = true;
                        //键盘隐藏了
                        KeyboardUtils.hideSoftInput(TownSelectViewPopu.this);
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
                    KeyboardUtils.hideSoftInput(TownSelectViewPopu.this);
                    // An empty list means there is nothing to choose, so the popup stays open with
                    // a toast.
                    if (mDatasResources == null || mDatasResources.isEmpty()) {
                        ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                        return;
                    }
                    TownBankRankBean selectBean = null;
                    // Because taps allow at most one ticked bean, the loop stops at the first
                    // ticked one.
                    for (TownBankRankBean oneBean : mDatasResources) {
                        if (oneBean != null) {
                            if (oneBean.isChecked()) {
                                selectBean = oneBean;
                                LogUtils.json("logdev-->选中 县域 是->", selectBean);
                                break;
                            }
                        }
                    }
                    // Unknown jump values post nothing, though the popup is still dismissed.
                    if (selectBean != null) {
                        //发送rxbus
                        if (extra_jumpfrom_where == ExtraValue.RXBUS_RANBANK_TOWNINFO_TO_REFRESH_SAFETY) {
                            RxBusTownByBankRank rxBusTownByBankRank = new RxBusTownByBankRank();
                            rxBusTownByBankRank.setActionFlag(ExtraValue.RXBUS_RANBANK_TOWNINFO_TO_REFRESH_SAFETY);
                            rxBusTownByBankRank.setTownBankRankBean(selectBean);
                            RxBus.getInstance().post(rxBusTownByBankRank);
                        } else if (extra_jumpfrom_where == ExtraValue.RXBUS_RANBANK_TOWNINFO_TO_REFRESH_BANK) {
                            RxBusTownByBankRank rxBusTownByBankRank = new RxBusTownByBankRank();
                            rxBusTownByBankRank.setActionFlag(ExtraValue.RXBUS_RANBANK_TOWNINFO_TO_REFRESH_BANK);
                            rxBusTownByBankRank.setTownBankRankBean(selectBean);
                            RxBus.getInstance().post(rxBusTownByBankRank);
                        }
                        dismiss();
                    } else {
                        // No row ticked: the popup stays open and prompts the user to choose.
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
        // Ticks are cleared before super.onDestroy so shared beans do not reopen pre-ticked.
        // Disposal then drops any pending debounced search before the popup is gone.
        method_clear_select_state();
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Unticks every bean and redraws; an empty list skips both steps.
     */
    private void method_clear_select_state() {
        if (mDatasResources != null && !mDatasResources.isEmpty()) {
            for (TownBankRankBean bean : mDatasResources) {
                bean.setChecked(false);
            }
            if (townByBankAdapter != null) {
                townByBankAdapter.notifyDataSetChanged();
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
        // 60% of the screen height, cut down to an int: a 1999 px screen gives 1199 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .6f);
    }

    /**
     * Fills each row with the bean's department name and shows whether it is ticked.
     */
    private class TownByBankAdapter extends BaseQuickAdapter<TownBankRankBean, BaseViewHolder> {

        public TownByBankAdapter(int layoutResId, @Nullable List<TownBankRankBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, TownBankRankBean rankBean) {
            if (rankBean != null) {
                String townName = rankBean.getDeptName();
                boolean checked = rankBean.isChecked();
                TextView townNamTv = baseViewHolder.findView(R.id.textviewstationnamepo);
                ImageView townSelImg = baseViewHolder.findView(R.id.checkboxinstationpo);

                CommUtils.setText(townNamTv, townName);

                // Every bind sets both the colour and the icon visibility, since reused rows keep
                // old state. INVISIBLE keeps the icon's width reserved so text stays aligned.
                if (checked) {
                    townNamTv.setTextColor(ColorUtils.getColor(R.color.orangeygxsk));
                    townSelImg.setVisibility(View.VISIBLE);
                } else {
                    townNamTv.setTextColor(ColorUtils.getColor(R.color.dark));
                    townSelImg.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * A null or empty result changes nothing but a toast. A non-empty result first unticks the
     * current beans, so none leaves the list marked, then replaces the list contents and redraws,
     * losing any earlier choice.
     */
    private void method_SearchSomeThing(String targetString) {
        List<TownBankRankBean> list_result = TownBankRankDaoManager.getInstance().queryListByKeyWord(targetString);
        if (list_result != null && !list_result.isEmpty()) {
            method_clear_select_state();
            if (mDatasResources != null && !mDatasResources.isEmpty()) {
                mDatasResources.clear();
            }
            if (mDatasResources != null) {
                mDatasResources.addAll(list_result);
            }
            if (TownSelectViewPopu.this.townByBankAdapter != null) {
                TownSelectViewPopu.this.townByBankAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showShort(R.string.ranking_search_no_content);
        }
    }
}
