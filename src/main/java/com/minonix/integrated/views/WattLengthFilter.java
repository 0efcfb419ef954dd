/*
 * Limits an input field to a maximum number of chars. Typed or pasted text that would overflow is
 * trimmed, and a LengthWatch, if given, is told the resulting length and each time the limit is
 * hit.
 */
package com.minonix.integrated.views;

import android.text.InputFilter;
import android.text.Spanned;

/**
 *自定义输入限制
 */
public class WattLengthFilter implements InputFilter {

    private final int mMax;
    private LengthWatch mLengthWatch;

    public WattLengthFilter(int max, LengthWatch lengthWatch) {
        mMax = max;
        mLengthWatch = lengthWatch;
    }

    /**
     * No watcher is set, so every callback is skipped.
     */
    public WattLengthFilter(int max) {
        mMax = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        // keep is how many chars of the new text still fit: max minus the text left after the
        // replaced range is removed. For example, with max 10, 8 chars present and "abc" typed at
        // the end, keep is 2, so "ab" is returned.
        int keep = mMax - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            if (mLengthWatch != null) {
                mLengthWatch.onReachMaxLength();
                mLengthWatch.onLengthChange(mMax);
            }
            return "";
        } else if (keep >= end - start) {
            if (mLengthWatch != null) {
                mLengthWatch.onLengthChange(source.length() + dest.length() -
                        (dend - dstart));
            }
            return null; // keep original
        } else {
            keep += start;
            // Cutting after a high surrogate would split a pair, so the cut moves back one char;
            // if nothing remains, the input is rejected.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    if (mLengthWatch != null) {
                        mLengthWatch.onReachMaxLength();
                        mLengthWatch.onLengthChange(mMax);
                    }
                    return "";
                }
            }
            if (mLengthWatch != null) {
                mLengthWatch.onReachMaxLength();
                mLengthWatch.onLengthChange(mMax);
            }
            return source.subSequence(start, keep);
        }
    }

    public int getMax() {
        return mMax;
    }

    public interface LengthWatch {
        void onReachMaxLength();

        void onLengthChange(int length);
    }

}
