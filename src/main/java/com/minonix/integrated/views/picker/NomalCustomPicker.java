/*
 * A wheel picker of safety companies, styled from XML attributes and filled from a JSON list kept
 * in MMKV under "safety_company", or from a list the caller passes in. Each wheel item is the
 * whole SafetyCompanyInfoBean, and its company name is the text shown. Whenever a list is loaded,
 * mSelectedNomal is reset to the first company. Each wheel event then overwrites it and is
 * forwarded to the single OnNomalSelectedListener, so getSelectedNomal always returns the last
 * company the wheel or a list load chose.
 */
package com.minonix.integrated.views.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.SafetyCompanyInfoBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class NomalCustomPicker extends WheelPicker<SafetyCompanyInfoBean> {

    // 选中的值
    private SafetyCompanyInfoBean mSelectedNomal;

    /**
     * At most one listener is held; each call to setOnNomalSelectedListener replaces it, and while
     * it is null wheel events only update mSelectedNomal.
     */
    private OnNomalSelectedListener mOnNomalSelectedListener;

    public NomalCustomPicker(Context context) {
        this(context, null);
    }

    public NomalCustomPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are applied before data is loaded, so the list is shown with the final styling.
     */
    public NomalCustomPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        // If a stored list exists, this also sets mSelectedNomal to its first company, so the
        // getter has a value before the user scrolls.
        updateNomal();
        setSelectedNomal(mSelectedNomal);
        // The listener is installed after the first data load. From then on every wheel selection
        // updates mSelectedNomal before the outside listener sees it.
        setOnWheelChangeListener(new OnWheelChangeListener<SafetyCompanyInfoBean>() {
            @Override
            public void onWheelSelected(SafetyCompanyInfoBean data, int position, String text) {
                mSelectedNomal = data;
                if (mOnNomalSelectedListener != null) {
                    mOnNomalSelectedListener.onNomalSelected(position, data, text);
                }
            }
        });
    }

    /**
     * With no AttributeSet, for example when built in code, nothing below runs, including
     * setCyclic(false), so every wheel setting keeps the value WheelPicker starts with.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Attributes are read by index from the MyNomalPicker styleable, each with a fallback for
        // when the attribute is absent. recycle() must stay after the last read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyNomalPicker);
        int itemTextSize = a.getDimensionPixelSize(3, getResources().getDimensionPixelSize(R.dimen.WheelItemTextSize));
        int itemTextColor = a.getColor(2, Color.BLACK);
        boolean isTextGradual = a.getBoolean(7, true);
        int visibleItemCount = a.getInteger(0, 2);
        int selectedItemTextColor = a.getColor(5, getResources().getColor(R.color.com_ycuwq_datepicker_selectedTextColor));
        int selectedItemTextSize = a.getDimensionPixelSize(6, getResources().getDimensionPixelSize(R.dimen.WheelSelectedItemTextSizesmall));
        int itemSpaceX = a.getDimensionPixelSize(4, getResources().getDimensionPixelOffset(R.dimen.WheelItemWidthSpace));
        int itemSpaceY = a.getDimensionPixelSize(1, getResources().getDimensionPixelOffset(R.dimen.WheelItemHeightSpace));
        boolean zoomInSelectedItem = a.getBoolean(13, true);
        boolean isShowCurtain = a.getBoolean(8, true);
        int curtainColor = a.getColor(11, Color.WHITE);
        boolean isShowCurtainBorder = a.getBoolean(9, true);
        int curtainBorderColor = a.getColor(10, getResources().getColor(R.color.com_ycuwq_datepicker_divider));
        a.recycle();

        setTextSize(itemTextSize);
        setTextColor(itemTextColor);
        setTextGradual(isTextGradual);
        // This wheel does not wrap around, unlike NomalPicker.
        setCyclic(false);
        setHalfVisibleItemCount(visibleItemCount);
        setSelectedItemTextColor(selectedItemTextColor);
        setSelectedItemTextSize(selectedItemTextSize);
        setItemWidthSpace(itemSpaceX);
        setItemHeightSpace(itemSpaceY);
        setZoomInSelectedItem(zoomInSelectedItem);
        setShowCurtain(isShowCurtain);
        setCurtainColor(curtainColor);
        setShowCurtainBorder(isShowCurtainBorder);
        setCurtainBorderColor(curtainBorderColor);
    }

    /**
     * Public so callers can reload after the stored JSON changes. If nothing is stored, or the
     * parse gives null or an empty list, the current data and selection stay as they are.
     */
    public void updateNomal() {
        String role_list_other = MMKV.defaultMMKV().decodeString("safety_company");
        List<SafetyCompanyInfoBean> mHouseHoldTypeList = JSON.parseArray(role_list_other, SafetyCompanyInfoBean.class);
        if (mHouseHoldTypeList != null && !mHouseHoldTypeList.isEmpty()) {
            // Loading a list discards any earlier selection and selects the first company.
            mSelectedNomal = mHouseHoldTypeList.get(0);
            List<String> temp = new ArrayList<>();
            for (int i = 0; i < mHouseHoldTypeList.size(); i++) {
                // Display texts are built in list order, so text i is the name of company i.
                temp.add(mHouseHoldTypeList.get(i).getCompanyName());
            }
            setDataList(mHouseHoldTypeList, temp);
        }
    }

    /**
     * 用数据库查询结果更新数据
     *
     * @param safetyCompanyList
     */
    public void updateDataFromDb(ArrayList<SafetyCompanyInfoBean> safetyCompanyList) {
        // Works like updateNomal, but the caller supplies the list, for example search results. A
        // null or empty list leaves the current data and selection unchanged.
        if (safetyCompanyList != null && !safetyCompanyList.isEmpty()) {
            mSelectedNomal = safetyCompanyList.get(0);
            List<String> temp = new ArrayList<>();
            for (int i = 0; i < safetyCompanyList.size(); i++) {
                temp.add(safetyCompanyList.get(i).getCompanyName());
            }
            setDataList(safetyCompanyList, temp);
        }
    }

    /**
     * 获取被选中的公司
     *
     * @return 选中的公司
     */
    public SafetyCompanyInfoBean getSelectedNomal() {
        return mSelectedNomal;
    }

    /**
     * 设置选中公司
     *
     * @param selectedNomal 选中的公司
     */
    public void setSelectedNomal(SafetyCompanyInfoBean selectedNomal) {
        // Only the stored field changes here; the wheel's position is not touched.
        mSelectedNomal = selectedNomal;
    }

    public void setOnNomalSelectedListener(OnNomalSelectedListener onNomalSelectedListener) {
        mOnNomalSelectedListener = onNomalSelectedListener;
    }

    /**
     * Gets the wheel position, the chosen company bean and the name shown for it.
     */
    public interface OnNomalSelectedListener {
        void onNomalSelected(int index, SafetyCompanyInfoBean companyInfo, String text);
    }

}
