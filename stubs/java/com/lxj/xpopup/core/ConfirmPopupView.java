// Stand-in for XPopup's ConfirmPopupView (library not served here): the centered dialog that
// XPopup.Builder.asConfirm returns, built in code: title, content, and a row with the cancel and
// confirm buttons. A button calls its listener, then dismisses the popup.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Builds the dialog in code in onCreate and takes its texts, listeners and the hide-cancel flag
 * through the constructor, while XPopup's ConfirmPopupView inflates a layout resource and receives
 * texts and listeners through setters; each button calls its listener and then always dismisses.
 */
public class ConfirmPopupView extends BasePopupView {

    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    /** Centered, 80% of the screen width. */
    @Override
    FrameLayout.LayoutParams contentLayoutParams() {
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        return new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        int pad = XPopupUtils.dp2px(context, 20);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(XPopupUtils.dp2px(context, 10));
        box.setBackground(bg);

        TextView titleView = newText(context, title, 18, 0xFF222222);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        box.addView(titleView);

        TextView contentView = newText(context, content, 15, 0xFF666666);
        contentView.setPadding(0, XPopupUtils.dp2px(context, 12), 0, 0);
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        box.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, XPopupUtils.dp2px(context, 12), 0, 0);

        TextView cancelView = newText(context, cancelText, 15, 0xFF666666);
        TextView confirmView = newText(context, confirmText, 15, 0xFF2196F3);
        int btnPad = XPopupUtils.dp2px(context, 12);
        cancelView.setPadding(btnPad, btnPad, btnPad, btnPad);
        confirmView.setPadding(btnPad, btnPad, btnPad, btnPad);
        cancelView.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        cancelView.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
        buttons.addView(cancelView);
        buttons.addView(confirmView);
        box.addView(buttons);

        contentFrame.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView newText(Context context, CharSequence text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }
}
