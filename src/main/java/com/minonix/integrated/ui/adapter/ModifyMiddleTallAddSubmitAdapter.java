/*
 * Binds each editable row of a submit list: a customer name field, an amount field, start and end
 * date labels, a delete icon and an image picker layout. Edits and deletes are not written to the
 * item here. They are forwarded to a listener set by the hosting screen, along with the row's
 * identifier number and the item. Each text field keeps its current watcher in its view tag, so a
 * recycled holder drops the previous row's watcher before new text is set. The text and delete
 * listener is read when an event fires. The image layout listener is attached only if it is
 * already set when the row binds.
 */
package com.minonix.integrated.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.ui.businbook.ModifyMiddleTallAddSubmit;
import com.minonix.integrated.ui.modify.ModifyMiddleTallDangerAddSubmitActivity;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.ClearEditTextTouch;
import com.zhongjh.progresslibrary.widget.MaskProgressLayout;

import java.util.List;

public class ModifyMiddleTallAddSubmitAdapter extends BaseQuickAdapter<ModifyMiddleTallAddSubmit, BaseViewHolder> {

    /**
     * Receives name, amount and delete events. The watchers and click listener read this field
     * when an event fires, so a listener set after binding still gets later edits. While it is
     * null, those events do nothing.
     */
    private ModifyMiddleTallDangerAddSubmitActivity.MyModifyMiddleTallAddSubmitListener modifyMiddleTallAddSubmitListener;

    /**
     * Attached to each row's image layout during binding and given that row's item. If it is null
     * at bind time, the layout gets no listener from that binding.
     */
    private ModifyMiddleTallDangerAddSubmitActivity.MyMaskProgressLayoutListener myMaskProgressLayoutListener;

    public void setModifyMiddleTallAddSubmitListener(ModifyMiddleTallDangerAddSubmitActivity.MyModifyMiddleTallAddSubmitListener modifyMiddleTallAddSubmitListener) {
        this.modifyMiddleTallAddSubmitListener = modifyMiddleTallAddSubmitListener;
    }

    public void setMyMaskProgressLayoutListener(ModifyMiddleTallDangerAddSubmitActivity.MyMaskProgressLayoutListener myMaskProgressLayoutListener) {
        this.myMaskProgressLayoutListener = myMaskProgressLayoutListener;
    }

    /**
     * Registers the two time layouts as child click views, so their taps reach the host's child
     * item click listener rather than being handled in convert.
     */
    public ModifyMiddleTallAddSubmitAdapter(int layoutResId, @Nullable List<ModifyMiddleTallAddSubmit> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.linearlayoutchoosebuinesslinetime, R.id.relativelayoutbuinessendlimittime);
    }

    /**
     * A null item skips the whole binding, so the recycled holder keeps whatever it showed for its
     * previous row.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmit) {
        if (null!=modifyMiddleTallAddSubmit){
            //行号
            final int identifierNumber = modifyMiddleTallAddSubmit.getIdentifierNumber();
            // The values are read once per binding. identifierNumber, declared final above, is
            // captured by the watchers and delete listener, so each reports the row it was built
            // for rather than the row the holder shows later.
            final String customerPersonName = modifyMiddleTallAddSubmit.getCustomerPersonName();
            final String  modifyMustMoneyAmountString = modifyMiddleTallAddSubmit.getModifyMustMoneyAmountString();
            final String timeStartDate = modifyMiddleTallAddSubmit.getTimeStartDate();
            final String timeEndDate = modifyMiddleTallAddSubmit.getTimeEndDate();

            ImageView imageViewdeletebuttoninitemmoddletallright = baseViewHolder.getView(R.id.imageviewdeleteinmoddletallright);
            ClearEditTextTouch textviewcustomermiddletall = baseViewHolder.getView(R.id.textviewmiddletallcustomer);
            ClearEditTextTouch editviewmiddletallmustmoney = baseViewHolder.getView(R.id.editviewmiddletallmustmoney);
            TextView textviewbuinesstimestart = baseViewHolder.getView(R.id.textviewbuinessmiddletallstarttime);
            TextView textviewbuinesstimeend = baseViewHolder.getView(R.id.textviewbuinessendlimittime);
            MaskProgressLayout maskProgressLayout = baseViewHolder.getView(R.id.mplimagelistinmiddletallitem);
            // The item is given the layout found in this holder, even when that lookup returned
            // null. The listener check comes after this assignment.
            modifyMiddleTallAddSubmit.setMaskProgressLayout(maskProgressLayout);
            if (null!=maskProgressLayout){
                if (null!=myMaskProgressLayoutListener){
                    maskProgressLayout.setMaskProgressLayoutListener(myMaskProgressLayoutListener);
                    // The listener holds one item, and it is replaced each time any row binds.
                    myMaskProgressLayoutListener.setModifyMiddleTallAddSubmit(modifyMiddleTallAddSubmit);
                }
            }




            /*投保户信息*/
            TextWatcher textWatcherCustomerName = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every edit and sends the whole current text, not the changed
                    // span. Typing three characters gives three calls, each with the full name so
                    // far.
                    String customerName = s.toString();
                    // An empty name is reported too, so clearing the field clears the stored value.
                    if (null != customerName) {
                        if (null != modifyMiddleTallAddSubmitListener) {
                            if (null!=modifyMiddleTallAddSubmit){
                                modifyMiddleTallAddSubmitListener.modifyCustomerPersonName(identifierNumber,customerName,modifyMiddleTallAddSubmit);
                            }else{
                                ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                            }
                        }
                    }
                }
            };


            // A recycled holder still carries the previous row's watcher in its tag. Removing it
            // first stops setText below from reporting this row's text against the old row's item,
            // and stops watchers from piling up across bindings.
            if (textviewcustomermiddletall.getTag() != null && textviewcustomermiddletall.getTag() instanceof TextWatcher) {
                textviewcustomermiddletall.removeTextChangedListener((TextWatcher) textviewcustomermiddletall.getTag());
            }
            textviewcustomermiddletall.setText(customerPersonName);
            // Added only after setText, so filling the field from the item does not itself send a
            // modify event.
            textviewcustomermiddletall.addTextChangedListener(textWatcherCustomerName);
            // Kept in the tag so the next binding of this holder can find and remove it.
            textviewcustomermiddletall.setTag(textWatcherCustomerName);


            /*整改必要费用*/
            TextWatcher textWatcherMustMoneyAmount = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // No parsing happens here. The listener gets the text exactly as typed,
                    // including an empty string when the field is cleared.
                    String modifyMustMoneyAmount = s.toString();
                    if (null != modifyMustMoneyAmount) {
                        if (null != modifyMiddleTallAddSubmitListener) {
                            if (null!=modifyMiddleTallAddSubmit){
                                modifyMiddleTallAddSubmitListener.modifyMustMoneyAmount(identifierNumber,modifyMustMoneyAmount,modifyMiddleTallAddSubmit);
                            }else{
                                ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                            }
                        }
                    }
                }
            };

            // Same tag swap as the name field, so each field has one watcher and setText below
            // stays silent.
            if (editviewmiddletallmustmoney.getTag() != null && editviewmiddletallmustmoney.getTag() instanceof TextWatcher) {
                editviewmiddletallmustmoney.removeTextChangedListener((TextWatcher) editviewmiddletallmustmoney.getTag());
            }
            editviewmiddletallmustmoney.setText(modifyMustMoneyAmountString);
            editviewmiddletallmustmoney.addTextChangedListener(textWatcherMustMoneyAmount);
            editviewmiddletallmustmoney.setTag(textWatcherMustMoneyAmount);


            /*开始时间*/
            CommUtils.setText(textviewbuinesstimestart,timeStartDate);

            /*结束时间*/
            CommUtils.setText( textviewbuinesstimeend,timeEndDate);

            /*删除当前item*/
            if (null != imageViewdeletebuttoninitemmoddletallright) {
                // setOnClickListener replaces the previous row's listener, so unlike the text
                // watchers this needs no tag bookkeeping.
                imageViewdeletebuttoninitemmoddletallright.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != modifyMiddleTallAddSubmitListener) {
                            // Only notifies. This adapter does not remove the item from its data
                            // itself.
                            modifyMiddleTallAddSubmitListener.modifyDeleteCurrentItem(identifierNumber,modifyMiddleTallAddSubmit);
                        }
                    }
                });
            }
        }
    }
}
