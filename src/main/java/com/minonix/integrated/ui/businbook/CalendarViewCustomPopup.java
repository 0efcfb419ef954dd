/*
 * Shows a month calendar in a bottom sheet and turns each date selection into an event posted on
 * the shared RxBus. The int passed as extra_id picks which event type and action flag
 * onCalendarSelect builds. extra_identifierNumber and the two submit items set through the setters
 * are copied into some of those events, so they must be in place before a date is picked. onCreate
 * binds the header views, wires the year and "today" controls and, when isWithMark is true, marks
 * one stored date. mYear is read and written by the header click handler, onCreate and
 * onCalendarSelect.
 */
package com.minonix.integrated.ui.businbook;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.tencent.mmkv.MMKV;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.resp.station.ModifyMiddleLowAddSubmit;
import com.minonix.integrated.rxbus.RxBusCustomerOpenCardCalendarTime;
import com.minonix.integrated.rxbus.RxBusMiddleTallTime;
import com.minonix.integrated.rxbus.RxBusModifyLowCalendarTime;
import com.minonix.integrated.rxbus.RxBusWorkBookCalendarTime;

import java.util.HashMap;
import java.util.Map;

public class CalendarViewCustomPopup extends BottomPopupView implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    TextView mTextMonthDay;

    TextView mTextYear;

    TextView mTextLunar;

    TextView mTextCurrentDay;

    CalendarView mCalendarView;

    RelativeLayout mRelativeTool;

    /**
     * Year last shown or selected. onCreate seeds it with today's year, onCalendarSelect replaces
     * it, and the header click opens the year grid at this year.
     */
    private int mYear;

    ImageView ib_calendar;

    FrameLayout fl_current;

    /**
     * When true, onCreate marks the date read from the MMKV keys "year", "month" and "day".
     */
    private boolean isWithMark;
    /**
     * Action code compared against ExtraValue constants in onCalendarSelect. A value that matches
     * none of them posts nothing, but the header still updates and a tap still dismisses the
     * popup.
     */
    private int extra_value;

    /**
     * Put unchanged into both MODIFY_LOW events. It stays null if the setter was never called.
     */
    private ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmitItem;

    /**
     * Put unchanged into the middle-tall start and end time events. The header event leaves it
     * out.
     */
    private ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmit;

    /**
     * With this constructor extra_identifierNumber stays 0, so every event that carries it sends
     * 0.
     */
    public CalendarViewCustomPopup(int extra_id, Context context, boolean isWithMark) {
        super(context);
        this.isWithMark = isWithMark;
        this.extra_value = extra_id;

    }

    private int extra_identifierNumber;

    /**
     * Use this form when the chosen action code needs a row identifier in its event.
     */
    public CalendarViewCustomPopup(int extra_id, int extra_identifierNumber, Context context, boolean isWithMark) {
        super(context);
        this.isWithMark = isWithMark;
        this.extra_value = extra_id;
        this.extra_identifierNumber = extra_identifierNumber;
    }

    public ModifyMiddleLowAddSubmit getModifyMiddleLowAddSubmitItem() {
        return modifyMiddleLowAddSubmitItem;
    }

    public void setModifyMiddleLowAddSubmitItem(ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmitItem) {
        this.modifyMiddleLowAddSubmitItem = modifyMiddleLowAddSubmitItem;
    }

    public ModifyMiddleTallAddSubmit getModifyMiddleTallAddSubmit() {
        return modifyMiddleTallAddSubmit;
    }

    public void setModifyMiddleTallAddSubmit(ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmit) {
        this.modifyMiddleTallAddSubmit = modifyMiddleTallAddSubmit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The click handler below uses mCalendarView, mTextLunar and mTextYear, which are bound
        // further down. It runs only on a click after onCreate has returned, when those fields are
        // set.
        mTextMonthDay = findViewById(R.id.tv_month_day);
        //点击切换年
        if (mTextMonthDay!=null){
            mTextMonthDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches the calendar to its year grid at mYear and leaves only the year in
                    // the month-day label. onCalendarSelect and onYearChange restore the label
                    // text.
                    mCalendarView.showYearSelectLayout(mYear);
                    mTextLunar.setVisibility(View.GONE);
                    mTextYear.setVisibility(View.GONE);
                    mTextMonthDay.setText(String.valueOf(mYear));
                }
            });
        }


        // 更新时间到当前
        if (findViewById(R.id.fl_current) != null) {
            findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCalendarView.scrollToCurrent();
                }
            });
        }

        mTextYear = findViewById(R.id.tv_year);
        mTextLunar = findViewById(R.id.tv_lunar);
        mRelativeTool = findViewById(R.id.rl_tool);
        mCalendarView = findViewById(R.id.calendarView);

        mTextCurrentDay = findViewById(R.id.tv_current_day);

        if (mCalendarView!=null){
            mCalendarView.setOnYearChangeListener(this);
        }



        if (mCalendarView!=null){
            mCalendarView.setOnCalendarSelectListener(this);
        }
        // Fills the header with today's date. For month 3, day 7 the month-day label reads 3, then
        // the monthinpopu string, then 7, then the dayinpopu string. The lunar label shows the
        // "today" text.
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + StringUtils.getString(R.string.monthinpopu) + mCalendarView.getCurDay()+StringUtils.getString(R.string.dayinpopu));
        mTextLunar.setText(StringUtils.getString(R.string.todayinpopu));
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));

        if(this.isWithMark){

            // These three ints form the single date to mark. The popup does not check them before
            // building the marker.
            int year= MMKV.defaultMMKV().decodeInt("year");
            int month= MMKV.defaultMMKV().decodeInt("month");
            int day= MMKV.defaultMMKV().decodeInt("day");

            // The scheme map is looked up by each date's toString, so the key is built from an
            // identical Calendar. That way key and value describe the same year, month and day.
            Map<String, Calendar> map = new HashMap<>();
            map.put(getSchemeCalendar(year, month, day, ColorUtils.getColor(R.color.colorPrimary), getContext().getString(R.string.workbookinputtime)).toString(),
                    getSchemeCalendar(year, month, day, ColorUtils.getColor(R.color.colorPrimary), getContext().getString(R.string.workbookinputtime)));
            mCalendarView.setSchemeDate(map);
        }

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 60% of the screen height. A 2000 px screen gives 1200 px, and the int
        // cast drops any fraction.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .6f);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.calendarviewcustompop;
    }
    /**
     * 构建标记的日历日期
     *
     * @param year     year
     * @param month    month
     * @param day      day
     * @param color    如果为0，则不显示标记的底色
     * @param scheme
     * @return Calendar
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color,
                                       String scheme) {
        // Builds a marker-only Calendar holding a date, a colour and the label text. It is used
        // only to fill the scheme map.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果为0，则不显示标记的点击背景：效果是不设置此内容或者设置为getSchemeColor
        calendar.setScheme(scheme);
        return calendar;
    }

    /**
     * Dates outside the calendar's range are ignored, so no event is posted for them.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    /**
     * 第一个参数为单个日历对象；第二个参数如果为true，则表示选择的日起。
     * @param calendar
     * @param isClick
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Undoes the year-grid state set by the header click. The lunar and year labels reappear,
        // and the labels switch to the picked date and its lunar text.
        if (mTextLunar!=null){
            mTextLunar.setVisibility(View.VISIBLE);
        }
        if (mTextYear!=null){
            mTextYear.setVisibility(View.VISIBLE);
        }
        if (mTextMonthDay!=null){
            mTextMonthDay.setText(calendar.getMonth() + StringUtils.getString(R.string.monthinpopu) + calendar.getDay()+StringUtils.getString(R.string.dayinpopu));
        }
        if (mTextYear!=null){
            mTextYear.setText(String.valueOf(calendar.getYear()));
        }
        if (mTextLunar!=null){
            mTextLunar.setText(calendar.getLunar());
        }
        mYear = calendar.getYear();

        // Every branch formats the date as year-MM-dd with zero padding. Month 3 and day 7 become
        // the year followed by -03-07. Each posted object is a new instance.
        if(extra_value==ExtraValue.RXBUS_WORKBOOK_STARTDATE_TO_ADDSUBMIT){

            RxBusWorkBookCalendarTime rxBusWorkBookCalendarTime=new RxBusWorkBookCalendarTime();
            rxBusWorkBookCalendarTime.setActionFlag(ExtraValue.RXBUS_WORKBOOK_STARTDATE_TO_ADDSUBMIT);
            // Only the start date is set on this event. The end-date branch below sets only the
            // end date, and the action flag tells subscribers which one was filled.
            rxBusWorkBookCalendarTime.setStartDate(calendar.getYear()+"-"+String.format("%02d",calendar.getMonth())+"-"+String.format("%02d",calendar.getDay()));
            RxBus.getInstance().post(rxBusWorkBookCalendarTime);

        }else if(extra_value==ExtraValue.RXBUS_WORKBOOK_ENDDATE_TO_ADDSUBMIT){

            RxBusWorkBookCalendarTime rxBusWorkBookCalendarTime=new RxBusWorkBookCalendarTime();
            rxBusWorkBookCalendarTime.setActionFlag(ExtraValue.RXBUS_WORKBOOK_ENDDATE_TO_ADDSUBMIT);
            rxBusWorkBookCalendarTime.setEndDate(calendar.getYear()+"-"+String.format("%02d",calendar.getMonth())+"-"+String.format("%02d",calendar.getDay()));
            RxBus.getInstance().post(rxBusWorkBookCalendarTime);
        }else if(extra_value==ExtraValue.MODIFY_LOW_COMPLETE_LIMIT_DATE_TO_ADDSUBMIT){

            RxBusModifyLowCalendarTime rxBusModifyLowCalendarTime=new RxBusModifyLowCalendarTime();
            rxBusModifyLowCalendarTime.setActionFlag(ExtraValue.MODIFY_LOW_COMPLETE_LIMIT_DATE_TO_ADDSUBMIT);
            // Carries the row's submit item and identifier along with the completion date, so the
            // receiver can tell which row the date belongs to.
            rxBusModifyLowCalendarTime.setModifyMiddleLowAddSubmit(modifyMiddleLowAddSubmitItem);
            rxBusModifyLowCalendarTime.setIdentifierNumber(extra_identifierNumber);
            rxBusModifyLowCalendarTime.setCompleteDate(calendar.getYear()+"-"+String.format("%02d",calendar.getMonth())+"-"+String.format("%02d",calendar.getDay()));
            RxBus.getInstance().post(rxBusModifyLowCalendarTime);

        }else if(extra_value==ExtraValue.MODIFY_LOW_COMPLETE_LIMIT_DATE_TO_SEARCH){

            // Same payload as the branch above, but flagged for the search screen instead of the
            // add/submit screen.
            RxBusModifyLowCalendarTime rxBusModifyLowCalendarTime=new RxBusModifyLowCalendarTime();
            rxBusModifyLowCalendarTime.setActionFlag(ExtraValue.MODIFY_LOW_COMPLETE_LIMIT_DATE_TO_SEARCH);
            rxBusModifyLowCalendarTime.setModifyMiddleLowAddSubmit(modifyMiddleLowAddSubmitItem);
            rxBusModifyLowCalendarTime.setIdentifierNumber(extra_identifierNumber);
            rxBusModifyLowCalendarTime.setCompleteDate(calendar.getYear()+"-"+String.format("%02d",calendar.getMonth())+"-"+String.format("%02d",calendar.getDay()));
            RxBus.getInstance().post(rxBusModifyLowCalendarTime);

        }else if(extra_value==ExtraValue.RXBUS_RUNMAN_ADDCUSTOMER_OPENCARD_STARTDATE_TO_ADDSUBMIT){
            RxBusCustomerOpenCardCalendarTime rxBusCustomerOpenCardCalendarTime=new RxBusCustomerOpenCardCalendarTime();
            // The posted action flag is MODIFY_CUSTOMER_OPENCARD_SATRT_LIMIT_DATE_TO_ADDSUBMIT,
            // not the extra_value constant. Subscribers must filter on this flag.
            rxBusCustomerOpenCardCalendarTime.setActionFlag(ExtraValue.MODIFY_CUSTOMER_OPENCARD_SATRT_LIMIT_DATE_TO_ADDSUBMIT);
            rxBusCustomerOpenCardCalendarTime.setStartDate(calendar.getYear()+"-"+String.format("%02d",calendar.getMonth())+"-"+String.format("%02d",calendar.getDay()));
            RxBus.getInstance().post(rxBusCustomerOpenCardCalendarTime);

        }else if(extra_value==ExtraValue.RXBUS_MIDDLE_TALL_TIME_TO_ADDSUBMIT_HEADER){

            // The header event carries only the date, with no identifier or submit item.
            RxBusMiddleTallTime rxBusMiddleTallTime=new RxBusMiddleTallTime();
            rxBusMiddleTallTime.setActionFlag(ExtraValue.RXBUS_MIDDLE_TALL_TIME_TO_ADDSUBMIT_HEADER);
            rxBusMiddleTallTime.setTimeDateYearMonthDay(calendar.getYear()+"-"+String.format("%02d",calendar.getMonth())+"-"+String.format("%02d",calendar.getDay()));
            RxBus.getInstance().post(rxBusMiddleTallTime);
        }else if(extra_value==ExtraValue.RXBUS_MIDDLE_TALL_TIME_TO_ADDSUBMIT_START_TIME){

            RxBusMiddleTallTime rxBusMiddleTallTimeYsubmit=new RxBusMiddleTallTime();
            rxBusMiddleTallTimeYsubmit.setActionFlag(ExtraValue.RXBUS_MIDDLE_TALL_TIME_TO_ADDSUBMIT_START_TIME);
            // Start and end events carry the identifier and the middle-tall submit item. Their
            // action flag tells the receiver which time field to fill.
            rxBusMiddleTallTimeYsubmit.setIdentifierNumber(extra_identifierNumber);
            rxBusMiddleTallTimeYsubmit.setModifyMiddleTallAddSubmit(modifyMiddleTallAddSubmit);
            rxBusMiddleTallTimeYsubmit.setTimeDateYearMonthDay(calendar.getYear()+"-"+String.format("%02d",calendar.getMonth())+"-"+String.format("%02d",calendar.getDay()));
            RxBus.getInstance().post(rxBusMiddleTallTimeYsubmit);

        }else if(extra_value==ExtraValue.RXBUS_MIDDLE_TALL_TIME_TO_ADDSUBMIT_END_TIME){

            RxBusMiddleTallTime rxBusMiddleTallTimeYends=new RxBusMiddleTallTime();
            rxBusMiddleTallTimeYends.setActionFlag(ExtraValue.RXBUS_MIDDLE_TALL_TIME_TO_ADDSUBMIT_END_TIME);
            rxBusMiddleTallTimeYends.setIdentifierNumber(extra_identifierNumber);
            rxBusMiddleTallTimeYends.setModifyMiddleTallAddSubmit(modifyMiddleTallAddSubmit);
            rxBusMiddleTallTimeYends.setTimeDateYearMonthDay(calendar.getYear()+"-"+String.format("%02d",calendar.getMonth())+"-"+String.format("%02d",calendar.getDay()));
            RxBus.getInstance().post(rxBusMiddleTallTimeYends);

        }
        // Only a tap closes the popup. Selections the calendar makes on its own (isClick false)
        // still post the event above but leave the popup open.
        if(isClick){
            dismiss();
        }
    }

    @Override
    public void onYearChange(int year) {
        // While paging years, the month-day label shows just the year number.
        if (mTextMonthDay!=null){
            mTextMonthDay.setText(String.valueOf(year));
        }

    }
}
