/*
 * A bottom-sheet dialog in which the user picks a safety company from a NomalCustomPicker and
 * confirms it. Wheel events store the chosen bean in mSelectedNomalValue. The confirm button
 * passes that bean, or failing that the picker's own selection, to OnNomalChooseListener and then
 * dismisses. Text typed in the search box, debounced or sent with the keyboard's search or Enter
 * key, queries SafetyCompanyDaoManager and replaces the picker's list with the matches. The search
 * subscription is disposed in onDestroyView.
 */
package com.minonix.integrated.views.picker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent;
import com.minonix.integrated.R;
import com.minonix.integrated.greendao.SafetyCompanyDaoManager;
import com.minonix.integrated.resp.station.SafetyCompanyInfoBean;
import com.minonix.integrated.views.ClearEditText;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("all")
public class NomalPickerDialogFragment extends DialogFragment {

    /**
     * Found in onCreateView, so it is null before the view exists.
     */
    protected NomalCustomPicker mNomalPicker;
    protected TextView mCancelButton, mDecideButton;
    // 选中的值
    private SafetyCompanyInfoBean mSelectedNomalValue = null;
    /**
     * Read only in onCreateDialog, so showAnimation must be called before the dialog is created to
     * have any effect.
     */
    private boolean mIsShowAnimation = true;

    private OnNomalChooseListener mOnNomalChooseListener;
    /**
     * Holds the search-box subscription so onDestroyView can end it.
     */
    private Disposable searchDisposable;

    public NomalPickerDialogFragment() {
        super();
    }

    public void setOnNomalChooseListener(OnNomalChooseListener onNomalChooseListener) {
        mOnNomalChooseListener = onNomalChooseListener;
    }

    public void showAnimation(boolean showAnimation) {
        mIsShowAnimation = showAnimation;
    }

    /**
     * Packs the given company list into the fragment arguments under the key "data".
     */
    public static NomalPickerDialogFragment newInstance(ArrayList<SafetyCompanyInfoBean> companyInfoList) {
        Bundle bundle = new Bundle();
        NomalPickerDialogFragment fragment = new NomalPickerDialogFragment();
        bundle.putParcelableArrayList("data", companyInfoList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each view below is null-checked, so a layout that lacks one of them simply skips that
        // wiring.
        View view = inflater.inflate(R.layout.dialognomalpicker, container);
        mNomalPicker = view.findViewById(R.id.nomalpicker_dialog);

        mCancelButton = view.findViewById(R.id.btn_dialog_year_cancel);
        mDecideButton = view.findViewById(R.id.btn_dialog_year_decide);
        ClearEditText et_searchInCustomSmall = view.findViewById(R.id.et_searchincustomsmallpo);

        if (mNomalPicker != null) {
            // Only wheel events change mSelectedNomalValue; loading a list or running a search
            // does not.
            mNomalPicker.setOnNomalSelectedListener(new NomalCustomPicker.OnNomalSelectedListener() {
                @Override
                public void onNomalSelected(int index, SafetyCompanyInfoBean companyInfo, String text) {
                    try {
                        mSelectedNomalValue = companyInfo;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        if (mCancelButton != null) {
            // Cancel closes the dialog without calling the choose listener.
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
                    // A value stored from a wheel event wins. The picker's getSelectedNomal, which
                    // after a list load is the first company, is used only when no wheel event has
                    // happened. If there is no listener, nothing is reported.
                    try {
                        if (null != mOnNomalChooseListener) {
                            if (mSelectedNomalValue != null) {
                                mOnNomalChooseListener.onNomalChoose(mSelectedNomalValue);
                            } else {
                                mSelectedNomalValue = mNomalPicker.getSelectedNomal();
                                if (mSelectedNomalValue != null) {
                                    mOnNomalChooseListener.onNomalChoose(mSelectedNomalValue);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after the try block, so the dialog closes even if the listener throws.
                    dismiss();
                }
            });
        }

        if (et_searchInCustomSmall != null) {
            et_searchInCustomSmall.clearFocus();//失去焦点
            // Searches fire 300 ms after typing stops. skip(1) drops the text RxBinding emits on
            // subscribe, so opening the dialog does not start a search.
            searchDisposable = RxTextView.afterTextChangeEvents(et_searchInCustomSmall)
                    .skip(1)//跳过第一次
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                        // Searches with the current text of the field, trimmed of surrounding
                        // spaces.
                        @Override
                        public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Throwable {
                            method_SearchSomeThing(textViewAfterTextChangeEvent.getView().getText().toString().trim());
                        }
                    }, new Consumer<Throwable>() {
                        // Errors are taken here so they do not go to RxJava's global error
                        // handler; after an error, the stream sends no further text.
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                        }
                    });


            // The search key or Enter searches at once, without waiting for the debounce.
            et_searchInCustomSmall.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // event can be null for IME actions, so it is checked before its key code is
                    // read.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        /*隐藏软键盘*/
                        KeyboardUtils.hideSoftInput(getActivity());
                        /*搜索*/
                        method_SearchSomeThing(et_searchInCustomSmall.getText().toString().trim());
                        // Returning true consumes the action, so the keyboard does not handle it
                        // again.
                        return true;
                    }
                    return false;
                }
            });


        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops a pending debounced search from reaching the picker after its view
        // is gone.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Asks the DAO for companies matching the keyword. When there are matches, the picker shows
     * them and selects the first.
     */
    private void method_SearchSomeThing(String text) {
        List<SafetyCompanyInfoBean> servicePoList = SafetyCompanyDaoManager.getInstance().queryListByKeyWord(text);
        if (servicePoList != null && !servicePoList.isEmpty()) {
            if (mNomalPicker != null) {
                mNomalPicker.updateDataFromDb((ArrayList<SafetyCompanyInfoBean>) servicePoList);
            }
        } else {
            // With no match, the picker keeps its previous list and only a toast is shown.
            ToastUtils.showLong(R.string.ranking_search_no_content);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds a title-less dialog with the picker style; tapping outside it cancels it.
        Dialog dialog = new Dialog(getActivity(), R.style.DatePickerBottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialognomalpicker);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            if (mIsShowAnimation) {
                // The enter and exit animation is set only when mIsShowAnimation is true;
                // otherwise the window keeps its default animation.
                window.getAttributes().windowAnimations = R.style.DatePickerDialogAnim;
            }
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Pinned to the bottom at full width, with the content behind dimmed to 35%.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.dimAmount = 0.35f;
            window.setAttributes(layoutParams);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }

    protected void initChild() {
    }

    /**
     * Gets the company confirmed with the decide button.
     */
    public interface OnNomalChooseListener {
        /**
         * 选中
         *
         * @param data
         */
        void onNomalChoose(SafetyCompanyInfoBean data);
    }

}
