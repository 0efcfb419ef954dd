/*
 * Binds each ModifyMiddleLowAddSubmit row to a list item that shows a completion time, a bank
 * name, a business-module spinner and an amount field, and reports edits back through
 * ModifyMiddleLowAddSubmitListener. convert uses the item's isCanEditText flag to choose between
 * the save and modify buttons and to lock or unlock the spinner and the amount field. A spinner
 * choice calls modifyBankModel and each change to the amount calls modifyBuinessMoney, and both
 * pass the item itself. If no listener has been set, edits are not reported. For recycled rows,
 * the row's current TextWatcher is kept in the EditText tag and removed before the next bind.
 */
package com.minonix.integrated.ui.adapter;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.listener.ModifyMiddleLowAddSubmitListener;
import com.minonix.integrated.resp.station.BankBusinessModleInfo;
import com.minonix.integrated.resp.station.ModifyMiddleLowAddSubmit;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.ClearEditTextTouch;
import com.minonix.integrated.views.spinner.NiceSpinnersk;
import com.minonix.integrated.views.spinner.OnSpinnerItemSelectedListenersk;
import com.minonix.integrated.views.spinner.SpinnerTextFormattersk;

import java.util.ArrayList;
import java.util.List;

public class ModifyMiddleLowAddSearchAdapter extends BaseQuickAdapter<ModifyMiddleLowAddSubmit, BaseViewHolder> {
    /**
     * Receives spinner and amount edits. It stays null until setModifyMiddleLowAddSubmitListener
     * is called, and both callbacks skip reporting while it is null.
     */
    private ModifyMiddleLowAddSubmitListener modifyMiddleLowAddSubmitListener;


    public void setModifyMiddleLowAddSubmitListener(ModifyMiddleLowAddSubmitListener modifyMiddleLowAddSubmitListener) {
        this.modifyMiddleLowAddSubmitListener = modifyMiddleLowAddSubmitListener;
    }


    public ModifyMiddleLowAddSearchAdapter(int layoutResId, List<ModifyMiddleLowAddSubmit> data, int pageNum) {
        super(layoutResId, data);
        // Registers these three child views so taps on them go to the child-click listener set on
        // this adapter from outside. This class handles no clicks itself.
        addChildClickViewIds(R.id.linearlayoutchoosebuinesslinetimese, R.id.textviewmiddlelowmodifychangese, R.id.textviewmiddlelowsavese);
    }

    /**
     * Binds one row. A null item returns without touching the views, so a recycled row keeps
     * whatever the previous item put there.
     */
    @Override
    protected void convert(BaseViewHolder helper, ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit) {
        //UI 构造
        if (modifyMiddleLowAddSubmit != null) {
            // Read once per bind. The amount watcher below uses this captured identifier, while
            // the spinner listener calls getIdentifierNumber again when a choice is made.
            boolean isCanEditText = modifyMiddleLowAddSubmit.isCanEditText();
            int identifierNumber = modifyMiddleLowAddSubmit.getIdentifierNumber();
            String completeLimitTimeOrDeadLine = modifyMiddleLowAddSubmit.getCompleteLimitTimeOrDeadLine();
            String bankNameContent = modifyMiddleLowAddSubmit.getBankNameContent();
            ArrayList<BankBusinessModleInfo> bankBusinessModleList = modifyMiddleLowAddSubmit.getBankBusinessModleList();
            String performanceStockMoneyString = modifyMiddleLowAddSubmit.getPerformanceStockMoneyString();

            TextView textViewmiddlelowmodifychangese = helper.getView(R.id.textviewmiddlelowmodifychangese);
            TextView textviewmiddlelowsavese = helper.getView(R.id.textviewmiddlelowsavese);
            TextView textViewBuinessCompleteTimeLow = helper.getView(R.id.textviewbuinesscompletetimelowse);

            //银行名称
            NiceSpinnersk nicespinnerShopBankNamese = helper.getView(R.id.nice_spinner_bank_namese);
            //业务模块
            NiceSpinnersk nicespinnerBankModlese = helper.getView(R.id.nice_spinner_bank_modlese);
            //履约保证金金额
            ClearEditTextTouch editText = helper.getView(R.id.editbuinessmoneycontentinmiddlelowse);

            //全局设置，这些东西根据isCanEdit 设置
            if (isCanEditText) {
                CommUtils.setViewVisible(textviewmiddlelowsavese);
                CommUtils.setViewGone(textViewmiddlelowmodifychangese);
            } else {
                CommUtils.setViewGone(textviewmiddlelowsavese);
                CommUtils.setViewVisible(textViewmiddlelowmodifychangese);
            }
            // Both branches write the text, so a recycled row never shows the time of the item it
            // displayed before. Null and empty both give a blank field.
            if (!TextUtils.isEmpty(completeLimitTimeOrDeadLine)) {
                textViewBuinessCompleteTimeLow.setText(completeLimitTimeOrDeadLine);

            } else {
                textViewBuinessCompleteTimeLow.setText("");
            }
            // A null or empty bank name shows the pleseselectbank prompt instead of leaving the
            // spinner text blank.
            if (!TextUtils.isEmpty(bankNameContent)) {
                nicespinnerShopBankNamese.setText(bankNameContent);
            } else {
                nicespinnerShopBankNamese.setText(StringUtils.getString(R.string.pleseselectbank));
            }
            // The dropdown rows and the selected-item text share this formatter, so both show the
            // same label. An entry whose dictLabel is null or empty is shown as the nulldatanow
            // string.
            SpinnerTextFormattersk<BankBusinessModleInfo> selectBankModelFormatter = new SpinnerTextFormattersk<BankBusinessModleInfo>() {
                @Override
                public Spannable format(BankBusinessModleInfo item) {
                    //业务模块下拉内容赋值刷新
                    String displayString = !TextUtils.isEmpty(item.getDictLabel()) ? item.getDictLabel() : StringUtils.getString(R.string.nulldatanow);
                    return new SpannableString(displayString);
                }
            };
            nicespinnerBankModlese.setSpinnerTextFormatter(selectBankModelFormatter);
            nicespinnerBankModlese.setSelectedTextFormatter(selectBankModelFormatter);
            nicespinnerBankModlese.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListenersk() {
                @Override
                public void onItemSelected(NiceSpinnersk parent, View view, int position, long id) {
                    // Takes the item from the spinner itself rather than from position. It reports
                    // only when the item is non-null and a listener exists.
                    BankBusinessModleInfo selectedItem = (BankBusinessModleInfo) nicespinnerBankModlese.getSelectedItem();

                    if (selectedItem != null && modifyMiddleLowAddSubmitListener != null) {
                        modifyMiddleLowAddSubmitListener.modifyBankModel(modifyMiddleLowAddSubmit.getIdentifierNumber(), selectedItem, modifyMiddleLowAddSubmit);
                    }
                }
            });


            //下拉内容赋值刷新
            if (bankBusinessModleList != null && !bankBusinessModleList.isEmpty()) {
                // A null or empty module list still gets a data source, namely the placeholder
                // list from fillNoDataTextInsideBankBuinessModel, so the spinner never keeps the
                // previous row's modules.
                nicespinnerBankModlese.attachDataSource(bankBusinessModleList);
            } else {
                fillNoDataTextInsideBankBuinessModel(nicespinnerBankModlese);
            }
            //设置是否可以继续选择修改
            if (isCanEditText) {
                // All three flags are set in both branches, so an editable row recycled into a
                // locked one, or the reverse, does not keep its old state.
                nicespinnerBankModlese.setFocusable(true);
                nicespinnerBankModlese.setClickable(true);
                nicespinnerBankModlese.setEnabled(true);
            } else {
                nicespinnerBankModlese.setFocusable(false);
                nicespinnerBankModlese.setClickable(false);
                nicespinnerBankModlese.setEnabled(false);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable condition) {
                    String moneyString = condition.toString();
                    // Every change is reported, so clearing the field also clears the amount in
                    // the item. identifierNumber is the value captured at bind time.
                    if (null != modifyMiddleLowAddSubmitListener) {
                        if (modifyMiddleLowAddSubmit != null) {
                            modifyMiddleLowAddSubmitListener.modifyBuinessMoney(identifierNumber, moneyString, modifyMiddleLowAddSubmit);
                        } else {
                            ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                        }

                    }
                }
            };
            // Detaches the watcher left by the previous bind of this view. Without this step, the
            // setText below would fire that watcher and report this row's amount against the
            // previously bound item, and watchers would pile up on each rebind.
            if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag());
            }

            // The text is set before the new watcher is attached, so binding a row does not itself
            // call modifyBuinessMoney.
            editText.setText(performanceStockMoneyString);
            editText.addTextChangedListener(watcher);
            // Stored in the tag so the next bind of this view can find and remove it.
            editText.setTag(watcher);
            if (isCanEditText) {
                editText.setEnabled(true);
            } else {
                editText.setEnabled(false);
            }
        }


    }


    /**
     * Builds a one-entry list whose label is the spinner_no_data string and whose dictValue is
     * empty, then attaches it. For example, an item with no modules shows a single no-data entry.
     * That entry is a real non-null object, so if it is chosen it passes the null check in the
     * selection listener.
     */
    private void fillNoDataTextInsideBankBuinessModel(NiceSpinnersk nicespinnerBankModle) {
        BankBusinessModleInfo bankBusinessModleInfo = new BankBusinessModleInfo();
        bankBusinessModleInfo.setDictLabel(StringUtils.getString(R.string.spinner_no_data));
        bankBusinessModleInfo.setDictValue("");
        List<BankBusinessModleInfo> bankBusinessModleInfoList = new ArrayList<>();
        bankBusinessModleInfoList.add(bankBusinessModleInfo);

        if (nicespinnerBankModle != null) {
            nicespinnerBankModle.attachDataSource(bankBusinessModleInfoList);
        }
    }
}
