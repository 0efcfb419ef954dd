/*
 * Shows a year wheel in a full-width dialog at the bottom of the screen, with cancel and confirm
 * buttons; both buttons close it, and only confirm reports the wheel's year. A preset year is
 * stored in mSelectedYear and pushed to the wheel right away if the view exists, or later from
 * onCreateView once the wheel has been found. The animation flag is read only in onCreateDialog,
 * so showAnimation has to be called before the dialog is created.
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
 * Describe:年份选择器
 */
public class YearPickerDialogFragment extends DialogFragment {

    /**
     * 选择框
     */
    protected YearPicker mYearPicker;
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
    private OnYearChooseListener mOnYearChooseListener;

    /**
     * 当前选中年份
     */
    private int mSelectedYear = -1;

    /**
     * 是否展示动画
     */
    private boolean mIsShowAnimation = true;

    public void setOnYearChooseListener(OnYearChooseListener onYearChooseListener) {
        this.mOnYearChooseListener = onYearChooseListener;
    }

    public void showAnimation(boolean isShowAnimation) {
        this.mIsShowAnimation = isShowAnimation;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogyear, container);
        mYearPicker = (YearPicker) view.findViewById(R.id.yearpicker_dialog);
        mCancelButton = (TextView) view.findViewById(R.id.btn_dialog_year_cancel);
        mDecideButton = (TextView) view.findViewById(R.id.btn_dialog_year_decide);

        // A button missing from the layout is skipped instead of failing; the dialog can then
        // still be closed by a tap outside.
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
                    if (mOnYearChooseListener != null) {
                        // Reports the year the wheel shows now.
                        mOnYearChooseListener.onYearChoose(mYearPicker.getSelectedYear());
                    }
                    dismiss();
                }
            });
        }
        // A year set through setSelectedDate before the view existed is applied here.
        if (mSelectedYear > 0) {
            setSelectedDate();
        }
        //返回创建的View对象
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DatePickerBottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置布局
        dialog.setContentView(R.layout.dialogyear);
        // A tap outside closes the dialog without calling the listener, just like cancel.
        dialog.setCanceledOnTouchOutside(true);
        //获得Window对象
        Window window = dialog.getWindow();
        // getWindow can return null; the dialog then keeps its default placement and no animation.
        if (null != window) {
            //是否设置动画
            if (mIsShowAnimation) {
                // This is the same attributes object that is fetched again below, so the animation
                // is applied together with the other settings by the single setAttributes call.
                window.getAttributes().windowAnimations = R.style.DatePickerDialogAnim;
            }
            //窗口布局参数
            WindowManager.LayoutParams params = window.getAttributes();
            // Full width at the bottom with the content behind dimmed to 35%.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.dimAmount = 0.35f;
            window.setAttributes(params);
            //背景变暗
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }

    /**
     * Can be called before or after the view is created; the year is kept and pushed to the
     * picker once it exists.
     */
    public void setSelectedDate(int year) {
        // The year is stored before it is pushed, so a call made before onCreateView is not lost.
        // A value of 0 or less is stored but never applied by onCreateView.
        this.mSelectedYear = year;
        setSelectedDate();
    }

    private void setSelectedDate() {
        if (mYearPicker != null) {
            // No animation. YearPicker clamps the value, so a year outside 2000 to the current
            // year shows as the nearest end of that range.
            mYearPicker.setSelectedYear(mSelectedYear, false);
        }
    }

    /**
     * 年份选择监听
     */
    public interface OnYearChooseListener {
        void onYearChoose(int year);
    }
}
