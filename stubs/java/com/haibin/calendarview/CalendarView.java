// Stand-in for haibin CalendarView: a week-day header over a MonthViewPager with one page per month of
// the range, each page a grid of day cells (Sunday first). Tapping a day in the range selects it
// (OnCalendarSelectListener.onCalendarSelect(day, true)); a day outside the range goes to
// onCalendarOutOfRange. Turning to another month tells the OnMonthChangeListener.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFFFF8A00;
    private static final int TODAY_COLOR = 0xFFFF8A00;
    private static final int DAY_COLOR = 0xFF333333;
    private static final int OUT_OF_RANGE_COLOR = 0xFFCCCCCC;

    private final MonthViewPager monthViewPager;
    private final List<MonthPage> pages = new ArrayList<>();
    private Calendar min = Calendar.of(1971, 1, 1);
    private Calendar max = Calendar.of(2055, 12, 31);
    private Calendar selected = Calendar.today();
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;

    /**
     * Only the plain view attributes reach super: colours, text sizes, the Sunday start and the
     * default range are fixed in this class, while the library reads them from its XML attributes
     * such as min_year, max_year and week_start_with.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        for (String w : WEEK) {
            TextView t = new TextView(context);
            t.setText(w);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(DAY_COLOR);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            header.addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthViewPager = new MonthViewPager(context);
        addView(monthViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        monthViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (monthChangeListener != null) {
                    Calendar first = monthAt(position);
                    monthChangeListener.onMonthChange(first.getYear(), first.getMonth());
                }
            }
        });
        monthViewPager.setAdapter(new MonthAdapter());
        monthViewPager.setCurrentItem(indexOf(selected), false);
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = Calendar.of(minYear, minMonth, minDay);
        max = Calendar.of(maxYear, maxMonth, maxDay);
        pages.clear();
        monthViewPager.setAdapter(new MonthAdapter());
        monthViewPager.setCurrentItem(indexOf(selected), false);
    }

    /** Selects today (when in range) and shows its month. */
    public void scrollToCurrent() {
        Calendar today = Calendar.today();
        if (inRange(today)) {
            selected = today;
            refreshPages();
            if (selectListener != null) {
                selectListener.onCalendarSelect(today, false);
            }
        }
        monthViewPager.setCurrentItem(indexOf(today), false);
    }

    public void scrollToPre() {
        monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() - 1, false);
    }

    public void scrollToNext() {
        monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() + 1, false);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public MonthViewPager getMonthViewPager() {
        return monthViewPager;
    }

    private boolean inRange(Calendar c) {
        return c.key() >= min.key() && c.key() <= max.key();
    }

    private int monthCount() {
        return (max.getYear() - min.getYear()) * 12 + max.getMonth() - min.getMonth() + 1;
    }

    /** The first day of the month on page position. */
    private Calendar monthAt(int position) {
        return Calendar.of(min.getYear(), min.getMonth() + position, 1);
    }

    /** The page of c's month, clamped to the range. */
    private int indexOf(Calendar c) {
        int index = (c.getYear() - min.getYear()) * 12 + c.getMonth() - min.getMonth();
        return Math.max(0, Math.min(monthCount() - 1, index));
    }

    private void refreshPages() {
        for (MonthPage page : pages) {
            page.refresh();
        }
    }

    private void onDayClick(Calendar day) {
        if (!inRange(day)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        selected = day;
        refreshPages();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, true);
        }
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return Math.max(0, monthCount());
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthPage page = new MonthPage(container.getContext(), monthAt(position));
            pages.add(page);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            pages.remove(object);
            container.removeView((View) object);
        }
    }

    /** One month: six rows of seven day cells, blank before the first and after the last day. */
    private class MonthPage extends LinearLayout {
        private final List<TextView> cells = new ArrayList<>();
        private final List<Calendar> days = new ArrayList<>();

        /**
         * The blank cells before the first and after the last day take no click, while the
         * library's default mode fills them with the neighbouring months' days.
         */
        MonthPage(Context context, Calendar first) {
            super(context);
            setOrientation(VERTICAL);
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(first.getYear(), first.getMonth() - 1, 1);
            int leading = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
            int length = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
            for (int row = 0; row < 6; row++) {
                LinearLayout line = new LinearLayout(context);
                for (int col = 0; col < 7; col++) {
                    int dayOfMonth = row * 7 + col - leading + 1;
                    TextView cell = new TextView(context);
                    cell.setGravity(Gravity.CENTER);
                    cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    final Calendar day = dayOfMonth >= 1 && dayOfMonth <= length
                            ? new Calendar(first.getYear(), first.getMonth(), dayOfMonth) : null;
                    if (day != null) {
                        cell.setText(String.valueOf(dayOfMonth));
                        cell.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onDayClick(day);
                            }
                        });
                    }
                    cells.add(cell);
                    days.add(day);
                    line.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                }
                addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
            refresh();
        }

        void refresh() {
            for (int i = 0; i < cells.size(); i++) {
                Calendar day = days.get(i);
                TextView cell = cells.get(i);
                if (day == null) {
                    continue;
                }
                if (day.equals(selected)) {
                    GradientDrawable circle = new GradientDrawable();
                    circle.setShape(GradientDrawable.OVAL);
                    circle.setColor(SELECTED_COLOR);
                    cell.setBackground(circle);
                    cell.setTextColor(Color.WHITE);
                } else {
                    cell.setBackground(null);
                    cell.setTextColor(!inRange(day) ? OUT_OF_RANGE_COLOR
                            : day.isCurrentDay() ? TODAY_COLOR : DAY_COLOR);
                }
            }
        }
    }
}
