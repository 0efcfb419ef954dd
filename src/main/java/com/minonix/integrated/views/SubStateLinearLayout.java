package com.minonix.integrated.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Vertical list with one row per sub-task of a group download. Each row shows the sub-task name
 * followed by its latest state text.
 */
public class SubStateLinearLayout extends LinearLayout {

    public SubStateLinearLayout(Context context) {
        this(context, null);
    }

    public SubStateLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces all rows with one row per name, in list order.
     */
    public void setSubTasks(List<String> names) {
        removeAllViews();
        if (names == null) {
            return;
        }
        int padding = Math.round(6 * getResources().getDisplayMetrics().density);
        for (String name : names) {
            TextView row = new TextView(getContext());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            row.setTextColor(0xFF333333);
            row.setSingleLine(true);
            row.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            row.setPadding(0, padding, 0, padding);
            row.setTag(name);
            row.setText(name);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Shows state after the name of the row added for name. Unknown names are ignored.
     */
    public void updateSubTask(String name, String state) {
        View row = findViewWithTag(name);
        if (row instanceof TextView) {
            ((TextView) row).setText(TextUtils.isEmpty(state) ? name : name + "  " + state);
        }
    }
}
