/*
 * Drives a date-and-time booking picker built from views the host screen passes in: a month
 * calendar limited to today through three months on, a four-column grid of time slots, and a
 * confirm button. Weekly slot data arrives through setTimeDate. Picking a day looks up its weekday
 * in that data and refills the slot list behind the grid. Tapping a slot keeps at most one
 * selected. Confirm requires a slot and, for today, a slot later than now, then passes a date-time
 * string to the OnSureListener.
 */
package com.rendaro.ginkgohome.timedialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.adapter.TimeSelectAdapter;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.bean.TimeBean;
import com.rendaro.ginkgohome.bean.TimeSelectBean;
import com.rendaro.ginkgohome.util.DateUtil;
import com.rendaro.ginkgohome.util.GridInset;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.haibin.calendarview.CalendarView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

public class TimeDialogAchieve implements TimeDialog {


    private CalendarView calendarView;
    private TextView tvYear;
    private TextView tvMonth;
    private TextView tvSure;

    private ImageView tvLeft;
    private ImageView tvRight;
    private LinearLayout llDate;

    private BaseActivity context;
    private TimeSelectAdapter timeSelectAdapter;
    private RecyclerView timeListView;
    private MagicIndicator magicIndicator;

    private OnSureListener onSureListener;

    /**
     * timeDataList holds the weekly slot data given to setTimeDate; timeSelectList holds the slots
     * for the day on display and is the same list the adapter renders, so changing it and calling
     * notifyDataSetChanged refreshes the grid.
     */
    private List<TimeBean> timeDataList = new ArrayList<>();
    private List<TimeSelectBean> timeSelectList = new ArrayList<>();

    /**
     * Static, so every instance shares it and each setTimeDate call rebuilds it; it holds, as
     * strings, the week numbers whose slot lists are non-empty.
     */
    public static List<String> weekActivity = new ArrayList<>();

    /**
     * Replaced in the constructor by today's date; they stay as the range's start, used by the
     * arrow visibility checks and by setTimeDate's first slot lookup.
     */
    int year = 2020;
    int month = 12;
    int day = 31;
    int week = 1;

    /**
     * initDate must run before initView, because initView builds the calendar range from the year,
     * month and day that initDate sets.
     */
    public TimeDialogAchieve(CalendarView calendarView, MagicIndicator magicIndicator, TextView tvYear, TextView tvMonth,
                             TextView tvSure, LinearLayout llDate, ImageView tvLeft, ImageView tvRight,
                             RecyclerView timeListView, BaseActivity context, OnSureListener onSureListener) {
        this.calendarView = calendarView;
        this.tvYear = tvYear;
        this.tvMonth = tvMonth;
        this.tvSure = tvSure;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.context = context;
        this.llDate = llDate;
        this.magicIndicator = magicIndicator;
        this.timeListView = timeListView;
        this.onSureListener = onSureListener;

        initDate();
        initView();
    }


    private void initDate() {
        Calendar instance = Calendar.getInstance();
        year = instance.get(Calendar.YEAR);
        month = instance.get(Calendar.MONTH) + 1;
        day = instance.get(Calendar.DATE);
        // Calendar counts Sunday as 1 through Saturday as 7, so subtracting 1 gives Monday 1
        // through Saturday 6 and Sunday 0, which the next check turns into 7.
        week = instance.get(Calendar.DAY_OF_WEEK) - 1;
        if (week < 1) {
            week = 7;
        }

        tvYear.setText(year + "年");
        tvMonth.setText(month + "月");
    }

    private void initView() {

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToPre();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToNext();
            }
        });


        llDate.setOnClickListener(null);
        // Selectable range is today through the same day three months on; Calendar carries the
        // end into the next year, and onto the month's last day where that day is missing.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 3);
        calendarView.setRange(year, month, day, end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, end.get(Calendar.DATE));
        calendarView.scrollToCurrent();
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tvYear.setText(year + "年");
                tvMonth.setText(month + "月");
                // The back arrow is hidden on the starting month, since nothing earlier is in
                // range.
                tvLeft.setVisibility(month == TimeDialogAchieve.this.month ? View.GONE : View.VISIBLE);
                // Hides the forward arrow on the last month in range, three months on (e.g. opened
                // in May, hidden on August; opened in November, hidden on February).
                tvRight.setVisibility(month == (TimeDialogAchieve.this.month + 2) % 12 + 1 ? View.GONE : View.VISIBLE);
            }
        });

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
                context.showToast("当前日期不可约，请选择其他日期");
            }

            /**
             * 该日期改变了
             *
             * @param calendar 当前日期
             * @param isClick  是否点击了日历，用户主动点击，而不是滑动的时候的改变
             */
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // The date string passed to DateUtil is not zero-padded, e.g. month 3 and day 7
                // give "y-3-7"; its weekday then drives updateTime, which rebuilds the slot list
                // and drops any earlier slot choice.
                int clickCalYear = calendar.getYear();
                int clickCalMonth = calendar.getMonth();
                int clickCalDay = calendar.getDay();
                int dayofWeek = DateUtil.getDayofWeek(clickCalYear + "-" + clickCalMonth + "-" + clickCalDay);
                updateTime(dayofWeek);

                String finalCalMonth = clickCalMonth > 9 ? clickCalMonth + "" : "0" + clickCalMonth;
                finalCalMonth.toString();

                String finalCalDay = clickCalDay > 9 ? clickCalDay + "" : "0" + clickCalDay;

            }


        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A slot must be selected before anything is checked or sent.
                if (hasSelect()) {
                    // The chosen date; the fields keep the range's start for the arrows.
                    int year = calendarView.getSelectedCalendar().getYear();
                    int month = calendarView.getSelectedCalendar().getMonth();
                    int day = calendarView.getSelectedCalendar().getDay();

                    // Only today's slots are compared with the clock; on later dates any slot is
                    // accepted.
                    if (calendarView.getSelectedCalendar().isCurrentDay()) {
                        String time = getSelectTime();

                        if (!TextUtils.isEmpty(time) && time.contains(":")) {
                            // The hour is the text before the first colon, so "09:30" gives 9; a
                            // slot with no colon skips the clock check.
                            int hour = Integer.parseInt(time.substring(0, time.indexOf(":")));
                            Calendar instance = Calendar.getInstance();
                            if (hour < instance.get(Calendar.HOUR_OF_DAY)) {
                                context.showToast("请不要早于当前时间");
                                return;
                            } else if (hour == instance.get(Calendar.HOUR_OF_DAY)) {
                                time = getSelectTime();
                                if (time.indexOf(":") + 1 < time.length()) {
                                    int minute = Integer.parseInt(time.substring(time.indexOf(":") + 1, time.length()));

                                    if (minute <= instance.get(Calendar.MINUTE)) {
                                        context.showToast("请不要早于当前时间");
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    // Month and day are padded to two digits, so month 3 and day 7 become "03" and
                    // "07", and the listener gets "year-03-07" plus a space and the slot text.
                    String finalMonth = month > 9 ? month + "" : "0" + month;
                    String finalDay = day > 9 ? day + "" : "0" + day;

                    String date = year + "-" + finalMonth + "-" + finalDay;
                    String selectTime = date + " " + getSelectTime();
                    onSureListener.onSure(selectTime);
                } else {
                    // With no slot selected, the message depends on whether the chosen day has any
                    // slots.
                    if (timeSelectList.size() > 0) {
                        context.showToast("请选择具体时间");
                    } else {
                        context.showToast("当前日期无可预约时间段，请选择其他日期");
                    }
                }
            }
        });
        timeSelectAdapter = new TimeSelectAdapter(timeSelectList);
        int space = context.getResources().getDimensionPixelSize(R.dimen.spacing_time);
        // The 4 passed to GridInset is the same column count as the grid layout manager below.
        GridInset inset = new GridInset(4, space, false);
        timeListView.addItemDecoration(inset);
        timeListView.setLayoutManager(new GridLayoutManager(context, 4));
        timeListView.setAdapter(timeSelectAdapter);
        timeSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {

                // The tapped slot toggles and every other slot is cleared, so at most one is
                // selected; tapping the selected slot again leaves none selected.
                for (int index = 0; index < timeSelectList.size(); index++) {
                    if (index == i) {
                        timeSelectList.get(index).select = !timeSelectList.get(index).select;
                    } else {
                        timeSelectList.get(index).select = false;
                    }
                }

                timeSelectAdapter.notifyDataSetChanged();
            }
        });
        initMagicIndicator();
    }

    /**
     * Binds an untitled four-position line indicator to the calendar's month pager, so the line
     * follows month paging; four is the number of months the range can span.
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return 4;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                DummyPagerTitleView customPagerTitleView = new DummyPagerTitleView(context);
                return customPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(context.getResources().getDimension(R.dimen.small_navigator_height));
                indicator.setColors(Color.parseColor("#dddddd"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, calendarView.getMonthViewPager());
    }

    /**
     * Clears the list, then copies the slot strings of the first TimeBean whose week matches.
     * Later entries for the same week are ignored, and a week with no entry leaves the grid empty.
     */
    private void updateTime(int week) {
        Logger.d(week);
        timeSelectList.clear();

        for (TimeBean item : timeDataList) {
            if (item.getWeek() == week) {
                // A weekday without a service time list has no slots.
                if (item.getServiceTimeList() != null) {
                    for (String t : item.getServiceTimeList()) {
                        timeSelectList.add(new TimeSelectBean(t));
                    }
                }

                break;
            }
        }
        timeSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Only the first selected slot matters, and the item click handler allows just one.
     */
    private boolean hasSelect() {
        for (TimeSelectBean item : timeSelectList) {
            if (item.select) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getSelectTime() {
        for (TimeSelectBean item : timeSelectList) {
            if (item.select) {
                return item.getTime();
            }
        }
        return "";
    }

    @Override
    public void setTimeDate(List<TimeBean> data) {
        // Copies the entries into the dialog's own list, then shows the slots for today's weekday.
        timeDataList.clear();
        timeDataList.addAll(data);
        updateTime(week);

        // A weekday is listed only if its service time list is non-null and non-empty.
        weekActivity.clear();
        for (TimeBean item : timeDataList) {
            if (item.getServiceTimeList() != null && item.getServiceTimeList().size() > 0) {
                weekActivity.add(item.getWeek() + "");
            }
        }
    }

    @Override
    public void showDialog() {
    }

    /**
     * Receives the zero-padded date and the slot text, joined by one space.
     */
    public interface OnSureListener {
        void onSure(String dateTime);
    }
}
