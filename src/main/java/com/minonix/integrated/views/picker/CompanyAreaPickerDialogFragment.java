/*
 * Shows a dialog pinned to the bottom of the screen that holds a CompanyAreaPicker wheel, and
 * reports the chosen BankRankCompany to a listener. newInstance puts the list in the arguments
 * under "data", and onCreate copies it into extra_dataResources. onCreateView wires the picker and
 * the two buttons, and onCreateDialog builds the full-width, dimmed window. The picker's selection
 * callback caches the latest company. The confirm button sends that cached value, or asks the
 * picker for its current selection if nothing was cached, and then closes the dialog.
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
import com.minonix.integrated.resp.station.BankRankCompany;

import java.util.ArrayList;

public class CompanyAreaPickerDialogFragment extends DialogFragment {
    /**
     * 选择框
     */
    protected CompanyAreaPicker mCompanyAreaPicker;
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
    private OnCompanyChooseListener mOnNomalChooseListener;

    /**
     * 数据源
     */
    private ArrayList<BankRankCompany> extra_dataResources = new ArrayList<>();

    /**
     * 当前选中项
     */
    private BankRankCompany mSelectedNomalValue = null;

    /**
     * 是否展示动画
     */
    private boolean mIsShowAnimation = true;

    /**
     * The confirm button calls this callback. It may stay null, and then confirming only closes
     * the dialog.
     */
    public void setOnNomalChooseListener(OnCompanyChooseListener onNomalChooseListener) {
        this.mOnNomalChooseListener = onNomalChooseListener;
    }

    /**
     * The flag is read only in onCreateDialog, so it must be set before the dialog is shown to
     * decide whether the window animation style is applied.
     */
    public void showAnimation(boolean isShowAnimation) {
        this.mIsShowAnimation = isShowAnimation;
    }

    /**
     * The list goes into the fragment arguments under the key "data", and onCreate reads it back
     * from there, so BankRankCompany must be Parcelable.
     */
    public static CompanyAreaPickerDialogFragment newInstance(ArrayList<BankRankCompany> dataResources) {
        CompanyAreaPickerDialogFragment companyAreaPickerDialogFragment = new CompanyAreaPickerDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", dataResources);
        companyAreaPickerDialogFragment.setArguments(args);
        return companyAreaPickerDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against a null list before the arguments are copied in.
        if (extra_dataResources == null) {
            extra_dataResources = new ArrayList<>();
        }
        // The list is cleared and then refilled, so a second onCreate on the same instance
        // replaces the data instead of appending to it; a missing or empty "data" list leaves it
        // empty.
        if (getArguments() != null) {
            ArrayList<BankRankCompany> list = getArguments().getParcelableArrayList("data");
            if (extra_dataResources != null && !extra_dataResources.isEmpty()) {
                extra_dataResources.clear();
            }
            if (list != null && !list.isEmpty()) {
                extra_dataResources.addAll(list);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each of the three views is wired only if its id is found in the inflated layout.
        View view = inflater.inflate(R.layout.dialog_companyarea, container);
        mCompanyAreaPicker = (CompanyAreaPicker) view.findViewById(R.id.companyarea_picker_dialog);
        mCancelButton = (TextView) view.findViewById(R.id.btn_dialog_companyarea_cancel);
        mDecideButton = (TextView) view.findViewById(R.id.btn_dialog_companyarea_decide);

        if (mCompanyAreaPicker != null) {

            // Caches every selection from the picker, so confirm can report it without asking the
            // picker again.
            mCompanyAreaPicker.setOnNomalSelectedListener(new CompanyAreaPicker.OnNomalSelectedListener() {
                @Override
                public void onNomalSelected(int selectedPos, BankRankCompany selectedValue,String needShow) {
                    try {
                        mSelectedNomalValue = selectedValue;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        if (mCancelButton != null) {
            mCancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel closes the dialog without calling the listener.
                    dismiss();
                }
            });
        }
        if (mDecideButton != null) {
            mDecideButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The cached value wins; if the picker never fired, getSelectedNomal is
                        // asked instead, and a null from it means nothing is reported.
                        if (mOnNomalChooseListener != null) {
                            if (mSelectedNomalValue != null) {
                                mOnNomalChooseListener.onNomalChoose(mSelectedNomalValue);
                            } else {
                                mSelectedNomalValue = mCompanyAreaPicker.getSelectedNomal();
                                if (mSelectedNomalValue != null) {
                                    mOnNomalChooseListener.onNomalChoose(mSelectedNomalValue);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after the try block, so the dialog closes even when the listener
                    // throws.
                    dismiss();
                }
            });
        }

        // Subclasses get this hook only after every view and listener above is set up.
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
        dialog.setContentView(R.layout.dialog_companyarea);
        dialog.setCanceledOnTouchOutside(true);
        //获得Window对象
        Window window = dialog.getWindow();
        if (window != null) {
            //是否设置动画
            if (mIsShowAnimation) {
                // This writes into the same attributes object that params refers to below, so
                // setAttributes applies the animation together with the layout changes.
                window.getAttributes().windowAnimations = R.style.DatePickerDialogAnim;
            }
            //窗口布局参数
            WindowManager.LayoutParams params = window.getAttributes();
            // Pins the window to the bottom edge at full screen width and darkens the content
            // behind it by 35 percent once FLAG_DIM_BEHIND is added.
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
     * Empty hook for subclasses, called at the end of onCreateView.
     */
    protected void initChild() {
    }

    /**
     * 选中监听
     */
    public interface OnCompanyChooseListener {
        /**
         * The confirm button calls this only with a non-null company.
         */
        void onNomalChoose(BankRankCompany selectedNomal);

    }
}
