/*
 * Shows a dialog pinned to the bottom of the screen that holds a MonthPicker with cancel, confirm
 * and clear buttons, and reports a month to OnMonthChooseListener. Confirm sends the picker's
 * current month, clear sends -1 and cancel reports nothing, and all three close the dialog.
 * setSelectedDate stores a month and pushes it to the picker if it exists. A month stored before
 * the view exists is applied in onCreateView when it is greater than 0. onCreateDialog sizes the
 * window to full width and dims what lies behind it.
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

/**
 * Describe:月份选择器
 */
public class MonthPickerDialogFragment extends DialogFragment {

    /**
     * 选择框
     */
    protected MonthPicker mMonthPicker;
    /**
     * 取消
     */
    protected TextView mCancelButton;
    /**
     * 完成
     */
    protected TextView mDecideButton;

    /**
     * 选中监听
     */
    private OnMonthChooseListener mOnDateChooseListener;

    /**
     * 当前选中月份
     */
    private int mSelectedMonth = -1;

    /**
     * 是否展示动画
     */
    private boolean mIsShowAnimation = true;

    /**
     * The callback may stay null, and then every button only closes the dialog.
     */
    public void setOnMonthChooseListener(OnMonthChooseListener onDateChooseListener) {
        this.mOnDateChooseListener = onDateChooseListener;
    }

    /**
     * The flag is read only in onCreateDialog, so it must be set before the dialog is shown.
     */
    public void showAnimation(boolean isShowAnimation) {
        this.mIsShowAnimation = isShowAnimation;
    }

    /**
     * Puts the given int into the fragment arguments under the key "num".
     */
    public static MonthPickerDialogFragment newInstance(int mYear) {
        MonthPickerDialogFragment studentPickerDialogFragment = new MonthPickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt("num", mYear);
        studentPickerDialogFragment.setArguments(args);
        return studentPickerDialogFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogmonth, container);
        mMonthPicker = (MonthPicker) view.findViewById(R.id.monthpicker_dialog);
        mCancelButton = (TextView) view.findViewById(R.id.btn_dialog_year_cancel);
        mDecideButton = (TextView) view.findViewById(R.id.btn_dialog_year_decide);

        // The clear button is optional in the layout. It reports -1, the same value mSelectedMonth
        // uses when no month is set.
        TextView clearButton = (TextView) view.findViewById(R.id.btn_dialog_month_clear);
        if (clearButton != null) {
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDateChooseListener != null) {
                        mOnDateChooseListener.onMonthChoose(-1);
                    }
                    dismiss();
                }
            });
        }

        if (mCancelButton != null) {
            mCancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        if (mDecideButton != null) {
            mDecideButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDateChooseListener != null) {
                        // The month is read from the picker at click time, not from
                        // mSelectedMonth.
                        mOnDateChooseListener.onMonthChoose(mMonthPicker.getSelectedMonth());
                    }
                    dismiss();
                }
            });
        }
        // Applies a month given before the view existed; the default of -1 and also 0 skip this
        // step.
        if (mSelectedMonth > 0) {
            setSelectedDate();
        }
        initChild();
        //返回创建的View对象
        return view;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a title-less dialog with the bottom-dialog style that closes on a touch outside.
        Dialog dialog = new Dialog(getActivity(), R.style.DatePickerBottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置布局
        dialog.setContentView(R.layout.dialogmonth);
        dialog.setCanceledOnTouchOutside(true);
        //获得Window对象
        Window window = dialog.getWindow();
        if (null != window) {
            //是否设置动画
            if (mIsShowAnimation) {
                // This writes into the same attributes object that params refers to below, so
                // setAttributes applies it together with the gravity, width and dim values.
                window.getAttributes().windowAnimations = R.style.DatePickerDialogAnim;
            }
            //窗口布局参数
            WindowManager.LayoutParams params = window.getAttributes();
            // Pins the window to the bottom edge at full width and darkens the content behind it
            // by 35 percent once FLAG_DIM_BEHIND is added.
            params.gravity = Gravity.BOTTOM;
            //设置窗口大小
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            //背景变暗程度
            params.dimAmount = 0.35f;
            //重新设置属性
            window.setAttributes(params);
            //背景变暗
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }

    /**
     * Safe to call before or after the view exists: the value is stored, pushed at once if the
     * picker is present, and otherwise applied later by onCreateView.
     */
    public void setSelectedDate(int yearMonth) {
        this.mSelectedMonth = yearMonth;
        setSelectedDate();
    }

    /**
     * Does nothing until onCreateView has found the picker.
     */
    private void setSelectedDate() {
        if (mMonthPicker != null) {
            mMonthPicker.setSelectedMonth(mSelectedMonth);
        }
    }

    /**
     * Empty hook for subclasses, called at the end of onCreateView after the buttons are wired.
     */
    protected void initChild() {
    }

    /**
     * 月份选择监听
     */
    public interface OnMonthChooseListener {
        /**
         * Receives the picker's month on confirm or -1 on clear.
         */
        void onMonthChoose(int month);
    }
}
