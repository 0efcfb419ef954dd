/*
 * Binds each ModifyMiddleLowAddSubmit row to an editable list item with a completion time, a
 * bank-name spinner, a business-module spinner, an amount field and a delete icon. The item's id
 * decides the row's mode. An id of -1 gives a white background, an unlocked bank spinner and a
 * visible delete icon. Any other id gives the primary_light background, a locked bank spinner and
 * no delete icon. Once a listener is set, module choices and amount changes are passed with the
 * item to modifyBankModel and modifyBuinessMoney. The previous TextWatcher is kept in the EditText
 * tag and removed before each rebind of a recycled view.
 */
package com.minonix.integrated.ui.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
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

public class ModifyMiddleLowAddSubmitAdapter extends BaseQuickAdapter<ModifyMiddleLowAddSubmit, BaseViewHolder> {
    /**
     * Null until the setter is called. Module choices and amount edits are not reported while it
     * is null.
     */
    private ModifyMiddleLowAddSubmitListener modifyMiddleLowAddSubmitListener;


    public void setModifyMiddleLowAddSubmitListener(ModifyMiddleLowAddSubmitListener modifyMiddleLowAddSubmitListener) {
        this.modifyMiddleLowAddSubmitListener = modifyMiddleLowAddSubmitListener;
    }


    public ModifyMiddleLowAddSubmitAdapter(int layoutResId, List<ModifyMiddleLowAddSubmit> data, int pageNum) {
        super(layoutResId, data);
        // Registers the bank-name spinner, the time row and the delete icon for the child-click
        // listener set on this adapter from outside. Taps on them are handled by that listener,
        // not in this class.
        addChildClickViewIds(R.id.nice_spinner_bank_name, R.id.linearlayoutchoosebuinesslinetime, R.id.imageviewdeleteinmoddlelowright);
    }

    /**
     * Binds one row. A null item leaves the recycled views as they were.
     */
    @Override
    protected void convert(BaseViewHolder helper, ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit) {
        //UI 构造
        if (modifyMiddleLowAddSubmit != null) {
            // Captured once per bind and used by the amount watcher below. The spinner listener
            // instead reads the identifier from the item when a choice is made.
            int identifierNumber = modifyMiddleLowAddSubmit.getIdentifierNumber();
            // Only the value -1 is tested. It switches the background, the bank spinner lock and
            // the delete icon together.
            int id = modifyMiddleLowAddSubmit.getId();
            String completeLimitTimeOrDeadLine = modifyMiddleLowAddSubmit.getCompleteLimitTimeOrDeadLine();
            String bankNameContent = modifyMiddleLowAddSubmit.getBankNameContent();
            ArrayList<BankBusinessModleInfo> bankBusinessModleList = modifyMiddleLowAddSubmit.getBankBusinessModleList();
            String performanceStockMoneyString = modifyMiddleLowAddSubmit.getPerformanceStockMoneyString();

            RelativeLayout layoutbuinmiddlelownewto = helper.getView(R.id.layoutbuinmiddlelownewto);

            ImageView imageviewdeleteinmoddlelowright = helper.getView(R.id.imageviewdeleteinmoddlelowright);

            TextView textViewBuinessCompleteTimeLow = helper.getView(R.id.textviewbuinesscompletetimelow);

            //银行名称
            NiceSpinnersk nicespinnerShopBankName = helper.getView(R.id.nice_spinner_bank_name);
            //业务模块
            NiceSpinnersk nicespinnerBankModle = helper.getView(R.id.nice_spinner_bank_modle);
            //履约保证金金额
            ClearEditTextTouch editText = helper.getView(R.id.editbuinessmoneycontentinmiddlelow);

            // For example, id -1 gives Color.WHITE and id 7 gives R.color.primary_light. Setting a
            // color in both branches keeps a recycled row from carrying the previous row's
            // background.
            if (id == -1) {
                layoutbuinmiddlelownewto.setBackgroundColor(Color.WHITE);

            } else {
                layoutbuinmiddlelownewto.setBackgroundColor(ColorUtils.getColor(R.color.primary_light));
            }


            // A null or empty time clears the text, so a recycled row shows no stale value.
            if (!TextUtils.isEmpty(completeLimitTimeOrDeadLine)) {
                textViewBuinessCompleteTimeLow.setText(completeLimitTimeOrDeadLine);

            } else {
                textViewBuinessCompleteTimeLow.setText("");
            }

            // A null or empty bank name shows the pleseselectbank prompt.
            if (!TextUtils.isEmpty(bankNameContent)) {
                nicespinnerShopBankName.setText(bankNameContent);
            } else {
                nicespinnerShopBankName.setText(StringUtils.getString(R.string.pleseselectbank));
            }
            // The bank spinner is unlocked only for id -1. All three flags are set in both
            // branches, so a recycled view does not keep the lock state of its previous row.
            if (id == -1) {
                nicespinnerShopBankName.setFocusable(true);
                nicespinnerShopBankName.setClickable(true);
                nicespinnerShopBankName.setEnabled(true);
            } else {
                nicespinnerShopBankName.setFocusable(false);
                nicespinnerShopBankName.setClickable(false);
                nicespinnerShopBankName.setEnabled(false);
            }
            //设置业务模块监听
            SpinnerTextFormattersk<BankBusinessModleInfo> selectBankModelFormatter = new SpinnerTextFormattersk<BankBusinessModleInfo>() {
                @Override
                public Spannable format(BankBusinessModleInfo item) {
                    //业务模块下拉内容赋值刷新
                    String displayString = !TextUtils.isEmpty(item.getDictLabel()) ? item.getDictLabel() : StringUtils.getString(R.string.nulldatanow);
                    return new SpannableString(displayString);
                }
            };
            // The dropdown rows and the selected text use the same formatter. A null or empty
            // dictLabel is shown as the nulldatanow string.
            nicespinnerBankModle.setSpinnerTextFormatter(selectBankModelFormatter);
            nicespinnerBankModle.setSelectedTextFormatter(selectBankModelFormatter);
            nicespinnerBankModle.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListenersk() {
                @Override
                public void onItemSelected(NiceSpinnersk parent, View view, int position, long id) {
                    // The chosen item is read back from the spinner. It is reported only when both
                    // it and the listener are non-null.
                    BankBusinessModleInfo selectedItem = (BankBusinessModleInfo) nicespinnerBankModle.getSelectedItem();

                    if (selectedItem != null && modifyMiddleLowAddSubmitListener != null) {
                        modifyMiddleLowAddSubmitListener.modifyBankModel(modifyMiddleLowAddSubmit.getIdentifierNumber(), selectedItem, modifyMiddleLowAddSubmit);
                    }

                }
            });


            //下拉内容赋值刷新
            if (bankBusinessModleList != null && !bankBusinessModleList.isEmpty()) {
                // A null or empty list gets the one-entry placeholder instead, so the spinner
                // never keeps the modules of the row it showed before.
                nicespinnerBankModle.attachDataSource(bankBusinessModleList);
            } else {
                fillNoDataTextInsideBankBuinessModel(nicespinnerBankModle);
            }

            //仅仅对履约保证金编辑框设置监听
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
                    // the item. The amount field stays editable for every row.
                    if (null != modifyMiddleLowAddSubmitListener) {
                        if (modifyMiddleLowAddSubmit != null) {
                            modifyMiddleLowAddSubmitListener.modifyBuinessMoney(identifierNumber, moneyString, modifyMiddleLowAddSubmit);
                        } else {
                            ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                        }

                    }
                }
            };

            // Removes the watcher from this view's previous bind. Otherwise the setText below
            // would report this row's amount against the old item, and each rebind would add
            // another watcher.
            if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag());
            }
            // Set before the new watcher is attached, so showing the stored amount does not
            // trigger modifyBuinessMoney.
            editText.setText(performanceStockMoneyString);
            editText.addTextChangedListener(watcher);
            editText.setTag(watcher);
            // Only id -1 rows show the delete icon. Both branches set visibility, so recycled rows
            // do not keep the old state.
            if (id == -1) {
                CommUtils.setViewVisible(imageviewdeleteinmoddlelowright);
            } else {
                CommUtils.setViewGone(imageviewdeleteinmoddlelowright);
            }


        }
    }

    /**
     * Attaches a single entry labelled with the spinner_no_data string and an empty dictValue. An
     * item with no modules therefore shows one no-data choice instead of an empty spinner.
     */
    private void fillNoDataTextInsideBankBuinessModel(NiceSpinnersk nicespinnerShopBankName) {
        BankBusinessModleInfo bankBusinessModleInfo = new BankBusinessModleInfo();
        bankBusinessModleInfo.setDictLabel(StringUtils.getString(R.string.spinner_no_data));
        bankBusinessModleInfo.setDictValue("");
        List<BankBusinessModleInfo> bankBusinessModleInfoList = new ArrayList<>();
        bankBusinessModleInfoList.add(bankBusinessModleInfo);

        if (nicespinnerShopBankName != null) {
            nicespinnerShopBankName.attachDataSource(bankBusinessModleInfoList);
        }


    }
}
