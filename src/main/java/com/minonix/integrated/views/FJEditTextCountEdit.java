package com.minonix.integrated.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Multi-line input with a character counter below it, shown as "count/max". The input and the
 * counter are built in code. In a layout, android:hint sets the hint and android:maxLength the
 * limit (200 when absent).
 */
public class FJEditTextCountEdit extends LinearLayout {

    private static final int DEFAULT_MAX_LENGTH = 200;

    // Framework attributes read from the layout; the array must stay in ascending id order.
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.maxLength};

    //输入框
    private EditText mEditText;
    //字数
    private TextView mCountView;
    //最大字数
    private int mMaxLength = DEFAULT_MAX_LENGTH;

    public FJEditTextCountEdit(Context context) {
        this(context, null);
    }

    public FJEditTextCountEdit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FJEditTextCountEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        CharSequence hint = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            hint = a.getText(0);
            mMaxLength = a.getInt(1, DEFAULT_MAX_LENGTH);
            a.recycle();
        }

        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setGravity(Gravity.TOP | Gravity.START);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mEditText.setMinLines(4);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mEditText.setHint(hint);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mCountView = new TextView(context);
        mCountView.setGravity(Gravity.END);
        mCountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mCountView.setTextColor(0xFF999999);
        addView(mCountView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
        updateCount();
    }

    /**
     * The inner input, for changing its focus and enabled state.
     */
    public EditText getEditText() {
        return mEditText;
    }

    public Editable getText() {
        return mEditText.getText();
    }

    /**
     * Text longer than the limit is cut by the length filter.
     */
    public void setText(CharSequence text) {
        mEditText.setText(text);
    }

    private void updateCount() {
        mCountView.setText(mEditText.length() + "/" + mMaxLength);
    }
}
