/*
 * Binds each AssetManageAddSubmit to a row with a name field, a count field, an owner spinner and
 * delete, complete and modify buttons, and passes every edit, selection and click to the
 * AssetManagerAddSubmitListener together with the row's item. isEditable picks the mode: edit
 * fields with the complete button, or plain text copies with the modify button. Text watchers are
 * kept in each field's tag so the next bind of a recycled row can remove them before it sets text.
 * Nothing is passed on until setAssetManagerAddSubmitListener has been called.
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

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.listener.AssetManagerAddSubmitListener;
import com.minonix.integrated.resp.station.AssetManageAddSubmit;
import com.minonix.integrated.resp.station.BankBusinessInfo;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.WattLengthFilter;
import com.minonix.integrated.views.spinner.NiceSpinnersk;
import com.minonix.integrated.views.spinner.OnSpinnerItemSelectedListenersk;
import com.minonix.integrated.views.spinner.SpinnerTextFormattersk;

import java.util.ArrayList;
import java.util.List;

public class AssetAddSubmitAdapter extends BaseQuickAdapter<AssetManageAddSubmit, BaseViewHolder> {

    /**
     * Receives every change made in the rows; it is null until the setter is called, and each
     * callback checks it, so edits made before then are dropped.
     */
    private AssetManagerAddSubmitListener assetManagerAddSubmitListener;

    public void setAssetManagerAddSubmitListener(AssetManagerAddSubmitListener assetManagerAddSubmitListener) {
        this.assetManagerAddSubmitListener = assetManagerAddSubmitListener;
    }

    public AssetAddSubmitAdapter(int layoutResId, @Nullable List<AssetManageAddSubmit> addSubmitList, int assetAddBusinessEditStatus) {
        super(layoutResId, addSubmitList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetManageAddSubmit item) {
        if (item != null) {
            // Read once per bind, and every visibility choice below follows from it, so a change
            // of mode shows only after the row is bound again.
            boolean isEditable = item.isEditable();
            ArrayList<BankBusinessInfo> assetOwners = item.getAssetOwners();
            // Fetched with findView and checked for null before its click listener is set near the
            // end of the bind.
            ImageView imageViewDeleteAssetParent = helper.findView(R.id.imageviewdeleteassetright);
            TextView textViewComplete = helper.getView(R.id.textviewcomplete);
            TextView textViewModifyChange = helper.getView(R.id.textviewmodifychange);
            ClearEditTextNoClearSK editbuinessassetnamecontentasset = helper.findView(R.id.editbuinessassetnamecontentasset);
            TextView editbuinessassetnamecontentasset2 = helper.findView(R.id.editbuinessassetnamecontentasset2);
            // The plain text copy is filled on every bind, edit mode included, so it already holds
            // the name when the row turns read-only.
            editbuinessassetnamecontentasset2.setText(item.getAssetName());
            ClearEditTextNoClearSK editassetnumbercontentasset = helper.findView(R.id.editassetnumbercontentasset);
            // setFilters replaces the whole filter array, so each bind installs exactly one
            // WattLengthFilter, built with 9; its onReachMaxLength shows a short toast and its
            // onLengthChange does nothing.
            editassetnumbercontentasset.setFilters(new InputFilter[]{
                    new WattLengthFilter(9, new WattLengthFilter.LengthWatch() {
                        @Override
                        public void onReachMaxLength() {
                            ToastUtils.showShort(StringUtils.getString(R.string.watcher_size_int));
                        }

                        @Override
                        public void onLengthChange(int currentLength) {

                        }
                    })
            });
            TextView editassetnumbercontentasset2 = helper.findView(R.id.editassetnumbercontentasset2);
            editassetnumbercontentasset2.setText(item.getAssetCount());

            NiceSpinnersk nice_spinner_assetOwnerAsset = helper.findView(R.id.nice_spinner_assetownerasset);
            // Exactly one of complete and modify is visible: complete in edit mode, modify
            // otherwise.
            if (isEditable) {
                CommUtils.setViewVisible(textViewComplete);
                CommUtils.setViewGone(textViewModifyChange);
            } else {
                CommUtils.setViewGone(textViewComplete);
                CommUtils.setViewVisible(textViewModifyChange);
            }

            // Names are forwarded, an empty one too, so clearing the field clears the name.
            // Nothing is forwarded when no listener is set.
            TextWatcher assetInputNameListener = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // item is the row that was bound when this watcher was created; replacing the
                    // watcher on each bind keeps that pairing correct.
                    String editString = s.toString();
                    if (assetManagerAddSubmitListener == null) {
                        return;
                    }
                    if (item == null) {
                        ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                    }else {
                        assetManagerAddSubmitListener.afterTextChangeAssetInputName(editString, item);
                    }
                }
            };
            // The previous watcher, saved in the tag, must be removed before setText. On a
            // recycled row it would otherwise report the new row's text against the old row's
            // item, and another watcher would pile up with every bind. With no watcher attached,
            // the setText calls below also do not echo the bound name back to the listener.
            if (editbuinessassetnamecontentasset.getTag() instanceof TextWatcher) {
                editbuinessassetnamecontentasset.removeTextChangedListener((TextWatcher) editbuinessassetnamecontentasset.getTag());
            }
            // Edit mode shows the field and hides the text copy; null and empty names both become
            // "", so the field never keeps text from the row it was recycled from.
            if (isEditable) {
                CommUtils.setViewVisible(editbuinessassetnamecontentasset);
                //是可编辑状态的话，就再判断，是初始化的可编辑状态，还是从另一个恢复过来的状态
                if (TextUtils.isEmpty(item.getAssetName())) {
                    editbuinessassetnamecontentasset.setText("");
                }else {
                    editbuinessassetnamecontentasset.setText(item.getAssetName());
                }
                CommUtils.setViewGone(editbuinessassetnamecontentasset2);
            }else {
                // Read-only mode hides the edit field and shows the name as plain text instead.
                CommUtils.setViewGone(editbuinessassetnamecontentasset);
                editbuinessassetnamecontentasset2.setText(item.getAssetName());
                CommUtils.setViewVisible(editbuinessassetnamecontentasset2);
            }
            // Added only after the text is set, so from here on only the user's edits reach the
            // listener.
            editbuinessassetnamecontentasset.addTextChangedListener(assetInputNameListener);
            // Saved in the tag so the next bind of this view can find and remove it.
            editbuinessassetnamecontentasset.setTag(assetInputNameListener);

            // Forwards counts, an empty one too. Leading zeros are rejected before the listener
            // is called.
            TextWatcher assetInputCountListeners = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String numberCstring = s.toString();
                    // Typing "05" shows a toast and clears the field. The clear fires
                    // afterTextChanged again with empty text, which clears the count in the row.
                    if (numberCstring.length() > 0 && numberCstring.toString().charAt(0) == '0') {
                        ToastUtils.showLong(StringUtils.getString(R.string.input_first_number_not_zero));
                        s.clear();
                        return;
                    }
                    // Checked after the zero rule, so leading zeros are cleared even while no
                    // listener is set.
                    if (assetManagerAddSubmitListener == null) {
                        return;
                    }
                    if (item == null) {
                        ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                    }else {
                        assetManagerAddSubmitListener.afterTextChangeAssetInputCount(numberCstring, item);
                    }

                }
            };
            // Same remove, set, then add order as the name field; a stored count starting with "0"
            // is therefore shown as it is, because the zero rule runs only on later edits.
            if (editassetnumbercontentasset.getTag() instanceof TextWatcher) {
                editassetnumbercontentasset.removeTextChangedListener((TextWatcher) editassetnumbercontentasset.getTag());
            }
            if (isEditable) {
                //判断是否是可编辑状态
                CommUtils.setViewVisible(editassetnumbercontentasset);
                if (TextUtils.isEmpty(item.getAssetCount())) {
                    editassetnumbercontentasset.setText("");
                }else {
                    editassetnumbercontentasset.setText(item.getAssetCount());
                }
                CommUtils.setViewGone(editassetnumbercontentasset2);
            }else {
                CommUtils.setViewGone(editassetnumbercontentasset);
                editassetnumbercontentasset2.setText(item.getAssetCount());
                CommUtils.setViewVisible(editassetnumbercontentasset2);
            }
            editassetnumbercontentasset.addTextChangedListener(assetInputCountListeners);
            editassetnumbercontentasset.setTag(assetInputCountListeners);

            // One formatter serves both the dropdown list and the selected text; an owner with a
            // null or empty dictLabel shows the nulldatanow string. The item parameter here is the
            // owner entry, not the row.
            SpinnerTextFormattersk spinnerTextFormatter = new SpinnerTextFormattersk<BankBusinessInfo>() {
                @Override
                public Spannable format(BankBusinessInfo item) {
                    String itemName = item.getDictLabel();
                    return new SpannableString(TextUtils.isEmpty(itemName) ? StringUtils.getString(R.string.nulldatanow) : itemName);
                }
            };
            nice_spinner_assetOwnerAsset.setSpinnerTextFormatter(spinnerTextFormatter);
            nice_spinner_assetOwnerAsset.setSelectedTextFormatter(spinnerTextFormatter);

            // Reads the owner from getSelectedItem rather than from the position; a null selection
            // or a missing listener ends the call, otherwise the owner is passed on with the row
            // item.
            nice_spinner_assetOwnerAsset.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListenersk() {
                @Override
                public void onItemSelected(NiceSpinnersk parent, View view, int position, long id) {
                    BankBusinessInfo bankBusinessInfo = (BankBusinessInfo) nice_spinner_assetOwnerAsset.getSelectedItem();
                    if (bankBusinessInfo == null) {
                        return;
                    }
                    if (assetManagerAddSubmitListener == null) {
                        return;
                    }

                    assetManagerAddSubmitListener.modifyAssetUnderOwnerName(bankBusinessInfo, item);
                }
            });
            // A null or empty owner list still gives the spinner one entry, the placeholder built
            // by fillNoDataTextInside.
            if (assetOwners == null || assetOwners.isEmpty()) {
                //没有数据
                fillNoDataTextInside(nice_spinner_assetOwnerAsset);
            }else {
                //有数据
                nice_spinner_assetOwnerAsset.attachDataSource(assetOwners);
            }

            // setOnClickListener replaces the listener from the previous bind, so every button
            // always acts on the item currently bound to this row.
            if (imageViewDeleteAssetParent != null) {
                imageViewDeleteAssetParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (assetManagerAddSubmitListener != null) {
                            assetManagerAddSubmitListener.modifyAssetDeleteCurrent(item);
                        }
                    }
                });
            }
            // Complete and modify only pass the item on; what each does to isEditable is left to
            // the listener, and the row reflects it after a rebind.
            if (textViewComplete != null) {
                textViewComplete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (assetManagerAddSubmitListener != null) {
                            if (item != null) {
                                assetManagerAddSubmitListener.buttonModifyCompleteCurrent(item);
                            }else {
                                ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                            }
                        }
                    }
                });
            }
            if (textViewModifyChange != null) {
                textViewModifyChange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (assetManagerAddSubmitListener != null) {
                            if (item != null) {
                                assetManagerAddSubmitListener.buttonModifyChangeCurrent(item);
                            }else {
                                ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                            }
                        }
                    }
                });
            }

        }
    }

    /**
     * 填充没有数据时的bean
     * @param nice_spinner_assetOwnerAsset
     */
    private void fillNoDataTextInside(NiceSpinnersk nice_spinner_assetOwnerAsset) {
        // The placeholder owner carries the spinner_no_data label and an empty dictValue, wrapped
        // in a one-entry list.
        BankBusinessInfo info = new BankBusinessInfo();
        info.setDictLabel(StringUtils.getString(R.string.spinner_no_data));
        info.setDictValue("");

        ArrayList<BankBusinessInfo> list = new ArrayList<>();
        list.add(info);

        if (nice_spinner_assetOwnerAsset != null) {
            nice_spinner_assetOwnerAsset.attachDataSource(list);
        }
    }
}
