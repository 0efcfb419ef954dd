/*
 * A wheel picker over BankBusinessInfo records read from the MMKV default store, where they sit as
 * a JSON array under "bank_ranks". The three-argument constructor, reached from the other two,
 * applies the XML styling, loads the cached list into the wheel and then attaches a wheel-change
 * listener. updateNomal turns the cached array into items plus a parallel label list and makes the
 * first item the selection. Each later wheel change overwrites that selection and is forwarded to
 * the optional OnBankSelectedListener.
 */
package com.minonix.integrated.views.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.BankBusinessInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * description：简单滚轮选择器，没有返回具体的年月类型
 */

public class BankCustomPicker extends WheelPicker<BankBusinessInfo> {

    /**
     * Current item: the first cached bank after updateNomal, then whichever item the wheel last
     * reported; stays null when the cache held no banks and the wheel never fired.
     */
    private BankBusinessInfo mSelectedNomal;
    private OnBankSelectedListener mOnBankSelectedListener;

    public BankCustomPicker(Context context) {
        this(context, null);
    }

    public BankCustomPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BankCustomPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);

        updateNomal();
        setSelectedNomal(mSelectedNomal);

        setOnWheelChangeListener(new OnWheelChangeListener<BankBusinessInfo>() {
            @Override
            public void onWheelSelected(BankBusinessInfo item, int position, String itemText) {
                // The field is updated before the callback, so getSelectedNomal already returns
                // this item inside the listener and also works when no listener is set.
                mSelectedNomal = item;
                if (mOnBankSelectedListener != null) {
                    mOnBankSelectedListener.onBankSelected(position, item, itemText);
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
        // When the view is created from code with no AttributeSet, nothing is read or set here, so
        // text styling and the cyclic flag keep WheelPicker's own defaults.
        if (attrs == null) {
            return;
        }
        // Values are fetched by raw position in the MyNomalPicker array rather than by named
        // R.styleable constants, so each index below must match the order in which that styleable
        // declares its attributes.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyNomalPicker);

        final int defaultTextSize = getResources().getDimensionPixelSize(R.dimen.WheelItemTextSize);
        int itemTextSize = a.getDimensionPixelSize(3, defaultTextSize);
        int itemTextColor = a.getColor(2, Color.BLACK);
        boolean itemTextGradual = a.getBoolean(7, true);
        // read but not applied: the wheel is always cyclic here
        a.getBoolean(12, false);
        int halfVisibleItemCount = a.getInteger(0, 2);
        int selectedItemTextColor = a.getColor(5,
                getResources().getColor(R.color.com_ycuwq_datepicker_selectedTextColor));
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
        int curtainBorderColor = a.getColor(10,
                getResources().getColor(R.color.com_ycuwq_datepicker_divider));

        // Recycled only after every read; any get call on the array after this point would be
        // invalid.
        a.recycle();
        setTextSize(itemTextSize);
        setTextColor(itemTextColor);
        setTextGradual(itemTextGradual);
        // Hard-coded, so scrolling past the last bank wraps to the first no matter what the layout
        // requests.
        setCyclic(true);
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

    /**
     * 更新本地缓存数据
     */
    public void updateNomal() {
        String bankRankString =  MMKV.defaultMMKV().decodeString("bank_ranks");
        ArrayList<BankBusinessInfo> rankList = (ArrayList<BankBusinessInfo>) JSON.parseArray(bankRankString, BankBusinessInfo.class);
        // When the key is absent or holds no entries, neither the wheel data nor the selection
        // changes, so a refresh against an emptied cache keeps showing the previous list.
        if (rankList != null && !rankList.isEmpty()) {

            // Each refresh resets the selection to the first cached bank, discarding whatever the
            // user had scrolled to.
            mSelectedNomal = rankList.get(0);
            // Labels run parallel to the items: a cache of three banks gives three labels, label i
            // being the dictLabel of bank i, and setDataList receives both lists together.
            List<String> arrData = new ArrayList<>();
            for (int i = 0; i < rankList.size(); i++) {
                arrData.add(rankList.get(i).getDictLabel());
            }
            setDataList(rankList,arrData);
        }
    }

    public BankBusinessInfo getSelectedNomal() {
        return mSelectedNomal;
    }

    /**
     * Only stores the value; nothing in this class moves the wheel to it.
     */
    public void setSelectedNomal(BankBusinessInfo selectedNomal) {
        mSelectedNomal = selectedNomal;
    }

    /**
     * One listener at a time; a new one replaces the old and null stops forwarding.
     */
    public void setOnBankSelectedListener(OnBankSelectedListener listener) {
        mOnBankSelectedListener = listener;
    }

    public interface OnBankSelectedListener {
        void onBankSelected(int index, BankBusinessInfo item, String itemText);
    }
}
