/*
 * Shows a bottom popup that edits one work-daily row, with a business-type spinner, a quantity
 * field and a money field. The constructor keeps the original row and builds a separate copy.
 * onCreate fills the fields from the original, then lets debounced text subscriptions and the
 * spinner listener write changes into the copy only. The complete button reads both fields again
 * and rejects empty values with a toast. Otherwise it passes the identifier, the original and the
 * copy to popuButtonComplete, while the delete icon calls popuButtonDismissPopupViewItem.
 */
package com.minonix.integrated.ui.businbook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent;
import com.lxj.xpopup.core.BottomPopupView;
import com.minonix.integrated.R;
import com.minonix.integrated.listener.WorkDailyItemMoveChangeListener;
import com.minonix.integrated.resp.station.BuinessType;
import com.minonix.integrated.resp.station.WorkDailyAddSubmit;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.spinner.NiceSpinnersk;
import com.minonix.integrated.views.spinner.OnSpinnerItemSelectedListenersk;
import com.minonix.integrated.views.spinner.SpinnerTextFormattersk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description: 自定义InputPopupView
 */


@SuppressLint("ViewConstructor")
public class WorkDailyEditTextBottomPopup extends BottomPopupView {

    /**
     * The row as passed in. It supplies the prefilled text, the spinner's data and the identifier.
     * It is null after the one-argument constructor.
     */
    private WorkDailyAddSubmit oldWorkDailyAddSubmit;
    /**
     * The working copy that collects every edit until the complete button hands it to the
     * listener.
     */
    private WorkDailyAddSubmit newWorkDailyAddSubmit;

    /**
     * Receives the complete and dismiss actions. The popup never dismisses itself.
     */
    private WorkDailyItemMoveChangeListener myWorkDailyItemMoveChangeListener;

    /**
     * Leaves both rows and the listener null, so onCreate skips prefilling and the spinner data.
     */
    public WorkDailyEditTextBottomPopup(@NonNull Context context) {
        super(context);
    }

    public WorkDailyEditTextBottomPopup(@NonNull Context context,WorkDailyAddSubmit workDailyAddSubmit,WorkDailyItemMoveChangeListener myWorkDailyItemMoveChangeListener) {
        super(context);
        // The popup edits a copy: its values reach the row only through popuButtonComplete, so
        // closing the popup leaves the row as it was.
        this.oldWorkDailyAddSubmit = workDailyAddSubmit;
        // Serializing to a JSON string and parsing it back gives a new WorkDailyAddSubmit
        // instance, so setters called on it do not change the original object.
        this.newWorkDailyAddSubmit = JSON.parseObject(JSON.toJSONString(workDailyAddSubmit), WorkDailyAddSubmit.class);
        this.myWorkDailyItemMoveChangeListener = myWorkDailyItemMoveChangeListener;
    }

    /*
      Description: 以下函数为继承BottomPopupView之后可以自由定制的函数，根据需要选择使用
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        // All five views are looked up in the layout inflated from getImplLayoutId.
        NiceSpinnersk nice_spinner_buiness_type = (NiceSpinnersk)findViewById(R.id.nice_spinner_buiness_type);
        ClearEditTextNoClearSK editBuinessNumberContent = (ClearEditTextNoClearSK)findViewById(R.id.editbuinessnumbercontent);
        ClearEditTextNoClearSK editBuinessMoneyContent = (ClearEditTextNoClearSK)findViewById(R.id.editbuinessmoneycontent);
        ImageView view = (ImageView)findViewById(R.id.imageviewdeleteindailyright);
        RoundTextView completeButton = (RoundTextView)findViewById(R.id.textviewcompleteworkdaily);


        // Prefilling happens before the subscriptions below. The text event emitted on subscribing
        // is dropped by skip(1), so the stored values are not rewritten with their own text.
        if (oldWorkDailyAddSubmit != null) {
            editBuinessNumberContent.setText(oldWorkDailyAddSubmit.getIncrementCountNumber());
            editBuinessMoneyContent.setText(oldWorkDailyAddSubmit.getIncrementCountMoneyString());
        }

        if (editBuinessNumberContent != null) {
            // Runs 300 ms later on the view's queue. If the field then holds text, all of it is
            // selected, so typing replaces the prefilled quantity.
            editBuinessNumberContent.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (!TextUtils.isEmpty(editBuinessNumberContent.getText().toString())) {
                        editBuinessNumberContent.setSelectAllOnFocus(true);
                        editBuinessNumberContent.selectAll();
                    }
                }
            },300);
        }

        /**
         * 增项数量输入框的监听
         */
        RxTextView.afterTextChangeEvents(editBuinessNumberContent)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Throwable {
                        // An event reaches this point only after 300 ms with no further change.
                        // The trimmed text is stored as it is, so clearing the field stores an
                        // empty string.
                        Editable inputText = textViewAfterTextChangeEvent.getEditable();
                        String numberQtyString = inputText.toString().trim();
                        if (newWorkDailyAddSubmit != null) {
                            newWorkDailyAddSubmit.setIncrementCountNumber(numberQtyString);
                        }

                    }
                }, new Consumer<Throwable>() {
                    // The error consumer is empty. An error still ends this subscription, after
                    // which only the complete button copies the field into the row.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });

        /**
         * 增项金额输入框的监听
         */
        RxTextView.afterTextChangeEvents(editBuinessMoneyContent)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Throwable {
                        Editable inputText = textViewAfterTextChangeEvent.getEditable();
                        String moneyString = inputText.toString().trim();
                        // Non-empty text goes to CommUtils.formatComma2BigDecimal. An empty field
                        // stores the decimal built from 0 while the string stays empty. Example:
                        // clearing "12.50" gives the decimal for 0 and the string "".
                        BigDecimal moneyQty = BigDecimal.ZERO;
                        if (newWorkDailyAddSubmit != null) {
                            if (!TextUtils.isEmpty(moneyString)) {
                                moneyQty = CommUtils.formatComma2BigDecimal(moneyString);
                            } else {
                                moneyQty = CommUtils.formatComma2BigDecimal(Double.valueOf(0));
                            }
                            // The decimal and the raw trimmed text are both stored, so the copy
                            // keeps what the user typed next to the parsed amount.
                            newWorkDailyAddSubmit.setIncrementCountMoneyBigDecimal(moneyQty);
                            newWorkDailyAddSubmit.setIncrementCountMoneyString(moneyString);
                        }

                    }
                }, new Consumer<Throwable>() {
                    // As with the quantity stream, an error ends the money subscription without
                    // any message.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });

        // Spinner rows read "corpName/valueAddedTypeName", or the corp name alone when the type
        // name is empty. Example: corp "A" with type "B" shows "A/B".
        SpinnerTextFormattersk spinnerTextFormatter = new SpinnerTextFormattersk<BuinessType>() {
            @Override
            public Spannable format(BuinessType buinessType) {
                if (!TextUtils.isEmpty(buinessType.getValueAddedTypeName())) {
                    return new SpannableString(buinessType.getCorpName()+"/"+buinessType.getValueAddedTypeName());
                } else {
                   return new SpannableString(buinessType.getCorpName());
                }
            }
        };
        // The same formatter is used for the dropdown rows and for the selected text, so both read
        // alike.
        nice_spinner_buiness_type.setSpinnerTextFormatter(spinnerTextFormatter);
        nice_spinner_buiness_type.setSelectedTextFormatter(spinnerTextFormatter);

        nice_spinner_buiness_type.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListenersk() {
            @Override
            public void onItemSelected(NiceSpinnersk parent, View view, int position, long id) {
                // The item is taken from the spinner's current selection, not by indexing the list
                // with position.
                BuinessType buinessType = (BuinessType)nice_spinner_buiness_type.getSelectedItem();
                if (buinessType != null) {
                    // Only the copy receives the chosen contract id and type name.
                    newWorkDailyAddSubmit.setContractId(buinessType.getContractId());
                    newWorkDailyAddSubmit.setValueAddedTypeName(buinessType.getValueAddedTypeName());
                    // The copy's list is rebuilt with each entry whose contractId matches the
                    // choice moved to the front. The rest keep their order. Example: [A,B,C] with
                    // B chosen gives [B,A,C]. Two matches B1 and B2 end up as [B2,B1,...], because
                    // each one is inserted at index 0.
                    ArrayList<BuinessType> buinessTypeListOld = new ArrayList<>();
                    if (oldWorkDailyAddSubmit.getBuinessTypeList() != null && !oldWorkDailyAddSubmit.getBuinessTypeList().isEmpty()) {
                        for (BuinessType buinessType1 : oldWorkDailyAddSubmit.getBuinessTypeList()) {
                            if (TextUtils.equals(buinessType.getContractId(),buinessType1.getContractId())) {
                                buinessTypeListOld.add(0,buinessType1);
                                continue;
                            }
                            buinessTypeListOld.add(buinessType1);
                        }
                        // The list is replaced only when the original has entries, and the spinner
                        // keeps showing the original list.
                        newWorkDailyAddSubmit.setBuinessTypeList(buinessTypeListOld);
                    }
                }
            }
        });
        // The spinner shows the original's business types. An empty or missing list falls back to
        // a single placeholder entry.
        if (oldWorkDailyAddSubmit != null) {

            if (oldWorkDailyAddSubmit.getBuinessTypeList() != null && !oldWorkDailyAddSubmit.getBuinessTypeList().isEmpty()) {
                nice_spinner_buiness_type.attachDataSource(oldWorkDailyAddSubmit.getBuinessTypeList());
            } else {
                fillNoDataTextInside(nice_spinner_buiness_type);
            }
        }

        if (completeButton != null) {
            completeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (newWorkDailyAddSubmit != null) {
                        // Both fields are read again here, so text typed within the last 300 ms,
                        // which the debounced streams have not yet delivered, still counts.
                        newWorkDailyAddSubmit.setIncrementCountNumber(editBuinessNumberContent.getText().toString().trim());
                        String moneyString = editBuinessMoneyContent.getText().toString().trim();
                        if (!TextUtils.isEmpty(moneyString)) {
                            newWorkDailyAddSubmit.setIncrementCountMoneyBigDecimal(CommUtils.formatComma2BigDecimal(moneyString));
                        } else {
                            // Empty money text still sets a zero decimal, but the check below then
                            // rejects the save because the string is empty.
                            newWorkDailyAddSubmit.setIncrementCountMoneyBigDecimal(CommUtils.formatComma2BigDecimal(Double.valueOf(0)));
                        }
                        newWorkDailyAddSubmit.setIncrementCountMoneyString(moneyString);
                        String numberQty = newWorkDailyAddSubmit.getIncrementCountNumber();
                        String moneyQty = newWorkDailyAddSubmit.getIncrementCountMoneyString();
                        // If either field is empty, a toast is shown and the method returns, so
                        // the listener is not called and the popup stays open. When the copy is
                        // null, this check is skipped entirely.
                        if (TextUtils.isEmpty(numberQty) || TextUtils.isEmpty(moneyQty)) {
                            ToastUtils.showShort(StringUtils.getString(R.string.toastsavetips));
                            return;
                        }
                    }
                    if (myWorkDailyItemMoveChangeListener != null) {
                        // The original's identifier is passed along with both objects, so the
                        // listener can find the row and swap in the copy.
                        myWorkDailyItemMoveChangeListener.popuButtonComplete(oldWorkDailyAddSubmit.getIdentifierNumber(),oldWorkDailyAddSubmit,newWorkDailyAddSubmit);
                    }

                }
            });
        }

        // The delete icon only notifies the listener and changes no data itself.
        if (view != null) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (myWorkDailyItemMoveChangeListener != null) {
                        myWorkDailyItemMoveChangeListener.popuButtonDismissPopupViewItem();
                    }
                }
            });
        }

    }

    /**
     * onShow and onDismiss only call the base class.
     */
    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Returns the untrimmed text of the quantity field, editbuinessnumbercontent.
     */
    public String getComment(){
        EditText editText = findViewById(R.id.editbuinessnumbercontent);
        return editText.getText().toString();
    }

    @Override
    protected int getImplLayoutId() {
        // Supplies the content layout that the base class inflates. Every findViewById call in
        // onCreate depends on it.
        return R.layout.popuworkdailystationadapter;
    }

    /**
     * Builds a one-entry list whose corp name is the spinner_no_data string. The empty type name
     * makes the formatter show that text alone. Selecting the entry still runs the item listener
     * like any other item.
     */
    private void fillNoDataTextInside(NiceSpinnersk paramSpinner) {
        BuinessType buinessType = new BuinessType();
        buinessType.setCorpName(StringUtils.getString(R.string.spinner_no_data));
        buinessType.setValueAddedTypeName("");
        List<BuinessType> dataList = new ArrayList();
        dataList.add(buinessType);
        if (paramSpinner != null) {
            paramSpinner.attachDataSource(dataList);
        }

    }
}
