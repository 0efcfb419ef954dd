// Stand-in for XPopup's BasePopupView (library not served here): a full-screen FrameLayout that
// show() adds on top of the host Activity's android.R.id.content. It holds one content frame
// (child 0) into which getImplLayoutId() is inflated; subclasses reach their views with
// findViewById. Taps outside the content and the back key dismiss it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    static final int SHADOW_COLOR = 0x7F000000;

    /** Options from XPopup.Builder; defaults are used when the popup is shown without one. */
    public PopupInfo popupInfo;

    /** Holds the inflated layout; its height is capped by getMaxHeight(). */
    final FrameLayout contentFrame;

    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        contentFrame = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = getMaxHeight();
                if (max > 0) {
                    int mode = MeasureSpec.getMode(heightMeasureSpec);
                    int size = MeasureSpec.getSize(heightMeasureSpec);
                    if (mode == MeasureSpec.UNSPECIFIED || size > max) {
                        heightMeasureSpec = MeasureSpec.makeMeasureSpec(max,
                                mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                    }
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        // Touches on the content stay there; only taps on the area around it reach the popup.
        contentFrame.setClickable(true);
        addView(contentFrame, contentLayoutParams());
        setFocusableInTouchMode(true);
        setOnClickListener(v -> dismiss());
    }

    /** Where the content frame sits inside the full-screen popup; centered by default. */
    FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Background drawn behind the content while shown. */
    int backgroundColor() {
        return popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT;
    }

    /**
     * Builds the content the first time (inflate getImplLayoutId(), then onCreate()), adds the
     * popup over the activity content, then calls onShow(). Does nothing if already shown.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("XPopup needs a Context that is or wraps an Activity");
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, contentFrame, true);
            }
            onCreate();
        }
        ViewGroup host = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        contentFrame.setLayoutParams(contentLayoutParams());
        setBackgroundColor(backgroundColor());
        host.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = findEditText(contentFrame);
            if (editText != null) {
                editText.requestFocus();
                editText.post(() -> {
                    InputMethodManager imm = (InputMethodManager)
                            getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
            }
        }
        onShow();
        return this;
    }

    /** Removes the popup, calls onDismiss(), then destroy() if isDestroyOnDismiss was set. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        hideSoftInput();
        removeFromParent();
        onDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** True between show() and dismiss(). */
    public boolean isShow() {
        return showing;
    }

    /** Takes the popup off the screen without onDismiss() and calls onDestroy(). */
    public void destroy() {
        if (showing) {
            showing = false;
            hideSoftInput();
            removeFromParent();
        }
        onDestroy();
    }

    /**
     * Releases the content: the popup leaves the screen and its inflated views are dropped, so
     * a later show() builds them again. Subclasses call super.onDestroy().
     */
    public void onDestroy() {
        showing = false;
        removeFromParent();
        contentFrame.removeAllViews();
        created = false;
    }

    /** Layout inflated into the popup's content; 0 means none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once the layout is inflated, before the first show. */
    protected void onCreate() {
    }

    /** Called each time the popup has been put on screen. */
    protected void onShow() {
    }

    /** Called each time the popup has been taken off the screen by dismiss(). */
    protected void onDismiss() {
    }

    /** Maximum height of the content in pixels; 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Back key hook: return true if handled; false lets the popup dismiss itself. */
    protected boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled() && !onBackPressed()) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void removeFromParent() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private void hideSoftInput() {
        if (getWindowToken() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private static EditText findEditText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
