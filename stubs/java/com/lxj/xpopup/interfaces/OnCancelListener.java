// Stand-in for XPopup's OnCancelListener (library not served here): called when the cancel
// button of an asConfirm popup is tapped.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
