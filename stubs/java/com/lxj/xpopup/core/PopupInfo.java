// Stand-in for XPopup's PopupInfo (library not served here): the options an XPopup.Builder
// collects and hands to the popup it builds.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    /** Dim the screen behind the popup. */
    public boolean hasShadowBg = true;
    /** Recorded only: this stand-in always shows popups as views in the activity. */
    public boolean isViewMode = false;
    /** Recorded only: no soft-keyboard tracking here. */
    public boolean moveUpToKeyboard = true;
    /** Recorded only: bottom popups are not draggable here. */
    public boolean isThreeDrag = false;
    /** Call destroy() after dismiss(). */
    public boolean isDestroyOnDismiss = false;
    /** Focus the first EditText of the popup and ask for the soft keyboard on show(). */
    public boolean autoOpenSoftInput = false;
    /** The view an attach popup points at. */
    public View atView;
    /** Gap in pixels between atView and an attach popup. */
    public int offsetY;
}
