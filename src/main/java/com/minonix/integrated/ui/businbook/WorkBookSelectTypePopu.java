/*
 * A bottom popup that lets the user pick one money type from a list of WorkBookSpinnerBean items
 * and posts the choice on RxBus. The constructor copies the caller's items into
 * productTypeLableArrayListForDialog, and onCreate gives that list to MoneyTypeAdapter. Item
 * clicks flip the checked flags on those items, the confirm button reads the flags back to find
 * the selection, and onDestroy clears them. Only references are copied, so the flags are set on
 * the caller's own objects too.
 */
package com.minonix.integrated.ui.businbook;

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
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.resp.station.WorkBookSpinnerBean;
import com.minonix.integrated.rxbus.RxBusWorkBookMoneyTypeInfo;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class WorkBookSelectTypePopu extends BottomPopupView {

    private MoneyTypeAdapter moneyTypeAdapter;

    //弹窗标签数据
    private ArrayList<WorkBookSpinnerBean> productTypeLableArrayListForDialog = new ArrayList<>();

    /**
     * A null or empty list leaves the dialog list empty, so the confirm button later shows the
     * action_abnormal toast.
     */
    public WorkBookSelectTypePopu(Context context, ArrayList<WorkBookSpinnerBean> productTypeLableArrayList) {
        super(context);

        //保存数据
        if (productTypeLableArrayList != null && productTypeLableArrayList.isEmpty() == false) {
            if (productTypeLableArrayListForDialog != null && productTypeLableArrayListForDialog.isEmpty() == false) {
                productTypeLableArrayListForDialog.clear();
            }
            if (productTypeLableArrayListForDialog != null) {
                productTypeLableArrayListForDialog.addAll(productTypeLableArrayList);
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView btn_dialog_search_cancel = findViewById(R.id.btn_dialog_search_cancel);//取消
        TextView btn_dialog_search_decide = findViewById(R.id.btn_dialog_search_decide);//确定

        RecyclerView recyclerViewInmoneytype = findViewById(R.id.recyclerviewinmoneytype);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(getContext(), MyLinearLayoutManager.VERTICAL, false);
        recyclerViewInmoneytype.setLayoutManager(myLinearLayoutManager);

        moneyTypeAdapter = new MoneyTypeAdapter(R.layout.moneytypeadapter, productTypeLableArrayListForDialog);
        recyclerViewInmoneytype.setAdapter(moneyTypeAdapter);
        if (moneyTypeAdapter != null) {
            moneyTypeAdapter.notifyDataSetChanged();
        }

        // Acts as a single choice that can be undone: with A checked, clicking B unchecks A and
        // checks B, and clicking B again unchecks it, leaving nothing selected.
        moneyTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                WorkBookSpinnerBean workBookSpinnerBean = (WorkBookSpinnerBean) adapter.getItem(position);

                if (workBookSpinnerBean != null) {
                    //遍历数据，修改点击副本条目选中状态
                    for (WorkBookSpinnerBean spinnerBeanObject : moneyTypeAdapter.getData()) {
                        //条目的dictValue值和其它条目的dictValue值相同
                        if (workBookSpinnerBean.getDictValue() == spinnerBeanObject.getDictValue()) {
                            if (spinnerBeanObject.isChecked() == true) {
                                spinnerBeanObject.setChecked(false);
                            } else {
                                spinnerBeanObject.setChecked(true);
                            }
                        } else {
                            //不是相同，全部置为未选中状态
                            spinnerBeanObject.setChecked(false);
                        }
                    }
                    if (moneyTypeAdapter != null) {
                        moneyTypeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        if (btn_dialog_search_cancel != null) {
            btn_dialog_search_cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        if (btn_dialog_search_decide != null) {
            btn_dialog_search_decide.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    //如果数据不为空
                    if (productTypeLableArrayListForDialog != null && productTypeLableArrayListForDialog.isEmpty() == false) {

                        //遍历数据，找出选中的selectWorkBookSpinnerBeanCopy
                        WorkBookSpinnerBean selectWorkBookSpinnerBeanCopy = null;
                        // Null entries are skipped, and the first checked item found is taken as
                        // the selection.
                        for (WorkBookSpinnerBean spinnerBeanCopyObject : productTypeLableArrayListForDialog) {
                            if (spinnerBeanCopyObject == null) {
                                continue;
                            }
                            if (spinnerBeanCopyObject.isChecked() == true) {
                                selectWorkBookSpinnerBeanCopy = spinnerBeanCopyObject;
                                break;
                            }
                        }

                        //判断用户是否选择条目
                        if (selectWorkBookSpinnerBeanCopy != null) {
                            RxBusWorkBookMoneyTypeInfo rxBusWorkBookMoneyTypeInfo = new RxBusWorkBookMoneyTypeInfo();
                            rxBusWorkBookMoneyTypeInfo.setActionFlag(ExtraValue.RXBUS_WORKBOOK_MONEY_TYPE);
                            rxBusWorkBookMoneyTypeInfo.setWorkBookSpinnerBean(selectWorkBookSpinnerBeanCopy);
                            // Subscribers tell this event apart by the RXBUS_WORKBOOK_MONEY_TYPE
                            // flag; the popup is dismissed only after a choice has been posted.
                            RxBus.getInstance().post(rxBusWorkBookMoneyTypeInfo);
                            //点击完成销毁Dialog
                            dismiss();
                        } else {
                            ToastUtils.showShort(R.string.popuselectmoneytype);
                        }
                    } else {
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
     * 重置所有条目的选中状态
     */
    @Override
    public void onDestroy() {

        // Runs before super.onDestroy and clears every flag, so the caller's items come back
        // unselected the next time the popup is built from them.
        if (productTypeLableArrayListForDialog != null && productTypeLableArrayListForDialog.isEmpty() == false) {

            for (WorkBookSpinnerBean spinnerBeanCopyObject : productTypeLableArrayListForDialog) {
                spinnerBeanCopyObject.setChecked(false);
            }

            if (moneyTypeAdapter != null) {
                moneyTypeAdapter.notifyDataSetChanged();
            }
        }

        super.onDestroy();
    }

    //监听返回键
    @Override
    protected boolean onBackPressed() {
        //如果你自己想拦截返回按键事件，则重写这个方法，返回true即可
        return super.onBackPressed();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 60% of the screen height; for example, a 2000 px screen gives a
        // maximum of 1200 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .6f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popuworkbookselecttype; //实现这个LayoutId对显示内容自定义
    }

    //适配器
    private class MoneyTypeAdapter extends BaseQuickAdapter<WorkBookSpinnerBean, BaseViewHolder> {

        public MoneyTypeAdapter(int layoutResId, List<WorkBookSpinnerBean> data) {
            super(layoutResId, data);
        }

        /**
         * Null items bind nothing; a checked item shows its label in orange with the check icon,
         * and an unchecked item shows dark text.
         */
        @Override
        protected void convert(BaseViewHolder helper, WorkBookSpinnerBean workBookSpinnerBean) {

            if (workBookSpinnerBean != null) {
                boolean isChecked = workBookSpinnerBean.isChecked();
                String dictLabel = workBookSpinnerBean.getDictLabel();
                TextView textViewTypesName = (TextView) helper.getView(R.id.textviewstationnametype);
                ImageView checkboxInStationType = (ImageView) helper.getView(R.id.checkboxinstationtype);
                CommUtils.setText(textViewTypesName, dictLabel);

                if (isChecked) {
                    textViewTypesName.setTextColor(ColorUtils.getColor(R.color.orangeygxsk));
                    checkboxInStationType.setVisibility(View.VISIBLE);
                } else {
                    textViewTypesName.setTextColor(ColorUtils.getColor(R.color.dark));
                    // INVISIBLE, unlike GONE, keeps the icon's space, so the row layout does not
                    // shift when the selection changes.
                    checkboxInStationType.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
