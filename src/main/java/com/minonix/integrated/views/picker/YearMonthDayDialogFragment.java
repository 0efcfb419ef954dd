/*
 * Shows a YearMonthDayPicker in a bottom sheet dialog with cancel, done and an optional clear
 * button. Done reads the picker's year, month and day and passes them to the listener, clear
 * passes -1 for all three, and cancel reports nothing; each button then dismisses. onCreateDialog
 * builds the window itself, setting the bottom position, full width, dimming and an optional enter
 * and exit animation.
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
 * Describe:年月日选择器
 */
public class YearMonthDayDialogFragment extends DialogFragment {

    /**
     * 选择框
     */
    protected YearMonthDayPicker mYearMonthDayPicker;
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
    private OnYearMonthDayChooseListener mOnYearMonthDayChooseListener;

    /**
     * 是否展示动画
     */
    private boolean mIsShowAnimation = true;

    public void setOnYearMonthDayChooseListener(OnYearMonthDayChooseListener onYearMonthDayChooseListener) {
        this.mOnYearMonthDayChooseListener = onYearMonthDayChooseListener;
    }

    /**
     * Read in onCreateDialog, so it only takes effect when set before the dialog is shown.
     */
    public void showAnimation(boolean isShowAnimation) {
        this.mIsShowAnimation = isShowAnimation;
    }

    /**
     * The value is stored in the arguments under "num", as in MonthPickerDialogFragment. The
     * wheels always open on today's date.
     */
    public static YearMonthDayDialogFragment newInstance(int num) {
        YearMonthDayDialogFragment fragment = new YearMonthDayDialogFragment();
        Bundle args = new Bundle();
        args.putInt("num", num);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogyearmonthday, container);
        // The picker's values are read at click time by the done button, not copied when the
        // dialog opens.
        mYearMonthDayPicker = (YearMonthDayPicker) view.findViewById(R.id.yearmonthdaypicker_dialog);
        mCancelButton = (TextView) view.findViewById(R.id.btn_dialog_yearmonthday_cancel);
        mDecideButton = (TextView) view.findViewById(R.id.btn_dialog_yearmonthday_decide);

        // Clear reports -1 for year, month and day, meaning no date.
        TextView clearButton = (TextView) view.findViewById(R.id.btn_dialog_yearmonth_clear);
        // The layout may omit this button; then only cancel and done are wired.
        if (clearButton != null) {
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnYearMonthDayChooseListener != null) {
                        mOnYearMonthDayChooseListener.onYearMonthDayChoose(-1, -1, -1);
                    }
                    dismiss();
                }
            });
        }

        if (mCancelButton != null) {
            mCancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes without calling the listener, so the caller sees no change.
                    dismiss();
                }
            });
        }
        if (mDecideButton != null) {
            mDecideButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnYearMonthDayChooseListener != null) {
                        // Month comes straight from the picker and is reported as 1 to 12 per the
                        // listener's contract.
                        mOnYearMonthDayChooseListener.onYearMonthDayChoose(mYearMonthDayPicker.getYear(),
                                mYearMonthDayPicker.getMonth(), mYearMonthDayPicker.getDay());
                    }
                    dismiss();
                }
            });
        }
        //返回创建的View对象
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog style comes from the app's resources.
        Dialog dialog = new Dialog(getActivity(), R.style.DatePickerBottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置布局
        dialog.setContentView(R.layout.dialogyearmonthday);
        // Touching outside the dialog dismisses it without reporting a choice, like cancel.
        dialog.setCanceledOnTouchOutside(true);
        //获得Window对象
        Window window = dialog.getWindow();
        if (null != window) {
            //是否设置动画
            if (mIsShowAnimation) {
                // Only the animation is optional; the bottom placement and dimming below are
                // always applied.
                window.getAttributes().windowAnimations = R.style.DatePickerDialogAnim;
            }
            //窗口布局参数
            WindowManager.LayoutParams params = window.getAttributes();
            // Full width at the bottom with the content behind dimmed to 35%.
            params.gravity = Gravity.BOTTOM;
            // Full screen width along the bottom edge, with the content behind dimmed to 35%.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.dimAmount = 0.35f;
            // The changed attributes are written back so the window applies them.
            window.setAttributes(params);
            //背景变暗
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }

    /**
     * 年月日选择监听，month 为 1 到 12
     */
    public interface OnYearMonthDayChooseListener {
        void onYearMonthDayChoose(int year, int month, int dayOfMonth);
    }
}
