/*
 * A non-cyclic wheel picker over BankRankCompany records kept in the MMKV default store as a JSON
 * array under "company_area", each labelled by its name. Construction applies XML styling, fills
 * the wheel from the cache and only then attaches the wheel-change listener. The selected record
 * starts as the first cached entry and is replaced on every wheel change. Each change is also
 * passed to the optional OnNomalSelectedListener, and updateNomal can be called again to reload
 * the cache and reset the selection.
 */
package com.minonix.integrated.views.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.BankRankCompany;

import java.util.ArrayList;
import java.util.List;

/**
 * description：简单滚轮选择器，没有返回具体的年月类型
 */

public class CompanyAreaPicker extends WheelPicker<BankRankCompany> {

    /**
     * Null until updateNomal finds at least one cached record or the wheel reports a change.
     */
    private BankRankCompany mSelectedNomal;
    private OnNomalSelectedListener mOnNomalSelectedListener;

    public CompanyAreaPicker(Context context) {
        this(context, null);
    }

    public CompanyAreaPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompanyAreaPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);

        updateNomal();

        setOnWheelChangeListener(new OnWheelChangeListener<BankRankCompany>() {
            @Override
            public void onWheelSelected(BankRankCompany item, int position, String itemText) {
                // Stored before notifying, so getSelectedNomal called inside the callback returns
                // this record.
                mSelectedNomal = item;
                if (mOnNomalSelectedListener != null) {
                    mOnNomalSelectedListener.onNomalSelected(position, item, itemText);
                }
            }
        });
    }

    /**
     * init the attrs
     *
     * @param context the current context
     * @param attrs   the attrs
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // No AttributeSet means no styling is applied, and setCyclic(false) below is skipped as
        // well, leaving the wheel's own cyclic default in place.
        if (attrs == null) {
            return;
        }
        // Indices 0 to 13 are raw positions in MyNomalPicker, read the same way as in
        // BankCustomPicker; they must follow that styleable's declaration order.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyNomalPicker);

        final int defaultTextSize = getResources().getDimensionPixelSize(R.dimen.WheelItemTextSize);
        int itemTextSize = a.getDimensionPixelSize(3, defaultTextSize);
        int itemTextColor = a.getColor(2, Color.BLACK);
        boolean itemTextGradual = a.getBoolean(7, true);
        // read but not applied: the wheel is never cyclic here
        a.getBoolean(12, false);
        int halfVisibleItemCount = a.getInteger(0, 2);
        int selectedItemTextColor = a.getColor(5, getResources().getColor(R.color.com_ycuwq_datepicker_selectedTextColor));
        final int defaultSelectedItemTextSize = getResources().getDimensionPixelSize(R.dimen.WheelSelectedItemTextSizesmall);
        int selectedItemTextSize = a.getDimensionPixelSize(6, defaultSelectedItemTextSize);
        final int defaultItemWidthSpace = getResources().getDimensionPixelOffset(R.dimen.WheelItemWidthSpace);
        int itemWidthSpace = a.getDimensionPixelSize(4, defaultItemWidthSpace);
        final int defaultItemHeightSpace = getResources().getDimensionPixelOffset(R.dimen.WheelItemHeightSpace);
        int itemHeightSpace = a.getDimensionPixelSize(1, defaultItemHeightSpace);
        boolean zoomInSelectedItem = a.getBoolean(13, true);
        boolean showCurtain = a.getBoolean(8, true);
        int curtainColor = a.getColor(11, Color.WHITE);
        boolean showCurtainBorder = a.getBoolean(9, true);
        int curtainBorderColor = a.getColor(10, getResources().getColor(R.color.com_ycuwq_datepicker_divider));

        // Recycled after the last read and before the setters, which only use the local copies.
        a.recycle();
        setTextSize(itemTextSize);
        setTextColor(itemTextColor);
        setTextGradual(itemTextGradual);
        // Scrolling stops at the first and last company instead of wrapping around.
        setCyclic(false);
        setHalfVisibleItemCount(halfVisibleItemCount);
        setSelectedItemTextColor(selectedItemTextColor);
        setSelectedItemTextSize(selectedItemTextSize);
        setItemWidthSpace(itemWidthSpace);
        setItemHeightSpace(itemHeightSpace);
        setZoomInSelectedItem(zoomInSelectedItem);
        setShowCurtain(showCurtain);
        setCurtainColor(curtainColor);
        setShowCurtainBorder(showCurtainBorder);
        setCurtainBorderColor(curtainBorderColor);
    }

    public void updateNomal() {
        String rankCompanyString =  MMKV.defaultMMKV().decodeString("company_area");
        ArrayList<BankRankCompany> rankCompanyList = (ArrayList<BankRankCompany>) JSON.parseArray(rankCompanyString, BankRankCompany.class);
        // Absent key or empty array: nothing changes, including the current selection and the
        // wheel contents.
        if (rankCompanyList != null && !rankCompanyList.isEmpty()) {

            // Every reload points the selection back at the first record, whatever the wheel
            // showed before.
            mSelectedNomal = rankCompanyList.get(0);
            // Names are collected index for index with the records, e.g. two records give two
            // names in the same order, and both lists go to setDataList together.
            List<String> arrData = new ArrayList<>();
            for (int i = 0; i < rankCompanyList.size(); i++) {
                arrData.add(rankCompanyList.get(i).getName());
            }
            setDataList(rankCompanyList,arrData);
        }
    }

    public BankRankCompany getSelectedNomal() {
        return mSelectedNomal;
    }

    /**
     * Stores the record only; this method does not change the wheel position.
     */
    public void setSelectedNomal(BankRankCompany selectedNomal) {
        mSelectedNomal = selectedNomal;
    }

    /**
     * Single slot: a later call replaces the listener, and null turns forwarding off.
     */
    public void setOnNomalSelectedListener(OnNomalSelectedListener listener) {
        mOnNomalSelectedListener = listener;
    }

    /**
     * index is the wheel position, item the record there and itemText its displayed name.
     */
    public interface OnNomalSelectedListener {
        void onNomalSelected(int index, BankRankCompany item, String itemText);
    }
}
