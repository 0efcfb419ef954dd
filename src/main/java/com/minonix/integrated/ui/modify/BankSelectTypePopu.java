/*
 * Shows a bottom sheet of bank business options where the user can mark at most one entry and
 * confirm it. The constructor copies the supplied options into the popup's own list, and onCreate
 * binds that list to a vertical RecyclerView through the inner adapter. Row taps flip the
 * isChecked flags and redraw the rows. The confirm button finds the checked entry and passes it to
 * the listener, together with the record given at construction and that record's identifier
 * number. Dismissing or destroying the popup clears every flag.
 */
package com.minonix.integrated.ui.modify;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.listener.ModifyMiddleLowAddSubmitListener;
import com.minonix.integrated.resp.station.BankBusinessInfo;
import com.minonix.integrated.resp.station.ModifyMiddleLowAddSubmit;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BankSelectTypePopu extends BottomPopupView {
    private ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit;
    private ArrayList<ModifyMiddleLowAddSubmit> dataResources;
    /**
     * Never null because it is created here. addAll puts the caller's BankBusinessInfo objects
     * into it, so checked flags set through this list also show on the caller's objects.
     */
    private ArrayList<BankBusinessInfo> bankBusinessInfoArrayList = new ArrayList<>();
    private BankTypeAdapter bankTypeAdapter;
    private ModifyMiddleLowAddSubmitListener modifyMiddleLowAddSubmitListener;
    private AlertView alertViewDialogSure;


    /**
     * If resultBankBusinessInfos is null or empty, the list stays empty. Pressing confirm then
     * shows the action_abnormal toast.
     */
    public BankSelectTypePopu(@NonNull Context context, ArrayList<BankBusinessInfo> resultBankBusinessInfos, ModifyMiddleLowAddSubmitListener modifyMiddleLowAddSubmitListener, ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit,ArrayList<ModifyMiddleLowAddSubmit> dataResources) {
        super(context);
        this.modifyMiddleLowAddSubmitListener = modifyMiddleLowAddSubmitListener;
        this.modifyMiddleLowAddSubmit = modifyMiddleLowAddSubmit;
        this.dataResources = dataResources;
        if (resultBankBusinessInfos != null && !resultBankBusinessInfos.isEmpty()){
            if (bankBusinessInfoArrayList != null && !bankBusinessInfoArrayList.isEmpty()){
                bankBusinessInfoArrayList.clear();
            }
            if (bankBusinessInfoArrayList != null){
                bankBusinessInfoArrayList.addAll(resultBankBusinessInfos);
            }
        }

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView btn_dialog_search_cancel = findViewById(R.id.btn_dialog_search_cancel);
        TextView btn_dialog_search_decide = findViewById(R.id.btn_dialog_search_decide);
        RecyclerView recyclerviewinmiddlelowbank = findViewById(R.id.recyclerviewinmiddlelowbank);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerviewinmiddlelowbank.setLayoutManager(myLinearLayoutManager);
        // Row taps change flags on the entries from getData(), while the confirm handler and the
        // cleanup read this field. Both hold the same BankBusinessInfo objects, so they see the
        // same flags.
        bankTypeAdapter = new BankTypeAdapter(R.layout.banktypeadapter, bankBusinessInfoArrayList);
        recyclerviewinmiddlelowbank.setAdapter(bankTypeAdapter);
        if (bankTypeAdapter != null) {
            bankTypeAdapter.notifyDataSetChanged();
        }
        bankTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BankBusinessInfo bankBusinessInfo = (BankBusinessInfo) adapter.getItem(position);
                if (bankBusinessInfo != null){
                    // Single-choice toggle: the tapped entry's flag is inverted and every entry
                    // with a different dictValue is cleared. With rows A, B and C and B checked,
                    // tapping A checks A and clears B. Tapping A again unchecks it, which leaves
                    // nothing selected. Entries that share the tapped dictValue are all inverted
                    // together.
                    List<BankBusinessInfo> data = bankTypeAdapter.getData();
                    for (BankBusinessInfo lbBankBusinessInfo: data) {
                        if (bankBusinessInfo.getDictValue() == lbBankBusinessInfo.getDictValue()){
                            if (lbBankBusinessInfo.isChecked()){
                                lbBankBusinessInfo.setChecked(false);
                            }else{
                                lbBankBusinessInfo.setChecked(true);
                            }
                        }else{
                            lbBankBusinessInfo.setChecked(false);
                        }
                    }
                    if (bankTypeAdapter != null){
                        bankTypeAdapter.notifyDataSetChanged();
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
                    // An empty list means no options were supplied, so this is reported as
                    // abnormal rather than as a missing choice.
                    if (bankBusinessInfoArrayList != null && !bankBusinessInfoArrayList.isEmpty()){
                        BankBusinessInfo bankBusinessInfo = null;
                        // Takes the first checked entry. The tap handler keeps only one checked
                        // unless several entries share a dictValue.
                        for (BankBusinessInfo lbBankBusinessInfo:bankBusinessInfoArrayList) {
                            if (lbBankBusinessInfo != null && lbBankBusinessInfo.isChecked()) {
                                bankBusinessInfo = lbBankBusinessInfo;
                                break;
                            }
                        }
                        if (bankBusinessInfo !=null){
                            // With no listener, confirm does nothing. With a listener but no
                            // record to edit, it shows action_abnormal. The popup is not dismissed
                            // here.
                            if (modifyMiddleLowAddSubmitListener != null){
                                if (modifyMiddleLowAddSubmit != null) {
                                    modifyMiddleLowAddSubmitListener.modifyBankName(modifyMiddleLowAddSubmit.getIdentifierNumber(),bankBusinessInfo,modifyMiddleLowAddSubmit);
                                }else{
                                    ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                                }
                            }
                        }else{
                            ToastUtils.showShort(R.string.popuselectmoneytype);
                        }
                    }else{
                        ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                    }
                }
            });
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 60% of the screen height, truncated to an int. On a 2000-pixel-tall
        // screen that gives 1200 pixels.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .6f);
    }
    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        // Clears every flag before the base class finishes dismissing. Reopening this popup then
        // shows no checked row, and the caller's objects keep no stale selection.
        if (bankBusinessInfoArrayList != null && !bankBusinessInfoArrayList.isEmpty()){
            for (BankBusinessInfo bankBusinessInfo: bankBusinessInfoArrayList) {
                bankBusinessInfo.setChecked(false);
            }
            if (bankTypeAdapter != null){
                bankTypeAdapter.notifyDataSetChanged();
            }
        }
        super.onDismiss();
    }


    @Override
    public void onDestroy() {
        // Repeats the dismiss cleanup. Setting already-false flags again changes nothing.
        if (bankBusinessInfoArrayList != null && !bankBusinessInfoArrayList.isEmpty()){
            for (BankBusinessInfo bankBusinessInfo: bankBusinessInfoArrayList) {
                bankBusinessInfo.setChecked(false);
            }
            if (bankTypeAdapter != null){
                bankTypeAdapter.notifyDataSetChanged();
            }
        }
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        // The views looked up in onCreate come from this layout. The two buttons are null-checked
        // but the RecyclerView is not, so its id must exist here.
        return R.layout.popubankselecttype;
    }


    /**
     * Draws each option as a label plus a check image. The look depends only on isChecked, so rows
     * must be refreshed after any flag changes.
     */
    private class BankTypeAdapter extends BaseQuickAdapter<BankBusinessInfo, BaseViewHolder> {
        public BankTypeAdapter(int layoutResId, List<BankBusinessInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert( BaseViewHolder lbBaseViewHolder, BankBusinessInfo bankBusinessInfo) {
            if (bankBusinessInfo!=null) {
                boolean checked = bankBusinessInfo.isChecked();
                String dictLabel = bankBusinessInfo.getDictLabel();
                TextView textviewstationnametype = lbBaseViewHolder.getView(R.id.textviewstationnametype);
                ImageView checkboxinstationtype = lbBaseViewHolder.getView(R.id.checkboxinstationtype);
                CommUtils.setText(textviewstationnametype,dictLabel);
                // Checked rows get orangeygxsk text and a visible check image. Unchecked rows get
                // dark text and INVISIBLE, which hides the image but keeps its space so the label
                // does not move.
                if (checked){
                    textviewstationnametype.setTextColor(ColorUtils.getColor(R.color.orangeygxsk));
                    checkboxinstationtype.setVisibility(View.VISIBLE);
                }else{
                    textviewstationnametype.setTextColor(ColorUtils.getColor(R.color.dark));
                    checkboxinstationtype.setVisibility(View.INVISIBLE);
                }
            }

        }
    }
}
