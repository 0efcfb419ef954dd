/*
 * TextWatcher that cuts an EditText back to maxLen characters inside onTextChanged. It then puts
 * the cursor as near its old spot as the shorter text allows and shows a short centered toast with
 * the given message. The other two callbacks do nothing.
 */
package com.minonix.integrated.views;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 限制输入框的最大长度，超出时截断并提示
 */
public class MaxLengthWatcher implements TextWatcher {

    private int maxLen = 0;
    private EditText editText = null;
    private String toastMessage;

    public MaxLengthWatcher(int maxLen, EditText editText, String toastMessage) {
        this.maxLen = maxLen;
        this.editText = editText;
        this.toastMessage = toastMessage;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // With a null EditText the watcher does nothing.
        if (this.editText == null) {
            return;
        }

        // 得到当前的字符
        Editable editable = editText.getText();
        // 超出 不进行输入
        if (editable.length() > maxLen) {
            // 记录原光标所在位置
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新的字符串
            String newStr = str.substring(0, maxLen);
            // setText fires the watchers again, but the new text has exactly maxLen characters, so
            // the length check fails and the nested call does nothing.
            editText.setText(newStr);
            // Re-read after setText so the selection is placed on the text now in the view.
            editable = editText.getText();

            // 新字符串的长度
            int newLen = editable.length();
            // 旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                // Example: maxLen 5 and a paste that makes 8 characters with the cursor at 8. The
                // text is cut to 5 characters and the cursor is clamped to 5.
                selEndIndex = editable.length();
            }

            // 设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false).show(toastMessage);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
