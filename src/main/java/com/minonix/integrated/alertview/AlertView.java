/*
 * Builds an alert or action-sheet overlay in code and attaches it to the content view of the
 * activity found by walking the context chain. The constructor or Builder only stores the texts
 * and the listener. show builds the view tree on its first call and reuses it on later shows, so
 * the texts are fixed once it has been shown. buildRootView chooses between the centred alert and
 * the bottom sheet, and both are made from addHeader, addItemButtons, newButton, newPanel and
 * addDivider. isShowing depends only on whether the root has a parent, so show and dismiss need no
 * extra flag.
 */
package com.minonix.integrated.alertview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * iOS-style alert or action sheet drawn over the current activity. The views are built in code
 * and added to the activity's content view with a dimmed background; Alert is centred, ActionSheet
 * sits at the bottom. Buttons report through OnItemClickListener: the cancel button gives -1,
 * the destructive buttons 0..n-1 and the other buttons follow them. Every button closes the view.
 * When cancelable, a tap on the dimmed area or the back key closes it without a callback.
 */
public class AlertView {

    public enum Style {
        ActionSheet,
        Alert
    }

    private static final int CANCEL_POSITION = -1;

    private static final int COLOR_DIM = 0x66000000;
    private static final int COLOR_PANEL = 0xFFFFFFFF;
    private static final int COLOR_DIVIDER = 0xFFE0E0E0;
    private static final int COLOR_TITLE = 0xFF333333;
    private static final int COLOR_MESSAGE = 0xFF666666;
    private static final int COLOR_CANCEL = 0xFF666666;
    private static final int COLOR_OTHER = 0xFF007AFF;
    private static final int COLOR_DESTRUCTIVE = 0xFFFF3B30;

    private final String mTitle;
    private final String mMessage;
    private final String mCancel;
    /**
     * Filled from the given arrays at construction, so later changes to those arrays do not affect
     * the buttons.
     */
    private final List<String> mDestructive = new ArrayList<>();
    private final List<String> mOthers = new ArrayList<>();
    private final Context mContext;
    private final Style mStyle;
    private final OnItemClickListener mOnItemClickListener;

    /**
     * Read when a tap or key arrives, not when the views are built, so calling setCancelable after
     * show still takes effect.
     */
    private boolean mCancelable;
    /**
     * Built by the first show and kept after dismiss, so the same views are shown again next time.
     */
    private FrameLayout mRootView;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        mTitle = title;
        mMessage = msg;
        mCancel = cancel;
        if (destructive != null) {
            mDestructive.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            mOthers.addAll(Arrays.asList(others));
        }
        mContext = context;
        // A null style falls back to Alert.
        mStyle = style == null ? Style.Alert : style;
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Whether a tap outside the panel or the back key closes the view. Off by default.
     */
    public AlertView setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    /**
     * Does nothing when the context does not lead to a live activity, or when already showing.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        Activity activity = findActivity(mContext);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The overlay is added as the last child of the content view, so it draws above the
        // activity's own views.
        View content = activity.findViewById(android.R.id.content);
        if (!(content instanceof ViewGroup)) {
            return;
        }
        if (mRootView == null) {
            mRootView = buildRootView(activity);
        }
        ((ViewGroup) content).addView(mRootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The root is focusable in touch mode, and taking focus lets its key listener receive the
        // back key.
        mRootView.requestFocus();
    }

    public boolean isShowing() {
        return mRootView != null && mRootView.getParent() != null;
    }

    public void dismiss() {
        if (mRootView == null) {
            return;
        }
        ViewParent parent = mRootView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(mRootView);
        }
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until it finds an Activity. A null
     * context, or a chain with no activity, ends in null, and show then does nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private FrameLayout buildRootView(Context context) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(COLOR_DIM);
        // Being clickable, the dimmed area consumes every tap so none reaches the views
        // underneath, whether or not it dismisses.
        root.setClickable(true);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelable) {
                    dismiss();
                }
            }
        });
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                // Only key up dismisses. The down event is consumed too but does nothing.
                if (event.getAction() == KeyEvent.ACTION_UP && mCancelable) {
                    dismiss();
                }
                // The back key never reaches the activity while the view is up.
                return true;
            }
        });
        if (mStyle == Style.ActionSheet) {
            root.addView(buildActionSheet(context), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        } else {
            // The alert is the smaller of 300dp and 80% of the screen width. On a 1080 px screen
            // at density 3, 300dp is 900 px and 4/5 of 1080 is 864, so the width is 864.
            int width = Math.min(dp(context, 300),
                    context.getResources().getDisplayMetrics().widthPixels * 4 / 5);
            root.addView(buildAlert(context), new FrameLayout.LayoutParams(
                    width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        return root;
    }

    private LinearLayout buildAlert(Context context) {
        LinearLayout panel = newPanel(context);
        addHeader(context, panel);
        int buttonCount = mDestructive.size() + mOthers.size() + (mCancel != null ? 1 : 0);
        if (buttonCount == 0) {
            return panel;
        }
        addDivider(context, panel, true);
        // With exactly two buttons, one of them cancel, cancel sits on the left with position -1
        // and the single destructive or other button on the right with position 0. Two buttons
        // without cancel use the stacked layout.
        if (buttonCount == 2 && mCancel != null) {
            // Two buttons side by side: cancel on the left, the other one on the right.
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.addView(newButton(context, mCancel, COLOR_CANCEL, CANCEL_POSITION),
                    new LinearLayout.LayoutParams(0, dp(context, 48), 1f));
            addDivider(context, row, false);
            String text = mDestructive.isEmpty() ? mOthers.get(0) : mDestructive.get(0);
            int color = mDestructive.isEmpty() ? COLOR_OTHER : COLOR_DESTRUCTIVE;
            row.addView(newButton(context, text, color, 0),
                    new LinearLayout.LayoutParams(0, dp(context, 48), 1f));
            panel.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // The divider before cancel is added only when some item button was placed. Otherwise
            // the divider below the header already separates it.
            boolean first = addItemButtons(context, panel, true);
            if (mCancel != null) {
                if (!first) {
                    addDivider(context, panel, true);
                }
                panel.addView(newButton(context, mCancel, COLOR_CANCEL, CANCEL_POSITION),
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48)));
            }
        }
        return panel;
    }

    private LinearLayout buildActionSheet(Context context) {
        int margin = dp(context, 10);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(margin, 0, margin, margin);

        LinearLayout group = newPanel(context);
        // Header and item buttons share one rounded panel. A divider goes between them only when
        // both exist, and the panel is left out when both are empty.
        boolean hasHeader = addHeader(context, group);
        int itemCount = mDestructive.size() + mOthers.size();
        if (hasHeader && itemCount > 0) {
            addDivider(context, group, true);
        }
        addItemButtons(context, group, true);
        if (hasHeader || itemCount > 0) {
            column.addView(group, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (mCancel != null) {
            // Cancel gets its own rounded panel, 10dp below the group, in bold and 52dp tall
            // against the 48dp item rows.
            LinearLayout cancelPanel = newPanel(context);
            TextView cancel = newButton(context, mCancel, COLOR_CANCEL, CANCEL_POSITION);
            cancel.setTypeface(Typeface.DEFAULT_BOLD);
            cancelPanel.addView(cancel, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 52)));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = margin;
            column.addView(cancelPanel, lp);
        }
        return column;
    }

    /**
     * Adds title and message when present. Returns whether anything was added.
     */
    private boolean addHeader(Context context, LinearLayout panel) {
        // TextUtils.isEmpty treats null and "" alike, so an empty title or message adds no view.
        boolean hasTitle = !TextUtils.isEmpty(mTitle);
        boolean hasMessage = !TextUtils.isEmpty(mMessage);
        if (!hasTitle && !hasMessage) {
            return false;
        }
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        int padH = dp(context, 20);
        int padV = dp(context, 16);
        header.setPadding(padH, padV, padH, padV);
        if (hasTitle) {
            TextView title = new TextView(context);
            title.setText(mTitle);
            title.setTextColor(COLOR_TITLE);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(Gravity.CENTER);
            header.addView(title, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (hasMessage) {
            TextView message = new TextView(context);
            message.setText(mMessage);
            message.setTextColor(COLOR_MESSAGE);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            message.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (hasTitle) {
                lp.topMargin = dp(context, 8);
            }
            header.addView(message, lp);
        }
        panel.addView(header, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return true;
    }

    /**
     * Adds the destructive buttons, then the other buttons, one per row with dividers between.
     * Returns true when none was added.
     */
    private boolean addItemButtons(Context context, LinearLayout panel, boolean first) {
        // position runs across both lists, so the other buttons continue after the destructive
        // ones. Destructive {"Delete"} with others {"Save", "Share"} gives 0, 1 and 2.
        int position = 0;
        for (String text : mDestructive) {
            // A divider goes before every button except the first one placed. first comes from the
            // caller, and both callers pass true.
            if (!first) {
                addDivider(context, panel, true);
            }
            panel.addView(newButton(context, text, COLOR_DESTRUCTIVE, position++),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48)));
            first = false;
        }
        for (String text : mOthers) {
            if (!first) {
                addDivider(context, panel, true);
            }
            panel.addView(newButton(context, text, COLOR_OTHER, position++),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48)));
            first = false;
        }
        return first;
    }

    private TextView newButton(Context context, String text, int color, final int position) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the listener runs means the listener can show this or another
                // AlertView without it being removed straight away.
                dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(AlertView.this, position);
                }
            }
        });
        return button;
    }

    private LinearLayout newPanel(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        // Swallows taps so they do not reach the dimmed background.
        panel.setClickable(true);
        GradientDrawable background = new GradientDrawable();
        background.setColor(COLOR_PANEL);
        background.setCornerRadius(dp(context, 10));
        panel.setBackground(background);
        return panel;
    }

    private void addDivider(Context context, LinearLayout parent, boolean horizontalLine) {
        View divider = new View(context);
        divider.setBackgroundColor(COLOR_DIVIDER);
        // Half a dp rounds to 0 below density 1: at 0.75 it is 0.375, which rounds to 0. max keeps
        // the line at least 1 px.
        int thickness = Math.max(1, dp(context, 0.5f));
        if (horizontalLine) {
            parent.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, thickness));
        } else {
            parent.addView(divider, new LinearLayout.LayoutParams(thickness, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Converts dp to pixels using the display density and rounds to the nearest pixel. For
     * example, 48dp at density 2.75 is 132 px.
     */
    private static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Builds an AlertView step by step.
     */
    public static class Builder {
        /**
         * Unset fields stay null and are passed on as they are. With no context, show finds no
         * activity and returns.
         */
        private Context context;
        private Style style;
        private String title;
        private String message;
        private String cancelText;
        private String[] destructive;
        private String[] others;
        private OnItemClickListener onItemClickListener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /**
         * Varargs, so setDestructive() with no arguments gives an empty array and no destructive
         * buttons. setOthers takes a plain array, where null means none.
         */
        public Builder setDestructive(String... destructive) {
            this.destructive = destructive;
            return this;
        }

        public Builder setOthers(String[] others) {
            this.others = others;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        /**
         * Each call creates a new AlertView, which copies the current array contents into its own
         * lists.
         */
        public AlertView build() {
            return new AlertView(title, message, cancelText, destructive, others, context, style,
                    onItemClickListener);
        }
    }
}
