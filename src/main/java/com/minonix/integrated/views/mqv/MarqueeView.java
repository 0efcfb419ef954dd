package com.minonix.integrated.views.mqv;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical text marquee: shows one line at a time and slides the next one up from below every few
 * seconds. Items that implement IMarqueeItem show their marqueeMessage(), other items their
 * toString(). In a layout, android:textSize and android:textColor style the lines.
 */
public class MarqueeView extends ViewFlipper {

    // Framework attributes read from the layout; the array must stay in ascending id order.
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor};

    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    //当前展示的数据
    private final List<Object> mMessages = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    private float mTextSize;
    private int mTextColor = 0xFF333333;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            mTextSize = a.getDimension(0, mTextSize);
            mTextColor = a.getColor(1, mTextColor);
            a.recycle();
        }
        setFlipInterval(FLIP_INTERVAL);

        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        setInAnimation(in);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(ANIM_DURATION);
        setOutAnimation(out);
    }

    /**
     * Shows the items in list order, starting with the first. The list is copied; getMessages
     * returns the copy.
     */
    public void startWithList(List<?> messages) {
        mMessages.clear();
        if (messages != null) {
            mMessages.addAll(messages);
        }
        start();
    }

    /**
     * Shows a long text in width-sized pieces, one after another. Before the first layout the
     * split waits until the width is known.
     */
    public void startWithText(final String text) {
        if (TextUtils.isEmpty(text)) {
            startWithList(null);
            return;
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        if (available <= 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (getWidth() - getPaddingLeft() - getPaddingRight() > 0) {
                        startWithText(text);
                    }
                }
            });
            return;
        }
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(mTextSize);
        List<String> pieces = new ArrayList<>();
        int start = 0;
        while (start < text.length()) {
            int count = paint.breakText(text, start, text.length(), true, available, null);
            if (count <= 0) {
                count = 1;
            }
            pieces.add(text.substring(start, start + count));
            start += count;
        }
        startWithList(pieces);
    }

    /**
     * The marquee's own copy of the shown items.
     */
    public List<Object> getMessages() {
        return mMessages;
    }

    /**
     * Flipping needs at least two items; with fewer this does nothing.
     */
    @Override
    public void startFlipping() {
        if (getChildCount() > 1) {
            super.startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private void start() {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        for (int i = 0; i < mMessages.size(); i++) {
            addView(createTextView(i));
        }
        startFlipping();
    }

    private TextView createTextView(final int position) {
        Object item = mMessages.get(position);
        CharSequence text = item instanceof IMarqueeItem ? ((IMarqueeItem) item).marqueeMessage()
                : String.valueOf(item);
        final TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(mTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        textView.setText(text);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, textView);
                }
            }
        });
        return textView;
    }

    /**
     * Tap on a line; position is its index in the list given to startWithList.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
