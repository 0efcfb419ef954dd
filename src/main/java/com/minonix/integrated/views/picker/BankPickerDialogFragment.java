/*
 * A bottom-anchored dialog that lets the user pick a bank from a BankCustomPicker and then confirm
 * or cancel. onCreateDialog builds the dimmed, full-width window, and onCreateView inflates the
 * picker layout and wires three handlers: the picker's selection callback records the scrolled
 * bank, the cancel button dismisses, and the confirm button hands a bank to
 * OnBankCompanyChooseListener before dismissing. The listener and the animation flag are plain
 * fields, so both must be set before the dialog is shown to take effect.
 */
package com.minonix.integrated.views.picker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.BankBusinessInfo;

import java.util.ArrayList;

/**
 * description：简单滚轮选择银行
 */

public class BankPickerDialogFragment extends DialogFragment{

    protected BankCustomPicker mBankPicker;
    protected TextView mCancelButton;
    protected TextView mDecideButton;
    private OnBankCompanyChooseListener mOnBankCompanyChooseListener;
    /**
     * Null until the user scrolls; the confirm handler then falls back to the picker's own
     * selection.
     */
    private BankBusinessInfo mSelectedNomalValue = null;
    /**
     * Read only in onCreateDialog, so calling showAnimation after the dialog exists has no effect.
     */
    private boolean mIsShowAnimation = true;

    /**
     * Kept only in a field, not in the arguments; a fragment recreated by the system starts with
     * it null, and confirm then just dismisses.
     */
    public void setOnBankCompanyChooseListener(OnBankCompanyChooseListener listener) {
        mOnBankCompanyChooseListener = listener;
    }
    public void showAnimation(boolean isShowAnim) {
        mIsShowAnimation = isShowAnim;
    }


    /**
     * The list is stored as a Parcelable ArrayList under "data" in the arguments Bundle, which the
     * framework keeps across fragment recreation.
     */
    public static BankPickerDialogFragment newInstance(ArrayList<BankBusinessInfo> bundle) {
        Bundle arguments = new Bundle();
        BankPickerDialogFragment fragment = new BankPickerDialogFragment();
        arguments.putParcelableArrayList("data", bundle);
        fragment.setArguments(arguments);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogbankpicker,container);
        mBankPicker = (BankCustomPicker) view.findViewById(R.id.bankpicker_dialog);
        mCancelButton = (TextView) view.findViewById(R.id.btn_dialog_bank_cancel);
        mDecideButton = (TextView) view.findViewById(R.id.btn_dialog_bank_decide);

        // 设置银行被选择事件
        if (mBankPicker != null) {
            mBankPicker.setOnBankSelectedListener(new BankCustomPicker.OnBankSelectedListener() {
                @Override
                public void onBankSelected(int index, BankBusinessInfo item, String itemText) {
                    try {
                        mSelectedNomalValue = item;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // 注册取消按钮事件
        if (mCancelButton != null) {
            mCancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        // 注册确定按钮事件
        if (mDecideButton != null) {
            mDecideButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delivery order: the bank last scrolled to, else the picker's selection,
                    // which is its first cached bank if the user never scrolled. For example,
                    // opening and confirming at once delivers that first bank; with an empty cache
                    // both are null and nothing is delivered.
                    try {
                        if (mOnBankCompanyChooseListener != null) {
                            if (mSelectedNomalValue != null) {
                                mOnBankCompanyChooseListener.onBankChoose(mSelectedNomalValue);
                            } else {
                                mSelectedNomalValue = mBankPicker.getSelectedNomal();
                                if (mSelectedNomalValue != null) {
                                    mOnBankCompanyChooseListener.onBankChoose(mSelectedNomalValue);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Placed outside the try, so the dialog closes even when no bank was delivered
                    // or the listener threw.
                    dismiss();
                }
            });
        }
        // Subclass hook, run after all handlers are attached so that an override can replace them.
        initChild();
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DatePickerBottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialogbankpicker);
        // Tapping outside cancels the dialog, which closes it without calling the choose listener.
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            // The enter and exit animation is set only when the flag is still true at creation,
            // which is its default.
            if (mIsShowAnimation) {
                window.getAttributes().windowAnimations = R.style.DatePickerDialogAnim;
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            // Anchors the dialog to the screen bottom at full width; dimAmount 0.35 dims the
            // content behind on the 0-to-1 scale, and FLAG_DIM_BEHIND is what makes that dimming
            // apply.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.dimAmount = 0.35f;
            window.setAttributes(lp);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }
    /**
     * Empty in this class; it is called at the end of onCreateView, when mBankPicker and both
     * buttons have already been looked up and wired.
     */
    protected void initChild() {

    }

    /**
     * 选择完成
     */
    public interface OnBankCompanyChooseListener {
        /**
         * 选择完后调用
         */
        void onBankChoose(BankBusinessInfo item);
    }
}
