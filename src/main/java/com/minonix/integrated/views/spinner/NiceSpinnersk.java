/*
 * Keeps its own copy of the items and the selected index. The text view shows the selected item
 * through the selected-text formatter, while dropdown rows use the separate list formatter.
 * Without a formatter, an item that is text shows as itself and any other item goes through
 * String.valueOf. The popup and its adapter are created on the first tap and then reused; the
 * adapter reads mItems directly, so a data change only needs a notify. The popup is closed when
 * data is replaced, when an item is picked, and when the view leaves its window.
 */
package com.minonix.integrated.views.spinner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Dropdown spinner drawn as a text view. It shows the selected item's text with a small arrow at
 * the end; a tap opens a list of all items under it, and choosing one selects it and notifies the
 * listener. A click listener set by the caller replaces the dropdown.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class NiceSpinnersk extends AppCompatTextView {

    // Used only to ask the layout's attributes whether android:gravity was given.
    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    //数据源
    private final List<Object> mItems = new ArrayList<>();
    //选中项
    private int mSelectedIndex;
    //下拉列表文字格式
    private SpinnerTextFormattersk mSpinnerTextFormatter;
    //选中项文字格式
    private SpinnerTextFormattersk mSelectedTextFormatter;
    private OnSpinnerItemSelectedListenersk mOnSpinnerItemSelectedListener;

    // Null until the first tap that passes the checks in showDropDown; mAdapter is created at the
    // same moment, so both are null or both are set.
    private ListPopupWindow mPopupWindow;
    private DropDownAdapter mAdapter;

    public NiceSpinnersk(Context context) {
        super(context);
        init(null);
    }

    public NiceSpinnersk(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public NiceSpinnersk(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        // A gravity given in the layout is kept.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NAMESPACE, "gravity") == null) {
            setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        }
        // A 10 dp square arrow in the text colour as it is at this point; the colour is not
        // updated if the text colour changes later.
        int arrowSize = dp(10);
        Drawable arrow = new ArrowDrawable(arrowSize, getCurrentTextColor());
        arrow.setBounds(0, 0, arrowSize, arrowSize);
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Index 2 is the end slot in relative order (start, top, end, bottom). An end drawable
        // already given, for example in the layout, is kept, and no arrow or padding is added.
        if (drawables[2] == null) {
            setCompoundDrawablesRelative(drawables[0], drawables[1], arrow, drawables[3]);
            setCompoundDrawablePadding(dp(6));
        }
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDown();
            }
        });
    }

    /**
     * Replaces the items and selects the first one. The list is copied.
     */
    public <T> void attachDataSource(@NonNull List<T> list) {
        // Closed first, so an open list never shows rows from the old items.
        dismissDropDown();
        mItems.clear();
        mItems.addAll(list);
        // Reset to 0 even for an empty list; getSelectedItem's bounds check then yields null, and
        // the text is cleared.
        mSelectedIndex = 0;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        showSelectedText();
    }

    public void setSpinnerTextFormatter(SpinnerTextFormattersk textFormatter) {
        mSpinnerTextFormatter = textFormatter;
        // Only the dropdown rows use this formatter, so the shown text stays as it is.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setSelectedTextFormatter(SpinnerTextFormattersk textFormatter) {
        mSelectedTextFormatter = textFormatter;
        // With no items there is nothing to format, and the current text is left unchanged.
        if (!mItems.isEmpty()) {
            showSelectedText();
        }
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListenersk listener) {
        mOnSpinnerItemSelectedListener = listener;
    }

    /**
     * @return the selected item, or null when no items are attached
     */
    @Nullable
    public Object getSelectedItem() {
        // Covers the empty list, where index 0 is already out of range.
        if (mSelectedIndex < 0 || mSelectedIndex >= mItems.size()) {
            return null;
        }
        return mItems.get(mSelectedIndex);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closes the popup so it does not stay open anchored to a view that has left the window.
        dismissDropDown();
        super.onDetachedFromWindow();
    }

    private void showSelectedText() {
        Object item = getSelectedItem();
        setText(item == null ? "" : format(mSelectedTextFormatter, item));
    }

    private CharSequence format(SpinnerTextFormattersk formatter, Object item) {
        if (formatter != null) {
            // The item is passed as stored. The formatter's type parameter has to match the
            // attached items, which the raw type leaves unchecked here.
            return formatter.format(item);
        }
        // For example, an Integer 5 shows as "5", while a String or Spannable item keeps its own
        // text, spans included.
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }

    private void showDropDown() {
        // Nothing opens while the view is disabled, when there are no items, or before the view is
        // attached, since without a window token there is nothing to anchor the popup to.
        if (!isEnabled() || mItems.isEmpty() || getWindowToken() == null) {
            return;
        }
        if (mPopupWindow == null) {
            mAdapter = new DropDownAdapter();
            mPopupWindow = new ListPopupWindow(getContext());
            // A modal popup receives all touch and key input while it is shown.
            mPopupWindow.setModal(true);
            mPopupWindow.setAdapter(mAdapter);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
            mPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes mItems directly, because the adapter's rows match the
                    // list one to one.
                    mSelectedIndex = position;
                    showSelectedText();
                    dismissDropDown();
                    // Called last, so the listener already sees the new text and the new
                    // getSelectedItem.
                    if (mOnSpinnerItemSelectedListener != null) {
                        mOnSpinnerItemSelectedListener.onItemSelected(NiceSpinnersk.this, view, position, id);
                    }
                }
            });
        }
        // Anchor and width are set on every show, so the list follows the spinner's current width
        // after layout changes.
        mPopupWindow.setAnchorView(this);
        mPopupWindow.setWidth(getWidth());
        mPopupWindow.show();
    }

    private void dismissDropDown() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    // Converts using the display density and rounds. At a density of 2.0, dp(10) gives 20 pixels
    // and dp(6) gives 12.
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /**
     * Rows of the dropdown, one text view per item.
     */
    private final class DropDownAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, which is why the id passed to the selection listener equals the
            // position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row;
            // A recycled row is reused only if it is a TextView. Layout settings are applied once,
            // when a row is built; text and colour are set on every bind below.
            if (convertView instanceof TextView) {
                row = (TextView) convertView;
            } else {
                row = new TextView(parent.getContext());
                row.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                row.setMinHeight(dp(44));
                row.setPadding(dp(12), dp(8), dp(12), dp(8));
                // getTextSize returns pixels, so COMPLEX_UNIT_PX applies the size without scaling
                // it a second time.
                row.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
            }
            row.setText(format(mSpinnerTextFormatter, mItems.get(position)));
            // The colour is set on every bind because a reused row may have been the selected one.
            row.setTextColor(position == mSelectedIndex ? 0xFF1E88E5 : 0xFF333333);
            return row;
        }
    }

    /**
     * Downward triangle drawn in code.
     */
    private static final class ArrowDrawable extends Drawable {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final int mSize;

        ArrowDrawable(int size, int color) {
            mSize = size;
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            // The triangle spans 30% to 70% of the height. In a 20-pixel box, the flat top edge
            // sits at 6 and the tip at 14, centred horizontally.
            float top = b.top + b.height() * 0.3f;
            float bottom = b.top + b.height() * 0.7f;
            mPath.reset();
            mPath.moveTo(b.left, top);
            mPath.lineTo(b.right, top);
            mPath.lineTo(b.exactCenterX(), bottom);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // Translucent, because the anti-aliased edges and the area around the triangle are not
            // opaque.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
