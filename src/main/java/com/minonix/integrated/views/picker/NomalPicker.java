/*
 * A cyclic wheel picker that shows company names from the JSON list stored in MMKV under
 * "safety_company", while its item values are the company ids as strings. Styling comes from the
 * same MyNomalPicker attributes as NomalCustomPicker. The selected id is kept only in
 * mSelectedNomal, which is set only by wheel events, because loading data does not set it. The
 * outside listener gets the position and display name, not the id.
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
public class NomalPicker extends WheelPicker<String> {

    // 选中的值
    private String mSelectedNomal;

    /**
     * A single listener, replaced by each setter call; while it is null, wheel events only record
     * the id.
     */
    private OnNomalSelectedListener mOnNomalSelectedListener;

    public NomalPicker(Context context) {
        this(context, null);
    }

    public NomalPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The data is loaded before the wheel listener is attached, so mSelectedNomal stays null until
     * the wheel reports a selection.
     */
    public NomalPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        updateNomal();
        setOnWheelChangeListener(new OnWheelChangeListener<String>() {
            @Override
            public void onWheelSelected(String data, int position, String text) {
                // data is the id string paired with the chosen row; the listener below gets only
                // the position and the name.
                mSelectedNomal = data;
                if (mOnNomalSelectedListener != null) {
                    mOnNomalSelectedListener.onNomalSelected(position, text);
                }
            }
        });
    }

    /**
     * Without an AttributeSet nothing here runs, so setCyclic(true) is not applied either.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyNomalPicker);
        int itemTextSize = a.getDimensionPixelSize(3, getResources().getDimensionPixelSize(R.dimen.WheelItemTextSize));
        int itemTextColor = a.getColor(2, Color.BLACK);
        boolean isTextGradual = a.getBoolean(7, true);
        a.getBoolean(12, false);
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
        // The wheel wraps, so scrolling past the last company returns to the first.
        setCyclic(true);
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
     * If nothing is stored, or the parse gives null or an empty list, the current data is left as
     * it is. The selected id is not reset here.
     */
    public void updateNomal() {
        String companyStr = MMKV.defaultMMKV().decodeString("safety_company");
        List<SafetyCompanyInfoBean> companyInfoList = JSON.parseArray(companyStr, SafetyCompanyInfoBean.class);
        if (companyInfoList != null && !companyInfoList.isEmpty()) {
            List<String> realData = new ArrayList<>();
            List<String> showData = new ArrayList<>();
            for (int i = 0; i < companyInfoList.size(); i++) {
                // realData and showData are filled at the same index, so an id and its name always
                // share a position; for example, id 15 becomes the value "15".
                realData.add(String.valueOf(companyInfoList.get(i).getCompanyId()));
                showData.add(companyInfoList.get(i).getCompanyName());
            }
            setDataList(realData, showData);
        }
    }

    /**
     * 获取被选中的公司id
     *
     * @return 公司id
     */
    public String getSelectedNomal() {
        // Returns null until a wheel event has reported a selection.
        return mSelectedNomal;
    }

    public void setOnNomalSelectedListener(OnNomalSelectedListener onNomalSelectedListener) {
        mOnNomalSelectedListener = onNomalSelectedListener;
    }

    /**
     * Gets the wheel position and the company name shown at it.
     */
    public interface OnNomalSelectedListener {
        void onNomalSelected(int index,String companyName);
    }

}
