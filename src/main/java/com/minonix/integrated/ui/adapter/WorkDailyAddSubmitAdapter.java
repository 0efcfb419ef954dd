/*
 * Binds each WorkDailyAddSubmit into a row with a business-type spinner, a count field and an
 * amount field, and hands every user action to one WorkDailyItemMoveChangeListener together with
 * the bound item. The item's editable flag picks the mode: editable rows show input fields and the
 * complete button, others show read-only texts and the modify button. Typed values, spinner
 * choices, delete, complete and modify are not written back to the item here; they only reach the
 * listener, and with no listener set they are dropped. Each text watcher is kept in its field's
 * tag so that a rebind can detach the previous item's watcher.
 */
package com.minonix.integrated.ui.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.listener.WorkDailyItemMoveChangeListener;
import com.minonix.integrated.resp.station.BuinessType;
import com.minonix.integrated.resp.station.WorkDailyAddSubmit;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.WattLengthFilter;
import com.minonix.integrated.views.spinner.NiceSpinnersk;
import com.minonix.integrated.views.spinner.OnSpinnerItemSelectedListenersk;
import com.minonix.integrated.views.spinner.SpinnerTextFormattersk;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作日志提交列表的适配器
 */

public class WorkDailyAddSubmitAdapter extends BaseQuickAdapter<WorkDailyAddSubmit, BaseViewHolder> {

    /**
     * 工作日志点击变化监听器
     */
    private WorkDailyItemMoveChangeListener workDailyItemMoveChangeListener;

    /**
     * May be set at any time, even after rows are bound: every callback reads this field when its
     * event fires, not when the row is bound.
     */
    public void setWorkDailyItemMoveChangeListener(WorkDailyItemMoveChangeListener workDailyItemMoveChangeListener) {
        this.workDailyItemMoveChangeListener = workDailyItemMoveChangeListener;
    }

    public WorkDailyAddSubmitAdapter(int layoutResId, List<WorkDailyAddSubmit> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WorkDailyAddSubmit item) {

        if (item != null) {
            //获取传过来的值.
            int identifiernum = item.getIdentifierNumber();
            boolean ifCanEdit = item.isEditable();
            String number = item.getIncrementCountNumber();
            String money = item.getIncrementCountMoneyString();
            ArrayList<BuinessType> arrbuinesstype = item.getBuinessTypeList();

            NiceSpinnersk spinwithabstractdata = ((NiceSpinnersk) helper.getView(R.id.nice_spinner_buiness_type));
            final ClearEditTextNoClearSK editbuinessnumbercontent = helper.getView(R.id.editbuinessnumbercontent);
            // setFilters replaces any filters already on the field, so each rebind installs one
            // fresh filter instead of piling them up; 9 is passed to WattLengthFilter, and its
            // onReachMaxLength callback shows a toast.
            InputFilter[] filtersNum = new InputFilter[1];
            filtersNum[0] = new WattLengthFilter(9, new WattLengthFilter.LengthWatch() {
                @Override
                public void onLengthChange(int currentLength) {

                }

                @Override
                public void onReachMaxLength() {
                    ToastUtils.showShort(StringUtils.getString(R.string.watcher_size_int));
                }
            });
            editbuinessnumbercontent.setFilters(filtersNum);
            TextView textviewunitdan = helper.getView(R.id.textviewunitdan);
            final TextView textviewnodetailnumbercontent = helper.getView(R.id.editbuinessnumbercontent2);
            TextView textviewunitdan2 = helper.getView(R.id.textviewunitdan2);
            // The read-only texts get the item's values in both modes, though they are only shown
            // when the item is not editable.
            textviewnodetailnumbercontent.setText(number);

            final ClearEditTextNoClearSK editbuinessmoneycontent = helper.getView(R.id.editbuinessmoneycontent);
            // The amount field gets a filter built the same way, with the same 9 and the same
            // toast.
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new WattLengthFilter(9, new WattLengthFilter.LengthWatch() {
                @Override
                public void onLengthChange(int currentLength) {

                }

                @Override
                public void onReachMaxLength() {
                    ToastUtils.showShort(StringUtils.getString(R.string.watcher_size_int));
                }
            });
            editbuinessmoneycontent.setFilters(filters);
            TextView textviewunityuan = helper.getView(R.id.textviewunityuan);
            final TextView textviewnodetailmoneycontent = helper.getView(R.id.editbuinessmoneycontent2);
            TextView textviewunityuan2 = helper.getView(R.id.textviewunityuan2);
            textviewnodetailmoneycontent.setText(money);

            final ImageView imageviewdeletefromsubmit = helper.getView(R.id.imageviewdeleteindailyright);
            RoundTextView roundTextView = ((RoundTextView) helper.getView(R.id.textviewcompleteworkdaily));
            RoundTextView roundTextHasCompleteView = ((RoundTextView) helper.getView(R.id.textviewmodifychangeworkdaily));
            // The editable flag drives this block and the two below it in the same way: either the
            // complete button with the input fields, or the modify button with the read-only
            // texts.
            if (ifCanEdit) {
                //初始默认情况
                CommUtils.setViewVisible(roundTextView);
                CommUtils.setViewGone(roundTextHasCompleteView);
            } else {

                //此项目已完成
                CommUtils.setViewGone(roundTextView);
                CommUtils.setViewVisible(roundTextHasCompleteView);
            }

            if (ifCanEdit) {
                CommUtils.setViewVisible(editbuinessnumbercontent);
                // This clearing happens while the previous bind's watcher is still attached; that
                // watcher ignores empty text, and the field receives the item's count further
                // down, after the watchers are swapped.
                editbuinessnumbercontent.setText("");//输入显示为空
                CommUtils.setViewVisible(textviewunitdan);
                CommUtils.setViewGone(textviewnodetailnumbercontent);
                CommUtils.setViewGone(textviewunitdan2);
            } else {
                CommUtils.setViewGone(editbuinessnumbercontent);
                CommUtils.setViewGone(textviewunitdan);
                CommUtils.setViewVisible(textviewnodetailnumbercontent);
                CommUtils.setViewVisible(textviewunitdan2);
            }

            if (ifCanEdit) {
                CommUtils.setViewVisible(editbuinessmoneycontent);
                editbuinessmoneycontent.setText("");
                CommUtils.setViewVisible(textviewunityuan);
                CommUtils.setViewGone(textviewnodetailmoneycontent);
                CommUtils.setViewGone(textviewunityuan2);
            } else {
                CommUtils.setViewGone(editbuinessmoneycontent);
                CommUtils.setViewGone(textviewunityuan);
                CommUtils.setViewVisible(textviewnodetailmoneycontent);
                CommUtils.setViewVisible(textviewunityuan2);
            }

            //此处为abs化封装好的数据源绑定.
            SpinnerTextFormattersk spinneStartformatstart = new SpinnerTextFormattersk<BuinessType>() {
                @Override
                public Spannable format(BuinessType item) {

                    // Builds the label for both the dropdown rows and the selected text: corpName
                    // "A" with valueAddedTypeName "B" gives "A/B", while an empty or null
                    // value-added name gives just "A", which is why the no-data placeholder shows
                    // its corp name alone.
                    if (!TextUtils.isEmpty(item.getValueAddedTypeName())) {
                        return new SpannableString(item.getCorpName() + "/" + item.getValueAddedTypeName());
                    } else {
                        return new SpannableString((item.getCorpName()));
                    }
                }
            };
            spinwithabstractdata.setSpinnerTextFormatter(spinneStartformatstart);
            spinwithabstractdata.setSelectedTextFormatter(spinneStartformatstart);
            // Reads the selection from the spinner rather than from position; the no-data
            // placeholder is also a BuinessType, so the cast holds if it is picked, and the
            // listener receives its contract id and value-added name together with the row's item.
            spinwithabstractdata.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListenersk() {
                @Override
                public void onItemSelected(NiceSpinnersk parent, View view, int position, long id) {
                    Object selected = spinwithabstractdata.getSelectedItem();//获取具体选中内容.
                    if (selected != null) {
                        BuinessType newbuinesstype = (BuinessType) selected;
                        if (newbuinesstype != null) {
                            if (workDailyItemMoveChangeListener != null) {
                                workDailyItemMoveChangeListener.buinessTypecontractId(newbuinesstype.getContractId(), newbuinesstype.getValueAddedTypeName(), item);
                            }
                        }
                    }
                }
            });
            // A null or empty type list is replaced by a one-entry placeholder list, so the
            // spinner always has data attached.
            if (arrbuinesstype != null && !arrbuinesstype.isEmpty()) {
                spinwithabstractdata.attachDataSource(arrbuinesstype);
            } else {
                fillNoDataTextInside(spinwithabstractdata);
            }

            /**
             * 业务数量编辑监听.
             */

            TextWatcher txwatch1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Empty text is not forwarded, so clearing the field leaves the listener with
                    // the last non-empty count it received; any other text goes out as typed,
                    // without parsing.
                    String inputnum = s.toString();
                    if (workDailyItemMoveChangeListener != null) {
                        if (item != null) {
                            if (!TextUtils.isEmpty(inputnum)) {
                                workDailyItemMoveChangeListener.buinessContractNum(inputnum, item);
                            }
                        } else {
				            ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                        }
                    }
                }
            };
            // Order matters: the watcher from whichever item this holder showed before is removed,
            // the item's count is set, and only then is the new watcher added, so this
            // programmatic setText neither echoes the stored value back to the listener nor
            // reports it against the old item.
            if (editbuinessnumbercontent.getTag() instanceof TextWatcher) {
                editbuinessnumbercontent.removeTextChangedListener((TextWatcher) editbuinessnumbercontent.getTag());
            }
            editbuinessnumbercontent.setText(item.getIncrementCountNumber());
            editbuinessnumbercontent.addTextChangedListener(txwatch1);
            // The tag is how the next bind finds this watcher to remove it; if anything else
            // overwrote the tag, the old watcher could not be found and both would fire.
            editbuinessnumbercontent.setTag(txwatch1);

            /**
             * 业务金额编辑监听.
             */
            TextWatcher txwatch2 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Same rule as the count: empty input is dropped, and any other text goes to
                    // buinessContractAmount unchanged.
                    String inputtext = s.toString();
                    if (workDailyItemMoveChangeListener != null) {
                        if (item != null) {
                            if (!TextUtils.isEmpty(inputtext)) {
                                workDailyItemMoveChangeListener.buinessContractAmount(inputtext, item);
                            }
                        } else {
				            ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                        }
                    }
                }
            };
            // The same remove, set and add sequence as the count field, for the same reason.
            if (editbuinessmoneycontent.getTag() instanceof TextWatcher) {
                editbuinessmoneycontent.removeTextChangedListener((TextWatcher) editbuinessmoneycontent.getTag());
            }
            editbuinessmoneycontent.setText(item.getIncrementCountMoneyString());
            editbuinessmoneycontent.addTextChangedListener(txwatch2);
            editbuinessmoneycontent.setTag(txwatch2);


            //内部删除本条的按钮监听.
            if (imageviewdeletefromsubmit != null) {
                // Delete only notifies the listener; this adapter does not remove the row from its
                // data itself.
                imageviewdeletefromsubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (workDailyItemMoveChangeListener != null) {
                            workDailyItemMoveChangeListener.buinessDeleteCurrent(item);
                        }
                    }
                });
            }

            //内部的完成按钮事件.
            if (roundTextView != null) {

                roundTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (workDailyItemMoveChangeListener != null) {
                            // identifiernum was read when the row was bound, so complete and
                            // modify report that value together with the item; changing the item's
                            // editable state and rebinding are not done here.
                            workDailyItemMoveChangeListener.buttonComplete(identifiernum, item);
                        }
                    }
                });
            }

            //修改按钮的事件.
            if (roundTextHasCompleteView != null) {

                roundTextHasCompleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (workDailyItemMoveChangeListener != null) {
                            workDailyItemMoveChangeListener.buttonModifyChange(identifiernum, item);
                        }
                    }
                });
            }

        }
    }

    /**
     * 填充“暂无数据”的占位项
     *
     * @param spinnerwithabstractdata
     */
    private void fillNoDataTextInside(NiceSpinnersk spinnerwithabstractdata) {

        // The placeholder's value-added name is empty, so the formatter shows only its corp name.
        BuinessType buinesstype = new BuinessType();
        buinesstype.setCorpName("暂无数据");
        buinesstype.setValueAddedTypeName("");

        ArrayList<BuinessType> dataset = new ArrayList<>();
        dataset.add(buinesstype);

        if (spinnerwithabstractdata != null) {
            spinnerwithabstractdata.attachDataSource(dataset);
        }
    }
}
