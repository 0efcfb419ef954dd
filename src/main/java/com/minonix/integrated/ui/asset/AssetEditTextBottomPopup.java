/*
 * Bottom sheet that edits one asset row: the name and count fields are prefilled from the given
 * model, and the owner spinner is filled from its owner list. Debounced text listeners and the
 * spinner write edits into a deep copy of the model. Done reads both fields again, checks that
 * neither is empty, and hands the untouched original and the edited copy to the listener. The
 * close icon only asks the listener to dismiss, which drops the copy. The three-argument
 * constructor supplies the models and listener that onCreate relies on.
 */
package com.minonix.integrated.ui.asset;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent;
import com.lxj.xpopup.core.BottomPopupView;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.AssetManageAddSubmit;
import com.minonix.integrated.resp.station.BankBusinessInfo;
import com.minonix.integrated.resp.station.BuinessType;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.spinner.NiceSpinnersk;
import com.minonix.integrated.views.spinner.OnSpinnerItemSelectedListenersk;
import com.minonix.integrated.views.spinner.SpinnerTextFormattersk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AssetEditTextBottomPopup extends BottomPopupView {
    private AssetManageAddSubmit oldAssetManageAddSubmit;//旧的值
    private AssetManageAddSubmit newAssetManageAddSubmit;//新的值





    /**
     * Receives both outcomes: the old/new pair from Done, or a dismiss request from the close
     * icon.
     */
    private AssetManageAddSubmitActivity.MyAssetManagerAddSubmitListener myAssetManagerAddSubmitListener;


    public AssetEditTextBottomPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * The passed model is kept as the old value and handed back unchanged next to the edited copy.
     */
    public AssetEditTextBottomPopup(@NonNull Context context, AssetManageAddSubmit assetManageAddSubmit, AssetManageAddSubmitActivity.MyAssetManagerAddSubmitListener myAssetManagerAddSubmitListener) {
        super(context);
        this.oldAssetManageAddSubmit = assetManageAddSubmit;
        // The popup edits a copy: its values reach the row only through popuButtonSaveChangeResult,
        // so closing the popup leaves the row as it was.
        this.newAssetManageAddSubmit = JSON.parseObject(JSON.toJSONString(assetManageAddSubmit), AssetManageAddSubmit.class);
        this.myAssetManagerAddSubmitListener = myAssetManagerAddSubmitListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final ImageView imageviewdeleteassetright_ = (ImageView)findViewById(R.id.imageviewdeleteassetright);
        final TextView textviewcomplete_ =(TextView) findViewById(R.id.textviewcomplete);


        final ClearEditTextNoClearSK editassetbuinesscontentinasset_ = (ClearEditTextNoClearSK)findViewById(R.id.editbuinessassetnamecontentasset);
        final ClearEditTextNoClearSK editnumbercontentinasset_ = (ClearEditTextNoClearSK)findViewById(R.id.editassetnumbercontentasset);


        final NiceSpinnersk nice_spinner_assetOwnerInAsset_= (NiceSpinnersk)findViewById(R.id.nice_spinner_assetownerasset);


        // Prefilling happens before the text subscriptions below exist, so these setText calls are
        // never seen as edits.
        if (oldAssetManageAddSubmit!= null){
            editassetbuinesscontentinasset_.setText(oldAssetManageAddSubmit.getAssetName());
            editnumbercontentinasset_.setText(oldAssetManageAddSubmit.getAssetCount());
        }

        if (editassetbuinesscontentinasset_ != null){
            // After 300 ms a non-empty name is fully selected, so typing replaces it instead of
            // appending to it. An empty name is left alone.
            editassetbuinesscontentinasset_.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String text = editassetbuinesscontentinasset_.getText().toString();
                    if (!TextUtils.isEmpty(text)){
                        editassetbuinesscontentinasset_.setSelectAllOnFocus(true);
                        editassetbuinesscontentinasset_.selectAll();
                    }

                }
            },300);
        }


        // The same formatter is used for the dropdown rows and the selected text, and both show
        // dictLabel, or the no-data text for the placeholder entry.
        SpinnerTextFormattersk<Object> stringSpinnerTextFormatter = new SpinnerTextFormattersk<Object>() {

            @Override
            public Spannable format(Object item) {
                if (item instanceof BankBusinessInfo) {
                    return new SpannableString(((BankBusinessInfo) item).getDictLabel());
                }
                return new SpannableString(StringUtils.getString(R.string.spinner_no_data));
            }
        };



        nice_spinner_assetOwnerInAsset_.setSpinnerTextFormatter(stringSpinnerTextFormatter);
        nice_spinner_assetOwnerInAsset_.setSelectedTextFormatter(stringSpinnerTextFormatter);
        nice_spinner_assetOwnerInAsset_.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListenersk() {
            @Override
            public void onItemSelected(NiceSpinnersk parent, View view, int position, long id) {
                // The item is read back from the spinner, and only a BankBusinessInfo counts.
                // Picking the placeholder added by fillNoDataTextInside therefore changes nothing.
                Object selectedItem = nice_spinner_assetOwnerInAsset_.getSelectedItem();
                BankBusinessInfo assetOwnerinfo = selectedItem instanceof BankBusinessInfo ? (BankBusinessInfo) selectedItem : null;

                if (assetOwnerinfo != null){
                    newAssetManageAddSubmit.setAssetOwnerId(assetOwnerinfo.getDictValue());
                    newAssetManageAddSubmit.setAssetOwnerName(assetOwnerinfo.getDictLabel());

                    // Entries whose dictValue matches the pick are inserted at the front, and the
                    // others keep their order: owners A, B, C with B picked give B, A, C. The
                    // result goes only to the copy, so each later pick reorders from the original
                    // order again.
                    if (oldAssetManageAddSubmit.getAssetOwners() != null && !oldAssetManageAddSubmit.getAssetOwners().isEmpty()){
                        //从里面找到这个。放到第一个位置
                        ArrayList<BankBusinessInfo> listAssetOwnerNew = new ArrayList<>();
                        List<BankBusinessInfo> assetOwners = oldAssetManageAddSubmit.getAssetOwners();
                        for(BankBusinessInfo infoTemp : assetOwners){
                            String assetOwnerIdOld = assetOwnerinfo.getDictValue();
                            String assetOwnerIdNew = infoTemp.getDictValue();


                            if (TextUtils.equals(assetOwnerIdOld,assetOwnerIdNew)){
                                listAssetOwnerNew.add(0,infoTemp);
                            }else {
                                listAssetOwnerNew.add(infoTemp);
                            }

                        }
                        newAssetManageAddSubmit.setAssetOwners(listAssetOwnerNew);
                    }
                }
            }
        });

        // With owners present, the spinner shows them. Otherwise it gets a single placeholder
        // entry.
        boolean typeempty = oldAssetManageAddSubmit.getAssetOwners() == null || oldAssetManageAddSubmit.getAssetOwners().isEmpty();
        if (!typeempty){
            nice_spinner_assetOwnerInAsset_.attachDataSource(oldAssetManageAddSubmit.getAssetOwners());
        }else {
            fillNoDataTextInside(nice_spinner_assetOwnerInAsset_);
        }




        // skip(1) runs before debounce, so it drops only the prefilled text emitted on subscribing.
        RxTextView.afterTextChangeEvents(editnumbercontentinasset_)
                .skip(1)//首次不监听
                .debounce(300,TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Throwable {
                        String  content = textViewAfterTextChangeEvent.getView().getText().toString().trim();
                        if(!TextUtils.isEmpty(content)){
                            // A count starting with "0" is rejected with a toast and the field is
                            // cleared. This call stores the empty value instead of the rejected
                            // text. The clear fires another change event as well.
                            if (content.startsWith("0")){
                                ToastUtils.showLong(StringUtils.getString(R.string.input_first_number_not_zero));
                                textViewAfterTextChangeEvent.getView().setText("");
                                content = "";
                            }
                        }
                        if (newAssetManageAddSubmit != null) {
                            newAssetManageAddSubmit.setAssetCount(content);
                        }
                    }
                });


        // Stores the trimmed name in the model after 300 ms without changes. The same
        // skip-before-debounce rule applies here.
        RxTextView.afterTextChangeEvents(editassetbuinesscontentinasset_)
                .skip(1)//首次不监听
                .debounce(300,TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Throwable {
                        String content = textViewAfterTextChangeEvent.getView().getText().toString().trim();
                        if (newAssetManageAddSubmit != null) {
                            newAssetManageAddSubmit.setAssetName(content);
                        }
                    }
                });


        if (textviewcomplete_ != null){
            textviewcomplete_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (newAssetManageAddSubmit != null) {
                        newAssetManageAddSubmit.setAssetName(editassetbuinesscontentinasset_.getText().toString().trim());
                        String countString = editnumbercontentinasset_.getText().toString().trim();
                        // A leading zero maps to an empty count so that the check below rejects
                        // it: "05" gives an empty count and the save toast.
                        newAssetManageAddSubmit.setAssetCount(countString.startsWith("0") ? "" : countString);
                        String assetName = newAssetManageAddSubmit.getAssetName();
                        String assetCount = newAssetManageAddSubmit.getAssetCount();
                        // Done requires both a name and a count. Both are read from the fields
                        // first, so text typed in the last 300 ms counts. If either is empty, a
                        // toast is shown and nothing is reported.
                        boolean isEmptyAssetName = TextUtils.isEmpty(assetName);
                        boolean isEmptyAssetCount = TextUtils.isEmpty(assetCount);
                        if (isEmptyAssetName || isEmptyAssetCount) {
                            ToastUtils.showShort(StringUtils.getString(R.string.toastsavetips));
                            return;
                        }
                    }
                    // The keyboard is hidden before the result is reported.
                    KeyboardUtils.hideSoftInput(AssetEditTextBottomPopup.this);
                    if (myAssetManagerAddSubmitListener != null) {
                        myAssetManagerAddSubmitListener.popuButtonSaveChangeResult(oldAssetManageAddSubmit,newAssetManageAddSubmit);
                    }
                }
            });
        }

        if (imageviewdeleteassetright_ != null){

            // Only dismissal is reported, so the edited copy is discarded and the old model keeps
            // its values.
            imageviewdeleteassetright_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtils.hideSoftInput(AssetEditTextBottomPopup.this);
                    if (myAssetManagerAddSubmitListener != null) {
                        myAssetManagerAddSubmitListener.popuButtonDismissPopupViewItem();
                    }
                }
            });

        }

    }


    /**
     * The placeholder is a BuinessType, not a BankBusinessInfo, so the shared formatter falls
     * through to its no-data text. The corp name set here is not what the formatter displays.
     */
    private void fillNoDataTextInside(NiceSpinnersk nice_spinner_assetOwnerInAsset_) {
        BuinessType buinessType = new BuinessType();
        String spinner_no_data = StringUtils.getString(R.string.spinner_no_data);
        buinessType.setCorpName(spinner_no_data);
        buinessType.setValueAddedTypeName("");
        ArrayList<BuinessType> objects = new ArrayList<>();
        objects.add(buinessType);

        if (nice_spinner_assetOwnerInAsset_ != null) {
            nice_spinner_assetOwnerInAsset_.attachDataSource(objects);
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
    //对外提供接口
    public String getComment(){
        // Returns the name field's current text, untrimmed and read from the view rather than the
        // copy. It can differ from the stored name by surrounding spaces or by text typed in the
        // last 300 ms.
        EditText editassetbuinesscontentinasset_ = (EditText)findViewById(R.id.editbuinessassetnamecontentasset);
        return editassetbuinesscontentinasset_.getText().toString();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout becomes the popup's body, and every id looked up in onCreate is expected in
        // it.
        return R.layout.popuassetadapter;
    }
}
